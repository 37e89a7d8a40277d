/*
 * Loads here succeed at once on the calling thread unless refused finds no app id or an empty code
 * id, unlike the real SDK, which fetches ads over the network and calls back later.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad network's SDK, an ad service that is not rebuilt here: just what the
 * module calls, answering on the calling thread.
 */
public class TTAdNative {
    static final int ERROR_CODE = 40000;

    interface ErrorListener {
        void onError(int code, String message);
    }

    public interface RewardVideoAdListener extends ErrorListener {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    public interface NativeExpressAdListener extends ErrorListener {
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface SplashAdListener extends ErrorListener {
        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface FullScreenVideoAdListener extends ErrorListener {
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        if (refused(slot, listener)) {
            return;
        }
        listener.onRewardVideoAdLoad(new TTRewardVideoAd(slot));
        listener.onRewardVideoCached();
    }

    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpressAds(slot, listener);
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpressAds(slot, listener);
    }

    /**
     * timeoutMs is ignored and onTimeout never fires here, unlike the real SDK.
     */
    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeoutMs) {
        if (refused(slot, listener)) {
            return;
        }
        listener.onSplashAdLoad(new TTSplashAd(context));
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        if (refused(slot, listener)) {
            return;
        }
        listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
        listener.onFullScreenVideoCached();
    }

    private void loadExpressAds(AdSlot slot, NativeExpressAdListener listener) {
        if (refused(slot, listener)) {
            return;
        }
        List<TTNativeExpressAd> ads = new ArrayList<>();
        for (int i = 0; i < Math.max(1, slot.adCount); i++) {
            ads.add(new TTNativeExpressAd(context, slot));
        }
        listener.onNativeExpressAdLoad(ads);
    }

    private static boolean refused(AdSlot slot, ErrorListener listener) {
        TTAdConfig config = TTAdSdk.getConfig();
        if (config == null || TextUtils.isEmpty(config.getAppId())) {
            listener.onError(ERROR_CODE, "sdk not initialised with an app id");
        } else if (TextUtils.isEmpty(slot.codeId)) {
            listener.onError(ERROR_CODE, "empty code id");
        } else {
            return false;
        }
        return true;
    }
}
