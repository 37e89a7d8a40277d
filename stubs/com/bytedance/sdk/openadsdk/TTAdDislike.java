package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad network's SDK, an ad service that is not rebuilt here: just what the
 * module calls, answering on the calling thread.
 */
public class TTAdDislike {
    public interface DislikeInteractionCallback {
        void onSelected(int position, String value);

        void onCancel();

        void onRefuse();
    }
}
