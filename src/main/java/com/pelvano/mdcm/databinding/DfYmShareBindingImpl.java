/*
 * Binds a share layout to a title string, a show flag and a YMShareDF instance, and pushes them
 * into six bound views. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes a snapshot of those bits and updates only the views whose
 * inputs changed. The YMShareDF instance supplies the RecyclerView adapter and receives save and
 * cancel clicks through two reusable listener objects. The ImageView with id img_qr is found by id
 * and handed to the base class, with no binding of its own here.
 */
package com.pelvano.mdcm.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.pelvano.mdcm.R;

public class DfYmShareBindingImpl extends DfYmShareBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Both listener objects are created on the first pass that has a non-null dialog and are
     * reused afterwards. Only their target is replaced.
     */
    private OnClickListenerImpl mDialogCancelAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mDialogSaveAndroidViewViewOnClickListener;
    /**
     * Pending-change bits: 0x1 dialog, 0x2 title, 0x4 show, 0x8 full refresh. Any non-zero value
     * means a rebind is still due.
     */
    private long mDirtyFlags;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    private final android.widget.TextView mboundView5;

    static {
        sIncludes = null;
        // Maps img_qr to slot 6 of the seven-slot array built by mapBindings. Slots 0 to 5 hold
        // the bound views cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_qr, 6);
    }

    public DfYmShareBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array size 7 covers slots 0 to 6, which are the six bound views plus img_qr.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DfYmShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
        );
        // Starts with every bit set. invalidateAll then replaces that with the single full-refresh
        // bit 0x8.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view's tag once the view has been taken from the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 falls inside all three masks used in executeBindings (0x9, 0xa, 0xc), so the
            // next pass refreshes every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 36, 137 and 116 are the ids of the dialog, title and show variables. Any other id is
        // ignored and reported as false. For 116 the value must be a non-null Boolean, because it
        // is unboxed into setShow's boolean parameter.
        if (36 == variableId) {
            setDialog((com.pelvano.mdcm.dialog.YMShareDF) variable);
        } else if (137 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (116 == variableId) {
            setShow((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.pelvano.mdcm.dialog.YMShareDF Dialog) {
        this.mDialog = Dialog;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    public void setShow(boolean Show) {
        this.mShow = Show;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are read and cleared together under the lock. A setter running during this
            // pass therefore sets fresh bits and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvano.mdcm.dialog.YMShareDF dialog = mDialog;
        java.lang.String title = mTitle;
        boolean show = mShow;
        OnClickListenerImpl dialogCancelAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 dialogSaveAndroidViewViewOnClickListener = null;
        int showViewVISIBLEViewGONE = 0;
        com.pelvano.mdcm.adapter.BaseAdapter<com.zb.baselibs.bean.ShareItem> dialogAdapter = null;

        // Mask 0x9 means the dialog bit or the full-refresh bit is set. With a null dialog, the
        // adapter and both listeners stay null and are passed on as null.
        if ((dirtyFlags & 0x9L) != 0) {
            if (dialog != null) {
                // read dialog.getAdapter()
                dialogAdapter = dialog.getAdapter();

                // Reuses the cached listener and points it at the current dialog. setValue returns
                // the listener itself here because dialog is non-null.
                dialogCancelAndroidViewViewOnClickListener = (mDialogCancelAndroidViewViewOnClickListener == null) ? (mDialogCancelAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDialogCancelAndroidViewViewOnClickListener;
                dialogCancelAndroidViewViewOnClickListener = dialogCancelAndroidViewViewOnClickListener.setValue(dialog);

                dialogSaveAndroidViewViewOnClickListener = (mDialogSaveAndroidViewViewOnClickListener == null) ? (mDialogSaveAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mDialogSaveAndroidViewViewOnClickListener;
                dialogSaveAndroidViewViewOnClickListener = dialogSaveAndroidViewViewOnClickListener.setValue(dialog);
            }
        }
        // Mask 0xc means the show bit or the full-refresh bit is set. True yields View.VISIBLE and
        // false yields View.GONE for mboundView1.
        if ((dirtyFlags & 0xcL) != 0) {

                if ((dirtyFlags & 0xcL) != 0) {
                    if (show) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }

                // read show ? View.VISIBLE : View.GONE
                showViewVISIBLEViewGONE = ((show) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setVisibility(showViewVISIBLEViewGONE);
        }
        // Worked example: after only setTitle the snapshot is 0x2. 0x2 & 0xa is non-zero, while
        // 0x2 & 0x9 and 0x2 & 0xc are zero, so only the title text is updated.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView3, dialogSaveAndroidViewViewOnClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.initAdapter(this.mboundView4, dialogAdapter, 2, 10, 0, 4, false);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView5, dialogCancelAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the base class is given a count of zero.
        // There is therefore never a field change to handle.
        return false;
    }

    /**
     * Forwards a click to cancel on the dialog last passed to setValue. setValue returns null for
     * a null dialog, and onClick needs a non-null target when a click arrives.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.dialog.YMShareDF value;
        public OnClickListenerImpl setValue(com.pelvano.mdcm.dialog.YMShareDF value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.cancel(arg0); 
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl, but the click goes to save on the dialog.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.dialog.YMShareDF value;
        public OnClickListenerImpl1 setValue(com.pelvano.mdcm.dialog.YMShareDF value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.save(arg0); 
        }
    }
}
