package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the ad network's SDK, an ad service that is not rebuilt here: just what the
 * module calls, answering on the calling thread.
 */
public class TTNativeExpressAd {
    /** Every ad here opens a page when clicked; none downloads an app. */
    private static final int INTERACTION_TYPE = 2;

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    private final AdSlot slot;
    private final FrameLayout view;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.slot = slot;
        view = new FrameLayout(context);
        view.setBackgroundColor(Color.LTGRAY);
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public int getInteractionType() {
        return INTERACTION_TYPE;
    }

    /**
     * Sizes the ad's view to the slot's express size, given in dp.
     */
    public void render() {
        float density = view.getResources().getDisplayMetrics().density;
        view.setMinimumWidth((int) (slot.expressWidth * density));
        view.setMinimumHeight((int) (slot.expressHeight * density));
        listener.onRenderSuccess(view, slot.expressWidth, slot.expressHeight);
    }

    public void showInteractionExpressAd(Activity activity) {
        listener.onAdShow(view, INTERACTION_TYPE);
    }

    /**
     * Adds a close mark to the ad's view; a click on it stands for a user who closes the ad and
     * picks the first reason.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        TextView close = new TextView(view.getContext());
        close.setText("X");
        close.setTextColor(Color.BLACK);
        close.setOnClickListener(v -> callback.onSelected(0, "not interested"));
        view.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }
}
