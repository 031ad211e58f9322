/*
 * Binding for the main charging screen layout, which includes view_title. The constructor fills 15
 * slots: the root, the included title bar, and thirteen views by id, such as the arc progress
 * stack, the wave view and the scan button. Dirty state is shared with the included title bar.
 * invalidateAll marks both, hasPendingBindings asks both, and executeBindings clears this flag
 * before running the title bar's bindings.
 */
package com.fast.charger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fast.charging.charger.battery.charger.batterysaver.fastchargerstar.R;

import devlight.io.library.ArcProgressStackView;

import me.itangqi.waveloadingview.WaveLoadingView;

public class ChargeMainBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeBindings;
    @Nullable
    private static final SparseIntArray viewIds;
    @NonNull
    public final Button optimizeButton;
    @NonNull
    public final CardView adCard;
    @NonNull
    public final TextView adContent;
    @NonNull
    public final CardView batteryDetailCard;
    @NonNull
    public final CardView batteryInfo;
    @NonNull
    public final ArcProgressStackView progressStack;
    @NonNull
    public final FrameLayout chargeProgressFrame;
    @NonNull
    public final TextView chargeStatusText;
    @NonNull
    public final CardView chargeStartCard;
    @NonNull
    public final FloatingActionButton scanFab;
    /**
     * Taken from slot 1, the included layout's binding. It is dereferenced by invalidateAll and
     * hasPendingBindings, so it has to be assigned before those run.
     */
    @Nullable
    public final TitleBarBinding titleBar;
    @NonNull
    public final FrameLayout rippleFrame;
    @NonNull
    public final FrameLayout rippleBigFrame;
    @NonNull
    public final WaveLoadingView waveView;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * All bits set, so hasPendingBindings() is true before the first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        includeBindings = new ViewDataBinding.IncludedLayouts(15);
        // The view_title include is inside the root (index 0) and binds to slot 1. The thirteen
        // ids below use slots 2 to 14, which is why mapBindings gets 15.
        includeBindings.setIncludes(0, new String[] {"view_title"}, new int[] {1}, new int[] {R.layout.view_title});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cv_app_ad, 2);
        viewIds.put(R.id.tv_ad_content, 3);
        viewIds.put(R.id.fl_charge_progress, 4);
        viewIds.put(R.id.fl_ripple, 5);
        viewIds.put(R.id.fl_ripple_bg_big, 6);
        viewIds.put(R.id.av_progress_battery, 7);
        viewIds.put(R.id.waveLoadingView, 8);
        viewIds.put(R.id.tv_charge_status, 9);
        viewIds.put(R.id.cv_charge_start, 10);
        viewIds.put(R.id.btn_optimize, 11);
        viewIds.put(R.id.tv_battery_info, 12);
        viewIds.put(R.id.cv_battery_detail, 13);
        viewIds.put(R.id.fab_scan, 14);
    }

    public ChargeMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Declares one local field to the base class, although onFieldChange handles none.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, includeBindings, viewIds);
        this.progressStack = (ArcProgressStackView) bindings[7];
        this.optimizeButton = (Button) bindings[11];
        this.adCard = (CardView) bindings[2];
        this.batteryDetailCard = (CardView) bindings[13];
        this.chargeStartCard = (CardView) bindings[10];
        this.scanFab = (FloatingActionButton) bindings[14];
        this.chargeProgressFrame = (FrameLayout) bindings[4];
        this.rippleFrame = (FrameLayout) bindings[5];
        this.rippleBigFrame = (FrameLayout) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar = (TitleBarBinding) bindings[1];
        // Marks the title bar as contained in this binding within the data binding library.
        setContainedBinding(this.titleBar);
        this.adContent = (TextView) bindings[3];
        this.batteryInfo = (CardView) bindings[12];
        this.chargeStatusText = (TextView) bindings[9];
        this.waveView = (WaveLoadingView) bindings[8];
        setRootTag(root);
        // Must follow the titleBar assignment, because invalidateAll calls titleBar.invalidateAll.
        invalidateAll();
    }

    /**
     * Also invalidates the included title bar, because hasPendingBindings() consults it and would
     * otherwise report only this binding's flags.
     */
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x2 needs only to be non-zero: hasPendingBindings compares against 0,
                // and executeBindings sets the flag back to 0.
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
        // Checked only after this binding's own flag is found clear. Flags of 0 here and a dirty
        // title bar still give true.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Clears the dirty flags and runs the included title bar's bindings.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flag inside one synchronized block keeps an invalidateAll from
        // another thread from slipping between the two steps. The title bar is then executed
        // outside the lock.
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
