/*
 * Binds a SelectDF dialog to the df_select layout so that its cancel and sure handlers run when
 * the two text views are clicked. setDialog stores the dialog, sets dirty bit 0x1 and requests a
 * rebind, and invalidateAll sets bit 0x2. executeBindings reads and clears the bits and reassigns
 * both listeners whenever either bit is set.
 */
package com.zb.baselibs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zb.baselibs.BR;
import com.zb.baselibs.R;

public class DfSelectBindingImpl extends DfSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the picker is mapped by id, to slot 3; slots 0 to 2 hold the root and the two text
        // views, found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.select_pv, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView sureView;
    @NonNull
    private final android.widget.TextView cancelView;
    /**
     * Reused across passes: created the first time a non-null dialog is bound, then retargeted
     * with setValue.
     */
    @Nullable
    private com.zb.baselibs.databinding.DfSelectBindingImpl.OnClickListenerImpl cancelListener;
    @Nullable
    private com.zb.baselibs.databinding.DfSelectBindingImpl.OnClickListenerImpl1 sureListener;

    // state
    private long mDirtyFlags = -1L;
    public DfSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of slots, 0 through 3, that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DfSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (org.jaaksi.pickerview.widget.PickerView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cancelView = (android.widget.TextView) bindings[1];
        this.cancelView.setTag(null);
        this.sureView = (android.widget.TextView) bindings[2];
        this.sureView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies within mask 0x3, so this alone forces both listeners to be rebound.
                mDirtyFlags = 0x2L;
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
            setDialog((com.zb.baselibs.dialog.SelectDF) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.zb.baselibs.dialog.SelectDF Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zb.baselibs.dialog.SelectDF dialog = mDialog;
        com.zb.baselibs.databinding.DfSelectBindingImpl.OnClickListenerImpl dialogCancelAndroidViewViewOnClickListener = null;
        com.zb.baselibs.databinding.DfSelectBindingImpl.OnClickListenerImpl1 dialogSureAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null dialog leaves both locals null, and null is then handed to onClickDelayed
                // for both views.
                if (dialog != null) {
                    // read dialog::cancel
                    dialogCancelAndroidViewViewOnClickListener = ((cancelListener == null) ? (cancelListener = new com.zb.baselibs.databinding.DfSelectBindingImpl.OnClickListenerImpl()) : cancelListener).setValue(dialog);
                    // read dialog::sure
                    dialogSureAndroidViewViewOnClickListener = ((sureListener == null) ? (sureListener = new com.zb.baselibs.databinding.DfSelectBindingImpl.OnClickListenerImpl1()) : sureListener).setValue(dialog);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // cancelView, slot 1, triggers cancel and sureView, slot 2, triggers sure.
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.cancelView, dialogCancelAndroidViewViewOnClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.sureView, dialogSureAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zb.baselibs.dialog.SelectDF value;
        /**
         * Null in gives null out, but the field is overwritten either way.
         */
        public OnClickListenerImpl setValue(com.zb.baselibs.dialog.SelectDF value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the dialog's cancel method.
            this.value.cancel(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zb.baselibs.dialog.SelectDF value;
        public OnClickListenerImpl1 setValue(com.zb.baselibs.dialog.SelectDF value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the dialog's sure method.
            this.value.sure(arg0); 
        }
    }

}
