/*
 * Concrete binding for activity_lover_home. A static table assigns each identified view a slot,
 * the library's mapBindings walks the inflated tree once to fill a slot array, and the private
 * constructor casts those slots into the parent's typed fields. The layout has no variables or
 * observed fields, so the rebind cycle only tracks a dirty flag. invalidateAll sets the flag and
 * asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether it is still
 * set. Each of these methods reads or writes the flag under a lock on the binding.
 */
package com.ixmerel.cp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixmerel.cp.R;

public class ActivityLoverHomeBindingImpl extends ActivityLoverHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root view. With 16 ids the array needs
        // 16 + 1 = 17 entries, which is the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_avatar, 1);
        sViewsWithIds.put(R.id.img_custom, 2);
        sViewsWithIds.put(R.id.ll_girl_role, 3);
        sViewsWithIds.put(R.id.img_girl_one, 4);
        sViewsWithIds.put(R.id.img_girl_two, 5);
        sViewsWithIds.put(R.id.img_girl_three, 6);
        sViewsWithIds.put(R.id.img_girl_four, 7);
        sViewsWithIds.put(R.id.ll_boy_role, 8);
        sViewsWithIds.put(R.id.img_boy_one, 9);
        sViewsWithIds.put(R.id.img_boy_two, 10);
        sViewsWithIds.put(R.id.img_boy_three, 11);
        sViewsWithIds.put(R.id.img_boy_four, 12);
        sViewsWithIds.put(R.id.cl_msg, 13);
        sViewsWithIds.put(R.id.img_msg_bg, 14);
        sViewsWithIds.put(R.id.img_msg_phone, 15);
        sViewsWithIds.put(R.id.frameLayout, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLoverHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs first so all found views can be passed to the parent constructor in a
        // single call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityLoverHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot chosen for that view's id in the table. For example,
        // R.id.cl_msg was given 13, so clMsg gets bindings[13]. Changing a number on one side but
        // not the other binds the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            );
        // The root ConstraintLayout sits in slot 0 and has no public field in the parent, so it is
        // kept privately here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so later lookups on that view find it instead of
        // mapping the tree again.
        setRootTag(root);
        // The field initializer has already run after super, so this replaces the all-ones start
        // value with 1 and schedules the first executeBindings.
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
