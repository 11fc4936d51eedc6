package com.ixmerel.cp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixmerel.cp.MyApplication;
import com.ixmerel.cp.R;
import com.ixmerel.cp.TestSupport;
import com.ixmerel.cp.backend.BackendStub;
import com.ixmerel.cp.net.ServerApi;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Issue 9, jobs 4-5 and the video-withdraw page: feedback, the agreement pages, the sign days. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {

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

    @Test
    public void feedbackIsCheckedThenArrivesAtTheBackend() {
        // The feedback carries the saved user id, so a signed-in user is needed.
        SettingsTest.signIn(false);
        LoverSuggestionActivity activity = TestSupport.start(LoverSuggestionActivity.class);
        assertEquals("意见反馈", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        TestSupport.idle(100);
        RecyclerView types = activity.findViewById(R.id.rv_type);
        // The type at position 0 appears as the "【功能缺陷】" prefix of the sent content.
        types.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_bg).performClick();
        EditText desc = activity.findViewById(R.id.edit_text);
        desc.setText("聊天页闪退");
        // The counter shows the length of the description: "聊天页闪退" is 5 characters.
        assertEquals("5", ((TextView) activity.findViewById(R.id.tv_character_num)).getText().toString());

        activity.findViewById(R.id.tv_submit).performClick();
        assertEquals("必填项未填写", ShadowToast.getTextOfLatestToast());
        // The idle gives any wrongly sent request time to reach the stub.
        TestSupport.idle(200);
        assertTrue(BackendStub.feedback().isEmpty());

        ((EditText) activity.findViewById(R.id.edit_text_contact)).setText("13800000000");
        activity.findViewById(R.id.tv_submit).performClick();
        assertTrue(TestSupport.idleUntil(activity::isFinishing));
        List<JsonObject> feedback = BackendStub.feedback();
        assertEquals(1, feedback.size());
        // The content is "【type】description", then a newline, then "联系方式：" and the contact.
        assertEquals("【功能缺陷】聊天页闪退\n联系方式：13800000000", feedback.get(0).get("content").getAsString());
        assertEquals(MyApplication.getSavedUserId(), feedback.get(0).get("userId").getAsString());
    }

    @Test
    public void settingsOpenTheAgreementPagesWithTheirTitles() {
        LoverSettingActivity settings = TestSupport.start(LoverSettingActivity.class);
        settings.findViewById(R.id.rl_user_service).performClick();
        // The page is started from the captured intent, so its extras set the title and the URL.
        WebViewActivity user = TestSupport.start(WebViewActivity.class, TestSupport.awaitStarted(WebViewActivity.class));
        assertEquals("用户协议", ((TextView) user.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(shadowOf((WebView) user.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("yhxy.html"));

        settings.findViewById(R.id.rl_secret).performClick();
        WebViewActivity secret = TestSupport.start(WebViewActivity.class, TestSupport.awaitStarted(WebViewActivity.class));
        assertEquals("隐私政策", ((TextView) secret.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(shadowOf((WebView) secret.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("ysxy.html"));
        secret.findViewById(R.id.rl_titleBack).performClick();
        assertTrue(secret.isFinishing());
    }

    @Test
    public void videoWithdrawShowsTheSignDaysFromTheBackend() {
        SettingsTest.signIn(false);
        // A one-element array lets the lambda set the flag.
        boolean[] signed = {false};
        // One sign-in first, so the backend reports day 1 as signed.
        ServerApi.signIn(false, SettingsTest.reply(data -> signed[0] = true));
        assertTrue(TestSupport.idleUntil(() -> signed[0]));

        VideoWithdrawActivity activity = TestSupport.start(VideoWithdrawActivity.class);
        GridView days = activity.findViewById(R.id.gv_days);
        // The grid fills only after the backend reply, with seven days.
        assertTrue(TestSupport.idleUntil(() -> days.getAdapter().getCount() == 7));
        assertEquals("1天后现金失效", ((TextView) activity.findViewById(R.id.tv_subDay)).getText().toString());
        // Passing a null convertView makes the adapter build a fresh view for each position.
        TextView first = (TextView) days.getAdapter().getView(0, null, days);
        TextView second = (TextView) days.getAdapter().getView(1, null, days);
        assertEquals("第1天\n已签到", first.getText().toString());
        assertEquals("第2天\n未签到", second.getText().toString());
        // The signed day is selected and the unsigned one is not.
        assertTrue(first.isSelected());
        assertFalse(second.isSelected());

        activity.findViewById(R.id.img_rule).performClick();
        Intent rule = TestSupport.awaitStarted(WithdrawRuleActivity.class);
        assertNotNull(rule);
        WithdrawRuleActivity ruleScreen = TestSupport.start(WithdrawRuleActivity.class, rule);
        assertEquals("观看规则", ((TextView) ruleScreen.findViewById(R.id.tv_title)).getText().toString());
    }
}
