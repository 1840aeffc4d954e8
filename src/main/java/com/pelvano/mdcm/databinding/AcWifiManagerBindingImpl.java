/*
 * Binds a list screen to a WifiManagerViewModel, a right-label string and an isManager flag. Each
 * setter sets one dirty bit and requests a rebind. executeBindings takes a snapshot of the bits,
 * clears them, and updates only the views whose inputs changed. The view model supplies the list
 * adapter and three click targets: back, right and bottom button. isManager chooses the action
 * icon's visibility and the action text, and the right string goes straight to the right label. No
 * observable fields are registered, so changes arrive only through the setters or setVariable.
 */
package com.pelvano.mdcm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvano.mdcm.R;

public class AcWifiManagerBindingImpl extends AcWifiManagerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // top_layout goes to slot 7 and bottom_layout to slot 8. The constructor passes both slots
        // to the superclass.
        sViewsWithIds.put(R.id.top_layout, 7);
        sViewsWithIds.put(R.id.bottom_layout, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout bottomButton;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView actionText;
    @NonNull
    private final android.widget.ImageView backIcon;
    @NonNull
    private final android.widget.ImageView actionIcon;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    private final android.widget.TextView rightText;
    // listeners
    private OnClickListenerImpl2 backListener;
    private OnClickListenerImpl bottomBtnListener;
    private OnClickListenerImpl1 rightListener;

    public AcWifiManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills nine slots: the root, seven bound views and the two id-only layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AcWifiManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            );
        this.bottomButton = (android.widget.LinearLayout) bindings[4];
        this.bottomButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionText = (android.widget.TextView) bindings[6];
        this.actionText.setTag(null);
        this.backIcon = (android.widget.ImageView) bindings[1];
        this.backIcon.setTag(null);
        this.actionIcon = (android.widget.ImageView) bindings[5];
        this.actionIcon.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.rightText = (android.widget.TextView) bindings[2];
        this.rightText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every mask tested later (0xa, 0xc and 0x9), so a full
                // invalidation rebinds the listeners, the adapter, the isManager-driven views and
                // the right text.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Ids 103, 149 and 70 select right, viewModel and isManager. The (boolean) cast unboxes
        // its argument, so passing null with id 70 throws NullPointerException.
        if (103 == variableId) {
            setRight((java.lang.String) variable);
        }
        else if (149 == variableId) {
            setViewModel((com.pelvano.mdcm.vm.WifiManagerViewModel) variable);
        }
        else if (70 == variableId) {
            setIsManager((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRight(@Nullable java.lang.String Right) {
        this.mRight = Right;
        synchronized(this) {
            // Bit 0x1 is tested only by mask 0x9, so a new right string redraws rightText alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.WifiManagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0xa, which rebinds the three click listeners and the
            // adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    public void setIsManager(boolean IsManager) {
        this.mIsManager = IsManager;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xc, which recomputes the action icon's visibility and the
            // action text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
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
            // Taking the snapshot and clearing it under the lock keeps any setter calls made
            // during this pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String right = mRight;
        com.pelvano.mdcm.vm.WifiManagerViewModel viewModel = mViewModel;
        boolean isManager = mIsManager;
        int viewModelIsManagerViewVISIBLEViewGONE = 0;
        java.lang.String viewModelIsManagerActionTextAndroidStringAddWifiActionTextAndroidStringDeleteWifi = null;
        com.pelvano.mdcm.adapter.BaseAdapter<com.pelvano.mdcm.bean.Wifi> viewModelGetAdapter = null;
        OnClickListenerImpl viewModelBottomBtnListener = null;
        OnClickListenerImpl1 viewModelRightListener = null;
        OnClickListenerImpl2 viewModelBackListener = null;

        // This block runs when viewModel changed or when everything was invalidated.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null model leaves the adapter and all three listeners null, and those nulls
                // are passed to the calls below.
                if (viewModel != null) {
                    // read viewModel.getAdapter()
                    viewModelGetAdapter = viewModel.getAdapter();


                    if (bottomBtnListener == null) {
                        bottomBtnListener = new OnClickListenerImpl();
                    }
                    // Each listener type is created once and afterwards only re-pointed at the
                    // current model. setValue yields null for a null model.
                    viewModelBottomBtnListener = bottomBtnListener.setValue(viewModel);


                    if (rightListener == null) {
                        rightListener = new OnClickListenerImpl1();
                    }
                    viewModelRightListener = rightListener.setValue(viewModel);


                    if (backListener == null) {
                        backListener = new OnClickListenerImpl2();
                    }
                    viewModelBackListener = backListener.setValue(viewModel);
                }
        }

        if ((dirtyFlags & 0xcL) != 0) {



                // For example, isManager true gives View.GONE for actionIcon and the delete_wifi
                // string, while false gives View.VISIBLE and the add_wifi string.
                if (isManager) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            // read isManager ? View.GONE : View.VISIBLE
            viewModelIsManagerViewVISIBLEViewGONE = ((isManager) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read isManager ? @string/delete_wifi : @string/add_wifi
            viewModelIsManagerActionTextAndroidStringAddWifiActionTextAndroidStringDeleteWifi = ((isManager) ? (actionText.getResources().getString(com.pelvano.mdcm.R.string.delete_wifi)) : ((actionText.getResources().getString(com.pelvano.mdcm.R.string.add_wifi))));
        }
        // All four of these calls depend only on the view model, so they share the same mask, 0xa.
        if ((dirtyFlags & 0xaL) != 0) {

            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.backIcon, viewModelBackListener);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.bottomButton, viewModelBottomBtnListener);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.rightText, viewModelRightListener);
            com.zb.baselibs.adapter.AdapterBindingKt.initAdapter(this.recyclerView, viewModelGetAdapter, 0, 1, com.pelvano.mdcm.R.color.black_f5, 0, false);
        }
        // The visibility and text were computed in the block above under the same mask, so the two
        // blocks run together.
        if ((dirtyFlags & 0xcL) != 0) {

            this.actionIcon.setVisibility(viewModelIsManagerViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, viewModelIsManagerActionTextAndroidStringAddWifiActionTextAndroidStringDeleteWifi);
        }
        // This block runs when right changed or on a full invalidation. A null right string is
        // passed to setText as is.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightText, right);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.vm.WifiManagerViewModel value;
        public OnClickListenerImpl setValue(com.pelvano.mdcm.vm.WifiManagerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Calls the model's bottomBtn. value is non-null because setValue runs only inside the
            // viewModel null check.
            this.value.bottomBtn(arg0); 
        }
    }
    /**
     * Forwards clicks on rightText to the model's right method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.vm.WifiManagerViewModel value;
        public OnClickListenerImpl1 setValue(com.pelvano.mdcm.vm.WifiManagerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.right(arg0); 
        }
    }
    /**
     * Forwards clicks on backIcon to the model's back method.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.vm.WifiManagerViewModel value;
        public OnClickListenerImpl2 setValue(com.pelvano.mdcm.vm.WifiManagerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): right
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): isManager
        flag 3 (0x8L): null
        flag 4 (0x10L): isManager ? View.GONE : View.VISIBLE
        flag 5 (0x20L): isManager ? View.GONE : View.VISIBLE
        flag 6 (0x40L): isManager ? @string/delete_wifi : @string/add_wifi
        flag 7 (0x80L): isManager ? @string/delete_wifi : @string/add_wifi
    flag mapping end*/
}
