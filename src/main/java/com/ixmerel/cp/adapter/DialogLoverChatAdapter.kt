/*
 * Lists two or three answer options for a chat dialog, taken from mapOption according to
 * optionType. changeOptionType flips between the two option sets and rebinds every row. A click
 * reports through onChatStatusCallBack whether the chat goes on. The adapter never switches sets
 * by itself, so the caller decides when to call changeOptionType.
 */
package com.ixmerel.cp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixmerel.cp.R
import com.ixmerel.cp.databinding.ListitemDialogLoverChatBinding

class DialogLoverChatAdapter(val context: Context) : RecyclerView.Adapter<DialogLoverChatAdapter.CustomViewHolder>() {

    companion object {
        const val TYPE_OF_OPTION_ONE = 0
        const val TYPE_OF_OPTION_TWO = 1
    }

    /**
     * Gets true when the chosen option continues the chat and false when it ends it.
     */
    var onChatStatusCallBack: ((isContinueChat: Boolean) -> Unit)? = null

    /**
     * Changing this through changeOptionType also redraws the list; a value missing from mapOption
     * gives zero items.
     */
    var optionType = TYPE_OF_OPTION_ONE
    private val mapOption = mapOf(
        TYPE_OF_OPTION_ONE to listOf("我默念好了", "下次再问"),
        TYPE_OF_OPTION_TWO to listOf("同个问题，再问一次", "换个问题", "谢谢你的解答")
    )

    fun changeOptionType() {
        optionType = if (optionType == TYPE_OF_OPTION_ONE) TYPE_OF_OPTION_TWO else TYPE_OF_OPTION_ONE
        // The item count moves between two and three, so every row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Returning 0 for an unknown optionType means onBindViewHolder, whose getValue would throw
        // for it, is never called.
        return mapOption[optionType]?.size ?: 0
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        holder.content.text = mapOption.getValue(optionType)[position]
        // The first option is drawn as selected in both sets.
        holder.content.isSelected = position == 0
        holder.content.setOnClickListener {
            // In the first set only position 0 continues the chat. In the second, positions 0 and
            // 1 continue it and position 2 ends it.
            if (optionType == TYPE_OF_OPTION_ONE) {
                onChatStatusCallBack?.invoke(position == 0)
            } else {
                onChatStatusCallBack?.invoke(position != 2)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding = DataBindingUtil.inflate<ListitemDialogLoverChatBinding>(LayoutInflater.from(context), R.layout.listitem_dialog_lover_chat, parent, false)
        return CustomViewHolder(binding)
    }

    class CustomViewHolder(val binding: ListitemDialogLoverChatBinding) : RecyclerView.ViewHolder(binding.root) {
        val content: TextView = binding.tvContent
    }
}
