/*
 * Shows the restart system's achievement screen: four summary cards and a two-column grid of
 * achievements. initView binds the views first. It then reads the retry count from the
 * activity-scoped LifeViewModel and several counters from LifeManager's property manager to fill
 * the cards, and tints each card with a grade that AchievementUtils derives from the same value.
 * The event and talent cards show the reached share of all known events and talents as a floored
 * percentage. The grid list comes from the achievement manager and is ordered by an
 * AchievementComparator built from the first-reach times that getAchievementTimes parses, so that
 * parsing must run before sorting.
 */
package com.calsalix.lib_restart.fragment

import android.graphics.Rect
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calsalix.lib_restart.Achievement
import com.calsalix.lib_restart.AchievementAdapter
import com.calsalix.lib_restart.AchievementComparator
import com.calsalix.lib_restart.AchievementUtils
import com.calsalix.lib_restart.LifeManager
import com.calsalix.lib_restart.LifeViewModel
import com.calsalix.lib_restart.R
import com.calsalix.lib_restart.base.RestartBaseFragment
import java.util.Arrays
import java.util.HashMap
import kotlin.math.floor
import byte0.NumberUtils

/**
 * 重开系统 - 成就界面
 */
class AchievementFragmentRestart : RestartBaseFragment() {

    /**
     * All views are lateinit and assigned in initView; touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recyclerView: RecyclerView
    private lateinit var rankTitle: TextView
    private lateinit var timesCard: View
    private lateinit var achievementCard: View
    private lateinit var eventCard: View
    private lateinit var talentCard: View
    private lateinit var titleView1: TextView
    private lateinit var titleView2: TextView
    private lateinit var contentView1: TextView
    private lateinit var contentView2: TextView
    private lateinit var contentView3: TextView
    private lateinit var contentView4: TextView
    private lateinit var adapter: AchievementAdapter

    /**
     * Scoped to the host activity rather than this fragment, so other screens of the same activity
     * get the same LifeViewModel; it is created on first access.
     */
    private val viewModel: LifeViewModel by lazy {
        ViewModelProvider(this.requireActivity()).get(LifeViewModel::class.java)
    }

    override fun initData() {}

    override fun getLayoutId(): Int {
        return R.layout.fragment_achievement
    }

