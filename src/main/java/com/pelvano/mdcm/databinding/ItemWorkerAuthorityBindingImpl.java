/*
 * Binds one staff row: the name text, a nested RecyclerView of that staff member's authorities,
 * and a save TextView that is visible or gone according to the item's isTouch value. Setters for
 * item, position and view model each set one dirty bit (0x1, 0x2, 0x4) and request a rebind, and
 * invalidateAll sets 0x8 for a full refresh. executeBindings feeds the authorities, position and
 * view model to the authorityAdapter binding whenever any bit is set. The name, visibility and
 * click listener are refreshed only for their own bits. A click on the save view calls the view
 * model's save with the current item and position.
 */
package com.pelvano.mdcm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemWorkerAuthorityBindingImpl extends ItemWorkerAuthorityBinding implements com.pelvano.mdcm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public ItemWorkerAuthorityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for four views: the root ConstraintLayout at index 0, then the RecyclerView at 3
        // and the two TextViews at 1 and 2, which go to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWorkerAuthorityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // The views passed to the parent are read back through its fields, so the super call must
        // come before these setTag lines.
        this.recyclerView.setTag(null);
        this.tvName.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones initial value with 0x8, which still enters every branch because
        // each mask includes 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 82 maps to setItem, 94 to setPosition and 149 to setViewModel; an argument of the
        // wrong type fails the cast with a ClassCastException.
        if (82 == variableId) {
            setItem((com.pelvano.mdcm.bean.Staff) variable);
        }
        else if (94 == variableId) {
            setPosition((java.lang.Integer) variable);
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
    public void setItem(@Nullable com.pelvano.mdcm.bean.Staff Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.AuthorityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<com.pelvano.mdcm.bean.Authority> mItemAuthorities = null;
        com.pelvano.mdcm.bean.Staff mItem = this.mItem;
        int mItemIsTouch = 0;
        java.lang.Integer mPosition = this.mPosition;
        com.pelvano.mdcm.vm.AuthorityViewModel mViewModel = this.mViewModel;
        java.lang.String mItemFullName = null;
        int androidxDatabindingViewDataBindingSafeUnboxPosition = 0;
        boolean itemIsTouch = false;
        int mItemIsTouchViewGONEViewVISIBLE = 0;

        // Mask 0xf covers all four bits, so even a position or view model change alone redraws the
        // authority list.
        if ((dirtyFlags & 0xfL) != 0) {


                if (mItem != null) {
                    // read mItem.authorities
                    mItemAuthorities = mItem.getAuthorities();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(position)
                androidxDatabindingViewDataBindingSafeUnboxPosition = androidx.databinding.ViewDataBinding.safeUnbox(mPosition);


            // 0x9 is item or full refresh; only then are isTouch and fullName read.
            if ((dirtyFlags & 0x9L) != 0) {


                    if (mItem != null) {
                        // read mItem.isTouch
                        mItemIsTouch = mItem.isTouch();
                        // read mItem.fullName
                        mItemFullName = mItem.getFullName();
                    }


                    // read !mItem.isTouch
                    itemIsTouch = !((mItemIsTouch) != 0);
                if((dirtyFlags & 0x9L) != 0) {
                    if(itemIsTouch) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read !mItem.isTouch ? View.GONE : View.VISIBLE
                mItemIsTouchViewGONEViewVISIBLE = ((itemIsTouch) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The adapter binding receives the view model as well, so items inside the nested list
            // can reach it.
            com.pelvano.mdcm.adapter.MDCAdapterBindingKt.authorityAdapter(this.recyclerView, mItemAuthorities, androidxDatabindingViewDataBindingSafeUnboxPosition, mViewModel);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, mItemFullName);
            this.tvSave.setVisibility(mItemIsTouchViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The click listener is the same object for the binding's lifetime, so it is attached
            // only on a full refresh.
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.tvSave, mCallback29);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mItem
        com.pelvano.mdcm.bean.Staff mItem = this.mItem;
        // mPosition
        java.lang.Integer mPosition = this.mPosition;
        // viewModel
        com.pelvano.mdcm.vm.AuthorityViewModel mViewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Item and position are read when the click happens. If the view model is null nothing is
        // called, and a null item or position is handed to save unchanged.
        viewModelJavaLangObjectNull = (mViewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            mViewModel.save(mItem, mPosition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): !item.isTouch ? View.GONE : View.VISIBLE
        flag 5 (0x20L): !item.isTouch ? View.GONE : View.VISIBLE
    flag mapping end*/
}
