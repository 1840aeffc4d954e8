/*
 * Binds a member-card row: the MemberCard item is drawn into a VIPCardView, and three click
 * targets (the card, a share button and a provide-code button) call toDetail, share and code on
 * VIPMarketingViewModel. The share button and its divider line are shown or hidden by
 * MDCObjectUtils.setShareVisibility(), while the llShare container follows
 * viewModel.getShowShare(). Setters set bits in mDirtyFlags and request a rebind, and
 * executeBindings consumes the bits and refreshes only the matching views. One Listener
 * implementation serves all three click targets, told apart by source ID.
 */
package com.pelvano.mdcm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvano.mdcm.R;
import com.pelvano.mdcm.utils.MDCObjectUtils;

public class ItemVipMarketingBindingImpl extends ItemVipMarketingBinding implements com.pelvano.mdcm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // fl_bg has no binding expression, so it is found by its view id and placed at index 6; it
        // is the only mapped view whose tag the constructor does not reset.
        sViewsWithIds.put(R.id.fl_bg, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    /**
     * mCallback67 (source 1) goes on the card view, mCallback68 (source 2) on the share button and
     * mCallback69 (source 3) on the provide-code button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemVipMarketingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots: 0 is the root LinearLayout, 1 through 5 are the bound
        // child views and 6 is the id-mapped fl_bg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemVipMarketingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[4]
            , (com.pelvano.mdcm.views.VIPCardView) bindings[1]
            );
        this.btnProvideCode.setTag(null);
        this.btnShare.setTag(null);
        this.llShare.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shareLine.setTag(null);
        this.vipCardView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 3);
        mCallback67 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 1);
        mCallback68 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 2);
        // The first pass must run with the full-rebind bit set so that every listener and
        // visibility is applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings are 0x1 item, 0x2 position, 0x4 viewModel and 0x8 full rebind; this
                // layout has no isSelect variable.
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
        // IDs 82, 94 and 149 map to item, position and view model; any other ID returns false, and
        // a value of the wrong type throws ClassCastException.
        if (82 == variableId) {
            setItem((com.pelvano.mdcm.bean.MemberCard) variable);
        }
        else if (94 == variableId) {
            setPosition((Integer) variable);
        }
        else if (149 == variableId) {
            setViewModel((com.pelvano.mdcm.vm.VIPMarketingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.pelvano.mdcm.bean.MemberCard Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.VIPMarketingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change to the view model's showShare value reaches the screen
        // only after setViewModel or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvano.mdcm.bean.MemberCard item = mItem;
        java.lang.Integer position = mPosition;
        com.pelvano.mdcm.vm.VIPMarketingViewModel viewModel = mViewModel;
        int viewModelShowShareVISIBLEGONE = 0;
        boolean viewModelShowShare = false;

        // setShareVisibility() is evaluated only on a full rebind, both here and below, so a
        // change in its result is not seen until invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
                if((dirtyFlags & 0x8L) != 0) {
                    // read MDCObjectUtils.setShareVisibility()
                    if(MDCObjectUtils.setShareVisibility()) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }

        // Mask 0xc is view model or full rebind; with a null view model, showShare stays false and
        // llShare becomes GONE.
        if ((dirtyFlags & 0xcL) != 0) {


                if (viewModel != null) {
                    // read viewModel.getShowShare()
                    viewModelShowShare = viewModel.getShowShare();
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelShowShare) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                        // read viewModel.showShare ? View.VISIBLE : View.GONE
                        viewModelShowShareVISIBLEGONE = ((viewModelShowShare) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished

        if ((dirtyFlags & 0x8L) != 0) {
                // The listeners and share visibility depend only on a full rebind, so they are
                // applied once per invalidateAll. For example, after setItem alone the flags are
                // 0x1, 0x1 & 0x8 is zero, and only the card view is redrawn through mask 0x9.
                com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.btnProvideCode, mCallback69);
                com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.btnShare, mCallback68);
                // read MDCObjectUtils.setShareVisibility() ? View.VISIBLE : View.GONE
                this.btnShare.setVisibility(MDCObjectUtils.setShareVisibility() ? android.view.View.VISIBLE : android.view.View.GONE);
                this.shareLine.setVisibility(MDCObjectUtils.setShareVisibility() ? android.view.View.VISIBLE : android.view.View.GONE);
                this.vipCardView.setOnClickListener(mCallback67);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                this.llShare.setVisibility(viewModelShowShareVISIBLEGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // Mask 0x9 is item or full rebind. Position alone (0x2) matches none of the masks,
                // so it changes only what the click handlers send.
                com.pelvano.mdcm.adapter.MDCAdapterBindingKt.setCardView(this.vipCardView, item);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.pelvano.mdcm.vm.VIPMarketingViewModel viewModel = mViewModel;
        // item
        com.pelvano.mdcm.bean.MemberCard item = mItem;
        // position
        java.lang.Integer position = mPosition;

        // sourceId picks the action: 1 opens the detail with item and position, 2 shares the item
        // and 3 asks for its code. Values are read at click time, and an unknown ID or a null view
        // model does nothing.
        switch(sourceId) {
            case 1: {



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toDetail(item, position);
                }
                break;
            }
            case 2: {



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.share(item);
                }
                break;
            }
            case 3: {



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.code(item);
                }
                break;
            }
        }
    }
}
