/*
 * Full-width dialog anchored to the bottom of the screen, listing chat items through
 * DialogLoverChatAdapter. The adapter's chat-status callback closes the dialog and then runs the
 * continue or finish action set by the host. The layout is inflated first, then the RecyclerView
 * is looked up and wired to the adapter once the view exists.
 */
package com.ixmerel.cp.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixmerel.cp.R
import com.ixmerel.cp.adapter.DialogLoverChatAdapter

class LoverChatDialog : DialogFragment() {

    private var dialogChatAdapter: DialogLoverChatAdapter? = null
    private lateinit var rvChat: RecyclerView
    private lateinit var rootView: View
    var onContinueAction: (() -> Unit)? = null
    var onFinishAction: (() -> Unit)? = null

    private fun initView() {
        // An existing adapter is reused when the view is created again, so the callback is
        // attached only once.
        dialogChatAdapter =
            dialogChatAdapter ?: DialogLoverChatAdapter(requireContext()).also { adapter ->
                adapter.onChatStatusCallBack = { isContinue ->
                    dismiss()
                    if (isContinue) {
                        onContinueAction?.invoke()
                    } else {
                        onFinishAction?.invoke()
                    }
                }
            }
        rvChat.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        rvChat.adapter = dialogChatAdapter
    }

    fun changeOptionType() {
        // Until initView has run there is no adapter, so this call does nothing.
        dialogChatAdapter?.changeOptionType()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = inflater.inflate(R.layout.dialog_lover_chat, container, false)
        return rootView
    }

    override fun onStart() {
        super.onStart()
        // 移除 Fragment 容器的默认背景
        dialog?.window?.apply {
            // A transparent window background lets the layout's own shape show in place of the
            // default dialog frame.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvChat = rootView.findViewById(R.id.rv_chat)

        initView()
    }

}
