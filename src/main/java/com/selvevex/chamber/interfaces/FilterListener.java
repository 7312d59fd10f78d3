/*
 * Callback handing a single string filter value to its implementer.
 */
package com.selvevex.chamber.interfaces;

public interface FilterListener {

    void onFilter(String value);
}
