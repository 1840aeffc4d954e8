/*
 * Fills one area tab. The area name goes to tvTab, shown in fake bold while the area is selected,
 * and tvIndicator is visible only for the selected area. A delayed click listener on the row root
 * is attached on the first binding pass. It forwards taps to _internalCallbackOnClick, which calls
 * TableViewModel.selectArea with the position stored at the moment of the tap. Setters mark dirty
 * bits and request a rebind, but executeBindings refreshes views only for item changes, since
 * position and viewModel are read only when a tap arrives.
 */
package com.pelvano.mdcm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zb.baselibs.adapter.AdapterBindingKt;

public class ItemTableAreaTabBindingImpl extends ItemTableAreaTabBinding implements com.pelvano.mdcm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback99;

    public ItemTableAreaTabBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are the root LinearLayout at 0, tvTab at 1 and tvIndicator at 2,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The click listener is created once per binding with source id 1 and routes taps back into
     * this object, so it always sees the latest mViewModel and mPosition.
     */
    private ItemTableAreaTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIndicator.setTag(null);
        this.tvTab.setTag(null);
        setRootTag(root);
        // listeners
        mCallback99 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that attaches the click listener, so attaching happens on
                // this first pass and again only after another invalidateAll.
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
        // 82: item, 94: position, 149: viewModel
        if (82 == variableId) {
            setItem((com.pelvano.mdcm.bean.TableArea) variable);
        }
        else if (94 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (149 == variableId) {
            setViewModel((com.pelvano.mdcm.vm.TableViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.pelvano.mdcm.bean.TableArea Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // No update block tests 0x2 (nor 0x4 from setViewModel), so these setters change no view;
        // the new values take effect at the next tap.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.TableViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvano.mdcm.bean.TableArea item = mItem;
        java.lang.String itemAreaName = null;
        boolean itemSelect = false;
        int itemSelectViewVISIBLEViewGONE = 0;

        // 0x9 covers item and invalidateAll. A null item leaves the name null and select false, so
        // the indicator is GONE, its space drops out of the row, and the tab text is not bold.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.areaName
                    itemAreaName = item.getAreaName();
                    // read item.select
                    itemSelect = item.getSelect();
                }


                // read ((item.select) ? View.VISIBLE : View.GONE)
                itemSelectViewVISIBLEViewGONE = ((itemSelect) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener needs no re-attaching when variables change, because it reads its state
            // at tap time.
            AdapterBindingKt.onClickDelayed(this.mboundView0, (android.view.View.OnClickListener)mCallback99);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.tvIndicator.setVisibility(itemSelectViewVISIBLEViewGONE);
            AdapterBindingKt.fakeBold(this.tvTab, itemSelect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTab, itemAreaName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.pelvano.mdcm.vm.TableViewModel viewModel = mViewModel;
        // position
        java.lang.Integer position = mPosition;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The view model and position are read once into locals, so the null check and the
        // selectArea call use the same view model. A tap with no view model does nothing.
        if (viewModelJavaLangObjectNull) {



            viewModel.selectArea(position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
