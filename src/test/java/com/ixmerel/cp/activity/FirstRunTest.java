package com.ixmerel.cp.activity;

import static com.ixmerel.cp.TestSupport.awaitStarted;
import static com.ixmerel.cp.TestSupport.idle;
import static com.ixmerel.cp.TestSupport.idleUntil;
import static com.ixmerel.cp.TestSupport.nextStarted;
import static com.ixmerel.cp.TestSupport.start;
import static com.ixmerel.cp.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixmerel.cp.MyApplication;
import com.ixmerel.cp.R;
import com.ixmerel.cp.TestSupport;
import com.ixmerel.cp.backend.BackendStub;
import com.ixmerel.cp.bean.Lover;
import com.ixmerel.cp.utils.SharePreferenceUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Issue 11, first run: the splash's consent and chain, the gender screen and the three profile steps. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Activity> opened = new ArrayList<>();

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendStub.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
    }

    @Before
    public void fresh() {
        TestSupport.freshClients();
    }

    /** Screens left open must not answer a later test's events. */
    @After
    public void unregister() {
        // Screens started with the plain start() helper are not listed here, so they stay
        // registered.
        for (Activity activity : opened) {
            if (EventBus.getDefault().isRegistered(activity)) EventBus.getDefault().unregister(activity);
        }
    }

    @Test
    public void agreeingSignsInThenOpensGender() {
        HomeSplashActivity splash = start(HomeSplashActivity.class);
        Dialog consent = ShadowDialog.getLatestDialog();
        // Both agreement links open the agreement page.
        Spanned content = (Spanned) ((TextView) consent.findViewById(R.id.tv_content)).getText();
        // The consent text carries exactly two clickable links.
        ClickableSpan[] links = content.getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            link.onClick(consent.findViewById(R.id.tv_content));
            // nextStarted() takes the intents in order, so each link must start exactly one page.
            assertEquals(WebViewActivity.class.getName(), nextStarted().getComponent().getClassName());
        }
        consent.findViewById(R.id.bt_sure).performClick();
        assertNotNull(awaitStarted(RoleGenderActivity.class));
        assertTrue(splash.isFinishing());
        String token = SharePreferenceUtils.getToken(app);
        // The saved token must map back at the stub to the user id the app kept, which shows the
        // sign-in went through the backend.
        assertEquals(MyApplication.getSavedUserId(), BackendStub.userIdForToken(token));
        assertTrue(BackendStub.requests().containsAll(List.of("system/getSwitch", "wx/login", "user/getInfo")));
    }

    @Test
    public void decliningConsentClosesTheApp() {
        // This is the request count before the splash, so declining has to add no requests at all.
        int asked = BackendStub.requests().size();
        HomeSplashActivity splash = start(HomeSplashActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_cancel).performClick();
        // Idling lets any delayed work run before checking that nothing was started.
        idle(500);
        assertTrue(splash.isFinishing());
        assertNull(nextStarted());
        assertEquals(asked, BackendStub.requests().size());
    }

    /** Backed out of while its bar runs, the splash opens nothing later. */
    @Test
    public void backingOutOfTheSplashOpensNothing() {
        // The controller is kept so the test can drive pause, stop and destroy itself.
        ActivityController<HomeSplashActivity> splash = Robolectric.buildActivity(HomeSplashActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure).performClick();
        // Waiting for the bar to move makes sure the chain is already running when the user backs
        // out.
        assertTrue(idleUntil(() -> ((ProgressBar) splash.get().findViewById(R.id.progressBar)).getProgress() > 0));
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        // Five seconds of idle give any pending delayed start the chance to fire before the check.
        idle(5000);
        assertNull(nextStarted());
    }

    /** After the guide the splash opens the VIP page (from the guide); once a member, the home screen. */
    @Test
    public void returningSplashOpensVipPageOrHomeForMember() {
        // With the app already marked started, the splash skips the consent dialog.
        SharePreferenceUtils.saveAppStart(app, true);
        start(HomeSplashActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
        Intent vip = awaitStarted(LoverVipActivity.class);
        assertTrue(vip.getBooleanExtra("isFromGuide", false));
        // Only the stub's member flag changes, so the second splash goes home instead of to the
        // VIP page.
        BackendStub.setMember(MyApplication.getSavedUserId(), true);
        start(HomeSplashActivity.class);
        assertNotNull(awaitStarted(LoverHomeActivity.class));
    }

    @Test
    public void genderChoiceIsKeptAndAppMarkedStarted() {
        RoleGenderActivity gender = start(RoleGenderActivity.class);
        // Opening the gender screen marks the app started before any choice is made.
        assertTrue(SharePreferenceUtils.getAppStart(app));
        gender.findViewById(R.id.img_boy).performClick();
        // The selected mark is not shown at once, so the test waits for it.
        assertTrue(idleUntil(() -> gender.findViewById(R.id.img_selected_boy).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, gender.findViewById(R.id.img_selected_girl).getVisibility());
        gender.findViewById(R.id.tv_confirm).performClick();
        assertEquals(RoleInformationActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The boy image is saved as sex 0.
        assertEquals(0, SharePreferenceUtils.getLoverInfo(app).getSex());
        assertTrue(gender.isFinishing());
    }

    @Test
    public void constellationStepNeedsAgeAndStarSign() {
        RoleInformationActivity info = start(RoleInformationActivity.class);
        View next = info.findViewById(R.id.tv_next);
        // The lists need a layout pass, or findViewHolderForAdapterPosition returns null.
        idle(100);
        // Position 3 is kept as "金牛座". A star sign alone leaves next hidden.
        tap(info, R.id.rv_constellation, 3);
        assertEquals(View.GONE, next.getVisibility());
        // The middle age button is kept as "25-30岁" and, together with the star sign, shows next.
        info.findViewById(R.id.tv_age_midden).performClick();
        assertEquals(View.VISIBLE, next.getVisibility());
        Lover kept = SharePreferenceUtils.getLoverInfo(app);
        assertEquals("25-30岁", kept.getAge());
        assertEquals("金牛座", kept.getConstellation());
        next.performClick();
        idle(100);
        assertEquals(View.GONE, next.getVisibility());
        assertEquals(View.VISIBLE, info.findViewById(R.id.tv_previous).getVisibility());
        assertTrue(info.findViewById(R.id.rv_label).isShown());
    }

    /** Recreated on the label step (a rotation), the screen keeps its two steps and adds no copies. */
    @Test
    public void recreatedOnTheLabelStepAddsNoCopies() {
        ActivityController<RoleInformationActivity> screen = Robolectric.buildActivity(RoleInformationActivity.class).setup();
        toLabels(screen.get());
        RoleInformationActivity info = screen.recreate().get();
        idle(100);
        // The frame holds the two step views. A third child would mean the recreate added a copy.
        assertEquals(2, ((ViewGroup) info.findViewById(R.id.frameLayout)).getChildCount());
        assertTrue(info.findViewById(R.id.rv_label).isShown());
    }

    @Test
    public void labelStepNeedsThreeFromTheListOfTheSex() {
        // Sex 1 on the shared info selects the label list that starts with "萝莉". Sex 0 gives the
        // list that starts with "霸气侧漏".
        MyApplication.loverInfo.setSex(1);
        RoleInformationActivity info = start(RoleInformationActivity.class);
        View next = info.findViewById(R.id.tv_next);
        toLabels(info);
        assertTrue(texts(info.findViewById(R.id.rv_label)).startsWith(" | 萝莉 | 纯洁善良"));
        tap(info, R.id.rv_label, 0);
        tap(info, R.id.rv_label, 1);
        assertEquals(View.GONE, next.getVisibility());
        tap(info, R.id.rv_label, 2);
        assertEquals(View.VISIBLE, next.getVisibility());
        // Dropping back from three labels to two hides next again.
        tap(info, R.id.rv_label, 1);
        assertEquals(View.GONE, next.getVisibility());
    }

    @Test
    public void finishStepOpensVipPageFromGuide() {
        RoleInformationActivity info = start(RoleInformationActivity.class);
        toLabels(info);
        for (int i = 0; i < 3; i++) tap(info, R.id.rv_label, i);
        info.findViewById(R.id.tv_next).performClick();
        idle(100);
        assertTrue(texts(info.findViewById(R.id.rv_finish)).contains("正在分析你的星座"));
        assertEquals(View.GONE, info.findViewById(R.id.tv_previous).getVisibility());
        assertEquals(View.GONE, info.findViewById(R.id.tv_next).getVisibility());
        // The finish step's countdown fits inside this idle.
        idle(5000);
        Intent vip = awaitStarted(LoverVipActivity.class);
        assertTrue(vip.getBooleanExtra("isFromGuide", false));
        assertTrue(info.isFinishing());
    }

    /** Leaving the guide during the finish step's countdown opens nothing afterwards. */
    @Test
    public void leavingDuringTheFinishStepOpensNothingLater() {
        ActivityController<RoleInformationActivity> controller = Robolectric.buildActivity(RoleInformationActivity.class).setup();
        RoleInformationActivity info = controller.get();
        toLabels(info);
        for (int i = 0; i < 3; i++) tap(info, R.id.rv_label, i);
        info.findViewById(R.id.tv_next).performClick();
        // At 1.5 s the countdown is still running when the screen is left.
        idle(1500);
        info.finish();
        controller.pause().stop().destroy();
        idle(5000);
        assertNull(nextStarted());
    }

    /** A fresh install: consent, gender, the three steps, the VIP page closed, the home screen. */
    @Test
    public void freshInstallReachesHome() {
        start(HomeSplashActivity.class);
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(texts(consent.getWindow().getDecorView()).contains("同意"));
        consent.findViewById(R.id.bt_sure).performClick();

        RoleGenderActivity gender = open(RoleGenderActivity.class, awaitStarted(RoleGenderActivity.class));
        assertTrue(texts(gender.getWindow().getDecorView()).contains("确定"));
        gender.findViewById(R.id.img_boy).performClick();
        gender.findViewById(R.id.tv_confirm).performClick();

        RoleInformationActivity info = open(RoleInformationActivity.class, nextStarted());
        assertTrue(texts(info.getWindow().getDecorView()).contains("你的星座"));
        toLabels(info);
        assertTrue(texts(info.findViewById(R.id.rv_label)).startsWith(" | 霸气侧漏"));
        for (int i = 0; i < 3; i++) tap(info, R.id.rv_label, i);
        info.findViewById(R.id.tv_next).performClick();
        // This idle is a little longer than the finish step's countdown.
        idle(5100);

        LoverVipActivity vip = open(LoverVipActivity.class, awaitStarted(LoverVipActivity.class));
        TextView forever = vip.findViewById(R.id.tv_forever_price);
        // The price arrives after a backend call, so the test waits for it before reading the
        // page.
        assertTrue(idleUntil(() -> forever.getText().length() > 0));
        assertTrue(texts(vip.getWindow().getDecorView()).contains("永久会员"));
        vip.findViewById(R.id.cl_close).performClick();

        LoverHomeActivity home = open(LoverHomeActivity.class, awaitStarted(LoverHomeActivity.class));
        // A boy player sees the girl image on the home screen, not the boy image.
        assertTrue(home.findViewById(R.id.img_girl_one).isShown());
        assertFalse(home.findViewById(R.id.img_boy_one).isShown());
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = start(type, intent);
        opened.add(activity);
        return activity;
    }

    /** Picks an age and a star sign and goes on to the labels. */
    private static void toLabels(RoleInformationActivity info) {
        // The lists need laying out before their rows can be tapped.
        idle(100);
        info.findViewById(R.id.tv_age_min).performClick();
        tap(info, R.id.rv_constellation, 0);
        info.findViewById(R.id.tv_next).performClick();
        idle(100);
    }

    /**
     * The row at the position must already be laid out, or this throws a NullPointerException.
     */
    private static void tap(Activity activity, int list, int position) {
        RecyclerView rv = activity.findViewById(list);
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_name).performClick();
    }
}
