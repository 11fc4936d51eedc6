/*
 * Runs a simulated life one year at a time and shows it as a growing list. initData loads the
 * chosen points and talents into the shared LifeManager's property manager, resolves the starting
 * talents and seeds the low and high stats, while initView binds the views and listeners. Each
 * call to showNextEvent raises the age and picks one eligible event for that age by weight. It
 * then appends that year's talent and event text to the adapter and refreshes the five value
 * views. The main-thread handler repeats this on a delay until the LIF stat drops below 1, after
 * which showSummary swaps the auto buttons for the summary view.
 */
package com.calsalix.lib_restart.fragment

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.calsalix.lib_restart.ConditionChecker
import com.calsalix.lib_restart.EmptyHolder
import com.calsalix.lib_restart.EndAdapter
import com.calsalix.lib_restart.EndRecyclerView
import com.calsalix.lib_restart.EventResult
import com.calsalix.lib_restart.LifeManager
import com.calsalix.lib_restart.R
import com.calsalix.lib_restart.TalentResult
import com.calsalix.lib_restart.base.RestartBaseFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import util.asInt
import util.click

class EndFragmentRestart : RestartBaseFragment() {


    lateinit var recyclerView: EndRecyclerView
    lateinit var endLayout1: View
    lateinit var endLayout2: View
    lateinit var endLayout3: View
    lateinit var endLayout4: View
    lateinit var endLayout5: View
    lateinit var endTopLayout: ViewGroup

    lateinit var autoView: TextView
    lateinit var auto2xView: TextView
    lateinit var summaryView: TextView

    lateinit var adapter: EndAdapter

    /**
     * Filled by initView from the children of endTopLayout, in child order. updateValues writes
     * indices 0 to 4, so it needs at least five children and must run after initView has filled
     * the list.
     */
    val valueViews = ArrayList<TextView>()

    /**
     * Set from LIF after each year. Once it is true, showNextEvent only shows the summary and the
     * handler stops re-posting.
     */
    var ended = false
    /**
     * Milliseconds between years in the handler loop.
     */
    var messageDelay = 800L

