/*
 * Binding for a layout with no bound expressions. The constructor maps the root and five
 * id-bearing views into a six-slot array and exposes them as final fields. invalidateAll sets a
 * dirty flag and schedules a rebind; hasPendingBindings reports the flag, and executeBindings
 * clears it. setVariable and onFieldChange return false unconditionally, so no variables or
 * observed fields are accepted.
 */
package com.fast.charger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fast.charging.charger.battery.charger.batterysaver.fastchargerstar.R;

public class AppAdBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeBindings;
    @Nullable
    private static final SparseIntArray viewIds;
    @NonNull
    public final LinearLayout adLayout;
    @NonNull
    public final TextView appNameText;
    @NonNull
    public final RelativeLayout appLayout;
    @NonNull
    public final FrameLayout containerFrame;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * All bits set, so hasPendingBindings() is true until executeBindings clears the flags.
     */
    private long mDirtyFlags = -1L;

    static {
        includeBindings = null;
        // Each value is the array index the constructor reads: slot 0 is the root and slots 1 to 5
        // hold these five ids, so mapBindings is asked for 6 slots.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.lv_app, 1);
        viewIds.put(R.id.im_close, 2);
        viewIds.put(R.id.tv_app_name, 3);
        viewIds.put(R.id.lv_ad, 4);
        viewIds.put(R.id.lv_container, 5);
    }

    public AppAdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields are declared, matching onFieldChange, which handles none.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includeBindings, viewIds);
        this.adLayout = (LinearLayout) bindings[4];
        this.appNameText = (TextView) bindings[3];
        this.appLayout = (RelativeLayout) bindings[1];
        this.closeImage = (ImageView) bindings[2];
        this.containerFrame = (FrameLayout) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root view with this binding, so the data binding library can find the binding
        // again from the view.
        setRootTag(root);
        // Runs last, after every field is assigned. It only sets the flag; requestRebind defers
        // executeBindings rather than running it here.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until executeBindings
                // resets the flag to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Reports whether this binding has pending changes.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Clears the dirty flags; this layout has no bound expressions.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // This layout declares no variables and observes no fields.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
