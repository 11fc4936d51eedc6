package com.ixmerel.cp.adUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.calsalix.lib_track.TrackManager;
import com.ixmerel.cp.MyApplication;
import com.ixmerel.cp.R;
import com.ixmerel.cp.TestSupport;
import com.ixmerel.cp.activity.HomeSplashActivity;
import com.ixmerel.cp.activity.LoverHomeActivity;
import com.ixmerel.cp.activity.RoleGenderActivity;
import com.ixmerel.cp.activity.VideoWithdrawActivity;
import com.ixmerel.cp.activity.WithdrawRuleActivity;
import com.ixmerel.cp.backend.BackendStub;
import com.ixmerel.cp.interceptors.ADSDKListener;
import com.ixmerel.cp.net.ServerApi;
import com.ixmerel.cp.utils.SharePreferenceUtils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** The ad flows run through the ad stand-in, and the config's canShow checks skip them when ads are off. */
@RunWith(RobolectricTestRunner.class)
public class AdTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendStub.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
    }

    @Before
    public void setUp() {
        TestSupport.freshClients();
    }

    @After
    public void tearDown() {
        // Setting this property turns ads on for one test. Clearing it keeps later tests at ads
        // off, which withAdsOffTheCanShowChecksSkipThem needs.
        System.clearProperty(TrackManager.SWITCH_PROPERTY);
    }

    /** The user agrees on the splash, which then signs the device in; returns the splash once user info is in. */
    private static HomeSplashActivity agreeOnSplash() {
        // With the user cleared, the wait below can only end on the user this sign-in loads.
        MyApplication.setUserInfo(null);
        HomeSplashActivity splash = TestSupport.start(HomeSplashActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure).performClick();
        // The user stored by this sign-in (a reply left over from an earlier test may set another).
        assertTrue(TestSupport.idleUntil(() -> MyApplication.getSavedUserId().equals(MyApplication.getUserInfo().getUserId())));
        return splash;
    }

    /** The splash opens the next screen before an ad could have ended: it showed none. */
    private static void assertLeavesWithoutAd(Class<?> nextScreen) {
        // Idles 1 s less than SHOW_MS, so any screen started by then was started before an ad
        // could end. With no next screen the comparison is with null and fails.
        TestSupport.idle(GMSplashAd.SHOW_MS - 1000);
        Intent next = TestSupport.nextStarted();
        assertEquals(nextScreen.getName(), next == null ? null : next.getComponent().getClassName());
    }

    /** The ad creative's skip/close button on screen, in the view or in a full-screen ad dialog. */
    private static View adButton(View root) {
        // With a root, only that view is searched, and null is returned if the button is absent. A
        // null root searches the shown dialogs.
        if (root != null) {
            return root.findViewById(android.R.id.closeButton);
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Dialogs that were shown and since dismissed are skipped.
            if (dialog.isShowing() && dialog.findViewById(android.R.id.closeButton) != null) {
                return dialog.findViewById(android.R.id.closeButton);
            }
        }
        return null;
    }

    /** Records which callback an ad helper's caller heard. */
    private static final class Heard implements ADSDKListener {
        /**
         * Calls are kept in order, so toString gives for example "[error, success]".
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public void success() {
            calls.add("success");
        }

        @Override
        public void error() {
            calls.add("error");
        }

        @Override
        public void skip() {
            calls.add("skip");
        }
    }

    @Test
    public void splashLeavesForTheNextScreenAfterItsAd() {
        System.setProperty(TrackManager.SWITCH_PROPERTY, "1");
        HomeSplashActivity splash = agreeOnSplash();
        FrameLayout container = splash.findViewById(R.id.splash_container);

        assertTrue(TestSupport.idleUntil(() -> adButton(container) != null));
        // The ad is on screen; one second before it could end, the splash must still be showing.
        TestSupport.idle(GMSplashAd.SHOW_MS - 1000);
        assertNull("left during the ad", TestSupport.nextStarted());
        // First launch: a second ad follows the first, then the guide opens.
        assertNotNull(TestSupport.awaitStarted(RoleGenderActivity.class));
        assertTrue(splash.isFinishing());

        // A returning member who is not a visitor gets no splash ad and goes straight home.
        BackendStub.setMember(MyApplication.getSavedUserId(), true);
        SharePreferenceUtils.saveAppStart(splash, true);
        MyApplication.setUserInfo(null);
        TestSupport.start(HomeSplashActivity.class);
        // Waits for the member status to load before checking where the splash goes.
        assertTrue(TestSupport.idleUntil(() -> MyApplication.getUserInfo().isMember()));
        assertLeavesWithoutAd(LoverHomeActivity.class);
    }

    @Test
    public void rewardedVideosOnWithdrawPageCountDownTheDailyAllowance() {
        System.setProperty(TrackManager.SWITCH_PROPERTY, "1");
        HomeSplashActivity splash = agreeOnSplash();
        String userId = MyApplication.getSavedUserId();

        // Closed before the end, the helper's listener hears error.
        Heard heard = new Heard();
        ADPlayerUtils ads = new ADPlayerUtils(splash);
        ads.showAD(heard);
        assertTrue(TestSupport.idleUntil(() -> adButton(null) != null));
        adButton(null).performClick();
        TestSupport.idle(100);
        assertEquals("[error]", heard.calls.toString());
        // Watched to the end it is success; a preloaded one then closed early is error again, not the earlier reward.
        ads.showAD(heard);
        assertTrue(TestSupport.idleUntil(() -> adButton(null) != null));
        // Idling the full VIDEO_MS watches the video to the end.
        TestSupport.idle(GMRewardAd.VIDEO_MS);
        closeAds();
        // justLoadReward only loads; justShowReward shows what was loaded, and closing it early
        // adds a third call.
        ads.justLoadReward();
        assertTrue(TestSupport.idleUntil(() -> ads.justLoadRewardSuccess));
        ads.justShowReward();
        assertTrue(TestSupport.idleUntil(() -> adButton(null) != null));
        adButton(null).performClick();
        TestSupport.idle(100);
        assertEquals("[error, success, error]", heard.calls.toString());

        // The withdraw page plays a rewarded video on opening, then one per tap on 观看视频. Each one watched to the
        // end is reported: the backend credits it and the views left today (今日剩余) go down by one.
        VideoWithdrawActivity page = TestSupport.start(VideoWithdrawActivity.class);
        TextView left = page.findViewById(R.id.tv_seeSubTime);
        // One rewarded video per allowed view: with an allowance of 3, the label goes "2", "1",
        // "0".
        int allowance = MyApplication.getUserInfo().getTodayCorrectAdCount();
        assertTrue(allowance > 0);
        for (int views = 1; views <= allowance; views++) {
            // The first video plays by itself when the page opens; later ones need a tap.
            if (views > 1) page.findViewById(R.id.rl_submit).performClick();
            assertTrue(TestSupport.idleUntil(() -> adButton(null) != null));
            TestSupport.idle(GMRewardAd.VIDEO_MS);
            closeAds();
            String expected = String.valueOf(allowance - views);
            assertTrue(TestSupport.idleUntil(() -> expected.equals(left.getText().toString())));
            TestSupport.idle(500);
            // The second close catches the interstitial that shows after the page's first video.
            closeAds();
        }
        // At 0 the page refuses.
        page.findViewById(R.id.rl_submit).performClick();
        assertEquals("今天的奖励次数已用完，请明天再来哦~", ShadowToast.getTextOfLatestToast());
        TestSupport.idle(100);
        assertNull(adButton(null));
        // Nor does the backend credit another view today.
        TestSupport.Reply reply = new TestSupport.Reply();
        ServerApi.seeAdPost(reply);
        // The error reply holds code, message and content.
        assertEquals(Arrays.asList("403", "今天的奖励次数已用完", ""), reply.await().error);
        assertEquals("0", BackendStub.user(userId).get("todayCorrectAdCount").getAsString());
        // Each credited view adds 0.05, so an allowance of 3 gives "0.15". Locale.US keeps the
        // decimal point a dot.
        assertEquals(String.format(Locale.US, "%.2f", 0.05 * allowance), BackendStub.user(userId).get("currentMoney").getAsString());
    }

    /** Closes every ad on screen (a rewarded video, and the interstitial after the page's first one). */
    private static void closeAds() {
        // Repeats until no button is left, since closing one ad may uncover another.
        for (View button = adButton(null); button != null; button = adButton(null)) button.performClick();
    }

    @Test
    public void interstitialOnOpeningAPageShowsOnlyOneAtATime() {
        System.setProperty(TrackManager.SWITCH_PROPERTY, "1");
        agreeOnSplash();
        WithdrawRuleActivity page = TestSupport.start(WithdrawRuleActivity.class);
        assertTrue(TestSupport.idleUntil(() -> adButton(null) != null));

        // While the page's interstitial is on screen another one for the page is dropped; once closed, one may show.
        Heard heard = new Heard();
        ADPlayerUtils again = new ADPlayerUtils(page);
        again.setListener(heard);
        again.showInnerFullAd("102420809");
        TestSupport.idle(1000);
        View first = adButton(null);
        first.performClick();
        TestSupport.idle(100);
        // The dropped request reports nothing to its listener, and closing the page's own
        // interstitial does not reach it either.
        assertEquals("[]", heard.calls.toString());
        assertNull(adButton(null));
        again.showInnerFullAd("102420809");
        assertTrue(TestSupport.idleUntil(() -> adButton(null) != null));
        adButton(null).performClick();
        TestSupport.idle(100);
        assertEquals("[success]", heard.calls.toString());
    }

    @Test
    public void withAdsOffTheCanShowChecksSkipThem() {
        // No track switch is set, so ads are off.
        HomeSplashActivity splash = agreeOnSplash();
        assertLeavesWithoutAd(RoleGenderActivity.class);

        Heard reward = new Heard(), inner = new Heard(), feed = new Heard();
        new ADPlayerUtils(splash).showAD(reward);
        ADPlayerUtils innerAd = new ADPlayerUtils(splash);
        innerAd.setListener(inner);
        innerAd.showInnerFullAd("102420809");
        FeedAdUtils feedAd = new FeedAdUtils(splash);
        feedAd.setListener(feed);
        FrameLayout feedContainer = new FrameLayout(splash);
        feedAd.showAD(feedContainer, "102420810");
        TestSupport.idle(1000);

        // With ads off, the rewarded helper reports success at once, the interstitial and the feed
        // report error, and nothing is added to the container.
        assertEquals("[success]", reward.calls.toString());
        assertEquals("[error]", inner.calls.toString());
        assertEquals("[error]", feed.calls.toString());
        assertNull(adButton(null));
        assertEquals(0, feedContainer.getChildCount());
    }
}
