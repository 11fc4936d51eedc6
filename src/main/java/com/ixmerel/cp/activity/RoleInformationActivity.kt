/*
 * Runs a three-step guide in which the view model's showIndex decides which step is visible.
 * onCreate inflates the layout, and initView puts the first step in the frame. After that,
 * initObserve reacts to each showIndex value by toggling the Previous button and calling
 * switchFragment. The Next and Previous buttons only move showIndex by one, so every step change
 * goes through that observer. switchFragment hides the step held in currentFragment and shows or
 * adds the target, tagging each fragment with its class's simple name so initView can find them
 * again after recreation.
 */
package com.ixmerel.cp.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.ixmerel.cp.R
import com.ixmerel.cp.databinding.ActivityRoleInformationBinding
import com.ixmerel.cp.fragment.RoleConstellationFragment
import com.ixmerel.cp.fragment.RoleFinishFragment
import com.ixmerel.cp.fragment.RoleLabelFragment
import com.ixmerel.cp.viewmodel.RoleInformationViewModel

class RoleInformationActivity : AppCompatActivity() {

    /**
     * Step indexes stored in showIndex; switchFragment ignores any other value.
     */
    companion object {
        const val FRAGMENT_CONSTELLATION = 0
        const val FRAGMENT_LABEL = 1
        const val FRAGMENT_FINISH = 2
    }

    private var roleConstellationFragment: RoleConstellationFragment? = null
    private var roleLabelFragment: RoleLabelFragment? = null
    private var roleFinishFragment: RoleFinishFragment? = null
    /**
     * The step currently on screen. switchFragment hides it before showing the next one, so
     * initView must set it before the first switch.
     */
    private var currentFragment: Fragment? = null
    private lateinit var binding: ActivityRoleInformationBinding
    private val informationViewModel: RoleInformationViewModel by viewModels()

    private fun initListener() {
        // Next advances showIndex and hides itself. In the shown code its visibility only comes
        // back through the isNeedShowNext observer. Going past FRAGMENT_FINISH gives an index that
        // switchFragment ignores.
        binding.tvNext.setOnClickListener {
            informationViewModel.showIndex.value?.let {
                informationViewModel.setShowIndex(it+1)
            }
            informationViewModel.setIsNeedShowNext(false)
        }
        binding.tvPrevious.setOnClickListener {
            // Previous is GONE on the first step, so the UI cannot take the index below
            // FRAGMENT_CONSTELLATION.
            informationViewModel.showIndex.value?.let {
                informationViewModel.setShowIndex(it-1)
            }
        }
        binding.clClose.setOnClickListener {
            // finish() removes the guide from the back stack, so Back from LoverVipActivity does
            // not return to it.
            startActivity(Intent(this, LoverVipActivity::class.java).apply {
                putExtra("isFromGuide", true)
            })
            finish()
        }
    }

    private fun initObserve() {
        // Visibility is set before switchFragment runs, so on FRAGMENT_FINISH the GONE set inside
        // switchFragment wins over the VISIBLE set here. A null index counts as not the first step
        // and leaves Previous visible; switchFragment then returns early.
        informationViewModel.showIndex.observe(this) {
            binding.tvPrevious.visibility = if (it?.equals(FRAGMENT_CONSTELLATION) == true) {
                View.GONE
            } else {
                View.VISIBLE
            }
            switchFragment()
        }
        informationViewModel.isNeedShowNext.observe(this) {
            binding.tvNext.visibility = if (it) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * The first step is added directly without a transaction from switchFragment, so
     * currentFragment must be set here; switchFragment later relies on it being non-null when it
     * hides it. After a recreation the steps the fragment manager restored are taken up by their
     * tags, and the first step is not added again.
     */
    private fun initView() {
        // Fragments restored by the fragment manager keep the tags they were added with, so
        // looking them up here avoids creating fresh instances alongside them.
        roleConstellationFragment = supportFragmentManager.findFragmentByTag(RoleConstellationFragment::class.java.simpleName) as RoleConstellationFragment?
        roleLabelFragment = supportFragmentManager.findFragmentByTag(RoleLabelFragment::class.java.simpleName) as RoleLabelFragment?
        roleFinishFragment = supportFragmentManager.findFragmentByTag(RoleFinishFragment::class.java.simpleName) as RoleFinishFragment?
        if (roleConstellationFragment == null) {
            roleConstellationFragment = RoleConstellationFragment()
        }
        currentFragment = roleConstellationFragment
        // A restored first step is already in the frame, and adding it again would stack a second
        // copy there.
        if (roleConstellationFragment!!.isAdded) return
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.add(
            R.id.frameLayout,
            roleConstellationFragment!!,
            RoleConstellationFragment::class.java.simpleName
        )
        fragmentTransaction.commit()
    }

    private fun switchFragment() {
        // A null index means no step has been chosen yet, so nothing is switched.
        val index = informationViewModel.showIndex.value ?: return
        val targetFragment = when(index) {
            FRAGMENT_CONSTELLATION -> {
                if (roleConstellationFragment == null) {
                    roleConstellationFragment = RoleConstellationFragment()
                }
                roleConstellationFragment!!
            }
            FRAGMENT_LABEL -> {
                if (roleLabelFragment == null) {
                    roleLabelFragment = RoleLabelFragment()
                }
                roleLabelFragment!!
            }
            FRAGMENT_FINISH -> {
                // On the last step, Next, Previous and imgCloseBg are hidden. This runs on every
                // FRAGMENT_FINISH value observed, even when that step is already current.
                informationViewModel.setIsNeedShowNext(false)
                binding.tvPrevious.visibility = View.GONE
                binding.imgCloseBg.visibility = View.GONE
                if (roleFinishFragment == null) {
                    roleFinishFragment = RoleFinishFragment()
                }
                roleFinishFragment!!
            }
            else -> null
        }
        // Returning when the target is already current avoids hiding the fragment that is about to
        // be shown. An index outside the three steps gives null and leaves the screen unchanged.
        if (targetFragment == null || currentFragment == targetFragment)
            return
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // A fragment added earlier is only shown again, keeping its view. A new one is added with
        // its class's simple name as the tag initView looks up. commitAllowingStateLoss lets the
        // switch go through even after the activity's state has been saved.
        if (targetFragment.isAdded) {
            fragmentTransaction.hide(currentFragment!!).show(targetFragment).commitAllowingStateLoss()
        } else {
            fragmentTransaction.hide(currentFragment!!).add(R.id.frameLayout, targetFragment, targetFragment::class.java.simpleName).commitAllowingStateLoss()
        }
        currentFragment = targetFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_role_information)
        // initView sets currentFragment, which switchFragment dereferences when the observer
        // registered in initObserve delivers its first showIndex value.
        initView()
        initListener()
        initObserve()
    }
}
