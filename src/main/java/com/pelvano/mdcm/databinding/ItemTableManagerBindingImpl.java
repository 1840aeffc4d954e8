/*
 * Binds one table row to a layout with a selection icon and a table-name label. Callers pass a
 * `Table` item, a row position and a `TableViewModel`, either through the typed setters or through
 * `setVariable`. Each setter stores its value, sets a dirty bit and asks for a rebind.
 * `executeBindings` then takes and clears those bits and refreshes only the views that depend on
 * the changed values. Clicks on the icon or on the whole row go through numbered callbacks into
 * `_internalCallbackOnClick`, which reads the current position or item and calls the view model.
 */
package com.pelvano.mdcm.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.pelvano.mdcm.R;

public class ItemTableManagerBindingImpl extends ItemTableManagerBinding implements com.pelvano.mdcm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback96;
    /**
     * Two click callbacks share this object as their listener, told apart by the id given in the
     * constructor: id 2 for the select icon and id 1 for the row root.
     */
    private final android.view.View.OnClickListener mCallback95;

    public ItemTableManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` fills a three-slot array (indices 0 to 2) with the tagged views of the
        // layout: the root, the icon and the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTableManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The icon and the name text are handed to the superclass, which keeps them as the
        // `ivSelect` and `tvTableName` fields used below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivSelect.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTableName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 2);
        mCallback95 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first binding pass sets the texts, the icon and the click
        // listeners even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any bits already pending are replaced by the
                // single full-refresh bit 0x8; the binding blocks test 0x8 alongside their own
                // bits, so all of them still run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any dirty bit is still set, including bits that no
            // binding block reads, such as 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to `notifyPropertyChanged`; an unknown id
        // returns false and leaves all state untouched.
        if (82 == variableId) {
            setItem((com.pelvano.mdcm.bean.Table) variable);
        }
        else if (94 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (149 == variableId) {
            setViewModel((com.pelvano.mdcm.vm.TableViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.pelvano.mdcm.bean.Table Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item dirty; the 0x9 blocks in `executeBindings` test it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 is tested by no binding block, so a new position changes no view; it is only
            // read when the icon is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.TableViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized(this) {
            // Bit 0x4 is likewise never tested, so the view model is only read at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter called during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvano.mdcm.bean.Table item = mItem;
        java.lang.Integer position = mPosition;
        com.pelvano.mdcm.vm.TableViewModel viewModel = mViewModel;
        java.lang.String itemTableName = null;
        Drawable itemSelectDrawable = null;

        // Mask 0x9 is the item bit or the full-refresh bit. For example, `setItem` gives 0x1 and
        // runs this block, while `setViewModel` alone gives 0x4 and skips it.
        if ((dirtyFlags & 0x9L) != 0) {
                boolean itemSelect = false;
                if (item != null) {
                    // read item.select
                    itemSelect = item.getSelect();
                    // read item.tableName
                    itemTableName = item.getTableName();
                }
                // These extra bits go only into the local copy of the flags, and the view-update
                // blocks below never test them.
                if (itemSelect) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // read item.select ? @drawable/icon_select : @drawable/icon_unselect
                itemSelectDrawable = AppCompatResources.getDrawable(ivSelect.getContext(),
                        itemSelect ? R.drawable.icon_select : R.drawable.icon_unselect);
        }
        // Listeners are attached only on a full refresh, which is the first pass after
        // construction or a later `invalidateAll` call.
        if ((dirtyFlags & 0x8L) != 0) {
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.ivSelect, mCallback96);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView0, mCallback95);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // With a null item, `itemSelect` stays false, so the unselected icon shows and the
            // name text is set to null.
            ImageViewBindingAdapter.setImageDrawable(this.ivSelect, itemSelectDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTableName, itemTableName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // `sourceId` is the id given to each callback in the constructor.
        switch(sourceId) {
            case 2: {
                // position
                java.lang.Integer position = mPosition;
                // viewModel
                com.pelvano.mdcm.vm.TableViewModel viewModel = mViewModel;
                // viewModel.selectTable(mPosition)
                boolean viewModelJavaLangObjectNull = false;

                // A click with no view model set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The current position is passed as a boxed `Integer` and may be null if
                    // `setPosition` was never called.
                    viewModel.selectTable(position);
                }
                break;
            }
            case 1: {
                // viewModel
                com.pelvano.mdcm.vm.TableViewModel viewModel = mViewModel;
                // item
                com.pelvano.mdcm.bean.Table item = mItem;
                // viewModel.toTable(mItem)
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The current item is passed as is and may be null.
                    viewModel.toTable(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
