/*
 * Login failure Error preset with code 401, which ErrorFactory returns for 401.
 */
package com.selvevex.chamber.error;

public class AuthenticationError extends Error{

    public AuthenticationError(){

        setCode(401);
        setMessage("Invalid Username or Password");
    }
}
