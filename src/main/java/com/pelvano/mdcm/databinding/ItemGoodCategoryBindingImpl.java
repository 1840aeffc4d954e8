/*
 * Binds one category entry: a single TextView that shows an item's category name and, by the
 * isSelect flag, switches its background, text colour and fake-bold. Each of the four setters sets
 * its own dirty bit. executeBindings redraws the text when the item changes and the styling when
 * the selection changes. Clicking the text sends the current position to the view model's
 * selectCategory; the item is not passed.
 */
package com.pelvano.mdcm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvano.mdcm.R;
import com.pelvano.mdcm.generated.callback.OnClickListener;

public class ItemGoodCategoryBindingImpl extends ItemGoodCategoryBinding implements com.pelvano.mdcm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view needs a fixed slot; the one slot, 0, is the root TextView, which also serves as
        // tvCategory.
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback98;

    public ItemGoodCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemGoodCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.tvCategory.setTag(null);
        setRootTag(root);
        // Source id 1; the click handler never switches on it, since there is only one listener.
        mCallback98 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 matches all three masks below (0x11, 0x14 and 0x10), so the first bind sets
                // the text, the styling and the click listener.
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
        // Each id matches the one its setter passes to notifyPropertyChanged; unknown ids return
        // false.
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
            setViewModel((com.pelvano.mdcm.vm.GoodManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.pelvano.mdcm.bean.GoodCategory Item) {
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
            // Position (0x2) and view model (0x8) fall outside every mask that executeBindings
            // tests; they are read only when the text is clicked.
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
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.GoodManagerViewModel ViewModel) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the setters' lock keeps a concurrent change for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.pelvano.mdcm.bean.GoodCategory Item = mItem;
        java.lang.Integer Position = mPosition;
        boolean IsSelect = mIsSelect;
        com.pelvano.mdcm.vm.GoodManagerViewModel ViewModel = mViewModel;
        java.lang.String itemCategoryName = null;
        int backgroundColor = 0;
        int textColor = 0;

        if ((dirtyFlags & 0x11L) != 0) {

                // A null item leaves the name null, which clears the text.
                if (Item != null) {
                    // read item.categoryName
                    itemCategoryName = Item.getCategoryName();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

                    if((dirtyFlags & 0x14L) != 0) {
                        if(IsSelect) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }

                // isSelect ? @color/white : @color/white_f5
                backgroundColor = getColorFromResource(tvCategory, IsSelect ? R.color.white : R.color.white_f5);



                // isSelect ? @color/red_e83f3c : @color/black_6
                textColor = getColorFromResource(tvCategory, IsSelect ? R.color.red_e83f3c : R.color.black_6);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Uses the plain setOnClickListener, unlike the rows that go through onClickDelayed,
            // and is set only on a full invalidate.
            this.tvCategory.setOnClickListener(mCallback98);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, itemCategoryName);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Bold, background and text colour change together under mask 0x14, so the selected
            // style is applied or removed as one unit.
            com.zb.baselibs.adapter.AdapterBindingKt.fakeBold(this.tvCategory, IsSelect);
            // The colour int is wrapped in a drawable before it is set, so it replaces whatever
            // background the view had.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvCategory, androidx.databinding.adapters.Converters.convertColorToDrawable((backgroundColor)));
            this.tvCategory.setTextColor((textColor));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.Integer Position = mPosition;
        com.pelvano.mdcm.vm.GoodManagerViewModel ViewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (ViewModel) != (null);
        // A click that arrives before a view model is set is dropped; a null position is passed
        // through as it is.
        if (viewModelJavaLangObjectNull) {




            ViewModel.selectCategory(Position);
        }
    }
    /**
     * All bits start set, but the constructor's invalidateAll replaces this value with 0x10 before
     * the first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): isSelect
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flags 5-6 (0x20L, 0x40L): isSelect ? @color/white : @color/white_f5
        flags 7-8 (0x80L, 0x100L): isSelect ? @color/red_e83f3c : @color/black_6
    flag mapping end*/
}
