/*
 * Shows a VIP membership purchase screen: it loads package prices from the server, lets the user
 * pick a plan (month, year or forever) and a payment channel (WeChat or Alipay), and starts
 * payment. The choices live in payWay and payType, which the click listeners update along with the
 * isSelected state of the matching views; startPayMember sends both to ServerApi.memberBuy. WeChat
 * results come back through the EventBus subscriber onEventMainThread, while Alipay runs on a
 * worker thread and posts its result to mHandler; both paths call onBackPressed on success.
 * onBackPressed either refreshes user info and opens LoverHomeActivity (when opened from the
 * guide) or returns RESULT_OK. Visitors are sent to LoverLoginActivity, and a result code of 200
 * from it triggers updateInfo.
 */
package com.ixmerel.cp.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.ixmerel.cp.MyApplication
import com.ixmerel.cp.R
import com.ixmerel.cp.bean.EB_PayResult
import com.ixmerel.cp.bean.EB_UpdateUserInfo
import com.ixmerel.cp.bean.OrderInofBean
import com.ixmerel.cp.bean.PayResult
import com.ixmerel.cp.bean.UserInfo
import com.ixmerel.cp.bean.VipPackageInfo
import com.ixmerel.cp.databinding.ActivityLoverVipBinding
import com.ixmerel.cp.net.ServerApi
import com.ixmerel.cp.net.interceptors.OnResponseListener
import com.ixmerel.cp.utils.ImageLoadUtils
import com.ixmerel.cp.utils.JsonParser
import com.ixmerel.cp.utils.LoverDataUtils
import com.ixmerel.cp.utils.ToastUtil
import java.text.DecimalFormat
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONException

class LoverVipActivity : AppCompatActivity() {
    companion object {
        /**
         * Result code LoverLoginActivity must return for launcherLoginActivity to call updateInfo;
         * any other code, including RESULT_OK, is ignored.
         */
        const val LOGIN_SUCCESS_CODE = 200
        /**
         * PAY_WAY values are sent as-is to memberBuy and also pick the client branch in
         * startPayMember: 0 goes to the WeChat SDK, any other value to Alipay.
         */
        const val PAY_WAY_OF_WX = 0 // 微信
        const val PAY_WAY_OF_ALI = 1 // 支付宝
        /**
         * TYPE values are both the VipPackageInfo.type keys matched in getMemberDetail and the
         * payType sent to memberBuy; a package of any other type matches no branch and is not
         * displayed.
         */
        const val TYPE_OF_MONTH = 1 // 月会员
        const val TYPE_OF_YEAR = 3 // 年会员
        const val TYPE_OF_FOREVER = 4 // 永久会员
    }

    /**
     * Read from the "isFromGuide" intent extra in initView and decides which route onBackPressed
     * takes.
     */
    private var isFromGuide: Boolean = false // 是否从引导页进来
    private lateinit var binding: ActivityLoverVipBinding
    private var payWay = PAY_WAY_OF_WX  //支付方式
    /**
     * Message.what that tags Alipay results sent to mHandler; handleMessage ignores any other
     * value.
     */
    private val SDK_PAY_FLAG = 1
    /**
     * Starts as forever, matching rlForever being preselected in initView, and changes only in the
     * three plan click listeners.
     */
    private var payType = TYPE_OF_FOREVER
    /**
     * Passed unchanged to memberBuy; nothing in this class changes it from 1.
     */
    private var cheapStatus = 1

    /**
     * Returns true only when a non-empty pkgName exactly equals the package name of some installed
     * package; an empty name returns false without querying the package manager.
     */
    private fun checkAppInstalled(context: Context, pkgName: String): Boolean {
        if (TextUtils.isEmpty(pkgName)) {
            return false
        }
        val packageInfoList = context.packageManager.getInstalledPackages(0) ?: return false
        for (info in packageInfoList) {
            if (pkgName == info.packageName) return true
        }
        return false
    }

