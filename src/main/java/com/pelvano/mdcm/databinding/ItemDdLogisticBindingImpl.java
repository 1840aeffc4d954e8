/*
 * Binds one logistics timeline row from three variables: a DDLogistic item, a boxed list position
 * and an isLast flag. Each setter sets its own bit in mDirtyFlags: 0x1 for item, 0x2 for position
 * and 0x4 for isLast, while 0x8 is the full invalidate. executeBindings recomputes only the views
 * whose inputs changed. Status text and time come from the item, the ivEle background from item
 * plus isLast, and tvLine's visibility from position.
 */
package com.pelvano.mdcm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvano.mdcm.R;

public class ItemDdLogisticBindingImpl extends ItemDdLogisticBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ele_layout is found by id into slot 5 instead of by tag. It has no bound values, so it
        // is not retagged below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ele_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemDdLogisticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is the root RelativeLayout, slots 1 to 4 are the bound views, and slot
        // 5 is ele_layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDdLogisticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.ivEle.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLine.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // The constructor ends with a full invalidate so every view is filled once before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x8 is enough because each mask in executeBindings
                // (0xd, 0xa, 0x9) includes 0x8.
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

    /**
     * Ids 82, 94 and 69 match the ids announced by setItem, setPosition and setIsLast. For 69 the
     * unboxing cast throws NullPointerException on a null value. Any wrong type throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (82 == variableId) {
            setItem((com.pelvano.mdcm.bean.DDLogistic) variable);
        }
        else if (94 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (69 == variableId) {
            setIsLast((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.pelvano.mdcm.bean.DDLogistic Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    /**
     * Position is kept boxed and may be null; the bind pass decides what null means.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    /**
     * isLast is primitive, so it is false until set. It only affects the ivEle background.
     */
    public void setIsLast(boolean IsLast) {
        this.mIsLast = IsLast;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so setters running concurrently mark bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.pelvano.mdcm.bean.DDLogistic item = mItem;
        // position
        java.lang.Integer position = mPosition;
        // isLast
        boolean isLast = mIsLast;

        // With no item, the time and status texts stay null, and setStatusDrawable still receives
        // the null item.
        int androidxDatabindingViewDataBindingSafeUnboxPosition = 0;
        java.lang.String utilsSetStatusItem = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPositionEq0 = false;
        java.lang.String modifyTime = null;
        int visibleIfSPositionEq0AndroidViewVisibleTvLineInvisibleTvLineVisibleTvLineInvisible = 0;
        android.graphics.drawable.Drawable utilsSetStatusDrawableItemIsLastIvEleAndroidDrawableUtilsSetStatusDrawableItemIsLastGetContext = null;
        java.lang.String utilsSetStatusItem1 = null;
        java.lang.String modifyTimeSubstring1119 = null;
        java.lang.String modifyTimeSubstring1119Replace = null;

        // Mask 0xd covers item, isLast and invalidate, because the ivEle drawable needs both item
        // and isLast. The texts inside need only item or invalidate, which is mask 0x9.
        if ((dirtyFlags & 0xdL) != 0) {



            if((dirtyFlags & 0x9L) != 0) {
                if(item != null) {
                    // read item.modifyTime
                    modifyTime = item.getModifyTime();
                }
                // read utils.setStatus(item)
                utilsSetStatusItem = com.pelvano.mdcm.utils.MDCObjectUtils.setStatus(item);
                utilsSetStatusItem1 = utilsSetStatusItem;
                // The time is characters 11 to 18 of modifyTime, which must be at least 19
                // characters long or substring throws StringIndexOutOfBoundsException. Colons then
                // become dots, so hh:mm:ss at that offset shows as hh.mm.ss. A null modifyTime
                // leaves the time text null.
                if(modifyTime != null) {
                    // read item.modifyTime.substring(11,19)
                    modifyTimeSubstring1119 = modifyTime.substring(11, 19);
                }
                if(modifyTimeSubstring1119 != null) {
                    // read item.modifyTime.substring(11,19).replace(":",".")
                    modifyTimeSubstring1119Replace = modifyTimeSubstring1119.replace(":", ".");
                }
            }
                // read utils.setStatusDrawable(item, isLast)
                utilsSetStatusDrawableItemIsLastIvEleAndroidDrawableUtilsSetStatusDrawableItemIsLastGetContext = com.pelvano.mdcm.utils.MDCObjectUtils.setStatusDrawable(item, isLast);
        }
        // safeUnbox turns a null position into 0, so a missing position is treated like the first
        // row. Position 0 makes tvLine INVISIBLE, which still takes up space. Any other value
        // makes it VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {



                // read safeUnbox(position)
                androidxDatabindingViewDataBindingSafeUnboxPosition = androidx.databinding.ViewDataBinding.safeUnbox(position);
                // read ((SPosition) == (0))
                androidxDatabindingViewDataBindingSafeUnboxPositionEq0 = (androidxDatabindingViewDataBindingSafeUnboxPosition) == (0);
            if((dirtyFlags & 0xaL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxPositionEq0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read ((SPosition) == (0)) ? View.INVISIBLE : View.VISIBLE
                visibleIfSPositionEq0AndroidViewVisibleTvLineInvisibleTvLineVisibleTvLineInvisible = (androidxDatabindingViewDataBindingSafeUnboxPositionEq0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
        }
        // Each view is applied under the same mask its value was computed under. A change to
        // isLast alone (0x4) therefore resets only the ivEle background and leaves the texts and
        // tvLine untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivEle, utilsSetStatusDrawableItemIsLastIvEleAndroidDrawableUtilsSetStatusDrawableItemIsLastGetContext);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.tvLine.setVisibility(visibleIfSPositionEq0AndroidViewVisibleTvLineInvisibleTvLineVisibleTvLineInvisible);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, utilsSetStatusItem1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, modifyTimeSubstring1119Replace);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
