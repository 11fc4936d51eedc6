package com.calsalix.lib_restart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calsalix.lib_restart.base.RestartModuleActivityRestart;
import com.calsalix.lib_restart.fragment.AchievementFragmentRestart;
import com.calsalix.lib_restart.fragment.DrawCardFragmentRestart;
import com.calsalix.lib_restart.fragment.EndFragmentRestart;
import com.calsalix.lib_restart.fragment.RestartMainFragmentRestart;
import com.calsalix.lib_restart.fragment.SetPropertyFragmentRestart;
import com.calsalix.lib_restart.fragment.SummaryFragmentRestart;
import com.calsalix.lib_restart.fragment.TalentDrawFragmentRestart;
import com.ixmerel.cp.TestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/** A run of the life-simulation module, screen by screen, each screen in its own host as the module opens them. */
@RunWith(RobolectricTestRunner.class)
public class GameRunTest {

    /**
     * Every host opened by open(), in order of opening, so closeHosts can take each one down after
     * the test.
     */
    private final List<ActivityController<?>> hosts = new ArrayList<>();

    /** Destroys every host, so no screen of this test stays registered on EventBus for the next one. */
    @After
    public void closeHosts() {
        for (ActivityController<?> host : hosts) {
            // Hosts are walked through pause, stop and destroy in order, as a real close would
            // run, rather than being dropped.
            host.pause().stop().destroy();
        }
    }

    /**
     * Each screen gets its own host built from the intent. The 10 ms of looper clock lets work
     * posted during setup run before the caller touches views.
     */
    private Activity open(Intent intent) {
        ActivityController<RestartModuleActivityRestart> host =
                Robolectric.buildActivity(RestartModuleActivityRestart.class, intent).setup();
        hosts.add(host);
        TestSupport.idle(10);
        return host.get();
    }

    /**
     * The module picks the screen from the "module_name" extra, which holds the fragment's full
     * class name.
     */
    private Activity main() {
        return open(new Intent(RuntimeEnvironment.getApplication(), RestartModuleActivityRestart.class)
                .putExtra("module_name", RestartMainFragmentRestart.class.getName()));
    }

    /** Opens the screen the app asked for, checking it is the expected one. */
    private Activity next(Class<?> fragment) {
        // nextStarted consumes the intent, so each call sees only the screen asked for after the
        // previous one.
        Intent intent = TestSupport.nextStarted();
        assertNotNull("no screen opened, expected " + fragment.getSimpleName(), intent);
        assertEquals(fragment.getName(), intent.getStringExtra("module_name"));
        return open(intent);
    }

    /**
     * The 10 ms idle after the click runs whatever the click posted, so the next check sees its
     * effect.
     */
    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        TestSupport.idle(10);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static RecyclerView list(Activity screen) {
        return screen.findViewById(R.id.recycler_view);
    }

    /**
     * The draw screen must finish itself on the ten-draw tap before the talent screen is opened
     * from the intent it started.
     */
    private Activity talentDraw() {
        click(main(), R.id.cl_restart_now);
        Activity draw = next(DrawCardFragmentRestart.class);
        click(draw, R.id.tv_bleed_ten);
        assertTrue(draw.isFinishing());
        return next(TalentDrawFragmentRestart.class);
    }

    /**
     * Rows are clicked as list children, so the first three must already be laid out. Only the
     * confirm tap is followed by an idle.
     */
    private Activity pickThree(Activity talents) {
        for (int i = 0; i < 3; i++) {
            list(talents).getChildAt(i).performClick();
        }
        click(talents, R.id.tv_choose_talent);
        return next(SetPropertyFragmentRestart.class);
    }

    private Activity spendAll(Activity points) {
        LinearLayout rows = points.findViewById(R.id.ll_property_set);
        for (int row = 0; row < rows.getChildCount(); row++) {
            // A row gets at most ten adds, and adding stops once the available value reads "0".
            // With four rows, at most 40 points can be placed; points left over would make start
            // toast instead of opening the end screen.
            for (int k = 0; k < 10 && !text(points, R.id.tv_available_value).equals("0"); k++) {
                rows.getChildAt(row).findViewById(R.id.iv_property_add).performClick();
            }
        }
        click(points, R.id.tv_start);
        return next(EndFragmentRestart.class);
    }

