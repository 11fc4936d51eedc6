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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Consumer;

/** Issue 9, jobs 1-3: the settings screen, the login screen and the contact-us screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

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
        return SharePreferenceUtils.getToken(MyApplication.getmInstance());
    }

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

    /** The device login the splash makes, then (account) the test account's login; loads the user. */
    static void signIn(boolean account) {
        SharePreferenceUtils.saveToken(MyApplication.getmInstance(), null);
        MyApplication.setUserInfo(null);
        TestSupport.freshClients();
        ServerApi.login(reply(data -> {
            LoginInfo info = JsonParser.fromJson((String) data, LoginInfo.class);
            SharePreferenceUtils.saveToken(MyApplication.getmInstance(), info.getAuthorization());
            MyApplication.setUserId(info.getUserId());
        }));
        assertTrue(TestSupport.idleUntil(() -> token() != null));
        TestSupport.freshClients();
        if (account) {
            boolean[] done = {false};
            ServerApi.loginByAccount("test001", "cp123456", reply(data -> done[0] = true));
            assertTrue(TestSupport.idleUntil(() -> done[0]));
        }
        ServerApi.getUserInfo(MyApplication.getUserId_2(), reply(data -> MyApplication.setUserInfo((UserInfo) data)));
        assertTrue(TestSupport.idleUntil(() -> MyApplication.getUserId_2().equals(MyApplication.getUserInfo().getUserId())));
    }

    @Test
    public void logOutSignsInAgainWithANewTokenAndDeleteRemovesTheAccount() {
        signIn(true);
        String oldToken = token();
        String userId = MyApplication.getUserId_2();
        LoverSettingActivity activity = TestSupport.start(LoverSettingActivity.class);
        assertEquals("测试账号", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        View logout = activity.findViewById(R.id.rl_logout);
        assertEquals(View.VISIBLE, logout.getVisibility());

        logout.performClick();
        assertTrue(TestSupport.idleUntil(() -> token() != null && !token().equals(oldToken)));
        assertEquals(MyApplication.getUserId_2(), BackendStub.userIdForToken(token()));
        assertTrue(TestSupport.idleUntil(() -> "退出登录成功".equals(ShadowToast.getTextOfLatestToast())));

        String loggedOut = token();
        activity.findViewById(R.id.rl_logoff).performClick();
        assertTrue(TestSupport.idleUntil(() -> token() != null && !token().equals(loggedOut)));
        assertNull(BackendStub.user(userId));
        String newUser = BackendStub.userIdForToken(token());
        assertNotEquals(userId, newUser);
        assertEquals(newUser, MyApplication.getUserId_2());
    }

    @Test
    public void visitorSettingsOpenLoginAndKeepGenderAndMusic() {
        signIn(false);
        LoverSettingActivity activity = TestSupport.start(LoverSettingActivity.class);
        TextView name = activity.findViewById(R.id.tv_name);
        assertEquals("立即登录", name.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_logout).getVisibility());
        name.performClick();
        assertNotNull(TestSupport.awaitStarted(LoverLoginActivity.class));

        int sex = MyApplication.getLoverInfo().getSex();
        activity.findViewById(R.id.img_gender).performClick();
        assertEquals(1 - sex, SharePreferenceUtils.getLoverInfo(activity).getSex());
        assertEquals(sex == 0, activity.findViewById(R.id.tv_girl).isSelected());

        View music = activity.findViewById(R.id.img_music_switch);
        boolean on = SharePreferenceUtils.getMusicSwitch(activity);
        music.performClick();
        assertEquals(!on, SharePreferenceUtils.getMusicSwitch(activity));
        assertEquals(!on, MyApplication.isPlayMusic);
    }

    @Test
    public void accountLoginNeedsTheAgreementAndTheRightPassword() {
        LoverLoginActivity activity = TestSupport.start(LoverLoginActivity.class);
        activity.findViewById(R.id.tv_login).performClick();
        assertEquals("请先勾选同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());

        int asked = BackendStub.requests().size();
        View dialog = openAccountDialog(activity);
        login(dialog, "test001", "cp123456");
        TestSupport.idle(100);
        assertEquals("请先勾选同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        assertEquals(asked, BackendStub.requests().size());

        activity.findViewById(R.id.view_check).performClick();
        dialog = openAccountDialog(activity);
        login(dialog, "test001", "wrong");
        assertTrue(TestSupport.idleUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(activity.isFinishing());
        assertNull(token());

        login(dialog, "test001", "cp123456");
        assertTrue(TestSupport.idleUntil(activity::isFinishing));
        assertEquals(200, shadowOf(activity).getResultCode());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MyApplication.getUserId_2(), BackendStub.userIdForToken(token()));
        assertEquals("1", BackendStub.user(MyApplication.getUserId_2()).get("guestStatus").getAsString());
        assertFalse(MyApplication.getUserInfo().isVisitor());
    }

    private static View openAccountDialog(LoverLoginActivity activity) {
        activity.findViewById(R.id.tv_login_account).performClick();
        TestSupport.idle(100);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("LoverLoginDialog");
        assertTrue(dialog.getDialog().isShowing());
        return dialog.requireView();
    }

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
        for (int i = 0; i < 9; i++) visitor.findViewById(R.id.img_icon).performClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        visitor.findViewById(R.id.img_icon).performClick();
        assertEquals("GroMore 测试工具", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        signIn(true);
        String userId = MyApplication.getUserId_2();
        LoverLinkActivity activity = TestSupport.start(LoverLinkActivity.class);
        View logoff = activity.findViewById(R.id.tv_logoff);
        assertEquals(View.VISIBLE, logoff.getVisibility());
        logoff.performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否确认注销账号！", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestSupport.idle(200);
        assertNotNull(BackendStub.user(userId));

        logoff.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(TestSupport.idleUntil(() -> logoff.getVisibility() == View.GONE));
        assertNull(BackendStub.user(userId));
        assertNotEquals(userId, BackendStub.userIdForToken(token()));
    }
}
