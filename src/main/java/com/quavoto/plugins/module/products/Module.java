/*
 * Base for one ad network's module: loadAds and playAd route each unit by ad type to a subclass's
 * load and play hooks, while playOpenScreenAd goes straight to its hook. Subclasses report back
 * through onUnitLoadResult, onAdPlaySuc and onAdPlayFail, which update a per-unit ready flag
 * before calling the listener, if one is set. The config stays empty until doApplicationOnCreate
 * has run, and both maps match units by identity, as ControlItem does not override equals.
 */
package com.quavoto.plugins.module.products;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.quavoto.plugin.helper.PropertyHelper;
import com.quavoto.plugin.util.LogHelper;
import com.quavoto.plugins.PluginAPI;
import com.quavoto.plugins.item.ControlItem;
import com.quavoto.plugins.item.DisplayInfo;
import com.quavoto.plugins.item.ProductConfig;
import com.quavoto.plugins.module.SProduct;
import com.quavoto.plugins.module.SType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One ad network's module: the app loads and plays units through the public calls, and the
 * module reports every load and play result to the app's listener.
 */
public abstract class Module {
    public interface Listener {
        void onLoadResult(ControlItem unit, boolean success, String msg);

        void onPlayResult(ControlItem unit, boolean success, String msg);
    }

    /**
     * Ad objects a subclass stores per unit with setVdView and reads back with getAdView; a second
     * store for the same unit replaces the first.
     */
    private final Map<ControlItem, Object> adViews = new HashMap<>();
    /**
     * True after a successful load, false after a failed load and after any play result; a unit
     * never loaded has no entry.
     */
    private final Map<ControlItem, Boolean> readyUnits = new HashMap<>();
    private ProductConfig config;
    private Listener listener;

    public void doApplicationOnCreate(Context app) {
        // The key is the product name plus AppId, so csj looks up csjAppId; the null default
        // leaves config null when the key or the file is missing.
        String appId = PropertyHelper.readConfig(app, getProduct() + "AppId", null);
        if (appId != null) {
            config = new ProductConfig();
            config.mAppId = appId;
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Requests the units of one type; OpenScreen units load when they are played.
     */
    public boolean loadAds(SType type, List<ControlItem> units) {
        // OpenScreen has no case and reaches the false below; a null type throws
        // NullPointerException at the switch.
        switch (type) {
            case ScreenAd:
                return doLoadScreenAd(units);
            case Video:
                return doLoadVideoAd(units);
            case Banner:
                return doLoadBannerAd(units);
            case FullVideo:
                return doLoadFullVideoAd(units);
        }
        return false;
    }

    public boolean playAd(int pos, DisplayInfo info, ControlItem unit) {
        // Routes on the unit's own mType; an OpenScreen unit returns false here, as it plays
        // through playOpenScreenAd, and only banners receive the DisplayInfo.
        switch (unit.mType) {
            case ScreenAd:
                return doPlayScreenAd(pos, unit);
            case Video:
                return doPlayVideoAd(pos, unit);
            case Banner:
                return doPlayBannerAd(pos, info, unit);
            case FullVideo:
                return doPlayFullVideoAd(pos, unit);
        }
        return false;
    }

    public boolean playOpenScreenAd(Activity activity, ControlItem unit) {
        return doPlayOpenScreenAd(activity, unit);
    }

    public abstract SProduct getProduct();

    public abstract boolean isLoadReady(ControlItem data);

    public abstract boolean hasType(SType type);

    protected abstract void loadAd(ControlItem data);

    protected abstract boolean doLoadScreenAd(List<ControlItem> units);

    protected abstract boolean doPlayScreenAd(int pos, ControlItem data);

    protected abstract boolean doLoadVideoAd(List<ControlItem> units);

    protected abstract boolean doPlayVideoAd(int pos, ControlItem data);

    protected abstract boolean doLoadBannerAd(List<ControlItem> units);

    protected abstract boolean doPlayBannerAd(int pos, DisplayInfo displayInfo, ControlItem data);

    protected abstract boolean doPlayOpenScreenAd(Activity activity, ControlItem data);

    protected abstract boolean doLoadFullVideoAd(List<ControlItem> units);

    protected abstract boolean doPlayFullVideoAd(int pos, ControlItem data);

    /**
     * Null when the app's config has no app id for this product.
     */
    protected ProductConfig getConfig() {
        return config;
    }

    /**
     * Whatever PluginAPI.setActivity last stored, so null before the first call.
     */
    protected Activity getActivity() {
        return PluginAPI.getActivity();
    }

    protected ViewGroup getRootView(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    protected void println(String msg) {
        LogHelper.printI(getProduct() + ": " + msg);
    }

    protected void setVdView(ControlItem data, Object ad) {
        adViews.put(data, ad);
    }

    protected Object getAdView(ControlItem data) {
        return adViews.get(data);
    }

    protected boolean getAdStatus(ControlItem data) {
        // Boolean.TRUE.equals turns the missing entry of a never-loaded unit into false instead of
        // unboxing null.
        return Boolean.TRUE.equals(readyUnits.get(data));
    }

    protected void onUnitLoadResult(ControlItem data, boolean success, String msg) {
        // The flag is stored before the listener runs, so a listener that checks the unit's status
        // from inside the callback sees the new result.
        readyUnits.put(data, success);
        if (listener != null) {
            listener.onLoadResult(data, success, msg);
        }
    }

    protected void onAdPlaySuc(ControlItem data) {
        onPlayResult(data, true, "");
    }

    protected void onAdPlayFail(ControlItem data, String msg) {
        onPlayResult(data, false, msg);
    }

    private void onPlayResult(ControlItem data, boolean success, String msg) {
        // Success or failure, a play clears the ready flag, so the unit needs a new load before it
        // counts as ready again.
        readyUnits.put(data, false);
        if (listener != null) {
            listener.onPlayResult(data, success, msg);
        }
    }
}
