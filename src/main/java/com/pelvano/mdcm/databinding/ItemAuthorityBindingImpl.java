/*
 * Binds one list row for an Authority item: the item's enable value picks the select or unselect
 * icon, and its type name fills the text. Besides the item, the row holds its position, the
 * currently selected position and an AuthorityViewModel, none of which change the views. A click
 * on the row reads those three at that moment and passes both positions to selectAuthority.
 */
package com.pelvano.mdcm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvano.mdcm.R;

public class ItemAuthorityBindingImpl extends ItemAuthorityBinding implements com.pelvano.mdcm.generated.callback.OnClickListener.Listener {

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
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    // dirty bits: 0x1 item, 0x2 position, 0x4 selectPosition, 0x8 viewModel, 0x10 initial bind
    private long mDirtyFlags = -1L;

    public ItemAuthorityBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout, the icon and the name text, in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAuthorityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imgSelect.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback46 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 1);
        // Bit 0x10 alone starts the first pass; it matches both the 0x11 mask for the item views
        // and the 0x10 test that attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Ids are tested in turn; an unmatched id returns false and leaves every field unchanged.
        if (82 == variableId) {
            setItem((com.pelvano.mdcm.bean.Authority) variable);
        }
        else if (94 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (106 == variableId) {
            setSelectPosition((java.lang.Integer) variable);
        }
        else if (149 == variableId) {
            setViewModel((com.pelvano.mdcm.vm.AuthorityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.pelvano.mdcm.bean.Authority Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Position, selectPosition and viewModel set bits 0x2, 0x4 and 0x8, but executeBindings
        // tests only 0x11 and 0x10, so these setters change only what the next click reads.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setSelectPosition(@Nullable java.lang.Integer SelectPosition) {
        this.mSelectPosition = SelectPosition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.AuthorityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so bits set during this pass wait for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTypeName = null;
        boolean itemIsEnable1 = false;
        com.pelvano.mdcm.bean.Authority item = mItem;
        java.lang.Integer position = mPosition;
        java.lang.Integer selectPosition = mSelectPosition;
        android.graphics.drawable.Drawable imgSelectBackground = null;
        int itemIsEnable = 0;
        com.pelvano.mdcm.vm.AuthorityViewModel viewModel = mViewModel;

        // Mask 0x11 means item or initial bind. A null item leaves the enable value at 0 and the
        // name null, so the row shows the unselect icon and no text.
        if ((dirtyFlags & 0x11L) != 0) {
                if (item != null) {
                    // read item.isEnable()
                    itemIsEnable = item.isEnable();
                    // read item.getTypeName()
                    itemTypeName = item.getTypeName();
                }

                // read item.isEnable() == 1
                itemIsEnable1 = itemIsEnable == 1;
            if((dirtyFlags & 0x11L) != 0) {
                // Only an isEnable() value of exactly 1 counts as enabled; 0, 2 or any other value
                // takes the unselect branch.
                if(itemIsEnable1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read item.isEnable() == 1 ? @drawable/ic_authority_select : @drawable/ic_authority_un_select
            imgSelectBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(imgSelect.getContext(), itemIsEnable1 ? R.drawable.ic_authority_select : R.drawable.ic_authority_un_select);
        }

        if ((dirtyFlags & 0x11L) != 0) {
            // The icon is applied as the view's background, not as its image source.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imgSelect, imgSelectBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemTypeName);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on the initial bind, since the callback reads its inputs at click
            // time.
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView0, mCallback46);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = mPosition;
        // viewModel
        com.pelvano.mdcm.vm.AuthorityViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // selectPosition
        java.lang.Integer selectPosition = mSelectPosition;

        // With no view model the click is ignored; otherwise position and selectPosition are
        // passed as the boxed values last set, which may be null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Passes the selected position first and this row's own position second.
            viewModel.selectAuthority(selectPosition, position);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so there is nothing to handle.
        return false;
    }
}
