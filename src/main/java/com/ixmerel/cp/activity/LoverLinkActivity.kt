/*
 * Shows a contact page with a title bar and an account-deletion entry, and returns RESULT_OK to
 * its caller whether the user leaves by the back button or the title-bar back view. Deletion runs
 * as a chain: the confirmation dialog calls deleteUser, deleteUser calls login, and login calls
 * getUserInfo. login clears both network singletons and the saved token before requesting a new
 * session. getUserInfo stores the fetched profile and hides the deletion entry. Tapping the icon
 * ten times opens the mediation test tool.
 */
package com.ixmerel.cp.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import com.bytedance.mtesttools.api.TTMediationTestTool
import com.ixmerel.cp.MyApplication
import com.ixmerel.cp.R
import com.ixmerel.cp.bean.LoginInfo
import com.ixmerel.cp.bean.UserInfo
import com.ixmerel.cp.databinding.ActivityLinkUsBinding
import com.ixmerel.cp.net.LoginNet
import com.ixmerel.cp.net.Net
import com.ixmerel.cp.net.ServerApi
import com.ixmerel.cp.net.interceptors.OnResponseListener
import com.ixmerel.cp.utils.ImageLoadUtils
import com.ixmerel.cp.utils.JsonParser
import com.ixmerel.cp.utils.SharePreferenceUtils
import com.ixmerel.cp.utils.ToastUtil

class LoverLinkActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLinkUsBinding
    /**
     * Counts icon taps toward opening the test tool, and is reset to 0 each time the tool opens,
     * so every tenth tap opens it again.
     */
    private var iconTapCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val decorView = window.decorView
        // Lets the content draw under the status bar, which is then made transparent.
        val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        decorView.systemUiVisibility = option
        window.statusBarColor = Color.TRANSPARENT
        supportActionBar?.hide()
        // Passing true asks for a light status-bar appearance (dark icons), matching the white
        // header set in initView.
        configStatusBar(window.decorView, true)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_link_us)
        initView()
        initListener()
    }

    /**
     * Gives the same RESULT_OK as the title-bar back view, so the caller sees one result however
     * the page is left.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun initListener() {

        binding.llHead.findViewById<View>(R.id.rl_titleBack).setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }


        binding.imgIcon.setOnClickListener {
            iconTapCount ++
            if (iconTapCount >= 10) {
                // The lambda makes the test tool load its images through the app's own
                // ImageLoadUtils.
                TTMediationTestTool.launchTestTools(this) { imgView, imgUrl ->
                    ImageLoadUtils.loadImage(this, imgUrl, imgView)
                }
                iconTapCount = 0
            }
        }

        binding.tvLogoff.setOnClickListener {
            val dialog: AlertDialog.Builder = AlertDialog.Builder(this)
            dialog.setTitle("确认提示：")
            dialog.setMessage("是否确认注销账号！")
            dialog.setNegativeButton("取消", object : DialogInterface.OnClickListener {
                override fun onClick(dialogInterface: DialogInterface?, which: Int) {
                    dialogInterface?.dismiss()
                }
            })
            dialog.setPositiveButton("确定", object : DialogInterface.OnClickListener {
                override fun onClick(dialogInterface: DialogInterface?, which: Int) {
                    dialogInterface?.dismiss()
                    deleteUser()
                }
            })
            dialog.show()
        }
    }

    /**
     * On success it starts a new login at once, so a new token and user id replace those of the
     * deleted account. On failure it only shows the server's message and leaves the current
     * session as it is.
     */
    fun deleteUser() {
        ServerApi.deleteUser(object : OnResponseListener {
            override fun onSuccess(data: Any?) {
                ToastUtil.showToast(
                    this@LoverLinkActivity,
                    "注销成功"
                )
                login()
            }

            override fun onError(
                code: String?,
                message: String?,
                data: String?
            ) {
                ToastUtil.showToast(
                    this@LoverLinkActivity,
                    message
                )
            }
        })
    }

    private fun login() {
        // Both network singletons are cleared and the stored token is set to null before the new
        // session is requested, so nothing from the deleted account is carried into it.
        Net.get().clear()
        LoginNet.get().clear()
        SharePreferenceUtils.saveToken(this, null)
        ServerApi.login(object : OnResponseListener {
            override fun onError(code: String?, message: String?, data: String?) {
                ToastUtil.showToast(
                    this@LoverLinkActivity.applicationContext,
                    "请先检查网络"
                )
            }

            override fun onSuccess(data: Any?) {
                // Runs on the UI thread because this callback shows a toast.
                runOnUiThread(Runnable {
                    val json: String? = data as String?
                    Net.get().clear()
                    LoginNet.get().clear()
                    // A null body skips saving the token and fetching the profile, yet the success
                    // toast below still shows.
                    json?.let {
                        val bean: LoginInfo = JsonParser.fromJson(json, LoginInfo::class.java)
                        SharePreferenceUtils.saveToken(
                            MyApplication.getInstance(),
                            bean.authorization
                        )
                        // getUserInfo reads the id back through getSavedUserId, so it must be set
                        // before that call.
                        MyApplication.setUserId(bean.userId)
                        println("bean:" + bean.userId)

                        getUserInfo()
                    }
                    ToastUtil.showToast(
                        this@LoverLinkActivity,
                        "注销成功"
                    )
                })
            }
        })
    }

    /**
     * Errors are ignored, which leaves the deletion entry visible.
     */
    private fun getUserInfo() {
        ServerApi.getUserInfo(MyApplication.getSavedUserId(), object : OnResponseListener {
            override fun onSuccess(data: Any) {
                MyApplication.setUserInfo(data as UserInfo?)
                binding.tvLogoff.visibility = View.GONE
            }

            override fun onError(code: String?, message: String?, data: String?) {
            }
        })
    }

    private fun initView() {
        binding.llHead.findViewById<TextView>(R.id.tv_title).text = "联系我们"
        binding.llHead.setBackgroundColor(Color.WHITE)
        // Visitors get no deletion entry, and getUserInfo must already return a non-null value
        // here.
        binding.tvLogoff.visibility =
            if (MyApplication.getUserInfo().isVisitor) View.GONE else View.VISIBLE
    }

    private fun configStatusBar(rootView: View?, light: Boolean) {
        // rootView is asserted non-null, and if no controller is returned the call does nothing.
        val insetsController = ViewCompat.getWindowInsetsController(rootView!!)
        if (insetsController != null) {
            insetsController.show(WindowInsetsCompat.Type.statusBars())
            insetsController.setAppearanceLightStatusBars(light)
        }
    }
}
