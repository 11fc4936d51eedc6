/*
 * Settings screen that shows the current account (member expiry, name, avatar) and the partner
 * gender choice, taken from shared state in MyApplication, and wires rows to web pages, suggestion
 * and contact screens, login, logout and account deletion. updateInfo is the one refresh path for
 * account views; it runs at creation, after a successful login result, after returning from the
 * contact screen and after a fresh user fetch. Logout and deletion both end in login(), which
 * drops network state and the saved token, logs in again, stores the new token and user id, then
 * fetches user info that repaints the screen.
 */
package com.ixmerel.cp.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import com.ixmerel.cp.MyApplication
import com.ixmerel.cp.R
import com.ixmerel.cp.bean.LoginInfo
import com.ixmerel.cp.bean.UserInfo
import com.ixmerel.cp.databinding.ActivityLoverSettingBinding
import com.ixmerel.cp.net.LoginNet
import com.ixmerel.cp.net.Net
import com.ixmerel.cp.net.ServerApi
import com.ixmerel.cp.net.interceptors.OnResponseListener
import com.ixmerel.cp.utils.ImageLoadUtils
import com.ixmerel.cp.utils.JsonParser
import com.ixmerel.cp.utils.LoverDataUtils
import com.ixmerel.cp.utils.SharePreferenceUtils
import com.ixmerel.cp.utils.ToastUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LoverSettingActivity : AppCompatActivity() {
    private lateinit var binding : ActivityLoverSettingBinding
    /**
     * Starting value is replaced in initView by the stored lover sex before anything is drawn.
     */
    private var isBoy = true
    /**
     * 登录回调的校验
     */
    private val launcherLoginActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if(result.resultCode == LoverVipActivity.LOGIN_SUCCESS_CODE){
            //更新头像
            updateInfo()
        }
    }

    /**
     * 联系我们页面返回后刷新
     */
    private val launcherLinkActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        updateInfo()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置为全屏,相当于fitsSystemWindow="false"
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // binding must be assigned here, before the three calls below, since each of them touches
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lover_setting)
        // Account views are filled first; initView's toggleGender may then reload the default
        // avatar for visitors and test users.
        updateInfo()
        initView()
        initListener()
    }

    private fun initListener() {
        binding.imgGender.setOnClickListener {
            toggleGender()
        }

        binding.rlUserService.setOnClickListener {
            WebViewActivity.goWebView(this, 0)
        }

        binding.rlSecret.setOnClickListener {
            WebViewActivity.goWebView(this, 1)
        }

        binding.rlSuggest.setOnClickListener {
            startActivity(Intent(this, LoverSuggestionActivity::class.java))
        }

        binding.rlLink.setOnClickListener {
            launcherLinkActivity.launch(Intent(this, LoverLinkActivity::class.java))
        }

        binding.imgBack.setOnClickListener {
            finish()
        }

        // Only visitors are sent to login; for signed-in or test users a tap on the name does
        // nothing.
        binding.tvName.setOnClickListener {
            if(MyApplication.getUserInfo().isVisitor()){
                launcherLoginActivity.launch(Intent(this, LoverLoginActivity::class.java))
            }
        }

        binding.imgMusicSwitch.setOnClickListener {
            // The view's selected state is the switch value: it is flipped, saved to preferences,
            // then used to start or stop music.
            binding.imgMusicSwitch.isSelected = !binding.imgMusicSwitch.isSelected
            SharePreferenceUtils.saveMusicSwitch(this, binding.imgMusicSwitch.isSelected)
            if(binding.imgMusicSwitch.isSelected){
                MyApplication.startPlayMusic()
            }else{
                MyApplication.stopPlayMusic()
            }
        }

        // Logging out runs login(), so the old session is replaced by a new one rather than left
        // empty.
        binding.rlLogout.setOnClickListener {
            login()
        }

        binding.rlLogoff.setOnClickListener {
            deleteUser()
        }
    }

    /**
     * On success a new session is started through login(); on error the server message is shown
     * and the current session stays.
     */
    private fun deleteUser() {
        ServerApi.deleteUser(object : OnResponseListener{
            override fun onSuccess(data: Any?) {
                ToastUtil.showToast(this@LoverSettingActivity, "注销成功")
                login()
            }

            override fun onError(code: String?, message: String?, content: String?) {
                ToastUtil.showToast(this@LoverSettingActivity, message)
            }
        })
    }

    private fun getUserInfo(){
        // Errors are ignored, so the screen keeps showing the previous user info.
        ServerApi.getUserInfo(MyApplication.getSavedUserId(),object : OnResponseListener {
            override fun onSuccess(data: Any) {
                MyApplication.setUserInfo(data as UserInfo)
                updateInfo()
            }

            override fun onError(code: String?, message: String?, content: String?) {
            }
        })
    }

    private fun initView() {
        // Sex 0 means boy and any other value means girl; passing true applies isBoy without
        // flipping it.
        isBoy = MyApplication.getLoverInfo().sex == 0
        toggleGender(true)
        binding.imgMusicSwitch.isSelected = SharePreferenceUtils.getMusicSwitch(this)
    }



    private fun login(){
        // Network state is cleared before the request and again in the success callback.
        Net.get().clear()
        LoginNet.get().clear()
        //清除token
        SharePreferenceUtils.saveToken( this, null )
        ServerApi.login(object : OnResponseListener {
            override fun onSuccess(data: Any?) {
                // Work is posted to the UI thread because it shows toasts and leads to view
                // updates through getUserInfo.
                this@LoverSettingActivity.runOnUiThread {
                    val json = data as String?
                    Net.get().clear()
                    LoginNet.get().clear()
                    // With a null response no token or user id is saved, yet the success toast
                    // below still appears.
                    if (json != null) {
                        val bean= JsonParser.fromJson(json, LoginInfo::class.java)
                        //保存token
                        SharePreferenceUtils.saveToken( MyApplication.getInstance(), bean.getAuthorization())
                        MyApplication.setUserId(bean.getUserId())
                        println("bean:${JsonParser.toJson(bean)}")
                        //获取用户信息
                        getUserInfo()
                    }
                    ToastUtil.showToast(this@LoverSettingActivity, "退出登录成功")
                }
            }
            override fun onError(code: String?, message: String?, content: String?) {
                // A failed login closes the settings screen after the toast.
                ToastUtil.showToast(this@LoverSettingActivity.applicationContext, "请先检查网络")
                finish()
            }
        })
    }

    /**
     * With isFirstShow = true the current isBoy is only applied to the views, without flipping it; used
     * on first show.
     */
    private fun toggleGender(isFirstShow: Boolean = false) {
        if(!isFirstShow){
            isBoy = !isBoy
        }
        // isBoy true gives sex 0, false gives 1; the changed object is passed back to
        // setLoverInfo.
        MyApplication.getLoverInfo().sex = if (isBoy) 0 else 1
        MyApplication.setLoverInfo(MyApplication.getLoverInfo())

        binding.tvGirl.isSelected = !isBoy
        binding.tvBoy.isSelected = isBoy

        // Only visitors and test users show the gender-based default avatar; real users keep their
        // own icon.
        if(MyApplication.getUserInfo().isVisitor() || MyApplication.getUserInfo().isTestUser()){
            // The !! needs the map to hold an entry for both 0 and 1.
            val resource = LoverDataUtils.defaultAvatarResourceOfMine[MyApplication.getLoverInfo().sex]!!
            ImageLoadUtils.loadRoundImage(this, resource, binding.imgAvatar)
        }

        // For a boy, the boy label gets its highlight, the girl label loses its background, and
        // the music switch uses the boy selector.
        if (isBoy) {
            binding.tvBoy.setBackgroundResource(R.drawable.shape_lover_setting_gender_boy)
            binding.tvGirl.background = null
            binding.imgMusicSwitch.setImageResource(R.drawable.selector_lover_setting_music_boy)
        } else {
            binding.tvGirl.setBackgroundResource(R.drawable.shape_lover_setting_gender_girl)
            binding.tvBoy.background = null
            binding.imgMusicSwitch.setImageResource(R.drawable.selector_lover_setting_music_girl)
        }
    }

    private fun updateInfo() {
        val user =MyApplication.getUserInfo()
        // getMemberEnd is turned into a Date, so it is read as milliseconds since the epoch and
        // shown as yyyy-MM-dd.
        binding.tvMemberEnd.visibility = if (user.isMember()) View.VISIBLE else View.GONE
        if(user.isMember()){
            val simpleDateFormat= SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            val date= Date(user.getMemberEnd())
            binding.tvMemberEnd.text="会员到期时间:" + simpleDateFormat.format(date)
        }
        // Visitors get no logout row; every other user sees it.
        binding.rlLogout.visibility = if (user.isVisitor()) View.GONE else View.VISIBLE
        if (user.isVisitor() || user.isTestUser()) {
            // Test users always see the expiry line, even when not members, in which case it keeps
            // whatever text it already held.
            binding.tvMemberEnd.visibility=if(user.isTestUser()) View.VISIBLE else View.GONE
            binding.tvName.text = if(user.isTestUser())  "测试账号" else  "立即登录"
            val resource = LoverDataUtils.defaultAvatarResourceOfMine[MyApplication.getLoverInfo().sex]!!
            ImageLoadUtils.loadRoundImage(this, resource, binding.imgAvatar)
        } else {
            // Real accounts show the server icon path and their nickname.
            ImageLoadUtils.loadRoundImage(this,user.getIconPath(), binding.imgAvatar)
            binding.tvName.text = user.getNikeName()

        }
    }

}
