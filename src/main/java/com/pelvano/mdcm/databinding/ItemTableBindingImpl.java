/*
 * Fills one table tile from a Table item. The background comes from
 * MDCObjectUtils.setTableDrawable(item) and the state text from
 * MDCObjectUtils.setTableState(item), alongside the table name, and both text colors are chosen
 * from item.status. The status test runs as a short-circuit chain: each comparison is made only
 * when the earlier ones failed, and local dirtyFlags bits record which branch was taken. A delayed
 * click listener on the tile, attached on the first pass, sends the current item to
 * TableFragViewModel.dealTable.
 */
package com.pelvano.mdcm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvano.mdcm.R;
import com.zb.baselibs.adapter.AdapterBindingKt;

public class ItemTableBindingImpl extends ItemTableBinding implements com.pelvano.mdcm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback97;

    public ItemTableBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is no separate root field. llTable is slot 0 and also the root, with the name and
        // state TextViews in slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The click listener is created once with source id 1 and reads mViewModel and mItem only when
     * tapped, so later setItem calls need no new listener.
     */
    private ItemTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.llTable.setTag(null);
        this.tvTableName.setTag(null);
        this.tvTableState.setTag(null);
        setRootTag(root);
        // listeners
        mCallback97 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 selects both the listener block and the item block, so it replaces any
                // pending bits.
                mDirtyFlags = 0x4L;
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
        // 82: item, 149: viewModel
        if (82 == variableId) {
            setItem((com.pelvano.mdcm.bean.Table) variable);
        }
        else if (149 == variableId) {
            setViewModel((com.pelvano.mdcm.vm.frag.TableFragViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.pelvano.mdcm.bean.Table Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.frag.TableFragViewModel ViewModel) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvano.mdcm.bean.Table item = mItem;
        boolean itemStatusIsOne = false;
        boolean itemStatusIsSixSix = false;
        android.graphics.drawable.Drawable setTableDrawableItem = null;
        int colorWhiteTvTableStateAndroidColorBlackTvTableState = 0;
        boolean itemStatusIsTwo = false;
        java.lang.String itemTableName = null;
        int colorWhiteTvTableNameAndroidColorBlackTvTableName = 0;
        java.lang.String setTableStateItem = null;
        int itemStatus = 0;
        boolean itemStatusIsThree = false;
        boolean itemStatusIsOneOrItemStatusIsTwo = false;
        boolean itemStatusIsOneOrTwoOrThree = false;
        boolean itemStatusIsOneOrTwoOrThreeOrSixSix = false;

        // 0x5 covers item and invalidateAll. The view model bit 0x2 changes no view, since the
        // view model is used only on tap. A null item gives a null name and status 0, and both
        // MDCObjectUtils helpers receive null.
        if ((dirtyFlags & 0x5L) != 0) {



                // read MDCObjectUtils.setTableDrawable(item)
                setTableDrawableItem = com.pelvano.mdcm.utils.MDCObjectUtils.setTableDrawable(item);
                // read MDCObjectUtils.setTableState(item)
                setTableStateItem = com.pelvano.mdcm.utils.MDCObjectUtils.setTableState(item);
                // read item.tableName
                itemTableName = (item != null) ? item.getTableName() : null;
                // read item.status
                itemStatus = (item != null) ? item.getStatus() : 0;


                // read (item.status) == (1)
                itemStatusIsOne = (itemStatus) == (1);
            // These bits live only in the local dirtyFlags and never reach mDirtyFlags; they steer
            // which later comparisons run. For example, status 1 sets 0x100 and skips the status-2
            // test.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemStatusIsOne) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // This is reached only when status is not 1, so the status-2 test runs lazily, as in
        // item.status == 1 || item.status == 2.
        if ((dirtyFlags & 0x80L) != 0) {
                // read (item.status) == (2)
                itemStatusIsTwo = (itemStatus) == (2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // read ((item.status) == (1)) || ((item.status) == (2))
                itemStatusIsOneOrItemStatusIsTwo = (itemStatusIsOne) || (itemStatusIsTwo);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemStatusIsOneOrItemStatusIsTwo) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // 0x800 means neither 1 nor 2 matched; only then is status compared with 3.
        if ((dirtyFlags & 0x800L) != 0) {
                // read (item.status) == (3)
                itemStatusIsThree = (itemStatus) == (3);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // read ... || ((item.status) == (3))
                itemStatusIsOneOrTwoOrThree = (itemStatusIsOneOrItemStatusIsTwo) || (itemStatusIsThree);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemStatusIsOneOrTwoOrThree) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // 0x200 means 1, 2 and 3 all failed; only then is status compared with 66. Status 3 sets
        // 0x80, 0x800 and 0x400, skips this test and gives white text. Status 5, or a null item,
        // reaches this test, fails it and ends with black text.
        if ((dirtyFlags & 0x200L) != 0) {
                // read (item.status) == (66)
                itemStatusIsSixSix = (itemStatus) == (66);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // status 1, 2, 3 or 66 shows white text, anything else black
                itemStatusIsOneOrTwoOrThreeOrSixSix = (itemStatusIsOneOrTwoOrThree) || (itemStatusIsSixSix);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemStatusIsOneOrTwoOrThreeOrSixSix) {
                        dirtyFlags |= 0x10L | 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L | 0x20L;
                }
            }


                // Both colors come from the same combined test, so the name and state texts always
                // share one color.
                colorWhiteTvTableNameAndroidColorBlackTvTableName = ((itemStatusIsOneOrTwoOrThreeOrSixSix) ? (getColorFromResource(tvTableName, R.color.white)) : (getColorFromResource(tvTableName, R.color.black)));
                colorWhiteTvTableStateAndroidColorBlackTvTableState = ((itemStatusIsOneOrTwoOrThreeOrSixSix) ? (getColorFromResource(tvTableState, R.color.white)) : (getColorFromResource(tvTableState, R.color.black)));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The click listener is attached only on the invalidateAll pass.
            AdapterBindingKt.onClickDelayed(this.llTable, (android.view.View.OnClickListener)mCallback97);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Background, both texts and both colors are rewritten together whenever the item
            // changes.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llTable, setTableDrawableItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTableName, itemTableName);
            this.tvTableName.setTextColor(colorWhiteTvTableNameAndroidColorBlackTvTableName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTableState, setTableStateItem);
            this.tvTableState.setTextColor(colorWhiteTvTableStateAndroidColorBlackTvTableState);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.pelvano.mdcm.vm.frag.TableFragViewModel viewModel = mViewModel;
        // item
        com.pelvano.mdcm.bean.Table item = mItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The view model is copied into a local first, so the null check and the dealTable call
        // use the same reference. A tap with no view model does nothing.
        if (viewModelJavaLangObjectNull) {



            viewModel.dealTable(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
