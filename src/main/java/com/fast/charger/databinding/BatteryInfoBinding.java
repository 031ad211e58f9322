/*
 * Binding for a screen that includes the view_title layout. The constructor maps 13 slots (the
 * root, the included TitleBarBinding and eleven views by id) into public fields. Pending state
 * spans both bindings. invalidateAll marks this binding and the title bar, hasPendingBindings
 * checks both, and executeBindings clears this flag before running the title bar's bindings.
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

public class BatteryInfoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeBindings;
    @Nullable
    private static final SparseIntArray viewIds;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Filled from slot 1, which mapBindings fills with the included layout's binding.
     * invalidateAll and hasPendingBindings call it directly, so it must be set before either runs.
     */
    @Nullable
    public final TitleBarBinding titleBar;
    @NonNull
    public final CardView adCard;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final CardView chargeStartCard;
    @NonNull
    public final TextView healthText;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView modelText;
    @NonNull
    public final TextView pluggedText;
    @NonNull
    public final TextView technologyText;
    @NonNull
    public final TextView temperatureText;
    @NonNull
    public final TextView versionText;
    @NonNull
    public final TextView voltageText;
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending changes even before
     * invalidateAll first runs.
     */
    private long mDirtyFlags = -1L;

    static {
        includeBindings = new ViewDataBinding.IncludedLayouts(13);
        // The include sits inside the root view (index 0), and its binding goes to slot 1. The ids
        // below take slots 2 to 12, giving 13 slots in all.
        includeBindings.setIncludes(0, new String[] {"view_title"}, new int[] {1}, new int[] {R.layout.view_title});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cv_charge_start, 2);
        viewIds.put(R.id.tv_plugged, 3);
        viewIds.put(R.id.tv_health, 4);
        viewIds.put(R.id.tv_temperature, 5);
        viewIds.put(R.id.cv_ad_container, 6);
        viewIds.put(R.id.fl_ad_container, 7);
        viewIds.put(R.id.tv_level, 8);
        viewIds.put(R.id.tv_voltage, 9);
        viewIds.put(R.id.tv_technology, 10);
        viewIds.put(R.id.tv_model, 11);
        viewIds.put(R.id.tv_version, 12);
    }

    public BatteryInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field is declared to the base class, while onFieldChange reports no change for
        // any field.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, includeBindings, viewIds);
        this.adCard = (CardView) bindings[6];
        this.chargeStartCard = (CardView) bindings[2];
        this.adContainer = (FrameLayout) bindings[7];
        this.titleBar = (TitleBarBinding) bindings[1];
        // Registers the title bar with the library as a binding contained in this one.
        setContainedBinding(this.titleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.healthText = (TextView) bindings[4];
        this.levelText = (TextView) bindings[8];
        this.modelText = (TextView) bindings[11];
        this.pluggedText = (TextView) bindings[3];
        this.technologyText = (TextView) bindings[10];
        this.temperatureText = (TextView) bindings[5];
        this.versionText = (TextView) bindings[12];
        this.voltageText = (TextView) bindings[9];
        setRootTag(root);
        // Called only after titleBar is assigned, because invalidateAll calls
        // titleBar.invalidateAll.
        invalidateAll();
    }

    /**
     * The title bar keeps its own flags and hasPendingBindings() checks them too, so it is
     * invalidated along with this binding.
     */
    public void invalidateAll() {
        synchronized(this) {
                // The value is 0x2 rather than 0x1. Only non-zero matters, since
                // hasPendingBindings tests != 0 and executeBindings resets the flag to 0.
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
        // Reached only when this binding's own flag is 0. For example, own flags 0 with a dirty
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
        // Reading and resetting inside one lock keeps an invalidateAll from another thread from
        // landing between the read and the reset. The title bar's bindings then run outside the
        // lock.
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
