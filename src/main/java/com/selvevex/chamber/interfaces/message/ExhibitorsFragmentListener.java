/*
 * Callback delivering a loaded ArrayList of message Exhibitors entries to the implementer.
 */
package com.selvevex.chamber.interfaces.message;

import com.selvevex.chamber.models.message.Exhibitors;

import java.util.ArrayList;

public interface ExhibitorsFragmentListener {

    void ExhibitorsLoad(ArrayList<Exhibitors> exhibitorsArrayList);
}
