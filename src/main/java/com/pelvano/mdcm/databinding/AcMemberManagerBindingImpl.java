/*
 * Binds a member-management screen to three inputs: an isShowClose flag, a phoneStr search string
 * and a MemberManagerViewModel. The screen has a search EditText, clickable images and texts, a
 * SmartRefreshLayout and a RecyclerView. Each setter ORs its bit into mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the flags, then applies only the updates whose inputs
 * changed. Text typed into the search field flows back through an inverse listener into
 * setPhoneStr, which makes that field two-way. Clicks go through five small listener classes; each
 * holds the current view model and forwards to one of its methods.
 */
package com.pelvano.mdcm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelvano.mdcm.R;
import com.pelvano.mdcm.adapter.BaseAdapter;
import com.pelvano.mdcm.bean.Member;
import com.pelvano.mdcm.vm.MemberManagerViewModel;
import com.zb.baselibs.adapter.AdapterBindingKt;

public class AcMemberManagerBindingImpl extends AcMemberManagerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Two views are found by id only, the title bar layout at slot 9 and imageView5 at slot
        // 10. They follow the tagged slots 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_layout, 9);
        sViewsWithIds.put(R.id.imageView5, 10);
    }
    // views
    private final LinearLayout mboundView0;
    private final ImageView mboundView4;
    private final TextView mboundView5;
    private final RecyclerView mboundView7;
    private final TextView mboundView8;

    // listeners
    private OnClickListenerImpl mViewModelAddAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelScanAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelCleanAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelStaAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelBackAndroidViewViewOnClickListener;

    // Inverse Binding Event Handlers
    private InverseBindingListener etSearchCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of phoneStr
            String phoneStrGetEtSearchCodeAndroidTextAttrGet = TextViewBindingAdapter.getTextString(etSearchCode);
            setPhoneStr(phoneStrGetEtSearchCodeAndroidTextAttrGet);
        }
    };

    // General variables
    private long mDirtyFlags = -1L;

    public AcMemberManagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 11-slot array: slots 0 to 8 from tags, and slots 9 and 10 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AcMemberManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views passed here become named fields of the base class. The remaining slots are
        // kept as the private mboundView fields below.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (EditText) bindings[2]
            , (ImageView) bindings[10]
            , (SmartRefreshLayout) bindings[6]
            , (LinearLayout) bindings[9]
            );
        this.actionBack.setTag(null);
        this.btnCapture.setTag(null);
        this.etSearchCode.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.refresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone triggers every branch, because each mask tested in executeBindings
                // (0x9, 0xc, 0xa, 0x8) contains it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The ids match those each setter sends to notifyPropertyChanged. An unknown id returns
        // false and leaves state unchanged.
        if (77 == variableId) {
            // The cast value is unboxed for setIsShowClose, so passing null for this id throws
            // NullPointerException.
            setIsShowClose((Boolean) variable);
        }
        else if (93 == variableId) {
            setPhoneStr((String) variable);
        }
        else if (149 == variableId) {
            setViewModel((MemberManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowClose(boolean isShowClose) {
        this.mIsShowClose = isShowClose;
        synchronized(this) {
            // The lock is shared with executeBindings, so the bit cannot be lost between its read
            // of the flags and its clearing of them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setPhoneStr(String phoneStr) {
        this.mPhoneStr = phoneStr;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setViewModel(MemberManagerViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags. Setters called during this pass mark bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isShowClose = mIsShowClose;
        int isShowCloseViewVISIBLEViewGONE = 0;
        String phoneStr = mPhoneStr;
        MemberManagerViewModel viewModel = mViewModel;
        BaseAdapter<Member> viewModelAdapter = null;
        OnClickListenerImpl viewModelAddAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelScanAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelCleanAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelStaAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelBackAndroidViewViewOnClickListener = null;

        // Runs when isShowClose changed or on a full rebind. Example: true gives View.VISIBLE;
        // false gives View.GONE, which also removes the close image from layout.
        if ((dirtyFlags & 0x9L) != 0) {
                if (isShowClose) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            // read isShowClose? View.VISIBLE : View.GONE
            isShowCloseViewVISIBLEViewGONE = ((isShowClose) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // With a null view model every listener and the adapter stay null. setValue would
                // also return null in that case, so no listener is ever handed out without a view
                // model.
                if (viewModel != null) {
                    // read viewModel::add
                    viewModelAddAndroidViewViewOnClickListener = (((mViewModelAddAndroidViewViewOnClickListener == null) ? (mViewModelAddAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelAddAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel::scan
                    viewModelScanAndroidViewViewOnClickListener = (((mViewModelScanAndroidViewViewOnClickListener == null) ? (mViewModelScanAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelScanAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::clean
                    viewModelCleanAndroidViewViewOnClickListener = (((mViewModelCleanAndroidViewViewOnClickListener == null) ? (mViewModelCleanAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelCleanAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::sta
                    viewModelStaAndroidViewViewOnClickListener = (((mViewModelStaAndroidViewViewOnClickListener == null) ? (mViewModelStaAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelStaAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::back
                    viewModelBackAndroidViewViewOnClickListener = (((mViewModelBackAndroidViewViewOnClickListener == null) ? (mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelBackAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // Wiring: actionBack goes to back, btnCapture to scan, mboundView4 to clean, mboundView5
        // to sta and mboundView8 to add. The list and the refresh layout receive the view model's
        // adapter and the view model itself.
        if ((dirtyFlags & 0xcL) != 0) {
            AdapterBindingKt.onClickDelayed(this.actionBack, viewModelBackAndroidViewViewOnClickListener);
            AdapterBindingKt.onClickDelayed(this.btnCapture, viewModelScanAndroidViewViewOnClickListener);
            AdapterBindingKt.onClickDelayed(this.mboundView4, viewModelCleanAndroidViewViewOnClickListener);
            AdapterBindingKt.onClickDelayed(this.mboundView5, viewModelStaAndroidViewViewOnClickListener);
            AdapterBindingKt.initAdapter(this.mboundView7, viewModelAdapter, 0, 2, R.color.white_f5, 0, false);
            AdapterBindingKt.onClickDelayed(this.mboundView8, viewModelAddAndroidViewViewOnClickListener);
            AdapterBindingKt.onLoadMoreListener(this.refresh, viewModel);
            AdapterBindingKt.onRefreshListener(this.refresh, viewModel);
        }
        // Mask 0xa: the search text is pushed when phoneStr changed or on a full rebind.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.etSearchCode, phoneStr);
        }
        // The watcher is attached only on a full rebind, which includes the first pass. Later
        // phoneStr changes reuse it rather than adding another.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etSearchCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etSearchCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // This image is the one wired to clean, so hiding it removes that action from the
            // screen.
            this.mboundView4.setVisibility(isShowCloseViewVISIBLEViewGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields, so this always reports no change.
        return false;
    }

    /**
     * Forwards clicks to the view model's add. setValue returns null for a null view model, so the
     * caller then has no listener to attach, and onClick only runs on an instance that holds a
     * view model.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private MemberManagerViewModel value;
        public OnClickListenerImpl setValue(MemberManagerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.add(view);
        }
    }
    /**
     * Forwards clicks on the capture button to scan. It follows the same null rule in setValue as
     * the add listener.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private MemberManagerViewModel value;
        public OnClickListenerImpl1 setValue(MemberManagerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.scan(view);
        }
    }
    /**
     * Forwards clicks on the close image to clean.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private MemberManagerViewModel value;
        public OnClickListenerImpl2 setValue(MemberManagerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.clean(view);
        }
    }
    /**
     * Forwards clicks on mboundView5 to sta.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private MemberManagerViewModel value;
        public OnClickListenerImpl3 setValue(MemberManagerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.sta(view);
        }
    }
    /**
     * Forwards clicks on actionBack to back.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        private MemberManagerViewModel value;
        public OnClickListenerImpl4 setValue(MemberManagerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.back(view);
        }
    }
}
