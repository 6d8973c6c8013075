/*
 * Returns a dimension resource in pixels, scaled for the current display metrics.
 */
package app.core;

import android.content.Context;

/** @noinspection unused*/
public class DimensionUtils {
    public static float getDimension(/*notnull*/Context context, /*DimenRes*/int id) {
        return context.getResources().getDimension(id);
    }
}
