/*
 * Shows roles with name, avatar and latest message in one of two modes held in type. Message mode
 * shows the latest-message line and contacts mode hides it. A row click calls onMsgItemClickAction
 * or onContactsItemClickAction with the role's roleId, depending on the mode. setRoleMsgs replaces
 * the whole list and rebinds every row. setShowType only flips the mode and sends an Int payload,
 * so the payload overload of onBindViewHolder toggles the message line without resetting text,
 * listeners or avatars.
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

import com.bumptech.glide.Glide
import com.ixmerel.cp.R
import com.ixmerel.cp.bean.RoleLatestMessage
import com.ixmerel.cp.databinding.ListitemLoverContactsBinding

class LoverContactsAdapter(val context: Context) :
    RecyclerView.Adapter<LoverContactsAdapter.CustomViewHolder>() {

    /**
     * Mode flag: only TYPE_OF_MESSAGE counts as message mode, and any other value, such as
     * TYPE_OF_CONTACTS, behaves as contacts mode.
     */
    var type = TYPE_OF_MESSAGE

    var roleMsgList = mutableListOf<RoleLatestMessage>()

    override fun getItemCount(): Int = roleMsgList.size

    /**
     * The backing list is cleared and refilled rather than swapped, so roleMsgList keeps the same
     * instance for callers holding it.
     */
    fun setRoleMsgs(list: List<RoleLatestMessage>) {
        roleMsgList.clear()
        roleMsgList.addAll(list)
        notifyDataSetChanged()
    }

    fun setShowType(type: Int) {
        this.type = type
        // Passing the Int TYPE_OF_CHANGE_CODE as payload sends each row through the payload
        // overload below instead of a full rebind.
        notifyItemRangeChanged(0, roleMsgList.size, TYPE_OF_CHANGE_CODE)
    }

    var onMsgItemClickAction: ((Long) -> Unit)? = null
    var onContactsItemClickAction: ((Long) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding = DataBindingUtil.inflate<ListitemLoverContactsBinding>(
            LayoutInflater.from(context),
            R.layout.listitem_lover_contacts,
            parent,
            false
        )

        return CustomViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        val roleLatestMsg = roleMsgList[position]
        holder.run {
            name.text = roleLatestMsg.roleName
            latestMsg.text = roleLatestMsg.messageContent
            // When the text is blank but emojiId is not LoverChatAdapter.TYPE_OF_EMPTY_EMOJI_ID, a
            // fixed placeholder label replaces the empty line.
            if (roleLatestMsg.messageContent.isBlank() && roleLatestMsg.emojiId != LoverChatAdapter.TYPE_OF_EMPTY_EMOJI_ID) {
                latestMsg.text = "[动画表情]"
            }

            // boolean 值转换成 gone/visible
            latestMsg.visibility = if (type == TYPE_OF_MESSAGE) View.VISIBLE else View.GONE

            Glide.with(context)
                .load(roleMsgList[position].roleAvatar)
                .into(avatar)

            // The mode is read when the click happens, not when the row is bound, so a later
            // setShowType changes where an already bound row's click goes.
            root.setOnClickListener {
                if (type == TYPE_OF_MESSAGE) {
                    onMsgItemClickAction?.invoke(roleMsgList[position].roleId)
                } else {
                    onContactsItemClickAction?.invoke(roleMsgList[position].roleId)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int, payloads: MutableList<Any>) {
        // Empty payloads fall through to the full bind. If the first payload is an Int, only the
        // message line's visibility is updated. Any other payload leaves the row as it was.
        if (payloads.isNullOrEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            if (payloads[0] is Int) {
                holder.run {
                    latestMsg.visibility = if (type == TYPE_OF_MESSAGE) View.VISIBLE else View.GONE
                }
            }
        }
    }

    class CustomViewHolder(val binding: ListitemLoverContactsBinding) : RecyclerView.ViewHolder(binding.root) {
        val root: View = binding.root
        val avatar: ImageView = binding.imgAvatar
        val name: TextView = binding.tvName
        val latestMsg: TextView = binding.tvLatestMsg
    }

    companion object {
        const val TYPE_OF_MESSAGE = 0
        const val TYPE_OF_CONTACTS = 1

        const val TYPE_OF_CHANGE_CODE = 200
    }
}
