/*
 * Callback through which an implementer receives a loaded list of EarnPoint entries.
 */
package com.selvevex.chamber.interfaces;

import com.selvevex.chamber.models.EarnPoint;

import java.util.ArrayList;

public interface EarnPointsFragmentListener {

    void loadEarnPoints(ArrayList<EarnPoint> earnPoints);
}
