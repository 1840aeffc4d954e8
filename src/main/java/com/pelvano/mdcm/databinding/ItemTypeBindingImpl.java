/*
 * Binds one selectable text chip: a String item is shown as text, the isSelect flag picks the text
 * color and background, and a click passes item and position to AddFeedbackViewModel.selectIndex.
 * Each setter stores its value, ORs its bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the view properties whose
 * inputs changed. Position and view model feed only the click path, so changing either of them
 * alone redraws nothing.
 */
package com.pelvano.mdcm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTypeBindingImpl extends ItemTypeBinding implements com.pelvano.mdcm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view, the root TextView, into bindings[0]; there are no
        // included layouts and no views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 1);
        // Starting from the full-rebind state makes the first executeBindings pass apply the text,
        // color, background and click listener together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means rebind everything, while 0x1 item, 0x2 position, 0x4 isSelect and
                // 0x8 viewModel mark single variables; every view-update mask includes 0x10, so a
                // full invalidation touches every view property.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a setter whose rebind pass has
            // not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // IDs 82, 94, 74 and 149 route to the item, position, isSelect and viewModel setters. Any
        // other ID leaves the binding untouched and returns false. A value of the wrong type
        // throws ClassCastException, and a null for 74 fails when it is unboxed to boolean.
        if (82 == variableId) {
            setItem((String) variable);
        }
        else if (94 == variableId) {
            setPosition((Integer) variable);
        }
        else if (74 == variableId) {
            setIsSelect((Boolean) variable);
        }
        else if (149 == variableId) {
            setViewModel((com.pelvano.mdcm.vm.AddFeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable String Item) {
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
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.AddFeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change ever marks this binding dirty; new
        // values arrive only through the setters.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setter that races with
            // this pass sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String item = mItem;
        java.lang.Integer position = mPosition;
        boolean isSelect = mIsSelect;
        com.pelvano.mdcm.vm.AddFeedbackViewModel viewModel = mViewModel;
        int isSelectColorWhiteColorBlack252 = 0;
        android.graphics.drawable.Drawable isSelectBgRedBgBorder = null;

        // Mask 0x14 is isSelect or full rebind. After only setIsSelect(true) the flags are 0x4, so
        // the color and background are refreshed; because 0x4 & 0x10 and 0x4 & 0x11 are both zero,
        // the listener and text are left alone.
        if ((dirtyFlags & 0x14L) != 0) {
                if((dirtyFlags & 0x14L) != 0) {
                    if(isSelect) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }

                // read isSelect ? @color/white : @color/black_252
                isSelectColorWhiteColorBlack252 = getColorFromResource(mboundView0, isSelect ? com.pelvano.mdcm.R.color.white : com.pelvano.mdcm.R.color.black_252);
                // read isSelect ? @drawable/btn_bg_red_e83_radius60 : @drawable/bg_border_efe_r60
                isSelectBgRedBgBorder = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), isSelect ? com.pelvano.mdcm.R.drawable.btn_bg_red_e83_radius60 : com.pelvano.mdcm.R.drawable.bg_border_efe_r60);
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, isSelectBgRedBgBorder);
                this.mboundView0.setTextColor(isSelectColorWhiteColorBlack252);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // The listener is attached only on a full rebind, since mCallback100 stays the
                // same for the life of the binding.
                this.mboundView0.setOnClickListener(mCallback100);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Mask 0x11 is an item change or a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, item);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.pelvano.mdcm.vm.AddFeedbackViewModel viewModel = mViewModel;
        // position
        java.lang.Integer position = mPosition;
        // item
        java.lang.String item = mItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // View model, item and position are read when the click happens, not at bind time, so the
        // handler sees the latest values; with no view model the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.selectIndex(item, position);
        }
    }
}
