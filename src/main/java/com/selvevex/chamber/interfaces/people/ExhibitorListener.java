/*
 * Callback delivering a loaded ArrayList of Exhibitor entries to its implementer.
 */
package com.selvevex.chamber.interfaces.people;

import com.selvevex.chamber.models.people.exhibitor.Exhibitor;

import java.util.ArrayList;

public interface ExhibitorListener {

    void loadExhibitors(ArrayList<Exhibitor> exhibitorArrayList);
}
