/*
 * Binds an order screen to an OrderFragViewModel and to an Integer index that chooses one of three
 * tab text views. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, then updates only the views
 * whose inputs changed. The index decides which tab gets the rounded white background and red bold
 * text. The view model supplies two list adapters, the refresh and load-more handler and the
 * search click handler, while tab clicks go back through numbered callbacks to its selectIndex.
 */
package com.pelvano.mdcm.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.pelvano.mdcm.R;
import com.pelvano.mdcm.adapter.BaseAdapter;
import com.pelvano.mdcm.bean.Order;
import com.pelvano.mdcm.bean.OrderNum;
import com.zb.baselibs.adapter.AdapterBindingKt;

/**
 * Implements the Listener so each tab click arrives in _internalCallbackOnClick with the source id
 * given to its OnClickListener.
 */
public class FragOrderBindingImpl extends FragOrderBinding implements com.pelvano.mdcm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no included layouts and no id table, mapBindings finds every slot below through the
        // views' binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView7;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    // listeners
    private OnClickListenerImpl mViewModelSearchOrderAndroidViewViewOnClickListener;
    // dirty bits: 0x1 index, 0x2 viewModel, 0x4 initial bind
    private long mDirtyFlags = -1L;

    public FragOrderBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves eight binding slots; the private constructor casts each slot to a fixed view
        // type, so slot order must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 and slots 1 to 3 go to the base class as the refresh layout and the three tab
        // text views; slots 0, 4, 5 and 7 stay here as the root, the search row and the two lists.
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the tag mapBindings used to locate that view.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.refresh.setTag(null);
        this.tvOrderAll.setTag(null);
        this.tvOrderIn.setTag(null);
        this.tvOrderTake.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 3);
        mCallback42 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 2);
        // Source ids 1, 2 and 3 route to selectIndex(0), (1) and (2) through
        // _internalCallbackOnClick; the listeners are built once here and attached only on the
        // initial bind.
        mCallback41 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with just the initial-bind bit, which lies inside
        // the 0x5, 0x6 and 0x4 masks, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting instead of OR-ing is enough, because every update block in
                // executeBindings tests a mask that includes 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial-bind bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout doesn't declare, so the caller can tell the variable
        // was not applied; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (60 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (149 == variableId) {
            setViewModel((com.pelvano.mdcm.vm.frag.OrderFragViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        // Null is allowed; executeBindings unboxes it to 0, which selects the first tab.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        // The bit is set before the rebind request, so the pass that follows sees 0x1 and restyles
        // the tabs.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.frag.OrderFragViewModel ViewModel) {
        // A new view model rebinds the adapters, the search listener and the refresh handlers; the
        // tab callbacks read mViewModel at click time and are not reattached.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setter called during this pass
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int safeUnboxIndex = 0;
        BaseAdapter<Order> viewModelAdapter = null;
        BaseAdapter<OrderNum> viewModelTabAdapter = null;
        com.pelvano.mdcm.databinding.FragOrderBindingImpl.OnClickListenerImpl viewModelSearchOrderAndroidViewViewOnClickListener = null;
        boolean indexEquals0 = false;
        boolean indexEquals1 = false;
        java.lang.Integer index = mIndex;
        boolean indexEquals2 = false;
        Drawable tvOrderAllBackground = null;
        Drawable tvOrderInBackground = null;
        Drawable tvOrderTakeBackground = null;
        int tvOrderInTextColor = 0;
        int tvOrderAllTextColor = 0;
        int tvOrderTakeTextColor = 0;
        com.pelvano.mdcm.vm.frag.OrderFragViewModel viewModel1 = mViewModel;

        // Mask 0x5 means index or initial bind. For example, index 1 gives safeUnboxIndex 1, so
        // only indexEquals1 is true; index 5 or any value outside 0 to 2 leaves all three false,
        // and no tab looks selected.
        if ((dirtyFlags & 0x5L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(index)
            safeUnboxIndex = androidx.databinding.ViewDataBinding.safeUnbox(index);

            indexEquals0 = safeUnboxIndex == 0;
            indexEquals1 = safeUnboxIndex == 1;
            indexEquals2 = safeUnboxIndex == 2;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if(indexEquals0) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if(indexEquals1) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if(indexEquals2) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // selected tab: white rounded background, red text; others: no background, white text
            tvOrderAllBackground = indexEquals0 ? AppCompatResources.getDrawable(tvOrderAll.getContext(), R.drawable.bg_white_r25) : null;
            tvOrderInBackground = indexEquals1 ? AppCompatResources.getDrawable(tvOrderIn.getContext(), R.drawable.bg_white_r25) : null;
            tvOrderTakeBackground = indexEquals2 ? AppCompatResources.getDrawable(tvOrderTake.getContext(), R.drawable.bg_white_r25) : null;
            tvOrderAllTextColor = indexEquals0 ? getColorFromResource(tvOrderAll, R.color.red_ef4034) : getColorFromResource(tvOrderAll, R.color.white);
            tvOrderInTextColor = indexEquals1 ? getColorFromResource(tvOrderIn, R.color.red_ef4034) : getColorFromResource(tvOrderIn, R.color.white);
            tvOrderTakeTextColor = indexEquals2 ? getColorFromResource(tvOrderTake, R.color.red_ef4034) : getColorFromResource(tvOrderTake, R.color.white);
        }
        // Mask 0x6 means view model or initial bind. With a null view model all three values stay
        // null, so both lists get null adapters and the search row gets a null listener.
        if ((dirtyFlags & 0x6L) != 0) {
                // One OnClickListenerImpl is kept and reused across rebinds, with only its target
                // swapped; setValue hands back null instead of the listener when the view model is
                // null.
                if (viewModel1 != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel1.getAdapter();
                    // read (viewModel) -> viewModel.searchOrder(view)
                    viewModelSearchOrderAndroidViewViewOnClickListener = ((mViewModelSearchOrderAndroidViewViewOnClickListener == null) ? (mViewModelSearchOrderAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSearchOrderAndroidViewViewOnClickListener).setValue(viewModel1);
                    // read viewModel.tabAdapter
                    viewModelTabAdapter = viewModel1.getTabAdapter();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // The search row, both lists and the refresh layout are rebound together, and the view
            // model itself is passed as the refresh and load-more handler.
            AdapterBindingKt.onClickDelayed(this.mboundView4, viewModelSearchOrderAndroidViewViewOnClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.initAdapter(this.mboundView5, viewModelTabAdapter, 1, 0, 0, 0, false);
            com.zb.baselibs.adapter.AdapterBindingKt.initAdapter(this.mboundView7, viewModelAdapter, 0, 30, R.color.white_f5, 0, false);
            com.zb.baselibs.adapter.AdapterBindingKt.onLoadMoreListener(this.refresh, viewModel1);
            com.zb.baselibs.adapter.AdapterBindingKt.onRefreshListener(this.refresh, viewModel1);
        }
        // Each tab's bold, background and color come from the same boolean, so exactly one tab or
        // none shows the selected look.
        if ((dirtyFlags & 0x5L) != 0) {
            AdapterBindingKt.fakeBold(this.tvOrderAll, indexEquals0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvOrderAll, tvOrderAllBackground);
            this.tvOrderAll.setTextColor(tvOrderAllTextColor);
            AdapterBindingKt.fakeBold(this.tvOrderIn, indexEquals1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvOrderIn, tvOrderInBackground);
            this.tvOrderIn.setTextColor(tvOrderInTextColor);
            AdapterBindingKt.fakeBold(this.tvOrderTake, indexEquals2);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvOrderTake, tvOrderTakeBackground);
            this.tvOrderTake.setTextColor(tvOrderTakeTextColor);
        }
        // Click callbacks are attached only on the initial bind, because they look up mViewModel
        // when clicked rather than when bound.
        if ((dirtyFlags & 0x4L) != 0) {
            AdapterBindingKt.onClickDelayed(this.tvOrderAll, mCallback41);
            AdapterBindingKt.onClickDelayed(this.tvOrderIn, mCallback42);
            AdapterBindingKt.onClickDelayed(this.tvOrderTake, mCallback43);
        }
    }
    // callback impls
    private void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.pelvano.mdcm.vm.frag.OrderFragViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A click that arrives before a view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // The third tab, tvOrderTake, maps to index 2.
            viewModel.selectIndex((2));
        }
    }
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.pelvano.mdcm.vm.frag.OrderFragViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // The second tab, tvOrderIn, maps to index 1.
            viewModel.selectIndex((1));
        }
    }
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.pelvano.mdcm.vm.frag.OrderFragViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // The first tab, tvOrderAll, maps to index 0.
            viewModel.selectIndex((0));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Ids come from the three OnClickListener instances built in the constructor; any other id
        // matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClick3(sourceId, callbackArg_0);
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given zero observed fields, so no field change is handled here.
        return false;
    }
// Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that the search click is forwarded to, replaced by setValue on each
         * rebind that runs the 0x6 block.
         */
        private com.pelvano.mdcm.vm.frag.OrderFragViewModel value;
        public OnClickListenerImpl setValue(com.pelvano.mdcm.vm.frag.OrderFragViewModel value) {
            this.value = value;
            // A null view model yields a null listener, so the bound view gets no handler instead
            // of this instance.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to searchOrder on the view model set at the last bind.
            this.value.searchOrder(arg0); 
        }
    }
}
