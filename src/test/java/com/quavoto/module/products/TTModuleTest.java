/*
 * Drives TTModule under Robolectric with SDK classes whose loads and plays call back on the
 * calling thread, so every listener result is already in results when a call returns. setUp runs
 * doApplicationOnCreate on the test application, builds a resumed activity, hands it to PluginAPI
 * and installs a listener that writes each callback as load or play, code id, success flag and
 * message. assertResults compares the whole list in order and then clears it, so each check sees
 * only new results.
 */
package com.quavoto.module.products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.quavoto.plugins.PluginAPI;
import com.quavoto.plugins.item.ControlItem;
import com.quavoto.plugins.item.DisplayInfo;
import com.quavoto.plugins.module.SProduct;
import com.quavoto.plugins.module.SType;
import com.quavoto.plugins.module.products.Module;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TTModuleTest {
    private final List<String> results = new ArrayList<>();
    private Application app;
    private Activity activity;
    private ViewGroup content;
    private Module module;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        module = TTModule.getInstance();
        module.doApplicationOnCreate(app);
        // setup drives the activity to resumed so its content frame exists; PluginAPI must hold it
        // before any play reads the activity.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        PluginAPI.setActivity(activity);
        content = activity.findViewById(android.R.id.content);
        module.setListener(new Module.Listener() {
            @Override
            public void onLoadResult(ControlItem unit, boolean success, String msg) {
                // Unit i1 loading fine with an empty message is written as load i1 true followed
                // by a trailing space.
                results.add("load " + unit.mUnitParam + " " + success + " " + msg);
            }

            @Override
            public void onPlayResult(ControlItem unit, boolean success, String msg) {
                results.add("play " + unit.mUnitParam + " " + success + " " + msg);
            }
        });
    }

    private static ControlItem unit(SType type, String code) {
        ControlItem item = new ControlItem();
        item.mType = type;
        item.mUnitParam = code;
        return item;
    }

    private void assertResults(String... expected) {
        assertEquals(Arrays.asList(expected), results);
        results.clear();
    }

    @Test
    public void startInitialisesSdkWithAppIdAndLabel() {
        assertEquals("Quavoto Ads", TTModule.getAppName(app));
        assertEquals("5000000", TTAdSdk.getConfig().getAppId());
        assertEquals("Quavoto Ads", TTAdSdk.getConfig().getAppName());
    }

    @Test
    public void productIsCsjAndTakesItsFiveTypes() {
        assertEquals(SProduct.csj, module.getProduct());
        // OpenScreen counts as supported even though loadAds has no case for it.
        for (SType type : new SType[]{SType.ScreenAd, SType.Video, SType.Banner, SType.OpenScreen, SType.FullVideo}) {
            assertTrue(type.name(), module.hasType(type));
        }
    }

    @Test
    public void interstitialLoadsAndPlays() {
        ControlItem first = unit(SType.ScreenAd, "i1");
        ControlItem second = unit(SType.ScreenAd, "i2");
        assertTrue(module.loadAds(SType.ScreenAd, Arrays.asList(first, second)));
        assertResults("load i1 true ", "load i2 true ");
        assertTrue(module.isLoadReady(first));
        assertTrue(module.isLoadReady(second));

        assertTrue(module.playAd(0, null, first));
        assertResults("play i1 true ");
        // The play uses up the load, so first is no longer ready.
        assertFalse(module.isLoadReady(first));
    }

    @Test
    public void rewardVideoSucceedsOnceRewardedAndClosed() {
        ControlItem video = unit(SType.Video, "v");
        assertTrue(module.loadAds(SType.Video, Collections.singletonList(video)));
        assertResults("load v true ");

        assertTrue(module.playAd(0, null, video));
        // The reward ad's show runs show, complete, reward and close inside the call, so the
        // success is already recorded.
        assertResults("play v true ");
    }

    @Test
    public void bannerShowsInContentAndDislikeRemovesIt() {
        ControlItem banner = unit(SType.Banner, "b");
        // Two rounds are what test replacement: the second play of the same unit must still leave
        // one child in content.
        for (int i = 0; i < 2; i++) {
            assertTrue(module.loadAds(SType.Banner, Collections.singletonList(banner)));
            assertResults("load b true ");
            assertTrue(module.playAd(0, new DisplayInfo(), banner));
            // a unit's new banner replaces its old one
            assertEquals(1, content.getChildCount());
        }

        ViewGroup shown = (ViewGroup) content.getChildAt(0);
        // The shown view's first child is clicked to act as the dislike close, which has to take
        // the banner out of content.
        shown.getChildAt(0).performClick();
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void openScreenShowsSplashAndReportsOneSuccess() {
        ControlItem splash = unit(SType.OpenScreen, "s");
        assertTrue(module.playOpenScreenAd(activity, splash));
        assertEquals(1, content.getChildCount());
        // The splash has loaded and its view is in content, but no play result has come yet.
        assertResults("load s true ");

        content.getChildAt(0).performClick();
        // Idling the main looper 5 seconds runs the time-over call queued when the view was
        // attached, so together with the skip click both end events fire, and the single expected
        // result shows only one is reported.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertResults("play s true ");
    }

    @Test
    public void fullScreenVideoSucceedsOnShow() {
        ControlItem video = unit(SType.FullVideo, "f");
        assertTrue(module.loadAds(SType.FullVideo, Collections.singletonList(video)));
        assertResults("load f true ");

        assertTrue(module.playAd(0, null, video));
        assertResults("play f true ");
    }

    @Test
    public void emptyUnitListsAreRefused() {
        for (SType type : SType.values()) {
            // OpenScreen is included and returns false through the switch; no callback at all
            // means refusal happens before any load reaches the SDK.
            assertFalse(type.name(), module.loadAds(type, Collections.emptyList()));
        }
        assertTrue(results.isEmpty());
    }

    @Test
    public void emptyCodeIdFailsTheLoadWithTheSdkMessage() {
        // OpenScreen is left out here because it loads only inside playOpenScreenAd, checked after
        // the loop.
        for (SType type : new SType[]{SType.ScreenAd, SType.Video, SType.Banner, SType.FullVideo}) {
            ControlItem item = unit(type, "");
            module.loadAds(type, Collections.singletonList(item));
            // The empty code id leaves two spaces between load and false; the message is the one
            // the SDK's refused check sends.
            assertResults("load  false empty code id");
            assertFalse(module.isLoadReady(item));
        }
        module.playOpenScreenAd(activity, unit(SType.OpenScreen, ""));
        assertResults("load  false empty code id");
        // A failed splash load adds no view.
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void playingAnUnloadedUnitReportsTheCacheError() {
        // Each ad type's expected failure message when a unit is played without a load.
        String[][] cases = {{"ScreenAd", "插屏缓存错误"}, {"Video", "视频缓存错误"},
                {"Banner", "banner缓存错误"}, {"FullVideo", "全屏视频缓存错误"}};
        for (String[] c : cases) {
            assertFalse(module.playAd(0, new DisplayInfo(), unit(SType.valueOf(c[0]), "u")));
            assertResults("play u false " + c[1]);
        }
    }
}
