/*
 * Callback delivering a loaded ArrayList of LeaderBoard entries to its implementer.
 */
package com.selvevex.chamber.interfaces;

import com.selvevex.chamber.models.LeaderBoard;

import java.util.ArrayList;

public interface RankingFragmentListener {

    void loadLeaderBoards(ArrayList<LeaderBoard> leaderBoardArrayList);
}
