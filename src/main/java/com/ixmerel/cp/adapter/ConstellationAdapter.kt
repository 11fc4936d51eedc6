/*
 * Shows twelve constellation labels as a single-choice list, with a boy or girl background
 * selector chosen by sex. A click marks its own view as selected and stores the position in
 * currentSelected. The setter then refreshes the old position with the NOTIFY_OLD_CODE payload, so
 * the payload bind clears only that item. onItemClickAction is called after each new selection.
 */
package com.ixmerel.cp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixmerel.cp.R
import com.ixmerel.cp.databinding.ListitemConstellationBinding

class ConstellationAdapter(val context: Context, val sex: Int) : RecyclerView.Adapter<ConstellationAdapter.CustomViewHolder>() {

    companion object {
        /**
         * The payload bind treats any Int payload as a deselect request, not just this value.
         */
        const val NOTIFY_OLD_CODE = 200
    }

    var onItemClickAction: (() -> Unit)? = null
    var constellationList = listOf("水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座"
        , "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座")
    /**
     * -1 means nothing has been selected yet.
     */
    var currentSelected = -1
        set(value) {
            val current = field
            field = value
            // Refresh the previously selected item so it gets deselected
            notifyItemChanged(current, NOTIFY_OLD_CODE)
        }

    override fun getItemCount(): Int {
        return constellationList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding = DataBindingUtil.inflate<ListitemConstellationBinding>(LayoutInflater.from(context), R.layout.listitem_constellation, parent, false)
        return CustomViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        holder.name.text = constellationList[position]
        holder.name.setBackgroundResource(
            if (sex == 0) {
                R.drawable.selectot_item_information_boy
            } else {
                R.drawable.selectot_item_information_girl
            }
        )
        holder.name.isSelected = position == currentSelected
        holder.name.setOnClickListener {
            // Clicking the item that is already selected does nothing, so the callback fires only
            // on a real change.
            if (holder.name.isSelected) {
                return@setOnClickListener
            }
            // The new item is marked on its view directly, not through a rebind. For example,
            // selecting 5 while 2 is selected marks view 5 here; the setter then stores 5 and
            // notifies 2 with the payload, which clears it.
            holder.name.isSelected = true
            currentSelected = position
            onItemClickAction?.invoke()
        }
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int, payloads: MutableList<Any>) {
        // A non-Int payload is ignored and leaves the item as it was. With no payload, super falls
        // back to the full two-argument bind.
        if (payloads.isNotEmpty()) {
            // Partial update: only clear the selection state
            if (payloads[0] is Int) {
                holder.name.isSelected = false
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    class CustomViewHolder(val binding: ListitemConstellationBinding) : RecyclerView.ViewHolder(binding.root) {
        val name: TextView = binding.tvName
    }

}
