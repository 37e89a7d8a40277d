/*
 * Adapts an ad SDK to the plugin's Module contract, serving interstitial, rewarded video, banner,
 * open-screen and full-screen video units through one lazily created instance.
 * doApplicationOnCreate must run first: it initialises the SDK from the product config and reads
 * the full-video orientation. The inherited doLoad hooks hand each ControlItem to loadAd, which
 * clears the unit's stored ad with setVdView and dispatches to a per-type create method. SDK
 * callbacks then report through onUnitLoadResult and store the loaded ad or view with setVdView.
 * The doPlay hooks fetch that object back with getAdView, cast it to the type stored for that unit
 * and show it, with outcomes reported through onAdPlaySuc and onAdPlayFail.
 */
package com.quavoto.module.products;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.quavoto.plugin.helper.AppConfig;
import com.quavoto.plugin.helper.PropertyHelper;
import com.quavoto.plugin.helper.Tools;
import com.quavoto.plugin.util.LogHelper;
import com.quavoto.plugins.PluginAPI;
import com.quavoto.plugins.item.ControlItem;
import com.quavoto.plugins.item.DisplayInfo;
import com.quavoto.plugins.item.ProductConfig;
import com.quavoto.plugins.module.BannerUtil;
import com.quavoto.plugins.module.SProduct;
import com.quavoto.plugins.module.SType;

import java.util.List;

/**
 * All fields are instance state on the single shared instance, so values such as disliked and the
 * timing bases carry over across every unit and load.
 */
public class TTModule extends com.quavoto.plugins.module.products.Module {
    /**
     * Set only by the dislike callback for one channel value. Once it is true, doPlayBannerAd
     * stops displaying banners but still returns true, and nothing in this class sets it back to
     * false.
     */
    private boolean disliked = false;
    /**
     * Orientation passed to the full-screen video AdSlot; only doApplicationOnCreate changes it.
     */
    private int orientation = 1;
    private static TTModule _instance = null;
    /**
     * Time of the latest interstitial render() call. One field serves every interstitial unit, so
     * each new load moves the base that the render-time logs measure from.
     */
    private long interStartTime = 0;
    /**
     * Time of the latest banner render() call, shared across all banner units in the same way as
     * interStartTime.
     */
    private long bannerStartTime = 0;

    /**
     * The private constructor leaves getInstance as the only way to obtain the module.
     */
    private TTModule() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static com.quavoto.plugins.module.products.Module getInstance() {
        if (_instance == null) {
            _instance = new TTModule();
        }
        return _instance;
    }

    @Override
    public void doApplicationOnCreate(Context app) {
        super.doApplicationOnCreate(app);
        TTAdSdk.init(app, buildConfig(app));
        // A missing key reads as "0", so only an explicit "1" asks for horizontal (2) full-screen
        // video instead of vertical (1).
        String splashland = PropertyHelper.readConfig(app, "adSplashLand", "0");
        if ("1".equals(splashland)) {
            orientation = 2;
        }
    }

    /**
     * Builds the SDK config from the product config's app id and the label returned by getAppName.
     * It requires getConfig to return a config, because mAppId is read without a check.
     */
    private TTAdConfig buildConfig(Context context) {
        ProductConfig productConfig = getConfig();
        TTAdConfig.Builder builder = new TTAdConfig.Builder()
                .appId(productConfig.mAppId)
                .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .appName(getAppName(context))
                .titleBarTheme(1)
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                .debug(AppConfig.isDebugModel) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
                .directDownloadNetworkType(4, 3) //允许直接下载的网络状态集合
                .supportMultiProcess(false);//是否支持多进程，true支持

        return builder.build();
    }

