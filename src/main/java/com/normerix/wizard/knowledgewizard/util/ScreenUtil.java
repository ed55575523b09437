package com.normerix.wizard.knowledgewizard.util;

import android.content.res.Resources;

/**
 * Screen size and unit conversion from the system display metrics, so no Context is needed.
 */
public class ScreenUtil {

    /**
     * Screen width in pixels.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int dip2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
