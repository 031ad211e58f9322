/*
 * Binding for the splash layout, which has no bound expressions. The constructor maps the root and
 * six id-bearing views, including the logo, texts and a progress wheel, into a seven-slot array
 * and final fields. invalidateAll sets a dirty flag and schedules a rebind, hasPendingBindings
 * reports the flag, and executeBindings clears it. setVariable and onFieldChange return false
 * unconditionally.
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
import com.youdao.material.views.WYProgressView;

public class SplashBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeBindings;
    @Nullable
    private static final SparseIntArray viewIds;
    @NonNull
    public final LinearLayout bottomContentLayout;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView appTipText;
    @NonNull
    public final FrameLayout containerFrame;
    @NonNull
    public final WYProgressView progressWheel;
    @NonNull
    public final TextView appNameText;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * All bits set, so hasPendingBindings() reports pending changes before the first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        includeBindings = null;
        // The values are the array indexes the constructor reads. The root is slot 0 and the six
        // ids fill slots 1 to 6, hence 7 slots.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.im_logo, 1);
        viewIds.put(R.id.tv_app_name, 2);
        viewIds.put(R.id.tv_app_tip, 3);
        viewIds.put(R.id.progress_wheel, 4);
        viewIds.put(R.id.lv_container, 5);
        viewIds.put(R.id.lv_bottom_content, 6);
    }

    public SplashBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields are declared, in line with onFieldChange handling none.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includeBindings, viewIds);
        this.bottomContentLayout = (LinearLayout) bindings[6];
        this.logoImage = (ImageView) bindings[1];
        this.appTipText = (TextView) bindings[3];
        this.containerFrame = (FrameLayout) bindings[5];
        this.progressWheel = (WYProgressView) bindings[4];
        this.appNameText = (TextView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding as the root's tag, so the library can look it up from the view.
        setRootTag(root);
        // Invoked once all fields are set. It sets the flag and defers executeBindings through
        // requestRebind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings true until executeBindings writes 0.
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
