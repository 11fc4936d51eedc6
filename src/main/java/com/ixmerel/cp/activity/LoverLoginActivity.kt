/*
 * Signs the user in either through WeChat authorization or by account and password, then reports
 * the outcome to the caller with setResult and finishes. Both paths require the agreement checkbox
 * to be ticked. WeChat login only sends an authorization request; the code arrives later as an
 * EB_WxLoginCode event on the main thread. That is why the activity registers with EventBus in
 * onCreate and unregisters in onDestroy. Either path then stores the returned token and user id,
 * clears Net, and ends in getUserInfo, whose outcome decides between LOGIN_SUCCESS_CODE and 400.
 */
package com.ixmerel.cp.activity

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.ixmerel.cp.MyApplication
import com.ixmerel.cp.R
import com.ixmerel.cp.bean.EB_WxLoginCode
import com.ixmerel.cp.bean.LoginInfo
import com.ixmerel.cp.bean.UserInfo
import com.ixmerel.cp.databinding.ActivityLoverLoginBinding
import com.ixmerel.cp.dialog.LoverLoginDialog
import com.ixmerel.cp.net.Net
import com.ixmerel.cp.net.ServerApi
import com.ixmerel.cp.net.interceptors.OnResponseListener
import com.ixmerel.cp.utils.JsonParser
import com.ixmerel.cp.utils.SharePreferenceUtils
import com.ixmerel.cp.utils.ToastUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoverLoginActivity : AppCompatActivity() {

    lateinit var binding: ActivityLoverLoginBinding
    private var loverLoginDialog: LoverLoginDialog? = null
    /**
     * Set from the partner's sex in initView before any click can happen, and passed to the
     * account dialog when that dialog is first created.
     */
    private var isBoy = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val decorView = window.decorView
        val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        decorView.systemUiVisibility = option
        window.statusBarColor = Color.TRANSPARENT
        supportActionBar?.hide()
        configStatusBar(window.decorView, true)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lover_login)

        // Must be registered before loginByWx is used, because the WeChat code only comes back
        // through onEventMainThread. onDestroy unregisters it so the bus stops delivering to a
        // finished activity.
        EventBus.getDefault().register(this)
        initView()
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(loginCode: EB_WxLoginCode) {
        println("得到微信授权code${loginCode.code}")
        // Each received code starts a server login right away, with a fixed type of 0.
        loginServer(0, loginCode.code)
    }

    private fun initListener() {

        binding.tvSecret.setOnClickListener {
            WebViewActivity.goWebView(this, 1)
        }
        binding.tvUser.setOnClickListener {
            WebViewActivity.goWebView(this, 0)
        }

        binding.viewCheck.setOnClickListener {
            // The toggled isSelected value is the agreement state that both login paths check.
            binding.imgCheck.isSelected = !binding.imgCheck.isSelected
        }

        binding.tvLoginAccount.setOnClickListener {
            // The dialog is built once and reused on later clicks, so its isBoy value and callback
            // are fixed when it is first created.
            if (loverLoginDialog == null) {
                loverLoginDialog = LoverLoginDialog(isBoy)
                val dialog = loverLoginDialog!!
                dialog.onAccountLogin = { account, pw ->
                    if (!binding.imgCheck.isSelected) {
                        ToastUtil.showToast(
                            this@LoverLoginActivity,
                            "请先勾选同意《用户协议》和《隐私政策》"
                        )
                        dialog.dismiss()
                    } else {
                        loginByAccount(account, pw)
                    }
                }
            }
            // Set on every show. This code dismisses the dialog on missing agreement or on
            // account-login success.
            loverLoginDialog?.isCancelable = false
            loverLoginDialog?.show(supportFragmentManager, "LoverLoginDialog")
        }

        binding.tvLogin.setOnClickListener {
            if (!binding.imgCheck.isSelected) {
                ToastUtil.showToast(this, "请先勾选同意《用户协议》和《隐私政策》")
                return@setOnClickListener
            }
            loginByWx()
        }
    }


    private fun initView() {
        // A sex of 0 gives isBoy true, which selects the girl background. Any other value selects
        // the default one.
        isBoy = MyApplication.getLoverInfo().sex == 0
        if (isBoy) {
            binding.clRoot.setBackgroundResource(R.drawable.ic_lover_login_bg_girl)
        } else {
            binding.clRoot.setBackgroundResource(R.drawable.ic_lover_login_bg)
        }
    }

    /**
     * 账号登录
     */
    fun loginByAccount(account: String, pw: String) {
        ServerApi.loginByAccount(account, pw, object : OnResponseListener {
            override fun onError(code: String?, message: String?, data: String?) {
                Log.d("lzy", "onError: ")
                ToastUtil.showToast(this@LoverLoginActivity, "账号或密码错误")
            }

            override fun onSuccess(data: Any?) {
                loverLoginDialog?.dismiss()
                // The token and user id are saved as for WeChat login, so that getUserInfo and the
                // next screens see the signed-in account rather than the visitor.
                val bean = data as LoginInfo
                Net.get().clear()
                SharePreferenceUtils.saveToken(MyApplication.getInstance(), bean.authorization)
                MyApplication.setUserId(bean.userId)
                getUserInfo()
            }
        })
    }

    /**
     * 微信登录
     */
    private fun loginByWx() {
        // The current time in milliseconds becomes the request's state string; for example, 1234
        // becomes "1234".
        val nowTime = System.currentTimeMillis()
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "$nowTime"
        // Only sends the request; the resulting code comes back later through onEventMainThread.
        MyApplication.api.sendReq(req)
    }

    private fun loginServer(type: Int, code: String) {
        ServerApi.loginByWx(type, code, object : OnResponseListener {
            override fun onError(code: String, message: String, data: String) {
                ToastUtil.showToast(this@LoverLoginActivity, message)
            }

            override fun onSuccess(data: Any) {
                val bean: LoginInfo = data as LoginInfo
                Log.d("lzy", "onSuccess: ${bean}")
                Net.get().clear()
                SharePreferenceUtils.saveToken(
                    MyApplication.getInstance(),
                    bean.authorization
                )
                MyApplication.setUserId(bean.userId)
                println("bean:" + bean.userId)

                getUserInfo()
            }
        })
    }

    /**
     * Both outcomes finish the activity. Success stores the profile and returns
     * LOGIN_SUCCESS_CODE, and failure returns 400, so the caller gets one result per attempt.
     */
    private fun getUserInfo() {
        ServerApi.getUserInfo(MyApplication.getSavedUserId(), object : OnResponseListener {
            override fun onSuccess(data: Any) {
                MyApplication.setUserInfo(data as UserInfo?)
                ToastUtil.showToast(this@LoverLoginActivity, "登录成功")
                setResult(LoverVipActivity.LOGIN_SUCCESS_CODE)
                finish()
            }

            override fun onError(code: String, message: String, data: String) {
                ToastUtil.showToast(this@LoverLoginActivity, "登录失败")
                setResult(400)
                finish()
            }
        })
    }


    private fun configStatusBar(rootView: View?, light: Boolean) {
        // rootView is asserted non-null, and without a controller the status bar is left
        // unchanged.
        val insetsController = ViewCompat.getWindowInsetsController(rootView!!)
        if (insetsController != null) {
            insetsController.show(WindowInsetsCompat.Type.statusBars())
            insetsController.isAppearanceLightStatusBars = light
        }
    }
}
