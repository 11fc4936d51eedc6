/*
 * Concrete binding for activity_lover_role. A static table gives ten view ids the slots 1 to 10,
 * mapBindings fills an eleven-entry array with one walk of the tree, and the private constructor
 * casts each slot to the parent's field type. No variables or observed fields exist, so the rebind
 * cycle only sets a dirty flag in invalidateAll, clears it in executeBindings and reports it via
 * hasPendingBindings. Each read and write in these methods happens under a lock on this binding.
 */
package com.ixmerel.cp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixmerel.cp.R;

public class ActivityLoverRoleBindingImpl extends ActivityLoverRoleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ten ids plus the root in slot 0 give the array size 11 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_close, 1);
        sViewsWithIds.put(R.id.img_close_bg, 2);
        sViewsWithIds.put(R.id.img_avatar_bg, 3);
        sViewsWithIds.put(R.id.img_avatar, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.pager, 6);
        sViewsWithIds.put(R.id.img_circle_left, 7);
        sViewsWithIds.put(R.id.img_circle_midden, 8);
        sViewsWithIds.put(R.id.img_circle_right, 9);
        sViewsWithIds.put(R.id.tv_chat, 10);
    }

    public ActivityLoverRoleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLoverRoleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root ConstraintLayout at slot 0 becomes clRoot, while clClose reads slot 1 from
        // R.id.cl_close. Each cast type must match the view in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        this.clRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and queues the first executeBindings, after
        // which hasPendingBindings turns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * A local field count of 0 was passed to super, so nothing is observed and there is never a
     * field change to act on.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
