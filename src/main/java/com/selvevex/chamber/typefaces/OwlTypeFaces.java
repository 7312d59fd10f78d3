/*
 * Provides static entry points that return a Typeface for each bundled font. Every call constructs
 * a new holder, which reads the asset again, so nothing is cached between calls. Callers that
 * style many views can keep the returned Typeface and reuse it. The package-private constructors
 * mean fonts are obtained only through these methods from outside the package.
 * getMontserratSemiBold is backed by the MontserraSemiBold class.
 */
package com.selvevex.chamber.typefaces;

import android.content.Context;
import android.graphics.Typeface;

public class OwlTypeFaces {

    public static Typeface getLatoRegular(Context context) {
        return new LatoRegular(context).getTypeface();
    }

    public static Typeface getMontserratRegular(Context context) {
        return new MontserratRegular(context).getTypeface();
    }

    public static Typeface getNunitoSansRegular(Context context) {
        return new NunitoSansRegular(context).getTypeface();
    }

    public static Typeface getOpenSansRegular(Context context) {
        return new OpenSansRegular(context).getTypeface();
    }

    public static Typeface getPoppinsRegular(Context context) {
        return new PoppinsRegular(context).getTypeface();
    }

    public static Typeface getMontserratSemiBold(Context context) {
        return new MontserraSemiBold(context).getTypeface();
    }


}
