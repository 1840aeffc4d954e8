/*
 * Binds one Member to a list row: name, phone, a wallet line formatted from a string resource, an
 * avatar image, and a bind-status text and icon driven by item.isBindWx(). A tap on the row goes
 * to MemberManagerViewModel.toMemberDetail. Each setter stores its value, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and updates the views whose mask matches. The click listener is built once in the
 * constructor and read fields only at tap time, so a new item or view model needs no new listener.
 */
package com.pelvano.mdcm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvano.mdcm.R;

public class ItemMemberBindingImpl extends ItemMemberBinding implements com.pelvano.mdcm.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra id-only views for this
     * layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ItemMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 7 views, the root at index 0 plus six bound children, into the
        // array that the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots do not follow the argument order. For example, ivBindWx is bindings[2] and
        // ivMemberLogo is bindings[1], so each cast must match the view type at that slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.ivBindWx.setTag(null);
        this.ivMemberLogo.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBindStatus.setTag(null);
        this.tvVipInfo.setTag(null);
        this.tvVipName.setTag(null);
        this.tvVipTel.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value with the full-rebind bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Pending item or view-model bits are dropped, but 0x4
                // falls in the 0x5 mask, so every item view is still refreshed and the click
                // listener is attached as well.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 82 goes to setItem and 149 to setViewModel; any other id returns false. Passing an
        // object of the wrong type for a known id throws ClassCastException at the cast.
        if (82 == variableId) {
            setItem((com.pelvano.mdcm.bean.Member) variable);
        }
        else if (149 == variableId) {
            setViewModel((com.pelvano.mdcm.vm.MemberManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.pelvano.mdcm.bean.Member Item) {
        // The field is written before the bit is set, so a bind that sees the bit also reads the
        // new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the item changed. requestRebind only schedules
        // executeBindings; it does not run it here.
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.MemberManagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Copy-and-clear under the lock. A setter that runs during this bind sets fresh bits for
        // the next bind instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvano.mdcm.bean.Member item = mItem;
        com.pelvano.mdcm.vm.MemberManagerViewModel viewModel = mViewModel;
        int itemIsBindWxViewVISIBLEViewGONE = 0;
        java.lang.String itemGetPhoneNum = null;
        java.lang.String tvVipInfoAndroidStringWallet = null;
        java.lang.String itemGetFullName = null;
        java.lang.String viewModelAndroidStringBindWxTrueViewModelAndroidStringBindWxFail = null;
        boolean itemIsBindWxViewModelBindWx = false;
        int itemIsBindWx = 0;
        double itemGetWallet = 0;
        java.lang.String itemGetHeadLogo = null;

        // Mask 0x5 is the item bit 0x1 plus the full-rebind bit 0x4. After setItem alone, 0x1 &
        // 0x5 = 0x1, so the item views refresh but the listener block below does not run. Only
        // bindWx equal to 1 counts as bound; any other value selects the bind_wx_fail text and
        // View.GONE.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null item the getters are skipped. Name, phone and logo stay null, bindWx
                // stays 0 (fail text, icon gone), and the wallet line is formatted with 0.
                if (item != null) {
                    // read item.phoneNum
                    itemGetPhoneNum = item.getPhoneNum();
                    // read item.bindWx
                    itemIsBindWx = item.isBindWx();
                    // read item.fullName
                    itemGetFullName = item.getFullName();
                    // read item.wallet
                    itemGetWallet = item.getWallet();
                    // read item.headLogo
                    itemGetHeadLogo = item.getHeadLogo();
                }


                // read item.bindWx == 1
                itemIsBindWxViewModelBindWx = (itemIsBindWx) == (1);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsBindWxViewModelBindWx) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read @string/wallet
                tvVipInfoAndroidStringWallet = tvVipInfo.getResources().getString(R.string.wallet);
                // read String.format(@string/wallet, item.wallet)
                tvVipInfoAndroidStringWallet = java.lang.String.format(tvVipInfoAndroidStringWallet, itemGetWallet);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsBindWxViewModelBindWx) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read item.bindWx == 1 ? @string/bind_wx_true : @string/bind_wx_fail
            viewModelAndroidStringBindWxTrueViewModelAndroidStringBindWxFail = itemIsBindWxViewModelBindWx ? tvBindStatus.getResources().getString(R.string.bind_wx_true) : tvBindStatus.getResources().getString(R.string.bind_wx_fail);
            // read item.bindWx == 1 ? View.VISIBLE : View.GONE
            itemIsBindWxViewVISIBLEViewGONE = itemIsBindWxViewModelBindWx ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // All values are computed before any view is touched. Null strings left by a null item are
        // passed straight to the text views.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivBindWx.setVisibility(itemIsBindWxViewVISIBLEViewGONE);
            // The avatar falls back to R.mipmap.ic_default_person. Width and height both come from
            // getViewSizeByWidthFromMax(150), and the remaining arguments are fixed values.
            com.zb.baselibs.adapter.AdapterBindingKt.loadImage(this.ivMemberLogo, itemGetHeadLogo, 0, R.mipmap.ic_default_person, com.zb.baselibs.utils.ObjectUtils.getViewSizeByWidthFromMax(150), com.zb.baselibs.utils.ObjectUtils.getViewSizeByWidthFromMax(150), false, 4.0f, null, false, 0, false, 0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBindStatus, viewModelAndroidStringBindWxTrueViewModelAndroidStringBindWxFail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipInfo, tvVipInfoAndroidStringWallet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipName, itemGetFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipTel, itemGetPhoneNum);
        }
        // Only the full-rebind bit attaches the delayed click handler, so changing the item does
        // not re-attach it.
        if ((dirtyFlags & 0x4L) != 0) {
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.rootLayout, mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.pelvano.mdcm.bean.Member item = mItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.pelvano.mdcm.vm.MemberManagerViewModel viewModel = mViewModel;



        // A tap before any view model is set does nothing. The item is passed as it stands, even
        // when null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.toMemberDetail(item);
        }
    }
    // dirty flags: 0x1 item, 0x2 viewModel, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
