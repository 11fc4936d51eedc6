/*
 * Lists the pairs in LoverDataUtils.topicList. The first value of each pair is the row text, and
 * the second is passed to onItemClickAction when that text is tapped. No change notification is
 * sent, so the list is read as it stands at each bind.
 */
package com.ixmerel.cp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.ixmerel.cp.R
import com.ixmerel.cp.databinding.ListitemLoverTopicBinding
import com.ixmerel.cp.utils.LoverDataUtils

class LoverTopicAdapter(val context: Context) : RecyclerView.Adapter<LoverTopicAdapter.CustomViewHolder>() {

    val topicList = LoverDataUtils.topicList
    var onItemClickAction: ((String) -> Unit)? = null

    override fun getItemCount(): Int = topicList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding = DataBindingUtil.inflate<ListitemLoverTopicBinding>(
            LayoutInflater.from(context),
            R.layout.listitem_lover_topic,
            parent,
            false
        )

        return CustomViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {

        holder.run {
            topic.text = topicList[position].first
            // The listener sits on the topic TextView rather than the row root, so only taps on
            // the text count. The position is captured at bind time.
            topic.setOnClickListener {
                onItemClickAction?.invoke(topicList[position].second)
            }
        }
    }
    class CustomViewHolder(val binding: ListitemLoverTopicBinding) : RecyclerView.ViewHolder(binding.root) {
        val root: View = binding.root
        val topic: TextView = binding.tvTopic
    }
}
