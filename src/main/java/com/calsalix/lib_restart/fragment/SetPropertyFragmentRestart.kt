/*
 * Lets the player spread a pool of points over four attributes, each kept between 0 and 10.
 * initData sets the pool to 20 plus the sum of the status of each talent held by LifeManager's
 * talent manager. initView wires each row of propertySetLayout to the shared onClick handler, and
 * changePoint moves one point between the pool and a row, then redraws every row.
 * randomizeDistribution fills pointValues in one pass, and the start and random buttons are handed
 * to separate listener objects that receive this fragment.
 */
package com.calsalix.lib_restart.fragment

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.calsalix.lib_restart.EmptyHolder
import com.calsalix.lib_restart.LifeManager
import com.calsalix.lib_restart.R
import com.calsalix.lib_restart.base.RestartBaseFragment
import es.dmoral.toasty.Toasty
import java.util.Random
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import byte0.NumberUtils

class SetPropertyFragmentRestart : RestartBaseFragment(), View.OnClickListener {
    companion object {
        const val zeroValue = 0
    }

    lateinit var randomView: View
    lateinit var startView: View
    lateinit var talent1View: TextView
    lateinit var talent2View: TextView
    lateinit var talent3View: TextView
    lateinit var availableValueView: TextView
    val valueViews = ArrayList<TextView>()

    lateinit var propertySetLayout: LinearLayout
    lateinit var propertyLayout1: View
    lateinit var propertyLayout2: View
    lateinit var propertyLayout3: View
    lateinit var propertyLayout4: View

    val addViews = ArrayList<View>()
    val minusViews = ArrayList<View>()

