package com.calsalix.lib_restart

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Achievement grid: name, description and state; a hidden one shows ??? until unlocked. */
class AchievementAdapter(private val context: Context) : RecyclerView.Adapter<AchievementAdapter.Holder>() {

    /**
     * Assigning a new list does not redraw rows; the owner must notify the adapter.
     */
    var dataList: List<Achievement> = emptyList()

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tv_name)
        val desc: TextView = view.findViewById(R.id.tv_desc)
        val state: TextView = view.findViewById(R.id.tv_state)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_restart_achievement, parent, false))

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = dataList[position]
        // Only hide == 1 masks an item, and unlocking it shows the text. Any other hide value is
        // always shown.
        val hidden = item.hide == 1 && !item.isAchieved
        holder.name.text = if (hidden) "???" else item.name
        holder.desc.text = if (hidden) "???" else item.desc
        holder.state.text = if (item.isAchieved) "已解锁" else "未解锁"
        // Locked rows are half transparent whether hidden or not.
        holder.itemView.alpha = if (item.isAchieved) 1f else 0.5f
        AchievementUtils.setGradeBackground(holder.itemView, item.grade)
    }
}
