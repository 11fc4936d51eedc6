/*
 * Connects the lover-chat item's inflated tree to its abstract binding. A static table gives seven
 * view ids slots 1 to 7, and mapBindings fills an 8-entry array whose slot 0 is the root. The
 * private constructor passes the views up in parameter order, keeps the root, clears its layout
 * tag, stores itself on the root and invalidates. After that, the dirty word alone tracks whether
 * executeBindings still has to run, which only resets it.
 */
package com.ixmerel.cp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixmerel.cp.R;

public class ListitemLoverChatBindingImpl extends ListitemLoverChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The order of the puts fixes the slot numbers: cl_mine is 1 and tv_lover is 7, and slot 0
        // stays free for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_mine, 1);
        sViewsWithIds.put(R.id.img_mine_avatar, 2);
        sViewsWithIds.put(R.id.img_emoji, 3);
        sViewsWithIds.put(R.id.tv_mine, 4);
        sViewsWithIds.put(R.id.cl_lover, 5);
        sViewsWithIds.put(R.id.img_lover_avatar, 6);
        sViewsWithIds.put(R.id.tv_lover, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * All bits are set at start, so the binding reads as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ListitemLoverChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: seven id-mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListitemLoverChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are in parent order, not slot order. clLover comes first but is taken from
        // slot 5, while clMine, second, is taken from slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // The root is slot 0 and is cast to ConstraintLayout, the type of the layout's top view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 and schedules a first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole layout, because there are no separate variables to
                // track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value, whether the initial -1 or the 1 set by invalidateAll, means a
            // rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept; any id gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered, no field change can ever need a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock pairs with the read in hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
}
