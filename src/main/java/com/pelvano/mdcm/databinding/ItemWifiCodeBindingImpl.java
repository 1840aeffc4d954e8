/*
 * Binds one list row that shows a QR code: a TextView with a formatted code number, an ImageView
 * loaded from the item's url, and a TextView whose click passes the row's item to the view model's
 * saveQrCode. The setters store a value, set a bit in mDirtyFlags and ask for a rebind.
 * executeBindings later copies and clears those bits under the lock and refreshes only the views
 * that depend on them. Bit 0x1 is the item, 0x2 the view model and 0x4 marks a full refresh that
 * also attaches the click listener.
 */
package com.pelvano.mdcm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvano.mdcm.R;

public class ItemWifiCodeBindingImpl extends ItemWifiCodeBinding implements com.pelvano.mdcm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout root;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Asks mapBindings for four views, indexed 0 to 3: the root LinearLayout and the three bound
     * children that the private constructor casts.
     */
    public ItemWifiCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWifiCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once its reference is held, so the tag is not left on the
        // bound views.
        this.root.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 1);
        // This runs after the field initializer, so mDirtyFlags ends as 0x4 rather than all ones,
        // and the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but every branch in executeBindings tests a mask that includes
                // 0x4, so one pass refreshes all views and the listener.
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
        boolean variableSet = true;
        // Id 82 routes to setItem and 149 to setViewModel; any other id returns false so the
        // caller knows this layout has no such variable.
        if (82 == variableId) {
            setItem((com.pelvano.mdcm.bean.QrCode) variable);
        }
        else if (149 == variableId) {
            setViewModel((com.pelvano.mdcm.vm.WifiCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.pelvano.mdcm.bean.QrCode Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.WifiCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view model is read only when a click happens, so no branch in executeBindings
            // tests 0x2, and changing it redraws nothing.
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
            // Flags are copied and cleared under the same lock the setters use, so a setter that
            // runs during this pass sets its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringMboundView2AndroidStringWifiCodeNoMItemGetQrCodeNo = null;
        com.pelvano.mdcm.bean.QrCode mItem = this.mItem;
        com.pelvano.mdcm.vm.WifiCodeViewModel mViewModel = this.mViewModel;
        java.lang.String mItemUrl = null;

        // Mask 0x5 is item (0x1) or full refresh (0x4). With a null item, url stays null and the
        // format call receives a null argument.
        if ((dirtyFlags & 0x5L) != 0) {



                if (mItem != null) {
                    // read mItem.url
                    mItemUrl = mItem.getUrl();
                    // read mItem.qrCodeNo
                    javaLangStringMboundView2AndroidStringWifiCodeNoMItemGetQrCodeNo = mItem.getQrCodeNo();
                }


                // read @string/wifi_code_no
                javaLangStringMboundView2AndroidStringWifiCodeNoMItemGetQrCodeNo = java.lang.String.format(mboundView1.getResources().getString(R.string.wifi_code_no), javaLangStringMboundView2AndroidStringWifiCodeNoMItemGetQrCodeNo);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringMboundView2AndroidStringWifiCodeNoMItemGetQrCodeNo);
            // setQrCode receives the item's url, which is null when there is no item.
            com.pelvano.mdcm.adapter.MDCAdapterBindingKt.setQrCode(this.mboundView2, mItemUrl);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full refresh, because its object never changes
            // after the constructor.
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView3, mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mItem
        com.pelvano.mdcm.bean.QrCode mItem = this.mItem;
        // viewModel
        com.pelvano.mdcm.vm.WifiCodeViewModel mViewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Fields are read at click time, so the newest item and view model are used. A null view
        // model makes the click do nothing, while a null item is passed on to saveQrCode as it is.
        viewModelJavaLangObjectNull = (mViewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            mViewModel.saveQrCode(mItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
