/*
 * Shows one character's introduction pages ahead of a chat. onCreate sets up an edge-to-edge
 * window before inflating the layout. initView then reads the "roleId" extra and looks the
 * character up in LoverDataUtils.mapOfCharacter. It also stores the role's prompt as a first chat
 * message on an IO coroutine and binds the pager. initListener wires the close button and the chat
 * button, which passes the same roleId on to LoverChatActivity and finishes this screen.
 */
package com.ixmerel.cp.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.ixmerel.cp.MyApplication
import com.ixmerel.cp.R
import com.ixmerel.cp.adapter.LoverCharacterAdapter
import com.ixmerel.cp.bean.Message
import com.ixmerel.cp.databinding.ActivityLoverCharacterBinding
import com.ixmerel.cp.db.AiWriteDatabase
import com.ixmerel.cp.utils.LoverDataUtils
import com.ixmerel.cp.utils.ToastUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoverCharacterActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLoverCharacterBinding


    private var loverCharacterAdapter :LoverCharacterAdapter?= null

    /**
     * Holds -1 until initView reads the extra; a missing extra yields 0 instead.
     */
    private var roleId:Long = -1

    private fun initBar() {
        // requestFeature must come before content is set, which is why onCreate calls initBar
        // before setContentView.
        window.requestFeature(Window.FEATURE_NO_TITLE)
        //设置全屏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        // These layout flags let the content draw under the status and navigation bars while the
        // bars stay visible.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        // This flag is needed for statusBarColor to take effect, and the transparent bar lets the
        // background show through.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        supportActionBar?.hide()
    }

    private fun initListener() {
        //点击关闭
        binding.clClose.setOnClickListener {
            finish()
        }
        //点击聊天
        binding.tvChat.setOnClickListener {
            val intent  = Intent(applicationContext, LoverChatActivity::class.java)
            intent.putExtra("roleId",roleId)
            startActivity(intent)
            finish()
        }
    }

    private fun initView() {
        // Defaults to 0 when the extra is absent; an id with no entry in mapOfCharacter ends the
        // screen.
        roleId = intent.getLongExtra("roleId",0)
        val characterIntroduce  = LoverDataUtils.mapOfCharacter[roleId]
        if (characterIntroduce == null) {
            ToastUtil.showToast(this, "未获取的正确的角色")
            finish()
            return
        }
        // Runs after the character lookup, so an unknown role stores no prompt message.
        insertMessage()
        binding.clRoot.setBackgroundResource(characterIntroduce.bgResourceId)
        // Reuses an existing adapter instead of building a second one.
        if (loverCharacterAdapter == null) {
            loverCharacterAdapter = LoverCharacterAdapter(this, characterIntroduce)
        }
        binding.pager.adapter = loverCharacterAdapter
        //进行viewpager2的事件监听
        binding.pager.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback() {
            // Lights the one of three dot indicators that matches the page; a position beyond 2
            // leaves all three unselected.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.imgCircleLeft.isSelected = position == 0
                binding.imgCircleMidden.isSelected = position == 1
                binding.imgCircleRight.isSelected = position == 2
            }
        })
    }


    /**
     * 插入角色的提示消息
     */
    private fun insertMessage() {
        // Runs on a scope not tied to this activity, so the insert may finish after the screen has
        // closed.
        CoroutineScope(Dispatchers.IO).launch {
            // A role missing from the database ends the coroutine with no message inserted.
            val role = AiWriteDatabase.getDatabase(MyApplication.getInstance())
                .roleDao().getRoleById(roleId) ?: return@launch
            // Adds the role's prompt as the first message of its chat, timestamped now, once: a
            // later visit finds the history and adds no copy.
            val message = Message(0L, 1, role.prompt, role.id.toInt(), System.currentTimeMillis())
            val messageDao = AiWriteDatabase.getDatabase(MyApplication.getInstance()).messageDao()
            if (messageDao.getMessageByRoleId(role.id.toInt()).isEmpty()) messageDao.insertMessage(message)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBar()
        binding = DataBindingUtil.setContentView(this,R.layout.activity_lover_character)
        initView()
        initListener()
    }
}
