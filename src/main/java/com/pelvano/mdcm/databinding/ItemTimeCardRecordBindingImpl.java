/*
 * Binds one time-card usage record to an expandable row. The row shows the card view, the card
 * name and number, a phone, a times count, shop and time details, a staff name and a show-more
 * toggle. The `TimeCardRecord` item, position and `EquityCardViewModel` arrive through setters or
 * `setVariable`, each setting a dirty bit and requesting a rebind. `executeBindings` recomputes
 * the item-derived values when the item changes and recomputes the staff name when the item or the
 * view model changes. The staff name comes from the view model's worker-id map. Clicking the
 * toggle area calls `toShowMore` with the item and position, and the next item update flips the
 * icon, text and detail visibility.
 */
package com.pelvano.mdcm.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.pelvano.mdcm.R;
import com.pelvano.mdcm.utils.MDCObjectUtils;

import java.util.HashMap;

public class ItemTimeCardRecordBindingImpl extends ItemTimeCardRecordBinding implements com.pelvano.mdcm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // `R.id.view2` is mapped to slot 13, so `mapBindings` places that view in the last slot
        // even though no expression binds it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view2, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.pelvano.mdcm.views.TimeCardView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback109;

    public ItemTimeCardRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots hold the root, the bound views in slots 1 to 12 and the id-mapped view in
        // slot 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemTimeCardRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 13 is handed to the superclass, which keeps it as a field; the bound views in slots
        // 0 to 12 are kept in this class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.pelvano.mdcm.views.TimeCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback109 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 1);
        // Starts with a full binding pass so every view, the staff name and the click listener are
        // set up once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only the full-refresh bit 0x8, which all three masks used in
                // `executeBindings` include.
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
        // The ids match those passed to `notifyPropertyChanged` in the setters; any other id
        // returns false.
        if (82 == variableId) {
            setItem((com.pelvano.mdcm.bean.TimeCardRecord) variable);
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

    public void setItem(@Nullable com.pelvano.mdcm.bean.TimeCardRecord Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 (item) feeds both the 0x9 item block and the 0xd staff-name block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 is in no mask, so a new position updates no view and is only read on click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.EquityCardViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized(this) {
            // Bit 0x4 is part of mask 0xd, so a new view model refreshes the staff name from its
            // map.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock lets setters running during binding queue another pass
            // instead of losing their bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvano.mdcm.bean.TimeCardRecord item = mItem;
        java.lang.Integer position = mPosition;
        com.pelvano.mdcm.vm.EquityCardViewModel viewModel = mViewModel;
        int itemShowMoreVisibility = 0;
        java.lang.String itemGetShopName = null;
        java.lang.String phone = null;
        Drawable showMoreDrawable = null;
        java.lang.String showMoreText = null;
        java.lang.String mboundView3AndroidStringCardNoItemGetCardNo = null;
        java.lang.String stringValueOfItemTimes = null;
        java.lang.String createTimeNull = null;
        java.lang.String staffName = null;
        java.lang.String cardName = null;
        com.pelvano.mdcm.bean.TimeCard itemTimeCard = null;

        // Mask 0xd covers item, view model and full refresh. For example, `setViewModel` alone
        // gives 0x4: this block runs and recomputes the staff name, but the inner 0x9 block and
        // the view updates tied to 0x9 are skipped.
        if ((dirtyFlags & 0xdL) != 0) {
            // Item-derived values are rebuilt only when the item changed or on a full refresh.
            if ((dirtyFlags & 0x9L) != 0) {
                java.lang.String itemPhone = null;
                boolean itemShowMore = false;
                java.lang.String itemCardNo = null;
                int itemTimes = 0;
                java.lang.String itemCreateTime = null;

                // With a null item, every field keeps its default: null strings, false for
                // show-more, 0 times and a null time card.
                if (item != null) {
                    // read item.phone
                    itemPhone = item.getPhone();
                    // read item.shopName
                    itemGetShopName = item.getShopName();
                    // read item.createTime
                    itemCreateTime = item.getCreateTime();
                    // read item.cardName
                    cardName = item.getCardName();
                    // read item.showMore
                    itemShowMore = item.getShowMore();
                    // read item.cardNo
                    itemCardNo = item.getCardNo();
                    // read item.timeCard
                    itemTimeCard = item.getTimeCard();
                    // read item.times
                    itemTimes = item.getTimes();
                }
                // The show-more branch bits are written only into the local flag copy, and the
                // view updates below never test them.
                if (itemShowMore) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }

                // read MDCObjectUtils.setPhone(item.phone)
                phone = MDCObjectUtils.setPhone(itemPhone);
                // read item.showMore ? @drawable/ic_order_up : @drawable/ic_order_down
                showMoreDrawable = itemShowMore
                        ? AppCompatResources.getDrawable(mboundView12.getContext(), R.drawable.ic_order_up)
                        : AppCompatResources.getDrawable(mboundView12.getContext(), R.drawable.ic_order_down);
                // read item.showMore ? @string/show_more_true : @string/show_more_false
                showMoreText = mboundView11.getResources()
                        .getString(itemShowMore ? R.string.show_more_true : R.string.show_more_false);
                // read item.showMore ? View.VISIBLE : View.GONE
                itemShowMoreVisibility = itemShowMore ? android.view.View.VISIBLE : android.view.View.GONE;
                // read String.format(@string/card_no, item.cardNo)
                mboundView3AndroidStringCardNoItemGetCardNo = java.lang.String.format(mboundView3.getResources().getString(R.string.card_no), itemCardNo);
                // read String.valueOf(item.times)
                stringValueOfItemTimes = java.lang.String.valueOf(itemTimes);
                // read (item.createTime != null) ? (item.createTime.substring(0, 16)) : (null)
                createTimeNull = (itemCreateTime != null) ? itemCreateTime.substring(0, 16) : null;
            }

            // read item.workerId
            long itemWorkerId = item != null ? item.getWorkerId() : 0L;
            // read viewModel.getStaffMap()
            HashMap<java.lang.Long, java.lang.String> staffMap = viewModel != null ? viewModel.getStaffMap() : null;
            // read (viewModel.getStaffMap() != null) ? (viewModel.getStaffMap().get(item.workerId)) : (null)
            if (staffMap != null) {
                // The `long` worker id is boxed to a `Long` key; a worker with no entry in the map
                // gives a null name.
                staffName = staffMap.get(itemWorkerId);
            }
        }
        // Applies all item-derived values together when the item changed or on a full refresh.
        if ((dirtyFlags & 0x9L) != 0) {
            com.pelvano.mdcm.adapter.MDCAdapterBindingKt.setTimeCardInfo(this.mboundView1, itemTimeCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, showMoreText);
            // The arrow is set as the view's background, not as its image content.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView12, showMoreDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringCardNoItemGetCardNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, phone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfItemTimes);
            this.mboundView6.setVisibility(itemShowMoreVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemGetShopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, createTimeNull);
        }
        // Only the toggle container gets a click listener, and only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView10, mCallback109);
        }
        // The staff name is applied under the wider 0xd mask, so a view-model change updates it
        // without touching the other views.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, staffName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.pelvano.mdcm.bean.TimeCardRecord item = mItem;
        // position
        java.lang.Integer position = mPosition;
        // viewModel
        com.pelvano.mdcm.vm.EquityCardViewModel viewModel = mViewModel;
        // viewModel.toShowMore(mItem, mPosition.intValue())
        boolean viewModelJavaLangObjectNull = false;

        // A click with no view model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // The position is unboxed with `intValue()` before the call, so `toShowMore` receives
            // a primitive `int`.
            viewModel.toShowMore(item, position.intValue());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
