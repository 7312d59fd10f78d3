/*
 * Callback delivering feed entries and feed sponsors together in one call to the implementer.
 */
package com.selvevex.chamber.interfaces;

import com.selvevex.chamber.models.feed.FeedList;
import com.selvevex.chamber.models.feed.FeedSponsors;

import java.util.List;

public interface FeedFragmentListener {

    void loadfeed(List<FeedList> feedListList,List<FeedSponsors> feedSponserList);
}
