/*
 * Binds a time-card item to a row that shows a `TimeCardView`, the card name, a formatted price
 * and a formatted expiry-day count. The `TimeCard` item, position and `EquityCardViewModel` arrive
 * through setters or `setVariable`. Each setter sets a dirty bit and requests a rebind.
 * `executeBindings` takes and clears the bits, builds the display strings from string resources
 * when the item or the full-refresh bit is set, and attaches the root click listener only on a
 * full refresh. A root click calls the view model's `toSendCard` with the current item and
 * position.
 */
package com.pelvano.mdcm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvano.mdcm.R;

public class ItemTimeCardBindingImpl extends ItemTimeCardBinding implements com.pelvano.mdcm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.pelvano.mdcm.views.TimeCardView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback108;

    public ItemTimeCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views go into slots 0 to 4: the root, the card view and three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTimeCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed to the superclass; this class keeps all five view references itself.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.pelvano.mdcm.views.TimeCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback108 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 1);
        // Requests the first full binding pass so the texts and the click listener are set before
        // any variable arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-refresh bit 0x8, which every binding block
                // checks.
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
        if (82 == variableId) {
            setItem((com.pelvano.mdcm.bean.TimeCard) variable);
        }
        else if (94 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (149 == variableId) {
            setViewModel((com.pelvano.mdcm.vm.EquityCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.pelvano.mdcm.bean.TimeCard Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item dirty; the 0x9 blocks react to it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // No binding block tests 0x2, so position only matters at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.EquityCardViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized(this) {
            // No binding block tests 0x4 either; the view model is read only at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock so that updates made while binding
            // trigger a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvano.mdcm.bean.TimeCard item = mItem;
        java.lang.Integer position = mPosition;
        com.pelvano.mdcm.vm.EquityCardViewModel viewModel = mViewModel;
        java.lang.String mboundView3AndroidStringCardPriceItemGetPrice = null;
        java.lang.String mboundView4AndroidStringCardExpireDaysItemGetExpireDays = null;
        com.pelvano.mdcm.bean.TimeCard itemTimeCard = null;
        int itemGetExpireDays = 0;
        java.lang.String cardPriceFormat = null;
        java.lang.String itemCardName = null;
        double itemGetPrice = 0.0;

        // Runs when the item changed (0x1) or on a full refresh (0x8).
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item, the name stays null, the price stays 0.0 and the day count
                // stays 0. These defaults still go through the formatting below, so the price and
                // day texts show formatted zeros rather than being empty.
                if (item != null) {
                    // read item.cardName
                    itemCardName = item.getCardName();
                    // read item.price
                    itemGetPrice = item.getPrice();
                    // read item.expireDays
                    itemGetExpireDays = item.getExpireDays();
                }


                // read @string/card_price
                cardPriceFormat = mboundView3.getResources().getString(R.string.card_price);
                // read @string/card_expire_days
                mboundView4AndroidStringCardExpireDaysItemGetExpireDays = mboundView4.getResources().getString(R.string.card_expire_days);
                // read String.format(@string/card_price, item.price)
                mboundView3AndroidStringCardPriceItemGetPrice = java.lang.String.format(cardPriceFormat, itemGetPrice);
                // read String.format(@string/card_expire_days, item.expireDays)
                mboundView4AndroidStringCardExpireDaysItemGetExpireDays = java.lang.String.format(mboundView4AndroidStringCardExpireDaysItemGetExpireDays, itemGetExpireDays);
                // The whole item, not a single field, is handed to `setTimeCardInfo` so the card
                // view can draw itself from it; a null item is passed through unchanged.
                itemTimeCard = item;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The click listener goes on the root view through the library's `onClickDelayed`
            // adapter and is attached only on a full refresh.
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView0, mCallback108);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // All four views are refreshed together when the 0x9 mask matches, so they always show
            // values from the same item.
            com.pelvano.mdcm.adapter.MDCAdapterBindingKt.setTimeCardInfo(this.mboundView1, itemTimeCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemCardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringCardPriceItemGetPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringCardExpireDaysItemGetExpireDays);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.pelvano.mdcm.bean.TimeCard item = mItem;
        // position
        java.lang.Integer position = mPosition;
        // viewModel
        com.pelvano.mdcm.vm.EquityCardViewModel viewModel = mViewModel;
        // viewModel.toSendCard(mItem, mPosition)
        boolean viewModelJavaLangObjectNull = false;

        // A click with no view model set is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // The item and position are passed as boxed values, and either may be null if its
            // setter was never called.
            viewModel.toSendCard(item, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
