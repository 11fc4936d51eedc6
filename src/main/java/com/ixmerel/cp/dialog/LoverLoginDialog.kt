package com.ixmerel.cp.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.ixmerel.cp.databinding.DialogLoverLoginAccountBinding
import com.ixmerel.cp.utils.ToastUtil

/**
 * isBoy is kept in the arguments, so the fragment can be recreated after a rotation or process
 * death through the no-argument constructor.
 */
class LoverLoginDialog() : DialogFragment() {

    constructor(isBoy: Boolean) : this() {
        arguments = Bundle().apply { putBoolean("isBoy", isBoy) }
    }

    val isBoy get() = requireArguments().getBoolean("isBoy")

    private lateinit var binding: DialogLoverLoginAccountBinding
    var onAccountLogin: ((String, String) -> Unit)? = null

    private fun initListener() {
        binding.apply {
            close.setOnClickListener {
                dismiss()
            }
            imgPassword.setOnClickListener {
                // Selected state tracks visibility: selected shows plain text, unselected masks
                // it.
                imgPassword.isSelected = !imgPassword.isSelected
                if (imgPassword.isSelected) {
                    // 显示密码
                    edittextPassword.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                } else {
                    // 隐藏密码
                    edittextPassword.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                }
                // 将cursor移动到结尾
                edittextPassword.setSelection(edittextPassword.text.toString().length)
            }
            tvLogin.setOnClickListener {
                val account = edittextAccount.text.toString()
                val password = edittextPassword.text.toString()
                // Blank means empty or whitespace only; such input is rejected before the callback
                // is reached.
                if (account.isBlank() || password.isBlank()) {
                    // 提示账号或密码不能为空
                    ToastUtil.showToast(context, "账号或密码不能为空！")
                } else {
                    // The dialog stays open after login; closing it is left to whoever set the
                    // callback.
                    onAccountLogin?.invoke(account, password)
                }
            }
        }
    }

    private fun initView() {
        binding.apply {
            // The login button's selected state follows isBoy, which picks its boy or girl style.
            tvLogin.isSelected = isBoy
            // Password starts masked, matching the selected-state rule in the toggle listener.
            imgPassword.isSelected = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogLoverLoginAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // 移除 Fragment 容器的默认背景
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated dialog has lost the login callback its screen set, so it closes; the screen's
        // account button opens one with the callback again.
        if (savedInstanceState != null && onAccountLogin == null) dismiss()
        // View state is set before listeners so the initial values trigger no handlers.
        initView()
        initListener()
    }

}