    /** Lets the years run by themselves (the auto button) until the summary button shows. */
    private static void liveAuto(Activity end) {
        click(end, R.id.tv_auto);
        // The year loop runs on posted messages, so the looper clock has to move far enough for a
        // whole life, here 200,000 ms.
        TestSupport.idle(200_000);
        assertEquals(View.VISIBLE, end.findViewById(R.id.tv_summary).getVisibility());
    }

    private Activity summary(Activity end) {
        click(end, R.id.tv_summary);
        return next(SummaryFragmentRestart.class);
    }

    private static List<String> rows(Activity end) {
        // One log row per year, as the adapter holds them.
        return ((EndAdapter) list(end).getAdapter()).getDataList();
    }

    /**
     * A fresh PlayerStats is read on each call. An id is the part of each ACHV entry before the
     * first comma.
     */
    private static List<String> achieved() {
        List<String> ids = new ArrayList<>();
        for (Object entry : (List<?>) new PlayerStats().getStat("ACHV")) {
            ids.add(entry.toString().split(",")[0]);
        }
        return ids;
    }

    @Test
    public void mainOpensDrawCardWhichDrawsTenTalents() {
        Activity talents = talentDraw();
        List<TalentItem> drawn = ((ChooseTalentAdapter) list(talents).getAdapter()).getItems();
        // Ten are drawn, and each drawn event must be one of the talent manager's entries.
        assertEquals(10, drawn.size());
        for (TalentItem item : drawn) {
            assertTrue(LifeManager.Companion.getInstance().getTalentManager().getEntries().containsValue(item.getEvent()));
        }
        // The first row shows the describe() text of its event.
        assertEquals(drawn.get(0).getEvent().describe(),
                ((TextView) list(talents).getChildAt(0).findViewById(R.id.tv_talent)).getText().toString());
    }

    @Test
    public void talentDrawNeedsThreePicks() {
        Activity talents = talentDraw();
        RecyclerView rv = list(talents);
        // With only two picked, confirm must toast, open nothing and leave the screen open.
        rv.getChildAt(0).performClick();
        rv.getChildAt(1).performClick();
        click(talents, R.id.tv_choose_talent);
        assertEquals("天赋数量少于3个！", ShadowToast.getTextOfLatestToast());
        assertNull(TestSupport.nextStarted());
        assertFalse(talents.isFinishing());

        rv.getChildAt(2).performClick();
        // The third pick changes the confirm label's counter; the idle lets that show.
        TestSupport.idle(10);
        assertEquals("确认天赋（3/3）", text(talents, R.id.tv_choose_talent));
        String third = ((TextView) rv.getChildAt(2).findViewById(R.id.tv_talent)).getText().toString();
        click(talents, R.id.tv_choose_talent);
        Activity points = next(SetPropertyFragmentRestart.class);
        assertTrue(talents.isFinishing());
        assertEquals(third, text(points, R.id.tv_talent3));
    }

    @Test
    public void allPointsMustBeSpentBeforeTheRun() {
        Activity points = pickThree(talentDraw());
        String available = text(points, R.id.tv_available_value);
        // The checks below assume at least 20 points to give out.
        assertTrue(Integer.parseInt(available) >= 20);
        click(points, R.id.tv_start);
        assertEquals("您还有" + available + "点属性没有分配！", ShadowToast.getTextOfLatestToast());
        assertNull(TestSupport.nextStarted());

        // the random fill spends exactly the points there are, however often it is pressed
        LinearLayout rows = points.findViewById(R.id.ll_property_set);
        // Sixty random fills in a row: after every one, the row values must add up to exactly the
        // points there were.
        for (int press = 0; press < 60; press++) {
            click(points, R.id.tv_random);
            int sum = 0;
            for (int row = 0; row < rows.getChildCount(); row++) {
                sum += Integer.parseInt(((TextView) rows.getChildAt(row).findViewById(R.id.tv_property_value))
                        .getText().toString());
            }
            assertEquals(Integer.parseInt(available), sum);
        }
        spendAll(points);
        assertTrue(points.isFinishing());
        int spent = 0;
        // The points stored in LifeManager must add up to what was available.
        for (int value : LifeManager.Companion.getInstance().getPropertyPoints().values()) {
            spent += value;
        }
        assertEquals(Integer.parseInt(available), spent);
    }

