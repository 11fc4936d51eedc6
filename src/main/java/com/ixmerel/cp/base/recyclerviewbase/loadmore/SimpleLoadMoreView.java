/*
 * Returns fixed resource constants to the LoadMoreView base: the load-more footer layout and the
 * ids of its loading, failed and ended child views.
 */
package com.ixmerel.cp.base.recyclerviewbase.loadmore;

import com.ixmerel.cp.R;

public final class SimpleLoadMoreView extends LoadMoreView {
    @Override
    public int getLayoutId() {
        return R.layout.quick_view_load_more;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }

}
