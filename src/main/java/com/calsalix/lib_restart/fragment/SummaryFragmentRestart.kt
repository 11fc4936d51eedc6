/*
 * Shows the end-of-life summary, with one graded row for each of seven stats and the three chosen
 * talents, and records what the next run needs when a restart event arrives. initView must run
 * before initData, because initData attaches its adapter to recyclerView and only initView assigns
 * it. addSummaryItem reads stats from the LifeManager singleton, grades each one with GradeTable
 * and appends to summaryData, which the adapter and the item decoration both read. selectedTalent
 * drives the highlight in bindTalentViews, and onRestartEvent saves it to the EXT stat.
 */
package com.calsalix.lib_restart.fragment

import android.graphics.Rect
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calsalix.lib_restart.EmptyHolder
import com.calsalix.lib_restart.GradeTable
import com.calsalix.lib_restart.LifeManager
import com.calsalix.lib_restart.LifeViewModel
import com.calsalix.lib_restart.R
import com.calsalix.lib_restart.SummaryAdapter
import com.calsalix.lib_restart.SummaryBean
import com.calsalix.lib_restart.TalentItem
import com.calsalix.lib_restart.base.RestartBaseFragment
import byte0.NumberUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SummaryFragmentRestart : RestartBaseFragment() {
    //总结数据
    val summaryData = ArrayList<SummaryBean>()
    /**
     * initView fills these three lists in slot order 1 to 3, so index i in each list refers to the
     * same talent slot and to talentManager.items[i].
     */
    val talentTexts = ArrayList<TextView>()
    val talentIcons = ArrayList<View>()
    val talentContainers = ArrayList<View>()
    /**
     * Scoped to the host activity, so any fragment that asks the activity's provider gets this
     * same instance; onRestartEvent writes the retry count through its storage.
     */
    val viewModel: LifeViewModel by lazy { ViewModelProvider(requireActivity()).get(LifeViewModel::class.java) }
    lateinit var restartButton: View
    lateinit var recyclerView: RecyclerView
    lateinit var talent1Text: TextView
    lateinit var talent2Text: TextView
    lateinit var talent3Text: TextView
    lateinit var talent1Icon: ImageView
    lateinit var talent2Icon: ImageView
    lateinit var talent3Icon: ImageView
    lateinit var talent1Container: View
    lateinit var talent2Container: View
    lateinit var talent3Container: View
    //选中的天赋
    var selectedTalent: TalentItem? = null

    override fun isEventBusEnabled(): Boolean = true

    override fun initData() {
        // Each call adds at most one row, so the list order follows these calls; a code missing
        // from the value map or from GradeTable makes addSummaryItem throw.
        addSummaryItem("颜值", "CHR")
        addSummaryItem("智力", "INT")
        addSummaryItem("体质", "STR")
        addSummaryItem("家境", "MNY")
        addSummaryItem("快乐", "SPR")
        addSummaryItem("享年", "AGE")
        addSummaryItem("总评", "SUM")

        // summaryData is complete by this point, so one full refresh shows every row.
        val adapter = SummaryAdapter(requireActivity())
        recyclerView.adapter = adapter
        adapter.items = summaryData
        adapter.notifyDataSetChanged()
    }

    override fun getLayoutId(): Int = R.layout.fragment_summary
    
    /**
     * 添加总结item
     */
    fun addSummaryItem(desc: String, code: String) {
        // Runs the SUMMARY achievement check on every call, so one initData triggers it seven
        // times.
        LifeManager.getInstance().let { manager ->
            manager.achievementManager.checkAndUnlock("SUMMARY", manager.propertyManager)
            // All seven stats are read on each call but only the one under code is kept; every
            // code except SUM reads the H-prefixed stat key.
            val value = hashMapOf(
                "AGE" to NumberUtils.toInt(manager.propertyManager.getStat("HAGE")),
                "CHR" to NumberUtils.toInt(manager.propertyManager.getStat("HCHR")),
                "INT" to NumberUtils.toInt(manager.propertyManager.getStat("HINT")),
                "STR" to NumberUtils.toInt(manager.propertyManager.getStat("HSTR")),
                "MNY" to NumberUtils.toInt(manager.propertyManager.getStat("HMNY")),
                "SPR" to NumberUtils.toInt(manager.propertyManager.getStat("HSPR")),
                "SUM" to NumberUtils.toInt(manager.propertyManager.getStat("SUM")))[code]!!

            val table = GradeTable.gradeTables[code]!!
            var bean: SummaryBean? = null

            Log.d("SummaryManager::", "type: $code, value: $value")

            // Scans the table from its last entry back and takes the first entry whose min is met,
            // with a min of 0 accepted for any value; with mins 0, 5, 10 in that order and value
            // 7, the 10 entry fails and the 5 entry is taken.
            for (item in table.asReversed()) {
                if (item.min == 0 || value >= item.min) {
                    bean = item
                    break
                }
            }

            Log.d("SummaryFragment::", "format:desc: $desc,  bean: $bean")

            // The text is written onto the GradeTable entry object itself, and that same object
            // goes into summaryData; if no entry matched, bean is null and this stat gets no row.
            bean?.desc = "$desc: $value ${bean?.judge}"
            bean?.let {
                summaryData.add(it)
            }
        }
    }

    override fun initView() {
        rootView.setBackgroundResource(R.mipmap.restart_window_bg)
        restartButton = rootView.findViewById(R.id.cl_restart_now)
        recyclerView = rootView.findViewById(R.id.recycler_view)
        talent1Text = rootView.findViewById(R.id.tv_talent1)
        talent2Text = rootView.findViewById(R.id.tv_talent2)
        talent3Text = rootView.findViewById(R.id.tv_talent3)
        talent1Icon = rootView.findViewById(R.id.iv_talent1)
        talent2Icon = rootView.findViewById(R.id.iv_talent2)
        talent3Icon = rootView.findViewById(R.id.iv_talent3)
        talent1Container = rootView.findViewById(R.id.cl_talent1)
        talent2Container = rootView.findViewById(R.id.cl_talent2)
        talent3Container = rootView.findViewById(R.id.cl_talent3)
        talentTexts.add(talent1Text)
        talentTexts.add(talent2Text)
        talentTexts.add(talent3Text)
        talentIcons.add(talent1Icon)
        talentIcons.add(talent2Icon)
        talentIcons.add(talent3Icon)
        talentContainers.add(talent1Container)
        talentContainers.add(talent2Container)
        talentContainers.add(talent3Container)

        // Talent texts and click listeners are set only when exactly three talents exist, to match
        // the three slot views.
        LifeManager.getInstance().let {
            val talents = it.talentManager.items
            if (talents.size == 3) {
                talents.forEachIndexed { index, item ->
                    talentTexts[index].text = item.event.describe()

                    talentContainers[index].setOnClickListener(SummaryItemClickListener(this))
                }
            }
        }
        //初始化天赋布局bg
        bindTalentViews()
        NumberUtils.addClickEffect(restartButton)
        restartButton.setOnClickListener(RestartClickListener)

        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Adds a 6 px gap below every row except the last: with seven rows, positions 0 to
                // 5 get 6 and position 6 gets 0.
                if ((view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition < summaryData.size - 1) {
                    outRect.set(0, 0, 0, 6)
                } else {
                    outRect.set(0, 0, 0, 0)
                }
            }
        })
    }

    /**
     * Bind chosen talent view
     */
    fun bindTalentViews() {
        // Every slot is recomputed on each call, so only the talent equal to selectedTalent shows
        // its icon and selected background; when selectedTalent is null, every slot is drawn
        // unselected.
        LifeManager.getInstance().run {
            talentManager.items.forEachIndexed { index, item ->
                val selected = item == selectedTalent
                LifeManager.setTalentItemBackground(talentContainers[index], selected, item.event.grade)
                talentIcons[index].visibility = if (selected) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Delivered on the main thread; the subscription relies on isEventBusEnabled returning true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRestartEvent(event: EmptyHolder) {
        Log.d("SummaryFragment::", "onRestartEvent: ")
        if (viewModel == null || activity == null || activity?.isFinishing == true) return

        // Stores the current retry count plus one under RETRY_COUNT, so a count of 2 is saved as
        // 3.
        viewModel.getRetryCount().let {
            viewModel.storage.putInt("RETRY_COUNT", it + 1)
            LifeManager.getInstance().let { manager ->
                manager.achievementManager.checkAndUnlock("END", manager.propertyManager)
                // EXT holds the chosen talent's event id, which TalentDrawFragmentRestart compares
                // with talent keys to put that talent first in its next draw; with no selection,
                // EXT is set to an empty string.
                selectedTalent?.let { talent ->
                    manager.propertyManager.setStat("EXT", talent.event.eventId.toString())
                } ?: manager.propertyManager.setStat("EXT", "")
            }
            // Runs last, so the retry count, achievements and EXT are written before the activity
            // finishes.
            finishHostActivity()
        }
    }
}
