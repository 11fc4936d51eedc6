package com.calsalix.lib_restart

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The run's log: one row of text per year. */
class EndAdapter(private val context: Context) : RecyclerView.Adapter<EndAdapter.Holder>() {

    /**
     * The owner fills this list and must notify the adapter after changes.
     */
    val dataList = ArrayList<String>()

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_restart_end, parent, false) as TextView)

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = dataList[position]
    }
}
