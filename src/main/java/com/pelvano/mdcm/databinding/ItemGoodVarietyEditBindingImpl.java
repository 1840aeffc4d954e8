/*
 * Binds one editable product row to a GoodProduct item and a GoodProductViewModel. executeBindings
 * copies the item's text fields into six EditTexts, and the inverse listeners write each edited
 * text back into the same item. Setters record which input changed as bits in mDirtyFlags (item
 * 0x1, position 0x2, view model 0x4, full refresh 0x8) and request a rebind; executeBindings
 * consumes those bits to choose which blocks run. The scan image and the delete text send clicks
 * through two numbered callbacks to _internalCallbackOnClick, which reads the view model and
 * position current at click time.
 */
package com.pelvano.mdcm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.pelvano.mdcm.R;

public class ItemGoodVarietyEditBindingImpl extends ItemGoodVarietyEditBinding implements com.pelvano.mdcm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to binding slots 9 to 21 for views found by id; slots 0 to 8 are filled
     * from binding tags in the layout, and together they cover the 22 slots passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView34, 9);
        sViewsWithIds.put(R.id.guideline3, 10);
        sViewsWithIds.put(R.id.textView37, 11);
        sViewsWithIds.put(R.id.textView35, 12);
        sViewsWithIds.put(R.id.guideline4, 13);
        sViewsWithIds.put(R.id.textView47, 14);
        sViewsWithIds.put(R.id.textView45, 15);
        sViewsWithIds.put(R.id.guideline5, 16);
        sViewsWithIds.put(R.id.textView57, 17);
        sViewsWithIds.put(R.id.guideline6, 18);
        sViewsWithIds.put(R.id.textView65, 19);
        sViewsWithIds.put(R.id.guideline7, 20);
        sViewsWithIds.put(R.id.guideline8, 21);
    }
    /**
     * Root LinearLayout, taken from slot 0 of the mapped bindings.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * Click handler for the scan image, built with source id 1 so _internalCallbackOnClick runs
     * the scan case; mCallback27 uses id 2 for delete.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    /**
     * mapBindings walks the inflated root and returns an array of 22 views indexed by slot, which
     * the private constructor then casts into the typed fields.
     */
    public ItemGoodVarietyEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemGoodVarietyEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields the base class tracks; none are registered,
        // which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag that mapBindings used to find each view.
        this.editCode.setTag(null);
        this.editMemberPrice.setTag(null);
        this.editName.setTag(null);
        this.editPackPrice.setTag(null);
        this.editRPrice.setTag(null);
        this.editStockCount.setTag(null);
        this.imgScan.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDelete.setTag(null);
        // Stores this binding on the root view, which is how DataBindingUtil.getBinding finds it
        // later.
        setRootTag(root);
        // listeners
        mCallback26 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 1);
        mCallback27 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones start value with 0x8; since 0x8 also matches the 0x9 mask, the
        // first pass runs both the text block and the full-refresh block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so pending item, position or view model bits are dropped; 0x8
        // already makes executeBindings redo everything those bits would cause.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work, including 0x2 and 0x4, which no block in
        // executeBindings reads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 82, 94 and 149 are the same numbers the setters pass to notifyPropertyChanged. A value
     * of the wrong type throws ClassCastException at the cast, and any other id returns false so
     * the caller can tell that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (82 == variableId) {
            setItem((com.pelvano.mdcm.bean.GoodProduct) variable);
        }
        else if (94 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (149 == variableId) {
            setViewModel((com.pelvano.mdcm.vm.GoodProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, sets bit 0x1 under the same lock that executeBindings takes, then notifies
     * listeners and schedules a rebind; only the text block reruns, because 0x1 matches 0x9 but
     * not 0x8.
     */
    @Override
    public void setItem(@Nullable com.pelvano.mdcm.bean.GoodProduct Item) {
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
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.GoodProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    /**
     * Returning false means no observed field ever schedules a rebind, so changes to the item made
     * elsewhere reach the views only through setItem or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after setItem alone, dirtyFlags is 0x1. Then 0x1 & 0x9 is nonzero, so the six texts
     * refresh, while 0x1 & 0x8 is zero, so enabled states, watchers and click handlers stay as the
     * first pass left them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemStockCountStr = null;
        java.lang.String itemRetailPriceStr = null;
        java.lang.String itemMemberPriceStr = null;
        java.lang.String itemFoodBoxPriceStr = null;
        java.lang.String itemBarCode = null;
        com.pelvano.mdcm.vm.GoodProductViewModel viewModel = mViewModel;
        com.pelvano.mdcm.bean.GoodProduct item = mItem;
        java.lang.String itemValueContent = null;
        boolean viewModelIsEnabled = false;

        if ((dirtyFlags & 0x9L) != 0) {

                // With a null item all six strings stay null and are passed on as null.
                if (item != null) {
                    // read item.stockCountStr
                    itemStockCountStr = item.getStockCountStr();
                    // read item.retailPriceStr
                    itemRetailPriceStr = item.getRetailPriceStr();
                    // read item.memberPriceStr
                    itemMemberPriceStr = item.getMemberPriceStr();
                    // read item.foodBoxPriceStr
                    itemFoodBoxPriceStr = item.getFoodBoxPriceStr();
                    // read item.barCode
                    itemBarCode = item.getBarCode();
                    // read item.valueContent
                    itemValueContent = item.getValueContent();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The enabled state comes from a static utility, not from the bound view model, and is
            // read only on a full refresh; a later change in what it returns reaches the fields
            // only after invalidateAll.
            viewModelIsEnabled = com.pelvano.mdcm.utils.MDCObjectUtils.isEnabled();
        }

        if ((dirtyFlags & 0x9L) != 0) {

            // Each field gets two calls in the same order: a project adapter that receives the
            // whole item, possibly null, and then the standard text setter with the matching
            // string.
            com.pelvano.mdcm.adapter.MDCAdapterBindingKt.setBaeCode(this.editCode, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editCode, itemBarCode);
            com.pelvano.mdcm.adapter.MDCAdapterBindingKt.setMemberPrice(this.editMemberPrice, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editMemberPrice, itemMemberPriceStr);
            com.pelvano.mdcm.adapter.MDCAdapterBindingKt.setValueContent(this.editName, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, itemValueContent);
            com.pelvano.mdcm.adapter.MDCAdapterBindingKt.setBackPrice(this.editPackPrice, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPackPrice, itemFoodBoxPriceStr);
            com.pelvano.mdcm.adapter.MDCAdapterBindingKt.setRetailPrice(this.editRPrice, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editRPrice, itemRetailPriceStr);
            com.pelvano.mdcm.adapter.MDCAdapterBindingKt.setStockCount(this.editStockCount, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editStockCount, itemStockCountStr);
        }
        // Enabled states, inverse text watchers and click handlers depend on no variable bit, so
        // they are set only on a full refresh and not on each item change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.editCode.setEnabled(viewModelIsEnabled);
            // Only the after-change slot gets a listener; each text change then runs
            // editCodeandroidTextAttrChanged, which writes the new text into the current item.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editCodeandroidTextAttrChanged);
            // The three price fields also go through priceEdit with true; the code and name fields
            // do not.
            com.zb.baselibs.adapter.AdapterBindingKt.priceEdit(this.editMemberPrice, true);
            this.editMemberPrice.setEnabled(viewModelIsEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editMemberPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editMemberPriceandroidTextAttrChanged);
            this.editName.setEnabled(viewModelIsEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editNameandroidTextAttrChanged);
            com.zb.baselibs.adapter.AdapterBindingKt.priceEdit(this.editPackPrice, true);
            this.editPackPrice.setEnabled(viewModelIsEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPackPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPackPriceandroidTextAttrChanged);
            com.zb.baselibs.adapter.AdapterBindingKt.priceEdit(this.editRPrice, true);
            this.editRPrice.setEnabled(viewModelIsEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editRPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editRPriceandroidTextAttrChanged);
            // The stock-count field gets a watcher like the others but no setEnabled call, so its
            // enabled state is whatever the layout gives it.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editStockCount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editStockCountandroidTextAttrChanged);
            // Source ids 1 and 2 were fixed when the callbacks were built, so the scan image and
            // the delete text reach different cases of _internalCallbackOnClick.
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.imgScan, mCallback26);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.tvDelete, mCallback27);
        }
    }
    /**
     * Reads mViewModel and mPosition at click time rather than from the last binding pass, so a
     * position set after binding is what toScan or delete receives. A null view model makes the
     * click do nothing, and an unknown source id falls through the switch.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.pelvano.mdcm.vm.GoodProductViewModel viewModel = mViewModel;
        // position
        java.lang.Integer position = mPosition;

        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.toScan(position);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.delete(position);
                }
                break;
            }
        }
        return;
    }
    /**
     * Reads the field's current text as a String and stores it as the item's bar code; with no
     * item bound, the edit stays only in the view. The five listeners below follow the same
     * pattern with their own setters.
     */
    private InverseBindingListener editCodeandroidTextAttrChanged = new InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of method: editCode.getText()
            //         is androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editCode)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editCode);
            // item
            com.pelvano.mdcm.bean.GoodProduct item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {

                item.setBarCode(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Writes memberPriceStr, the same property executeBindings reads for this field, so the next
     * rebind shows what was typed.
     */
    private InverseBindingListener editMemberPriceandroidTextAttrChanged = new InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of method: editMemberPrice.getText()
            //         is androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editMemberPrice)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editMemberPrice);
            // item
            com.pelvano.mdcm.bean.GoodProduct item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {

                item.setMemberPriceStr(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener editNameandroidTextAttrChanged = new InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of method: editName.getText()
            //         is androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editName)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editName);
            // item
            com.pelvano.mdcm.bean.GoodProduct item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {

                item.setValueContent(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener editPackPriceandroidTextAttrChanged = new InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of method: editPackPrice.getText()
            //         is androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPackPrice)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPackPrice);
            // item
            com.pelvano.mdcm.bean.GoodProduct item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {

                item.setFoodBoxPriceStr(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener editRPriceandroidTextAttrChanged = new InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of method: editRPrice.getText()
            //         is androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editRPrice)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editRPrice);
            // item
            com.pelvano.mdcm.bean.GoodProduct item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {

                item.setRetailPriceStr(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * The stock count goes back as a string through setStockCountStr; no parsing happens here.
     */
    private InverseBindingListener editStockCountandroidTextAttrChanged = new InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of method: editStockCount.getText()
            //         is androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editStockCount)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editStockCount);
            // item
            com.pelvano.mdcm.bean.GoodProduct item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {

                item.setStockCountStr(((java.lang.String) callbackArg_0));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
