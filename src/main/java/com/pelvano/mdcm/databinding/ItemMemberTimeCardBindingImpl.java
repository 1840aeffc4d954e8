/*
 * Binds one member time card to a list row: a card view, several text views, a status button and a
 * section that opens and closes, and sends three kinds of click back to an EquityCardViewModel.
 * Each setter stores its value, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * then reads and clears those bits and pushes values into the views. Only a new item or a full
 * invalidation refreshes the views; position and view model are read only when a click arrives.
 * Click listeners are attached once, on the full-invalidation pass, and read the current fields
 * when they fire.
 */
package com.pelvano.mdcm.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.pelvano.mdcm.R;
import com.pelvano.mdcm.generated.callback.OnClickListener;
import com.pelvano.mdcm.utils.MDCObjectUtils;

/**
 * Implements OnClickListener.Listener so the three listeners made in the constructor, with source
 * ids 1, 2 and 3, all end up in _internalCallbackOnClick.
 */
public class ItemMemberTimeCardBindingImpl extends ItemMemberTimeCardBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the view2 id to slot 15 of the bindings array so mapBindings can find that view by
        // id rather than by a binding tag; slot 15 is then handed to the superclass.
        sViewsWithIds.put(R.id.view2, 15);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.pelvano.mdcm.views.TimeCardView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    // dirty flags: 0x1 item, 0x2 position, 0x4 viewModel, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    public ItemMemberTimeCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array at 16 slots, indices 0 to 15, so the view2 slot at 15 fits
        // beside the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ItemMemberTimeCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which is why onFieldChange never has anything to
        // handle; slots 4 and 15 go to the superclass instead of local fields.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[15]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing each tag after lookup removes the marker mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.pelvano.mdcm.views.TimeCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBtn.setTag(null);
        // setRootTag links this binding to the root view so it can later be fetched from that
        // view.
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 1);
        // The source id picks the branch in _internalCallbackOnClick: 1 calls toCardRecord, 2
        // calls setStatus and 3 calls toShowMore.
        mCallback21 = new OnClickListener(this, 3);
        mCallback20 = new OnClickListener(this, 2);
        // Leaves only bit 0x8 set, so the first executeBindings both fills the views from the item
        // and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing because 0x8 alone is enough: every refresh block in
            // executeBindings tests a mask that includes 0x8.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from the time a setter or invalidateAll sets a bit until the next
            // executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Maps variable ids 82, 94 and 149 to item, position and view model. Any other id changes
        // nothing and returns false, so the caller knows this binding has no such variable.
        if (82 == variableId) {
            setItem((com.pelvano.mdcm.bean.MemberTimeCard) variable);
        } else if (94 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (149 == variableId) {
            setViewModel((com.pelvano.mdcm.vm.EquityCardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.pelvano.mdcm.bean.MemberTimeCard Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 is the one executeBindings tests together with 0x8 (mask 0x9) to refresh
            // every item-driven view.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id as setVariable, so anyone watching this binding hears of the change.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            // No block in executeBindings tests bit 0x2, so a new position changes no view; it
            // only changes what later clicks pass to the view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.EquityCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is not tested in executeBindings either; the view model is only looked up
            // when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no field change can ask for a rebind; changes made
        // inside the item show only after setItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags inside the lock, so a setter that runs during this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPhone = null;
        int itemStatus = 0;
        java.lang.String itemExpireDate = null;
        java.lang.String itemBuyDate = null;
        boolean itemShowMore = false;
        java.lang.String itemCardNo = null;
        java.lang.String mItemCardName = null;
        com.pelvano.mdcm.bean.TimeCard itemTimeCard = null;
        boolean itemStatus1 = false;
        boolean itemStatus2 = false;
        java.lang.String itemTimesSetTimesMItem = null;
        java.lang.String phoneSetPhoneItemPhone = null;
        java.lang.String showMoreString = null;
        Drawable showMoreDrawable = null;
        int showMoreVisibility = 0;
        java.lang.String cardNoString = null;
        java.lang.String expireDateString = null;
        java.lang.String buyDateString = null;
        int tvBtnTextColor = 0;
        Drawable tvBtnBackground = null;
        java.lang.String tvBtnStatusString = null;
        java.lang.String mboundView9String = null;
        java.lang.String tvBtnString = null;
        // Reads the fields into locals once, so the whole pass uses one item even if a setter
        // replaces it meanwhile.
        com.pelvano.mdcm.bean.MemberTimeCard mItem = this.mItem;
        java.lang.Integer mPosition = this.mPosition;
        com.pelvano.mdcm.vm.EquityCardViewModel mViewModel = this.mViewModel;

        if ((dirtyFlags & 0x9L) != 0) {
                // With a null item every value keeps its default: status 0 and showMore false. The
                // row then shows closed, with the status-3 texts and the button style used for any
                // status other than 1.
                if (mItem != null) {
                    // read mItem.phone
                    itemPhone = mItem.getPhone();
                    // read mItem.status
                    itemStatus = mItem.getStatus();
                    // read mItem.expireDate
                    itemExpireDate = mItem.getExpireDate();
                    // read mItem.cardName
                    mItemCardName = mItem.getCardName();
                    // read mItem.buyDate
                    itemBuyDate = mItem.getBuyDate();
                    // read mItem.showMore
                    itemShowMore = mItem.getShowMore();
                    // read mItem.cardNo
                    itemCardNo = mItem.getCardNo();
                    // read mItem.timeCard
                    itemTimeCard = mItem.getTimeCard();
                }
                    if ((dirtyFlags & 0x9L) != 0) {
                        // These branch bits record the showMore choice: 0x20, 0x200 and 0x200000
                        // for open, 0x10, 0x100 and 0x100000 for closed. No later block tests
                        // them.
                        if (itemShowMore) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x200000L;
                        } else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x100000L;
                        }
                    }
                    // read MDCObjectUtils.setTimes(mItem)
                    itemTimesSetTimesMItem = MDCObjectUtils.setTimes(mItem);
                    // read MDCObjectUtils.setPhone(itemPhone)
                    phoneSetPhoneItemPhone = MDCObjectUtils.setPhone(itemPhone);
                // read mItem.status == 1
                itemStatus1 = itemStatus == 1;
                // read mItem.showMore ? @string/show_more_true : @string/show_more_false
                showMoreString = mboundView13.getResources().getString(itemShowMore ? R.string.show_more_true : R.string.show_more_false);
                // read mItem.showMore ? @drawable/ic_order_up : @drawable/ic_order_down
                showMoreDrawable = itemShowMore ? AppCompatResources.getDrawable(mboundView14.getContext(), R.drawable.ic_order_up) : AppCompatResources.getDrawable(mboundView14.getContext(), R.drawable.ic_order_down);
                // read mItem.showMore ? View.VISIBLE : View.GONE
                showMoreVisibility = itemShowMore ? android.view.View.VISIBLE : android.view.View.GONE;
                // read String.format(mboundView5.getResources().getString(R.string.card_no), mItem.cardNo)
                cardNoString = java.lang.String.format(mboundView5.getResources().getString(R.string.card_no), itemCardNo);
                    // Status 1 sets 0x800, 0x2000, 0x8000 and 0x80000; any other status sets
                    // 0x1000 and 0x4000, which gate the status-2 or status-3 strings below. The
                    // date lines that follow keep only the first ten characters of each date, so a
                    // non-null date must be at least ten characters long.
                    if ((dirtyFlags & 0x9L) != 0) {
                        if (itemStatus1) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                        } else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                        }
                    }
                    // read mItem.expireDate != null ? mItem.expireDate.substring(0, 10) : null
                    expireDateString = (itemExpireDate) != (null) ? itemExpireDate.substring(0, 10) : null;
                    // read mItem.buyDate != null ? mItem.buyDate.substring(0, 10) : null
                    buyDateString = (itemBuyDate) != (null) ? itemBuyDate.substring(0, 10) : null;
                // read mItem.status == 1 ? @color/white : @color/black_3
                tvBtnTextColor = itemStatus1 ? getColorFromResource(tvBtn, R.color.white) : getColorFromResource(tvBtn, R.color.black_3);
                // read mItem.status == 1 ? @drawable/bg_trans_border_white_r60 : @drawable/bg_border_white_r60
                tvBtnBackground = itemStatus1 ? AppCompatResources.getDrawable(tvBtn.getContext(), R.drawable.bg_trans_border_white_r60) : AppCompatResources.getDrawable(tvBtn.getContext(), R.drawable.bg_border_white_r60);
        }
        // Runs only when status is not 1, because 0x1000 and 0x4000 are set only in that branch.
        // Example: status 2 picks card_status_2 and card_status_2_str; status 0, 3 or any other
        // value picks the status-3 strings.
        if ((dirtyFlags & 0x5000L) != 0) {
                // read mItem.status == 2
                itemStatus2 = itemStatus == 2;
                // The inner bits 0x80/0x40 and 0x20000/0x10000 only record the status-2 choice;
                // nothing later reads them.
                if ((dirtyFlags & 0x4000L) != 0) {
                    if (itemStatus2) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x1000L) != 0) {
                    if (itemStatus2) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            if ((dirtyFlags & 0x4000L) != 0) {
                    // read mItem.status == 2 ? @string/card_status_2 : @string/card_status_3
                    tvBtnStatusString = itemStatus2 ? tvBtn.getResources().getString(R.string.card_status_2) : tvBtn.getResources().getString(R.string.card_status_3);
                }
            if ((dirtyFlags & 0x1000L) != 0) {
                    // read mItem.status == 2 ? @string/card_status_2_str : @string/card_status_3_str
                    mboundView9String = itemStatus2 ? mboundView9.getResources().getString(R.string.card_status_2_str) : mboundView9.getResources().getString(R.string.card_status_3_str);
                }
        }

        // For status 1 this replaces mboundView9String with card_status_1_str and labels the
        // button card_status_1. Example: status 1 gives a white label on
        // bg_trans_border_white_r60, while any other status gives black_3 on bg_border_white_r60
        // with the status-2 or status-3 label.
        if ((dirtyFlags & 0x9L) != 0) {
                    if (itemStatus1) {
                        // read mboundView9.getResources().getString(R.string.card_status_1_str)
                        mboundView9String = mboundView9.getResources().getString(R.string.card_status_1_str);
                    }
                    // read mItem.status == 1 ? tvBtn.getResources().getString(R.string.card_status_1) : tvBtnStatusString
                    tvBtnString = itemStatus1 ? tvBtn.getResources().getString(R.string.card_status_1) : tvBtnStatusString;
        }
        // Pushes every item-driven value in one go; a change to position or view model alone never
        // reaches this block.
        if ((dirtyFlags & 0x9L) != 0) {
            com.pelvano.mdcm.adapter.MDCAdapterBindingKt.setTimeCardInfo(this.mboundView1, itemTimeCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, buyDateString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, expireDateString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, showMoreString);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView14, showMoreDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mItemCardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, cardNoString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, phoneSetPhoneItemPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemTimesSetTimesMItem);
            // mboundView8 is VISIBLE when showMore is true and GONE otherwise. mboundView13 and
            // mboundView14 show the matching show_more string and the up or down drawable.
            this.mboundView8.setVisibility(showMoreVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mboundView9String);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvBtn, tvBtnBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBtn, tvBtnString);
            this.tvBtn.setTextColor(tvBtnTextColor);
        }
        // Attached only on full invalidation; because the callbacks read the fields when they
        // fire, later setters need no new listeners.
        if ((dirtyFlags & 0x8L) != 0) {
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView12, mCallback21);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView2, mCallback19);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.tvBtn, mCallback20);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each branch reads the fields at click time and does nothing while the view model is
        // null; a null item or position is passed on as it is.
        switch (sourceId) {
            case 1: {
                com.pelvano.mdcm.bean.MemberTimeCard Item = mItem;
                com.pelvano.mdcm.vm.EquityCardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toCardRecord(Item);
                }
                break;
            }
            case 3: {
                com.pelvano.mdcm.bean.MemberTimeCard Item = mItem;
                java.lang.Integer Position = mPosition;
                com.pelvano.mdcm.vm.EquityCardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Tapping mboundView12 arrives with id 3. Since the item is not observed, a
                    // showMore change made by toShowMore appears only after setItem or
                    // invalidateAll starts another pass.
                    viewModel.toShowMore(Item, Position);
                }
                break;
            }
            case 2: {
                com.pelvano.mdcm.vm.EquityCardViewModel viewModel = mViewModel;
                java.lang.Integer Position = mPosition;
                com.pelvano.mdcm.bean.MemberTimeCard Item = mItem;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Id 2 comes from tvBtn, whose label and style above follow the item's status.
                    viewModel.setStatus(Item, Position);
                }
                break;
            }
        }
    }
}
