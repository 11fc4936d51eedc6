package com.ixmerel.cp.activity;

import static com.ixmerel.cp.TestSupport.awaitStarted;
import static com.ixmerel.cp.TestSupport.idleUntil;
import static com.ixmerel.cp.TestSupport.start;
import static com.ixmerel.cp.TestSupport.texts;
import static com.ixmerel.cp.db.RoomTest.db;
import static com.ixmerel.cp.db.RoomTest.io;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixmerel.cp.MyApplication;
import com.ixmerel.cp.R;
import com.ixmerel.cp.TestSupport;
import com.ixmerel.cp.adapter.LoverChatAdapter;
import com.ixmerel.cp.backend.BackendStub;
import com.ixmerel.cp.bean.Message;
import com.ixmerel.cp.bean.Role;
import com.ixmerel.cp.bean.UserInfo;
import com.ixmerel.cp.net.ServerApi;
import com.ixmerel.cp.net.interceptors.OnResponseListener;
import com.ixmerel.cp.utils.LoverDataUtils;
import com.ixmerel.cp.utils.XingHuoApiUtils;
import com.zhihu.matisse.ui.MatisseActivity;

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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Issue 8: character pages, creating a role, contacts, and chatting with the backend's reply. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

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
        // Cleared first, so no client carries an earlier test's token.
        TestSupport.freshClients();
        // The built-in roles are inserted off the main thread at start; a user arrives later.
        assertTrue(idleUntil(() -> io(() -> db().roleDao().getAll()).size() >= 8));
    }

    @Test
    public void characterPageStoresGreetingAndChatOpensChat() throws Exception {
        // The first built-in role.
        Role role = LoverDataUtils.INSTANCE.getInnerRole().get(0);
        long since = System.currentTimeMillis();
        // A role not talked to yet (an earlier test may have left history).
        io(() -> {
            // Its history is deleted, so the greeting checked below must be newly stored.
            db().messageDao().deleteMessageByRoleId((int) role.getId());
            return null;
        });
        LoverCharacterActivity page = start(LoverCharacterActivity.class, roleIntent(LoverCharacterActivity.class, role.getId()));
        assertEquals(3, ((ViewPager2) page.findViewById(R.id.pager)).getAdapter().getItemCount());
        assertTrue(idleUntil(() -> {
            Message last = lastStored(role.getId());
            // The greeting counts only if it is type 1, holds the role's prompt and was created
            // after the test began.
            return last != null && last.getCreateTime() >= since && last.getContent().equals(role.getPrompt()) && last.getType() == 1;
        }));
        // A second visit finds the greeting in the history and stores no copy.
        start(LoverCharacterActivity.class, roleIntent(LoverCharacterActivity.class, role.getId()));
        // A fixed real-time wait: there is nothing to poll when checking that no copy appears, and
        // only real time lets an off-thread insert run.
        Thread.sleep(500);
        assertEquals(1, io(() -> db().messageDao().getMessageByRoleId((int) role.getId())).size());
        page.findViewById(R.id.tv_chat).performClick();
        Intent next = awaitStarted(LoverChatActivity.class);
        // The chat intent carries the role id as "roleId", and the page finishes itself.
        assertEquals(role.getId(), next.getLongExtra("roleId", -1));
        assertTrue(page.isFinishing());
        LoverChatActivity chat = start(LoverChatActivity.class, next);
        // The chat shows the role's name, and its last message is the greeting.
        assertTrue(idleUntil(() -> role.getName().equals(text(chat, R.id.tv_name)) && lastContent(chat).equals(role.getPrompt())));
    }

    @Test
    public void memberChatsAndGetsTheReplyStored() throws Exception {
        signIn(true);
        LoverChatActivity chat = start(LoverChatActivity.class, roleIntent(LoverChatActivity.class, 2));
        sendWhenReady(chat, "你好吗");
        List<Message> list = chat.getLoverChatAdapter().getMessageList();
        // The reply is shown letter by letter: wait until the bubble holds all of it.
        assertTrue(idleUntil(() -> !lastContent(chat).equals("……") && lastContent(chat).equals(shownReply(chat))));
        String reply = lastContent(chat);
        // The reply is expected to quote the input.
        assertTrue(reply, reply.startsWith("你说「你好吗」"));
        // The user's message sits just before the reply.
        assertEquals("你好吗", list.get(list.size() - 2).getContent());
        assertTrue(idleUntil(() -> {
            Message last = lastStored(2);
            return last != null && last.getType() == 1 && reply.equals(last.getContent());
        }));
    }

    @Test
    public void sendOpensLoginForVisitorAndVipPageForNonMember() throws Exception {
        LoverChatActivity chat = start(LoverChatActivity.class, roleIntent(LoverChatActivity.class, 5));
        // A shown name means the role has loaded.
        assertTrue(idleUntil(() -> !text(chat, R.id.tv_name).isEmpty()));
        int shown = chat.getLoverChatAdapter().getItemCount();
        send(chat, "在吗");
        // A visitor is sent to login and a non-member to the VIP page. Neither send adds a row.
        assertNotNull(awaitStarted(LoverLoginActivity.class));
        signIn(false);
        send(chat, "在吗");
        assertNotNull(awaitStarted(LoverVipActivity.class));
        assertEquals(shown, chat.getLoverChatAdapter().getItemCount());
    }

    @Test
    public void createdRoleOpensItsPageAndAppearsInContacts() throws Exception {
        LoverCreateRoleActivity create = start(LoverCreateRoleActivity.class);
        // With an empty form, the name is asked for first.
        create.findViewById(R.id.tv_create).performClick();
        assertEquals("请先输入昵称", ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.edittext_name)).setText("小林");
        pickAvatar(create, true);
        View labels = create.findViewById(R.id.rv_label);
        // The labels load asynchronously; the wait ends once one is shown.
        assertTrue(idleUntil(() -> withText(labels, "高智商") != null));
        withText(labels, "霸气侧漏").performClick();
        withText(labels, "坚定温柔").performClick();
        create.findViewById(R.id.tv_create).performClick();
        // Two labels are refused; the third tap below makes three.
        assertEquals("请至少选择3个标签", ShadowToast.getTextOfLatestToast());
        withText(labels, "高智商").performClick();
        ((EditText) create.findViewById(R.id.edittext_desc)).setText("爱笑的邻家男孩");
        // The counter counts characters: seven here, out of 100.
        assertEquals("7/100", text(create, R.id.tv_desc_character));
        ((EditText) create.findViewById(R.id.edittext_prologue)).setText("今天也要开心");
        create.findViewById(R.id.tv_create).performClick();

        Intent rolePage = awaitStarted(LoverRoleActivity.class);
        assertNotNull(rolePage);
        long id = rolePage.getLongExtra("roleId", 0);
        Role saved = io(() -> db().roleDao().getRoleById(id));
        // Labels are joined with "|" in the order they were tapped.
        assertEquals("小林 霸气侧漏|坚定温柔|高智商 爱笑的邻家男孩 今天也要开心",
                saved.getName() + " " + saved.getLabel() + " " + saved.getIntroduction() + " " + saved.getPrompt());
        // The avatar is stored as a path to an existing file.
        assertTrue(new File(saved.getAvatar()).isFile());
        LoverRoleActivity page = start(LoverRoleActivity.class, rolePage);
        assertTrue(idleUntil(() -> "小林".equals(text(page, R.id.tv_name))));
        LoverContactsActivity contacts = start(LoverContactsActivity.class);
        // A contact row shows the name, then the prologue.
        assertTrue(idleUntil(() -> texts(contacts.findViewById(R.id.rv_contacts)).contains("小林 | 今天也要开心")));
    }

    /** Create tapped while the picked avatar is still loading: the form asks for it again, then creates. */
    @Test
    public void createWhileTheAvatarLoadsAsksForIt() throws Exception {
        LoverCreateRoleActivity create = start(LoverCreateRoleActivity.class);
        ((EditText) create.findViewById(R.id.edittext_name)).setText("小叶");
        View labels = create.findViewById(R.id.rv_label);
        assertTrue(idleUntil(() -> withText(labels, "高智商") != null));
        for (String label : List.of("霸气侧漏", "坚定温柔", "高智商")) withText(labels, label).performClick();
        // The avatar is not awaited, so create is tapped while the image is still loading.
        pickAvatar(create, false);
        create.findViewById(R.id.tv_create).performClick();
        assertEquals("请先选择头像", ShadowToast.getTextOfLatestToast());
        // Once the image shows as a bitmap, create goes through.
        assertTrue(idleUntil(() -> ((ImageView) create.findViewById(R.id.img_add)).getDrawable() instanceof BitmapDrawable));
        create.findViewById(R.id.tv_create).performClick();
        assertNotNull(awaitStarted(LoverRoleActivity.class));
    }

    @Test
    public void rolePageAndContactsRowsOpenChatOrRolePage() throws Exception {
        long t = System.currentTimeMillis();
        // Inserted straight into the database, without the create form.
        long id = io(() -> db().roleDao().insertRole(new Role(0, "", "阿星", "早呀", "萝莉|吃货|软萌", "喜欢星星", t, t)));
        LoverRoleActivity page = start(LoverRoleActivity.class, roleIntent(LoverRoleActivity.class, id));
        assertTrue(idleUntil(() -> "阿星".equals(text(page, R.id.tv_name))));
        page.findViewById(R.id.tv_chat).performClick();
        assertEquals(id, awaitStarted(LoverChatActivity.class).getLongExtra("roleId", 0));

        LoverContactsActivity contacts = start(LoverContactsActivity.class);
        RecyclerView rows = contacts.findViewById(R.id.rv_contacts);
        assertTrue(idleUntil(() -> texts(rows).contains("阿星 | 早呀")));
        // In the default mode, a contact row opens the chat.
        rows.findContainingItemView(withText(rows, "阿星")).performClick();
        assertEquals(id, awaitStarted(LoverChatActivity.class).getLongExtra("roleId", 0));
        // After this tap the rows drop the last line, and a row opens the role page instead.
        contacts.findViewById(R.id.ll_contacts).performClick();
        assertTrue(idleUntil(() -> !texts(rows).contains("早呀")));
        rows.findContainingItemView(withText(rows, "阿星")).performClick();
        assertEquals(id, awaitStarted(LoverRoleActivity.class).getLongExtra("roleId", 0));
    }

    /** On return the contacts show a role made or deleted meanwhile, row for row. */
    @Test
    public void contactsFollowRolesMadeOrDeletedMeanwhile() throws Exception {
        // The controller is kept so pause and resume can bring the screen back as on return.
        ActivityController<LoverContactsActivity> controller = Robolectric.buildActivity(LoverContactsActivity.class).setup();
        RecyclerView rows = controller.get().findViewById(R.id.rv_contacts);
        // 300 ms lets the first load fill the rows before they are counted.
        TestSupport.idle(300);
        int before = rows.getAdapter().getItemCount();
        long t = System.currentTimeMillis();
        Role role = new Role(0, "", "阿月", "晚安", "萝莉|吃货", "喜欢月亮", t, t);
        role.setId(io(() -> db().roleDao().insertRole(role)));
        io(() -> { db().messageDao().insertMessage(new Message(0, 1, "晚安", (int) role.getId(), t, -1)); return null; });
        controller.pause().resume();
        assertTrue(idleUntil(() -> texts(rows).contains("阿月 | 晚安")));
        // The child count works as a row count only while every row is laid out.
        assertEquals(before + 1, rows.getChildCount());
        io(() -> { db().roleDao().deleteRole(role); return null; });
        controller.pause().resume();
        assertTrue(idleUntil(() -> !texts(rows).contains("阿月")));
        assertEquals(before, rows.getChildCount());
    }

    @Test
    public void errorReplyTakesBackThePlaceholder() throws Exception {
        signIn(true);
        // Requests made before this screen are counted, so the wait below sees only this screen's
        // set-up.
        long asked = BackendStub.requests().stream().filter("user/getAiContent"::equals).count();
        LoverChatActivity chat = start(LoverChatActivity.class, roleIntent(LoverChatActivity.class, 3));
        try {
            // Once the role set-up has been asked, the backend goes away: the next send fails on the network.
            assertTrue(idleUntil(() -> BackendStub.requests().stream().filter("user/getAiContent"::equals).count() > asked));
            // The backend goes down only after the set-up was answered; the finally block starts
            // it again for later tests.
            BackendStub.stop();
            sendWhenReady(chat, "在吗");
            List<Message> list = chat.getLoverChatAdapter().getMessageList();
            // The placeholder must be gone, leaving the user's message last.
            assertTrue(idleUntil(() -> "服务器未知错误~，请稍后再试".equals(ShadowToast.getTextOfLatestToast())
                    && list.get(list.size() - 1).getContent().equals("在吗")));
            // 300 ms more, so a late re-add would show. The adapter must agree with the list's
            // size.
            TestSupport.idle(300);
            assertEquals("在吗", lastContent(chat));
            assertEquals(list.size(), ((RecyclerView) chat.findViewById(R.id.rv_message)).getAdapter().getItemCount());
            // The user's message is stored even though the reply failed.
            Message last = lastStored(3);
            assertEquals("在吗", last.getContent());
            // The AIKit path, which is never authorised here, sets the SDK up and tells its listener of the refusal.
            List<String> heard = new ArrayList<>();
            new XingHuoApiUtils(chat, (code, message, answer) -> heard.add(code + " " + message)).startChat("在吗");
            assertEquals("[-1 SDK初始化失败：18001, -1 AIKIT_Chat failed:18000]", heard.toString());
        } finally {
            BackendStub.start();
        }
    }

    @Test
    public void answerBookRunsItsScript() throws Exception {
        LoverChatActivity chat = start(LoverChatActivity.class, roleIntent(LoverChatActivity.class, 4));
        assertTrue(idleUntil(() -> !text(chat, R.id.tv_name).isEmpty()));
        String name = text(chat, R.id.tv_name);
        int before = chat.getLoverChatAdapter().getItemCount();
        chat.findViewById(R.id.tv_question).performClick();
        chat.findViewById(R.id.tv_trouble).performClick();
        assertEquals(View.GONE, chat.findViewById(R.id.cl_bottom).getVisibility());
        // Three lines two seconds apart, then the dialog; the script runs on the main looper's clock.
        TestSupport.idle(6100);
        dialogOption("我默念好了").performClick();
        TestSupport.idle(6100);
        dialogOption("谢谢你的解答").performClick();
        // One more line at 2 s, then the bottom bar returns.
        TestSupport.idle(2100);
        assertEquals(View.VISIBLE, chat.findViewById(R.id.cl_bottom).getVisibility());

        List<Message> script = chat.getLoverChatAdapter().getMessageList();
        script = script.subList(before, script.size());
        List<String> said = new ArrayList<>();
        for (Message m : script) said.add(m.getType() + m.getContent());
        // Each entry is the type digit followed by the content; in this script 0 is the user's
        // line and 1 the lover's.
        assertEquals(8, said.size());
        assertEquals("0" + name + ",我最近遇到了不知道怎么解决的难题，很纠结", said.get(0));
        assertEquals("0我默念好了", said.get(3));
        // Index 5 must be one of the random answers.
        assertTrue(LoverDataUtils.INSTANCE.getAnswerOfRandom().contains(said.get(5).substring(1)));
        assertEquals(List.of("0谢谢你的答案，" + name, "1能为你解决烦恼是我的荣幸"), said.subList(6, 8));
        assertTrue(idleUntil(() -> "能为你解决烦恼是我的荣幸".equals(lastStored(4).getContent())));
    }

    // ---- helpers ----

    /** Signs in with the stand-in's test account through the login screen's own call; a member only by the test's call. */
    private static void signIn(boolean member) {
        // Uses the login screen's own call, not a direct request.
        start(LoverLoginActivity.class).loginByAccount("test001", "cp123456");
        assertTrue(idleUntil(() -> !MyApplication.getUserInfo().isVisitor()));
        // The account's user outlives a test: it is made a member or not, as asked.
        BackendStub.setMember(MyApplication.getSavedUserId(), member);
        // As LoverChatActivity does on return from the VIP page.
        ServerApi.getUserInfo(MyApplication.getSavedUserId(), new OnResponseListener() {
            @Override
            public void onSuccess(Object o) {
                MyApplication.setUserInfo((UserInfo) o);
            }

            @Override
            public void onError(String code, String message, String data) {
            }
        });
        // Waits until the member flag matches what was asked.
        assertTrue(idleUntil(() -> MyApplication.getUserInfo().isMember() == member));
    }

    private static Intent roleIntent(Class<? extends Activity> type, long roleId) {
        return new Intent(RuntimeEnvironment.getApplication(), type).putExtra("roleId", roleId);
    }

    private static void send(LoverChatActivity chat, String input) {
        ((EditText) chat.findViewById(R.id.edittext)).setText(input);
        chat.findViewById(R.id.tv_send).performClick();
    }

    /** Sends once the role set-up has been answered (until then the screen refuses with a toast). */
    private static void sendWhenReady(LoverChatActivity chat, String input) {
        LoverChatAdapter adapter = chat.getLoverChatAdapter();
        // The flag lives in an array so the lambda can set it. send is repeated each round until a
        // row appears and never after, so at most one message lands.
        boolean[] sent = {false};
        assertTrue(idleUntil(() -> {
            int n = adapter.getItemCount();
            if (!sent[0]) send(chat, input);
            return sent[0] |= adapter.getItemCount() > n;
        }));
    }

    private static String lastContent(LoverChatActivity chat) {
        List<Message> list = chat.getLoverChatAdapter().getMessageList();
        // An empty list gives "".
        return list.isEmpty() ? "" : list.get(list.size() - 1).getContent();
    }

    /** The text in the lover's bubble of the last row on screen. */
    private static String shownReply(LoverChatActivity chat) {
        RecyclerView rv = chat.findViewById(R.id.rv_message);
        // A row not laid out has no holder, which gives "".
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(rv.getAdapter().getItemCount() - 1);
        return holder == null ? "" : ((TextView) holder.itemView.findViewById(R.id.tv_lover)).getText().toString();
    }

    private static Message lastStored(long roleId) {
        // The role id is cast to int, as the DAO takes it.
        List<Message> list = io(() -> db().messageDao().getMessageByRoleId((int) roleId));
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static View withText(View view, String text) {
        // contentEquals compares the text as a CharSequence, spans ignored. The search is
        // depth-first and returns the first match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View dialogOption(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when no dialog is showing.
        return dialog == null || !dialog.isShowing() ? null : withText(dialog.getWindow().getDecorView(), text);
    }

    /** Through the permission check and Matisse's picker, handing back one image file; awaits its showing if asked. */
    private static void pickAvatar(LoverCreateRoleActivity create, boolean await) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ImageView avatar = create.findViewById(R.id.img_add);
        // The drawable before picking is kept, so a change can be detected.
        Drawable face = avatar.getDrawable();
        avatar.performClick();
        Intent picker = awaitStarted(MatisseActivity.class);
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result is built as Matisse returns it: a list of Uris under EXTRA_RESULT_SELECTION.
        ArrayList<Uri> picked = new ArrayList<>(List.of(Uri.fromFile(png)));
        shadowOf(create).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION, picked));
        // Waits for the picked image to show only when asked.
        if (await) assertTrue(idleUntil(() -> avatar.getDrawable() != face && avatar.getDrawable() instanceof BitmapDrawable));
    }
}
