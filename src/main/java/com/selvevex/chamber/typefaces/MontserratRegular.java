/*
 * Loads the Montserrat_Regular.ttf asset as a Typeface through OwlTypeFace.
 */
package com.selvevex.chamber.typefaces;

import android.content.Context;

public class MontserratRegular extends OwlTypeFace {

    MontserratRegular(Context context) {
        super(context, "Montserrat_Regular.ttf");
    }
}
