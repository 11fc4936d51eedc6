package com.calsalix.lib_restart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calsalix.lib_restart.base.RestartModuleActivityRestart;
import com.calsalix.lib_restart.fragment.EndFragmentRestart;
import com.calsalix.lib_restart.fragment.TalentDrawFragmentRestart;
import com.ixmerel.cp.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The rules a run rests on: conditions, the yearly event pick, the talent draw, achievements. */
@RunWith(RobolectricTestRunner.class)
public class GameRulesTest {

    /**
     * Every opened host is kept so it can be torn down after the test.
     */
    private final List<ActivityController<?>> hosts = new ArrayList<>();
    private LifeManager life;

    @Before
    public void loadData() {
        // Reloads the shared LifeManager tables before each test, since tests change them.
        new LifeViewModel().fetchData(RuntimeEnvironment.getApplication());
        life = LifeManager.Companion.getInstance();
    }

    @After
    public void closeHosts() {
        for (ActivityController<?> host : hosts) {
            host.pause().stop().destroy();
        }
        loadData(); // puts back what a test changed in the shared tables
    }

    private Activity open(Class<?> fragment) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RestartModuleActivityRestart.class)
                .putExtra("module_name", fragment.getName());
        ActivityController<RestartModuleActivityRestart> host =
                Robolectric.buildActivity(RestartModuleActivityRestart.class, intent).setup();
        hosts.add(host);
        TestSupport.idle(10);
        return host.get();
    }

    private static List<String> names(List<TalentResult> fired) {
        List<String> names = new ArrayList<>();
        for (TalentResult talent : fired) {
            names.add(talent.getName());
        }
        return names;
    }

    private static List<String> achieved() {
        List<String> ids = new ArrayList<>();
        for (Object entry : (List<?>) new PlayerStats().getStat("ACHV")) {
            // Each ACHV entry must be "id,number"; only the id is compared.
            assertTrue(entry.toString(), entry.toString().matches("\\d+,\\d+"));
            ids.add(entry.toString().split(",")[0]);
        }
        return ids;
    }

    /** An age-table entry from (event id, weight) pairs. */
    private static PropertyData age(int age, double... idWeight) {
        ArrayList<ArrayList<Double>> events = new ArrayList<>();
        for (int i = 0; i < idWeight.length; i += 2) {
            // idWeight is read in pairs (id, weight), so an odd length throws; ids are stored as
            // doubles too.
            events.add(new ArrayList<>(Arrays.asList(idWeight[i], idWeight[i + 1])));
        }
        return new PropertyData(age, events);
    }

    @Test
    public void conditionsOnStatsTalentsAndEvents() {
        PlayerStats stats = new PlayerStats();
        stats.setStat("AGE", 10);
        stats.setStat("INT", 6);
        // The talent is added as text and the event as a number; conditions must match both forms.
        stats.addValue("TLT", "1009");
        stats.addValue("EVT", 10005);
        for (String holds : new String[]{"AGE?[10,20]", "AGE=10", "AGE!=11", "AGE![11,12]", "AGE>=10", "AGE<11", "INT>5",
                "TLT?[1009]", "TLT=1009", "TLT![1010]", "EVT?[10009,10005]", "AGE>=10&(TLT?[1010]|INT>5)",
                "(AGE<5|INT=6)&EVT?[10005]"}) {
            // Each condition must hold for AGE 10, INT 6, talent 1009 and event 10005.
            assertTrue(holds, ConditionChecker.INSTANCE.checkCondition(stats, holds));
        }
        for (String fails : new String[]{"AGE?[11,20]", "AGE![10,20]", "AGE!=10", "INT>6", "TLT?[1010]", "TLT![1009]",
                "TLT!=1009", "EVT![10005]", "AGE>=10&(TLT?[1010]|INT>6)", "AGE<5|INT<6"}) {
            // "AGE<5|INT<6" fails because both sides are false.
            assertTrue(fails, !ConditionChecker.INSTANCE.checkCondition(stats, fails));
        }

        // a talent's own condition: 少年老成 (AGE?[10,20], fires twice) and 乐天派 (AGE>=18, fires once)
        LifeManager run = new LifeManager();
        run.getTalentManager().setEntries(life.getTalentManager().getEntries());
        PlayerStats own = run.getPropertyManager();
        own.setStat("AGE", 9);
        // At age 9 neither new talent's condition holds, so adding them fires nothing.
        assertEquals(List.of(), names(run.resolveTalents(new ArrayList<>(Arrays.asList(1012, 1006)))));
        Map<Integer, List<String>> fired = new HashMap<>();
        for (int age : new int[]{10, 11, 18, 19, 20, 21}) {
            own.setStat("AGE", age);
            // null adds no talents and only re-checks the ones already held.
            fired.put(age, names(run.resolveTalents(null)));
        }
        assertEquals(List.of("少年老成"), fired.get(10));
        assertEquals(List.of(), fired.get(11));
        assertEquals(List.of("乐天派"), fired.get(18));
        assertEquals(List.of(), fired.get(19));
        assertEquals(List.of("少年老成"), fired.get(20));
        assertEquals(List.of(), fired.get(21));
        // The talents that fired leave INT at 2.
        assertEquals(2, own.getStat("INT"));
    }

    @Test
    public void yearlyEventPickFollowsWeightsRulesAndBranches() {
        // No held talents and zero points, so nothing but the age table steers the pick.
        life.getTalentManager().getItems().clear();
        for (int i = 0; i < 4; i++) {
            life.getPropertyPoints().put(i, 0);
        }
        Activity end = open(EndFragmentRestart.class);
        Map<String, PropertyData> ages = life.getPropertyManager().getAges();
        ages.put("0", age(0, 10013, 0, 10005, 1));                 // weight 0 is never drawn beside weight 1
        ages.put("1", age(1, 10016, 9, 10002, 9, 10005, 9, 10008, 1)); // NoRandom, include unmet, excluded
        ages.put("2", age(2, 10013, 0, 10003, 0));                 // no weight at all: the last candidate
        ages.put("3", age(3, 10014, 1));                           // illness, STR<3 branches into death
        RecyclerView log = end.findViewById(R.id.recycler_view);
        for (int year = 0; year < 4; year++) {
            // Each click plays one year.
            log.performClick();
        }
        // Year 3 holds the illness, its branch and the death line in a single entry.
        assertEquals(Arrays.asList("0岁: 你上了小学。", "1岁: 你和朋友玩得很开心。", "2岁: 你学会了走路和说话。",
                "3岁: 你生了一场大病。\n病情加重，你没能挺过去。\n 你死了。"), ((EndAdapter) log.getAdapter()).getDataList());
        // The summary shows once the run has ended.
        assertEquals(View.VISIBLE, end.findViewById(R.id.tv_summary).getVisibility());
    }

    @Test
    public void talentDrawFallsBackWhenGradesAreEmpty() {
        // Only grades 1 and 3 remain; the draw must still fill all 10 slots from them.
        life.getTalentManager().getEntries().values().removeIf(t -> t.getGrade() == 0 || t.getGrade() == 2);
        Activity talents = open(TalentDrawFragmentRestart.class);
        List<TalentItem> drawn = ((ChooseTalentAdapter) ((RecyclerView) talents.findViewById(R.id.recycler_view))
                .getAdapter()).getItems();
        assertEquals(10, drawn.size());
        for (TalentItem item : drawn) {
            int grade = item.getEvent().getGrade();
            assertTrue("grade " + grade, grade == 1 || grade == 3);
        }
    }

    @Test
    public void achievementsUnlockOnceAtTheirMomentAndAreKept() {
        AchievementManager achievements = life.getAchievementManager();
        PlayerStats first = new PlayerStats();
        first.setStat("CHR", 10);
        achievements.checkAndUnlock("START", first);
        // 第一次人生 (LIF>0) and 白手起家 (MNY<1) are START ones; 颜值爆表 (CHR>=10) waits for TRAJECTORY
        assertEquals(List.of("101", "102"), achieved());
        // The latest toast belongs to 102, the last one unlocked.
        assertEquals("解锁成就「白手起家」!", ShadowToast.getTextOfLatestToast());
        // A repeated check adds no entry twice.
        achievements.checkAndUnlock("START", first);
        assertEquals(List.of("101", "102"), achieved());

        PlayerStats next = new PlayerStats();
        next.addValue("TLT", "1009");
        // next has no CHR 10, so only the talent-based 104 joins; earlier unlocks stay.
        achievements.checkAndUnlock("TRAJECTORY", next);
        assertEquals(List.of("101", "102", "104"), achieved());
        List<String> shown = new ArrayList<>();
        // The list reads the stored unlocks, so 101 and 102 show even under next's stats.
        for (Achievement achievement : achievements.buildAchievementList(next)) {
            if (achievement.isAchieved()) {
                shown.add(String.valueOf(achievement.getId()));
            }
        }
        assertEquals(List.of("101", "102", "104"), shown);
    }
}
