/*
 * Binds a points row from a String item and an IntegralStoreDF dialog. The item is formatted into
 * tvIntegral, and the dialog's isAdd() chooses the text and color of tvSymbol. Setters mark 0x1
 * (item) or 0x2 (dialog) in mDirtyFlags, and 0x4 is the full invalidate. executeBindings
 * recomputes each view only when its own input bit or the invalidate bit is set.
 */
package com.pelvano.mdcm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvano.mdcm.R;

public class ItemDfIntegralBindingImpl extends ItemDfIntegralBinding {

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

    public ItemDfIntegralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: slot 0 is the root LinearLayout. tvSymbol is slot 1 and tvIntegral is slot
        // 2, but they are passed to the superclass as slot 2 then slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDfIntegralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvIntegral.setTag(null);
        this.tvSymbol.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to both masks 0x5 and 0x6, so a full invalidate refreshes both text
                // views.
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

    /**
     * Id 82 sets the item string and id 36 sets the dialog. Other ids return false, and a value of
     * the wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (82 == variableId) {
            setItem((java.lang.String) variable);
        }
        else if (36 == variableId) {
            setDialog((com.pelvano.mdcm.dialog.IntegralStoreDF) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable java.lang.String Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    /**
     * Only the dialog reference is stored, and isAdd() is read at bind time. A later change inside
     * the dialog therefore shows only after another rebind.
     */
    public void setDialog(@Nullable com.pelvano.mdcm.dialog.IntegralStoreDF Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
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
        // The flags are copied and cleared together under the lock so no setter's bit is lost
        // between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        java.lang.String item = mItem;
        // dialog
        com.pelvano.mdcm.dialog.IntegralStoreDF dialog = mDialog;

        java.lang.String tvIntegralAndroidStringIntegralTvIntegralAndroidStringIntegralFormatItem = null;
        boolean dialogIsAdd = false;
        java.lang.String tvSymbolAndroidStringDialogIsAddTvSymbolAndroidStringAddTrueTvSymbolAndroidStringAddFalse = null;
        int tvSymbolAndroidColorDialogIsAddTvSymbolAndroidColorRedF35732TvSymbolAndroidColorBlue448aff = 0;

        // Mask 0x5 is item or invalidate. The item string is the only format argument to the
        // integral resource string, and the default locale is used.
        if ((dirtyFlags & 0x5L) != 0) {


                // read @string/integral
                tvIntegralAndroidStringIntegralTvIntegralAndroidStringIntegralFormatItem = java.lang.String.format(tvIntegral.getResources().getString(R.string.integral), item);
        }
        // Mask 0x6 is dialog or invalidate. With no dialog isAdd stays false, so tvSymbol shows
        // add_false in blue_448aff. isAdd true gives add_true in red_f35732.
        if ((dirtyFlags & 0x6L) != 0) {



                if (dialog != null) {
                    // read (Dialog.isAdd)
                    dialogIsAdd = dialog.isAdd();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(dialogIsAdd) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // read (Dialog.isAdd) ? @string/add_true : @string/add_false
                tvSymbolAndroidStringDialogIsAddTvSymbolAndroidStringAddTrueTvSymbolAndroidStringAddFalse = ((dialogIsAdd) ? (tvSymbol.getResources().getString(R.string.add_true)) : (tvSymbol.getResources().getString(R.string.add_false)));
                // read (Dialog.isAdd) ? @color/red_f35732 : @color/blue_448aff
                tvSymbolAndroidColorDialogIsAddTvSymbolAndroidColorRedF35732TvSymbolAndroidColorBlue448aff = dialogIsAdd ?
                    (getColorFromResource(tvSymbol, R.color.red_f35732))
                    :
                    (getColorFromResource(tvSymbol, R.color.blue_448aff))
                ;
        }
        // Applying under the same masks means that setting only the dialog leaves tvIntegral's
        // text as it was.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntegral, tvIntegralAndroidStringIntegralTvIntegralAndroidStringIntegralFormatItem);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSymbol, tvSymbolAndroidStringDialogIsAddTvSymbolAndroidStringAddTrueTvSymbolAndroidStringAddFalse);
            this.tvSymbol.setTextColor(tvSymbolAndroidColorDialogIsAddTvSymbolAndroidColorRedF35732TvSymbolAndroidColorBlue448aff);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
