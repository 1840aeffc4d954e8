/*
 * Binds one category row in a category-manager list. A GoodCategory supplies the name text, and
 * the GoodCategoryManagerViewModel's isEdit flag decides which of tvEdit, imgRank and tvTop are
 * shown. Two click callbacks forward to the view model. Each setter stores its value, sets its bit
 * in mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and
 * clears those bits and touches only the views whose inputs changed. Position is never drawn and
 * is read only when tvTop is clicked. The constructor marks everything dirty, so the first pass
 * sets every view and listener.
 */
package com.pelvano.mdcm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvano.mdcm.R;
import com.pelvano.mdcm.bean.GoodCategory;
import com.pelvano.mdcm.generated.callback.OnClickListener;
import com.pelvano.mdcm.vm.GoodCategoryManagerViewModel;
import com.zb.baselibs.adapter.AdapterBindingKt;

public class ItemCategoryManagerBindingImpl extends ItemCategoryManagerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // ll_category has an id but no binding expression, so mapBindings finds it by id and puts
        // it in slot 5 of the six-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_category, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback32;
    @Nullable
    private final View.OnClickListener mCallback31;

    public ItemCategoryManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0 to 4 come from binding tags in the layout and slot 5 from the id table; if a view's
     * type does not match its cast, construction fails with ClassCastException.
     */
    private ItemCategoryManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.imgRank.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEdit.setTag(null);
        this.tvName.setTag(null);
        this.tvTop.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new OnClickListener(this, 2);
        mCallback31 = new OnClickListener(this, 1);
        // Called last so the listeners above already exist when the first binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: 0x8 alone means a full refresh, because every binding mask
                // below (0x9, 0xc, 0x8) includes it.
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
        // Ids match those passed to notifyPropertyChanged in the setters; an unknown id returns
        // false, and a value of the wrong type throws ClassCastException.
        if (82 == variableId) {
            setItem((GoodCategory) variable);
        }
        else if (94 == variableId) {
            setPosition((Integer) variable);
        }
        else if (149 == variableId) {
            setViewModel((GoodCategoryManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable GoodCategory Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bits are 0x1 item, 0x2 position, 0x4 view model and 0x8 full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // This marks a pass, but no view reads position; only the tvTop click handler uses it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable GoodCategoryManagerViewModel ViewModel) {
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodCategory item = mItem;
        Integer position = mPosition;
        GoodCategoryManagerViewModel viewModel = mViewModel;
        String itemCategoryName = null;
        int viewModelIsEditViewGONEViewVISIBLE = 0;
        boolean viewModelIsEdit = false;
        int viewModelIsEditViewVISIBLEViewGONE = 0;

        // The name is read when the item changed or a full refresh is pending; a null item leaves
        // the name null, so tvName is cleared.
        if ((dirtyFlags & 0x9L) != 0) {
            if (item != null) {
                // read item.categoryName
                itemCategoryName = item.getCategoryName();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null view model counts as not editing.
            if (viewModel != null) {
                // read viewModel.isEdit
                viewModelIsEdit = viewModel.isEdit();
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelIsEdit) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // Example: isEdit true gives tvEdit GONE while imgRank and tvTop become VISIBLE;
                // false gives the reverse, so the two groups are always opposite.
                viewModelIsEditViewGONEViewVISIBLE = ((viewModelIsEdit) ? (View.GONE) : (View.VISIBLE));
        if((dirtyFlags & 0xcL) != 0) {
            if(viewModelIsEdit) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
                viewModelIsEditViewVISIBLEViewGONE = ((viewModelIsEdit) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            this.imgRank.setVisibility(viewModelIsEditViewVISIBLEViewGONE);
            this.tvEdit.setVisibility(viewModelIsEditViewGONEViewVISIBLE);
            this.tvTop.setVisibility(viewModelIsEditViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full refresh, since they never change after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {

            AdapterBindingKt.onClickDelayed(this.tvEdit, mCallback31);
            AdapterBindingKt.onClickDelayed(this.tvTop, mCallback32);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.tvName, itemCategoryName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // position
        Integer position = mPosition;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // item
        GoodCategory item = mItem;
        // viewModel
        GoodCategoryManagerViewModel viewModel = mViewModel;



        // A null view model makes either click do nothing; item and position are passed as they
        // stand, null included.
        switch(sourceId) {
            case 1: {
                // viewModel.toEdit(item)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.toEdit(item);
                }
                break;
            }
            case 2: {
                // viewModel.toTop(position)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.toTop(position);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