    override fun initView() {
        rootView.setBackgroundResource(R.mipmap.restart_window_bg)
        recyclerView = rootView.findViewById(R.id.recycler_view)
        rankTitle = rootView.findViewById(R.id.tv_rank_title)
        timesCard = rootView.findViewById(R.id.cl1)
        achievementCard = rootView.findViewById(R.id.cl2)
        eventCard = rootView.findViewById(R.id.cl3)
        talentCard = rootView.findViewById(R.id.cl4)
        titleView1 = rootView.findViewById(R.id.tv_title1)
        titleView2 = rootView.findViewById(R.id.tv_title2)
        contentView1 = rootView.findViewById(R.id.tv_content1)
        contentView2 = rootView.findViewById(R.id.tv_content2)
        contentView3 = rootView.findViewById(R.id.tv_content3)
        contentView4 = rootView.findViewById(R.id.tv_content4)

        // Two spans per row; the decoration below relies on that count to tell the left column
        // from the right.
        adapter = AchievementAdapter(this.requireActivity())
        val layoutManager = GridLayoutManager(this.requireActivity(), 2)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val layoutParams = view.layoutParams as RecyclerView.LayoutParams
                val position = layoutParams.viewLayoutPosition
                // Gives a 1-based column: even positions map to column 1 and odd positions to
                // column 2.
                val column = (position % 2) + 1
                val marginStart =
                    requireActivity().resources.getDimensionPixelOffset(R.dimen.achievement_item_margin_start)
                val marginEnd =
                    requireActivity().resources.getDimensionPixelOffset(R.dimen.achievement_item_margin_end)
                val marginTop =
                    requireActivity().resources.getDimensionPixelOffset(R.dimen.restart_content_margin)
                // Splits marginEnd across the two cells. With marginEnd = 20, position 0 gets left
                // 0 and right 10, and position 1 gets left 10 and right 0. Neighbours end up 20
                // apart while the outer edges stay flush.
                outRect.left = marginEnd * (column - 1) / 2
                outRect.right = marginEnd * (2 - column) / 2
                // Positions 0 and 1 form the first row, so only later rows get a top gap.
                if (position > 1) {
                    outRect.top = marginTop
                }
            }
        });

        // The same retry count drives the card grade, the title and the rate text, so all three
        // stay consistent.
        val times = viewModel.getRetryCount()
        AchievementUtils.setGradeBackground(
            timesCard, AchievementUtils.getGrade("TIMES", times)
        )
        titleView1.text = "已重开${times}次"
        contentView1.text = AchievementUtils.getRateText("TIMES", times)

        val manager = LifeManager.getInstance().propertyManager
        // The raw stats are passed through NumberUtils.toInt before use as counts.
        val achievementNum = NumberUtils.toInt(manager.getStat("CACHV"))
        val talentNum = NumberUtils.toInt(manager.getStat("RTLT"))
        val eventNum = NumberUtils.toInt(manager.getStat("REVT"))

        val talentSize = LifeManager.getInstance().talentManager.entries.size
        // Floors the share of reached items. For example, 37 of 120 talents gives 30.83, shown as
        // 30. When the size is 0, the Double division yields Infinity (or NaN if the count is also
        // 0), which toInt turns into Int.MAX_VALUE (or 0).
        val talentRate = floor(talentNum * 100.0 / talentSize).toInt()
        val eventSize = LifeManager.getInstance().eventManager.events.size
        val eventRate = floor(eventNum * 100.0 / eventSize).toInt()

        titleView2.text = "成就达成${achievementNum}个"
        contentView2.text = AchievementUtils.getRateText("achievement", achievementNum)
        AchievementUtils.setGradeBackground(
            achievementCard, AchievementUtils.getGrade("achievement", achievementNum)
        )

        contentView3.text = "${eventRate}%"
        AchievementUtils.setGradeBackground(eventCard, AchievementUtils.getGrade("event", eventRate))

        contentView4.text = "${talentRate}%"
        AchievementUtils.setGradeBackground(talentCard, AchievementUtils.getGrade("talent", talentRate))

        // The first-reach times must exist before the comparator is built, because the comparator
        // orders items using them.
        val achievementTimes = getAchievementTimes()
        val comparator = AchievementComparator(
            achievementTimes
        )
        val achievementItems = getAchievementItems(comparator)
        Log.d("AchievementFragment::", "initTotalView: size: ${achievementItems.size}")
        // Replaces the adapter's whole list and redraws every cell instead of diffing.
        adapter.dataList = achievementItems
        adapter.notifyDataSetChanged()

        NumberUtils.addClickEffect(rankTitle)
        rankTitle.setOnClickListener(AchievementClickListener(this))
    }

    /**
     * 获取排序后的成就列表
     * @return 成就数据列表
     * @param comparator 排序器
     */
    private fun getAchievementItems(
        comparator: AchievementComparator
    ): List<Achievement> {
        val list = LifeManager.getInstance().achievementManager.buildAchievementList(
            LifeManager.getInstance().propertyManager
        )
        // A list of 0 or 1 items comes back as an unsorted copy. Longer lists are sorted in a new
        // array, so the manager's list is never reordered. Arrays.sort with a comparator is
        // stable, so tied achievements keep the order the manager built.
        return if (list.size <= 1) list.toList() else {
            val array = list.toTypedArray()
            if (array.size > 1) Arrays.sort(array, comparator)
            array.asList()
        }
    }

    /**
     * 获取更新成就，首次达成的时间
     * @return 更新成就列表
     */
    private fun getAchievementTimes(): HashMap<Int, Long> {
        val map: HashMap<Int, Long> = hashMapOf()
        // The stat is cast to ArrayList<String>; any other type throws ClassCastException. Each
        // entry is expected as "id,time".
        val achievements =
            LifeManager.getInstance().propertyManager.getStat("ACHV") as ArrayList<String>
        for (item in achievements) {
            val items = item.split(",")
            val aid = items[0]
            val time = items[1]
            // For example, "12,345" maps 12 to 345L, while "12," or "12,abc" map 12 to 0L. A later
            // entry with the same id overwrites an earlier one. An entry without a comma has no
            // items[1] and throws IndexOutOfBoundsException.
            map[NumberUtils.toInt(aid)] = time.let { if (it.isNotEmpty()) it.toLongOrNull() ?: 0L else 0L }
        }
        Log.d("LifeManager::", "getAchievements: $map")
        return map
    }
}
