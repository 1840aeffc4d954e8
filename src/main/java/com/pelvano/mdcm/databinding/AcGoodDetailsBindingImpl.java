/*
 * Binds the goods-details layout to a Good, a GoodProduct, two visibility flags, a title and a
 * GoodDetailsViewModel, and writes user edits back into the model objects. Each setter stores its
 * value, raises its own bit in a shared dirty mask and requests a rebind. executeBindings later
 * takes a snapshot of that mask, clears it, and refreshes only the view groups whose bits are set.
 * Eight text watchers copy edited text back into the current Good or GoodProduct. Cached
 * click-listener objects forward taps to methods on the view model. An included header binding
 * receives the title, the view model, the lifecycle owner and each invalidation along with this
 * binding.
 */
package com.pelvano.mdcm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.pelvano.mdcm.R;

/**
 * Works over a 31-slot view array. Slots 0 to 19 hold views tagged for binding, slot 20 holds the
 * included header, and slots 21 to 30 hold views found only by id. The constructor casts each slot
 * to the type that the base class or its own fields expect.
 */
public class AcGoodDetailsBindingImpl extends AcGoodDetailsBinding {

    /**
     * Describes the single include: the layout_white_back layout inside root slot 0 goes into
     * binding slot 20, which the constructor later casts to LayoutWhiteBackBinding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to slots 21 through 30 so mapBindings can
     * still locate them. These views are handed to the base class and are never touched in
     * executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count 31 must match the size passed to mapBindings and exceed the highest slot
        // used, 30; a smaller count would leave later slots with no room in the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"layout_white_back"},
            new int[] {20},
            new int[] {R.layout.layout_white_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout7, 21);
        sViewsWithIds.put(R.id.linearLayout11, 22);
        sViewsWithIds.put(R.id.linearLayout9, 23);
        sViewsWithIds.put(R.id.textView37, 24);
        sViewsWithIds.put(R.id.textView35, 25);
        sViewsWithIds.put(R.id.textView47, 26);
        sViewsWithIds.put(R.id.textView45, 27);
        sViewsWithIds.put(R.id.textView57, 28);
        sViewsWithIds.put(R.id.textView65, 29);
        sViewsWithIds.put(R.id.linearLayout8, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * The header binding from slot 20 keeps its own dirty state. invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings therefore each forward to it
     * explicitly.
     */
    @Nullable
    private final com.pelvano.mdcm.databinding.LayoutWhiteBackBinding mboundView0;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Runs when the description field's text changes and copies that text into mGood. When no Good
     * is set, the text is dropped. It sets no dirty bit, so it requests no rebind; the stored
     * value reaches the views again only after setGood or invalidateAll.
     */
    private InverseBindingListener edDescriptionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edDescription);
            // Reads the field once into a local, so the null check and the write below act on the
            // same object even if setGood replaces mGood in between.
            com.pelvano.mdcm.bean.Good goodJavaLangObjectNull = mGood;
            // is mGood != null
            boolean goodJavaLangObjectNullmGoodJavaLangObjectNull = (goodJavaLangObjectNull) != (null);
            if (goodJavaLangObjectNullmGoodJavaLangObjectNull) {
                goodJavaLangObjectNull.setGoodsDescription(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern as the description watcher, but the name field is written into the Good through
     * setGoodsName.
     */
    private InverseBindingListener edGoodNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edGoodName);
            com.pelvano.mdcm.bean.Good goodJavaLangObjectNull = mGood;
            // is mGood != null
            boolean goodJavaLangObjectNullmGoodJavaLangObjectNull = (goodJavaLangObjectNull) != (null);
            if (goodJavaLangObjectNullmGoodJavaLangObjectNull) {
                goodJavaLangObjectNull.setGoodsName(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern again, with the unit field going into the Good through setUnit.
     */
    private InverseBindingListener edUnitandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edUnit);
            com.pelvano.mdcm.bean.Good goodJavaLangObjectNull = mGood;
            // is mGood != null
            boolean goodJavaLangObjectNullmGoodJavaLangObjectNull = (goodJavaLangObjectNull) != (null);
            if (goodJavaLangObjectNullmGoodJavaLangObjectNull) {
                goodJavaLangObjectNull.setUnit(callbackArg_0);
            }
        }
    };
    /**
     * Copies the bar-code field into mGoodProduct. This watcher and the four that follow check
     * mGoodProduct, not mGood, so product edits are lost while no GoodProduct is set, even when a
     * Good is.
     */
    private InverseBindingListener editCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editCode);
            com.pelvano.mdcm.bean.GoodProduct goodProductJavaLangObjectNull = mGoodProduct;
            // is mGoodProduct != null
            boolean goodProductJavaLangObjectNullmGoodProductJavaLangObjectNull = (goodProductJavaLangObjectNull) != (null);
            if (goodProductJavaLangObjectNullmGoodProductJavaLangObjectNull) {
                goodProductJavaLangObjectNull.setBarCode(callbackArg_0);
            }
        }
    };
    /**
     * Passes the member-price text unchanged to the String-typed setMemberPriceStr; no parsing or
     * validation happens on this side.
     */
    private InverseBindingListener editMemberPriceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editMemberPrice);
            com.pelvano.mdcm.bean.GoodProduct goodProductJavaLangObjectNull = mGoodProduct;
            // is mGoodProduct != null
            boolean goodProductJavaLangObjectNullmGoodProductJavaLangObjectNull = (goodProductJavaLangObjectNull) != (null);
            if (goodProductJavaLangObjectNullmGoodProductJavaLangObjectNull) {
                goodProductJavaLangObjectNull.setMemberPriceStr(callbackArg_0);
            }
        }
    };
    /**
     * Copies the pack-price field into GoodProduct through setFoodBoxPriceStr, using the same null
     * guard.
     */
    private InverseBindingListener editPackPriceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPackPrice);
            com.pelvano.mdcm.bean.GoodProduct goodProductJavaLangObjectNull = mGoodProduct;
            // is mGoodProduct != null
            boolean goodProductJavaLangObjectNullmGoodProductJavaLangObjectNull = (goodProductJavaLangObjectNull) != (null);
            if (goodProductJavaLangObjectNullmGoodProductJavaLangObjectNull) {
                goodProductJavaLangObjectNull.setFoodBoxPriceStr(callbackArg_0);
            }
        }
    };
    /**
     * Copies the retail-price field into GoodProduct through setRetailPriceStr, using the same
     * null guard.
     */
    private InverseBindingListener editRPriceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editRPrice);
            com.pelvano.mdcm.bean.GoodProduct goodProductJavaLangObjectNull = mGoodProduct;
            // is mGoodProduct != null
            boolean goodProductJavaLangObjectNullmGoodProductJavaLangObjectNull = (goodProductJavaLangObjectNull) != (null);
            if (goodProductJavaLangObjectNullmGoodProductJavaLangObjectNull) {
                goodProductJavaLangObjectNull.setRetailPriceStr(callbackArg_0);
            }
        }
    };
    /**
     * Copies the stock-count field, as raw text, into GoodProduct through setStockCountStr.
     */
    private InverseBindingListener editStockCountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editStockCount);
            com.pelvano.mdcm.bean.GoodProduct goodProductJavaLangObjectNull = mGoodProduct;
            // is mGoodProduct != null
            boolean goodProductJavaLangObjectNullmGoodProductJavaLangObjectNull = (goodProductJavaLangObjectNull) != (null);
            if (goodProductJavaLangObjectNullmGoodProductJavaLangObjectNull) {
                goodProductJavaLangObjectNull.setStockCountStr(callbackArg_0);
            }
        }
    };
    // listeners
    private OnClickListenerImpl1 mViewModelCategoryActionAndroidViewViewOnClickListener;
    /**
     * Cached listener objects are created on first use in executeBindings. Later passes reuse them
     * by pointing them at the current view model through setValue, so a view-model change
     * allocates no new listeners.
     */
    private OnClickListenerImpl2 mViewModelAddProductAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelScanAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelSaveAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelAddSpecsAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewModelImgActionAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewModelDeleteAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view tree and fills a 31-slot array using the include table and
     * the id table. The private constructor then reads every view out of that array.
     */
    public AcGoodDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to the base class means no observable local fields are tracked, which matches
     * onFieldChange always returning false. The argument order must follow the base class's
     * parameter order, because each cast decides which slot feeds which view field.
     */
    private AcGoodDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            );
        // Clearing the tags removes the markers mapBindings used to find bound views, so the views
        // carry no leftover binding tags.
        this.edDescription.setTag(null);
        this.edGoodName.setTag(null);
        this.edUnit.setTag(null);
        this.editCode.setTag(null);
        this.editMemberPrice.setTag(null);
        this.editPackPrice.setTag(null);
        this.editRPrice.setTag(null);
        this.editStockCount.setTag(null);
        this.imageView7.setTag(null);
        this.imgScan.setTag(null);
        this.linearLayout10.setTag(null);
        // setContainedBinding registers the header as a child binding of this one, so its
        // lifecycle and pending work stay tied to this binding.
        this.mboundView0 = (com.pelvano.mdcm.databinding.LayoutWhiteBackBinding) bindings[20];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.recyclerview.widget.RecyclerView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.recyclerview.widget.RecyclerView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Schedules the first full bind. Because the mask becomes 0x40, every block in
        // executeBindings runs on that pass.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the mask with 0x40. Every mask tested in executeBindings includes
     * 0x40, so all groups run, and the watcher setup guarded by 0x40 alone runs only after such a
     * call. The other bits are 0x1 GoodProduct, 0x2 Good, 0x4 single-product flag, 0x8 show-specs
     * flag, 0x10 title and 0x20 view model.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Invalidates the header as well, so its own bindings are fully refreshed in the same
        // pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding's mask is non-zero or when the header still has
     * pending bindings. The lock guards only the read of the local mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable to its setter by numeric id and returns false for ids this layout does not
     * declare. The two Boolean values are unboxed into boolean setters, so null for either id
     * throws NullPointerException. An object of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (56 == variableId) {
            setGoodProduct((com.pelvano.mdcm.bean.GoodProduct) variable);
        }
        else if (53 == variableId) {
            setGood((com.pelvano.mdcm.bean.Good) variable);
        }
        else if (80 == variableId) {
            setIsSingleProduct((java.lang.Boolean) variable);
        }
        else if (78 == variableId) {
            setIsShowSpecs((java.lang.Boolean) variable);
        }
        else if (137 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (149 == variableId) {
            setViewModel((com.pelvano.mdcm.vm.GoodDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its bit under the lock, announce
     * the property id, then request a rebind. The bit is set before requestRebind so the scheduled
     * pass sees it. For example, setGoodProduct(p) alone leaves the mask at 0x1, so only the five
     * product text fields are rewritten.
     */
    public void setGoodProduct(@Nullable com.pelvano.mdcm.bean.GoodProduct GoodProduct) {
        this.mGoodProduct = GoodProduct;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which refreshes the image and the category text, and rewrites the name,
     * description and unit fields from the new Good.
     */
    public void setGood(@Nullable com.pelvano.mdcm.bean.Good Good) {
        this.mGood = Good;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which decides whether the product list or the single-product area is visible.
     */
    public void setIsSingleProduct(boolean IsSingleProduct) {
        this.mIsSingleProduct = IsSingleProduct;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8, which decides whether the add-specs text or the specs list is visible.
     */
    public void setIsShowSpecs(boolean IsShowSpecs) {
        this.mIsShowSpecs = IsShowSpecs;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    /**
     * Sets bit 0x10. Only the header's title is updated by this change.
     */
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    /**
     * Sets bit 0x20, which rebinds the seven click listeners, both list adapters, the header's
     * view model and the delete text's visibility.
     */
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.GoodDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    /**
     * Forwards the owner so that the header's bindings use the same lifecycle as this one.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        mboundView0.setLifecycleOwner(owner);
    }

    /**
     * No observable fields are registered. A change made inside Good or GoodProduct after it was
     * set therefore stays off screen until its setter or invalidateAll runs again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask inside the lock, so a setter called during this pass sets a
        // fresh bit and triggers another pass instead of being lost. The fields are copied to
        // locals for the same reason. Derived values start as null, 0 or false and keep those
        // values when their source object is null.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvano.mdcm.bean.GoodProduct goodProduct = mGoodProduct;
        com.pelvano.mdcm.bean.Good good = mGood;
        boolean isSingleProduct = mIsSingleProduct;
        boolean isShowSpecs = mIsShowSpecs;
        java.lang.String title = mTitle;
        com.pelvano.mdcm.vm.GoodDetailsViewModel viewModel = mViewModel;
        // localize variables for thread safety
        // good.goodsCategoryName
        java.lang.String goodGoodsCategoryName = null;
        // good.goodsDescription
        java.lang.String goodGoodsDescription = null;
        // goodProduct.foodBoxPriceStr
        java.lang.String goodProductFoodBoxPriceStr = null;
        // good.unit
        java.lang.String goodUnit = null;
        // goodProduct.stockCountStr
        java.lang.String goodProductStockCountStr = null;
        // goodProduct.barCode
        java.lang.String goodProductBarCode = null;
        // good.goodsName
        java.lang.String goodGoodsName = null;
        // goodProduct.retailPriceStr
        java.lang.String goodProductRetailPriceStr = null;
        // isShowSpecs ? View.GONE : View.VISIBLE
        int isShowSpecsViewGONEViewVISIBLE = 0;
        // isSingleProduct ? View.GONE : View.VISIBLE
        int isSingleProductViewGONEViewVISIBLE = 0;
        // good.goodsImage
        java.lang.String goodGoodsImage = null;
        // goodProduct.memberPriceStr
        java.lang.String goodProductMemberPriceStr = null;
        // viewModel.adapterSpecs
        com.pelvano.mdcm.adapter.BaseAdapter<com.pelvano.mdcm.bean.GoodSpecs> viewModelAdapterSpecs = null;
        // viewModel.adapterProduct
        com.pelvano.mdcm.adapter.BaseAdapter<com.pelvano.mdcm.bean.GoodProduct> viewModelAdapterProduct = null;
        // isShowSpecs ? View.VISIBLE : View.GONE
        int isShowSpecsViewVISIBLEViewGONE = 0;
        // isSingleProduct ? View.VISIBLE : View.GONE
        int isSingleProductViewVISIBLEViewGONE = 0;
        // viewModel.goodsId == 0
        boolean viewModelGoodsId0 = false;
        // viewModel.goodsId == 0 ? View.GONE : View.VISIBLE
        int viewModelGoodsId0ViewGONEViewVISIBLE = 0;
        // viewModel.goodsId
        long viewModelGoodsId = 0;
        // viewModel::delete
        OnClickListenerImpl viewModelDeleteAndroidViewViewOnClickListener = null;
        // viewModel::categoryAction
        OnClickListenerImpl1 viewModelCategoryActionAndroidViewViewOnClickListener = null;
        // viewModel::addProduct
        OnClickListenerImpl2 viewModelAddProductAndroidViewViewOnClickListener = null;
        // viewModel::scan
        OnClickListenerImpl3 viewModelScanAndroidViewViewOnClickListener = null;
        // viewModel::save
        OnClickListenerImpl4 viewModelSaveAndroidViewViewOnClickListener = null;
        // viewModel::addSpecs
        OnClickListenerImpl5 viewModelAddSpecsAndroidViewViewOnClickListener = null;
        // viewModel::imgAction
        OnClickListenerImpl6 viewModelImgActionAndroidViewViewOnClickListener = null;

        // Runs on a GoodProduct change or a full invalidation. With a null product the five
        // strings stay null, and null is what the product fields receive below.
        if ((dirtyFlags & 0x41L) != 0) {
            if(goodProduct != null) {
                // read goodProduct.foodBoxPriceStr
                goodProductFoodBoxPriceStr = goodProduct.getFoodBoxPriceStr();
                // read goodProduct.stockCountStr
                goodProductStockCountStr = goodProduct.getStockCountStr();
                // read goodProduct.barCode
                goodProductBarCode = goodProduct.getBarCode();
                // read goodProduct.retailPriceStr
                goodProductRetailPriceStr = goodProduct.getRetailPriceStr();
                // read goodProduct.memberPriceStr
                goodProductMemberPriceStr = goodProduct.getMemberPriceStr();
            }
        }
        // Runs on a Good change or a full invalidation. With a null Good, the image, the category
        // text and the three Good fields all receive null below.
        if ((dirtyFlags & 0x42L) != 0) {
            if(good != null) {
                // read good.goodsCategoryName
                goodGoodsCategoryName = good.getGoodsCategoryName();
                // read good.goodsDescription
                goodGoodsDescription = good.getGoodsDescription();
                // read good.unit
                goodUnit = good.getUnit();
                // read good.goodsName
                goodGoodsName = good.getGoodsName();
                // read good.goodsImage
                goodGoodsImage = good.getGoodsImage();
            }
        }
        // true hides the product list and shows the single-product area; false does the reverse,
        // so exactly one of the two is visible. Example: true gives GONE and VISIBLE, false gives
        // VISIBLE and GONE.
        if ((dirtyFlags & 0x44L) != 0) {
            if(isSingleProduct) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
            }

                // read isSingleProduct ? View.GONE : View.VISIBLE
                isSingleProductViewGONEViewVISIBLE = ((isSingleProduct) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isSingleProduct ? View.VISIBLE : View.GONE
                isSingleProductViewVISIBLEViewGONE = ((isSingleProduct) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // true hides the add-specs text and shows the specs list; false shows the text and hides
        // the list. The two views never share the same visibility.
        if ((dirtyFlags & 0x48L) != 0) {
            if(isShowSpecs) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
            }

                // read isShowSpecs ? View.GONE : View.VISIBLE
                isShowSpecsViewGONEViewVISIBLE = ((isShowSpecs) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isShowSpecs ? View.VISIBLE : View.GONE
                isShowSpecsViewVISIBLEViewGONE = ((isShowSpecs) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Reads from the view model only when it is non-null. Otherwise every listener and both
        // adapters stay null, and goodsId stays 0, which hides the delete text. Each cached
        // listener is created once, then setValue points it at the current view model. Example:
        // goodsId 0 gives GONE for the delete text, and goodsId 42 gives VISIBLE.
        if ((dirtyFlags & 0x60L) != 0) {
            if (viewModel != null) {
                // read viewModel::delete
                viewModelDeleteAndroidViewViewOnClickListener = (((mViewModelDeleteAndroidViewViewOnClickListener == null) ? (mViewModelDeleteAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mViewModelDeleteAndroidViewViewOnClickListener)).setValue(viewModel));
                // read viewModel::categoryAction
                viewModelCategoryActionAndroidViewViewOnClickListener = (((mViewModelCategoryActionAndroidViewViewOnClickListener == null) ? (mViewModelCategoryActionAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : (mViewModelCategoryActionAndroidViewViewOnClickListener)).setValue(viewModel));
                // read viewModel::addProduct
                viewModelAddProductAndroidViewViewOnClickListener = (((mViewModelAddProductAndroidViewViewOnClickListener == null) ? (mViewModelAddProductAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : (mViewModelAddProductAndroidViewViewOnClickListener)).setValue(viewModel));
                // read viewModel.adapterSpecs
                viewModelAdapterSpecs = viewModel.getAdapterSpecs();
                // read viewModel::scan
                viewModelScanAndroidViewViewOnClickListener = (((mViewModelScanAndroidViewViewOnClickListener == null) ? (mViewModelScanAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : (mViewModelScanAndroidViewViewOnClickListener)).setValue(viewModel));
                // read viewModel.adapterProduct
                viewModelAdapterProduct = viewModel.getAdapterProduct();
                // read viewModel::save
                viewModelSaveAndroidViewViewOnClickListener = (((mViewModelSaveAndroidViewViewOnClickListener == null) ? (mViewModelSaveAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : (mViewModelSaveAndroidViewViewOnClickListener)).setValue(viewModel));
                // read viewModel::addSpecs
                viewModelAddSpecsAndroidViewViewOnClickListener = (((mViewModelAddSpecsAndroidViewViewOnClickListener == null) ? (mViewModelAddSpecsAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : (mViewModelAddSpecsAndroidViewViewOnClickListener)).setValue(viewModel));
                // read viewModel.goodsId
                viewModelGoodsId = viewModel.getGoodsId();
                // read viewModel::imgAction
                viewModelImgActionAndroidViewViewOnClickListener = (((mViewModelImgActionAndroidViewViewOnClickListener == null) ? (mViewModelImgActionAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : (mViewModelImgActionAndroidViewViewOnClickListener)).setValue(viewModel));
            }

                // read viewModel.goodsId == 0
                viewModelGoodsId0 = (viewModelGoodsId) == (0);
            if((dirtyFlags & 0x60L) != 0) {
                if(viewModelGoodsId0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read viewModel.goodsId == 0 ? View.GONE : View.VISIBLE
                viewModelGoodsId0ViewGONEViewVISIBLE = ((viewModelGoodsId0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Pushes the Good's values into the views. loadImage receives the image string, which is
        // null without a Good, together with the img_logo mipmap resource. On the first pass this
        // runs before the watchers are attached.
        if ((dirtyFlags & 0x42L) != 0) {
            com.zb.baselibs.adapter.AdapterBindingKt.loadImage(this.imageView7, goodGoodsImage, 0, R.mipmap.img_logo, 0, 0, false, 4.0f, null, false, 0, false, 0.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, goodGoodsCategoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edDescription, goodGoodsDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edGoodName, goodGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edUnit, goodUnit);
        }
        // Needs bit 0x40, so it runs on the first bind and after each invalidateAll, never on an
        // ordinary setter call. It attaches the eight inverse watchers so that typing flows back
        // into Good or GoodProduct.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edDescriptionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edGoodName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edGoodNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edUnit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edUnitandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editCodeandroidTextAttrChanged);
            // Only the member, pack and retail price fields get priceEdit with true; the code and
            // stock fields get only their watchers.
            com.zb.baselibs.adapter.AdapterBindingKt.priceEdit(this.editMemberPrice, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editMemberPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editMemberPriceandroidTextAttrChanged);
            com.zb.baselibs.adapter.AdapterBindingKt.priceEdit(this.editPackPrice, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPackPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPackPriceandroidTextAttrChanged);
            com.zb.baselibs.adapter.AdapterBindingKt.priceEdit(this.editRPrice, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editRPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editRPriceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editStockCount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editStockCountandroidTextAttrChanged);
        }
        // These calls run after the watchers are attached. A changed value can therefore come
        // straight back through an inverse listener into the same GoodProduct.
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editCode, goodProductBarCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editMemberPrice, goodProductMemberPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPackPrice, goodProductFoodBoxPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editRPrice, goodProductRetailPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editStockCount, goodProductStockCountStr);
        }
        // Wires taps through onClickDelayed to the cached listeners, which are null when no view
        // model is set. It also gives both RecyclerViews their adapters through initAdapter, and
        // hands the same view model to the header.
        if ((dirtyFlags & 0x60L) != 0) {
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.imageView7, viewModelImgActionAndroidViewViewOnClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.imgScan, viewModelScanAndroidViewViewOnClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.linearLayout10, viewModelCategoryActionAndroidViewViewOnClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView13, viewModelAddProductAndroidViewViewOnClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.initAdapter(this.mboundView14, viewModelAdapterProduct, 0, 8, R.color.white, 0, false);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView15, viewModelAddSpecsAndroidViewViewOnClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.initAdapter(this.mboundView16, viewModelAdapterSpecs, 0, 8, R.color.white, 0, false);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView18, viewModelDeleteAndroidViewViewOnClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView19, viewModelSaveAndroidViewViewOnClickListener);

            this.mboundView0.setViewModel(viewModel);
        }
        // Updates the header title when the title changes or on a full invalidation.
        if ((dirtyFlags & 0x50L) != 0) {
            this.mboundView0.setTitle(title);
        }
        // Applies the show-specs pair computed above: the add-specs text and the specs list always
        // get opposite visibility.
        if ((dirtyFlags & 0x48L) != 0) {
            this.mboundView15.setVisibility(isShowSpecsViewGONEViewVISIBLE);
            this.mboundView16.setVisibility(isShowSpecsViewVISIBLEViewGONE);
        }
        // Applies the single-product pair: the product list and the single-product area always get
        // opposite visibility.
        if ((dirtyFlags & 0x44L) != 0) {
            this.mboundView14.setVisibility(isSingleProductViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(isSingleProductViewVISIBLEViewGONE);
        }
        // The delete text is hidden while goodsId is 0, including when there is no view model.
        if ((dirtyFlags & 0x60L) != 0) {
            this.mboundView18.setVisibility(viewModelGoodsId0ViewGONEViewVISIBLE);
        }
        // Runs the header's pending bindings in this same pass, after its title and view model
        // have been set above.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model that taps are forwarded to. setValue returns null for a null model,
         * so a caller never receives a listener with no target.
         */
        private com.pelvano.mdcm.vm.GoodDetailsViewModel value;
        public OnClickListenerImpl setValue(com.pelvano.mdcm.vm.GoodDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the view model's delete method; this listener is bound
            // to the delete text.
            value.delete(arg0); 
        }
    }
    /**
     * Same forwarding pattern, calling categoryAction; this listener is bound to linearLayout10.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.vm.GoodDetailsViewModel value;
        public OnClickListenerImpl1 setValue(com.pelvano.mdcm.vm.GoodDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.categoryAction(arg0); 
        }
    }
    /**
     * Same forwarding pattern, calling addProduct; this listener is bound to the text above the
     * product list.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.vm.GoodDetailsViewModel value;
        public OnClickListenerImpl2 setValue(com.pelvano.mdcm.vm.GoodDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.addProduct(arg0); 
        }
    }
    /**
     * Same forwarding pattern, calling scan; this listener is bound to imgScan.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.vm.GoodDetailsViewModel value;
        public OnClickListenerImpl3 setValue(com.pelvano.mdcm.vm.GoodDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.scan(arg0); 
        }
    }
    /**
     * Same forwarding pattern, calling save; this listener is bound to the last text in the
     * layout.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.vm.GoodDetailsViewModel value;
        public OnClickListenerImpl4 setValue(com.pelvano.mdcm.vm.GoodDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.save(arg0); 
        }
    }
    /**
     * Same forwarding pattern, calling addSpecs; this listener is bound to the add-specs text,
     * which is shown only while the specs list is hidden.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.vm.GoodDetailsViewModel value;
        public OnClickListenerImpl5 setValue(com.pelvano.mdcm.vm.GoodDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.addSpecs(arg0); 
        }
    }
    /**
     * Same forwarding pattern, calling imgAction; this listener is bound to the goods image,
     * imageView7.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.vm.GoodDetailsViewModel value;
        public OnClickListenerImpl6 setValue(com.pelvano.mdcm.vm.GoodDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.imgAction(arg0); 
        }
    }
}
