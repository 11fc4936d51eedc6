/*
 * Backs a chat list of Message items between the user and one Role. Callers fill messageList
 * through setMessagesAndRole, addMessage or addMessageList, and each one sends the matching
 * RecyclerView notification; deleteServerResponse drops the last item. updateServerMsg rewrites
 * the last message in place, and a payload bind with a String updates only the lover text without
 * a full rebind. The user's avatar comes from their sex, and the lover avatar loads only once role
 * is set.
 */
package com.ixmerel.cp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixmerel.cp.MyApplication
import com.ixmerel.cp.R
import com.ixmerel.cp.bean.Message
import com.ixmerel.cp.bean.Role
import com.ixmerel.cp.databinding.ListitemLoverChatBinding
import com.ixmerel.cp.utils.LoverDataUtils

class LoverChatAdapter(val context: Context) :
    RecyclerView.Adapter<LoverChatAdapter.CustomViewHolder>() {
    class CustomViewHolder(val binding: ListitemLoverChatBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val root = binding.root
        val clMine = binding.clMine
        val clLover = binding.clLover
        val mineAvatar = binding.imgMineAvatar
        val loverAvatar = binding.imgLoverAvatar
        val mineChat = binding.tvMine
        val loverChat = binding.tvLover
        val emoji = binding.imgEmoji
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        val message = messageList[position]
        // The message type chooses the mine or lover container, and the content goes into both
        // text views so whichever container is shown has it.
        holder.clMine.visibility = if (message.type == TYPE_OF_MINE) View.VISIBLE else View.GONE
        holder.clLover.visibility = if (message.type == TYPE_OF_LOVER) View.VISIBLE else View.GONE
        holder.mineChat.text = message.content
        holder.loverChat.text = message.content

        // An emojiId other than -1 shows the emoji image instead of the user's text; the image is
        // loaded only when the id is below emojiList's size.
        holder.emoji.visibility =
            if (message.emojiId != TYPE_OF_EMPTY_EMOJI_ID) View.VISIBLE else View.GONE
        holder.mineChat.visibility =
            if (message.emojiId == TYPE_OF_EMPTY_EMOJI_ID) View.VISIBLE else View.GONE
        if (message.emojiId != TYPE_OF_EMPTY_EMOJI_ID) {
            if (LoverDataUtils.emojiList.size > message.emojiId) {
                Glide.with(context)
                    .load(LoverDataUtils.emojiList[message.emojiId.toInt()]!!.resourceId)
                    .into(holder.emoji)
            }
        }

        //指定自己的头像
        holder.mineAvatar.setImageResource(
            LoverDataUtils.defaultAvatarResourceOfMine[MyApplication.getLoverInfo().sex]!!
        )
        // A non-blank avatar string is loaded by Glide; otherwise a default resource is looked up
        // by the role's id. With no role set, the lover avatar is left untouched.
        if (role != null) {
            if (role!!.avatar.isNotBlank()) {
                Glide.with(context)
                    .load(role!!.avatar)
                    .into(holder.loverAvatar)
            } else {
                Glide.with(context)
                    .load(LoverDataUtils.defaultAvatarResourceOfLover[role!!.id]!!)
                    .into(holder.loverAvatar)
            }
        }
    }

    //用于item局部刷新
    override fun onBindViewHolder(
        holder: CustomViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is read: a String replaces the lover text alone, an Int changes
        // nothing, and an empty payload list falls back to super, which runs the full bind above.
        if (payloads.isNotEmpty()) {
            if (payloads[0] is String) {
                holder.loverChat.text = payloads[0] as String
            } else if (payloads[0] is Int) {
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding = DataBindingUtil.inflate<ListitemLoverChatBinding>(
            LayoutInflater.from(context),
            R.layout.listitem_lover_chat,
            parent,
            false
        )
        return CustomViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return messageList.size
    }


    var messageList: MutableList<Message> = mutableListOf()

    var role: Role? = null

    var onMessageFinishedAction: ((Message) -> Unit)? = null

    fun setMessagesAndRole(messages: List<Message>, role: Role) {
        messageList.clear()
        messageList.addAll(messages)
        this.role = role
        // The whole list is replaced, so its size may change too.
        notifyDataSetChanged()
    }

    fun addMessage(message: Message) {
        messageList.add(message)
        notifyItemInserted(messageList.size - 1)
    }

    fun deleteServerResponse() {
        if (messageList.isNotEmpty()) {
            // The last item (the reply placeholder) leaves the list and the view together.
            messageList.removeAt(messageList.size - 1)
            // The size after removal equals the removed item's old index.
            notifyItemRemoved(messageList.size)
        }
    }

    /**
     *
     * 用content替换messageList中最后一个message的内容.
     */
    fun updateServerMsg(content: String) {
        // The message is changed without any adapter notification, and the same object is handed
        // to onMessageFinishedAction; on an empty list nothing happens.
        if (messageList.isNotEmpty()) {
            val message = messageList[messageList.size - 1]
            message.content = content
            onMessageFinishedAction?.invoke(message)
        }
    }

    fun addMessageList(messages: List<Message>) {
        val count = messages.size
        messageList.addAll(messages)
        // The range starts at the old size: with 5 messages and 3 added, the size becomes 8 and
        // items 5 to 7 are announced.
        notifyItemRangeInserted(messageList.size - count, count)
    }

    companion object {
        const val TYPE_OF_MINE = 0
        const val TYPE_OF_LOVER = 1
        const val REPLAY_ING = 201
        const val REPLAY_FINISH = 200
        const val TYPE_OF_EMPTY_EMOJI_ID = -1L
    }
}
