package com.selvevex.chamber.models.editprofile;

import com.selvevex.chamber.models.Login;

/**
 * The user record that /edit_profile returns, the same shape as the login's.
 */
public class EditProfileData extends Login {
}
