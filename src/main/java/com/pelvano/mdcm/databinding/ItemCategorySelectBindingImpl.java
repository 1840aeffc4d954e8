/*
 * Binds one row of a category picker. The GoodCategory name goes into tvName, the isSelect flag
 * shows or hides imgSelect, and a click anywhere on the row asks the GoodCategorySelectViewModel
 * to select the row's position. Each setter records its value, sets its bit in mDirtyFlags under
 * the lock and requests a rebind. executeBindings takes and clears those bits and updates only the
 * affected views. The constructor requests a full refresh, so the first pass fills the text, the
 * visibility and the row listener.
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

import com.pelvano.mdcm.bean.GoodCategory;
import com.pelvano.mdcm.generated.callback.OnClickListener;
import com.pelvano.mdcm.vm.GoodCategorySelectViewModel;
import com.zb.baselibs.adapter.AdapterBindingKt;

public class ItemCategorySelectBindingImpl extends ItemCategorySelectBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are found by id alone; all three slots come from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback30;

    public ItemCategorySelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCategorySelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.imgSelect.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and is part of every binding mask below (0x11,
                // 0x14, 0x10).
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
        // A null value for id 74 throws NullPointerException, because the Boolean is unboxed into
        // the primitive parameter of setIsSelect; the other ids accept null, and a value of the
        // wrong type throws ClassCastException.
        if (82 == variableId) {
            setItem((GoodCategory) variable);
        }
        else if (94 == variableId) {
            setPosition((Integer) variable);
        }
        else if (74 == variableId) {
            setIsSelect((Boolean) variable);
        }
        else if (149 == variableId) {
            setViewModel((GoodCategorySelectViewModel) variable);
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
    public void setIsSelect(boolean IsSelect) {
        this.mIsSelect = IsSelect;
        // Bits are 0x1 item, 0x2 position, 0x4 isSelect, 0x8 view model and 0x10 full refresh;
        // position and view model appear in no binding mask because only the click handler reads
        // them.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable GoodCategorySelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        synchronized(this) {
            // The flags are snapshot and cleared under the lock, so a setter running during the
            // pass sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodCategory item = mItem;
        Integer position = mPosition;
        boolean isSelect = mIsSelect;
        int isSelectViewINVISIBLE = 0;
        String itemCategoryName = null;
        GoodCategorySelectViewModel viewModel = mViewModel;

        // A null item leaves the name null, so tvName is cleared.
        if ((dirtyFlags & 0x11L) != 0) {
            if (item != null) {
                // read item.categoryName
                itemCategoryName = item.getCategoryName();
            }
        }
        // Example: isSelect false gives INVISIBLE rather than GONE, so imgSelect keeps occupying
        // its layout space while hidden; true gives VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {
            if((dirtyFlags & 0x14L) != 0) {
                if(isSelect) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read isSelect ? View.VISIBLE : View.INVISIBLE
                isSelectViewINVISIBLE = ((isSelect) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.imgSelect.setVisibility(isSelectViewINVISIBLE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The whole row, the root view, is the click target, and it is attached only on a full
            // refresh.
            AdapterBindingKt.onClickDelayed(this.mboundView0, mCallback30);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.tvName, itemCategoryName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // position
        Integer position = mPosition;
        // viewModel
        GoodCategorySelectViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A null view model drops the click; position is passed as stored, possibly null.
        if (viewModelJavaLangObjectNull) {

            viewModel.selectCategory(position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
