/*
 * Binds the scan screen. Two ImageViews in the root get click listeners that forward to the view
 * model's back and lightAction methods. The second ImageView also shows a light-on or light-off
 * drawable chosen by lightOn. Setters record a dirty bit and request a rebind, and executeBindings
 * clears the bits under the lock and reapplies only the parts whose bits are set. The camera
 * preview, masks, scan line and description are only mapped to fields and get no bindings here.
 */
package com.pelvano.mdcm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvano.mdcm.R;

public class AcMemberSearchScanBindingImpl extends AcMemberSearchScanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no expressions fill slots 3 to 11 of the twelve-slot array. Slots 0
        // to 2 are the root and the two ImageViews that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelvano.mdcm.R.id.rl_full, 3);
        sViewsWithIds.put(com.pelvano.mdcm.R.id.capture_preview, 4);
        sViewsWithIds.put(com.pelvano.mdcm.R.id.capture_mask_top, 5);
        sViewsWithIds.put(com.pelvano.mdcm.R.id.capture_crop_view, 6);
        sViewsWithIds.put(com.pelvano.mdcm.R.id.capture_scan_line, 7);
        sViewsWithIds.put(com.pelvano.mdcm.R.id.capture_mask_bottom, 8);
        sViewsWithIds.put(com.pelvano.mdcm.R.id.capture_mask_left, 9);
        sViewsWithIds.put(com.pelvano.mdcm.R.id.capture_mask_right, 10);
        sViewsWithIds.put(com.pelvano.mdcm.R.id.tv_desc, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Cached listeners are reused across rebinds and repointed at the current view model.
     */
    private OnClickListenerImpl mViewModelLightActionAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelBackAndroidViewViewOnClickListener;

    /**
     * All bits stay set until the constructor's invalidateAll narrows the flags to the full-rebind
     * bit.
     */
    private long mDirtyFlags = -1L;

    public AcMemberSearchScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AcMemberSearchScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.view.SurfaceView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means full rebind. It passes both the 0x5 and the 0x6 masks, so the next
                // pass sets the drawable and both listeners.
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
        // There are no included bindings, so only this object's flags decide the answer.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 83 goes to setLightOn and id 149 to setViewModel, and any other id returns false. The
        // lightOn value must be a non-null Boolean, because the cast unboxes it.
        boolean variableSet = true;
        if (83 == variableId) {
            setLightOn((boolean) variable);
        }
        else if (149 == variableId) {
            setViewModel((com.pelvano.mdcm.vm.MemberSearchScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLightOn(boolean LightOn) {
        this.mLightOn = LightOn;
        synchronized(this) {
            // Bits are 0x1 for lightOn and 0x2 for viewModel, set under the lock that
            // executeBindings also takes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.MemberSearchScanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable field changes arrive
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter that races with this
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean lightOn = mLightOn;
        com.pelvano.mdcm.vm.MemberSearchScanViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelLightActionAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelBackAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable mboundView2AndroidDrawableLightOffViewDataBindingSafeUnboxLightOnMboundView2AndroidDrawableLightOnMboundView2AndroidDrawableLightOff = null;

        // Mask 0x5 means lightOn changed or a full rebind. The drawable is loaded through
        // AppCompatResources with mboundView2's context: ic_light_on when lightOn is true,
        // ic_light_off when it is false.
        if ((dirtyFlags & 0x5L) != 0) {



                if (lightOn) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }


            // read lightOn ? ic_light_on : ic_light_off
            mboundView2AndroidDrawableLightOffViewDataBindingSafeUnboxLightOnMboundView2AndroidDrawableLightOnMboundView2AndroidDrawableLightOff = lightOn ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_light_on) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_light_off);
        }
        // Mask 0x6 means viewModel changed or a full rebind; with a null view model, both
        // listeners stay null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.lightAction
                    if (mViewModelLightActionAndroidViewViewOnClickListener == null) {
                        mViewModelLightActionAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelLightActionAndroidViewViewOnClickListener = mViewModelLightActionAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel.back
                    if (mViewModelBackAndroidViewViewOnClickListener == null) {
                        mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    viewModelBackAndroidViewViewOnClickListener = mViewModelBackAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }

        // Example: setLightOn(true) alone leaves dirtyFlags at 0x1. 0x1 & 0x6 is zero, so the
        // listeners are kept. 0x1 & 0x5 is nonzero, so mboundView2 switches to ic_light_on.
        if ((dirtyFlags & 0x6L) != 0) {

            // mboundView1 forwards clicks to back. mboundView2 forwards to lightAction and is also
            // the view whose drawable tracks lightOn.
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView1, viewModelBackAndroidViewViewOnClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView2, viewModelLightActionAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, mboundView2AndroidDrawableLightOffViewDataBindingSafeUnboxLightOnMboundView2AndroidDrawableLightOnMboundView2AndroidDrawableLightOff);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.vm.MemberSearchScanViewModel value;
        /**
         * setValue returns null for a null view model, so a null listener is passed on; otherwise
         * it returns itself aimed at the new model, and clicks go to lightAction.
         */
        public OnClickListenerImpl setValue(com.pelvano.mdcm.vm.MemberSearchScanViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.lightAction(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.vm.MemberSearchScanViewModel value;
        /**
         * Same pattern as OnClickListenerImpl, but clicks are forwarded to the view model's back
         * method.
         */
        public OnClickListenerImpl1 setValue(com.pelvano.mdcm.vm.MemberSearchScanViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.back(arg0); 
        }
    }
}
