/*
 * Callback through which the implementer receives an array of title strings.
 */
package com.selvevex.chamber.interfaces;

public interface PageAdapterTitleListener {

    void setTitles(String[] title);
}
