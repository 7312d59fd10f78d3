/*
 * Holds the user record, read by both Gson and Jackson. The getters use camel-case names while
 * their annotations carry the server keys, so Jackson maps getParentId to parent_id and
 * getCompanyName to company_name. id and parent_id are Integer, so an absent value reads as null
 * rather than 0, and unboxing it throws.
 */
package com.selvevex.chamber.models;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * The user record of the sign-up and login replies. Gson reads it, so the field names are the
 * server's keys.
 */
public class Login implements Serializable {

    @JsonProperty("id")
    private Integer id;
    @JsonProperty("parent_id")
    private Integer parent_id;
    @JsonProperty("fname")
    private String fname;
    @JsonProperty("lname")
    private String lname;
    @JsonProperty("image")
    private String image;
    @JsonProperty("company_name")
    private String company_name;
    @JsonProperty("email")
    private String email;

    @JsonProperty("id")
    public Integer getId() {
        return id;
    }

    @JsonProperty("parent_id")
    public Integer getParentId() {
        return parent_id;
    }

    @JsonProperty("fname")
    public String getFname() {
        return fname;
    }

    @JsonProperty("lname")
    public String getLname() {
        return lname;
    }

    @JsonProperty("image")
    public String getImage() {
        return image;
    }

    @JsonProperty("company_name")
    public String getCompanyName() {
        return company_name;
    }

    @JsonProperty("email")
    public String getEmail() {
        return email;
    }
}
