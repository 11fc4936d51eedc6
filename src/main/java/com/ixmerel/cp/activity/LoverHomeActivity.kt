/*
 * Shows the home screen for picking a chat companion, with four boy and four girl avatars, an
 * avatar button for settings, a custom-role button and a message entry. Which group is shown and
 * animated comes from the sex stored in the lover info in MyApplication. onResume calls updateUI
 * each time the screen returns, so it picks up changes made on other screens. updateUI re-applies
 * the avatar and animations and reloads the stored custom roles. Users who are not members, or who
 * are visitors, get a full-screen ad once on create and a feed ad on each resume.
 */
package com.ixmerel.cp.activity

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import com.ixmerel.cp.MyApplication
import com.ixmerel.cp.R
import com.ixmerel.cp.adUtils.ADPlayerUtils
import com.ixmerel.cp.adUtils.FeedAdUtils
import com.ixmerel.cp.bean.Role
import com.ixmerel.cp.bean.UserInfo
import com.ixmerel.cp.databinding.ActivityLoverHomeBinding
import com.ixmerel.cp.db.AiWriteDatabase
import com.ixmerel.cp.net.ServerApi
import com.ixmerel.cp.net.interceptors.OnResponseListener
import com.ixmerel.cp.utils.ImageLoadUtils
import com.ixmerel.cp.utils.LoverDataUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoverHomeActivity : AppCompatActivity() {

    lateinit var binding: ActivityLoverHomeBinding
    private var feedAdUtils: FeedAdUtils? = null
    /**
     * Set only by updateUI. When true, the girl group is shown and animated, otherwise the boy
     * group.
     */
    private var isBoy: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lover_home)
        // The check runs only on create, so the full-screen ad appears at most once per activity
        // instance.
        if (!MyApplication.getUserInfo().isMember || MyApplication.getUserInfo().isVisitor) {
            val adPlayerUtils = ADPlayerUtils(this)
            adPlayerUtils.showInnerFullAd("YOUR_FULL_SCREEN_AD_ID")
        }
        initListener()
    }

    override fun onResume() {
        super.onResume()
        updateUI()
        if (!MyApplication.getUserInfo().isMember || MyApplication.getUserInfo().isVisitor) {
            // The FeedAdUtils instance is reused across resumes. If the user becomes a member, the
            // feed ad is removed and dropped so it can be rebuilt if the status changes back.
            if (feedAdUtils == null) {
                feedAdUtils = FeedAdUtils(this)
            }
            feedAdUtils?.showAD(binding.frameLayout, "YOUR_FEED_AD_ID")
        } else {
            binding.frameLayout.removeAllViews()
            feedAdUtils?.destroy()
            feedAdUtils = null
        }
    }

    /**
     * Fetches the saved user's info from the server, stores it in MyApplication and refreshes the
     * UI. On error it only logs, so the UI keeps the cached info.
     */
    private fun getUserInfo() {
        ServerApi.getUserInfo(MyApplication.getSavedUserId(), object : OnResponseListener {
            override fun onSuccess(data: Any) {
                MyApplication.setUserInfo(data as UserInfo)
                updateUI()
            }

            override fun onError(code: String, message: String, data: String) {
                Log.d("LoverChatActivity", "onError: $message")
            }
        })
    }

    /**
     * Boy avatars map to role ids 1 to 4 and girl avatars to 5 to 8. startChat uses the same ids
     * to look up stored messages.
     */
    private fun initListener() {
        binding.imgBoyOne.setOnClickListener { startChat(1) }
        binding.imgBoyTwo.setOnClickListener { startChat(2) }
        binding.imgBoyThree.setOnClickListener { startChat(3) }
        binding.imgBoyFour.setOnClickListener { startChat(4) }

        binding.imgGirlOne.setOnClickListener { startChat(5) }
        binding.imgGirlTwo.setOnClickListener { startChat(6) }
        binding.imgGirlThree.setOnClickListener { startChat(7) }
        binding.imgGirlFour.setOnClickListener { startChat(8) }

        binding.imgCustom.setOnClickListener {
            val intent = Intent(this, LoverCreateRoleActivity::class.java)
            startActivity(intent)
        }

        binding.imgAvatar.setOnClickListener {
            val intent = Intent(this, LoverSettingActivity::class.java)
            startActivity(intent)
        }

        binding.clMsg.setOnClickListener {
            val intent = Intent(this, LoverContactsActivity::class.java)
            startActivity(intent)
        }

    }

    /**
     * Reads the custom roles on the IO dispatcher and then switches to Main, because views may
     * only be changed on the main thread. INVISIBLE keeps the message entry's layout space when no
     * roles exist.
     */
    private fun queryCustomRoleFromDB() {
        CoroutineScope(Dispatchers.IO).launch {

            val roleDao =
                AiWriteDatabase.getDatabase(MyApplication.getInstance())
                    .roleDao()

            val query: List<Role> = roleDao.getAllCustomRole(8)
            withContext(Dispatchers.Main) {
                binding.clMsg.visibility = if (query.isEmpty()) View.INVISIBLE else View.VISIBLE
            }

        }
    }

    /**
     * Offsets are absolute pixels. moveYUp runs from 60 px below to 0, and moveYDown from 0 to 60
     * px below, each taking 3000 ms. With REVERSE and INFINITE repeat, each view swings back and
     * forth without end. Views that share one Animation object move in step, so items one and
     * three move opposite to items two and four.
     */
    private fun startAnim() {
        //设置浮动动画
        val moveYUp = TranslateAnimation(
            Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f,
            Animation.ABSOLUTE, 60f, Animation.ABSOLUTE, 0f
        )
        moveYUp.duration = 3000
        moveYUp.repeatCount = ValueAnimator.INFINITE
        moveYUp.repeatMode = ValueAnimator.REVERSE

        val moveYDown = TranslateAnimation(
            Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f,
            Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 60f
        )
        moveYDown.duration = 3000
        moveYDown.repeatCount = ValueAnimator.INFINITE
        moveYDown.repeatMode = ValueAnimator.REVERSE


        if (isBoy) {
            binding.imgGirlOne.startAnimation(moveYDown)
            binding.imgGirlThree.startAnimation(moveYDown)
            binding.imgGirlTwo.startAnimation(moveYUp)
            binding.imgGirlFour.startAnimation(moveYUp)
        } else {
            binding.imgBoyOne.startAnimation(moveYDown)
            binding.imgBoyThree.startAnimation(moveYDown)
            binding.imgBoyTwo.startAnimation(moveYUp)
            binding.imgBoyFour.startAnimation(moveYUp)
        }
    }

    /**
     * Opens the character page for a role with no stored messages, and the chat page once a
     * conversation exists. The id is passed as a Long extra under "roleId" but converted to Int
     * for the query.
     */
    private fun startChat(roleId: Long) {
        CoroutineScope(Dispatchers.IO).launch {
            val messageDao =
                AiWriteDatabase.getDatabase(MyApplication.getInstance())
                    .messageDao()

            val query = messageDao.getMessageByRoleId(roleId.toInt())

            if (query.isEmpty()) {
                val intent = Intent(applicationContext, LoverCharacterActivity::class.java)
                intent.putExtra("roleId", roleId)
                startActivity(intent)
            } else {
                val intent = Intent(applicationContext, LoverChatActivity::class.java)
                intent.putExtra("roleId", roleId)
                startActivity(intent)
            }
        }
    }

    private fun updateUI() {
        val sex = MyApplication.getLoverInfo().sex
        // With sex 0, the girl list is shown and the boy list is hidden; any other value shows the
        // boy list.
        isBoy = sex == 0

        binding.llBoyRole.visibility = if (isBoy) View.GONE else View.VISIBLE
        binding.llGirlRole.visibility = if (isBoy) View.VISIBLE else View.GONE

        startAnim()
        if (MyApplication.getUserInfo().isVisitor || MyApplication.getUserInfo().isTestUser) {
            // Visitors and test users get a bundled default avatar keyed by sex. A sex with no
            // entry in that map makes the !! throw.
            val avatarResId = LoverDataUtils.defaultAvatarResourceOfMine[MyApplication.getLoverInfo().sex]!!
            ImageLoadUtils.loadRoundImage(this, avatarResId, binding.imgAvatar)
        } else {
            ImageLoadUtils.loadRoundImage(
                this, MyApplication.getUserInfo().iconPath, binding.imgAvatar
            )
        }

        queryCustomRoleFromDB()
    }
}
