/*
 * Binds one category row, in which a single TextView shows the bound item's category name. When
 * isSelect is true the text is bold with a white background and red_e83f3c text; otherwise it has
 * a white_f5 background and black_6 text. Each setter stores its value, ORs one bit into
 * mDirtyFlags and asks for a rebind. executeBindings then reads and clears those bits under the
 * object lock and updates only the view properties whose inputs changed. A click on the TextView
 * goes through mCallback4 to _internalCallbackOnClick, which passes the current position to the
 * view model's selectCategory when a view model is set.
 */
package com.pelvano.mdcm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvano.mdcm.R;

public class ItemGoodCategorySortBindingImpl extends ItemGoodCategorySortBinding implements com.pelvano.mdcm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ItemGoodCategorySortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one slot, with no includes and no id map, so bindings[0] is the
        // root view itself and becomes tvCategory.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemGoodCategorySortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange below handles no case.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.tvCategory.setTag(null);
        // Links this binding to the root view so the data binding library can find the binding
        // again from the view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 1);
        // This comes after mCallback4 is built because the first bind, driven by flag 0x10,
        // attaches that listener to tvCategory.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the initial all-ones value. Bit 0x10
                // appears in every mask that executeBindings tests (0x11, 0x14, 0x10), so this
                // single bit redraws the text, the colours and the listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Example: setVariable(74, Boolean.TRUE) unboxes the value and calls setIsSelect. Id 74
        // therefore needs a non-null Boolean. An id not listed here returns false, which tells the
        // caller this layout has no such variable.
        if (82 == variableId) {
            setItem((com.pelvano.mdcm.bean.GoodCategory) variable);
        }
        else if (94 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (74 == variableId) {
            setIsSelect((boolean) variable);
        }
        else if (149 == variableId) {
            setViewModel((com.pelvano.mdcm.vm.GoodSortViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.pelvano.mdcm.bean.GoodCategory Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 only feeds the text step, whose mask is 0x11.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 is in none of the executeBindings masks, so a new position redraws nothing;
            // the click handler reads mPosition when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    public void setIsSelect(boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            // Bit 0x4 drives the bold, background and text colour step, whose mask is 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.GoodSortViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is tested by no mask either; the view model is only read when a click
            // happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observables were registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setter that runs during
            // binding sets a fresh bit, and the next pass picks it up instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvano.mdcm.bean.GoodCategory item = mItem;
        java.lang.Integer position = mPosition;
        boolean isSelect = mIsSelect;
        com.pelvano.mdcm.vm.GoodSortViewModel viewModel = mViewModel;
        java.lang.String categoryCategoryName = null;
        int isSelectTvCategoryAndroidColorRedE83f3cTvCategoryAndroidColorBlack6 = 0;
        int tvCategoryAndroidColorWhiteTvCategoryAndroidColorF5 = 0;

        // Example: after only setItem, dirtyFlags is 0x1. Then 0x1 & 0x11 is nonzero, so the name
        // is read, while 0x1 & 0x14 is zero, so the colours stay as they are. A null item leaves
        // the name null.
        if ((dirtyFlags & 0x11L) != 0) {



                if (item != null) {
                    // read item.categoryName
                    categoryCategoryName = item.getCategoryName();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {


                // read isSelect
                // read isSelect ? @color/white : @color/white_f5
                tvCategoryAndroidColorWhiteTvCategoryAndroidColorF5 = ((isSelect) ? (getColorFromResource(tvCategory, R.color.white)) : (getColorFromResource(tvCategory, R.color.white_f5)));
                // read isSelect ? @color/red_e83f3c : @color/black_6
                isSelectTvCategoryAndroidColorRedE83f3cTvCategoryAndroidColorBlack6 = ((isSelect) ? (getColorFromResource(tvCategory, R.color.red_e83f3c)) : (getColorFromResource(tvCategory, R.color.black_6)));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            com.zb.baselibs.adapter.AdapterBindingKt.fakeBold(this.tvCategory, isSelect);
            // The colour int is wrapped as a drawable because setBackground takes a Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvCategory, androidx.databinding.adapters.Converters.convertColorToDrawable(tvCategoryAndroidColorWhiteTvCategoryAndroidColorF5));
            this.tvCategory.setTextColor(isSelectTvCategoryAndroidColorRedE83f3cTvCategoryAndroidColorBlack6);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener object never changes after construction, so it is attached only on a
            // full refresh.
            this.tvCategory.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, categoryCategoryName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.pelvano.mdcm.vm.GoodSortViewModel viewModel = mViewModel;
        // position
        java.lang.Integer position = mPosition;



        // Both fields are copied to locals once, so the null check and the call see the same view
        // model. With no view model the click is ignored, and a null position is passed on
        // unchanged.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.selectCategory(position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): isSelect
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
