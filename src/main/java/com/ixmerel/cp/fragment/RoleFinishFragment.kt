/*
 * Plays a short automatic scroll through a list, then opens LoverVipActivity and finishes the host
 * activity. After the first layout, one row height is taken as the total scroll range divided by
 * the item count, and a five-second timer ticking each second highlights the next row, starting at
 * index 4, and scrolls down one row per tick. Touches on the list are consumed, so the user cannot
 * scroll it. The timer is kept in a field so onDestroy can cancel it.
 */
package com.ixmerel.cp.fragment

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixmerel.cp.R
import com.ixmerel.cp.activity.LoverVipActivity
import com.ixmerel.cp.adapter.RoleFinishAdapter
import com.ixmerel.cp.databinding.FragmentRoleFinishBinding

class RoleFinishFragment : Fragment() {

    /**
     * Height of one row in pixels, set after the first layout and zero before it.
     */
    private var itemHeight: Int = 0

    private val binding get() = _binding!!

    private var _binding: FragmentRoleFinishBinding? = null

    private var countDownTimer: CountDownTimer? = null

    private fun initView() {
        val finishAdapter = RoleFinishAdapter(requireContext())
        val linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvFinish.layoutManager = linearLayoutManager
        binding.rvFinish.adapter = finishAdapter

        // 5000 ms in total with a 1000 ms interval, so onTick fires about five times before
        // onFinish.
        val countDownTimer = object : CountDownTimer(5000, 1000) {
            // Index highlighted on the next tick; it rises by one per tick, as 4, 5, 6 and so on.
            var selected = 4
            override fun onTick(millisUntilFinished: Long) {
                // Posted so the highlight and scroll run on the list's message queue, after any
                // pending layout.
                binding.rvFinish.post {
                    finishAdapter.setCurrentSelected(selected)
                    selected += 1
                    binding.rvFinish.smoothScrollBy(0, itemHeight)
                }
            }

            override fun onFinish() {
                // Opens the VIP screen with isFromGuide set to true, then finishes the host
                // activity so back does not return to this page.
                startActivity(Intent(requireContext(), LoverVipActivity::class.java).apply {
                    putExtra("isFromGuide", true)
                })
                activity?.finish()
            }
        }

        this.countDownTimer = countDownTimer
        // Waits for the first layout because the scroll range is zero before it; a range of 1200
        // px over 10 items gives 120 px per row, and only then does the timer start.
        binding.rvFinish.post{
            itemHeight = binding.rvFinish.computeVerticalScrollRange()/finishAdapter.itemCount;
            countDownTimer.start()
        }

        // Returning true consumes every touch event, so only the timer moves the list.
        binding.rvFinish.setOnTouchListener { _, _ -> true }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_role_finish, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaving the guide before the countdown ends opens nothing later.
        countDownTimer?.cancel()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
}
