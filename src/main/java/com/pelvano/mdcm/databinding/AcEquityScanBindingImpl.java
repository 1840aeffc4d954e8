/*
 * Binds a scan screen's layout to a light flag and an EquityScanViewModel. Each setter stores its
 * value, sets a dirty bit and requests a rebind. executeBindings later reads those bits and pushes
 * only the affected values into the views. The light flag picks the icon on the second image view,
 * and the view model supplies the click listeners: back on the first image view and lightAction on
 * the second. All bits live in mDirtyFlags, guarded by synchronized(this), and each binding pass
 * takes them and clears them as one snapshot.
 */
package com.pelvano.mdcm.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.pelvano.mdcm.R;
import com.pelvano.mdcm.vm.EquityScanViewModel;
import com.zb.baselibs.adapter.AdapterBindingKt;

public class AcEquityScanBindingImpl extends AcEquityScanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression; each gets a fixed slot in the bindings
        // array after the three bound views at slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_full, 3);
        sViewsWithIds.put(R.id.capture_preview, 4);
        sViewsWithIds.put(R.id.capture_mask_top, 5);
        sViewsWithIds.put(R.id.capture_crop_view, 6);
        sViewsWithIds.put(R.id.capture_scan_line, 7);
        sViewsWithIds.put(R.id.capture_mask_bottom, 8);
        sViewsWithIds.put(R.id.capture_mask_left, 9);
        sViewsWithIds.put(R.id.capture_mask_right, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    // listeners
    private OnClickListenerImpl lightClickListenerM;
    private OnClickListenerImpl1 backClickListenerM;

    public AcEquityScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array: slot 0 is the root layout, slots 1 and 2 are the
        // bound image views, and slots 3 to 10 are the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AcEquityScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[6]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[5]
            , (SurfaceView) bindings[4]
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags removes the markers the layout used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Until this runs, mDirtyFlags holds all ones; invalidateAll narrows it to the single
        // invalidate-all bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough for a full rebind because it falls inside both the 0x5
                // mask used for the icon and the 0x6 mask used for the listeners.
                mDirtyFlags = 0x4L;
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
        // Unknown ids change nothing and return false, so the caller knows this layout does not
        // use that variable.
        boolean variableSet = true;
        if (83 == variableId) {
            setLightOn((Boolean) variable);
        }
        else if (149 == variableId) {
            setViewModel((EquityScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLightOn(boolean LightOn) {
        this.mLightOn = LightOn;
        synchronized(this) {
            // Marks only the light bit, so the next pass refreshes the icon but leaves the click
            // listeners untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable EquityScanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a setter called during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean lightOn = mLightOn;
        Drawable lightDrawable = null;
        EquityScanViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelLightActionListener = null;
        OnClickListenerImpl1 viewModelBackListener = null;

        if ((dirtyFlags & 0x5L) != 0) {
            if (lightOn) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        // Example: after setLightOn(true) the bits are 0x1. Since 0x1 & 0x5 is non-zero,
        // ic_light_on is loaded; since 0x1 & 0x6 is zero, the listener block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // torch icon follows the light state
            lightDrawable = lightOn ? AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_light_on) : AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_light_off);
        }
        // With a null view model both listeners stay null and are passed on as null, so no click
        // action is bound to either image view.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel::lightAction
                viewModelLightActionListener = ((lightClickListenerM == null) ? (lightClickListenerM = new OnClickListenerImpl()) : lightClickListenerM).setValue(viewModel);
                // read viewModel::back
                viewModelBackListener = ((backClickListenerM == null) ? (backClickListenerM = new OnClickListenerImpl1()) : backClickListenerM).setValue(viewModel);
            }
            AdapterBindingKt.onClickDelayed(this.mboundView1, viewModelBackListener);
            AdapterBindingKt.onClickDelayed(this.mboundView2, viewModelLightActionListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, lightDrawable);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private EquityScanViewModel value;
        public OnClickListenerImpl setValue(EquityScanViewModel value) {
            this.value = value;
            // Returning null for a null view model hands the binding a null listener rather than
            // one that holds no view model.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.lightAction(view);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private EquityScanViewModel value;
        public OnClickListenerImpl1 setValue(EquityScanViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.back(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lightOn
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): lightOn false
        flag 4 (0x10L): lightOn true
    flag mapping end*/
}
