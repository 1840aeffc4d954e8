/*
 * Binds a dialog layout to a BusinessTimeDF, so that clicks on its cancel text and sure text call
 * that dialog's cancel and sure methods. Four PickerView slots are found by id and handed to the
 * superclass, and no values are bound to them here. setDialog sets bit 0x1 and requests a rebind.
 * executeBindings then takes a snapshot of the bits, clears them, and re-points the two listeners
 * at the current dialog.
 */
package com.pelvano.mdcm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvano.mdcm.R;

public class DfBusinessTimeBindingImpl extends DfBusinessTimeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The four picker ids take slots 3 to 6. The constructor passes them to the superclass in
        // the order 5, 6, 3, 4, which is end hour, end minute, start hour, start minute.
        sViewsWithIds.put(R.id.pv_start_hour, 3);
        sViewsWithIds.put(R.id.pv_start_minute, 4);
        sViewsWithIds.put(R.id.pv_end_hour, 5);
        sViewsWithIds.put(R.id.pv_end_minute, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView cancelText;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView sureText;
    // listeners
    private OnClickListenerImpl cancelListener;
    private OnClickListenerImpl1 sureListener;

    public DfBusinessTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the two click texts and the four pickers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DfBusinessTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (org.jaaksi.pickerview.widget.PickerView) bindings[5]
            , (org.jaaksi.pickerview.widget.PickerView) bindings[6]
            , (org.jaaksi.pickerview.widget.PickerView) bindings[3]
            , (org.jaaksi.pickerview.widget.PickerView) bindings[4]
            );
        this.cancelText = (android.widget.TextView) bindings[1];
        this.cancelText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sureText = (android.widget.TextView) bindings[2];
        this.sureText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the null flag. Mask 0x3 covers both it and the dialog bit, so a full
                // invalidation rebinds the listeners even if no dialog was ever set.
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
        // Only id 36, the dialog, is accepted. Any other id returns false.
        if (36 == variableId) {
            setDialog((com.pelvano.mdcm.dialog.BusinessTimeDF) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.pelvano.mdcm.dialog.BusinessTimeDF Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Setting the dialog bit makes the next executeBindings re-attach both click
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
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
            // Taking the snapshot and clearing it under the lock keeps a setDialog call made
            // during binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvano.mdcm.dialog.BusinessTimeDF dialog = mDialog;
        OnClickListenerImpl dialogCancelListener = null;
        OnClickListenerImpl1 dialogSureListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null dialog leaves both listeners null, and those nulls are passed to
                // onClickDelayed below.
                if (dialog != null) {


                    if (cancelListener == null) {
                        cancelListener = new OnClickListenerImpl();
                    }
                    // Both listener objects are created once and reused. setValue re-points them
                    // at the new dialog, or returns null if the dialog is null.
                    dialogCancelListener = cancelListener.setValue(dialog);


                    if (sureListener == null) {
                        sureListener = new OnClickListenerImpl1();
                    }
                    dialogSureListener = sureListener.setValue(dialog);
                }
        }
        // Both texts depend only on the dialog, so they share the same mask, 0x3.
        if ((dirtyFlags & 0x3L) != 0) {

            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.cancelText, dialogCancelListener);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.sureText, dialogSureListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.dialog.BusinessTimeDF value;
        public OnClickListenerImpl setValue(com.pelvano.mdcm.dialog.BusinessTimeDF value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Calls the dialog's cancel. value is non-null here because setValue is called only
            // inside the dialog null check.
            this.value.cancel(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.dialog.BusinessTimeDF value;
        public OnClickListenerImpl1 setValue(com.pelvano.mdcm.dialog.BusinessTimeDF value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Calls the dialog's sure with the clicked view.
            this.value.sure(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
