package com.calsalix.lib_restart.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calsalix.lib_restart.R

/** 天赋列表间距：every row after the first is spaced by restart_content_margin. */
class TalentDrawItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0 gets no offset. A view being removed reports NO_POSITION (-1) and gets none
        // either.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = view.resources.getDimensionPixelOffset(R.dimen.restart_content_margin)
        }
    }
}
