/*
 * Loads a font file from the app's assets once, in the constructor, and exposes the resulting
 * Typeface; each subclass supplies only the asset file name.
 */
package com.selvevex.chamber.typefaces;

import android.content.Context;
import android.graphics.Typeface;

public abstract class OwlTypeFace {
    private Typeface mTypeface;

    OwlTypeFace(Context context, String name) {
        mTypeface = Typeface.createFromAsset(context.getAssets(), name);

    }

    public Typeface getTypeface() {
        return mTypeface;
    }
}
