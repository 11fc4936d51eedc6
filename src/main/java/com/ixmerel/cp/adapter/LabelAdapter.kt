/*
 * Shows a grid of fixed text labels from one of two gender lists and records which ones the user
 * has tapped. The type field picks the list used for counting, binding and joining, and any value
 * other than TYPE_OF_BOY uses the girl list. A tap toggles that row's position in selectedSet and
 * tells onIsSelectedBeyondAction whether the count has reached COUNT_OF_SELECTED. getLabels turns
 * the stored positions back into text. Because selections are list indexes, changeGenderType
 * clears them whenever the list switches.
 */
package com.ixmerel.cp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixmerel.cp.R
import com.ixmerel.cp.adUtils.UIUtils
import com.ixmerel.cp.databinding.ListitemLabelBinding

/**
 * The personality labels to choose from, one list for each gender.
 */
class LabelAdapter(val context: Context, var type: Int) :
    RecyclerView.Adapter<LabelAdapter.CustomViewHolder>() {
    private val labelListOfBoy =
        listOf("霸气侧漏", "坚定温柔", "幽默搞笑", "高智商", "阳光开朗", "冷静睿智", "猫奴", "清冷禁欲", "真诚直爽", "运动", "洒脱通透", "敏感")
    private val labelListOfGirl = listOf(
        "萝莉",
        "纯洁善良",
        "高贵典雅",
        "前卫时尚",
        "元气满满",
        "小鸟依人",
        "古灵精怪",
        "小嗲精",
        "吃货",
        "白月光",
        "小怂包",
        "软萌"
    )

    /**
     * Holds selected positions rather than label text, and the LinkedHashSet keeps tap order, so
     * getLabels emits labels in the order they were picked.
     */
    var selectedSet: MutableSet<Int> = LinkedHashSet()
    /**
     * Called after every tap with true once three or more labels are selected; the adapter itself
     * does not stop further selections.
     */
    var onIsSelectedBeyondAction: ((Boolean) -> Unit)? = null
    /**
     * Read only in onCreateViewHolder, so it must be set before rows are created: true sizes each
     * item to a third of the usable width, false to half.
     */
    var isNeedChangeItemWidth = false

    class CustomViewHolder(val binding: ListitemLabelBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val name = binding.tvName
    }

    fun changeGenderType(type: Int) {
        this.type = type
        selectedSet.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (type == TYPE_OF_BOY) labelListOfBoy.size else labelListOfGirl.size
    }

    /**
     * Joins the selected labels with a bar between neighbours and none after the last, so
     * positions 3 then 0 give label 3, a bar, then label 0; with nothing selected the result is
     * empty.
     */
    fun getLabels(): String {
        val stringBuilder = StringBuilder()
        if (type == TYPE_OF_BOY) {
            selectedSet.forEachIndexed { index, position ->
                stringBuilder.append(labelListOfBoy[position])
                if (index != selectedSet.size - 1) {
                    stringBuilder.append("|")
                }
            }
        } else {
            selectedSet.forEachIndexed { index, position ->
                stringBuilder.append(labelListOfGirl[position])
                if (index != selectedSet.size - 1) {
                    stringBuilder.append("|")
                }
            }
        }
        return stringBuilder.toString()
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        if (type == TYPE_OF_BOY) {
            holder.name.text = labelListOfBoy[position]
            holder.name.setBackgroundResource(R.drawable.selectot_item_information_boy)
        } else {
            holder.name.text = labelListOfGirl[position]
            holder.name.setBackgroundResource(R.drawable.selectot_item_information_girl)
        }
        // A recycled row or a gender change must not keep a selection the set no longer holds.
        holder.name.isSelected = position in selectedSet
        holder.name.setOnClickListener {
            holder.name.isSelected = !holder.name.isSelected
            // remove returns false when the position was absent, and only then is it added, so
            // each tap flips membership to match the view's new state.
            if (!selectedSet.remove(position)) {
                selectedSet.add(position)
            }
            onIsSelectedBeyondAction?.invoke(selectedSet.size >= COUNT_OF_SELECTED)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding = DataBindingUtil.inflate<ListitemLabelBinding>(
            LayoutInflater.from(context),
            R.layout.listitem_label,
            parent,
            false
        )
        // With a 1080-pixel screen and 25 dp and 5 dp converting to 75 and 15 pixels, each item is
        // (1080 - 150) / 3 - 15 = 295 pixels wide; horizontal padding is then set to zero.
        if (isNeedChangeItemWidth) {
            val screenWidth = UIUtils.getScreenWidth(context)
            val itemWidth =
                (screenWidth - 2 * UIUtils.dip2px(context, 25.0f)) / 3 - UIUtils.dip2px(
                    context,
                    5.0f
                )
            val param = binding.tvName.layoutParams
            param.width = itemWidth
            binding.tvName.layoutParams = param

            binding.tvName.setPadding(
                0,
                binding.tvName.paddingTop,
                0,
                binding.tvName.paddingBottom
            )
        } else {
            // Half of the width left after 37 dp on each side, minus 4 dp.
            val screenWidth = UIUtils.getScreenWidth(context)
            val itemWidth =
                (screenWidth - 2 * UIUtils.dip2px(context, 37.0f)) / 2 - UIUtils.dip2px(
                    context,
                    4.0f
                )
            val param = binding.tvName.layoutParams
            param.width = itemWidth
            binding.tvName.layoutParams = param
        }
        return CustomViewHolder(binding)
    }

    companion object {
        const val TYPE_OF_BOY = 0
        const val TYPE_OF_GIRL = 1
        const val COUNT_OF_SELECTED = 3
        const val GUIDE_ITEM_COUNT = 2
    }
}
