// Stand-in for Glide's class d (not rebuilt): carries this app's own work, the typeface for a family and weight.
package com.bumptech.glide;

import android.graphics.Typeface;
import android.os.Build;
import cache.ValueDelegate;
import model.FontWeight;

public final class d {
    /** The family's typeface at the numeric weight when given, else at the named weight. */
    public static Typeface q(ValueDelegate delegate, String family, FontWeight weight, Long weightValue) {
        Typeface base = delegate.typefaceFor(family);
        int w = weightValue != null ? weightValue.intValue() : weight.getWeight();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return Typeface.create(base, w, false);
        return Typeface.create(base, w >= 600 ? Typeface.BOLD : Typeface.NORMAL);
    }
}
