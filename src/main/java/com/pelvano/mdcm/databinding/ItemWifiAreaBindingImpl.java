/*
 * Binds a Wi-Fi area row: a Table item's name is shown as text, isSelect picks the select or
 * unselect icon, and the icon is visible only while the view model's AcWifiAreaManagerBinding
 * reports isManager. Besides the four setters, the row observes that outer binding in observable
 * slot 0, so a change to its isManager property marks this row dirty without any setter call.
 * executeBindings consumes the dirty bits and refreshes only the affected views. A click on the
 * row calls WifiAreaManagerViewModel.toEditWifi with item and position.
 */
package com.pelvano.mdcm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemWifiAreaBindingImpl extends ItemWifiAreaBinding implements com.pelvano.mdcm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemWifiAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: the root RelativeLayout, the icon ImageView and the name
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWifiAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to the superclass reserves one observable slot, slot 0, which is used for
        // the view model's binding.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback90 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings are 0x1 observed binding replaced, 0x2 item, 0x4 position, 0x8
                // isSelect, 0x10 viewModel, 0x20 isManager changed and 0x40 full rebind.
                mDirtyFlags = 0x40L;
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
        // IDs 82, 94, 74 and 149 route to item, position, isSelect and view model. Other IDs
        // return false, a wrong type throws ClassCastException, and a null for 74 fails on
        // unboxing.
        if (82 == variableId) {
            setItem((com.pelvano.mdcm.bean.Table) variable);
        }
        else if (94 == variableId) {
            setPosition((Integer) variable);
        }
        else if (74 == variableId) {
            setIsSelect((Boolean) variable);
        }
        else if (149 == variableId) {
            setViewModel((com.pelvano.mdcm.vm.WifiAreaManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.pelvano.mdcm.bean.Table Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setIsSelect(boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.WifiAreaManagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other local field ID is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBinding((AcWifiAreaManagerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBinding(AcWifiAreaManagerBinding ViewModelBinding, int fieldId) {
        // whole binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // isManager changed
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared together under the lock, so a setter call or field
            // change during the pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvano.mdcm.bean.Table item = mItem;
        java.lang.Integer position = mPosition;
        boolean isSelect = mIsSelect;
        com.pelvano.mdcm.vm.WifiAreaManagerViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable isSelectIconSelectIconUnselect = null;
        AcWifiAreaManagerBinding viewModelBinding = null;
        java.lang.String itemTableName = null;
        boolean viewModelBindingIsManager = false;
        int viewModelBindingIsManagerVISIBLEGONE = 0;

        // Mask 0x42 is item or full rebind; a null item leaves the name null.
        if ((dirtyFlags & 0x42L) != 0) {

                if (item != null) {
                    // read item.tableName
                    itemTableName = item.getTableName();
                }
        }
        // Mask 0x48 is isSelect or full rebind.
        if ((dirtyFlags & 0x48L) != 0) {
                if((dirtyFlags & 0x48L) != 0) {
                    if(isSelect) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read isSelect ? @drawable/icon_select : @drawable/icon_unselect
                isSelectIconSelectIconUnselect = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), isSelect ? com.pelvano.mdcm.R.drawable.icon_select : com.pelvano.mdcm.R.drawable.icon_unselect);
        }

        // Mask 0x71 covers a full rebind, a new view model, an isManager change and a replaced
        // observed binding, since each of these can change the icon's visibility.
        if ((dirtyFlags & 0x71L) != 0) {



                if (viewModel != null) {
                    // read viewModel.binding
                    viewModelBinding = viewModel.getBinding();
                }
            // Registering on every pass moves observation to the current view model's binding.
            // With a null view model, null is registered, which drops the old observation, and
            // isManager falls back to false so the icon is GONE.
            updateRegistration(0, viewModelBinding);


                if (viewModelBinding != null) {
                    // read viewModel.binding.isManager
                    viewModelBindingIsManager = viewModelBinding.getIsManager();
                }
                if((dirtyFlags & 0x71L) != 0) {
                    if(viewModelBindingIsManager) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                        // read viewModel.binding.isManager ? View.VISIBLE : View.GONE
                        viewModelBindingIsManagerVISIBLEGONE = ((viewModelBindingIsManager) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished

        if ((dirtyFlags & 0x40L) != 0) {
                // Click wiring depends on no variable and is set once per full rebind.
                com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView0, mCallback90);
        }
        if ((dirtyFlags & 0x48L) != 0) {
                // The select/unselect drawable is applied as the ImageView's background, not as
                // its image source.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, isSelectIconSelectIconUnselect);
        }
        // For example, when isManager flips on the observed binding, onChangeViewModelBinding sets
        // 0x20. Since 0x20 & 0x71 is nonzero, the visibility is recomputed; since 0x20 & 0x42 and
        // 0x20 & 0x48 are zero, the text and icon drawable stay as they are.
        if ((dirtyFlags & 0x71L) != 0) {
                this.mboundView1.setVisibility(viewModelBindingIsManagerVISIBLEGONE);
        }
        if ((dirtyFlags & 0x42L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTableName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = mPosition;
        // item
        com.pelvano.mdcm.bean.Table item = mItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.pelvano.mdcm.vm.WifiAreaManagerViewModel viewModel = mViewModel;



        // Item, position and view model are read at click time, and with no view model the click
        // is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.toEditWifi(item, position);
        }
    }
}
