/*
 * Binds one order-count row: an OrderNum item supplies the text, the isSelect flag chooses which
 * of three text views show, and a click on the row sends the current position to the view model.
 * Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes those bits and updates only the views that depend on them. The position and
 * view-model bits never change a view. Those two values are read only when the row is clicked,
 * through mCallback1 and _internalCallbackOnClick.
 */
package com.pelvano.mdcm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemOrderNumBindingImpl extends ItemOrderNumBinding implements com.pelvano.mdcm.generated.callback.OnClickListener.Listener {

    /**
     * Routes clicks to _internalCallbackOnClick with source id 1. It is built in the constructor
     * and attached to rootLayout only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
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
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView textView1;
    @NonNull
    private final android.widget.TextView textView2;
    @NonNull
    private final android.widget.TextView textView3;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemOrderNumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the 4 bound views under root and returns them in an array indexed 0 to
        // 3. The private constructor casts the entries by that position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOrderNumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate each view, once the view has been
        // captured in its field.
        this.rootLayout.setTag(null);
        this.textView1 = (android.widget.TextView) bindings[1];
        this.textView1.setTag(null);
        this.textView2 = (android.widget.TextView) bindings[2];
        this.textView2.setTag(null);
        this.textView3 = (android.widget.TextView) bindings[3];
        this.textView3.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view field and mCallback1 exist, because the first bind it
        // schedules uses all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, separate from the setter bits (0x1 item, 0x2
                // position, 0x4 isSelect, 0x8 viewModel). Every mask in executeBindings includes
                // it, so a full pass refreshes every view.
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
        // Returns false for an unknown id and leaves all state unchanged. A value of the wrong
        // type for a known id throws ClassCastException at the cast.
        if (82 == variableId) {
            setItem((com.pelvano.mdcm.bean.OrderNum) variable);
        }
        else if (94 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (74 == variableId) {
            // setIsSelect takes a primitive, so passing null for id 74 throws NullPointerException
            // when the Boolean is unboxed.
            setIsSelect((java.lang.Boolean) variable);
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
    public void setItem(@Nullable com.pelvano.mdcm.bean.OrderNum Item) {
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
            // No block in executeBindings tests 0x2, so a position change updates no view. The
            // click handler reads the latest mPosition instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setIsSelect(boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.frag.OrderFragViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Like position, the view model is only read at click time. Its bit 0x8 triggers no
            // view update.
            mDirtyFlags |= 0x8L;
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
        // Takes a copy of the flags and clears them under the lock. A setter called on another
        // thread during the bind then marks the binding dirty again for the next pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvano.mdcm.bean.OrderNum item = mItem;
        java.lang.Integer position = mPosition;
        boolean isSelect = mIsSelect;
        com.pelvano.mdcm.vm.frag.OrderFragViewModel viewModel = mViewModel;
        boolean itemOrderNumIsZero = false;
        java.lang.String itemOrderStatusName = null;
        int itemOrderNum = 0;
        java.lang.String itemOrderText = null;
        int isSelectVisibleGone = 0;
        int isSelectGoneVisible = 0;
        int isSelectVisibleInvisible = 0;

        // Mask 0x11 means the item changed or this is a full pass. For orderNum 3 and status name
        // "Paid" the text is "Paid3". For orderNum 0 it is just "Paid".
        if ((dirtyFlags & 0x11L) != 0) {
                // With a null item, orderNum stays 0 and the status name stays null. The zero
                // branch is then taken, so the text resolves to null.
                if (item != null) {
                    // read item.orderNum
                    itemOrderNum = item.getOrderNum();
                    // read item.orderStatusName
                    itemOrderStatusName = item.getOrderStatusName();
                }
                // read item.orderNum == 0
                itemOrderNumIsZero = (itemOrderNum) == (0);
            if((dirtyFlags & 0x11L) != 0) {
                if(itemOrderNumIsZero) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read (item.orderNum == 0) ? item.orderStatusName : (item.orderStatusName + item.orderNum)
                itemOrderText = ((itemOrderNumIsZero) ? (itemOrderStatusName) : ((itemOrderStatusName) + (itemOrderNum)));
        }
        // When isSelect is true, all three views are visible except textView2, which is GONE. When
        // it is false, textView1 is GONE, textView2 is VISIBLE and textView3 is INVISIBLE, which
        // keeps its space in the layout.
        if ((dirtyFlags & 0x14L) != 0) {
                if((dirtyFlags & 0x14L) != 0) {
                    if(isSelect) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }


                // read isSelect ? View.VISIBLE : View.GONE
                isSelectVisibleGone = ((isSelect) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isSelect ? View.GONE : View.VISIBLE
                isSelectGoneVisible = ((isSelect) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isSelect ? View.VISIBLE : View.INVISIBLE
                isSelectVisibleInvisible = ((isSelect) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // Only the full-rebind bit attaches the click listener, so it is set once after
        // construction or invalidateAll and not on each item change.
        if ((dirtyFlags & 0x10L) != 0) {
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.rootLayout, mCallback1);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.textView1.setVisibility(isSelectVisibleGone);
            this.textView2.setVisibility(isSelectGoneVisible);
            this.textView3.setVisibility(isSelectVisibleInvisible);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Both views receive the same text. The isSelect visibility above decides which of the
            // two is actually shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, itemOrderText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, itemOrderText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.pelvano.mdcm.vm.frag.OrderFragViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // position
        java.lang.Integer position = mPosition;



        // Reads the view model and position at the moment of the click, not from the last bind. A
        // null view model makes the click do nothing. A null position is passed through to
        // selectStatus unchanged.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.selectStatus(position);
        }
    }
}
