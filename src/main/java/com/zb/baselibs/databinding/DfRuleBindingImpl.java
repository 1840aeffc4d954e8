/*
 * Binds a RuleDF dialog and an isClick flag to the rule dialog layout. The dialog's cancel and
 * sure handlers are wired to two text views, and the ivClick background switches between a red and
 * a gray arrow drawable. Setters store the value, set a dirty bit and request a rebind;
 * executeBindings later reads and clears those bits and updates only the views whose inputs
 * changed. Bit 0x1 marks the dialog, 0x2 marks isClick and 0x4 marks a full refresh, so mask 0x5
 * drives the click listeners and mask 0x6 drives the drawable.
 */
package com.zb.baselibs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.zb.baselibs.BR;
import com.zb.baselibs.R;

public class DfRuleBindingImpl extends DfRuleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.click_linear, 6);
        sViewsWithIds.put(R.id.tv_click, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Cached listener, created on the first bind with a non-null dialog and reused afterwards by
     * retargeting it through setValue.
     */
    @Nullable
    private com.zb.baselibs.databinding.DfRuleBindingImpl.OnClickListenerImpl cancelListener;
    @Nullable
    private com.zb.baselibs.databinding.DfRuleBindingImpl.OnClickListenerImpl1 sureListener;

    // state
    private long mDirtyFlags = -1L;
    public DfRuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DfRuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.ivClick.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvSure.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dialog == variableId) {
            setDialog((com.zb.baselibs.dialog.RuleDF) variable);
        }
        else if (BR.isClick == variableId) {
            setIsClick((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.zb.baselibs.dialog.RuleDF Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }
    @Override
    public void setIsClick(boolean IsClick) {
        this.mIsClick = IsClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zb.baselibs.dialog.RuleDF dialog = mDialog;
        boolean isClick = mIsClick;
        com.zb.baselibs.databinding.DfRuleBindingImpl.OnClickListenerImpl dialogCancelAndroidViewViewOnClickListener = null;
        com.zb.baselibs.databinding.DfRuleBindingImpl.OnClickListenerImpl1 dialogSureAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable ivClickAndroidIsClickTvSureAndroidIsClickR1RdrawableArraveRedIconIvClickAndroidIsClickTvSureAndroidIsClickR1RdrawableArraveGrayIcon = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null dialog both listener locals stay null, and null is what gets passed
                // to onClickDelayed for both text views.
                if (dialog != null) {
                    // read dialog::cancel
                    dialogCancelAndroidViewViewOnClickListener = ((cancelListener == null) ? (cancelListener = new com.zb.baselibs.databinding.DfRuleBindingImpl.OnClickListenerImpl()) : cancelListener).setValue(dialog);
                    // read dialog::sure
                    dialogSureAndroidViewViewOnClickListener = ((sureListener == null) ? (sureListener = new com.zb.baselibs.databinding.DfRuleBindingImpl.OnClickListenerImpl1()) : sureListener).setValue(dialog);
                }
        }
        // The drawable is looked up through AppCompatResources with ivClick's context, so it is
        // reloaded only when isClick changes or on a full refresh.
        if ((dirtyFlags & 0x6L) != 0) {

                if((dirtyFlags & 0x6L) != 0) {
                    // Records the chosen branch in the local copy of the flags: 0x10 for true, 0x8
                    // for false.
                    if(isClick) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read isClick ? @drawable/arrave_red_icon : @drawable/arrave_gray_icon
                    ivClickAndroidIsClickTvSureAndroidIsClickR1RdrawableArraveRedIconIvClickAndroidIsClickTvSureAndroidIsClickR1RdrawableArraveGrayIcon = isClick ? AppCompatResources.getDrawable(ivClick.getContext(), R.drawable.arrave_red_icon) : AppCompatResources.getDrawable(ivClick.getContext(), R.drawable.arrave_gray_icon);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivClick, ivClickAndroidIsClickTvSureAndroidIsClickR1RdrawableArraveRedIconIvClickAndroidIsClickTvSureAndroidIsClickR1RdrawableArraveGrayIcon);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // mboundView2, slot 2, gets the dialog's cancel handler and tvSure gets its sure
            // handler.
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView2, dialogCancelAndroidViewViewOnClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.tvSure, dialogSureAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zb.baselibs.dialog.RuleDF value;
        /**
         * Returns itself only when given a dialog, so a null dialog yields a null listener while
         * the stored target is still overwritten.
         */
        public OnClickListenerImpl setValue(com.zb.baselibs.dialog.RuleDF value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the dialog's cancel method.
            this.value.cancel(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zb.baselibs.dialog.RuleDF value;
        public OnClickListenerImpl1 setValue(com.zb.baselibs.dialog.RuleDF value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the dialog's sure method.
            this.value.sure(arg0); 
        }
    }

}
