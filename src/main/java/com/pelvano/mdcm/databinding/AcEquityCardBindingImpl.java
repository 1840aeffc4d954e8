/*
 * Binds a screen of three list tabs and two card-type tabs to an EquityCardViewModel using Android
 * data binding. The constructor collects 22 view slots, keeps the unnamed ones in fields and then
 * calls invalidateAll to schedule a full first bind. The setters store a value, set its bit in
 * mDirtyFlags and ask for a rebind. executeBindings takes and clears those bits, recomputes only
 * the groups whose bits are set, and pushes visibility, colours, backgrounds, adapters and
 * listeners onto the views. Clicks on the tab views go through _internalCallbackOnClick, which
 * reads the current view model at click time.
 */
package com.pelvano.mdcm.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pelvano.mdcm.R;
import com.pelvano.mdcm.adapter.BaseAdapter;
import com.pelvano.mdcm.adapter.MDCAdapterBindingKt;
import com.pelvano.mdcm.bean.MemberTimeCard;
import com.pelvano.mdcm.bean.TimeCard;
import com.pelvano.mdcm.bean.TimeCardRecord;
import com.pelvano.mdcm.vm.EquityCardViewModel;
import com.zb.baselibs.adapter.AdapterBindingKt;

/**
 * Dirty bits used below: 0x1 is cardType, 0x2 is index, 0x8 is viewModel and 0x10 is a full
 * rebind; every section tests its own bit together with 0x10.
 */
