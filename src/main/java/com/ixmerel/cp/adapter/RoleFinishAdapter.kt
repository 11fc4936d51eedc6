package com.ixmerel.cp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.ixmerel.cp.R
import com.ixmerel.cp.databinding.ListitemDialogLoverChatBinding

/**
 * The lines the guide's finish step runs through while it matches a lover; RoleFinishFragment's
 * timer moves the selection one line down on each tick, and the selected line is drawn selected.
 */
class RoleFinishAdapter(val context: Context) : RecyclerView.Adapter<RoleFinishAdapter.CustomViewHolder>() {

    /**
     * Ten lines; the last, index 9, is the "匹配完成" line.
     */
    private val lineList = listOf(
        "正在分析你的性别", "正在分析你的年龄", "正在分析你的星座", "正在分析你的性格标签",
        "正在寻找与你契合的TA", "正在匹配相同的兴趣爱好", "正在匹配合拍的星座", "正在匹配喜欢的性格",
        "正在生成专属于你的TA", "匹配完成"
    )

    /** -1 means no line is selected. */
    private var selected = -1

    /**
     * Selects the line at position and clears the old one; a position past the list selects
     * nothing.
     */
    fun setCurrentSelected(position: Int) {
        // Only the old and the new rows are notified, so just those two rebind.
        val old = selected
        selected = position
        // Skips -1 and any out-of-range value, so no missing row is notified.
        if (old in lineList.indices) notifyItemChanged(old)
        if (position in lineList.indices) notifyItemChanged(position)
    }

    override fun getItemCount(): Int = lineList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding = DataBindingUtil.inflate<ListitemDialogLoverChatBinding>(
            LayoutInflater.from(context),
            R.layout.listitem_dialog_lover_chat,
            parent,
            false
        )
        return CustomViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        holder.content.text = lineList[position]
        // The selected state lets the row's drawables show it as selected.
        holder.content.isSelected = position == selected
    }

    class CustomViewHolder(val binding: ListitemDialogLoverChatBinding) : RecyclerView.ViewHolder(binding.root) {
        val content: TextView = binding.tvContent
    }
}
