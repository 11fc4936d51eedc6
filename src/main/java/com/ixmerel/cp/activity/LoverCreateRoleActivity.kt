/*
 * Runs a form for creating a role: nickname, one avatar picked from the gallery, at least three
 * labels from a three-column grid, and a description and prologue with length caps. The boy and
 * girl toggles tell labelAdapter which label set to show. The avatar path runs from an imgAdd tap
 * through checkPermission, sometimes through the permission result, to openAlbum; onActivityResult
 * then sets hasChosenAvatar and loads the picked file into imgAdd. createRole reads the fields and
 * the drawable in imgAdd, copies the avatar to local storage and hands a Role to saveRole.
 * saveRole inserts it off the main thread and then opens LoverRoleActivity with the new id.
 */
package com.ixmerel.cp.activity

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calsalix.basemvvm.utils.matisse.GlideEngine
import com.ixmerel.cp.MyApplication
import com.ixmerel.cp.R
import com.ixmerel.cp.adapter.LabelAdapter
import com.ixmerel.cp.bean.Role
import com.ixmerel.cp.databinding.ActivityLoverCreateRoleBinding
import com.ixmerel.cp.db.AiWriteDatabase
import com.ixmerel.cp.utils.ImageLoadUtils
import com.ixmerel.cp.utils.LoverDataUtils
import com.ixmerel.cp.utils.ToastUtil
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.ui.MatisseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException

class LoverCreateRoleActivity : AppCompatActivity() {

    /**
     * Built once in initView. If it were still null, createRole would skip the label check and
     * save an empty label string.
     */
    private var labelAdapter: LabelAdapter? = null

    private lateinit var binding: ActivityLoverCreateRoleBinding

    /**
     * Set to true by onActivityResult as soon as a non-empty selection comes back, and never
     * reset. createRole still checks the drawable separately.
     */
    private var hasChosenAvatar = false

