package com.calsalix.lib_restart

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The summary lines, each on the colour of its grade. */
class SummaryAdapter(private val context: Context) : RecyclerView.Adapter<SummaryAdapter.Holder>() {

    /**
     * Assigning items does not redraw; the owner must notify the adapter.
     */
    var items: List<SummaryBean> = emptyList()

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_restart_summary, parent, false) as TextView)

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = items[position].desc
        AchievementUtils.setGradeBackground(holder.text, items[position].grade)
    }
}
