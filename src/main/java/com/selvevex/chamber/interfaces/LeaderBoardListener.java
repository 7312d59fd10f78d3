/*
 * Callback with three delivery methods whose element types match LeaderBoardContainer's three
 * lists, though each here takes an ArrayList rather than a List.
 */
package com.selvevex.chamber.interfaces;

import com.selvevex.chamber.models.EarnPoint;
import com.selvevex.chamber.models.LeaderBoard;
import com.selvevex.chamber.models.UserProfile;

import java.util.ArrayList;

public interface LeaderBoardListener {

    void loadLeaderBoards(ArrayList<LeaderBoard> leaderBoardArrayList);

    void loadEarnPoints(ArrayList<EarnPoint> earnPointArrayList);

    void loadUserProfile(ArrayList<UserProfile> userProfileArrayList);

}
