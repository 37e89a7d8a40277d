package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the ad network's SDK, an ad service that is not rebuilt here: just what the
 * module calls, answering on the calling thread.
 */
public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