public class AcEquityCardBindingImpl extends AcEquityCardBinding implements com.pelvano.mdcm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the search EditText has a layout id, so it goes to slot 21 instead of being found
        // by tag; the other slots 0 to 20 are filled from view tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ed_search, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView13;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView15;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.ImageView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.view.View mboundView9;
    // listeners
    private OnClickListenerImpl mViewModelBackAndroidViewViewOnClickListener;
    /**
     * Created on first need in executeBindings and then reused, with setValue swapping in the view
     * model on later binds.
     */
    private OnClickListenerImpl1 mViewModelSelectBtnAndroidViewViewOnClickListener;
    /**
     * These five listeners are built once in the constructor and carry a source id; a click sends
     * that id to _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallbackSelectList0;
    private final android.view.View.OnClickListener mCallbackSelectList1;
    private final android.view.View.OnClickListener mCallbackSelectList2;
    private final android.view.View.OnClickListener mCallbackSelectCard2;
    private final android.view.View.OnClickListener mCallbackSelectCard1;

    public AcEquityCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count: indexes 0 to 21 are all read below, with 21 being the search field
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private AcEquityCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which matches onFieldChange never asking for a
        // rebind. Slots 14 and 16 are the two SmartRefreshLayouts exposed as refreshCard and
        // refreshRecord.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[21]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view has its tag cleared once it is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.recyclerview.widget.RecyclerView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (androidx.recyclerview.widget.RecyclerView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (androidx.recyclerview.widget.RecyclerView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.refreshCard.setTag(null);
        this.refreshRecord.setTag(null);
        // Tags the root with this binding, so the binding can be found again from the inflated
        // view.
        setRootTag(root);
        // listeners
        mCallbackSelectList0 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 1);
        mCallbackSelectList1 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 2);
        mCallbackSelectList2 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 3);
        mCallbackSelectCard2 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 5);
        mCallbackSelectCard1 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 4);
        // Has to run last, after every field and callback exists, because the first
        // executeBindings touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bits set earlier are replaced by 0x10. No bits are
                // lost, because each section's mask includes 0x10: for example 0x10 & 0x11 = 0x10,
                // which is non-zero, so the cardType section still runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the setters, so a flag written on another thread is
            // seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are compared as plain numbers. An unmatched id, or a value of the wrong type for
        // its id, is not stored: the first returns false and the second fails the cast with
        // ClassCastException.
        if (13 == variableId) {
            setCardType((java.lang.Integer) variable);
        }
        else if (60 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (137 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (149 == variableId) {
            setViewModel((com.pelvano.mdcm.vm.EquityCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardType(@Nullable java.lang.Integer CardType) {
        this.mCardType = CardType;
        synchronized(this) {
            // Sets only bit 0x1. On the next bind, 0x1 & 0x11 is non-zero but 0x1 & 0x18 is zero,
            // so only the card-type views are restyled and the adapters are left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        // requestRebind groups several setter calls made before the next frame into one
        // executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x2 reruns only the index-dependent work: tab colours and backgrounds, the icon
            // and text, and which of the three lists is visible.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
    }
    @Override
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.EquityCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 reruns the adapter and listener section guarded by 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them under the lock. A setter that runs during this pass
        // sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer cardType = mCardType;
        java.lang.Integer index = mIndex;
        com.pelvano.mdcm.vm.EquityCardViewModel viewModel = mViewModel;
        boolean cardTypeOne = false;
        boolean cardTypeTwo = false;
        int cardTypeTwoVisibility = 0;
        int cardTypeOneVisibility = 0;
        int cardTypeTwoTextSize = 0;
        int cardTypeOneTextSize = 0;
        boolean indexZero = false;
        boolean indexOne = false;
        boolean indexTwo = false;
        int indexZeroTextColor = 0;
        int indexOneTextColor = 0;
        int indexTwoTextColor = 0;
        Drawable indexZeroBackground = null;
        Drawable indexOneBackground = null;
        Drawable indexTwoBackground = null;
        Drawable indexZeroIcon = null;
        java.lang.String indexZeroText = null;
        int indexZeroVisibility = 0;
        int indexZeroGoneVisibility = 0;
        int indexOneVisibility = 0;
        int indexTwoVisibility = 0;
        BaseAdapter<TimeCardRecord> viewModelAdapterRecord = null;
        BaseAdapter<MemberTimeCard> viewModelAdapterCard = null;
        BaseAdapter<TimeCard> viewModelAdapter = null;
        OnClickListenerImpl viewModelBackListener = null;
        OnClickListenerImpl1 viewModelSelectBtnListener = null;

        if ((dirtyFlags & 0x11L) != 0) {
            // safeUnbox turns a null Integer into 0. A null cardType therefore matches neither 1
            // nor 2: both underlines become invisible and both labels use size 14.
            int cardTypeValue = ViewDataBinding.safeUnbox(cardType);
            // read cardType == 1
            cardTypeOne = (cardTypeValue) == (1);
            // read cardType == 2
            cardTypeTwo = (cardTypeValue) == (2);
            if ((dirtyFlags & 0x11L) != 0) {
                if (cardTypeOne) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800000000L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (cardTypeTwo) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                }
            }
            // read cardType == 1 ? 0 : 4
            cardTypeOneVisibility = cardTypeOne ? 0 : 4;
            // read cardType == 1 ? 16 : 14
            cardTypeOneTextSize = cardTypeOne ? 16 : 14;
            // read cardType == 2 ? 0 : 4
            cardTypeTwoVisibility = cardTypeTwo ? 0 : 4;
            // read cardType == 2 ? 16 : 14
            cardTypeTwoTextSize = cardTypeTwo ? 16 : 14;
        }

        if ((dirtyFlags & 0x12L) != 0) {
            // A null index also unboxes to 0, so the first tab is selected by default.
            int indexValue = ViewDataBinding.safeUnbox(index);
            // read Index == 0
            indexZero = (indexValue) == (0);
            // read Index == 2
            indexTwo = (indexValue) == (2);
            // read Index == 1
            indexOne = (indexValue) == (1);
            if ((dirtyFlags & 0x12L) != 0) {
                if (indexZero) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (indexTwo) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (indexOne) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x200000000L;
                }
            }
            // read Index == 0 ? @color/black_3 : @color/black_6
            indexZeroTextColor = indexZero ? getColorFromResource(this.mboundView2, R.color.black_3) : getColorFromResource(this.mboundView2, R.color.black_6);
            Context mboundView2Context = this.mboundView2.getContext();
            // read Index == 0 ? @drawable/bg_border_f5_r60 : @drawable/bg_border_white_r10
            indexZeroBackground = indexZero ? AppCompatResources.getDrawable(mboundView2Context, R.drawable.bg_border_f5_r60) : AppCompatResources.getDrawable(mboundView2Context, R.drawable.bg_border_white_r10);
            // read Index == 0 ? @drawable/icon_send_card : @drawable/icon_equity_scan
            indexZeroIcon = indexZero ? AppCompatResources.getDrawable(this.mboundView19.getContext(), R.drawable.icon_send_card) : AppCompatResources.getDrawable(this.mboundView19.getContext(), R.drawable.icon_equity_scan);
            // read Index == 0 ? @string/card_send : @string/card_scan
            indexZeroText = indexZero ? this.mboundView20.getResources().getString(R.string.card_send) : this.mboundView20.getResources().getString(R.string.card_scan);
            // read Index == 0 ? 0 : 8
            indexZeroVisibility = indexZero ? 0 : 8;
            // read Index == 0 ? 8 : 0
            indexZeroGoneVisibility = indexZero ? 8 : 0;
            // read Index == 2 ? @drawable/bg_border_f5_r60 : @drawable/bg_border_white_r10
            indexTwoBackground = indexTwo ? AppCompatResources.getDrawable(this.mboundView4.getContext(), R.drawable.bg_border_f5_r60) : AppCompatResources.getDrawable(this.mboundView4.getContext(), R.drawable.bg_border_white_r10);
            // read Index == 2 ? 0 : 8
            indexTwoVisibility = indexTwo ? 0 : 8;
            // read Index == 2 ? @color/black_3 : @color/black_6
            indexTwoTextColor = indexTwo ? getColorFromResource(this.mboundView4, R.color.black_3) : getColorFromResource(this.mboundView4, R.color.black_6);
            // read Index == 1 ? @color/black_3 : @color/black_6
            indexOneTextColor = indexOne ? getColorFromResource(this.mboundView3, R.color.black_3) : getColorFromResource(this.mboundView3, R.color.black_6);
            // read Index == 1 ? 0 : 8
            indexOneVisibility = indexOne ? 0 : 8;
            // read Index == 1 ? @drawable/bg_border_f5_r60 : @drawable/bg_border_white_r10
            indexOneBackground = AppCompatResources.getDrawable(this.mboundView3.getContext(), indexOne ? R.drawable.bg_border_f5_r60 : R.drawable.bg_border_white_r10);
        }

        // Runs for a new view model (0x8) or a full rebind (0x10). When viewModel is null the
        // locals stay null, and those nulls are still passed to the views below.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.adapterRecord
                    viewModelAdapterRecord = viewModel.getAdapterRecord();
                    // read viewModel.back()
                if (mViewModelBackAndroidViewViewOnClickListener == null) {
                    mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                // setValue returns null for a null view model, so no listener is attached that
                // would call a null value.
                viewModelBackListener = mViewModelBackAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel.adapterCard
                    viewModelAdapterCard = viewModel.getAdapterCard();
                    // read viewModel.selectBtn()
                if (mViewModelSelectBtnAndroidViewViewOnClickListener == null) {
                    mViewModelSelectBtnAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                viewModelSelectBtnListener = mViewModelSelectBtnAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            AdapterBindingKt.onClickDelayed(this.mboundView1, viewModelBackListener);
            AdapterBindingKt.initAdapter(this.mboundView13, viewModelAdapter, 0, 15, R.color.black_f5, 0, false);
            AdapterBindingKt.initAdapter(this.mboundView15, viewModelAdapterCard, 0, 15, R.color.black_f5, 0, false);
            AdapterBindingKt.initAdapter(this.mboundView17, viewModelAdapterRecord, 0, 15, R.color.black_f5, 0, false);
            AdapterBindingKt.onClickDelayed(this.mboundView18, viewModelSelectBtnListener);
            AdapterBindingKt.onLoadMoreListener(this.refreshCard, viewModel);
            AdapterBindingKt.onRefreshListener(this.refreshCard, viewModel);
            AdapterBindingKt.onLoadMoreListener(this.refreshRecord, viewModel);
            AdapterBindingKt.onRefreshListener(this.refreshRecord, viewModel);
        }
        // These click listeners depend on no variable, so they are attached only on a full rebind
        // and are not touched by later setter calls.
        if ((dirtyFlags & 0x10L) != 0) {
            // mCallbackSelectCard2 carries source id 5 and mCallbackSelectCard1 carries source id
            // 4; they are attached to mboundView10 and mboundView7.
            AdapterBindingKt.onClickDelayed(this.mboundView10, mCallbackSelectCard2);
            this.mboundView2.setOnClickListener(mCallbackSelectList0);
            this.mboundView3.setOnClickListener(mCallbackSelectList1);
            this.mboundView4.setOnClickListener(mCallbackSelectList2);
            AdapterBindingKt.onClickDelayed(this.mboundView7, mCallbackSelectCard1);
        }
        // Bold and size follow the selected card type: the selected label is bold at 16 and the
        // other is regular at 14.
        if ((dirtyFlags & 0x11L) != 0) {
            AdapterBindingKt.fakeBold(this.mboundView11, cardTypeTwo);
            MDCAdapterBindingKt.textSize(this.mboundView11, cardTypeTwoTextSize);
            this.mboundView12.setVisibility(cardTypeTwoVisibility);
            AdapterBindingKt.fakeBold(this.mboundView8, cardTypeOne);
            MDCAdapterBindingKt.textSize(this.mboundView8, cardTypeOneTextSize);
            this.mboundView9.setVisibility(cardTypeOneVisibility);
        }
        // Applies the index-derived values. Each of the three lists, mboundView13, refreshCard and
        // refreshRecord, is VISIBLE only for its own index, 0, 1 or 2, and GONE otherwise.
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView13.setVisibility(indexZeroVisibility);
            ViewBindingAdapter.setBackground(this.mboundView19, indexZeroIcon);
            ViewBindingAdapter.setBackground(this.mboundView2, indexZeroBackground);
            this.mboundView2.setTextColor(indexZeroTextColor);
            TextViewBindingAdapter.setText(this.mboundView20, indexZeroText);
            ViewBindingAdapter.setBackground(this.mboundView3, indexOneBackground);
            this.mboundView3.setTextColor(indexOneTextColor);
            ViewBindingAdapter.setBackground(this.mboundView4, indexTwoBackground);
            this.mboundView4.setTextColor(indexTwoTextColor);
            this.mboundView5.setVisibility(indexZeroGoneVisibility);
            this.mboundView6.setVisibility(indexZeroVisibility);
            // An index outside 0 to 2, such as 3, hides all three lists and shows all three tab
            // buttons as not selected.
            this.refreshCard.setVisibility(indexOneVisibility);
            this.refreshRecord.setVisibility(indexTwoVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private EquityCardViewModel value;
        public OnClickListenerImpl setValue(EquityCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is not null here, because setValue gives the view this listener only when the
            // view model is non-null.
            this.value.back(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards clicks to selectBtn; it is attached to
     * mboundView18.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private EquityCardViewModel value;
        public OnClickListenerImpl1 setValue(EquityCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectBtn(arg0); 
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Maps each source id to a call on the view model: ids 1 to 3 call selectList with 0, 1
        // and 2, and ids 4 and 5 call selectCard with 1 and 2. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // mViewModel is read when the click happens, not when the view was bound. The
                // click therefore reaches the current view model, and it is ignored while none is
                // set.
                EquityCardViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.selectList(0);
                }
                break;
            }
            case 2: {
                EquityCardViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.selectList(1);
                }
                break;
            }
            case 3: {
                EquityCardViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.selectList(2);
                }
                break;
            }
            case 4: {
                EquityCardViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.selectCard(1);
                }
                break;
            }
            case 5: {
                EquityCardViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.selectCard(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
