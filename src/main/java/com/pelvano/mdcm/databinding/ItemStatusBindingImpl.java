/*
 * Fills one status row from a Status item, its list position and whether it is the last row. The
 * icon background comes from MDCObjectUtils.setEleStatusDrawable(item, isLast) and the status text
 * from MDCObjectUtils.setEleStatus(item); the time text is cut from item.createTime, and the
 * connecting line is hidden on the first row. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views that depend on the changed values. The constructor calls invalidateAll,
 * so the first pass binds every view.
 */
package com.pelvano.mdcm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvano.mdcm.R;

public class ItemStatusBindingImpl extends ItemStatusBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ele_layout has an id but no binding expression, so it is mapped to slot 5 of the
        // six-slot bindings array, where the superclass constructor receives it as a LinearLayout.
        sViewsWithIds.put(R.id.ele_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemStatusBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the layout's views indexed by slot, and the private constructor
        // casts them by position, so the slot numbers here and in the superclass call must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.ivEle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLine.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned rather than ORed because 0x8 alone selects every update
                // block in executeBindings, which makes any pending item, position or isLast bits
                // redundant.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x8 from invalidateAll, means the views still lag behind
            // the stored values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 82: item, 94: position, 69: isLast
        if (82 == variableId) {
            setItem((com.pelvano.mdcm.bean.Status) variable);
        }
        else if (94 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (69 == variableId) {
            setIsLast((boolean) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that this layout does not declare
            // that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.pelvano.mdcm.bean.Status Item) {
        // Only the reference is stored and onFieldChange always returns false, so the row
        // refreshes only when a setter is called again.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter called while this pass
            // runs sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvano.mdcm.bean.Status item = mItem;
        java.lang.Integer position = mPosition;
        boolean isLast = mIsLast;
        java.lang.String itemCreateTime = null;
        boolean positionIsZero = false;
        android.graphics.drawable.Drawable setEleStatusDrawableItemEleIsVisible = null;
        java.lang.String setEleStatusItem = null;
        java.lang.String itemCreateTimeSubstring11193 = null;
        int positionIsZeroViewINVISIBLEViewVISIBLE = 0;
        java.lang.String itemCreateTimeSubstring11193Replace = null;

        // 0xd covers item, isLast and invalidateAll; the icon drawable depends on both item and
        // isLast, so a change to either recomputes it.
        if ((dirtyFlags & 0xdL) != 0) {

                if ((dirtyFlags & 0x9L) != 0) {

                    if (item != null) {
                        // read item.createTime
                        itemCreateTime = item.getCreateTime();
                    }
                    // read MDCObjectUtils.setEleStatus(item)
                    setEleStatusItem = com.pelvano.mdcm.utils.MDCObjectUtils.setEleStatus(item);

                    // A null item or null createTime leaves the time text null. substring(11, 19)
                    // takes characters 11 to 18, so a createTime shorter than 19 characters throws
                    // StringIndexOutOfBoundsException. For example, "08:30:15" at those positions
                    // becomes "08.30.15" after the replace.
                    if (itemCreateTime != null) {
                        // read item.createTime.substring(11,19)
                        itemCreateTimeSubstring11193 = itemCreateTime.substring(11, 19);
                    }
                    if (itemCreateTimeSubstring11193 != null) {
                        // read item.createTime.substring(11,19).replace(":", ".")
                        itemCreateTimeSubstring11193Replace = itemCreateTimeSubstring11193.replace(":", ".");
                    }
                }

                // read MDCObjectUtils.setEleStatusDrawable(item, isLast)
                setEleStatusDrawableItemEleIsVisible = com.pelvano.mdcm.utils.MDCObjectUtils.setEleStatusDrawable(item, isLast);
            }

        // 0xa covers position and invalidateAll. safeUnbox turns a null position into 0, so a null
        // position also hides tvLine. INVISIBLE, unlike GONE, keeps the line's space in the
        // layout.
        if ((dirtyFlags & 0xaL) != 0) {



                    // read (position) == (0)
                    positionIsZero = ViewDataBinding.safeUnbox(position) == 0;
                if((dirtyFlags & 0xaL) != 0) {
                    if(positionIsZero) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read (position) == (0) ? View.INVISIBLE : View.VISIBLE
                    positionIsZeroViewINVISIBLEViewVISIBLE = ((positionIsZero) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }

        // Views are written only after every value is computed, and each write uses the same mask
        // as its value, so views whose inputs did not change are left untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivEle, setEleStatusDrawableItemEleIsVisible);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.tvLine.setVisibility(positionIsZeroViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, setEleStatusItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemCreateTimeSubstring11193Replace);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): isLast
        flag 3 (0x8L): null
    flag mapping end*/
}
