/*
 * Shows a fixed list of label strings, one TextView per entry, for the role details' label grid.
 * The list is given at construction and never replaced. A different label set therefore needs a
 * new adapter, which is how LoverRoleAdapter swaps it.
 */
package com.ixmerel.cp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.ixmerel.cp.R
import com.ixmerel.cp.databinding.ListitemRoleLabelBinding

class LoverRoleLabelAdapter(
    val context: Context,
    val labels: List<String>
) : RecyclerView.Adapter<LoverRoleLabelAdapter.CustomViewHolder>(){
    override fun getItemCount(): Int = labels.size

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        holder.name.text = labels[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding = DataBindingUtil.inflate<ListitemRoleLabelBinding>(
            LayoutInflater.from(context),
            R.layout.listitem_role_label,
            parent,
            false
        )

        return CustomViewHolder(binding)
    }

    class CustomViewHolder(val binding: ListitemRoleLabelBinding): RecyclerView.ViewHolder(binding.root) {
        val name: TextView = binding.tvName
    }
}
