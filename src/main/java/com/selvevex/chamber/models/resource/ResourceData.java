/*
 * Jackson-mapped resource entry with three strings (title, image, content_url), each filled from
 * the JSON key of the same name and exposed read-only through a getter.
 */
package com.selvevex.chamber.models.resource;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * A resource: a title, an image and the page it opens.
 */
public class ResourceData implements Serializable {

    @JsonProperty("title")
    private String title;
    @JsonProperty("image")
    private String image;
    /**
     * The field keeps the JSON key's underscore name, and so does its getter getContent_url.
     */
    @JsonProperty("content_url")
    private String content_url;

    @JsonProperty("title")
    public String getTitle() {
        return title;
    }

    @JsonProperty("image")
    public String getImage() {
        return image;
    }

    @JsonProperty("content_url")
    public String getContent_url() {
        return content_url;
    }
}
