/*
 * Binding for a settings layout that includes view_title. The constructor maps 10 slots (the root,
 * the included title bar and eight views by id: switches, a seek bar, a text view and an ad
 * container) into fields. invalidateAll marks this binding and the title bar, and
 * hasPendingBindings checks both. executeBindings clears this flag and then runs the title bar's
 * bindings.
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
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.fast.charging.charger.battery.charger.batterysaver.fastchargerstar.R;

public class SettingsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeBindings;
    @Nullable
    private static final SparseIntArray viewIds;
    @NonNull
    public final CardView adCard;
    @NonNull
    public final Switch airplaneSwitch;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final Switch ringtoneSwitch;
    @NonNull
    public final SeekBar volumeSeekBar;
    @NonNull
    public final Switch smartFeatureSwitch;
    @NonNull
    public final TextView volumeText;
    @NonNull
    public final Switch vibrateSwitch;
    /**
     * Read from slot 1, the included layout's binding. invalidateAll and hasPendingBindings call
     * into it, so it must be assigned before they run.
     */
    @Nullable
    public final TitleBarBinding titleBar;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * All bits set, so hasPendingBindings() is true before the first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        includeBindings = new ViewDataBinding.IncludedLayouts(10);
        // The include is in the root (index 0) and takes slot 1. The eight ids below take slots 2
        // to 9, so mapBindings maps 10 slots.
        includeBindings.setIncludes(0, new String[] {"view_title"}, new int[] {1}, new int[] {R.layout.view_title});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.sw_ringtone, 2);
        viewIds.put(R.id.tv_volume, 3);
        viewIds.put(R.id.sb_volume, 4);
        viewIds.put(R.id.sw_vibrate, 5);
        viewIds.put(R.id.sw_smart_feature, 6);
        viewIds.put(R.id.sw_airplane, 7);
        viewIds.put(R.id.cv_ad_container, 8);
        viewIds.put(R.id.fl_ad_container, 9);
    }

    public SettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field is declared to the base class, though onFieldChange handles none.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, includeBindings, viewIds);
        this.adCard = (CardView) bindings[8];
        this.airplaneSwitch = (Switch) bindings[7];
        this.adContainer = (FrameLayout) bindings[9];
        this.ringtoneSwitch = (Switch) bindings[2];
        this.titleBar = (TitleBarBinding) bindings[1];
        // Links the title bar to this binding as its container in the library.
        setContainedBinding(this.titleBar);
        this.volumeSeekBar = (SeekBar) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.smartFeatureSwitch = (Switch) bindings[6];
        this.vibrateSwitch = (Switch) bindings[5];
        this.volumeText = (TextView) bindings[3];
        setRootTag(root);
        // Comes after the titleBar assignment because invalidateAll calls titleBar.invalidateAll.
        invalidateAll();
    }

    /**
     * The included title bar is invalidated too, because hasPendingBindings() checks its flags as
     * well.
     */
    public void invalidateAll() {
        synchronized(this) {
                // Only non-zero matters for 0x2: hasPendingBindings tests != 0, and
                // executeBindings writes 0.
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
        // Consulted only when this binding's flag is 0, so a dirty title bar alone still yields
        // true.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Clears the dirty flags and runs the included title bar's bindings.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // One lock covers both the copy and the reset, so a concurrent invalidateAll is not lost
        // between them. The title bar then runs outside the lock.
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
