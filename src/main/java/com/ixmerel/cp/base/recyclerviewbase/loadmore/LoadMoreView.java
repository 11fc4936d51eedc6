package com.ixmerel.cp.base.recyclerviewbase.loadmore;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

/**
 * A list's load-more footer: its layout and the ids of the child views shown while loading, after a
 * failed load and once everything is loaded.
 */
public abstract class LoadMoreView {

    /**
     * The three ids below name views inside this layout.
     */
    @LayoutRes
    public abstract int getLayoutId();

    @IdRes
    public abstract int getLoadingViewId();

    @IdRes
    public abstract int getLoadFailViewId();

    @IdRes
    public abstract int getLoadEndViewId();
}
