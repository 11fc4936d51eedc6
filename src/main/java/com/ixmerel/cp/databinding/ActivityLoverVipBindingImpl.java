/*
 * Connects the activity_lover_vip view tree to the base class fields and keeps one dirty flag. The
 * layout has no variables or expressions, so a rebind does nothing except clear that flag. The
 * public constructor maps the tree into a 34-slot array in a single pass. The private constructor
 * casts each slot into place, tags the root, and then schedules the first rebind through
 * invalidateAll.
 */
package com.ixmerel.cp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixmerel.cp.R;

public class ActivityLoverVipBindingImpl extends ActivityLoverVipBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_close, 1);
        sViewsWithIds.put(R.id.img_close_bg, 2);
        sViewsWithIds.put(R.id.cl_top, 3);
        sViewsWithIds.put(R.id.img_top_bg, 4);
        sViewsWithIds.put(R.id.img_avatar, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_package, 7);
        sViewsWithIds.put(R.id.ll_price, 8);
        sViewsWithIds.put(R.id.rl_forever, 9);
        sViewsWithIds.put(R.id.tv_discount, 10);
        sViewsWithIds.put(R.id.tv_forever, 11);
        sViewsWithIds.put(R.id.tv_forever_unit, 12);
        sViewsWithIds.put(R.id.tv_forever_price, 13);
        sViewsWithIds.put(R.id.tv_origin_forever_price, 14);
        sViewsWithIds.put(R.id.rl_year, 15);
        sViewsWithIds.put(R.id.tv_year, 16);
        sViewsWithIds.put(R.id.tv_year_unit, 17);
        sViewsWithIds.put(R.id.tv_year_price, 18);
        sViewsWithIds.put(R.id.tv_orign_year_price, 19);
        sViewsWithIds.put(R.id.rl_month, 20);
        sViewsWithIds.put(R.id.tv_month, 21);
        sViewsWithIds.put(R.id.tv_month_unit, 22);
        sViewsWithIds.put(R.id.tv_month_price, 23);
        sViewsWithIds.put(R.id.tv_origin_month_price, 24);
        sViewsWithIds.put(R.id.ll_way, 25);
        sViewsWithIds.put(R.id.ll_ali, 26);
        sViewsWithIds.put(R.id.ll_wx, 27);
        sViewsWithIds.put(R.id.tv_member, 28);
        sViewsWithIds.put(R.id.ll_group_one, 29);
        sViewsWithIds.put(R.id.ll_group_two, 30);
        sViewsWithIds.put(R.id.ll_group_three, 31);
        sViewsWithIds.put(R.id.tv_pay, 32);
        sViewsWithIds.put(R.id.tv_tips, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLoverVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root only once, which is cheaper than a separate findViewById for each
        // of the 33 views. It returns the array that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityLoverVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument selects a slot to match the base field order. For example, clClose comes
        // first from slot 1, imgAvatar comes third from slot 5 because img_avatar was put at 5,
        // and llAli comes from slot 26. Adding a view means updating both the id table and this
        // list.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was used while mapping, then setRootTag records this binding on root
        // so the binding can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind, so hasPendingBindings is true
        // until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, so the single bit 1 is enough here.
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
            // Every variable id returns true and the value is ignored, because the layout declares
            // no variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observed fields that could cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent
            // across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