    /**
     * Looks up the app's label resource id through PackageManager and resolves it to a string. Any
     * exception along the way is printed, and the method then returns null.
     */
    public static String getAppName(Context context) {
        String appName = null;
        try {

            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            int labelRes = info.applicationInfo.labelRes;

            appName = context.getResources().getString(labelRes);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return appName;
    }

    private TTAdNative ttAdNative;

    /**
     * Creates the SDK ad loader once, bound to whatever getActivity returns on the first call, and
     * reuses it for every later load of any type.
     */
    private TTAdNative getAdNative() {
        if (ttAdNative == null) {
            ttAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        }
        return ttAdNative;
    }

    @Override
    public SProduct getProduct() {
        return SProduct.csj;
    }

    /**
     * 正确返回相应的广告单元是否准备就位
     */
    @Override
    public boolean isLoadReady(ControlItem data) {
        // Readiness is decided by the inherited getAdStatus for the unit, not by any state kept in
        // this class.
        return getAdStatus(data);
    }

    /**
     * 正确接收相应类型广告
     */
    @Override
    public boolean hasType(SType type) {
        // OpenScreen is accepted even though loadAd has no case for it, because doPlayOpenScreenAd
        // loads and shows in one step. Every other unlisted type returns false.
        switch (type) {
            case ScreenAd:
            case Video:
            case Banner:
            case OpenScreen:
            case FullVideo:
                return true;
        }
        return false;
    }

    /**
     * Loads a rewarded video for the unit. Its orientation follows the current screen shape, so a
     * 1080x2340 px screen gives 1. Full-screen video instead uses the configured orientation
     * field.
     */
    private void createVideoAd(ControlItem data) {
        DisplayMetrics dm = Tools.getScreenSize();
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(data.mUnitParam)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(dm.widthPixels, dm.heightPixels)
                .setRewardName("") //奖励的名称
                .setRewardAmount(0)   //奖励的数量
                .setUserID("")//用户id,必传参数
                .setOrientation(dm.widthPixels > dm.heightPixels ? 2 : 1)//必填参数，期望视频的播放方向：TTAdConstants.HORIZONTAL 或 TTAdConstants.VERTICAL
                .build();
        //请求广告，对请求回调的广告作渲染处理
        getAdNative().loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                println(code + "_" + message);
                // A load error is reported as a failed load, with the SDK's message as the reason.
                onUnitLoadResult(data, false, message);
            }

            @Override
            public void onRewardVideoCached() {
                println("onRewardVideoCached");
                // Load success is reported here, when the video is cached, not in
                // onRewardVideoAdLoad, which only stores the ad and attaches listeners.
                onUnitLoadResult(data, true, "");
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                println("onRewardVideoAdLoad");
                // Stores the ad object itself; doPlayVideoAd casts it back to TTRewardVideoAd.
                setVdView(data, ad);
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    // Records whether the reward was verified during the current showing. It is
                    // reset on each show and read on close.
                    boolean playOver = false;

                    @Override
                    public void onAdShow() {
                        println("onAdShow");
                        playOver = false;
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        println("onAdVideoBarClick");
                    }

                    @Override
                    public void onAdClose() {
                        println("onAdClose");
                        // Closing decides the outcome: it reports success only if onRewardVerify
                        // reported true since the last show, and otherwise reports a play failure
                        // with an empty message.
                        if (playOver) {
                            onAdPlaySuc(data);
                        } else {
                            onAdPlayFail(data, "");
                        }
                    }


                    @Override
                    public void onVideoComplete() {
                        println("onVideoComplete");
                    }

                    @Override
                    public void onVideoError() {
                        println("onVideoError");
                        onAdPlayFail(data, "");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        println("onRewardVerify");
                        // A false verification leaves the later close reporting failure.
                        playOver = rewardVerify;
                    }

                    // A skip leaves playOver false, so the close that follows reports the failure.
                    @Override
                    public void onSkippedVideo() {
                        println("onSkippedVideo");
                    }
                });
                // Download progress is only logged and has no effect on load or play results.
                ad.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        println("onIdle");
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        println("onDownloadActive:" + totalBytes + ", " + currBytes + ", " + fileName + ", " + appName);
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        println("onDownloadPaused:" + totalBytes + ", " + currBytes + ", " + fileName + ", " + appName);
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        println("onDownloadFailed:" + totalBytes + ", " + currBytes + ", " + fileName + ", " + appName);
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        println("onDownloadFinished:" + totalBytes + ", " + fileName + ", " + appName);
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        println("onInstalled:" + fileName + ", " + appName);
                    }
                });
            }
        });
    }

    /**
     * Requests one interstitial express ad sized to 70% of the screen in dp. For example, a
     * 1080x2340 px screen at density 3 is 360x780 dp, which gives 252x546.
     */
    private void createScreenAd(ControlItem data) {
        DisplayMetrics dm = Tools.getScreenSize();
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(data.mUnitParam)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize((int) (dm.widthPixels / dm.density * 0.7f), (int) (dm.heightPixels / dm.density * 0.7f))
                .setImageAcceptedSize(dm.widthPixels, dm.heightPixels)
                .build();

        getAdNative().loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                println("onError: " + s);
                onUnitLoadResult(data, false, s);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> adList) {
                // A null or empty list returns without calling onUnitLoadResult, so this callback
                // gives the unit no load result.
                if (adList == null || adList.size() == 0) {
                    return;
                }
                // Only the first ad is used, matching setAdCount(1).
                TTNativeExpressAd mTTAdInter = adList.get(0);
                // The listener is bound and the timestamp taken just before render(), so the
                // render logs measure elapsed time from that call.
                interBindAdListener(mTTAdInter, data);
                interStartTime = System.currentTimeMillis();
                mTTAdInter.render();
                // Load success is reported as soon as rendering starts, before its outcome is
                // known. A render failure later surfaces as a play failure through onRenderFail.
                onUnitLoadResult(data, true, "");
                // The express ad object is stored, not a view; doPlayScreenAd casts it back to
                // TTNativeExpressAd.
                setVdView(data, mTTAdInter);
            }
        });
    }

    /**
     * Maps an interstitial's express callbacks to play results: showing counts as a successful
     * play and a render failure as a failed one, while clicks and render success do nothing beyond
     * logging.
     */
    private void interBindAdListener(TTNativeExpressAd ad, ControlItem data) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {

            }

            @Override
            public void onAdShow(View view, int type) {
                onAdPlaySuc(data);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // Elapsed time since the matching render() call, for logging only.
                Log.e("ExpressView", "render fail:" + (System.currentTimeMillis() - interStartTime));
                onAdPlayFail(data, msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e("ExpressView", "render suc:" + (System.currentTimeMillis() - interStartTime));
            }
        });
        // 下载类广告才设置下载监听
        if (ad.getInteractionType() == 4) {
            ad.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {
                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                }
            });
        }
    }

    /**
     * Requests one banner whose express width is the screen width in dp. Its height keeps a 600:90
     * ratio using integer division, so a 360 dp width gives 360*90/600 = 54.
     */
    private void createBannerAd(ControlItem data) {
        DisplayMetrics dm = Tools.getScreenSize();
        int w = (int) (dm.widthPixels / dm.density);
        int h = w * 90 / 600;
        LogHelper.printI("size：" + w + "," + h);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(data.mUnitParam)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(w, h)
                .setImageAcceptedSize(dm.widthPixels, 257)
                .build();
        getAdNative().loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                println("onError:" + i + "," + s);
                onUnitLoadResult(data, false, s);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                if (list == null || list.size() == 0) {
                    return;
                }
                TTNativeExpressAd mTTAd = list.get(0);
                // Unlike interstitials, a banner stores nothing at load time; its view is stored
                // only after rendering succeeds, in bindAdListener.
                bindAdListener(mTTAd, data);
                bannerStartTime = System.currentTimeMillis();
                mTTAd.render();
                // Load success is reported before rendering finishes. If rendering then fails, the
                // stored value stays null from loadAd, and doPlayBannerAd reports a cache failure.
                onUnitLoadResult(data, true, "");
            }
        });
    }

    /**
     * Banner callbacks report no play results. A successful render stores the rendered View for
     * the unit, and that View is what doPlayBannerAd displays.
     */
    private void bindAdListener(TTNativeExpressAd ad, ControlItem data) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {

            }

            @Override
            public void onAdShow(View view, int type) {

            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e("ExpressView", "render fail:" + (System.currentTimeMillis() - bannerStartTime));
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e("ExpressView", "render suc:" + (System.currentTimeMillis() - bannerStartTime));
                // The check keeps a null unit from reaching setVdView.
                if (data != null) {
                    setVdView(data, view);
                }
            }
        });
        // Attaches the dislike handler to every banner loaded through this path.
        bindDislike(ad, false);
    }

    private void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
        // When the user picks a dislike reason, BannerUtil.clear() removes the banner. For one
        // channel value it also sets disliked, which suppresses later banner displays for as long
        // as this instance lives.
        ad.setDislikeCallback(getActivity(), new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value) {
                if (PluginAPI.getChannel().equals("0001043")) {
                    disliked = true;
                }
                BannerUtil.clear();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onRefuse() {
            }
        });
    }

    @Override
    protected void loadAd(ControlItem data) {
        setVdView(data, null);
        switch (data.mType) {
            case ScreenAd:
                createScreenAd(data);
                break;
            case Video:
                createVideoAd(data);
                break;
            case Banner:
                createBannerAd(data);
                break;
            case FullVideo:
                createFullVideoAd(data);
                break;
        }
    }

    /**
     * Returns false without loading anything when the list is null or empty or the config is
     * missing. Otherwise it starts every unit's load and returns true at once, and each result
     * arrives later through onUnitLoadResult.
     */
    @Override
    protected boolean doLoadScreenAd(List<ControlItem> units) {
        if (units == null || units.isEmpty()) return false;
        ProductConfig productConfig = getConfig();
        if (productConfig == null) {
            return false;
        }
        for (int i = 0; i < units.size(); i++) {
            ControlItem item = units.get(i);
            loadAd(item);
        }
        return true;
    }

    @Override
    protected boolean doPlayScreenAd(int pos, ControlItem data) {
        // The cast expects the object stored by createScreenAd. A null means no load has stored
        // one yet or loadAd cleared it for a reload.
        TTNativeExpressAd screenAd = (TTNativeExpressAd) getAdView(data);
        if (screenAd == null) {
            onAdPlayFail(data, "插屏缓存错误");
            return false;
        }
        // Showing runs asynchronously; the play result comes later from onAdShow or onRenderFail
        // in interBindAdListener.
        screenAd.showInteractionExpressAd(getActivity());
        return true;
    }

    /**
     * Uses the same checks as doLoadScreenAd. loadAd routes each unit by its own mType, so every
     * unit loads as its own type.
     */
    @Override
    protected boolean doLoadVideoAd(List<ControlItem> units) {
        if (units == null || units.isEmpty()) return false;
        ProductConfig productConfig = getConfig();
        if (productConfig == null) {
            return false;
        }
        for (int i = 0; i < units.size(); i++) {
            ControlItem item = units.get(i);
            loadAd(item);
        }
        return true;
    }


    @Override
    protected boolean doPlayVideoAd(int pos, ControlItem data) {
        // The cast expects the object stored in onRewardVideoAdLoad. After show is called, the
        // result comes from onAdClose or onVideoError.
        TTRewardVideoAd videoAd = (TTRewardVideoAd) getAdView(data);
        if (videoAd == null) {
            onAdPlayFail(data, "视频缓存错误");
            return false;
        }
        videoAd.showRewardVideoAd(getActivity());
        return true;
    }

    /**
     * Uses the same checks as doLoadScreenAd; the banner views become available only after each
     * render succeeds.
     */
    @Override
    protected boolean doLoadBannerAd(List<ControlItem> units) {
        if (units == null || units.isEmpty()) return false;
        ProductConfig productConfig = getConfig();
        if (productConfig == null) {
            return false;
        }
        for (int i = 0; i < units.size(); i++) {
            ControlItem item = units.get(i);
            loadAd(item);
        }
        return true;
    }

    /**
     * Fills a Rect with the default display's size in pixels for the given activity.
     */
    private Rect getScreenSize(Activity activity) {
        Rect rect = new Rect();
        activity.getWindowManager().getDefaultDisplay().getRectSize(rect);
        return rect;
    }

    @Override
    protected boolean doPlayBannerAd(int pos, DisplayInfo displayInfo, ControlItem data) {
        // After a dislike in the matching channel, the method returns true without showing
        // anything or reporting a failure.
        if (!disliked) {
            View banner = (View) getAdView(data);
            if (banner == null) {
                onAdPlayFail(data, "banner缓存错误");
                return false;
            }
            BannerUtil.displayBanner(data, banner, true);
        }
        return true;
    }

    /**
     * Loads and shows the splash in one step and returns true immediately. The outcome arrives
     * later through onUnitLoadResult and the play callbacks. The image size is a fixed 1080x1920,
     * not the screen size.
     */
    @Override
    protected boolean doPlayOpenScreenAd(final Activity activity, final ControlItem data) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(data.mUnitParam)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
        // The final argument, 3000, is the load timeout in milliseconds; running past it leads to
        // onTimeout, which reports a failed load.
        getAdNative().loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int i, String s) {
                println("onError:" + s);
                onUnitLoadResult(data, false, s);
            }

            @Override
            public void onTimeout() {
                println("onError: timeout");
                onUnitLoadResult(data, false, "timeout");
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ttSplashAd) {
                println("onSplashAdLoad");
                // A null splash is reported as a failed load with the reason "no-ad".
                if (ttSplashAd == null) {
                    onUnitLoadResult(data, false, "no-ad");
                    return;
                }
                View splashView = ttSplashAd.getSplashView();
                setVdView(data, splashView);
                ttSplashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    // Skip and time-over both end the splash as a successful play; this flag
                    // ensures only the first of them reports it.
                    boolean isDone = false;

                    @Override
                    public void onAdClicked(View view, int i) {
                        println("onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int i) {
                        println("onAdShow");
                    }

                    @Override
                    public void onAdSkip() {
                        println("onAdSkip");
                        if (!isDone) {
                            isDone = true;
                            onAdPlaySuc(data);
                        }
                    }

                    @Override
                    public void onAdTimeOver() {
                        println("onAdTimeOver");
                        if (!isDone) {
                            isDone = true;
                            onAdPlaySuc(data);
                        }
                    }
                });
                // The splash view is added to the activity's root view before load success is
                // reported.
                getRootView(activity).addView(splashView);
                onUnitLoadResult(data, true, "");
            }
        }, 3000);

        return true;
    }

    /**
     * Orientation comes from the adSplashLand setting read at startup, not from the screen shape,
     * and the express size is a fixed 500x500.
     */
    private void createFullVideoAd(ControlItem data) {
        DisplayMetrics dm = Tools.getScreenSize();
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(data.mUnitParam)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(500, 500)
                .setImageAcceptedSize(dm.widthPixels, dm.heightPixels)
                .setOrientation(orientation)
                .build();

        getAdNative().loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String msg) {
                println("onError: " + msg);
                onUnitLoadResult(data, false, msg);
            }

            @Override
            public void onFullScreenVideoCached() {
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // Unlike rewarded video, success is reported on load rather than on caching,
                // because onFullScreenVideoCached does nothing.
                onUnitLoadResult(data, true, "");
                setVdView(data, ad);
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        // Showing alone counts as a successful play; close, skip and completion
                        // report nothing.
                        onAdPlaySuc(data);
                        LogHelper.printI("FullVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onAdClose() {
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
            }
        });
    }

    @Override
    protected boolean doPlayFullVideoAd(int pos, ControlItem data) {
        // The cast expects the object stored in onFullScreenVideoAdLoad. A null means the ad was
        // never loaded or was cleared by a reload.
        TTFullScreenVideoAd ad = (TTFullScreenVideoAd) getAdView(data);
        if (ad == null) {
            onAdPlayFail(data, "全屏视频缓存错误");
            return false;
        }
        ad.showFullScreenVideoAd(getActivity());
        return true;
    }

    /**
     * Uses the same checks and asynchronous flow as doLoadScreenAd, returning true once every
     * unit's load has started.
     */
    @Override
    protected boolean doLoadFullVideoAd(List<ControlItem> units) {
        if (units == null || units.isEmpty()) return false;
        ProductConfig productConfig = getConfig();
        if (productConfig == null) {
            return false;
        }
        for (int i = 0; i < units.size(); i++) {
            ControlItem item = units.get(i);
            loadAd(item);
        }
        return true;
    }


}
