/*
 * Binds a goods-management screen to a GoodManagerViewModel and seven standalone values: a goods
 * state number, an isTop switch, three tab captions, and category text and count. Each setter
 * stores its value, sets one bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings then takes and clears those bits and touches only the views whose inputs
 * changed. Three state tabs highlight one of themselves when isTop is true and goodState is 1, 2
 * or 3, and send clicks through _internalCallbackOnClick to viewModel.stateAction with the same
 * number. The other clicks, both RecyclerView adapters and the refresh layout's hooks come from
 * the view model through reusable listener stubs.
 */
package com.pelvano.mdcm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvano.mdcm.R;
import com.pelvano.mdcm.vm.GoodManagerViewModel;

/**
 * Implements the callback Listener so that the three tab click objects, each built with an id, can
 * call back into _internalCallbackOnClick on this binding.
 */
public class AcGoodManagerBindingImpl extends AcGoodManagerBinding implements com.pelvano.mdcm.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables stay null because the layout has no included layouts and no views mapped
     * by id alone, so mapBindings works only from the 21 bound view slots.
     */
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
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
    private final android.widget.LinearLayout mboundView9;
    // callbacks for the state tabs
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    /**
     * mCallback85, mCallback86 and mCallback87 carry ids 1, 2 and 3. They need no view model when
     * created, so they are built once in the constructor and attached during the first full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    // listeners
    private OnClickListenerImpl mViewModelSortActionAndroidViewViewOnClickListener;
    /**
     * Like the sort stub, these stubs are created on the first bind that has a non-null view
     * model. Later binds only repoint them with setValue, so a new view model does not allocate
     * new listener objects.
     */
    private OnClickListenerImpl1 mViewModelCategoryActionAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelSearchAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelAddActionAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and collects the 21 bound views into an array indexed by slot, which
     * the private constructor then unpacks.
     */
    public AcGoodManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private AcGoodManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are watched. Slots 19 and 17 become
        // linearLayout6 and refresh, which later code reaches through the base class.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[19]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[17]
            );
        // Clearing each tag drops the marker that let mapBindings find the view, leaving the tag
        // free for other use.
        this.linearLayout6.setTag(null);
        // Each mboundViewN field holds the view from slot N of the array; slots 17 and 19 are not
        // stored here because they went to the base class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.recyclerview.widget.RecyclerView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (androidx.recyclerview.widget.RecyclerView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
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
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.refresh.setTag(null);
        // Links root back to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback87 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 3);
        mCallback86 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 2);
        mCallback85 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 1);
        // Called last, after every view field and callback is assigned, because it marks
        // everything dirty and requests the first bind, which reads all of them.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with 0x100 instead of ORing them in. Every mask in executeBindings
     * includes 0x100, so the next pass rebinds all views, including the tab clicks that bind only
     * under that bit. Called from the constructor, it also overwrites the field's all-ones
     * starting value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, when a setter or invalidateAll has run
     * since executeBindings last cleared the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps each variable id to its typed setter and returns false for ids this layout does not
     * declare. A value of the wrong type throws ClassCastException at the cast, and a null for id
     * 81 throws NullPointerException when it is unboxed to boolean.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (57 == variableId) {
            setGoodState((java.lang.Integer) variable);
        }
        else if (81 == variableId) {
            setIsTop((boolean) variable);
        }
        else if (128 == variableId) {
            setStateLow((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setCategoryStr((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setCategoryStrCount((java.lang.String) variable);
        }
        else if (126 == variableId) {
            setStateAll((java.lang.String) variable);
        }
        else if (127 == variableId) {
            setStateDown((java.lang.String) variable);
        }
        else if (149 == variableId) {
            setViewModel((com.pelvano.mdcm.vm.GoodManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its own dirty bit under the lock
     * that executeBindings also takes, announce the change with its variable id, then request a
     * rebind. Here goodState uses bit 0x1 and id 57.
     */
    @Override
    public void setGoodState(@Nullable java.lang.Integer GoodState) {
        this.mGoodState = GoodState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        // requestRebind schedules a later executeBindings instead of updating views at once, so
        // several setters called in a row share one pass.
        super.requestRebind();
    }
    @Override
    public void setIsTop(boolean IsTop) {
        this.mIsTop = IsTop;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setStateLow(@Nullable java.lang.String StateLow) {
        this.mStateLow = StateLow;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    @Override
    public void setCategoryStr(@Nullable java.lang.String CategoryStr) {
        this.mCategoryStr = CategoryStr;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setCategoryStrCount(@Nullable java.lang.String CategoryStrCount) {
        this.mCategoryStrCount = CategoryStrCount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setStateAll(@Nullable java.lang.String StateAll) {
        this.mStateAll = StateAll;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setStateDown(@Nullable java.lang.String StateDown) {
        this.mStateDown = StateDown;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    /**
     * Only the view model bit 0x80 feeds the adapters, the five stub listeners and the refresh
     * hooks, so any view model change, including a change to null, rebinds all of them.
     */
    @Override
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.GoodManagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    /**
     * Always returns false, since no observable fields were registered with the base class;
     * changes arrive only through the setters.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock. A setter that runs during this
        // pass therefore sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local so the whole pass works from one consistent set of
        // values.
        java.lang.Integer goodState = mGoodState;
        boolean isTop = mIsTop;
        java.lang.String stateLow = mStateLow;
        java.lang.String categoryStr = mCategoryStr;
        java.lang.String categoryStrCount = mCategoryStrCount;
        java.lang.String stateAll = mStateAll;
        java.lang.String stateDown = mStateDown;
        com.pelvano.mdcm.vm.GoodManagerViewModel viewModel = mViewModel;

        com.pelvano.mdcm.adapter.BaseAdapter<com.pelvano.mdcm.bean.Good> viewModelAdapterGood = null;
        com.pelvano.mdcm.adapter.BaseAdapter<com.pelvano.mdcm.bean.GoodCategory> viewModelAdapterCategory = null;
        OnClickListenerImpl viewModelSortActionAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelCategoryActionAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelSearchAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelAddActionAndroidViewViewOnClickListener = null;
        // goodState == 1, 2, 3 (all, down, low), only while isTop
        boolean stateAllSelected = false;
        boolean stateDownSelected = false;
        boolean stateLowSelected = false;
        int categoryVisibility = 0;
        int stateAllTextColor = 0;
        float stateAllTextSize = 0;
        int stateAllLineVisibility = 0;
        int stateDownTextColor = 0;
        float stateDownTextSize = 0;
        int stateDownLineVisibility = 0;
        int stateLowTextColor = 0;
        float stateLowTextSize = 0;
        int stateLowLineVisibility = 0;

        // Mask 0x103 covers goodState, isTop and a full invalidate. The bits ORed in only mark
        // which branch ran: 0x400, 0x100000 and 0x10000000 record that isTop is true and later let
        // the goodState comparisons run. When isTop is false those markers stay clear and
        // goodState is never unboxed.
        if ((dirtyFlags & 0x103L) != 0) {
            if (isTop) {
                    dirtyFlags |= 0x400L | 0x100000L | 0x10000000L;
            }
            else {
                    dirtyFlags |= 0x200L | 0x80000L | 0x8000000L;
            }
            if ((dirtyFlags & 0x102L) != 0) {
                dirtyFlags |= isTop ? 0x100000000L : 0x80000000L;
            }
            // isTop ? View.GONE : View.VISIBLE
            if ((dirtyFlags & 0x102L) != 0 && isTop) {
                // When isTop is true, mboundView14 is hidden. Otherwise categoryVisibility keeps
                // its default 0, which equals View.VISIBLE.
                categoryVisibility = android.view.View.GONE;
            }
        }
        // With a null view model this block is skipped, every adapter and listener local stays
        // null, and the views below receive nulls. Each stub is created on first use; setValue
        // then points it at the current view model and returns it.
        if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
            // read viewModel.adapterCategory
            viewModelAdapterCategory = viewModel.getAdapterCategory();
            // read ViewModel::sortAction
            viewModelSortActionAndroidViewViewOnClickListener = ((mViewModelSortActionAndroidViewViewOnClickListener == null) ? (mViewModelSortActionAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSortActionAndroidViewViewOnClickListener).setValue(viewModel);
            // read ViewModel::categoryAction
            viewModelCategoryActionAndroidViewViewOnClickListener = ((mViewModelCategoryActionAndroidViewViewOnClickListener == null) ? (mViewModelCategoryActionAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelCategoryActionAndroidViewViewOnClickListener).setValue(viewModel);
            // read viewModel.adapterGood
            viewModelAdapterGood = viewModel.getAdapterGood();
            // read ViewModel::back
            viewModelBackAndroidViewViewOnClickListener = ((mViewModelBackAndroidViewViewOnClickListener == null) ? (mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelBackAndroidViewViewOnClickListener).setValue(viewModel);
            // read ViewModel::search
            viewModelSearchAndroidViewViewOnClickListener = ((mViewModelSearchAndroidViewViewOnClickListener == null) ? (mViewModelSearchAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelSearchAndroidViewViewOnClickListener).setValue(viewModel);
            // read ViewModel::addAction
            viewModelAddActionAndroidViewViewOnClickListener = ((mViewModelAddActionAndroidViewViewOnClickListener == null) ? (mViewModelAddActionAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelAddActionAndroidViewViewOnClickListener).setValue(viewModel);
        }
        // Mask 0x10100400 is the three isTop markers. safeUnbox turns a null goodState into 0,
        // which matches no tab. For example, isTop true and goodState 3 make only stateLowSelected
        // true.
        if ((dirtyFlags & 0x10100400L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(goodState)
            int goodStateValue = androidx.databinding.ViewDataBinding.safeUnbox(goodState);
            stateLowSelected = (dirtyFlags & 0x10000000L) != 0 && goodStateValue == 3;
            stateDownSelected = (dirtyFlags & 0x400L) != 0 && goodStateValue == 2;
            stateAllSelected = (dirtyFlags & 0x100000L) != 0 && goodStateValue == 1;
        }
        if ((dirtyFlags & 0x103L) != 0) {
            // ANDing with isTop keeps every tab unselected when isTop is false, whatever goodState
            // holds. The bits ORed below again only mark which branch was taken.
            stateDownSelected = isTop && stateDownSelected;
            stateAllSelected = isTop && stateAllSelected;
            stateLowSelected = isTop && stateLowSelected;

            if (stateDownSelected) {
                    dirtyFlags |= 0x10000L | 0x40000000L | 0x400000000L;
            }
            else {
                    dirtyFlags |= 0x8000L | 0x20000000L | 0x200000000L;
            }
            if (stateAllSelected) {
                    dirtyFlags |= 0x1000L | 0x400000L | 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x800L | 0x200000L | 0x2000000L;
            }
            if (stateLowSelected) {
                    dirtyFlags |= 0x4000L | 0x40000L | 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x2000L | 0x20000L | 0x800000L;
            }

            // Each tab's style follows only from its own selected flag. For example, isTop true
            // and goodState 2 give mboundView7 black_3 at sp_18 with mboundView8 visible.
            // mboundView4 and mboundView10 get black_9 at sp_14, with their lines mboundView5 and
            // mboundView11 invisible.
            stateDownTextColor = ((stateDownSelected) ? (getColorFromResource(mboundView7, R.color.black_3)) : (getColorFromResource(mboundView7, R.color.black_9)));
            // INVISIBLE, rather than GONE, keeps an unselected underline's space, so the tab row
            // does not shift when the selection moves.
            stateDownLineVisibility = ((stateDownSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            stateDownTextSize = ((stateDownSelected) ? (mboundView7.getResources().getDimension(R.dimen.sp_18)) : (mboundView7.getResources().getDimension(R.dimen.sp_14)));

            stateAllTextColor = ((stateAllSelected) ? (getColorFromResource(mboundView4, R.color.black_3)) : (getColorFromResource(mboundView4, R.color.black_9)));
            stateAllTextSize = ((stateAllSelected) ? (mboundView4.getResources().getDimension(R.dimen.sp_18)) : (mboundView4.getResources().getDimension(R.dimen.sp_14)));
            stateAllLineVisibility = ((stateAllSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

            stateLowTextSize = ((stateLowSelected) ? (mboundView10.getResources().getDimension(R.dimen.sp_18)) : (mboundView10.getResources().getDimension(R.dimen.sp_14)));
            stateLowTextColor = ((stateLowSelected) ? (getColorFromResource(mboundView10, R.color.black_3)) : (getColorFromResource(mboundView10, R.color.black_9)));
            stateLowLineVisibility = ((stateLowSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Runs when the view model bit or the full-invalidate bit is set. mboundView12 gets the
        // category adapter and mboundView18 the goods adapter. refresh receives the view model
        // itself for both its refresh and load-more listeners.
        if ((dirtyFlags & 0x180L) != 0) {
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.linearLayout6, viewModelSortActionAndroidViewViewOnClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView1, viewModelBackAndroidViewViewOnClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.initAdapter(this.mboundView12, viewModelAdapterCategory, 0, 2, R.color.white_f5, 0, false);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView13, viewModelCategoryActionAndroidViewViewOnClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.initAdapter(this.mboundView18, viewModelAdapterGood, 0, 2, R.color.white_f5, 0, false);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView2, viewModelSearchAndroidViewViewOnClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView20, viewModelAddActionAndroidViewViewOnClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.onLoadMoreListener(this.refresh, viewModel);
            com.zb.baselibs.adapter.AdapterBindingKt.onRefreshListener(this.refresh, viewModel);
        }
        // Each text view here changes only when its own variable's bit or the full-invalidate bit
        // is set. For example, setCategoryStr alone sets 0x8, and only mboundView15's text is
        // rewritten.
        if ((dirtyFlags & 0x104L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, stateLow);
        }
        // Writes the colors, sizes and underline visibility of all three tabs together, since one
        // change to goodState or isTop can move the selection from one tab to another.
        if ((dirtyFlags & 0x103L) != 0) {
            this.mboundView10.setTextColor(stateLowTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView10, stateLowTextSize);
            this.mboundView11.setVisibility(stateLowLineVisibility);
            this.mboundView4.setTextColor(stateAllTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView4, stateAllTextSize);
            this.mboundView5.setVisibility(stateAllLineVisibility);
            this.mboundView7.setTextColor(stateDownTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView7, stateDownTextSize);
            this.mboundView8.setVisibility(stateDownLineVisibility);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // Applies the GONE or VISIBLE choice made above, whenever isTop changes or a full
            // invalidate runs.
            this.mboundView14.setVisibility(categoryVisibility);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, categoryStr);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, categoryStrCount);
        }
        // The tab click objects never change, so they are attached only when the full-invalidate
        // bit is set, normally once after construction. mboundView3 gets id 1, mboundView6 id 2
        // and mboundView9 id 3.
        if ((dirtyFlags & 0x100L) != 0) {
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView3, this.mCallback85);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView6, this.mCallback86);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView9, this.mCallback87);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stateAll);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stateDown);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pelvano.mdcm.vm.GoodManagerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // The source id is the number passed to stateAction, and it matches the goodState values
        // 1, 2 and 3 that highlight the same tabs in executeBindings. A null view model makes the
        // click do nothing, and ids outside 1 to 3 match no case.
        switch(sourceId) {
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.stateAction(3);
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.stateAction(2);
                }
                break;
            }
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.stateAction(1);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model this stub forwards to; each bind overwrites it through setValue.
         */
        private GoodManagerViewModel value;
        /**
         * Returns null for a null view model, so the view gets no listener. Otherwise it returns
         * this same instance, which lets executeBindings reuse one object across binds.
         */
        public OnClickListenerImpl setValue(GoodManagerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to sortAction on the view model set at the last bind. The stub
         * is attached only when setValue returned this, so value was non-null at that bind.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.sortAction(arg0); 
        }
    }
    /**
     * Same pattern as the sort stub; a click forwards the clicked view to categoryAction.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private GoodManagerViewModel value;
        public OnClickListenerImpl1 setValue(GoodManagerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.categoryAction(arg0); 
        }
    }
    /**
     * Same pattern as the sort stub; a click forwards the clicked view to back, and the stub is
     * bound to mboundView1.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private GoodManagerViewModel value;
        public OnClickListenerImpl2 setValue(GoodManagerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0); 
        }
    }
    /**
     * Same pattern as the sort stub; a click forwards the clicked view to search, and the stub is
     * bound to mboundView2.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private GoodManagerViewModel value;
        public OnClickListenerImpl3 setValue(GoodManagerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.search(arg0); 
        }
    }
    /**
     * Same pattern as the sort stub; a click forwards the clicked view to addAction, and the stub
     * is bound to mboundView20.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private GoodManagerViewModel value;
        public OnClickListenerImpl4 setValue(GoodManagerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addAction(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodState
        flag 1 (0x2L): isTop
        flag 2 (0x4L): stateLow
        flag 3 (0x8L): categoryStr
        flag 4 (0x10L): categoryStrCount
        flag 5 (0x20L): stateAll
        flag 6 (0x40L): stateDown
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
