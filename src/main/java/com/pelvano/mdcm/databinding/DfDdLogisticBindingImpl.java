/*
 * Binds a logistics dialog layout to two variables, a DDInfo and a LogisticDF, and pushes their
 * values into the views. Each setter stores its variable, sets one bit in mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears those bits under the lock and updates only the
 * views tied to the bits that were set. From the DDInfo it writes dmName and dmMobile into two
 * text views; from the LogisticDF it takes the RecyclerView adapter and a cancel listener for
 * ivClose. The constructor calls invalidateAll, so the first pass writes every view.
 */
package com.pelvano.mdcm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvano.mdcm.R;

public class DfDdLogisticBindingImpl extends DfDdLogisticBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression; mapBindings stores them at slots 5 and 6 of the
        // 7-slot array so the constructor can hand them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.courier_layout, 5);
        sViewsWithIds.put(R.id.tv_courier_line, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    @Nullable
    private OnClickListenerImpl mDialogCancelAndroidViewViewOnClickListener;

    public DfDdLogisticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns one Object per slot, indices 0
        // through 6, which the private constructor casts to view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DfDdLogisticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate each bound view, once the views have
        // been mapped.
        this.ivClose.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the invalidate-all bit, so the
        // first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; it passes both the 0x5 and the 0x6 masks in
                // executeBindings, so both view groups are rewritten.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 34 selects the DDInfo and 36 the dialog; any other id returns false, and a
        // value of the wrong type fails the cast with ClassCastException.
        if (34 == variableId) {
            setDdInfo((com.pelvano.mdcm.bean.DDInfo) variable);
        }
        else if (36 == variableId) {
            setDialog((com.pelvano.mdcm.dialog.LogisticDF) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDdInfo(@Nullable com.pelvano.mdcm.bean.DDInfo DdInfo) {
        this.mDdInfo = DdInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setDialog(@Nullable com.pelvano.mdcm.dialog.LogisticDF Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the superclass gets 0 as their count), so there is
        // nothing to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvano.mdcm.bean.DDInfo ddInfo = mDdInfo;
        java.lang.String ddInfoDmName = null;
        java.lang.String ddInfoDmMobile = null;
        com.pelvano.mdcm.dialog.LogisticDF dialog = mDialog;
        com.pelvano.mdcm.adapter.BaseAdapter<com.pelvano.mdcm.bean.DDLogistic> dialogAdapter = null;
        OnClickListenerImpl dialogCancelAndroidViewViewOnClickListener = null;

        // 0x5 means ddInfo or invalidate-all. Example: setDdInfo after the first pass leaves 0x1,
        // which passes this mask but fails 0x6, so only the name and mobile views change. A null
        // ddInfo leaves both strings null and clears the two texts.
        if ((dirtyFlags & 0x5L) != 0) {
                if (ddInfo != null) {
                    // read ddInfo.dmName
                    ddInfoDmName = ddInfo.getDmName();
                    // read ddInfo.dmMobile
                    ddInfoDmMobile = ddInfo.getDmMobile();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // One listener instance is kept and re-pointed at the current dialog on each pass;
                // with a null dialog the adapter and the listener both stay null.
                if (dialog != null) {
                    // read dialog.adapter
                    dialogAdapter = dialog.getAdapter();
                    // read dialog::cancel
                    dialogCancelAndroidViewViewOnClickListener = (((mDialogCancelAndroidViewViewOnClickListener == null) ? (mDialogCancelAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDialogCancelAndroidViewViewOnClickListener).setValue(dialog));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null dialog hands null to both calls, for ivClose's listener and for the
            // RecyclerView's adapter.
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.ivClose, (android.view.View.OnClickListener) dialogCancelAndroidViewViewOnClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.initAdapter(this.mboundView4, dialogAdapter, 0, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ddInfoDmName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ddInfoDmMobile);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.dialog.LogisticDF value;
        public OnClickListenerImpl setValue(com.pelvano.mdcm.dialog.LogisticDF value) {
            this.value = value;
            // Returning null for a null dialog lets the caller give the view no listener instead
            // of one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.cancel(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ddInfo
        flag 1 (0x2L): dialog
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
