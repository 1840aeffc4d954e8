/*
 * Binds the add-table screen's layout to six strings and an AddTableViewModel, writes them into
 * views and sends clicks back to the view model. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object's lock and refreshes only the views whose bits are set. The table-name EditText is
 * two-way: its inverse listener feeds typed text back through setTableName. An included back-bar
 * binding receives the title and view model, and is invalidated, rebound and given the lifecycle
 * owner along with this one.
 */
package com.pelvano.mdcm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.pelvano.mdcm.R;

public class AcAddTableBindingImpl extends AcAddTableBinding {

    /**
     * Describes the one include: root slot 0 holds a layout_white_back include, and its binding
     * lands at index 10 of the 18-slot bindings array that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_white_back"},
            new int[] {10},
            new int[] {R.layout.layout_white_back});
        // Maps view ids that have no binding expressions to fixed slots 11 to 17, so mapBindings
        // can place them in the array that the superclass constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_scan, 11);
        sViewsWithIds.put(R.id.tv_area, 12);
        sViewsWithIds.put(R.id.iv_area, 13);
        sViewsWithIds.put(R.id.tv_category, 14);
        sViewsWithIds.put(R.id.iv_category, 15);
        sViewsWithIds.put(R.id.tv_name, 16);
        sViewsWithIds.put(R.id.iv_name, 17);
    }
    // views
    private final LayoutWhiteBackBinding mboundView0;
    /**
     * Root LinearLayout from slot 0; it shares the close handler with codeLayout and mboundView5.
     */
    private final android.widget.LinearLayout mboundView01;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.LinearLayout mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    /**
     * The table-name input, the only two-way bound view; user edits come back through
     * mboundView8androidTextAttrChanged.
     */
    private final android.widget.EditText mboundView8;
    private final android.widget.TextView mboundView9;
    // variables
    private OnClickListenerImpl2 mViewModelCloseAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewModelSaveTableAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelScanChangeCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelSelectAreaAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelScanAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelSelectCategoryAndroidViewViewOnClickListener;
    // listeners
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of tableName
            //         is setTableName((java.lang.String) newValue)
            java.lang.String tableNameJava = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // Storing through setTableName sets bit 0x1 and requests a rebind, so the typed text
            // is written back into mboundView8 on the next pass.
            setTableName(tableNameJava);
        }
    };
    /**
     * One bit per variable: 0x1 tableName, 0x2 areaName, 0x4 url, 0x8 configName, 0x10 btnName,
     * 0x20 title, 0x40 viewModel, and 0x80 for a full refresh. It starts with all bits set, but
     * the constructor's invalidateAll replaces that with 0x80.
     */
    private long mDirtyFlags = -1L;
    public AcAddTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills an 18-slot array with the tagged views, the id-mapped
        // views and the included binding; the private constructor then reads from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AcAddTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 11 to 17 go to the superclass constructor, which holds them as codeLayout
        // and the icon and label views listed in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the view's tag now that the view is held in a field, as is done for every bound
        // view below.
        this.codeLayout.setTag(null);
        this.mboundView0 = (com.pelvano.mdcm.databinding.LayoutWhiteBackBinding) bindings[10];
        // Links the included binding to this one as its container.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets every view and attaches the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This line assigns rather than ORs. 0x80 on its own makes every mask in
                // executeBindings match, because each mask includes that bit.
                mDirtyFlags = 0x80L;
        }
        // The include is invalidated too, so its own views are refreshed on the same rebind.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first under the lock; the include is asked only
            // when nothing here is dirty.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id not listed, so the caller can tell that the variable is not
        // part of this layout. Each id matches the one its setter passes to notifyPropertyChanged.
        // A value of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (133 == variableId) {
            setTableName((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setAreaName((java.lang.String) variable);
        }
        else if (141 == variableId) {
            setUrl((java.lang.String) variable);
        }
        else if (23 == variableId) {
            setConfigName((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setBtnName((java.lang.String) variable);
        }
        else if (137 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (149 == variableId) {
            setViewModel((com.pelvano.mdcm.vm.AddTableViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTableName(String TableName) {
        // Each setter works in the same order: store the field, set its dirty bit under the lock,
        // notify listeners with the property id, then schedule a rebind. The views change later in
        // executeBindings, not here.
        this.mTableName = TableName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setAreaName(String AreaName) {
        this.mAreaName = AreaName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setUrl(String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Override
    public void setConfigName(String ConfigName) {
        this.mConfigName = ConfigName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setBtnName(String BtnName) {
        this.mBtnName = BtnName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.pelvano.mdcm.vm.AddTableViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step. A setter that runs during this pass
        // therefore sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so every view in this pass sees the same snapshot.
        java.lang.String tableName = mTableName;
        java.lang.String areaName = mAreaName;
        java.lang.String url = mUrl;
        java.lang.String configName = mConfigName;
        java.lang.String btnName = mBtnName;
        java.lang.String title = mTitle;
        com.pelvano.mdcm.vm.AddTableViewModel viewModel = mViewModel;
        java.lang.String urlEmptyUrlBindUrlSave = null;
        boolean urlEmpty = false;
        OnClickListenerImpl viewModelSaveTableAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelSelectCategoryAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelCloseAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelScanChangeCodeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelSelectAreaAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 viewModelScanAndroidViewViewOnClickListener = null;

        // Runs when url changed or on a full refresh. A null url counts as not empty: setUrl(null)
        // and setUrl("x") both show url_save, while setUrl("") shows url_bind. Both strings are
        // read from mboundView4's resources.
        if ((dirtyFlags & 0x84L) != 0) {
                // read url.isEmpty()
                urlEmpty = ((url) != null) ? (url.isEmpty()) : (false);
            if((dirtyFlags & 0x84L) != 0) {
                if(urlEmpty) {
                        // 0x200 and 0x100 are set only in the local copy to record which branch
                        // was taken; mDirtyFlags is not touched.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                if((dirtyFlags & 0x84L) != 0) {
                    if (urlEmpty) {
                            urlEmptyUrlBindUrlSave = mboundView4.getResources().getString(R.string.url_bind);
                    }
                    else {
                            urlEmptyUrlBindUrlSave = mboundView4.getResources().getString(R.string.url_save);
                    }
                }
        }

        if ((dirtyFlags & 0xc0L) != 0) {
                // With a null view model all six locals stay null, and those nulls are what the
                // click bindings below receive.
                if (viewModel != null) {
                    // click listeners are only created for a non-null viewModel
                    viewModelSaveTableAndroidViewViewOnClickListener = (((mViewModelSaveTableAndroidViewViewOnClickListener == null) ? (mViewModelSaveTableAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSaveTableAndroidViewViewOnClickListener).setValue(viewModel));
                    viewModelSelectCategoryAndroidViewViewOnClickListener = (((mViewModelSelectCategoryAndroidViewViewOnClickListener == null) ? (mViewModelSelectCategoryAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelSelectCategoryAndroidViewViewOnClickListener).setValue(viewModel));
                    viewModelCloseAndroidViewViewOnClickListener = (((mViewModelCloseAndroidViewViewOnClickListener == null) ? (mViewModelCloseAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelCloseAndroidViewViewOnClickListener).setValue(viewModel));
                    viewModelScanChangeCodeAndroidViewViewOnClickListener = (((mViewModelScanChangeCodeAndroidViewViewOnClickListener == null) ? (mViewModelScanChangeCodeAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelScanChangeCodeAndroidViewViewOnClickListener).setValue(viewModel));
                    viewModelSelectAreaAndroidViewViewOnClickListener = (((mViewModelSelectAreaAndroidViewViewOnClickListener == null) ? (mViewModelSelectAreaAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelSelectAreaAndroidViewViewOnClickListener).setValue(viewModel));
                    viewModelScanAndroidViewViewOnClickListener = (((mViewModelScanAndroidViewViewOnClickListener == null) ? (mViewModelScanAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelScanAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }

        // Runs on a view-model change or a full refresh. Eight views get handlers through
        // onClickDelayed, and codeLayout, the root and mboundView5 all share the close action. The
        // include also receives the view model in this step.
        if ((dirtyFlags & 0xc0L) != 0) {
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.codeLayout, viewModelCloseAndroidViewViewOnClickListener);
            this.mboundView0.setViewModel(viewModel);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView01, viewModelCloseAndroidViewViewOnClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView2, viewModelScanChangeCodeAndroidViewViewOnClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView4, viewModelScanAndroidViewViewOnClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView5, viewModelCloseAndroidViewViewOnClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView6, viewModelSelectAreaAndroidViewViewOnClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView7, viewModelSelectCategoryAndroidViewViewOnClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView9, viewModelSaveTableAndroidViewViewOnClickListener);
        }
        // Each remaining mask pairs one variable's bit with 0x80. For example, setAreaName sets
        // 0x2, and 0x2 & 0x82 is non-zero, so mboundView6 is rewritten while views tied to clean
        // bits are left alone.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.mboundView0.setTitle(title);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, btnName);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, urlEmptyUrlBindUrlSave);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, areaName);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, configName);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, tableName);
        }
        // The watcher is attached only on a full refresh, not on every table-name change. It
        // reports edits through mboundView8androidTextAttrChanged.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
        }
        // The include rebinds last, after it has received the title and view model above.
        executeBindingsOn(mboundView0);
    }
    /**
     * Each listener class sends a click to one view-model action: saveTable, selectCategory,
     * close, scanChangeCode, selectArea or scan. The view model is held in value, which
     * executeBindings sets through setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.vm.AddTableViewModel value;
        public OnClickListenerImpl setValue(com.pelvano.mdcm.vm.AddTableViewModel value) {
            this.value = value;
            // Returning null for a null view model lets executeBindings pass null as the handler
            // rather than a listener whose onClick would call a method on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.saveTable(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.vm.AddTableViewModel value;
        public OnClickListenerImpl1 setValue(com.pelvano.mdcm.vm.AddTableViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.selectCategory(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.vm.AddTableViewModel value;
        public OnClickListenerImpl2 setValue(com.pelvano.mdcm.vm.AddTableViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.close(view); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.vm.AddTableViewModel value;
        public OnClickListenerImpl3 setValue(com.pelvano.mdcm.vm.AddTableViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.scanChangeCode(view); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.vm.AddTableViewModel value;
        public OnClickListenerImpl4 setValue(com.pelvano.mdcm.vm.AddTableViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.selectArea(view); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.vm.AddTableViewModel value;
        public OnClickListenerImpl5 setValue(com.pelvano.mdcm.vm.AddTableViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.scan(view); 
        }
    }
}
