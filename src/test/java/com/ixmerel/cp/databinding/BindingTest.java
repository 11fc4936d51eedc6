package com.ixmerel.cp.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixmerel.cp.DataBinderMapperImpl;
import com.ixmerel.cp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * Every layout the app's mapper knows inflates through DataBindingUtil into its Impl with every
 * view field bound. (Each activity's screen is opened by its own screen tests.)
 */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    @Test
    public void everyMappedLayoutInflatesIntoItsImplWithEveryFieldBound() throws Exception {
        // Reads the generated mapper's private layout table by reflection; its keys are layout
        // resource ids. The fixed 29 means adding or removing a binding layout must update this
        // count.
        Field lookupField = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        lookupField.setAccessible(true);
        SparseIntArray lookup = (SparseIntArray) lookupField.get(null);
        assertEquals(29, lookup.size());
        // Wrapped in AppTheme so theme attributes the layouts reference resolve while inflating.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewGroup parent = new FrameLayout(context);
        for (int i = 0; i < lookup.size(); i++) {
            String name = context.getResources().getResourceEntryName(lookup.keyAt(i));
            // attachToRoot false: the parent only supplies layout params, so the binding's root
            // stays detached.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, lookup.keyAt(i), parent, false);
            StringBuilder impl = new StringBuilder();
            // Expected class from the entry name, e.g. item_role_list gives
            // ItemRoleListBindingImpl; an empty segment (double or leading underscore) throws on
            // charAt(0).
            for (String word : name.split("_")) impl.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            assertEquals(name, impl + "BindingImpl", binding.getClass().getSimpleName());
            assertSame(name, binding, DataBindingUtil.getBinding(binding.getRoot()));
            // getFields sees public fields only; every view or included binding must be non-null.
            for (Field field : binding.getClass().getFields()) {
                if (View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType())) {
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
        }
    }
}
