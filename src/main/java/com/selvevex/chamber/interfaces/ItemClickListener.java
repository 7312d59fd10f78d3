/*
 * Callback reporting the Android View and integer position involved in a click.
 */
package com.selvevex.chamber.interfaces;

import android.view.View;

public interface ItemClickListener {

    void onClick(View v, int pos);
}
