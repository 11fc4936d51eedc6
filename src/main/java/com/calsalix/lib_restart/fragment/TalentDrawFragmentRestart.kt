/*
 * Draws ten talents for a new run, weighted by grade, and lists them; the confirm button hands the
 * adapter to TalentDrawConfirmClickListener. initView builds grade weights from the retry count
 * and two achievement rate maps and groups every known talent by grade. It then draws each slot,
 * stepping to lower grades when a grade has no talents. A talent whose key equals the EXT stat,
 * written by SummaryFragmentRestart on restart, takes the first slot. initData only attaches
 * TalentDrawObserver to the view model's talent LiveData.
 */
package com.calsalix.lib_restart.fragment

import android.util.Log
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.internal.LinkedTreeMap
import com.calsalix.lib_restart.AchievementUtils
import com.calsalix.lib_restart.ChooseTalentAdapter
import com.calsalix.lib_restart.EmptyHolder
import com.calsalix.lib_restart.GameEvent
import com.calsalix.lib_restart.LifeManager
import com.calsalix.lib_restart.LifeViewModel
import com.calsalix.lib_restart.R
import com.calsalix.lib_restart.TalentItem
import com.calsalix.lib_restart.base.RestartBaseFragment
import byte0.NumberUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import kotlin.math.floor

class TalentDrawFragmentRestart : RestartBaseFragment() {

    /**
     * Scoped to this fragment, unlike the activity-scoped view model in SummaryFragmentRestart, so
     * the two are separate instances.
     */
    val viewModel: LifeViewModel by lazy { ViewModelProvider(this).get(LifeViewModel::class.java) }
    lateinit var recyclerView: RecyclerView
    lateinit var chooseTalentText: TextView

    override fun isEventBusEnabled(): Boolean = true

    override fun initData() {
        // The activity is the lifecycle owner here, so the observer stays active for the
        // activity's lifetime rather than the fragment's view.
        viewModel.talentLiveData.observe(requireActivity(), TalentDrawObserver(this))
    }

    override fun getLayoutId(): Int = R.layout.fragment_talent_draw

    override fun initView() {
        rootView.setBackgroundResource(R.mipmap.restart_window_bg)
        recyclerView = rootView.findViewById(R.id.recycler_view)
        chooseTalentText = rootView.findViewById(R.id.tv_choose_talent)

        //抽天赋
        val adapter = ChooseTalentAdapter(requireActivity(), viewModel)
        var originTalents: ArrayList<TalentItem> = ArrayList()
        val retryCount: Int = viewModel.getRetryCount()

        val talents = LifeManager.getInstance().talentManager
        //权重gradeRate的比率设置
        var gradeRate = hashMapOf(1 to 100, 2 to 10, 3 to 1)
        // Each contribution starts at 1 and gains value minus 1 for every rate map entry, because
        // DEFAULT_VALUE is 0; if a grade gets 1 from both maps it stays 1, and a TIMES value of 3
        // raises it to 3. A key outside 1 to 3 makes the !! throw.
        var contribution = hashMapOf(3 to 1, 2 to 1, 1 to 1)
        val attemptedTimes = AchievementUtils.getRateMap("TIMES", retryCount)
        val achievements = AchievementUtils.getRateMap("achievement", 0)

        for (entry in attemptedTimes.entries) {
            contribution[entry.key] = contribution[entry.key]!!.plus(entry.value).minus(DEFAULT_VALUE + 1)
        }

        for (entry in achievements.entries) {
            contribution[entry.key] = contribution[entry.key]!!.plus(entry.value).minus(DEFAULT_VALUE + 1)
        }

        // Adds each contribution to its base weight; with all contributions at 1 the weights
        // become 101, 11 and 2.
        for (entry in contribution.entries) {
            gradeRate[entry.key] = gradeRate[entry.key]!!.plus(entry.value)
        }

        val itemsByWeight = LinkedTreeMap<Int, ArrayList<GameEvent>>()
        // Read as a string so it can be compared with the talent map keys below.
        val selectedId = LifeManager.getInstance().propertyManager.getStat("EXT").toString()

        var selected: GameEvent? = null

        //根据权重将对应的天赋分类
        for (entry in talents.entries.entries) {
            // Groups every talent under its grade so that a drawn grade can pick evenly among its
            // own talents.
            val gradeKey = entry.value.grade
            if (itemsByWeight.containsKey(gradeKey)) {
                itemsByWeight[gradeKey]!!.add(entry.value)
            } else {
                itemsByWeight[gradeKey] = arrayListOf(entry.value)
            }

            if (entry.key == selectedId) {
                selected = entry.value
            }
        }
        //初始化天赋的数据
        val events: MutableList<GameEvent> = ArrayList()
        for (i in 1..10) {
            // Only the first slot can hold the carried-over talent; the other slots are drawn
            // independently, so a talent can appear more than once, including the carried-over
            // one.
            if (selected != null && i == 1) {
                events.add(selected)
            } else {
                //获取随机数（根据权重规则 获取不同的随机数）
                val random = floor(Math.random() * 1000.0)
                var grade: Int = if (random - gradeRate[3]!! < 0.0) {//天赋等级：3
                    3
                } else if (random - gradeRate[3]!! - gradeRate[2]!! < 0.0) {//天赋等级：2
                    2
                } else if (random - gradeRate[3]!! - gradeRate[2]!! - gradeRate[1]!! < 0.0) {//天赋等级：1
                    1
                } else {//天赋等级：0
                    0
                }
                // fall back to the next lower grade while the current one has no talents; below the
                // lowest grade, to the lowest grade that has some
                while (itemsByWeight[grade].isNullOrEmpty()) {
                    // For example, drawing grade 2 when only grades 0 and 1 have talents steps
                    // down to 1.
                    grade = if (grade > 0) grade - 1 else itemsByWeight.filterValues { it.isNotEmpty() }.keys.min()
                }
                Log.d("TalentsManager::", "makeRandomTalentList: rate: $gradeRate, grade: $grade")
                //获取对应等级天赋数量
                val size = itemsByWeight[grade]!!.size
                //生成随机数
                val rand = floor(Math.random() * size) % size
                //编号随机数
                events.add(itemsByWeight[grade]!![rand.toInt()])
            }
        }
        // events holds exactly ten entries here, one from each pass of the loop above.
        for (index in 0 until 10) {
            originTalents.add(TalentItem(events[index]))
        }

        // The items are set before the adapter is attached, so the list shows them at its first
        // layout.
        adapter.items = originTalents
        adapter.notifyDataSetChanged()
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        recyclerView.addItemDecoration(TalentDrawItemDecoration())
        NumberUtils.addClickEffect(chooseTalentText)
        chooseTalentText.setOnClickListener(TalentDrawConfirmClickListener(adapter, this))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRestartEvent(event: EmptyHolder) {
        // Closes the host activity when the restart event arrives on the main thread.
        finishHostActivity()
    }

    companion object {
        /**
         * Subtracted as DEFAULT_VALUE + 1 from every rate map value, so a map value of 1 leaves
         * the weights unchanged.
         */
        const val DEFAULT_VALUE = 0
    }
}
