/*
 * Runs a chat screen between the user and one stored role, backed by the XingHuoApiUtils request
 * helper and a local database. On start it loads the role and its saved messages, then sends a
 * role-setup prompt; every send is refused until that request's first result comes back. Typed
 * text and emoji both go through sendMessageToAi, which adds a "……" placeholder and sends the
 * whole contextMsgList. A Timer then reveals each reply into that placeholder one character per
 * tick. aiAnswerBuffer, endIndex, isDisplayFinish and responseStatus are shared by the API
 * callback, the Timer thread and the click handlers. Separately, WeakHandler plays a scripted
 * sequence of canned messages, spaced 2 s apart and split by a choice dialog.
 */
package com.ixmerel.cp.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixmerel.cp.MyApplication
import com.ixmerel.cp.R
import com.ixmerel.cp.adUtils.ADPlayerUtils
import com.ixmerel.cp.adapter.LoverChatAdapter
import com.ixmerel.cp.adapter.LoverEmojiAdapter
import com.ixmerel.cp.adapter.LoverTopicAdapter
import com.ixmerel.cp.bean.BaiDuRequestMessage
import com.ixmerel.cp.bean.Message
import com.ixmerel.cp.bean.UserInfo
import com.ixmerel.cp.databinding.ActivityLoverChatBinding
import com.ixmerel.cp.db.AiWriteDatabase
import com.ixmerel.cp.dialog.LoverChatDialog
import com.ixmerel.cp.interceptors.ADSDKListener
import com.ixmerel.cp.net.ServerApi
import com.ixmerel.cp.net.interceptors.OnResponseListener
import com.ixmerel.cp.utils.LoverDataUtils
import com.ixmerel.cp.utils.ToastUtil
import com.ixmerel.cp.utils.XingHuoApiUtils
import java.lang.ref.WeakReference
import java.util.Random
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoverChatActivity : AppCompatActivity() {
    companion object {
        /**
         * Sender type passed as the second Message argument: the user's own bubble versus the
         * role's bubble.
         */
        const val TYPE_OF_MINE = 0
        const val TYPE_OF_LOVER = 1
        /**
         * Added in milliseconds to the placeholder's createTime, so the placeholder is stamped 2
         * ms after the user message made in the same send.
         */
        const val TIMEDIFFERENCE = 2
        const val displayCharacterCount = 1
        /**
         * Column count of the emoji grid.
         */
        const val EMOJI_OF_MANAGER_COUNT = 4
        /**
         * what codes for WeakHandler: steps one to three and five to seven each post one canned
         * line and queue the next step; four and eight open the dialog.
         */
        const val MSG_OF_STEP_ONE = 1
        const val MSG_OF_STEP_TWO = 2
        const val MSG_OF_STEP_THREE = 3
        const val MSG_OF_STEP_FOUR = 4
        const val MSG_OF_STEP_FIVE = 5
        const val MSG_OF_STEP_SIX = 6
        const val MSG_OF_STEP_SEVEN = 7
        const val MSG_OF_STEP_EIGHT = 8
        /**
         * what codes for the closing exchange that follows the dialog's finish choice: the user's
         * thanks, then the role's reply.
         */
        const val MSG_OF_FINISH_ONE = 16
        const val MSG_OF_FINISH_TWO = 32
        /**
         * Gets the role name from tvName appended before it is posted as the user's message.
         */
        const val MSG_OF_FINISH_MINE_CONTENT = "谢谢你的答案，"
        const val MSG_OF_FINISH_LOVER_CONTENT = "能为你解决烦恼是我的荣幸"
    }

    private var loverEmojiAdapter: LoverEmojiAdapter? = null
    private var loverTopicAdapter: LoverTopicAdapter? = null
    var loverChatAdapter: LoverChatAdapter? = null
    private var xingHuoApiUtils: XingHuoApiUtils? = null
    private var roleId: Long = -1

    /**
     * The role-side placeholder created by each send; the Timer writes the revealed text into the
     * last list item, which is this message.
     */
    private var serverResponseMessage: Message? = null

    // AI回答的全部内容
    private val aiAnswerBuffer = StringBuffer()

    // 已展示到页面的文字指针，遍历message的页面获取显示长度
    private var endIndex = 0

    // 是否展示完毕服务器回复内容
    private var isDisplayFinish = true

    // 服务端回复状态
    private var responseStatus = ResponseStatus.FINISH
    /**
     * At most one Timer exists at a time; it is created in startWaitAiAnswer and set back to null
     * under the activity lock when it stops itself.
     */
    private var timer: Timer? = null

    /**
     * sendMessageToAi sets WAITING, and a code 0 or -1 callback sets FINISH.
     */
    enum class ResponseStatus {
        WAITING, REPLYING, FINISH
    }

    /**
     * Conversation history sent in full on every request: the role prompt first, then user
     * entries, plus one assistant entry for each code 0 callback.
     */
    private val contextMsgList = ArrayList<BaiDuRequestMessage>()

    // 角色初始化
    private var isInitRoleInformation = true

    /**
     * Kept after STEP_FOUR creates it so that STEP_EIGHT can show the same dialog again.
     */
    private var loverChatDialog: LoverChatDialog? = null

    lateinit var binding: ActivityLoverChatBinding

    /**
     * Counts scripted lines posted so far; tvTrouble resets it to 0 each time the sequence starts.
     */
    private var currentDoubtsIndex: Int = 0

    private val weakHandler by lazy {
        WeakHandler(this)
    }

    /**
     * Runs on the main looper and holds the activity only weakly, so a pending delayed step does
     * not keep a destroyed activity alive; if the activity is gone, the message is dropped.
     */
    class WeakHandler(activity: LoverChatActivity) : Handler(Looper.getMainLooper()) {
        private val DELAY_TIME = 2000L
        private val mRef: WeakReference<LoverChatActivity> = WeakReference(activity)

        override fun handleMessage(msg: android.os.Message) {
            mRef.get()?.let { activity ->
                when (msg.what) {
                    MSG_OF_STEP_ONE -> {
                        activity.startDispellingDoubts()
                        sendEmptyMessageDelayed(MSG_OF_STEP_TWO, DELAY_TIME)
                    }

                    MSG_OF_STEP_TWO -> {
                        activity.startDispellingDoubts()
                        sendEmptyMessageDelayed(MSG_OF_STEP_THREE, DELAY_TIME)
                    }

                    MSG_OF_STEP_THREE -> {
                        activity.startDispellingDoubts()
                        sendEmptyMessageDelayed(MSG_OF_STEP_FOUR, DELAY_TIME)
                    }

                    MSG_OF_STEP_FOUR -> {
                        activity.showLoverChatDialog()
                    }

                    MSG_OF_STEP_FIVE -> {
                        activity.startDispellingDoubts()
                        sendEmptyMessageDelayed(MSG_OF_STEP_SIX, DELAY_TIME)
                    }

                    MSG_OF_STEP_SIX -> {
                        activity.startDispellingDoubts()
                        sendEmptyMessageDelayed(MSG_OF_STEP_SEVEN, DELAY_TIME)
                    }

                    MSG_OF_STEP_SEVEN -> {
                        activity.startDispellingDoubts()
                        sendEmptyMessageDelayed(MSG_OF_STEP_EIGHT, DELAY_TIME)
                    }

                    MSG_OF_STEP_EIGHT -> {
                        // Switches the existing dialog's options before showing it again; if no
                        // dialog was ever created, nothing is shown.
                        activity.loverChatDialog?.changeOptionType()
                        activity.loverChatDialog?.show(activity.supportFragmentManager, "LoverChatDialog")
                    }

                    MSG_OF_FINISH_ONE -> {
                        val content = MSG_OF_FINISH_MINE_CONTENT + activity.binding.tvName.text
                        val message = Message(0, TYPE_OF_MINE, content, activity.roleId.toInt(), System.currentTimeMillis())
                        activity.addMessage(message)
                        sendEmptyMessageDelayed(MSG_OF_FINISH_TWO, DELAY_TIME)
                    }

                    MSG_OF_FINISH_TWO -> {
                        val message = Message(0, TYPE_OF_LOVER, MSG_OF_FINISH_LOVER_CONTENT, activity.roleId.toInt(), System.currentTimeMillis())
                        activity.addMessage(message)
                        // Closes the question panel and brings back the bottom bar that tvTrouble
                        // hid when the sequence began.
                        activity.binding.clQuestion.visibility = View.GONE
                        activity.binding.clBottom.visibility = View.VISIBLE
                        activity.binding.tvQuestion.isSelected = false
                    }
                }
            }
        }
    }

    /**
     * 登录页面回调
     */
    private val launcherLoginActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    /**
     * 购买VIP页面回调
     */
    private val launcherVipActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Reloads user info after the VIP page closes, so the next memberStatus check sees a
            // purchase made there.
            getUserInfo()
        }

    /**
     * Needs binding to be set already; onCreate calls it right after setContentView. Without a
     * roleId extra, the activity closes before any adapter or listener is set up.
     */
    private fun initView() {
        roleId = intent.getLongExtra("roleId", -1)
        if (roleId == -1L) {
            ToastUtil.showToast(this, "未获取的正确的角色")
            finish()
            return
        }

        // When the adapter reports a message as finished, that message's createTime is reset to
        // now and the message is saved.
        if (loverChatAdapter == null) {
            loverChatAdapter = LoverChatAdapter(this).apply {
                onMessageFinishedAction = {
                    it.createTime = System.currentTimeMillis()
                    saveMessageRecord(it)
                }
            }
        }
        if (loverTopicAdapter == null) {
            // A topic tap posts the topic text as a role-side message; nothing is sent to the AI.
            loverTopicAdapter = LoverTopicAdapter(this).apply {
                onItemClickAction = {
                    val message = Message(0, TYPE_OF_LOVER, it, roleId.toInt(), System.currentTimeMillis())
                    addMessage(message)
                }
            }
        }
        if (loverEmojiAdapter == null) {
            // The emoji bubble carries empty text and the emoji id. The emoji's name is what goes
            // to the AI. Send permission is checked before the bubble is added, so a refused send
            // leaves no bubble behind.
            loverEmojiAdapter = LoverEmojiAdapter(this).apply {
                onItemClickAction = {
                    if (isDisplayFinish && responseStatus == ResponseStatus.FINISH) {
                        if (allowToSendMsg()) {
                            val message = Message(0, TYPE_OF_MINE, "", roleId.toInt(), System.currentTimeMillis(), it.id)
                            addMessage(message)
                            sendMessageToAi(it.name, true)
                        }
                    } else {
                        ToastUtil.showToast(context, "请等待Ai回答完成哦~")
                    }
                }
            }
        }

        binding.rvMessage.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvMessage.adapter = loverChatAdapter
        // Posted so the scroll runs after the RecyclerView has laid out its adapter.
        binding.rvMessage.post {
            binding.rvMessage.scrollToPosition(loverChatAdapter!!.itemCount - 1)
        }
        binding.rvTopic.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvTopic.adapter = loverTopicAdapter
        binding.rvEmoji.layoutManager = GridLayoutManager(this, EMOJI_OF_MANAGER_COUNT)
        binding.rvEmoji.adapter = loverEmojiAdapter
        // Loads asynchronously; the role prompt is sent from there, once the role is found.
        updateMessageData()

        // The callback switches to the UI thread before it touches views or the shared reply
        // state.
        xingHuoApiUtils = XingHuoApiUtils(this) { code, text, parsedData ->
            runOnUiThread {
                if (code == -1) {
                    // 错误信息返回
                    // Only a reply the user waits for has a "……" placeholder to take back; the
                    // role-setup request adds none.
                    val isWaitingReply = responseStatus == ResponseStatus.WAITING
                    isInitRoleInformation = false
                    Log.d("LoverChat", "initView: $parsedData")
                    Log.d("LoverChat", "initView: $text")
                    responseStatus = ResponseStatus.FINISH
                    ToastUtil.showToast(this, "服务器未知错误~，请稍后再试")
                    if (isWaitingReply) binding.rvMessage.post {
                        loverChatAdapter?.deleteServerResponse()
                    }
                } else if (code == 0) {
                    // The first successful result after a role prompt only clears the setup flag
                    // and is never shown. Its text still goes into the history as the assistant's
                    // answer.
                    val message = BaiDuRequestMessage("assistant", parsedData)
                    // 是初始化请求数据
                    if (isInitRoleInformation) {
                        isInitRoleInformation = false
                    } else {
                        // 正常文字回复
                        aiAnswerBuffer.append(parsedData)
                        isDisplayFinish = false
                        responseStatus = ResponseStatus.FINISH
                        loverChatAdapter?.updateServerMsg(aiAnswerBuffer.toString())
                    }
                    contextMsgList.add(message)
                }
            }
        }
    }

    /**
     * Each panel toggle hides the other panel. Any action that starts an AI exchange first checks
     * that the previous reply is fully shown.
     */
    private fun initListener() {
        binding.imgBack.setOnClickListener {
            finish()
        }
        binding.tvTopic.setOnClickListener {
            binding.clTopic.visibility = View.VISIBLE
        }
        binding.imgClose.setOnClickListener {
            binding.clTopic.visibility = View.GONE
        }
        binding.tvSend.setOnClickListener {
            val input = binding.edittext.text.toString()
            // Blank or whitespace-only input is ignored without a message.
            if (input.isBlank()) {
                return@setOnClickListener
            }
            if (isDisplayFinish && responseStatus == ResponseStatus.FINISH) {
                sendMessageToAi(input, false)
            } else {
                ToastUtil.showToast(this, "请等待Ai回答完成哦~")
            }
        }
        binding.tvEmoji.setOnClickListener {
            if (!binding.tvEmoji.isSelected) {
                hideKeyboard(this)
            }
            binding.tvEmoji.isSelected = !binding.tvEmoji.isSelected
            if (binding.tvEmoji.isSelected) {
                showAd()
            }
            // Flips rvEmoji's own visibility 200 ms later, based on its current visibility rather
            // than on tvEmoji's selected state.
            binding.rvEmoji.postDelayed({
                binding.rvEmoji.visibility = if (binding.rvEmoji.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }, 200)
            binding.tvQuestion.isSelected = false
            binding.clQuestion.visibility = View.GONE
        }
        binding.tvQuestion.setOnClickListener {
            if (!binding.tvQuestion.isSelected) {
                hideKeyboard(this)
            }
            binding.tvQuestion.isSelected = !binding.tvQuestion.isSelected
            binding.clQuestion.visibility = if (binding.clQuestion.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            binding.tvEmoji.isSelected = false
            binding.rvEmoji.visibility = View.GONE
            if (binding.tvQuestion.isSelected) {
                showAd()
            }
        }
        // Hides the bottom bar and restarts the scripted sequence from the first line;
        // MSG_OF_FINISH_TWO shows the bar again.
        binding.tvTrouble.setOnClickListener {
            if (isDisplayFinish && responseStatus == ResponseStatus.FINISH) {
                hideKeyboard(this)
                binding.clBottom.visibility = View.GONE
                currentDoubtsIndex = 0
                weakHandler.sendEmptyMessage(MSG_OF_STEP_ONE)
            } else {
                ToastUtil.showToast(this, "请等待Ai回答完成哦~")
            }
        }
        // Gaining focus in the input box closes both panels and clears their selected state.
        binding.edittext.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.tvEmoji.isSelected = false
                binding.rvEmoji.visibility = View.GONE
                binding.tvQuestion.isSelected = false
                binding.clQuestion.visibility = View.GONE
            }
        }
    }

    /**
     * Checks in order: visitors go to login, users whose memberStatus is not "1" go to the VIP
     * page, and a role setup still in progress gets a toast. Only a user who passes all three may
     * send.
     */
    private fun allowToSendMsg(): Boolean {
        if (MyApplication.getUserInfo().isVisitor) {
            launcherLoginActivity.launch(Intent(this, LoverLoginActivity::class.java))
            return false
        }
        if (MyApplication.getUserInfo().memberStatus != "1") {
            launcherVipActivity.launch(Intent(this, LoverVipActivity::class.java))
            return false
        }
        if (isInitRoleInformation) {
            ToastUtil.showToast(this, "初始化角色信息中，请稍等~")
            return false
        }
        return true
    }

    /**
     * Replaces the cached user info on success; an error is only logged.
     */
    private fun getUserInfo() {
        ServerApi.getUserInfo(MyApplication.getSavedUserId(), object : OnResponseListener {
            override fun onSuccess(data: Any) {
                MyApplication.setUserInfo(data as UserInfo)
            }

            override fun onError(code: String, message: String, data: String) {
                Log.d("LoverChatActivity", "onError: $message")
            }

        })
    }

    /**
     * Adds the message to the list, scrolls in a post so itemCount already includes it, and saves
     * it to the database.
     */
    private fun addMessage(message: Message) {
        loverChatAdapter?.let {
            it.addMessage(message)
            binding.rvMessage.post {
                binding.rvMessage.smoothScrollToPosition(it.itemCount - 1)
            }
        }
        saveMessageRecord(message)
    }

    /**
     * Each call starts its own IO coroutine, not tied to the activity's lifecycle, so the insert
     * can finish after the screen closes.
     */
    private fun saveMessageRecord(message: Message) {
        CoroutineScope(Dispatchers.IO).launch {
            val application = MyApplication.getInstance()
            val database = AiWriteDatabase.getDatabase(application)
            database.messageDao().insertMessage(message)
        }
    }

    /**
     * 获取服务器回答
     */
    private fun startWaitAiAnswer() {
        // Holds the same lock as the Timer's stop check below, so a timer cannot stop between this
        // check and the send that relies on it.
        synchronized(this) {
            if (timer == null) {
                timer = Timer()
            } else {
                return
            }
        }
        // Ticks every 100 ms on the Timer thread and reveals one more character per tick, so a
        // 30-character answer takes about 3 s to appear. Only one timer exists at a time; a second
        // call while one runs returns early. The check above and the stop below hold the same
        // lock, so a timer seen running here cannot stop before it serves the new send.
        timer?.schedule(object : TimerTask() {
            // Runs on the Timer thread. Once the reply is fully shown and the response has ended,
            // the task cancels its own timer and clears the field, so the next send creates a new
            // one.
            override fun run() {
                synchronized(this@LoverChatActivity) {
                    if (isDisplayFinish && responseStatus == ResponseStatus.FINISH) {
                        timer!!.cancel()
                        timer = null
                        return
                    }
                }
                // While waiting for the first result, ticks keep running without revealing
                // anything.
                if (responseStatus == ResponseStatus.WAITING) {
                    return
                }
                // Example: with a 5-character buffer and endIndex 5, the next tick makes it 6,
                // clamps it back to 5 and marks the display finished; the tick after that stops
                // the timer.
                endIndex += 1
                if (endIndex > aiAnswerBuffer.length) {
                    endIndex = aiAnswerBuffer.length
                    isDisplayFinish = true
                }
                val content = aiAnswerBuffer.substring(0, endIndex)
                runOnUiThread {
                    loverChatAdapter?.let {
                        // Passes the revealed text as a payload for the last item, which is the
                        // placeholder added by the send.
                        it.notifyItemChanged(
                            it.messageList.size - 1,
                            content
                        )
                        binding.rvMessage.smoothScrollToPosition(it.itemCount - 1)
                    }
                }
            }
        }, 0L, 100L)
    }

    /**
     * 发送消息给Ai
     */
    private fun sendMessageToAi(input: String = "", isEmoji: Boolean = false) {
        // Returns before any state changes, so a refused send leaves the previous reply and the
        // input text as they were.
        if (!allowToSendMsg()) {
            return
        }
        // Clears the reveal state and the input, then marks the reply as pending before the
        // request goes out.
        endIndex = 0
        isDisplayFinish = false
        aiAnswerBuffer.setLength(0)
        binding.edittext.text.clear()
        responseStatus = ResponseStatus.WAITING
        serverResponseMessage = Message(0, TYPE_OF_LOVER, "……", roleId.toInt(), System.currentTimeMillis() + TIMEDIFFERENCE)
        val userMessage: BaiDuRequestMessage
        // An emoji send adds only the placeholder, because its bubble was already added and saved
        // by the emoji click handler. A text send adds the user message and the placeholder
        // together, but saves only the user message here.
        if (isEmoji) {
            loverChatAdapter?.addMessage(serverResponseMessage!!)
            userMessage = BaiDuRequestMessage("user", input)
        } else {
            val mineMessage = Message(0, TYPE_OF_MINE, input, roleId.toInt(), System.currentTimeMillis())
            loverChatAdapter?.addMessageList(listOf(mineMessage, serverResponseMessage!!))
            saveMessageRecord(mineMessage)
            userMessage = BaiDuRequestMessage("user", input)
        }
        // The request carries the whole history, role prompt included, not just this input.
        contextMsgList.add(userMessage)
        xingHuoApiUtils?.startNewChat(contextMsgList)

        for (contextMsg in contextMsgList) {
            Log.d("LoverChat", "sendMessageToAi: ${contextMsg.role} ${contextMsg.content}")
        }
        loverChatAdapter?.let {
            binding.rvMessage.smoothScrollToPosition(it.itemCount - 1)
        }
        // 等待服务器回答
        startWaitAiAnswer()
    }

    /**
     * 隐藏键盘
     */
    private fun hideKeyboard(activity: Activity) {
        // Clearing focus first stops the focus listener's panel-closing logic from running on the
        // next focus change.
        binding.edittext.clearFocus()
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(binding.edittext.windowToken, 0)
    }

    /**
     * 展示键盘
     */
    private fun showKeyboard(activity: Activity) {
        binding.edittext.requestFocus()
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(binding.edittext, 0)
    }

    /**
     * 显示广告
     */
    private fun showAd() {
        // Shows an ad to anyone who is not a member or is a visitor; every ad result is only
        // logged.
        if (!MyApplication.getUserInfo().isMember || MyApplication.getUserInfo().isVisitor) {
            ADPlayerUtils(this).showAD(object : ADSDKListener {
                override fun error() {
                    Log.d("LoverChat", "error: ")
                }

                override fun skip() {
                    Log.d("LoverChat", "skip: ")
                }

                override fun success() {
                    Log.d("LoverChat", "success: ")
                }
            })
        }
    }

    /**
     * 展示对话弹窗
     */
    private fun showLoverChatDialog() {
        // Builds a new dialog each time STEP_FOUR runs. Its two actions start either the closing
        // exchange or the second round of scripted lines.
        loverChatDialog = LoverChatDialog().apply {
            onFinishAction = {
                // 发送用户结束对话
                weakHandler.sendEmptyMessage(MSG_OF_FINISH_ONE)
            }
            onContinueAction = {
                // 继续对话
                weakHandler.sendEmptyMessage(MSG_OF_STEP_FIVE)
            }
        }
        // Cannot be dismissed without a choice, so the scripted sequence always continues along
        // one of the two paths.
        loverChatDialog?.isCancelable = false

        loverChatDialog?.show(supportFragmentManager, "LoverChatDialog")

    }

    /**
     * 配置状态栏
     */
    private fun configStatusBar(view: View, isLightStatusBar: Boolean) {
        val controller = ViewCompat.getWindowInsetsController(view)
        controller?.run {
            show(WindowInsetsCompat.Type.statusBars())
            // 状态栏文本是否为亮色，true为亮色（黑色文本），false为暗色（白色文本）
            // 注意，该设置不会导致背景颜色的改变
            isAppearanceLightStatusBars = isLightStatusBar
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets content draw under a transparent status bar. Because of this, the keyboard listener
        // adds the bottom padding itself.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.statusBarColor = Color.TRANSPARENT
        supportActionBar?.hide()
        configStatusBar(window.decorView, true)

        // The binding must exist before initView, because initView and the listeners all use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lover_chat)
        initView()
        initKeyboardListener()
        initListener()
    }

    /**
     * 监听键盘事件
     */
    private fun initKeyboardListener() {
        // 获取根布局的 ViewTreeObserver
        val decorView = window.decorView
        val contentView = findViewById<View>(android.R.id.content)
        val viewTreeObserver = decorView.viewTreeObserver
        viewTreeObserver.addOnGlobalLayoutListener(getGlobalLayoutListener(decorView, contentView))
    }

    /**
     * 创建一个 GlobalLayoutListener 来监听布局变化
     */
    private fun getGlobalLayoutListener(decorView: View, contentView: View): ViewTreeObserver.OnGlobalLayoutListener {
        // Example: with a screen height of 2400 and a visible frame height of 1500, the keyboard
        // height is 900. The content gets 900 px of bottom padding, and the message list jumps to
        // its last item.
        return ViewTreeObserver.OnGlobalLayoutListener {
            val visibleFrame = Rect()
            decorView.getWindowVisibleDisplayFrame(visibleFrame)

            // 获取屏幕的高度
            val screenHeight = decorView.context.resources.displayMetrics.heightPixels

            // 计算键盘的高度
            val keyboardHeight = screenHeight - visibleFrame.height()

            // 判断键盘是否显示
            if (keyboardHeight > 0) {
                // 键盘显示，修改布局底部间距
                if (contentView.paddingBottom != keyboardHeight) {
                    // Scrolls only when the padding actually changes, so repeated layout passes at
                    // the same height do nothing.
                    loverChatAdapter?.let { adapter ->
                        binding.rvMessage.scrollToPosition(adapter.itemCount - 1)
                    }
                    contentView.setPadding(0, 0, 0, keyboardHeight)
                }
            } else {
                // 键盘隐藏，恢复布局底部间距
                if (contentView.paddingBottom != 0) {
                    contentView.setPadding(0, 0, 0, 0)
                }
            }
        }
    }

    /**
     * Wraps the counter by the list size. The list's last entry is replaced by a random answer,
     * and the first entry is prefixed with the role name. For example, with six entries, the first
     * round posts entries 0 to 2 and "continue" posts 3 to 5, where entry 5 gets the random
     * answer.
     */
    private fun startDispellingDoubts() {
        val index = currentDoubtsIndex % LoverDataUtils.questionOfList.size
        var content = LoverDataUtils.questionOfList[index].second
        if (index == LoverDataUtils.questionOfList.size - 1) {
            val answerOfRandomIndex = Random().nextInt(LoverDataUtils.answerOfRandom.size)
            content = LoverDataUtils.answerOfRandom[answerOfRandomIndex]
        }
        if (index == 0) {
            content = binding.tvName.text.toString() + content
        }
        val message = Message(0, LoverDataUtils.questionOfList[index].first, content, roleId.toInt(), System.currentTimeMillis())
        addMessage(message)

        currentDoubtsIndex++
    }

    /**
     * 初始化角色信息
     */
    private fun initRoleInformation(content: String) {
        // Sets the flag before sending, so the first result of this request is treated as role
        // setup rather than shown as a reply.
        isInitRoleInformation = true
        contextMsgList.add(BaiDuRequestMessage("user", content))
        xingHuoApiUtils?.startNewChat(contextMsgList)
    }

    /**
     * 根据roleId更新页面数据
     */
    private fun updateMessageData() {
        // If the role is missing, the coroutine ends without showing anything or sending a role
        // prompt, so isInitRoleInformation stays true and allowToSendMsg keeps refusing.
        CoroutineScope(Dispatchers.IO).launch {
            val messageByRoleId = AiWriteDatabase.getDatabase(MyApplication.getInstance()).messageDao().getMessageByRoleId(roleId.toInt())
            val roleById = AiWriteDatabase.getDatabase(MyApplication.getInstance()).roleDao().getRoleById(roleId) ?: return@launch

            withContext(Dispatchers.Main) {
                binding.tvName.text = roleById.name
                loverChatAdapter?.setMessagesAndRole(messageByRoleId, roleById)
                // Roles with an id above 8 get a prompt built from the introduction and the
                // labels, with "|" replaced by "、". Roles with an id up to 8 send their
                // introduction unchanged.
                val initRole = if (roleById.id > 8) {
                    val labelString = roleById.label.replace("|", "、")
                    "我希望你扮演一位简介是：${roleById.introduction},标签是：${labelString}"
                } else roleById.introduction
                initRoleInformation(initRole)
            }
        }
    }

    /**
     * Drops every pending scripted step and stops the reveal Timer, so neither runs against a
     * destroyed activity.
     */
    override fun onDestroy() {
        // 在Activity销毁时取消所有延迟的Runnable
        weakHandler.removeCallbacksAndMessages(null)
        timer?.cancel()
        timer = null
        super.onDestroy()
    }
}
