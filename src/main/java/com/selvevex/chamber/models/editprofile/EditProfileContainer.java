/*
 * Wraps the profile update reply: the image path prefix and a list of user records, both bound by
 * @JsonProperty.
 */
package com.selvevex.chamber.models.editprofile;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /edit_profile: the updated user record and the image prefix.
 */
public class EditProfileContainer implements Serializable {

    @JsonProperty("imgPath")
    private String imgPath;
    /**
     * Stays null, not empty, when the reply has no "data" key, so callers must check for null
     * before indexing.
     */
    @JsonProperty("data")
    private List<EditProfileData> data = null;

    @JsonProperty("imgPath")
    public String getImgPath() {
        return imgPath;
    }

    @JsonProperty("data")
    public List<EditProfileData> getData() {
        return data;
    }
}
