package com.ixmerel.cp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.ixmerel.cp.MyApplication;
import com.ixmerel.cp.R;
import com.ixmerel.cp.TestSupport;
import com.ixmerel.cp.backend.BackendStub;
import com.ixmerel.cp.bean.LoginInfo;
import com.ixmerel.cp.bean.UserInfo;
import com.ixmerel.cp.net.ServerApi;
import com.ixmerel.cp.net.interceptors.OnResponseListener;
import com.ixmerel.cp.utils.JsonParser;
import com.ixmerel.cp.utils.SharePreferenceUtils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Issue 9, jobs 1-3: the settings screen, the login screen and the contact-us screen; issue 14: log out and log in
 * again; issue 15: background music.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * The backend stub serves every test in the class, so it starts once before the first test and
     * stops after the last.
     */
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

    static String token() {
        return SharePreferenceUtils.getToken(MyApplication.getInstance());
    }

    /**
     * Wraps a success callback as an OnResponseListener. Any error reply throws an AssertionError
     * carrying the backend's code and message, so a refusal is not mistaken for a slow reply.
     */
    static OnResponseListener reply(Consumer<Object> onSuccess) {
        return new OnResponseListener() {
            @Override
            public void onSuccess(Object data) {
                onSuccess.accept(data);
            }

            @Override
            public void onError(String code, String message, String content) {
                throw new AssertionError("backend refused: " + code + " " + message);
            }
        };
    }

    /**
     * The device login the splash makes, then (account) the test account's login, storing each token and user id
     * as the splash and the login screen do; loads the user.
     */
    static void signIn(boolean account) {
        // Clearing the token and user first makes token() null, so the wait below can only end on
        // the token this login stores.
        SharePreferenceUtils.saveToken(MyApplication.getInstance(), null);
        MyApplication.setUserInfo(null);
        TestSupport.freshClients();
        // The device login replies with a JSON string that is parsed here, while loginByAccount
        // below already replies with a LoginInfo.
        ServerApi.login(reply(data -> store(JsonParser.fromJson((String) data, LoginInfo.class))));
        assertTrue(TestSupport.idleUntil(() -> token() != null));
        TestSupport.freshClients();
        if (account) {
            // The visitor's token is kept so the wait can tell when the account login has replaced
            // it; token() is never null in between.
            String visitorToken = token();
            ServerApi.loginByAccount("test001", "cp123456", reply(data -> store((LoginInfo) data)));
            assertTrue(TestSupport.idleUntil(() -> !visitorToken.equals(token())));
            TestSupport.freshClients();
        }
        ServerApi.getUserInfo(MyApplication.getSavedUserId(), reply(data -> MyApplication.setUserInfo((UserInfo) data)));
        // Waits for the user whose id was just saved, not for any user info, since a late reply
        // from an earlier login may also set one.
        assertTrue(TestSupport.idleUntil(() -> MyApplication.getSavedUserId().equals(MyApplication.getUserInfo().getUserId())));
    }

    /**
     * Saves what the splash and the login screen save: the authorization as the token, and the
     * user id.
     */
    private static void store(LoginInfo info) {
        SharePreferenceUtils.saveToken(MyApplication.getInstance(), info.getAuthorization());
        MyApplication.setUserId(info.getUserId());
    }

    @Test
    public void logOutLandsOnTheVisitorLoginLandsOnTheAccountAndDeleteRemovesIt() {
        signIn(false);
        String visitor = MyApplication.getSavedUserId();
        signIn(true);
        String account = MyApplication.getSavedUserId();
        // The visitor signs in first so its id is known; the account must come out as a different
        // user.
        assertNotEquals(visitor, account);
        LoverSettingActivity activity = TestSupport.start(LoverSettingActivity.class);
        TextView name = activity.findViewById(R.id.tv_name);
        View logout = activity.findViewById(R.id.rl_logout);
        assertEquals("测试账号", name.getText().toString());
        assertEquals(View.VISIBLE, logout.getVisibility());

        // Kept to prove that logging out replaced the account's token.
        String accountToken = token();
        logout.performClick();
        // Logging out is asynchronous; the name switching to "立即登录" marks it done.
        assertTrue(TestSupport.idleUntil(() -> "立即登录".equals(name.getText().toString())));
        assertEquals("退出登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, logout.getVisibility());
        // After logging out, the token belongs to the visitor from the first sign-in, not to a
        // newly made visitor.
        assertEquals(visitor, BackendStub.userIdForToken(token()));
        assertNotEquals(accountToken, token());

        // Logging in again through the login screen lands on the same account.
        name.performClick();
        Intent toLogin = TestSupport.awaitStarted(LoverLoginActivity.class);
        LoverLoginActivity login = TestSupport.start(LoverLoginActivity.class, toLogin);
        // The agreement must be ticked before logging in through the dialog, or the login is
        // refused with a toast.
        login.findViewById(R.id.view_check).performClick();
        login(openAccountDialog(login), "test001", "cp123456");
        assertTrue(TestSupport.idleUntil(login::isFinishing));
        // Robolectric does not hand the finished login screen's result back by itself. It is
        // delivered here with 200, the code the login screen sets on success.
        shadowOf(activity).receiveResult(toLogin, 200, null);
        assertEquals("测试账号", name.getText().toString());
        assertEquals(View.VISIBLE, logout.getVisibility());
        assertEquals(account, BackendStub.userIdForToken(token()));

        // rl_logoff deletes the account. Afterwards the backend has no such user, and the saved id
        // falls back to the visitor's.
        activity.findViewById(R.id.rl_logoff).performClick();
        assertTrue(TestSupport.idleUntil(() -> "立即登录".equals(name.getText().toString())));
        assertNull(BackendStub.user(account));
        assertEquals(visitor, MyApplication.getSavedUserId());
    }

    @Test
    public void visitorSettingsOpenLoginAndKeepGender() {
        signIn(false);
        LoverSettingActivity activity = TestSupport.start(LoverSettingActivity.class);
        TextView name = activity.findViewById(R.id.tv_name);
        assertEquals("立即登录", name.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_logout).getVisibility());
        name.performClick();
        assertNotNull(TestSupport.awaitStarted(LoverLoginActivity.class));

        // The sex is 0 or 1, and a tap saves 1 - sex. Starting from 0, the tap saves 1 and selects
        // tv_girl.
        int sex = MyApplication.getLoverInfo().getSex();
        activity.findViewById(R.id.img_gender).performClick();
        assertEquals(1 - sex, SharePreferenceUtils.getLoverInfo(activity).getSex());
        assertEquals(sex == 0, activity.findViewById(R.id.tv_girl).isSelected());
    }

    @Test
    public void musicSwitchPlaysTheLoopingTrackAndARestartPlaysItAgain() {
        TestSupport.hostMedia();
        List<MediaPlayer> players = new ArrayList<>();
        // Every MediaPlayer created is recorded, so the test can count them: a start while music
        // plays must create none.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        signIn(false);
        TestSupport.start(LoverHomeActivity.class).findViewById(R.id.img_avatar).performClick();
        // The settings screen is opened with the intent the avatar tap started, as in the app.
        LoverSettingActivity activity = TestSupport.start(LoverSettingActivity.class, TestSupport.awaitStarted(LoverSettingActivity.class));
        View music = activity.findViewById(R.id.img_music_switch);
        music.performClick();
        assertTrue(SharePreferenceUtils.getMusicSwitch(activity));
        MediaPlayer player = players.get(0);
        assertEquals(R.raw.background_tone_placeholder, shadowOf(player).getSourceResId());
        assertTrue(player.isLooping() && player.isPlaying() && MyApplication.isPlayMusic);
        // A second start while music is playing reuses the looping player.
        MyApplication.startPlayMusic();
        assertEquals(1, players.size());

        music.performClick();
        assertFalse(SharePreferenceUtils.getMusicSwitch(activity) || MyApplication.isPlayMusic);
        // Switching the music off releases the player, which leaves its state at END.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());

        // The app started again with the switch saved on plays the track again.
        SharePreferenceUtils.saveMusicSwitch(activity, true);
        ((MyApplication) RuntimeEnvironment.getApplication()).onCreate();
        // Running the application's onCreate again with the switch saved on creates a second
        // player, and that player plays.
        assertEquals(2, players.size());
        assertTrue(players.get(1).isPlaying());
        // Stops the second player so playing music does not carry into later tests.
        MyApplication.stopPlayMusic();
    }

    @Test
    public void accountLoginNeedsTheAgreementAndTheRightPassword() {
        LoverLoginActivity activity = TestSupport.start(LoverLoginActivity.class);
        activity.findViewById(R.id.tv_login).performClick();
        assertEquals("请先勾选同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());

        // The request count before the attempt shows that an unticked dialog login sends nothing
        // to the backend.
        int asked = BackendStub.requests().size();
        View dialog = openAccountDialog(activity);
        login(dialog, "test001", "cp123456");
        // A fixed idle rather than a wait, because nothing is expected to change.
        TestSupport.idle(100);
        assertEquals("请先勾选同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        assertEquals(asked, BackendStub.requests().size());

        activity.findViewById(R.id.view_check).performClick();
        dialog = openAccountDialog(activity);
        login(dialog, "test001", "wrong");
        assertTrue(TestSupport.idleUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(activity.isFinishing());
        assertNull(token());

        // A failed login leaves the dialog open, so the same view is used for the second attempt.
        login(dialog, "test001", "cp123456");
        assertTrue(TestSupport.idleUntil(activity::isFinishing));
        assertEquals(200, shadowOf(activity).getResultCode());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MyApplication.getSavedUserId(), BackendStub.userIdForToken(token()));
        assertEquals("1", BackendStub.user(MyApplication.getSavedUserId()).get("guestStatus").getAsString());
        assertFalse(MyApplication.getUserInfo().isVisitor());
    }

    /** A rotation with the account dialog open crashes nothing, and account login still works afterwards. */
    @Test
    public void accountLoginWorksAfterARotation() {
        // setup() creates, starts and resumes the screen. recreate() then destroys and rebuilds it
        // as a rotation does, with the dialog fragment open.
        ActivityController<LoverLoginActivity> controller = Robolectric.buildActivity(LoverLoginActivity.class).setup();
        openAccountDialog(controller.get());
        controller.recreate();
        // After recreate, get() returns the new screen; the views of the old one are gone.
        LoverLoginActivity activity = controller.get();
        TestSupport.idle(100);
        activity.findViewById(R.id.view_check).performClick();
        login(openAccountDialog(activity), "test001", "cp123456");
        assertTrue(TestSupport.idleUntil(activity::isFinishing));
        assertEquals(MyApplication.getSavedUserId(), BackendStub.userIdForToken(token()));
    }

    /**
     * Opens the account dialog and returns its content view. The test fails if no fragment tagged
     * "LoverLoginDialog" is showing, so the tag must match the login screen's.
     */
    private static View openAccountDialog(LoverLoginActivity activity) {
        activity.findViewById(R.id.tv_login_account).performClick();
        TestSupport.idle(100);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("LoverLoginDialog");
        assertTrue(dialog.getDialog().isShowing());
        return dialog.requireView();
    }

    /**
     * The dialog's button shares the id tv_login with the screen's button; searching from the
     * dialog view picks the dialog's one.
     */
    private static void login(View dialog, String account, String password) {
        ((EditText) dialog.findViewById(R.id.edittext_account)).setText(account);
        ((EditText) dialog.findViewById(R.id.edittext_password)).setText(password);
        dialog.findViewById(R.id.tv_login).performClick();
    }

    @Test
    public void contactUsDeletesOnlyAfterConfirmAndNotForVisitors() {
        signIn(false);
        LoverLinkActivity visitor = TestSupport.start(LoverLinkActivity.class);
        assertEquals("联系我们", ((TextView) visitor.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, visitor.findViewById(R.id.tv_logoff).getVisibility());
        // Nine taps on the icon open no dialog; the tenth opens the test tool dialog.
        for (int i = 0; i < 9; i++) visitor.findViewById(R.id.img_icon).performClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        visitor.findViewById(R.id.img_icon).performClick();
        assertEquals("GroMore 测试工具", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        signIn(true);
        String userId = MyApplication.getSavedUserId();
        LoverLinkActivity activity = TestSupport.start(LoverLinkActivity.class);
        View logoff = activity.findViewById(R.id.tv_logoff);
        assertEquals(View.VISIBLE, logoff.getVisibility());
        logoff.performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否确认注销账号！", shadowOf(confirm).getMessage().toString());
        // Cancelling the confirmation keeps the account: after the idle the backend user still
        // exists.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestSupport.idle(200);
        assertNotNull(BackendStub.user(userId));

        logoff.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // logoff hiding marks the deletion done. Afterwards the token belongs to some other user.
        assertTrue(TestSupport.idleUntil(() -> logoff.getVisibility() == View.GONE));
        assertNull(BackendStub.user(userId));
        assertNotEquals(userId, BackendStub.userIdForToken(token()));
    }
}