    /**
     * maxPoints is the pool size set in initData. changePoint keeps remainingPoints equal to
     * maxPoints minus the sum of pointValues, so remainingPoints stays between 0 and maxPoints.
     */
    var maxPoints = 20
    var remainingPoints = 20
    /**
     * Keys 0 to 3 are the child positions in propertySetLayout, which are the same indices used
     * for valueViews, addViews and minusViews.
     */
    val pointValues = HashMap<Int, Int>()
    override
    fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun initData() {
        // For example, two talents with status 2 and 3 give maxPoints 25, and all 25 points start
        // unspent.
        val allTalents = LifeManager.getInstance().talentManager.items
        var talentBonus = 0
        allTalents.forEach {
            talentBonus += it.event.status
        }
        maxPoints = 20 + talentBonus
        remainingPoints = maxPoints
        pointValues[0] = zeroValue
        pointValues[1] = zeroValue
        pointValues[2] = zeroValue
        pointValues[3] = zeroValue
        // refreshProperty reads the views gathered in initView, so this call relies on initView
        // having run first and on propertySetLayout having at least four children.
        pointValues.entries.forEach {
            refreshProperty(it.key)
        }
        LifeManager.getInstance().resetPropertySet(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_set_property
    }

    override fun initView() {

        rootView.setBackgroundResource(R.mipmap.restart_window_bg)

        talent1View = rootView.findViewById<TextView>(R.id.tv_talent1)
        talent2View = rootView.findViewById<TextView>(R.id.tv_talent2)
        talent3View = rootView.findViewById<TextView>(R.id.tv_talent3)


        startView = rootView.findViewById(R.id.tv_start)
        randomView = rootView.findViewById(R.id.tv_random)

        propertyLayout1 = rootView.findViewById<View>(R.id.layout_property1)
        propertyLayout2 = rootView.findViewById<View>(R.id.layout_property2)
        propertyLayout3 = rootView.findViewById<View>(R.id.layout_property3)
        propertyLayout4 = rootView.findViewById<View>(R.id.layout_property4)

        propertySetLayout = rootView.findViewById(R.id.ll_property_set)

        //天赋名称
        val talents = LifeManager.getInstance().talentManager.items

        // The labels are filled only when there are exactly three talents; any other count leaves
        // them as the layout defines them.
        when (talents.size) {
            3 -> {
                talent1View.text = talents[0].event.describe()
                talent2View.text = talents[1].event.describe()
                talent3View.text = talents[2].event.describe()
            }
        }
        //属性初始化
        availableValueView = rootView.findViewById(R.id.tv_available_value)
        propertyLayout1.findViewById<TextView>(R.id.tv_property_desc).text = "颜值"
        propertyLayout2.findViewById<TextView>(R.id.tv_property_desc).text = "智力"
        propertyLayout3.findViewById<TextView>(R.id.tv_property_desc).text = "体质"
        propertyLayout4.findViewById<TextView>(R.id.tv_property_desc).text = "家境"

        // Each row's add and minus buttons carry their row index as a string tag, which onClick
        // turns back into the index passed to changePoint.
        val propertyCount = propertySetLayout.childCount
        if (propertyCount > 0) {
            for (i in 0 until propertyCount) {
                val propertyLayout = propertySetLayout.getChildAt(i)
                val propertyValueView = propertyLayout.findViewById<TextView>(R.id.tv_property_value)
                valueViews.add(propertyValueView)
                val addView = propertyLayout.findViewById<View>(R.id.iv_property_add)
                NumberUtils.addClickEffect(addView)
                addView.setOnClickListener(this)
                addView.tag = i.toString()
                addViews.add(addView)
                val minusView = propertyLayout.findViewById<View>(R.id.iv_property_minus)
                NumberUtils.addClickEffect(minusView)
                minusView.setOnClickListener(this)
                minusView.tag = i.toString()
                minusViews.add(minusView)
            }
        }

        NumberUtils.addClickEffect(startView)
        startView.setOnClickListener(SetPropertySaveClickListener(this))
        NumberUtils.addClickEffect(randomView)
        randomView.setOnClickListener(SetPropertyApplyClickListener(this))

    }

    /**
     * Draws a value from 0 to 10 for each of the first three attributes and gives the fourth
     * whatever remains of maxPoints. If that remainder is above 10, the whole draw starts again
     * and overwrites pointValues. For example, with maxPoints 20 and draws of 2, 3 and 4, the last
     * value would be 11, so it retries. Only pointValues is set; remainingPoints and the views are
     * untouched.
     */
    fun randomizeDistribution() {
        Log.d("SetPropertyFragment::", "onRandomClick: ")
        val propertyCount = 4
        var currentSum = 0
        for (i in 0 until propertyCount) {
            if (i < propertyCount - 1) {
                val randomValue = Random().nextInt(11)
                // A draw that would push the sum past maxPoints is skipped, and that slot gets 0,
                // so the four values always add up to maxPoints.
                if (currentSum + randomValue <= maxPoints) {
                    currentSum += randomValue
                    pointValues[i] = randomValue
                } else {
                    pointValues[i] = 0
                }
            } else {
                //剩余的分配给最后一项
                pointValues[i] = maxPoints - currentSum
                if (pointValues[i]!! > 10) {
                    randomizeDistribution()
                }
            }
        }
    }

    /**
     * Redraws one row and the pool count, and enables only legal moves. Add is disabled when the
     * row is at 10 or the pool is empty, and minus is disabled when the row is at 0 or nothing has
     * been spent.
     */
    fun refreshProperty(index: Int){
        val valueView = valueViews[index]
        val value = pointValues[index]!!
        valueView.text = value.toString()
        availableValueView.text = remainingPoints.toString()

        var addView = addViews[index]
        var minusView = minusViews[index]
        addView.isEnabled = remainingPoints > 0 && value < 10
        minusView.isEnabled = remainingPoints < maxPoints && value > 0
    }

    /**
     * Only the per-row add and minus buttons reach here, since the start and random buttons have
     * their own listeners.
     */
    override fun onClick(v: View?) {
        if (v == null){
            return
        }
        val tag = v.tag
        if (v.id == R.id.iv_property_add) {
            Log.d("SetPropertyFragment::", "onClick: add $tag")
            changePoint(true, NumberUtils.toInt(tag))
        } else if (v.id == R.id.iv_property_minus) {
            Log.d("SetPropertyFragment::", "onClick: minus $tag")
            changePoint(false, NumberUtils.toInt(tag))
        }
    }

    /**
     * Moves one point between the pool and the row at index and returns true if it moved. It
     * returns false with no change when the pool is empty (adding, with a warning toast), the row
     * is already at 10, nothing has been spent, or the row is at 0. For example, with 5 points
     * remaining and the row at 10, adding returns false.
     */
    fun changePoint(isAdd : Boolean, index : Int) : Boolean{
        if (isAdd) { // 加
            if (remainingPoints <= 0) {
                Toasty.warning(requireActivity(), "没有可分配的点数!", Toast.LENGTH_SHORT).show()
                return false
            }
            if (pointValues[index]!! < 10) {
                pointValues[index] = pointValues[index]!! + 1
                remainingPoints--
            } else {
                return false
            }
        } else { // 减
            if (remainingPoints >= maxPoints) {
                return false
            }
            if (pointValues[index]!! > 0) {
                pointValues[index] = pointValues[index]!! - 1
                remainingPoints++
            } else {
                return false
            }
        }
        // Every row is redrawn, not just the changed one, because remainingPoints decides the
        // state of the add and minus buttons in all rows.
        pointValues.entries.forEach {
            refreshProperty(it.key)
        }
        return true
    }

    /**
     * Runs on the main thread whenever an EmptyHolder is posted, and closes the activity hosting
     * this fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onRestartEvent(any: EmptyHolder){
        finishHostActivity()
    }
    
}