    /**
     * Passed to requestPermissions in checkPermission. These are the same two permissions that are
     * checked there.
     */
    var permissions: Array<String> = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    companion object {
        // 标签的最少数量
        const val COUNT_OF_LABEL_AT_LEAST = 3

        // 设定中文字的最大数量
        const val CHARACTER_OF_DESC_AT_MOST = 100

        // 开场白中文字的最大数量
        const val CHARACTER_OF_PROLOGUE_AT_MOST = 30

        // 最终的列数
        const val MANAGER_SPAN_COUNT = 3
        // 请求码
        const val REQUEST_CODE_CHOOSE = 100
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initBar must run before setContentView, because requestWindowFeature throws once content
        // has been added.
        initBar()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lover_create_role)
        initView()
        initListener()
    }

    private fun initBar() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.apply {
            clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
            )
            // Lets the layout extend under the status and navigation bars. The transparent status
            // bar colour set below lets the page background show through.
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
        }

        supportActionBar?.hide()
    }

    private fun initView() {
        if (labelAdapter == null) {
            // The adapter starts with gender type 0, the same value tvBoy passes to
            // changeGenderType, matching tvBoy being selected by default at the end of initView.
            labelAdapter = LabelAdapter(this@LoverCreateRoleActivity, 0).apply {
                isNeedChangeItemWidth = true
            }
        }
        val manager = GridLayoutManager(this@LoverCreateRoleActivity, MANAGER_SPAN_COUNT)

        binding.rvLabel.apply {
            adapter = labelAdapter
            layoutManager = manager
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // With MANAGER_SPAN_COUNT 3, positions 0 to 2 fill the first row and get no
                    // top offset. From position 3 on, each item gets dp_12 above it, giving a gap
                    // between rows only.
                    val position: Int = parent.getChildAdapterPosition(view)
                    if (position > MANAGER_SPAN_COUNT - 1)
                        outRect.top =
                            this@LoverCreateRoleActivity.resources.getDimension(R.dimen.dp_12).toInt()


                }

            })
        }

        binding.tvBoy.isSelected = true


    }

    private fun initListener() {
        binding.apply {
            imgBack.setOnClickListener {
                finish()
            }
            tvBoy.setOnClickListener {
                // The two text views act as one toggle with exactly one side selected. Tapping the
                // selected side returns early, so the label set is not reloaded.
                if (tvBoy.isSelected) {
                    return@setOnClickListener
                } else {
                    tvBoy.isSelected = true
                    tvGirl.isSelected = false
                    labelAdapter?.changeGenderType(0)
                }

            }
            tvGirl.setOnClickListener {
                if (tvGirl.isSelected) {
                    return@setOnClickListener
                } else {
                    tvGirl.isSelected = true
                    tvBoy.isSelected = false
                    labelAdapter?.changeGenderType(1)
                }
            }

            tvCreate.setOnClickListener {
                createRole()
            }

            imgAdd.setOnClickListener {
                // checkPermission returns false when it has just asked for access. In that case
                // the album opens later from onRequestPermissionsResult instead.
                if (checkPermission()) {//检查读写手机存储卡权限
                    openAlbum()
                }
            }


            edittextDesc.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        // This watcher only updates the counter and does not cut the text. A
                        // description over 100 characters is rejected in createRole.
                        tvDescCharacter.text = "${it.length}/100"
                    }
                }

            })

            edittextPrologue.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        tvPrologueCharacter.text = "${it.length}/30"
                    }
                }

            })
        }
    }

    /**
     * Checks run in this order: nickname, avatar flag, label count, description length, prologue
     * length, drawable. The first failure shows a toast and returns. For example, a name of only
     * spaces fails isBlank before anything else is checked.
     */
    private fun createRole() {
        val name = binding.edittextName.text.toString()
        if (name.isBlank()) {
            ToastUtil.showToast(this@LoverCreateRoleActivity, "请先输入昵称")
            return
        }
        if (!hasChosenAvatar) {
            ToastUtil.showToast(this@LoverCreateRoleActivity, "请先选择头像")
            return
        }
        var labels = ""
        if (labelAdapter != null) {
            // For example, 2 selected labels is below 3, so the role is not created.
            if (labelAdapter!!.selectedSet.size < COUNT_OF_LABEL_AT_LEAST) {
                ToastUtil.showToast(this@LoverCreateRoleActivity, "请至少选择${COUNT_OF_LABEL_AT_LEAST}个标签")
                return
            }
            labels = labelAdapter!!.getLabels()

        }
        val desc = binding.edittextDesc.text.toString()
        // 100 characters passes; 101 is rejected. The prologue check below works the same way with
        // 30.
        if (desc.length > CHARACTER_OF_DESC_AT_MOST) {
            ToastUtil.showToast(this@LoverCreateRoleActivity, "设定超出最大次数限制")
            return
        }
        val prologue = binding.edittextPrologue.text.toString()
        if (prologue.length > CHARACTER_OF_PROLOGUE_AT_MOST) {
            ToastUtil.showToast(this@LoverCreateRoleActivity, "开场白超出最大次数限制")
            return
        }
        // Reached only after an image was picked; while it is still loading, or when it failed,
        // imgAdd holds no drawable and the avatar is asked for again. A drawable that is not a
        // BitmapDrawable (an animated image) is drawn into one. The bitmap is written to local
        // storage, so the saved role keeps its own copy of the avatar rather than the gallery Uri.
        val avatar = binding.imgAdd.drawable
        if (avatar == null) {
            ToastUtil.showToast(this@LoverCreateRoleActivity, "请先选择头像")
            return
        }
        val coverPath = LoverDataUtils.writeAvatarToLocal(avatar as? BitmapDrawable ?: BitmapDrawable(resources, avatar.toBitmap()))

        saveRole(
            Role(
                0L,
                avatar = coverPath,
                name = name,
                prompt = prologue,
                label = labels,
                introduction = desc,
                createTime = System.currentTimeMillis(),
                modifyTime = System.currentTimeMillis()
            )
        )

    }

    /**
     * Below API 23, storage access is granted at install, so the method returns true. Otherwise it
     * returns true only when both permissions are held. If not, it asks for both with request code
     * 0 and returns false.
     */
    private fun checkPermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//判断当前系统的SDK版本是否大于等于23
            //检查是否有读写手机存储卡权限
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED ||
                checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
            ) {
                //申请读写手机存储卡权限的requestCode
                val requestCode = 0
                //申请权限
                requestPermissions(permissions, requestCode)
                return false
            }
        }
        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 0 is the one used in checkPermission. The album opens when the first
        // result, the read permission, is granted, or when no permissions come back at all.
        if (requestCode == 0) {
            //没有获取权限时提示用户
            if (permissions.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(
                    this,
                    "获取手机状态权限失败，请允许权限后再试",
                    Toast.LENGTH_SHORT
                ).show()


            } else {
                openAlbum()
            }
        }
    }

    private fun openAlbum() {
        // Opens the image picker limited to one image without counters. The selection returns to
        // onActivityResult under REQUEST_CODE_CHOOSE.
        Matisse.from(this@LoverCreateRoleActivity)
            .choose(MimeType.ofImage())
            .countable(false)
            .maxSelectable(1)
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            .thumbnailScale(0.85f)
            .imageEngine(GlideEngine())
            .forResult(REQUEST_CODE_CHOOSE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A closed picker delivers no Intent, so nothing changes and any earlier avatar stays.
        if (data == null) return

        //相册
        when (requestCode) {
            REQUEST_CODE_CHOOSE -> try {
                val listImage = data.getParcelableArrayListExtra<Uri>(MatisseActivity.EXTRA_RESULT_SELECTION)
                if (listImage.isEmpty()) {
                    return
                }
                // The flag is set before the image loads. A failed load still counts as chosen
                // here; createRole then finds no drawable and asks for the avatar again.
                hasChosenAvatar = true
                // The path comes from the MediaStore DATA column, or from the Uri path when the
                // resolver gives no cursor.
                val fileImagePath = getRealPathFromURI(listImage[0])
                ImageLoadUtils.loadRoundImage(this, fileImagePath, binding.imgAdd)
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }

    }


    /**
     * Queries the content resolver for the Uri. With no cursor it falls back to the Uri's own
     * path. Otherwise it reads the DATA column of the first row and closes the cursor.
     */
    private fun getRealPathFromURI(contentUri: Uri): String? {
        var result: String?
        val cursor: Cursor? = contentResolver.query(contentUri, null, null, null, null)
        if (cursor == null) {
            result = contentUri.path
        } else {
            cursor.moveToFirst()
            val idx: Int = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
            result = cursor.getString(idx)
            cursor.close()
        }
        return result
    }

    private fun saveRole(role: Role) {
        // The insert runs on the IO dispatcher; starting the next screen and finishing this one
        // must happen on Main. The create button is off meanwhile, so a second tap adds no copy.
        binding.tvCreate.isEnabled = false
        CoroutineScope(Dispatchers.IO).launch {
            // The database is obtained with the application instance rather than this activity, so
            // it does not hold on to the screen being finished.
            val db = AiWriteDatabase.getDatabase(MyApplication.getInstance())
            val roleId = db.roleDao().insertRole(role)
            withContext(Dispatchers.Main) {
                Intent(this@LoverCreateRoleActivity, LoverRoleActivity::class.java).run{
                    // roleId is the value insertRole returns for the new row. LoverRoleActivity
                    // receives it under the key "roleId".
                    putExtra("roleId", roleId)
                    startActivity(this)
                }
                // Finishing removes the form from the back stack, so going back from the role
                // screen does not return to a filled-in form.
                finish()
            }
        }
    }

}
