/*
 * Shows one role's details as exactly three fixed rows. Row 0 reveals the prompt group, row 1 the
 * description group and row 2 the label group, and each row hides the other two. updateRole stores
 * the role and rebinds all three rows; until it is called, role is null and no text or labels are
 * filled. The label row fills a nested grid through a LoverRoleLabelAdapter, which is rebuilt only
 * when the split label list differs.
 */
package com.ixmerel.cp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixmerel.cp.R
import com.ixmerel.cp.bean.Role
import com.ixmerel.cp.databinding.ListitemLoverRoleBinding

class LoverRoleAdapter(val context: Context) :
    RecyclerView.Adapter<LoverRoleAdapter.CustomViewHolder>() {

    var role: Role? = null
    /**
     * Kept across binds and compared by list content in bindLabelAdapter, so rebinding with the
     * same labels reuses it.
     */
    private var labelAdapter: LoverRoleLabelAdapter? = null

    fun updateRole(role: Role) {
        this.role = role
        // Rebinds rows 0 to 2 without a payload, so each one runs the full onBindViewHolder with
        // the new role.
        notifyItemRangeChanged(0, COUNT_OF_MANAGER)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding = DataBindingUtil.inflate<ListitemLoverRoleBinding>(
            LayoutInflater.from(context),
            R.layout.listitem_lover_role,
            parent,
            false
        )

        return CustomViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {

        with(holder) {
            groupOne.visibility = if (position == CHARACTER_OF_PROMPT) View.VISIBLE else View.GONE
            groupTwo.visibility = if (position == CHARACTER_OF_DESC) View.VISIBLE else View.GONE
            groupThree.visibility = if (position == CHARACTER_OF_LABEL) View.VISIBLE else View.GONE

            role?.let { role ->
                prompt.text = role.prompt
                desc.text = role.introduction

                // Prompt and desc text are set on every row, but only row 2 builds the label grid.
                if (position == CHARACTER_OF_LABEL) {
                    bindLabelAdapter(holder, position)
                }
            }
        }
    }

    private fun bindLabelAdapter(holder: CustomViewHolder, position: Int) {
        // Called only from inside role?.let, so role is non-null here. "a|b|c" gives three labels,
        // and an empty label string gives a single empty label.
        val labelList = role!!.label.split("|")
        // The label adapter is made again whenever updateRole brings a role with other labels.
        if (labelAdapter?.labels != labelList) {
            labelAdapter = LoverRoleLabelAdapter(context, labelList)
        }

        // Lays labels out in a grid of LABEL_SPAN_COUNT (3) columns.
        holder.rvLabel.layoutManager = GridLayoutManager(context, LABEL_SPAN_COUNT)
        holder.rvLabel.adapter = labelAdapter
    }

    override fun getItemCount(): Int = COUNT_OF_MANAGER

    class CustomViewHolder(val binding: ListitemLoverRoleBinding) : RecyclerView.ViewHolder(binding.root) {
        val groupOne: ConstraintLayout = binding.clGroupOne
        val groupTwo: ConstraintLayout = binding.clGroupTwo
        val groupThree: ConstraintLayout = binding.clGroupThree

        val prompt: TextView = binding.tvPrompt
        val desc: TextView = binding.tvDesc

        val rvLabel: RecyclerView = binding.rvLabel
    }

    companion object {
        const val COUNT_OF_MANAGER = 3

        const val CHARACTER_OF_PROMPT = 0
        const val CHARACTER_OF_DESC = 1
        const val CHARACTER_OF_LABEL = 2
        const val LABEL_SPAN_COUNT = 3
    }
}
