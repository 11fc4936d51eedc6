package com.ixmerel.cp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.ixmerel.cp.MyApplication;
import com.ixmerel.cp.R;
import com.ixmerel.cp.TestSupport;
import com.ixmerel.cp.activity.HomeSplashActivity;
import com.ixmerel.cp.activity.LoverLoginActivity;
import com.ixmerel.cp.activity.LoverVipActivity;
import com.ixmerel.cp.activity.RoleGenderActivity;
import com.ixmerel.cp.backend.BackendStub;
import com.ixmerel.cp.bean.EB_WxLoginCode;
import com.ixmerel.cp.utils.SharePreferenceUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The app reaches its backend (the stand-in on loopback) and signs the device in. */
@RunWith(RobolectricTestRunner.class)
public class NetTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for the class; errorRepliesReachOnError stops it and restarts it in a
        // finally.
        BackendStub.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
    }

    @Before
    public void setUp() {
        TestSupport.freshClients();
        // Cleared before and after each test so an oaid from one test does not carry into the
        // next.
        MyApplication.oaId = null;
    }

    @After
    public void tearDown() {
        System.clearProperty("oaid.value");
        MyApplication.oaId = null;
    }

    /** The user agrees on the splash; returns the user id once the splash has loaded that user's info. */
    private String signInThroughSplash() {
        // Cleared so the splash must load the user again.
        MyApplication.setUserInfo(null);
        TestSupport.start(HomeSplashActivity.class);
        // bt_sure is the agree button on the splash's latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure).performClick();
        // The user stored by this sign-in (a reply left over from an earlier test may set another).
        assertTrue(TestSupport.idleUntil(() -> MyApplication.getSavedUserId().equals(MyApplication.getUserInfo().getUserId())));
        return MyApplication.getUserInfo().getUserId();
    }

    @Test
    public void splashChainSignsInAndStoresTokenAndUserId() {
        // requests() lists endpoint paths in order; before skips those sent by earlier sign-ins.
        int before = BackendStub.requests().size();
        String userId = signInThroughSplash();

        // No token stored yet, so login comes between the switch and the user info.
        assertEquals(Arrays.asList("system/getSwitch", "wx/login", "user/getInfo"),
                BackendStub.requests().subList(before, before + 3));
        assertEquals(userId, MyApplication.getSavedUserId());
        assertEquals(userId, BackendStub.userIdForToken(SharePreferenceUtils.getToken(app)));
        // The client is rebuilt after login, so a request on the user's own account carries the new token.
        TestSupport.Reply signList = new TestSupport.Reply();
        ServerApi.getSignList(signList);
        assertEquals(7, ((JSONArray) signList.await().data).length());
    }

    @Test
    public void storedTokenSkipsLoginAndTheSameDeviceIsTheSameUser() {
        String userId = signInThroughSplash();
        String token = SharePreferenceUtils.getToken(app);

        int before = BackendStub.requests().size();
        assertEquals(userId, signInThroughSplash());
        // With a token kept, wx/login is skipped.
        assertEquals(Arrays.asList("system/getSwitch", "user/getInfo"), BackendStub.requests().subList(before, before + 2));

        // Without a token the device logs in again: same user id, a new token.
        SharePreferenceUtils.saveToken(app, null);
        assertEquals(userId, signInThroughSplash());
        assertNotEquals(token, SharePreferenceUtils.getToken(app));
    }

    @Test
    public void loginSendsTheOaidUnlessItIsAllZero() {
        // A real oaid signs in as a user of its own.
        System.setProperty("oaid.value", "8f14e45f-ceea-467a-9af0-2b6c1e1a3d5b");
        String oaidUser = signInThroughSplash();

        SharePreferenceUtils.saveToken(app, null);
        // An oaid of ILLEGAL_OAID followed by zeros is not sent, so this signs in by device, just
        // as with no oaid at all below.
        System.setProperty("oaid.value", ServerApi.ILLEGAL_OAID + "-0000-000000000000");
        String deviceUser = signInThroughSplash();
        assertNotEquals(oaidUser, deviceUser);

        SharePreferenceUtils.saveToken(app, null);
        System.clearProperty("oaid.value");
        assertEquals(deviceUser, signInThroughSplash());
    }

    @Test
    public void errorRepliesReachOnError() throws Exception {
        // Without a token an own-account request is refused; the reply's code, message and "" content arrive.
        TestSupport.Reply refused = new TestSupport.Reply();
        ServerApi.getSignList(refused);
        // error holds the reply's code, message and content, in that order.
        assertEquals(Arrays.asList("401", "请先登录", ""), refused.await().error);

        // A wrong password: the login screen's onError tells the user and nothing is stored.
        LoverLoginActivity login = TestSupport.start(LoverLoginActivity.class);
        login.loginByAccount("test001", "wrong");
        assertTrue(TestSupport.idleUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(SharePreferenceUtils.getToken(app));
        // An empty WeChat code is refused; the reply reaches the Kotlin onError that declares its parameters non-null.
        EventBus.getDefault().post(new EB_WxLoginCode(""));
        assertTrue(TestSupport.idleUntil(() -> "微信授权失败".equals(ShadowToast.getTextOfLatestToast())));

        // With the backend down the splash's chain ends in its network-error message.
        BackendStub.stop();
        try {
            TestSupport.start(HomeSplashActivity.class);
            ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure).performClick();
            assertTrue(TestSupport.idleUntil(() -> "请先检查网络".equals(ShadowToast.getTextOfLatestToast())));
            assertNull(SharePreferenceUtils.getToken(app));
            // The splash still goes on: to the guide on first use, and with a stored token to the VIP page.
            assertNotNull(TestSupport.awaitStarted(RoleGenderActivity.class));
            SharePreferenceUtils.saveToken(app, "kept");
            // With a token stored and saveAppStart true, the splash goes to the VIP page instead
            // of the guide.
            SharePreferenceUtils.saveAppStart(app, true);
            TestSupport.start(HomeSplashActivity.class);
            assertNotNull(TestSupport.awaitStarted(LoverVipActivity.class));
        } finally {
            BackendStub.start();
        }
    }
}
