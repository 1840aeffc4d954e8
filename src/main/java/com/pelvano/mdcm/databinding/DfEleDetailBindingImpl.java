/*
 * Binds a dialog layout that shows courier details and a status list to two variables: an
 * EleDetailDF dialog and an EleDetail bean. setDialog and setEleDetail each store their value, set
 * their own dirty bit and request a rebind. executeBindings later copies the bits under the lock
 * and pushes only the affected values into the views. The dialog supplies the RecyclerView adapter
 * and gets cancel(view) through one reused OnClickListenerImpl. The EleDetail's eleInfo supplies
 * the courier name and phone and decides whether the courier rows show. mDirtyFlags is the state
 * shared by the setters, invalidateAll, hasPendingBindings and executeBindings, and it is read and
 * written only inside synchronized(this).
 */
package com.pelvano.mdcm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvano.mdcm.adapter.BaseAdapter;
import com.pelvano.mdcm.bean.Status;

public class DfEleDetailBindingImpl extends DfEleDetailBinding  {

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
    private final android.widget.LinearLayout courierInfoLayout;
    @NonNull
    private final android.widget.TextView courierNameView;
    @NonNull
    private final android.widget.TextView courierPhoneView;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    // listeners
    private OnClickListenerImpl mDialogCancelOnClickListener;

    public DfEleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 slots, indices 0 to 6, from the layout's binding tags.
        // sIncludes and sViewsWithIds are both null, so every view held here is found by tag
        // rather than by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DfEleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the views in slots 2, 1 and 5. The views in slots 0, 3, 4 and 6
        // are kept in the private fields below.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Each view's binding tag is cleared once mapBindings has used it to find the view.
        this.courierLayout.setTag(null);
        this.ivClose.setTag(null);
        this.courierInfoLayout = (android.widget.LinearLayout) bindings[0];
        this.courierInfoLayout.setTag(null);
        this.courierNameView = (android.widget.TextView) bindings[3];
        this.courierNameView.setTag(null);
        this.courierPhoneView = (android.widget.TextView) bindings[4];
        this.courierPhoneView.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.recyclerView.setTag(null);
        this.tvCourierLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them. Bit 0x4 falls inside both masks
                // that executeBindings checks (0x5 and 0x6), so this one bit makes every block
                // run; for example, 0x4 & 0x5 = 0x4.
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
            // 36 and 41 are the same ids that setDialog and setEleDetail pass to
            // notifyPropertyChanged. Any other id returns false, telling the caller this layout
            // has no such variable.
            if (36 == variableId) {
                setDialog((com.pelvano.mdcm.dialog.EleDetailDF) variable);
            }
            else if (41 == variableId) {
                setEleDetail((com.pelvano.mdcm.bean.EleDetail) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.pelvano.mdcm.dialog.EleDetailDF Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x1 marks only the dialog-dependent views (the adapter and the close listener)
            // for the next pass. The courier views are left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setEleDetail(@Nullable com.pelvano.mdcm.bean.EleDetail EleDetail) {
        this.mEleDetail = EleDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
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
            // Copying and clearing the flags in one locked step means a setter that runs during
            // binding sets a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean eleDetailEleInfoCourierNameIsEmpty = false;
        com.pelvano.mdcm.dialog.EleDetailDF dialog = mDialog;
        java.lang.String eleDetailEleInfoCourierPhone = null;
        java.lang.String eleDetailEleInfoCourierName = null;
        com.pelvano.mdcm.bean.EleDetail eleDetail = mEleDetail;
        BaseAdapter<Status> recyclerViewAdapter = null;
        com.pelvano.mdcm.bean.EleInfo eleDetailEleInfo = null;
        OnClickListenerImpl dialogCancelAndroidViewViewOnClickListenerMDialogAndroidViewViewOnClickListener = null;
        int eleDetailEleInfoCourierNameVis = 0;

        // Runs when the dialog changed or on a full rebind. With a null dialog, both the adapter
        // and the listener stay null and are still passed on below.
        if ((dirtyFlags & 0x5L) != 0) {



                if (dialog != null) {
                    // read dialog.adapter
                    recyclerViewAdapter = dialog.getAdapter();


                    // One listener instance is kept and re-pointed at the current dialog through
                    // setValue, instead of being created on every pass.
                    if (mDialogCancelOnClickListener == null) {
                        mDialogCancelOnClickListener = new OnClickListenerImpl();
                    }
                    mDialogCancelOnClickListener.setValue(dialog);
                    dialogCancelAndroidViewViewOnClickListenerMDialogAndroidViewViewOnClickListener = mDialogCancelOnClickListener;
                }
        }
        // Runs when the EleDetail changed or on a full rebind. A null EleDetail or a null eleInfo
        // leaves the name and phone null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (eleDetail != null) {
                    // read eleDetail.eleInfo
                    eleDetailEleInfo = eleDetail.getEleInfo();
                }


                if (eleDetailEleInfo != null) {
                    // read eleDetail.eleInfo.courierPhone
                    eleDetailEleInfoCourierPhone = eleDetailEleInfo.getCourier_phone();
                    // read eleDetail.eleInfo.courierName
                    eleDetailEleInfoCourierName = eleDetailEleInfo.getCourier_name();
                }


                // read eleDetail.eleInfo.courierName.isEmpty()
                eleDetailEleInfoCourierNameIsEmpty = ((eleDetailEleInfoCourierName) != null) ? (eleDetailEleInfoCourierName).isEmpty() : false;
            // A null name counts as not empty, so the courier rows stay visible. For example,
            // courier_name "" gives isEmpty true and View.GONE, while null or "abc" gives
            // View.VISIBLE.
            if((dirtyFlags & 0x6L) != 0) {
                if(eleDetailEleInfoCourierNameIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read eleDetail.eleInfo.courierName.isEmpty() ? View.GONE : View.VISIBLE
                eleDetailEleInfoCourierNameVis = ((eleDetailEleInfoCourierNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // courierLayout and tvCourierLine get the same visibility value, so both hide together
            // when the courier name is empty.
            this.courierLayout.setVisibility(eleDetailEleInfoCourierNameVis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courierNameView, eleDetailEleInfoCourierName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courierPhoneView, eleDetailEleInfoCourierPhone);
            this.tvCourierLine.setVisibility(eleDetailEleInfoCourierNameVis);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The reused listener is handed to onClickDelayed on ivClose, so a click reaches
            // cancel(view) on the dialog bound at the last pass.
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.ivClose, (android.view.View.OnClickListener)dialogCancelAndroidViewViewOnClickListenerMDialogAndroidViewViewOnClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.initAdapter(this.recyclerView, recyclerViewAdapter, 0, 0, 0, 0, (boolean)false);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.dialog.EleDetailDF value;
        public OnClickListenerImpl setValue(com.pelvano.mdcm.dialog.EleDetailDF value) {
            this.value = value;
            // Returns null when given a null dialog, but the field is overwritten either way.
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
        flag 0 (0x1L): dialog
        flag 1 (0x2L): eleDetail
        flag 2 (0x4L): null
        flag 3 (0x8L): eleDetail.eleInfo.courierName not empty
        flag 4 (0x10L): eleDetail.eleInfo.courierName empty
    flag mapping end*/
}