    /**
     * Each message advances one year and then re-posts itself with messageDelay, so changing
     * messageDelay changes the pace from the next year on. The loop stops once the life has ended
     * (no re-post after the summary shows), or when onDestroyView removes message 1.
     */
    val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            showNextEvent()
            if (!ended) sendEmptyMessageDelayed(1, messageDelay)
        }
    }


    /**
     * Each entry of data goes through addValue after initDefaults, so stats start from the
     * defaults plus the chosen points. TLT carries the talents' event ids as strings. The !! on
     * propertyPoints indices 0 to 3 throws if any of them is missing.
     */
    override fun initData() {
        Log.d("EndFragment::", "initData: " + LifeManager.getInstance().talentManager.items)
        Log.d("EndFragment::", "initData: " + LifeManager.getInstance().propertyPoints)
        val talents = LifeManager.getInstance().talentManager.items
        val data = HashMap<String, Any>()
        data["CHR"] = LifeManager.getInstance().propertyPoints[0]!!
        data["INT"] = LifeManager.getInstance().propertyPoints[1]!!
        data["STR"] = LifeManager.getInstance().propertyPoints[2]!!
        data["MNY"] = LifeManager.getInstance().propertyPoints[3]!!
        data["TLT"] = talents.map { it.event.eventId.toString() }

        val lifeManager = LifeManager.getInstance()
        Log.d("LifeManager::", "restart: $data")
        val propertyManager = lifeManager.propertyManager
        Log.d("PropertyManager::", "restart: $data")
        propertyManager.initDefaults()
        for ((key, value) in data) {
            propertyManager.addValue(key, value)
        }
        lifeManager.resolveTalents(null)

        // Lowest and highest values start at the initial values
        val properties = lifeManager.propertyManager
        // The seeds are read after resolveTalents(null), so any starting talent effects are
        // already included in them.
        properties.stats["LAGE"] = properties.getStat("AGE")
        properties.stats["LCHR"] = properties.getStat("CHR")
        properties.stats["LINT"] = properties.getStat("INT")
        properties.stats["LSTR"] = properties.getStat("STR")
        properties.stats["LSPR"] = properties.getStat("SPR")
        properties.stats["LMNY"] = properties.getStat("MNY")
        properties.stats["HAGE"] = properties.getStat("AGE")
        properties.stats["HCHR"] = properties.getStat("CHR")
        properties.stats["HINT"] = properties.getStat("INT")
        properties.stats["HSTR"] = properties.getStat("STR")
        properties.stats["HSPR"] = properties.getStat("SPR")
        properties.stats["HMNY"] = properties.getStat("MNY")
        // Runs after seeding, so START achievements see the initial values.
        lifeManager.achievementManager.checkAndUnlock("START", lifeManager.propertyManager)

        updateValues()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_end
    }

    fun showNextEvent() {
        if (!ended) {
            //每次推进一年
            val lifeManager = LifeManager.getInstance()
            val properties = lifeManager.propertyManager
            properties.addValue("AGE", 1)
            // AGE is turned into a string to key properties.ages, and the !! throws when there is
            // no entry for the new age.
            val age = properties.getStat("AGE").toString()
            val ageData = properties.ages[age]!!
            val currentAge = ageData.age
            val events = ageData.events
            // Talents resolve after the age increase, so they see the new AGE. Their results are
            // listed before the event results in the year's text.
            val talentResults = lifeManager.resolveTalents(ArrayList<Int>())

            // Keep only the events whose conditions are met
            val candidates = ArrayList<ArrayList<Double>>()
            for (item in events) {
                val eventManager = lifeManager.eventManager
                val eventId = asInt(item[0])
                val propertyManager = lifeManager.propertyManager
                val event = eventManager.events[eventId]!!
                // A non-empty noRandom drops an event from the random pool whatever its other
                // conditions are. A matching exclude wins over include, and an event with neither
                // condition is always eligible.
                val available = if (event.noRandom.isNotEmpty()) {
                    false
                } else if (event.exclude.isNotEmpty() && ConditionChecker.checkCondition(propertyManager, event.exclude)) {
                    false
                } else if (event.include.isNotEmpty()) {
                    ConditionChecker.checkCondition(propertyManager, event.include)
                } else {
                    true
                }
                if (available) {
                    candidates.add(item)
                }
            }

            // Pick one event, weighted by the second entry of each candidate
            var total = 0.0
            for (item in candidates) {
                total += item[1]
            }
            // Example: candidate weights 2, 3 and 5 give a total of 10. A random value of 6.5
            // becomes 4.5, then 1.5, then -3.5, so the third candidate is picked. Any value below
            // 2 picks the first.
            var random = Math.random() * total
            var eventId = 0
            var found = false
            for (item in candidates) {
                eventId = asInt(item[0])
                random -= item[1]
                if (random < 0.0) {
                    found = true
                    break
                }
            }
            // Reached only when rounding leaves random at or above zero after every subtraction,
            // and then the last candidate is taken.
            if (!found) {
                Log.e("LifeManager::", "weightRandom: $candidates")
                eventId = asInt(candidates[candidates.size - 1][0])
            }

            // LIF is read after the chosen event chain has been applied, so that event can itself
            // end the life.
            val eventResults = lifeManager.getEventChain(eventId)
            val isEnd = asInt(lifeManager.propertyManager.getStat("LIF")) < 1
            val content = ArrayList<Any>()
            content.addAll(talentResults)
            content.addAll(eventResults)
            lifeManager.achievementManager.checkAndUnlock("TRAJECTORY", lifeManager.propertyManager)
            ended = isEnd

            // Each result goes on its own line, and an EventResult's postEvent adds an extra
            // indented line when it is present.
            var text = currentAge.toString() + "岁: "
            var first = true
            for (item in content) {
                if (!first) {
                    text += '\n'
                }
                if (item is EventResult) {
                    text += "${item.desc}"
                    if (!item.postEvent.isNullOrEmpty()) {
                        text += "\n ${item.postEvent}"
                    }
                } else if (item is TalentResult) {
                    text += "天赋「${item.name}」发动：${item.desc}"
                }
                first = false
            }
            if (!TextUtils.isEmpty(text)) {
                adapter.dataList.add(text)
                adapter.notifyItemInserted(adapter.dataList.size - 1)
            }
            // Posted as a runnable rather than as message 1, so removeMessages(1) in showSummary
            // and onDestroyView does not cancel it.
            handler.postDelayed(EndScrollRunnable(this), 10L)
            updateValues()
            if (ended) {
                showSummary()
            }
        } else {
            // Reached by a tap on the list after the end. Showing the summary again also removes
            // any pending message.
            showSummary()
        }

    }

    override fun initView() {
        rootView.setBackgroundResource(R.mipmap.restart_window_bg)
        recyclerView = rootView.findViewById(R.id.recycler_view)
        endLayout1 = rootView.findViewById(R.id.layout_end1)
        endLayout2 = rootView.findViewById(R.id.layout_end2)
        endLayout3 = rootView.findViewById(R.id.layout_end3)
        endLayout4 = rootView.findViewById(R.id.layout_end4)
        endLayout5 = rootView.findViewById(R.id.layout_end5)
        endTopLayout = rootView.findViewById(R.id.cl_end_top)
        autoView = rootView.findViewById(R.id.tv_auto)
        auto2xView = rootView.findViewById(R.id.tv_auto2x)
        summaryView = rootView.findViewById(R.id.tv_summary)
        adapter = EndAdapter(requireActivity())
        recyclerView.setAdapter(adapter)
        recyclerView.setLayoutManager(LinearLayoutManager(requireActivity()))

        endLayout1.findViewById<TextView>(R.id.tv_title).text = "颜值"
        endLayout2.findViewById<TextView>(R.id.tv_title).text = "智力"
        endLayout3.findViewById<TextView>(R.id.tv_title).text = "体质"
        endLayout4.findViewById<TextView>(R.id.tv_title).text = "家境"
        endLayout5.findViewById<TextView>(R.id.tv_title).text = "快乐"

        // One value view per child, in order: charm, intelligence, strength, money and happiness,
        // matching the indices used by updateValues.
        for (i in 0..<endTopLayout.childCount) {
            valueViews.add(endTopLayout.getChildAt(i).findViewById(R.id.tv_value))
        }

        autoView.apply(View::click)
        auto2xView.apply(View::click)
        autoView.setOnClickListener(AutoClickListener(this))
        auto2xView.setOnClickListener(Auto2xClickListener(this))


        summaryView.apply(View::click).setOnClickListener(EndOpenClickListener(this))
        recyclerView.setListener(EndClickListener(this))
    }

    /**
     * Removing message 1 ends the auto loop even when ended is still false, so calling this
     * mid-life stops auto play.
     */
    fun showSummary() {
        handler.removeMessages(1)
        autoView.visibility = View.GONE
        auto2xView.visibility = View.GONE
        summaryView.visibility = View.VISIBLE
    }

    /**
     * A key that is missing from stats is shown as the text "null".
     */
    fun updateValues() {
        val stats = LifeManager.getInstance().propertyManager.stats
        valueViews.apply {
            this[0].text = stats["CHR"].toString()
            this[1].text = stats["INT"].toString()
            this[2].text = stats["STR"].toString()
            this[3].text = stats["MNY"].toString()
            this[4].text = stats["SPR"].toString()
        }
    }

    /**
     * Stops the year loop so that no further year runs after the views are gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeMessages(1)
    }

    /**
     * Any EmptyHolder posted on the bus closes the host activity, and it is delivered on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRestartEvent(event: EmptyHolder) {
        finishHostActivity()
    }

    /**
     * Opts in to EventBus, which onRestartEvent depends on.
     */
    override fun isEventBusEnabled(): Boolean {
        return true
    }
}