    /**
     * Fetches the package list and fills the price views by type; each entry is parsed inside its
     * own try, so a JSONException on one entry skips only that entry.
     */
    private fun getMemberDetail() {
        ServerApi.getMemberDetail(object : OnResponseListener {
            override fun onSuccess(data: Any?) {
                val jsonArray = data as JSONArray?
                val array: MutableList<VipPackageInfo> = ArrayList()

                if (jsonArray != null) {
                    for (i in 0 until jsonArray.length()) {
                        try {
                            val vipPackageInfo =
                                JsonParser.fromJson(
                                    jsonArray.getJSONObject(i).toString(),
                                    VipPackageInfo::class.java
                                )
                            // "#.00" keeps two decimals but drops a leading zero, so 0.5 formats
                            // as ".50"; the < 1 checks below prepend "0" to give "0.50", while
                            // 12.3 formats as "12.30" and is left as is.
                            val format = DecimalFormat("#.00")
                            when (vipPackageInfo.type) {
                                TYPE_OF_MONTH -> {
                                    val todayPrice =
                                        format.format(vipPackageInfo.todayPrice)
                                    val originalPrice =
                                        format.format(vipPackageInfo.originalPrice)
                                    binding.tvMonthPrice.text =
                                        if (vipPackageInfo.todayPrice < 1) "0$todayPrice" else todayPrice
                                    // The original price gets a "￥" prefix and strike-through,
                                    // shown as the crossed-out price beside today's price.
                                    binding.tvOriginMonthPrice.text = "￥" + if (vipPackageInfo.originalPrice < 1) "0$originalPrice" else originalPrice
                                    // OR-ing keeps the view's existing paint flags while adding
                                    // strike-through.
                                    binding.tvOriginMonthPrice.paintFlags = binding.tvOriginMonthPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                                }
                                TYPE_OF_YEAR -> {
                                    val todayPrice =
                                        format.format(vipPackageInfo.todayPrice)
                                    val originalPrice =
                                        format.format(vipPackageInfo.originalPrice)
                                    binding.tvYearPrice.text =
                                        if (vipPackageInfo.todayPrice < 1) "0$todayPrice" else todayPrice
                                    binding.tvOrignYearPrice.text ="￥" + if (vipPackageInfo.originalPrice < 1) "0$originalPrice" else originalPrice
                                    binding.tvOrignYearPrice.paintFlags = binding.tvOrignYearPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                                }
                                TYPE_OF_FOREVER -> {
                                    val todayPrice =
                                        format.format(vipPackageInfo.todayPrice)
                                    val originalPrice =
                                        format.format(vipPackageInfo.originalPrice)
                                    binding.tvOriginForeverPrice.text = "￥" + if (vipPackageInfo.originalPrice < 1) "0$originalPrice" else originalPrice
                                    binding.tvOriginForeverPrice.paintFlags = binding.tvOriginForeverPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                    binding.tvForeverPrice.text =if (vipPackageInfo.todayPrice < 1) "0$todayPrice" else todayPrice
                                }
                            }
                            array.add(vipPackageInfo)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            override fun onError(code: String?, message: String?, data: String?) {

            }
        })
    }

    /**
     * Refreshes the stored user from the server, then opens LoverHomeActivity and finishes; on
     * error it only logs, so the screen stays open. Called only from onBackPressed when
     * isFromGuide is true.
     */
    private fun getUserInfo() {
        ServerApi.getUserInfo(MyApplication.getSavedUserId(), object : OnResponseListener {
            override fun onSuccess(data: Any) {
                val userInfo = data as UserInfo
                MyApplication.setUserInfo(userInfo)
                startActivity(Intent(this@LoverVipActivity, LoverHomeActivity::class.java))
                finish()
            }

            override fun onError(code: String, message: String, data: String) {
                Log.d("LoverChatActivity", "onError: $message")
            }

        })
    }

    /**
     * Must run before setContentView, since requestFeature fails once content is set; the layout
     * flags let content draw under the status and navigation bars with a transparent status bar.
     */
    private fun initBar() {
        window.requestFeature(Window.FEATURE_NO_TITLE)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT // 设置状态栏透明
        supportActionBar?.hide()
    }

    private fun initListener() {
        // The close button goes straight to LoverHomeActivity regardless of isFromGuide, unlike
        // onBackPressed.
        binding.clClose.setOnClickListener {
            startActivity(Intent(this@LoverVipActivity, LoverHomeActivity::class.java))
            finish()
        }
        // The two channel views act as a pair: each click selects one and deselects the other,
        // keeping the selection in step with payWay.
        binding.llWx.setOnClickListener {
            binding.llWx.isSelected = true
            binding.llAli.isSelected = false
            payWay = PAY_WAY_OF_WX
        }
        binding.llAli.setOnClickListener {
            binding.llAli.isSelected = true
            binding.llWx.isSelected = false
            payWay = PAY_WAY_OF_ALI
        }
        // Tapping the name opens login only for visitors; for logged-in users it does nothing.
        binding.tvName.setOnClickListener {
            if (MyApplication.getUserInfo().isVisitor()) {
                val intent =
                    Intent(this@LoverVipActivity, LoverLoginActivity::class.java)
                launcherLoginActivity.launch(intent)
            }
        }
        // The three plan rows form a single-choice group; each listener selects its own row,
        // clears the other two and sets payType.
        binding.rlForever.setOnClickListener {
            binding.rlForever.isSelected = true
            binding.rlYear.isSelected = false
            binding.rlMonth.isSelected = false
            payType = TYPE_OF_FOREVER
        }
        binding.rlYear.setOnClickListener {
            binding.rlYear.isSelected = true
            binding.rlForever.isSelected = false
            binding.rlMonth.isSelected = false
            payType = TYPE_OF_YEAR
        }
        binding.rlMonth.setOnClickListener {
            binding.rlMonth.isSelected = true
            binding.rlYear.isSelected = false
            binding.rlForever.isSelected = false
            payType = TYPE_OF_MONTH

        }

        // Visitors must log in first; the login result returns through launcherLoginActivity and
        // does not resume payment, so the user taps pay again.
        binding.tvPay.setOnClickListener {

            if (MyApplication.getUserInfo().isVisitor()) {
                ToastUtil.showToast(this, "你还暂未登录")
                val intent =
                    Intent(this@LoverVipActivity, LoverLoginActivity::class.java)
                launcherLoginActivity.launch(intent)
            } else {
                startPayMember()
            }
        }
    }

    private fun initView() {
        isFromGuide = intent.getBooleanExtra("isFromGuide", false)
        Log.d("lzy", "initView: $isFromGuide")
        // Paired with unregister in onDestroy; registration must be in place before a WeChat
        // payment can deliver EB_PayResult.
        EventBus.getDefault().register(this)
        getMemberDetail()
        val userInfo = MyApplication.getUserInfo()
        if (userInfo.isVisitor()) {
            // The visitor avatar is looked up by the lover's sex; the !! throws if that sex has no
            // entry in the map.
            val resource = LoverDataUtils.defaultAvatarResourceOfMine[MyApplication.getLoverInfo().sex]!!
            ImageLoadUtils.loadRoundImage(this, resource, binding.imgAvatar)
            binding.tvName.text = "立即登录"
        } else {
            val iconPath = userInfo.iconPath
            ImageLoadUtils.loadRoundImage(this, iconPath, binding.imgAvatar)
            binding.tvName.text = userInfo.nikeName
        }

        // Preselects WeChat and the forever plan so the views match the initial payWay and
        // payType.
        binding.llWx.isSelected = true
        binding.rlForever.isSelected = true
    }

    /**
     * Registered as a property initializer, so it runs during construction, before the activity
     * starts, as registerForActivityResult requires.
     */
    private val launcherLoginActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == LOGIN_SUCCESS_CODE) {
                updateInfo()
            }
        }

    //支付
    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        // The no-argument Handler binds to the looper of the thread that creates it, here the main
        // thread, so toasts and navigation are done on the UI thread; msg.obj is the map returned
        // by payV2.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    @Suppress("UNCHECKED_CAST") val payResult =
                        PayResult(msg.obj as Map<String, String>)
                    payResult.result
                    val resultStatus = payResult.resultStatus
                    //判断resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 支付成功
                        EventBus.getDefault().post(EB_UpdateUserInfo(true))
                        ToastUtil.showToast(this@LoverVipActivity, "支付成功！")
                        onBackPressed()
                    } else {

                        ToastUtil.showToast(this@LoverVipActivity, "支付失败")
                    }
                }
            }
        }
    }

    //充值购买会员 支付
    private fun startPayMember() {
        // Asks the server to create an order for the current cheapStatus, payWay and payType; the
        // order is then paid with the SDK that payWay selects.
        ServerApi.memberBuy(
            cheapStatus, payWay, payType, object : OnResponseListener {
                override fun onSuccess(data: Any?) {
                    // Any response other than a non-null OrderInfoBean is dropped without
                    // feedback.
                    if (data == null) return
                    if (data !is OrderInofBean.OrderInfoBean) return
                    Log.d("lzy", "payWay: $payWay")
                    if (payWay == PAY_WAY_OF_WX) {
                        Log.d("lzy", "onSuccess: ")
                        // PayReq fields come from the server order; sendReq hands the request to
                        // WeChat, and the outcome arrives later as EB_PayResult in
                        // onEventMainThread.
                        val req = PayReq()
                        req.appId = data.appid
                        req.partnerId = data.partnerid
                        req.prepayId = data.prepayid
                        req.nonceStr = data.noncestr
                        req.timeStamp = data.timestamp
                        req.packageValue = data.packageX
                        req.sign = data.sign
                        req.extData = "app data"
                        MyApplication.api.sendReq(req)
                    } else {
                        // Without the Alipay app installed, the user sees a toast and payment is
                        // not started.
                        if (!checkAppInstalled(this@LoverVipActivity, "com.eg.android.AlipayGphone")) {
                            ToastUtil.showToast(this@LoverVipActivity, "未安装支付宝")
                            return
                        }
                        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and
                        // its result map reaches the main thread through mHandler, tagged with
                        // SDK_PAY_FLAG.
                        val payRunnable = Runnable {
                            val alipay = PayTask(this@LoverVipActivity)
                            val result = alipay.payV2(data.orderString, true)
                            Log.i("msp", result.toString())
                            val msg = Message()
                            msg.what = SDK_PAY_FLAG
                            msg.obj = result
                            mHandler.sendMessage(msg)
                        }
                        // 在子线程中发起支付
                        val payThread = Thread(payRunnable)
                        payThread.start()
                    }
                }

                override fun onError(code: String?, message: String?, data: String?) {

                }

            }
        )
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        initBar()
        // binding must be set before initView and initListener, which both use its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lover_vip)
        initView()
        initListener()

    }


    /**
     * Called after a successful login: a non-visitor member leaves at once; otherwise the header
     * switches to the logged-in avatar and nickname.
     */
    private fun updateInfo() {
        val userInfo = MyApplication.getUserInfo()
        if (userInfo.isMember && !userInfo.isVisitor()) {
            ToastUtil.showToast(this, "你已是尊贵的VIP")
            onBackPressed()
            return
        }
        val iconPath = userInfo.iconPath
        ImageLoadUtils.loadRoundImage(this, iconPath, binding.imgAvatar)
        binding.tvName.text = userInfo.nikeName
    }

    /**
     * Both payment success paths and updateInfo exit through here. From the guide, leaving waits
     * for getUserInfo, which opens LoverHomeActivity; otherwise the caller gets RESULT_OK.
     */
    override fun onBackPressed() {
        if (isFromGuide) {
            getUserInfo()
        } else {
            setResult(RESULT_OK)
            finish()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Receives WeChat payment results on the main thread; code 0 counts as success and follows the
     * same steps as the Alipay success branch in mHandler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EB_PayResult) {
        Log.d("lzy", "onEventMainThread: ${event.code}")
        if (event.code == 0) {
            EventBus.getDefault().post(EB_UpdateUserInfo(true))
            ToastUtil.showToast(this@LoverVipActivity, "支付成功！")
            onBackPressed()
        } else {

            ToastUtil.showToast(this@LoverVipActivity, "支付失败")
        }
    }

}
