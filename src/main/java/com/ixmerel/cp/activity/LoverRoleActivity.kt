/*
 * Shows a chosen role's intro screen with a three-page pager and leads on to that role's chat.
 * onCreate styles the window first, then inflates the binding, then reads the role id from the
 * launching intent and registers the click handlers. insertMessage loads the role on an IO
 * coroutine, stores its prompt as the first chat message if there is none yet, and then fills the
 * avatar, the name and the adapter on the main thread. The chat button passes the same roleId to
 * LoverChatActivity.
 */
package com.ixmerel.cp.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2

import com.ixmerel.cp.MyApplication
import com.ixmerel.cp.R
import com.ixmerel.cp.adapter.LoverRoleAdapter
import com.ixmerel.cp.bean.Message
import com.ixmerel.cp.databinding.ActivityLoverRoleBinding
import com.ixmerel.cp.db.AiWriteDatabase
import com.ixmerel.cp.utils.ImageLoadUtils
import com.ixmerel.cp.utils.LoverDataUtils
import com.ixmerel.cp.utils.ToastUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoverRoleActivity : AppCompatActivity() {
    lateinit var binding: ActivityLoverRoleBinding
    var loverRoleAdapter: LoverRoleAdapter? = null
    /**
     * Set only by initView from the intent. insertMessage and the chat button both read it.
     */
    private var roleId: Long = -1

    private fun initBar() {
        // A window feature must be requested before content is set, so onCreate calls initBar
        // before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        val decorView = window.decorView
        // These flags let the layout draw under the status and navigation bars while the insets
        // stay stable, so the transparent bar shows the background.
        val option = (View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        decorView.systemUiVisibility = option
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        supportActionBar?.hide()
    }

    private fun initListener() {
        binding.clClose.setOnClickListener { finish() }
        binding.tvChat.setOnClickListener {
            val intent = Intent(applicationContext, LoverChatActivity::class.java)
            intent.putExtra("roleId", roleId)
            startActivity(intent)
            finish()
        }
    }

    private fun initView() {
        roleId = intent.getLongExtra("roleId", 0)
        // getLongExtra falls back to 0 when the extra is absent, so 0 means no role was given.
        // Returning skips the adapter setup and the database query.
        if (roleId == 0L) {
            ToastUtil.showToast(this, "未获取的正确的角色")
            finish()
            return
        }
        binding.clRoot.setBackgroundResource(LoverDataUtils.getRandomCustomRoleCharacterBg())

        if (loverRoleAdapter == null) {
            loverRoleAdapter = LoverRoleAdapter(this)
        }
        binding.pager.adapter = loverRoleAdapter
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Each dot is selected only on its own page. Position 1 selects just the middle
                // dot, and any position past 2 selects none.
                binding.imgCircleLeft.isSelected = position == 0
                binding.imgCircleMidden.isSelected = position == 1
                binding.imgCircleRight.isSelected = position == 2
            }
        })
        insertMessage()
    }

    private fun insertMessage() {
        // The database work runs off the main thread. If getRoleById returns null, the coroutine
        // ends and the screen stays unfilled.
        CoroutineScope(Dispatchers.IO).launch {
            // 查询角色
            val role = AiWriteDatabase.getDatabase(MyApplication.getInstance()).roleDao().getRoleById(roleId) ?: return@launch
            // The role's prompt is stored as the first chat message, once: a later visit to this
            // screen finds the history and adds no copy.
            val message = Message(
                0, 1,
                role.prompt, role.id.toInt(), System.currentTimeMillis()
            )
            // 保存第一条消息
            val messageDao = AiWriteDatabase.getDatabase(MyApplication.getInstance()).messageDao()
            if (messageDao.getMessageByRoleId(role.id.toInt()).isEmpty()) messageDao.insertMessage(message)
            withContext(Dispatchers.Main) {
                ImageLoadUtils.loadRoundImage(this@LoverRoleActivity, role.avatar, binding.imgAvatar)
                binding.tvName.text = role.name
                loverRoleAdapter?.updateRole(role)
            }
        }
    }

    fun getNavigationBarHeight(): Float {
        var navigationBarHeight = 0f
        // Looks up the platform dimen by name. A result of 0 means it doesn't exist, and the
        // height then stays 0f.
        val resId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        if (resId > 0) {
            navigationBarHeight = resources.getDimension(resId)
        }
        Log.d("lzy", "getNavigationBarHeight: $navigationBarHeight")
        return navigationBarHeight
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBar()
        // Together with the transparent status bar from initBar, this lets the background show
        // behind both system bars.
        window.navigationBarColor = Color.TRANSPARENT
        // The binding must be assigned here, before initView and initListener, because both of
        // them read it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lover_role)
        initView()
        initListener()
    }
}