    @Test
    public void yearsRunUntilDeathThenStop() {
        Activity end = spendAll(pickThree(talentDraw()));
        liveAuto(end);
        assertEquals(View.GONE, end.findViewById(R.id.tv_auto).getVisibility());
        List<String> rows = rows(end);
        PlayerStats stats = LifeManager.Companion.getInstance().getPropertyManager();
        // LIF below 1 marks the death. Rows run from age 0 to AGE inclusive, so AGE 80 gives 81
        // rows.
        assertTrue((Integer) stats.getStat("LIF") < 1);
        assertTrue(rows.get(0).startsWith("0岁: "));
        assertEquals((Integer) stats.getStat("AGE") + 1, rows.size());
        assertTrue(rows.get(rows.size() - 1), rows.get(rows.size() - 1).contains("你死了"));
        EndFragmentRestart screen = (EndFragmentRestart) ((RestartModuleActivityRestart) end)
                .getSupportFragmentManager().getFragments().get(0);
        // A pending message 1 on the end screen's handler would mean another year is still
        // scheduled.
        assertFalse("the year loop goes on after the end", screen.getHandler().hasMessages(1));
    }

    @Test
    public void summaryGradesTheLifeAndRestartKeepsTheChosenTalent() {
        // Main is opened first so the restart from the summary has a screen to return to; main
        // must stay unfinished.
        Activity main = main();
        Activity end = spendAll(pickThree(talentDraw()));
        liveAuto(end);
        Activity summary = summary(end);
        assertTrue(end.isFinishing());
        List<SummaryBean> grades = ((SummaryAdapter) list(summary).getAdapter()).getItems();
        // Seven grade rows; the one at index 5 starts with "享年: ", the age and a space.
        assertEquals(7, grades.size());
        Object age = LifeManager.Companion.getInstance().getPropertyManager().getStat("AGE");
        assertTrue(grades.get(5).getDesc(), grades.get(5).getDesc().startsWith("享年: " + age + " "));
        // Tapping a talent marks it as kept. After the restart, the first drawn talent must be
        // that one.
        click(summary, R.id.cl_talent1);
        assertEquals(View.VISIBLE, summary.findViewById(R.id.iv_talent1).getVisibility());
        String kept = text(summary, R.id.tv_talent1);

        click(summary, R.id.cl_restart_now);
        assertTrue(summary.isFinishing());
        assertFalse(main.isFinishing());
        // Exactly one restart has happened in this test.
        assertEquals(1, new LifeViewModel().getRetryCount());
        Activity talents = talentDraw();
        assertEquals(kept, ((TextView) list(talents).getChildAt(0).findViewById(R.id.tv_talent)).getText().toString());
    }

    @Test
    public void achievementsAreKeptAcrossRuns() {
        // Main is opened first so both restarts return to it.
        Activity main = main();
        Activity end = spendAll(pickThree(talentDraw()));
        liveAuto(end);
        click(summary(end), R.id.cl_restart_now);
        List<String> first = achieved();
        assertTrue(first.contains("101"));

        // second run: the years advance by taps on the log
        end = spendAll(pickThree(talentDraw()));
        // Up to 200 taps on the log, stopping as soon as the summary button shows.
        for (int taps = 0; taps < 200 && end.findViewById(R.id.tv_summary).getVisibility() != View.VISIBLE; taps++) {
            list(end).performClick();
        }
        click(summary(end), R.id.cl_restart_now);
        List<String> second = achieved();
        // The second run keeps every achievement of the first, and no id is listed twice.
        assertTrue(second.containsAll(first));
        assertEquals(second.size(), new HashSet<>(second).size());

        click(main, R.id.iv_achievement);
        Activity board = next(AchievementFragmentRestart.class);
        // The board counts the two restarts and the achievements found so far.
        assertEquals("已重开2次", text(board, R.id.tv_title1));
        assertEquals("成就达成" + second.size() + "个", text(board, R.id.tv_title2));
        assertEquals(LifeManager.Companion.getInstance().getAchievementManager().getAchievements().size(),
                list(board).getAdapter().getItemCount());
        // The rank title tap closes the board.
        click(board, R.id.tv_rank_title);
        assertTrue(board.isFinishing());
    }
}
