/*
 * Binds one order product row from an OrderProduct item. It fills the name, count, formatted total
 * price and group text, and it passes the spec description to the RecyclerView's spec adapter. The
 * only variable is the item. Setting it marks bit 0x1 and requests a rebind. executeBindings then
 * recomputes every value and pushes it to all six bound views in one block. The group row and the
 * RecyclerView are hidden when their source string is empty.
 */
package com.pelvano.mdcm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class ItemOrderProductBindingImpl extends ItemOrderProductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemOrderProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 7 views, and the private constructor reads them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemOrderProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root layout. Index 1 is llGroup, 6 is recyclerView, 2 is tvGroup, 4 is
        // tvProductCount, 3 is tvProductName and 5 is tvProductPrice. The superclass takes them in
        // this argument order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the layout tags that mapBindings used to locate these views.
        this.llGroup.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.tvGroup.setTag(null);
        this.tvProductCount.setTag(null);
        this.tvProductName.setTag(null);
        this.tvProductPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and 0x1 is the item bit. The single mask 0x3 in
                // executeBindings covers both.
                mDirtyFlags = 0x2L;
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
        // Only id 82 is accepted. Any other id returns false, and a non-OrderProduct value throws
        // ClassCastException.
        if (82 == variableId) {
            setItem((com.pelvano.mdcm.bean.OrderProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.pelvano.mdcm.bean.OrderProduct Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setItem call made during the bind marks
        // the binding dirty for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvano.mdcm.bean.OrderProduct item = mItem;
        double itemTotalRetailPrice = 0.0;
        boolean itemSpecDescIsEmpty = false;
        java.lang.String itemGetSpecDesc = null;
        boolean javaLangStringItemGroupStrIsEmpty = false;
        java.lang.String itemGetGroupStr = null;
        int javaLangStringItemGroupStrIsEmpty0 = 0;
        int itemSpecDescIsEmptyItemSpecNull1 = 0;
        java.lang.String javaLangStringFormatItemTotalRetailPriceJavaLangObjectNull4 = null;
        java.lang.String gONEItemProductName3 = null;
        java.lang.String tvProductCountAndroidStringNull = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item, the price stays 0.0 and the spec and group strings stay null.
                // The two MDCObjectUtils helpers are still called and receive the null item. The
                // price is formatted with the two_price string resource and the default locale.
                if (item != null) {
                    // read item.totalRetailPrice
                    itemTotalRetailPrice = item.getTotalRetailPrice();
                    // read item.specDesc
                    itemGetSpecDesc = item.getSpecDesc();
                    // read item.groupStr
                    itemGetGroupStr = item.getGroupStr();
                }
                // read com.pelvano.mdcm.utils.MDCObjectUtils.setProductName(item)
                gONEItemProductName3 = com.pelvano.mdcm.utils.MDCObjectUtils.setProductName(item);
                // read com.pelvano.mdcm.utils.MDCObjectUtils.setProductCount(item)
                tvProductCountAndroidStringNull = com.pelvano.mdcm.utils.MDCObjectUtils.setProductCount(item);
                // read String.format(@string/two_price, item.totalRetailPrice)
                javaLangStringFormatItemTotalRetailPriceJavaLangObjectNull4 = java.lang.String.format(tvProductPrice.getResources().getString(com.pelvano.mdcm.R.string.two_price), itemTotalRetailPrice);
                // A null spec description leaves isEmpty false, so the RecyclerView stays VISIBLE.
                // Only an empty string, such as "", makes it GONE.
                if (itemGetSpecDesc != null) {
                    // read item.specDesc.isEmpty()
                    itemSpecDescIsEmpty = itemGetSpecDesc.isEmpty();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemSpecDescIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // Follows the same rule as the spec description: a null groupStr keeps llGroup
                // VISIBLE with null text, and only "" hides it.
                if (itemGetGroupStr != null) {
                    // read item.groupStr.isEmpty()
                    javaLangStringItemGroupStrIsEmpty = itemGetGroupStr.isEmpty();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(javaLangStringItemGroupStrIsEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read item.specDesc.isEmpty() ? View.GONE : View.VISIBLE
                itemSpecDescIsEmptyItemSpecNull1 = ((itemSpecDescIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read item.groupStr.isEmpty() ? View.GONE : View.VISIBLE
                javaLangStringItemGroupStrIsEmpty0 = ((javaLangStringItemGroupStrIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.llGroup.setVisibility(javaLangStringItemGroupStrIsEmpty0);
            // specAdapter receives the raw spec string even when it is null or empty. The
            // visibility call on the next line then decides whether the list is shown.
            com.pelvano.mdcm.adapter.MDCAdapterBindingKt.specAdapter(this.recyclerView, itemGetSpecDesc);
            this.recyclerView.setVisibility(itemSpecDescIsEmptyItemSpecNull1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroup, itemGetGroupStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductCount, tvProductCountAndroidStringNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, gONEItemProductName3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductPrice, javaLangStringFormatItemTotalRetailPriceJavaLangObjectNull4);
        }
    }
}
