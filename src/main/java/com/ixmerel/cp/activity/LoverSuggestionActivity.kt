/*
 * Runs a feedback form where the user picks feedback types from a three-column grid, writes a
 * description and a contact, and may attach up to three pictures from the Matisse picker. onCreate
 * sets up the window, binds the layout, fills both lists and wires the listeners, in that order.
 * The images list is shared by the add button's limit check, onActivityResult and the thumbnail
 * adapter. The picker is opened either straight away or from onRequestPermissionsResult once
 * permissions are granted. On submit, the selected types, the description and the contact are
 * joined into one string for ServerApi.commitSuggestion, and success closes the screen.
 */
package com.ixmerel.cp.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixmerel.cp.R
import com.ixmerel.cp.adapter.SuggestImgAdapter
import com.ixmerel.cp.adapter.SuggestTypeAdapter
import com.ixmerel.cp.databinding.ActivitySuggestionBinding
import com.ixmerel.cp.net.ServerApi
import com.ixmerel.cp.net.interceptors.OnResponseListener
import com.ixmerel.cp.utils.ToastUtil
import com.zhihu.matisse.R as MatisseR
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.SelectionSpec
import com.zhihu.matisse.ui.MatisseActivity

import java.io.IOException
import java.lang.ref.WeakReference
import java.util.ArrayList

class LoverSuggestionActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySuggestionBinding

    /**
     * Labels shown in the type grid in this order; each selected one is wrapped in 【】 at the front
     * of the submitted text.
     */
    private val TYPEONE = "功能缺陷"
    private val TYPETWO = "操作改进"
    private val TYPETHREE = "界面美观"
    private val TYPEFOUR = "增加功能"
    private val TYPEFIVE = "其他"


    /**
     * Null until initRv runs, which is why onActivityResult checks it before use.
     */
    private var imgAdapter: SuggestImgAdapter? = null

    private fun initBar() {
        // requestFeature only works before the content view is set, so onCreate calls initBar
        // ahead of DataBindingUtil.setContentView.
        window.requestFeature(Window.FEATURE_NO_TITLE)
        this.window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            // Lets the layout extend behind the status and navigation bars, and the status bar
            // itself is made transparent below.
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            statusBarColor = Color.TRANSPARENT
        }
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.hide()
        }
    }

    private fun initListener() {
        binding.llHead.findViewById<View>(R.id.rl_titleBack).setOnClickListener { finish() }
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // The counter shows the current length and turns red past 400, so 400 characters stay
            // grey and 401 turn red; submitting is not blocked by the count.
            override fun afterTextChanged(s: Editable) {
                val length = s.length
                binding.tvCharacterNum.setText(length.toString())
                if (length > 400) {
                    binding.tvCharacterNum.setTextColor(Color.RED)
                } else {
                    binding.tvCharacterNum.setTextColor(Color.parseColor("#ff666666"))
                }
            }
        })

        binding.imgAdd.setOnClickListener {
            // The limit counts bitmaps already decoded into images, not pictures picked in the
            // current session.
            if (images.size >= 3) {
                ToastUtil.showToast(this, "最多只可添加3张图片哦")
            } else {
                // When a permission is missing, checkPermission starts the request and returns
                // false; the album then opens from onRequestPermissionsResult instead.
                if (checkPermission()) {
                    openAlbum()
                }
            }
        }

        binding.tvSubmit.setOnClickListener {
            val desc = binding.editText.text.toString()
            val contact = binding.editTextContact.text.toString()
            // Only empty fields are rejected, so a field holding just spaces passes.
            if (desc.isEmpty() || contact.isEmpty()) {
                ToastUtil.showToast(this, "必填项未填写")
            } else {
                // The form goes to the backend as one feedback text: the chosen types, the
                // description and the contact.
                val types = (binding.rvType.adapter as SuggestTypeAdapter).selectedTypes.joinToString("") { "【$it】" }
                // With 功能缺陷 and 其他 selected, the body is "【功能缺陷】【其他】" followed by the description,
                // a newline, 联系方式： and the contact.
                ServerApi.commitSuggestion("$types$desc\n联系方式：$contact", object : OnResponseListener {
                    override fun onSuccess(data: Any?) {
                        ToastUtil.showToast(this@LoverSuggestionActivity, "提交成功！非常感谢您的意见反馈，我们会及时查阅改进！")
                        finish()
                    }

                    // The screen stays open with its input intact, so the user can press submit
                    // again.
                    override fun onError(code: String?, message: String?, content: String?) {
                        ToastUtil.showToast(this@LoverSuggestionActivity, "提交失败：$message")
                    }
                })
            }
        }

    }

    private fun initRv() {
        val list: MutableList<String> = ArrayList()
        list.add(TYPEONE)
        list.add(TYPETWO)
        list.add(TYPETHREE)
        list.add(TYPEFOUR)
        list.add(TYPEFIVE)
        // Five labels in three columns lay out as a row of three and a row of two.
        val gridLayoutManager = GridLayoutManager(this, 3)
        val feedbackTypeAdapter = SuggestTypeAdapter(this, list)
        binding.rvType.layoutManager = gridLayoutManager
        binding.rvType.adapter = feedbackTypeAdapter

        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        imgAdapter = SuggestImgAdapter(this)
        binding.rvImg.layoutManager = linearLayoutManager
        binding.rvImg.adapter = imgAdapter
    }

    private fun initView() {
        binding.llHead.findViewById<TextView>(R.id.tv_title).text = "意见反馈"
        binding.llHead.setBackgroundColor(Color.WHITE)
        // The second call replaces the white background set just above.
        binding.llHead.setBackgroundColor(Color.parseColor("#FFF6F6F6"))
        initRv()
    }

    /**
     * Requested together with request code 0, which onRequestPermissionsResult checks for.
     */
    var permissions = arrayOf<String>(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)

    /**
     * Below API 23 permissions are granted at install, so it returns true. From API 23 on, any one
     * of the three missing triggers a request for all three and returns false.
     */
    private fun checkPermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if ((checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                || (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                || (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
            ) {
                requestPermissions(permissions, 0)
                return false
            } else {
                return true
            }
        } else {
            return true
        }
    }

    /**
     * Must match the code checked in onActivityResult, or picked images are ignored.
     */
    private val REQUEST_CODE_CHOOSE = 100
    private val images: MutableList<Bitmap> = ArrayList()
    private fun openAlbum() {
        // SelectionSpec.getInstance() returns one shared spec that the picker activity reads, so
        // it is filled in completely before the picker's intent is started.
        val spec: SelectionSpec = SelectionSpec.getInstance()
        val matisse = Matisse.from(this)
        val set: Set<MimeType> = MimeType.ofImage()
        var fragment: Fragment? = null
        // reset the selection spec to its defaults, then configure image picking
        spec.mimeTypeSet = null
        spec.mediaTypeExclusive = true
        spec.themeId = MatisseR.style.Matisse_Zhihu
        spec.orientation = 0
        spec.countable = false
        spec.maxSelectable = 1
        spec.spanCount = 3
        spec.thumbnailScale = 0.5f
        spec.imageEngine = com.zhihu.matisse.engine.impl.GlideEngine()
        spec.hasInited = true
        spec.originalMaxSize = Int.MAX_VALUE
        // Later assignments override the defaults above: maxSelectable goes from 1 to 3 and
        // thumbnailScale from 0.5 to 0.85.
        spec.mimeTypeSet = set
        spec.mediaTypeExclusive = true
        spec.orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        spec.countable = false
        spec.maxSelectable = 3
        spec.orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        spec.thumbnailScale = 0.85f
        spec.imageEngine = com.calsalix.basemvvm.utils.matisse.GlideEngine()
        // Matisse.from(this) is built from this activity, so the result comes back to this
        // activity's onActivityResult with REQUEST_CODE_CHOOSE.
        val activity: Activity? = matisse.activity
        if (activity != null) {
            val intent = Intent(activity, MatisseActivity::class.java)
            val fragmentRef: WeakReference<Fragment>? = WeakReference(matisse.fragment)
            if (fragmentRef != null) {
                fragment = fragmentRef.get()
            }
            if (fragment != null) {
                fragment.startActivityForResult(intent, REQUEST_CODE_CHOOSE)
            } else {
                activity.startActivityForResult(intent, REQUEST_CODE_CHOOSE)
            }
        }
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 0) {
            // Only the first grant result is checked, which belongs to READ_EXTERNAL_STORAGE. An
            // empty array, which Android delivers when the request is interrupted, falls through
            // to openAlbum.
            if (permissions.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "获取手机状态权限失败，请允许权限后再试", Toast.LENGTH_SHORT).show()
            } else {
                openAlbum()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null result, as when the picker is left without choosing, leaves images unchanged.
        if (data == null) return
        if (requestCode == REQUEST_CODE_CHOOSE) {
            val mSelected = data.getParcelableArrayListExtra<Uri>(MatisseActivity.EXTRA_RESULT_SELECTION)
            try {
                for (i in mSelected!!.indices) {
                    // Caps the total at three across picks: with two images held and three picked,
                    // only the first new one is added.
                    if (images.size == 3) break
                    // Each URI is decoded to a full bitmap; an IOException abandons the rest of
                    // the batch, and the adapter still shows the bitmaps added before it.
                    val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, mSelected.get(i))
                    images.add(bitmap)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            if (imgAdapter != null) {
                // The adapter always receives the same accumulated list, so it shows every image
                // picked so far and not just this batch.
                imgAdapter!!.setImages(images)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBar()
        // The binding must exist before initView and initListener, since both reach views only
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_suggestion)
        initView()
        initListener()
    }
}
