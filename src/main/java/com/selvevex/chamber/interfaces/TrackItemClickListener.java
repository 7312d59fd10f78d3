/*
 * Callback passing a selection flag and an integer position to the implementer.
 */
package com.selvevex.chamber.interfaces;

public interface TrackItemClickListener {

    void onClick(boolean isSelected,int pos);
}
