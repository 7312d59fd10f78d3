package com.selvevex.chamber.models;

/**
 * Reply of /login: the same envelope as the sign-up reply, with the session id and the user record
 * under "data".
 */
public class LoginContainer extends SignUpContainer {
}
