/*
 * Callback passing a boolean flag and an integer position to its implementer.
 */
package com.selvevex.chamber.interfaces;

public interface DayItemClickListener {

    void onClick(boolean isclick,int pos);
}
