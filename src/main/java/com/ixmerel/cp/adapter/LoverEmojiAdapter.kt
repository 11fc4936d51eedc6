/*
 * Lists the emojis in LoverDataUtils.emojiList, showing each one's image and name, and hands the
 * tapped Emoji to onItemClickAction. The list is read when the adapter is built and on each bind.
 * No change notification is ever sent, so later edits to it are not announced to the RecyclerView.
 */
package com.ixmerel.cp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.ixmerel.cp.R
import com.ixmerel.cp.bean.Emoji
import com.ixmerel.cp.databinding.ListitemLoverEmojiBinding
import com.ixmerel.cp.utils.LoverDataUtils

class LoverEmojiAdapter(val context: Context) :
    RecyclerView.Adapter<LoverEmojiAdapter.CustomViewHolder>() {

    val emojiList = LoverDataUtils.emojiList
    var onItemClickAction: ((Emoji) -> Unit)? = null

    override fun getItemCount(): Int = emojiList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding = DataBindingUtil.inflate<ListitemLoverEmojiBinding>(
            LayoutInflater.from(context),
            R.layout.listitem_lover_emoji,
            parent,
            false
        )

        return CustomViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        val emoji = emojiList[position]
        holder.run {
            imgEmoji.setImageResource(emoji.resourceId)
            tvEmoji.text = emoji.name
            // The listener captures the Emoji object rather than the position, so a click reports
            // exactly the item bound to this row.
            root.setOnClickListener {
                onItemClickAction?.invoke(emoji)
            }
        }
    }

    class CustomViewHolder(val binding: ListitemLoverEmojiBinding) : RecyclerView.ViewHolder(binding.root) {
        val imgEmoji: ImageView = binding.imgEmoji
        val tvEmoji: TextView = binding.tvEmoji
        val root: View = binding.root
    }
}
