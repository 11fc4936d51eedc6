/*
 * Shows each string in types as a tappable cell one third of the screen width (less 20dp) wide,
 * and records which of them the user has picked. onCreateViewHolder inflates the item layout, and
 * the holder looks up its views once. onBindViewHolder then sets the cell width, the text, the
 * selected look read from selectedTypes, and a click listener. selectedTypes is the state that
 * callers read after the user has finished tapping.
 */
package com.ixmerel.cp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ixmerel.cp.R

class SuggestTypeAdapter(val context: Context, val types : List<String>) : RecyclerView.Adapter<SuggestTypeAdapter.CustomViewHolder>() {

    /** The types the user has chosen, in the order chosen. */
    val selectedTypes = LinkedHashSet<String>()

    /**
     * Computed once, when the adapter is built. For example, at 1080 px wide and density 3, 20dp
     * becomes 60 px, so each cell is (1080 - 60) / 3 = 340 px.
     */
    private var itemWidth = (getScreenWidth() - dip2px(20f)) / 3

    private fun dip2px(dpValue: Float): Int {
        val scale: Float = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel.
        return (dpValue * scale + 0.5f).toInt()
    }

    private fun getScreenWidth() : Int{
        val metrics = context.resources.displayMetrics
        return metrics.widthPixels
    }

    override fun getItemCount(): Int {
        return types.size
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        val clParams = holder.clContent.layoutParams as ConstraintLayout.LayoutParams
        clParams.width = itemWidth
        holder.clContent.layoutParams = clParams

        holder.tvType.text = types[position]
        // A recycled row shows the selection of the type it now holds.
        holder.bgView.isSelected = types[position] in selectedTypes
        holder.tvType.isSelected = types[position] in selectedTypes
        // A tap flips the background and text together. In the set, remove returns false when the
        // type was absent, and the type is then added, so each tap toggles it.
        holder.bgView.setOnClickListener {
            holder.bgView.isSelected = !holder.bgView.isSelected
            holder.tvType.isSelected = !holder.tvType.isSelected
            // The chosen types are kept for the submitted feedback.
            if (!selectedTypes.remove(types[position])) selectedTypes.add(types[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val rootView = LayoutInflater.from(context).inflate(R.layout.listitem_suggest_type, parent, false)
        return CustomViewHolder(rootView)
    }

    /**
     * Looks up the three child views once per inflated row, so binding does not search the view
     * tree again.
     */
    class CustomViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
        val tvType: TextView = rootView.findViewById(R.id.tv_type)
        val clContent: ConstraintLayout = rootView.findViewById(R.id.cl_content)
        val bgView: View = rootView.findViewById(R.id.view_bg)
    }
}
