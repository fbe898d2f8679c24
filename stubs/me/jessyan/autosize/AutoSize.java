// Stand-in for AndroidAutoSize (me.jessyan.autosize), written for this app.
package me.jessyan.autosize;

import android.app.Activity;
import android.util.DisplayMetrics;

public final class AutoSize {
    private AutoSize() {
    }

    /** Rescales dp so the screen's width (or height) measures sizeInDp, in the activity and the application. */
    @SuppressWarnings("deprecation")
    public static void autoConvertDensity(Activity activity, float sizeInDp, boolean isBaseOnWidth) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        float density = (isBaseOnWidth ? dm.widthPixels : dm.heightPixels) / sizeInDp;
        float scaled = density * (dm.scaledDensity / dm.density);
        for (DisplayMetrics m : new DisplayMetrics[]{dm, activity.getApplication().getResources().getDisplayMetrics()}) {
            m.density = density;
            m.scaledDensity = scaled;
            m.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        }
    }
}
