/*
 * Gives screen metrics from the system-wide Resources, not from any activity's own configuration.
 */
package com.quavoto.plugin.helper;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class Tools {
    public static DisplayMetrics getScreenSize() {
        return Resources.getSystem().getDisplayMetrics();
    }
}
