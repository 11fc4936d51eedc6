/*
 * Scrolls the end fragment's list to its last adapter item, at index itemCount minus one.
 */
package com.calsalix.lib_restart.fragment

/**
 * 滚动到列表末尾
 */

class EndScrollRunnable(private val endFragment: EndFragmentRestart) : Runnable {
    override fun run() {
        endFragment.recyclerView.scrollToPosition(endFragment.adapter.getItemCount() - 1)
    }
}
