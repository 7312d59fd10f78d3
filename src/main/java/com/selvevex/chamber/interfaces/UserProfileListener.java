/*
 * Callback delivering a loaded ArrayList of UserProfile entries to the implementer.
 */
package com.selvevex.chamber.interfaces;

import com.selvevex.chamber.models.UserProfile;

import java.util.ArrayList;

public interface UserProfileListener {

    void loadUserProfile(ArrayList<UserProfile> userProfileArrayList);
}
