/*
 * Callback that hands its implementer a single feed value as a string.
 */
package com.selvevex.chamber.interfaces;

public interface DeleteFeed {

    void deleteFeed(String feed);
}
