/*
 * Binding for a device information layout that includes view_title. The constructor maps 13 slots
 * (the root, the included title bar and eleven views by id) into public fields. The title bar
 * shares the pending-change bookkeeping. invalidateAll marks both bindings, hasPendingBindings
 * checks both, and executeBindings clears this flag before running the title bar.
 */
package com.fast.charger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fast.charging.charger.battery.charger.batterysaver.fastchargerstar.R;

public class DeviceInfoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeBindings;
    @Nullable
    private static final SparseIntArray viewIds;
    @NonNull
    public final CardView adCard;
    @NonNull
    public final CardView deviceDetailCard;
    @NonNull
    public final TextView batteryText;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final LinearLayout deviceDetailLayout;
    @NonNull
    public final TextView healthText;
    @NonNull
    public final LinearLayout knowDeviceLayout;
    @NonNull
    public final TextView modelText;
    @NonNull
    public final TextView pluggedText;
    @NonNull
    public final TextView temperatureText;
    @NonNull
    public final LinearLayout totalDeviceLayout;
    /**
     * Comes from slot 1, which holds the included layout's binding. invalidateAll and
     * hasPendingBindings use it directly, so it must be set before they are called.
     */
    @Nullable
    public final TitleBarBinding titleBar;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * All bits set, so hasPendingBindings() reports pending changes before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    static {
        includeBindings = new ViewDataBinding.IncludedLayouts(13);
        // The include lives in the root at index 0 and fills slot 1. The eleven ids below occupy
        // slots 2 to 12, so 13 slots are mapped.
        includeBindings.setIncludes(0, new String[]{"view_title"}, new int[]{1}, new int[]{R.layout.view_title});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_model, 2);
        viewIds.put(R.id.lv_total_device, 3);
        viewIds.put(R.id.tv_plugged, 4);
        viewIds.put(R.id.tv_health, 5);
        viewIds.put(R.id.lv_know_device, 6);
        viewIds.put(R.id.tv_temperature, 7);
        viewIds.put(R.id.tv_battery, 8);
        viewIds.put(R.id.cv_ad_container, 9);
        viewIds.put(R.id.fl_ad_container, 10);
        viewIds.put(R.id.lv_device_detail, 11);
        viewIds.put(R.id.cv_device_detail, 12);
    }

    public DeviceInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field is passed to the base class, while onFieldChange reports no change.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, includeBindings, viewIds);
        this.adCard = (CardView) bindings[9];
        this.deviceDetailCard = (CardView) bindings[12];
        this.batteryText = (TextView) bindings[8];
        this.adContainer = (FrameLayout) bindings[10];
        this.deviceDetailLayout = (LinearLayout) bindings[11];
        this.healthText = (TextView) bindings[5];
        this.knowDeviceLayout = (LinearLayout) bindings[6];
        this.modelText = (TextView) bindings[2];
        this.pluggedText = (TextView) bindings[4];
        this.temperatureText = (TextView) bindings[7];
        this.totalDeviceLayout = (LinearLayout) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar = (TitleBarBinding) bindings[1];
        // Makes this binding the container of the title bar in the data binding library.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Placed after titleBar is assigned, since invalidateAll calls titleBar.invalidateAll.
        invalidateAll();
    }

    /**
     * The title bar is invalidated as well, since hasPendingBindings() also asks it for pending
     * changes.
     */
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 works because any non-zero value is treated as pending and executeBindings
                // resets it to 0.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    // Reports whether this binding or the included title bar has pending changes.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only with this binding's flag at 0. For example, a clean parent with a dirty
        // title bar still returns true.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Clears the dirty flags and runs the included title bar's bindings.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and reset share one lock, so an invalidateAll from another thread cannot fall
        // between them. The title bar's bindings then run outside it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(titleBar);
        // batch finished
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
