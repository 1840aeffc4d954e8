/*
 * Binds one goods row inside a LinearLayout. It shows the bound Good's name, a monthly-sales
 * string and a retail-price string, each count or price formatted into a string resource. The flag
 * bits are 0x1 for item, 0x2 for position, 0x4 for view model and 0x8 for a full refresh. Setters
 * only record bits and request a rebind; executeBindings later consumes the bits and sets the
 * three texts, and on a full refresh it also attaches the click listener to tvTop. That click
 * reads the current position and view model and calls setTop when a view model is present.
 */
package com.pelvano.mdcm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvano.mdcm.R;

public class ItemGoodSortBindingImpl extends ItemGoodSortBinding implements com.pelvano.mdcm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views carry no binding expressions. They are looked up by id into slots 5 to
        // 8 of the bindings array so the super constructor can still receive them.
        sViewsWithIds.put(R.id.cl_good, 5);
        sViewsWithIds.put(R.id.imageView6, 6);
        sViewsWithIds.put(R.id.tv_praise, 7);
        sViewsWithIds.put(R.id.tv_e, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ItemGoodSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are used: the root at 0, four expression-bound views at 1 to 4, and the four
        // views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemGoodSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot that sViewsWithIds assigned; for example, bindings[5] is
        // the ConstraintLayout with id cl_good and bindings[6] is the ImageView with id
        // imageView6.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The root LinearLayout is not passed to the super class and is held here only so its tag
        // can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGoodName.setTag(null);
        this.tvMonthSale.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTop.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback5 exists, because the first bind attaches it to tvTop.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit 0x8 is part of both masks, 0x9 and 0x8, so one bit sets all
                // texts and the listener.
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
        // The supported ids are 82, 94 and 149; any other id returns false.
        if (82 == variableId) {
            setItem((com.pelvano.mdcm.bean.Good) variable);
        }
        else if (94 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (149 == variableId) {
            setViewModel((com.pelvano.mdcm.vm.GoodSortViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.pelvano.mdcm.bean.Good Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 alone triggers the text step through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 is in no mask; position is only read when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.GoodSortViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in no mask; the view model is only read when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are watched, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags to zero under the lock keeps a concurrent setter's bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvano.mdcm.bean.Good item = mItem;
        java.lang.Integer position = mPosition;
        com.pelvano.mdcm.vm.GoodSortViewModel viewModel = mViewModel;
        double itemRetailPrice = 0;
        int itemMonthlySales = 0;
        java.lang.String itemGoodsName = null;
        java.lang.String stringFormatTvMonthSaleAndroidStringMonthlySaleItemMonthlyS = null;
        java.lang.String stringFormatTvPriceAndroidStringPriceItemRetailPriceRMB = null;

        // Example: with dirtyFlags 0x1 or 0x8 this block runs. A null item leaves monthly sales at
        // 0 and the price at 0.0, and both are still formatted into their strings, while the name
        // stays null. String.format here uses the default locale.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.retailPrice
                    itemRetailPrice = item.getRetailPrice();
                    // read item.monthlySales
                    itemMonthlySales = item.getMonthlySales();
                    // read item.goodsName
                    itemGoodsName = item.getGoodsName();
                }


                // read @string/monthly_sale
                stringFormatTvMonthSaleAndroidStringMonthlySaleItemMonthlyS = java.lang.String.format(tvMonthSale.getResources().getString(R.string.monthly_sale), itemMonthlySales);
                // read @string/price
                stringFormatTvPriceAndroidStringPriceItemRetailPriceRMB = java.lang.String.format(tvPrice.getResources().getString(R.string.price), itemRetailPrice);
        }
        // Uses the same 0x9 mask, so the three texts are always written together.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodName, itemGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonthSale, stringFormatTvMonthSaleAndroidStringMonthlySaleItemMonthlyS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, stringFormatTvPriceAndroidStringPriceItemRetailPriceRMB);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // mCallback5 is fixed after construction, so it is only handed to the onClickDelayed
            // adapter on a full refresh.
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.tvTop, mCallback5);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = mPosition;
        // viewModel
        com.pelvano.mdcm.vm.GoodSortViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Uses local copies so the check and the call see one view model; with no view model the
        // click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.setTop(position);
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
