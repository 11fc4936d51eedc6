/*
 * Wires the lover-character item's inflated tree into its abstract binding. The static table
 * assigns each of fifteen view ids a slot, and mapBindings fills a 16-entry array with the root in
 * slot 0. The private constructor reorders those slots into the parent's parameter order and keeps
 * the root layout, then marks the binding dirty and requests a rebind. One dirty word is shared by
 * invalidateAll, hasPendingBindings and executeBindings under the object's lock. Binding only
 * resets that word, since no view value comes from a variable.
 */
package com.ixmerel.cp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixmerel.cp.R;

public class ListitemLoverCharacterBindingImpl extends ListitemLoverCharacterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order of the puts, not the parent's field order. Slot 0 belongs
        // to the root, so these fifteen ids take slots 1 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_bottom, 1);
        sViewsWithIds.put(R.id.cl_group_one, 2);
        sViewsWithIds.put(R.id.img_voice, 3);
        sViewsWithIds.put(R.id.tv_signature, 4);
        sViewsWithIds.put(R.id.cl_group_two, 5);
        sViewsWithIds.put(R.id.tv_career, 6);
        sViewsWithIds.put(R.id.tv_constellation, 7);
        sViewsWithIds.put(R.id.tv_introduce, 8);
        sViewsWithIds.put(R.id.cl_group_three, 9);
        sViewsWithIds.put(R.id.tv_hobby, 10);
        sViewsWithIds.put(R.id.tv_food, 11);
        sViewsWithIds.put(R.id.tv_hate, 12);
        sViewsWithIds.put(R.id.cl_head, 13);
        sViewsWithIds.put(R.id.img_avatar, 14);
        sViewsWithIds.put(R.id.tv_name, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts as -1, with all bits set, so a binding counts as pending from creation.
     */
    private long mDirtyFlags = -1L;

    public ListitemLoverCharacterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 16 is the fifteen id-mapped views plus the root; a new id needs a larger
        // count here as well as a new put above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ListitemLoverCharacterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order. For example, clGroupThree is
        // third here but was mapped to slot 9, and tvSignature is last but came from slot 4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the root view itself, which this layout declares as a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the layout tag that mapping relied on, once the views have been found.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be recovered from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used, because there is nothing finer than the whole layout to
                // track.
                mDirtyFlags = 0x1L;
        }
        // Defers the actual executeBindings call instead of binding during this method.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is assigned; every variable id is answered with true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, since the constructor passed 0, so no change ever
        // needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole of binding here; hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
}
