package com.ixmerel.cp.activity;

import static com.ixmerel.cp.TestSupport.awaitStarted;
import static com.ixmerel.cp.TestSupport.idleUntil;
import static com.ixmerel.cp.TestSupport.nextStarted;
import static com.ixmerel.cp.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixmerel.cp.MyApplication;
import com.ixmerel.cp.R;
import com.ixmerel.cp.TestSupport;
import com.ixmerel.cp.backend.BackendStub;
import com.ixmerel.cp.bean.Message;
import com.ixmerel.cp.bean.Role;
import com.ixmerel.cp.db.AiWriteDatabase;
import com.ixmerel.cp.db.RoleDao;
import com.ixmerel.cp.utils.SharePreferenceUtils;
import com.ixmerel.cp.wxapi.WXEntryActivity;
import com.ixmerel.cp.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Issue 11: the VIP page, the WeChat result screens and the home screen. */
@RunWith(RobolectricTestRunner.class)
public class VipHomeTest {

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
        // EventBus.getDefault() is one static instance. Only screens that registered themselves
        // are unregistered.
        for (Activity activity : opened) {
            if (EventBus.getDefault().isRegistered(activity)) EventBus.getDefault().unregister(activity);
        }
    }

    @Test
    public void vipPageShowsPackagesWithPrices() {
        LoverVipActivity vip = open(LoverVipActivity.class, new Intent(app, LoverVipActivity.class));
        // Prices arrive from the backend asynchronously; an empty forever price means they have
        // not loaded yet.
        assertTrue(idleUntil(() -> text(vip, R.id.tv_forever_price).length() > 0));
        assertEquals("199.00", text(vip, R.id.tv_forever_price));
        // Original prices carry ￥ and are struck through; current prices have neither.
        assertEquals("￥399.00", text(vip, R.id.tv_origin_forever_price));
        assertEquals("99.00", text(vip, R.id.tv_year_price));
        assertEquals("￥199.00", text(vip, R.id.tv_orign_year_price));
        assertEquals("19.90", text(vip, R.id.tv_month_price));
        assertEquals("￥39.90", text(vip, R.id.tv_origin_month_price));
        TextView origin = vip.findViewById(R.id.tv_origin_month_price);
        assertTrue((origin.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("立即登录", text(vip, R.id.tv_name));
        // Forever and WeChat are preselected. Picking month deselects forever, so only one package
        // is selected at a time.
        assertTrue(vip.findViewById(R.id.rl_forever).isSelected() && vip.findViewById(R.id.ll_wx).isSelected());
        vip.findViewById(R.id.rl_month).performClick();
        assertTrue(vip.findViewById(R.id.rl_month).isSelected());
        assertFalse(vip.findViewById(R.id.rl_forever).isSelected());
    }

    /** A visitor's pay asks for login; signed in, each pay makes an order that WeChat and Alipay leave unpaid. */
    @Test
    public void visitorSignsInThenPaysAndStaysUnpaid() {
        LoverVipActivity vip = open(LoverVipActivity.class, new Intent(app, LoverVipActivity.class));
        vip.findViewById(R.id.tv_pay).performClick();
        assertEquals("你还暂未登录", ShadowToast.getTextOfLatestToast());
        Intent toLogin = nextStarted();
        assertEquals(LoverLoginActivity.class.getName(), toLogin.getComponent().getClassName());
        assertTrue(BackendStub.orders().isEmpty());

        LoverLoginActivity login = open(LoverLoginActivity.class, toLogin);
        // Logs in directly, without the dialog and the agreement tick.
        login.loginByAccount("test001", "cp123456");
        assertTrue(idleUntil(login::isFinishing));
        // The login screen's result is handed back by hand, with the code it set.
        shadowOf(vip).receiveResult(toLogin, shadowOf(login).getResultCode(), null);
        assertEquals("测试用户", text(vip, R.id.tv_name));
        String userId = MyApplication.getSavedUserId();

        // WeChat Pay (preselected, forever package): the order is made and WeChat answers "cancelled".
        vip.findViewById(R.id.tv_pay).performClick();
        // Paying creates the order on the backend before WeChat answers.
        assertTrue(idleUntil(() -> BackendStub.orders().size() == 1));
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        assertTrue(open(WXPayEntryActivity.class, fromWeChat(WXPayEntryActivity.class, cancelled)).isFinishing());
        assertTrue(idleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast())));

        // Alipay (installed), month package: the cashier answers unpaid.
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        // Installed in the shadow package manager, so the app sees Alipay as present.
        shadowOf(app.getPackageManager()).installPackage(alipay);
        vip.findViewById(R.id.ll_ali).performClick();
        vip.findViewById(R.id.rl_month).performClick();
        // The toast count is taken first. This new "支付失败" toast has the same text as the WeChat
        // one, so only a rising count shows it arrived.
        int toasts = ShadowToast.shownToastCount();
        vip.findViewById(R.id.tv_pay).performClick();
        assertTrue(idleUntil(() -> ShadowToast.shownToastCount() > toasts));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());

        List<JsonObject> orders = BackendStub.orders();
        assertEquals(2, orders.size());
        // order() reads payType/type/status. "0/4/unpaid" is the WeChat forever order and
        // "1/1/unpaid" the Alipay month order.
        assertEquals("0/4/unpaid", order(orders.get(0)));
        assertEquals("1/1/unpaid", order(orders.get(1)));
        assertEquals(userId, orders.get(1).get("userId").getAsString());
        // Unpaid orders leave memberStatus at "0".
        assertEquals("0", BackendStub.user(userId).get("memberStatus").getAsString());
        assertFalse(vip.isFinishing());
    }

    @Test
    public void closeAndBackGoWhereTheCodeSays() {
        SharePreferenceUtils.saveAppStart(app, true);
        start(HomeSplashActivity.class);
        Intent fromGuide = awaitStarted(LoverVipActivity.class);
        LoverVipActivity closed = open(LoverVipActivity.class, fromGuide);
        closed.findViewById(R.id.cl_close).performClick();
        assertEquals(LoverHomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(closed.isFinishing());

        // Back on the guide's VIP page refreshes the user, then opens the home screen.
        LoverVipActivity backed = open(LoverVipActivity.class, fromGuide);
        // Reuses the guide's intent, so this page gets the same extras as the one closed above.
        backed.onBackPressed();
        assertNotNull(awaitStarted(LoverHomeActivity.class));
        assertTrue(backed.isFinishing());

        // Opened from elsewhere, back returns RESULT_OK to the caller.
        LoverVipActivity other = open(LoverVipActivity.class, new Intent(app, LoverVipActivity.class));
        // A plain intent from the test, not the guide's.
        other.onBackPressed();
        assertTrue(other.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(other).getResultCode());
    }

    @Test
    public void weChatResultScreensPostTheirEvents() {
        LoverLoginActivity login = open(LoverLoginActivity.class, new Intent(app, LoverLoginActivity.class));
        SendAuth.Resp auth = new SendAuth.Resp();
        auth.errCode = BaseResp.ErrCode.ERR_OK;
        auth.code = "code-from-wechat";
        assertTrue(open(WXEntryActivity.class, fromWeChat(WXEntryActivity.class, auth)).isFinishing());
        // The login screen sends the code to wx/login, which signs in the WeChat user of that code.
        assertTrue(idleUntil(login::isFinishing));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MyApplication.getSavedUserId(), BackendStub.userIdForToken(SharePreferenceUtils.getToken(app)));
        assertEquals(MyApplication.getSavedUserId(), MyApplication.getUserInfo().getUserId());
        assertFalse(MyApplication.getUserInfo().isVisitor());

        // The pay result reaches the VIP page; an intent not from WeChat only closes the screen.
        LoverVipActivity vip = open(LoverVipActivity.class, new Intent(app, LoverVipActivity.class));
        PayResp failed = new PayResp();
        failed.errCode = BaseResp.ErrCode.ERR_COMM;
        open(WXPayEntryActivity.class, fromWeChat(WXPayEntryActivity.class, failed));
        assertTrue(idleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast())));
        // A plain intent without the SDK's bundle.
        assertTrue(open(WXPayEntryActivity.class, new Intent(app, WXPayEntryActivity.class)).isFinishing());
        assertFalse(vip.isFinishing());
    }

    @Test
    public void homeShowsRolesOfTheSexAndItsEntries() throws Exception {
        // The database outlives a test: other tests' custom roles are removed first.
        inBackground(() -> {
            // Without custom roles, cl_msg stays INVISIBLE; the role inserted below makes it
            // VISIBLE on a new home screen.
            RoleDao roles = AiWriteDatabase.Companion.getDatabase(app).roleDao();
            for (Role role : roles.getAllCustomRole(8)) roles.deleteRole(role);
        });
        LoverHomeActivity home = open(LoverHomeActivity.class, new Intent(app, LoverHomeActivity.class));
        for (int id : new int[]{R.id.img_girl_one, R.id.img_girl_two, R.id.img_girl_three, R.id.img_girl_four}) {
            // isShown requires the view and all its parents to be visible.
            assertTrue(home.findViewById(id).isShown());
        }
        assertEquals(View.GONE, home.findViewById(R.id.ll_boy_role).getVisibility());
        home.findViewById(R.id.img_custom).performClick();
        assertEquals(LoverCreateRoleActivity.class.getName(), nextStarted().getComponent().getClassName());
        home.findViewById(R.id.img_avatar).performClick();
        assertEquals(LoverSettingActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Gives the home screen's role lookup time to finish before checking that cl_msg is still
        // INVISIBLE.
        TestSupport.idle(200);
        assertEquals(View.INVISIBLE, home.findViewById(R.id.cl_msg).getVisibility());

        inBackground(() -> AiWriteDatabase.Companion.getDatabase(app).roleDao()
                .insertRole(new Role(100, "", "小林", "", "温柔", "", 1L, 1L)));
        // A new home screen is opened after the insert.
        LoverHomeActivity again = open(LoverHomeActivity.class, new Intent(app, LoverHomeActivity.class));
        View contacts = again.findViewById(R.id.cl_msg);
        assertTrue(idleUntil(() -> contacts.getVisibility() == View.VISIBLE));
        contacts.performClick();
        assertEquals(LoverContactsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void roleTapOpensCharacterUntilThereAreMessages() throws Exception {
        LoverHomeActivity home = open(LoverHomeActivity.class, new Intent(app, LoverHomeActivity.class));
        home.findViewById(R.id.img_girl_one).performClick();
        // With no messages, tapping the first role opens the character screen with roleId 5.
        assertEquals(5L, awaitStarted(LoverCharacterActivity.class).getLongExtra("roleId", 0));
        // Once a message is stored, the same tap opens the chat screen instead.
        inBackground(() -> AiWriteDatabase.Companion.getDatabase(app).messageDao()
                .insertMessage(new Message(0, 0, "你好", 5, System.currentTimeMillis(), -1)));
        home.findViewById(R.id.img_girl_one).performClick();
        assertEquals(5L, awaitStarted(LoverChatActivity.class).getLongExtra("roleId", 0));
    }

    /**
     * Starts the screen and records it for unregistering after the test.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = start(type, intent);
        opened.add(activity);
        return activity;
    }

    /** The intent WeChat sends back to one of the app's result screens, built by the SDK's own channel. */
    private Intent fromWeChat(Class<? extends Activity> screen, BaseResp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = screen.getName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        // send() starts the target screen with these args. The test stops here if it could not,
        // and awaitStarted returns the intent it sent.
        assertTrue(MMessageActV2.send(app, args));
        return awaitStarted(screen);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * For example, payType 1, type 1 and status "unpaid" give "1/1/unpaid".
     */
    private static String order(JsonObject order) {
        return order.get("payType").getAsInt() + "/" + order.get("type").getAsInt() + "/" + order.get("status").getAsString();
    }

    /** Room refuses the main thread. */
    private static void inBackground(Runnable work) throws InterruptedException {
        Thread thread = new Thread(work);
        thread.start();
        // Joining makes the database work finish before the next step reads it.
        thread.join();
    }
}
