package com.calsalix.lib_restart

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The ten drawn talents; a tap picks or drops one. The picks go to selectData and to the view
 * model's talentLiveData; the confirm button checks that there are three.
 */
class ChooseTalentAdapter(private val context: Context, private val viewModel: LifeViewModel) :
    RecyclerView.Adapter<ChooseTalentAdapter.Holder>() {

    /**
     * Replacing items does not clear selectData or redraw the rows.
     */
    var items: List<TalentItem> = emptyList()
    val selectData = ArrayList<TalentItem>()

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tv_talent)
        val selected: View = view.findViewById(R.id.iv_selected)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_restart_talent, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // TalentItem has no equals of its own, so this matches by identity. Two cards with the
        // same talent are therefore picked separately.
        val isSelected = selectData.contains(item)
        holder.name.text = item.event.describe()
        holder.selected.visibility = if (isSelected) View.VISIBLE else View.GONE
        LifeManager.setTalentItemBackground(holder.itemView, isSelected, item.event.grade)
        holder.itemView.setOnClickListener {
            // remove returns false when the card was not picked, so one tap toggles it.
            if (!selectData.remove(item)) selectData.add(item)
            // A copy is posted, so observers never share the list this adapter keeps editing.
            viewModel.talentLiveData.value = ArrayList(selectData)
            // The position is read at tap time, because the bound position may be stale by then.
            notifyItemChanged(holder.bindingAdapterPosition)
        }
    }
}
