/*
 * Keeps the current activity in one static field and reads the channel key from its asset config,
 * empty when missing; setActivity has to come first.
 */
package com.quavoto.plugins;

import android.app.Activity;

import com.quavoto.plugin.helper.PropertyHelper;

public class PluginAPI {
    private static Activity activity;

    public static void setActivity(Activity current) {
        activity = current;
    }

    public static Activity getActivity() {
        return activity;
    }

    public static String getChannel() {
        return PropertyHelper.readConfig(activity, "channel", "");
    }
}
