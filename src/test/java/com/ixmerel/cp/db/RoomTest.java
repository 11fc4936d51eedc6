package com.ixmerel.cp.db;

import static com.ixmerel.cp.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixmerel.cp.MyApplication;
import com.ixmerel.cp.bean.Message;
import com.ixmerel.cp.bean.Role;
import com.ixmerel.cp.bean.RoleLatestMessage;
import com.ixmerel.cp.utils.LoverDataUtils;
import com.ixmerel.cp.utils.SharePreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/** The Room DAOs the chat, roles and contacts screens use, and the built-in roles. */
@RunWith(RobolectricTestRunner.class)
public class RoomTest {

    /** Room refuses the main thread, as the app's screens do their queries on Dispatchers.IO. */
    public static <T> T io(Callable<T> work) {
        // Runs the work on a new thread and blocks for its result; any failure, the work's own
        // included, becomes an AssertionError carrying the cause.
        try {
            FutureTask<T> task = new FutureTask<>(work);
            new Thread(task).start();
            return task.get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    public static AiWriteDatabase db() {
        return AiWriteDatabase.Companion.getDatabase(MyApplication.getInstance());
    }

    @Test
    public void startInsertsTheEightBuiltInRoles() {
        List<String> expected = new ArrayList<>();
        // The built-in roles as "id name" strings, so ids and names are both checked; exactly
        // eight are expected.
        for (Role role : LoverDataUtils.INSTANCE.getInnerRole()) expected.add(role.getId() + " " + role.getName());
        assertEquals(8, expected.size());
        List<String> found = new ArrayList<>();
        // The start inserts roles asynchronously, so this polls; found is cleared each round so
        // earlier rounds don't pile up.
        assertTrue(idleUntil(() -> {
            found.clear();
            for (Role role : io(() -> db().roleDao().getAll())) {
                // Ids up to ROLE_COUNT_OF_INNER are built-in; size 8 with containsAll also rules
                // out a duplicate insert.
                if (role.getId() <= LoverDataUtils.ROLE_COUNT_OF_INNER) found.add(role.getId() + " " + role.getName());
            }
            // The flag (fresh preferences each test) is saved only once this start's insert returned.
            return SharePreferenceUtils.getInnerRoleStatus(MyApplication.getInstance())
                    && found.containsAll(expected) && found.size() == 8;
        }));
    }

    @Test
    public void customRoleMessagesInTimeOrderAndLatestPerRole() {
        RoleDao roles = db().roleDao();
        MessageDao messages = db().messageDao();
        long t = System.currentTimeMillis();
        // Id 0 lets Room assign ids, which must follow the built-ins and rise by one per insert.
        long a = io(() -> roles.insertRole(new Role(0, "", "阿甲", "你好", "猫奴|运动", "简介甲", t, t)));
        long b = io(() -> roles.insertRole(new Role(0, "", "阿乙", "嗨", "萝莉", "简介乙", t, t)));
        long empty = io(() -> roles.insertRole(new Role(0, "", "阿丙", "", "", "", t, t)));
        assertTrue(a > LoverDataUtils.ROLE_COUNT_OF_INNER && b == a + 1 && empty == b + 1);
        assertEquals("阿乙", io(() -> roles.getRoleById(b)).getName());

        io(() -> {
            // Inserted out of time order, so the history's order must come from the time column.
            messages.insertMessage(new Message(0, 1, "甲三", (int) a, t + 30, -1));
            messages.insertMessage(new Message(0, 0, "甲一", (int) a, t + 10, -1));
            messages.insertMessage(new Message(0, 1, "甲二", (int) a, t + 20, -1));
            messages.insertMessage(new Message(0, 1, "乙一", (int) b, t + 5, -1));
            // Newer than every message of a, so b leads the latest list; empty content with emoji
            // 3 reads "阿乙::3".
            messages.insertMessage(new Message(0, 0, "", (int) b, t + 40, 3));
            return null;
        });
        List<String> history = new ArrayList<>();
        for (Message m : io(() -> messages.getMessageByRoleId((int) a))) history.add(m.getContent());
        assertEquals(List.of("甲一", "甲二", "甲三"), history);

        // As LoverContactsActivity reads them: custom roles (id > 8), newest message first; a role
        // with no messages yet still has its row (the contacts tab lists it).
        List<String> latest = new ArrayList<>();
        for (RoleLatestMessage row : io(() -> roles.getLatestMessagesAfterRoleId(8))) {
            // Only rows for roles made here, from a on.
            if (row.getRoleId() >= a) latest.add(row.getRoleName() + ":" + row.getMessageContent() + ":" + row.getEmojiId());
        }
        assertEquals(List.of("阿乙::3", "阿甲:甲三:-1", "阿丙::-1"), latest);
    }
}
