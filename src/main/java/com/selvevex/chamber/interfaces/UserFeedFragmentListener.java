/*
 * Callback delivering a list of FeedList entries to its implementer.
 */
package com.selvevex.chamber.interfaces;

import com.selvevex.chamber.models.feed.FeedList;

import java.util.List;

public interface UserFeedFragmentListener {

    void userloadfeed(List<FeedList> feedList);
}
