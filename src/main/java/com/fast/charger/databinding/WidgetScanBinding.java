/*
 * Binding for a scan widget layout with no bound expressions. The constructor maps the root and
 * four id-bearing views (a scanning container, a ripple frame and two images) into a five-slot
 * array and final fields. invalidateAll marks a dirty flag and schedules a rebind,
 * hasPendingBindings reports it, and executeBindings clears it. No variables or observed fields
 * are accepted.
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

import com.fast.charging.charger.battery.charger.batterysaver.fastchargerstar.R;

public class WidgetScanBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeBindings;
    @Nullable
    private static final SparseIntArray viewIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ImageView radarWaveImage;
    @NonNull
    public final ImageView readingGlassImage;
    @NonNull
    public final RelativeLayout scanningLayout;
    @NonNull
    public final FrameLayout rippleFrame;
    /**
     * All bits set, so hasPendingBindings() is true until executeBindings clears the flags.
     */
    private long mDirtyFlags = -1L;

    static {
        includeBindings = null;
        // Each value is the constructor's array index. The root is slot 0 and these four ids are
        // slots 1 to 4, so 5 slots are mapped.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rl_widget_scanning, 1);
        viewIds.put(R.id.widget_ripple, 2);
        viewIds.put(R.id.widget_leidabo, 3);
        viewIds.put(R.id.widget_reading_glass, 4);
    }

    public WidgetScanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed local fields are declared, matching onFieldChange.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includeBindings, viewIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radarWaveImage = (ImageView) bindings[3];
        this.readingGlassImage = (ImageView) bindings[4];
        this.scanningLayout = (RelativeLayout) bindings[1];
        this.rippleFrame = (FrameLayout) bindings[2];
        // Tags the root with this binding so the library can retrieve it from the view.
        setRootTag(root);
        // Runs after every field is assigned. It marks the flag and lets requestRebind defer the
        // actual executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings treats any non-zero value as pending, and executeBindings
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
