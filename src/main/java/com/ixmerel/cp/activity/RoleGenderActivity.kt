/*
 * Lets the user choose a role's gender by tapping one of two avatar views, with the girl
 * preselected when the screen opens. Each tap stores the gender in MyApplication's shared lover
 * info, resets the other avatar and hides its marker. It also restarts a Timer that feeds progress
 * 0 to 101 into the chosen avatar on the UI thread. When the avatar reports the end of its
 * animation, its selected marker appears. Confirm moves on to RoleInformationActivity and closes
 * this screen.
 */
package com.ixmerel.cp.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil

import com.ixmerel.cp.MyApplication
import com.ixmerel.cp.R
import com.ixmerel.cp.databinding.ActivityRoleGenderBinding
import com.ixmerel.cp.utils.SharePreferenceUtils
import com.ixmerel.cp.widget.AvatarView

import java.util.Timer
import java.util.TimerTask

class RoleGenderActivity : AppCompatActivity() {
    private lateinit var binding: ActivityRoleGenderBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets the content draw behind the system bars instead of being inset by them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = DataBindingUtil.setContentView(this,
            R.layout.activity_role_gender)
        initView()
        initListener()
        SharePreferenceUtils.saveAppStart(this, true)
    }

    /**
     * 计时器
     */
    private var timer: Timer? = null
    /**
     * Cancels any running timer first, so only one avatar animates at a time. Every 10 ms the task
     * posts to the UI thread, and values 0 through 101 reach the view, about one second in all. At
     * 101 the timer is cancelled, but that value is still applied.
     */
    private fun chooseGender(animView: AvatarView) {
        timer?.cancel()
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            // Kept inside the TimerTask, so each new selection counts again from 0.
            var progress = 0
            override fun run() {
                runOnUiThread(Runnable {
                    if (progress > 100) {
                        timer!!.cancel()
                    }
                    animView.setCurrentProgress(progress)
                    progress++
                })
            }
        }, 0, 10)
    }

    private fun initView() {
        // Sex 1 stands for the girl and 0 for the boy, matching the click handlers below; the girl
        // is preselected to line up with the animation started at the end of initView.
        MyApplication.getLoverInfo().sex = 1
        binding.imgGirl.setCallback(object : AvatarView.AnimCallback {
            override fun animEnd() {
                binding.imgSelectedGirl.visibility = View.VISIBLE
            }
        })
        binding.imgBoy.setCallback(object : AvatarView.AnimCallback {
            override fun animEnd() {
                binding.imgSelectedBoy.visibility = View.VISIBLE
            }
        })
        chooseGender(binding.imgGirl)
    }

    /**
     * Stops the timer so its task no longer posts progress updates after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }


    private fun initListener() {
        binding.tvConfirm.setOnClickListener {
            MyApplication.setLoverInfo(MyApplication.getLoverInfo())
            startActivity(Intent(this, RoleInformationActivity::class.java))
            finish()
        }
        binding.imgBoy.setOnClickListener {
            chooseGender(binding.imgBoy)
            binding.imgSelectedGirl.visibility = View.GONE
            // Posting queues the reset on the avatar's UI message queue, so the unselected avatar
            // returns to progress 0 after the current click handling.
            binding.imgGirl.post { binding.imgGirl.setCurrentProgress(0) }
            MyApplication.getLoverInfo().sex = 0
        }
        binding.imgGirl.setOnClickListener {
            chooseGender(binding.imgGirl)
            binding.imgSelectedBoy.visibility = View.GONE
            binding.imgBoy.post { binding.imgBoy.setCurrentProgress(0) }
            MyApplication.getLoverInfo().sex = 1
        }
    }


}
