/*
 * Puts banner views into the current activity's content frame and keeps one per unit in a static
 * map, matched by identity since ControlItem leaves equals alone; clear detaches and forgets them
 * all.
 */
package com.quavoto.plugins.module;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.quavoto.plugins.PluginAPI;
import com.quavoto.plugins.item.ControlItem;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows banners in the current activity's content view, one banner a unit.
 */
public class BannerUtil {
    private static final Map<ControlItem, View> banners = new HashMap<>();

    public static void displayBanner(ControlItem unit, View banner, boolean bottom) {
        // put returns the unit's earlier banner, null the first time, so it comes down before the
        // new one goes up.
        detach(banners.put(unit, banner));
        // addView throws for a child that already has a parent, so the new view is detached first.
        detach(banner);
        ViewGroup content = PluginAPI.getActivity().findViewById(android.R.id.content);
        int gravity = (bottom ? Gravity.BOTTOM : Gravity.TOP) | Gravity.CENTER_HORIZONTAL;
        content.addView(banner, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
    }

    public static void clear() {
        for (View banner : banners.values()) {
            detach(banner);
        }
        banners.clear();
    }

    private static void detach(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
