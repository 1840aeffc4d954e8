/*
 * Binds a stock dialog layout to a product name string and a GoodStockDF dialog. setGoodName and
 * setDialog each store their value, set their own dirty bit and request a rebind. executeBindings
 * copies and clears the bits under synchronized(this) and updates only the views whose inputs
 * changed. The dialog provides the RecyclerView adapter and receives cancel(view) and save(view)
 * through two reused listener objects. The name string drives only one TextView.
 */
package com.pelvano.mdcm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvano.mdcm.R;
import com.pelvano.mdcm.adapter.BaseAdapter;
import com.pelvano.mdcm.bean.GoodProduct;

public class DfGoodStockBindingImpl extends DfGoodStockBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id textView4 has no binding tag, so mapBindings finds it by id and places
        // it in slot 5, which the base class receives.
        sViewsWithIds.put(R.id.textView4, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView cancelView;
    @NonNull
    private final android.widget.TextView goodNameView;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView stockRecyclerView;
    @NonNull
    private final android.widget.TextView saveView;
    // listeners
    private OnClickListenerImpl mDialogCancelOnClickListener;
    private OnClickListenerImpl1 mDialogSaveOnClickListener;

    public DfGoodStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5: slots 0 to 4 come from binding tags and slot 5 from the id
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DfGoodStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            );
        // Only the tagged views in slots 0 to 4 get setTag(null). Slot 5 was found by id and has
        // no binding tag to clear.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cancelView = (android.widget.TextView) bindings[1];
        this.cancelView.setTag(null);
        this.goodNameView = (android.widget.TextView) bindings[2];
        this.goodNameView.setTag(null);
        this.stockRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.stockRecyclerView.setTag(null);
        this.saveView = (android.widget.TextView) bindings[4];
        this.saveView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both masks checked by executeBindings (0x5 and 0x6), so this one
                // bit reruns the name text, the adapter and both listeners.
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
            // 54 maps to setGoodName and 36 to setDialog; these are the same ids each setter
            // passes to notifyPropertyChanged. Unknown ids return false.
            if (54 == variableId) {
                setGoodName((java.lang.String) variable);
            }
            else if (36 == variableId) {
                setDialog((com.pelvano.mdcm.dialog.GoodStockDF) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setGoodName(@Nullable java.lang.String GoodName) {
        this.mGoodName = GoodName;
        synchronized(this) {
            // Bit 0x1 reruns only the name text, not the adapter or the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable com.pelvano.mdcm.dialog.GoodStockDF Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x2 reruns the adapter and both click listeners, but not the name text.
            mDirtyFlags |= 0x2L;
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
            // Taking and clearing the flags under one lock keeps any setter call made during this
            // pass as a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodName = mGoodName;
        com.pelvano.mdcm.dialog.GoodStockDF dialog = mDialog;
        BaseAdapter<GoodProduct> recyclerViewAdapter = null;
        OnClickListenerImpl dialogCancelAndroidViewViewOnClickListenerMDialogAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 dialogSaveAndroidViewViewOnClickListenerMDialogAndroidViewViewOnClickListener = null;

        // Runs for bit 0x2 or 0x4. A null dialog leaves the adapter and both listeners null, and
        // those nulls are still handed to the view helpers below.
        if ((dirtyFlags & 0x6L) != 0) {






                if (dialog != null) {
                    // read dialog.adapter
                    recyclerViewAdapter = dialog.getAdapter();


                    if (mDialogCancelOnClickListener == null) {
                        mDialogCancelOnClickListener = new OnClickListenerImpl();
                    }
                    mDialogCancelOnClickListener.setValue(dialog);
                    dialogCancelAndroidViewViewOnClickListenerMDialogAndroidViewViewOnClickListener = mDialogCancelOnClickListener;


                    // The save listener is created once and re-pointed at each new dialog, in the
                    // same way as the cancel listener.
                    if (mDialogSaveOnClickListener == null) {
                        mDialogSaveOnClickListener = new OnClickListenerImpl1();
                    }
                    mDialogSaveOnClickListener.setValue(dialog);
                    dialogSaveAndroidViewViewOnClickListenerMDialogAndroidViewViewOnClickListener = mDialogSaveOnClickListener;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.cancelView, (android.view.View.OnClickListener)dialogCancelAndroidViewViewOnClickListenerMDialogAndroidViewViewOnClickListener);
            // initAdapter gets the dialog's adapter together with fixed arguments, including the
            // color resource white_f5. Only the adapter can differ between passes.
            com.zb.baselibs.adapter.AdapterBindingKt.initAdapter(this.stockRecyclerView, recyclerViewAdapter, 0, 2, R.color.white_f5, 0, (boolean)false);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.saveView, (android.view.View.OnClickListener)dialogSaveAndroidViewViewOnClickListenerMDialogAndroidViewViewOnClickListener);
        }
        // For example, setGoodName alone leaves flags 0x1: 0x1 & 0x5 is non-zero, so the text
        // updates, while 0x1 & 0x6 is zero, so the dialog block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodNameView, goodName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.dialog.GoodStockDF value;
        public OnClickListenerImpl setValue(com.pelvano.mdcm.dialog.GoodStockDF value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.cancel(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.dialog.GoodStockDF value;
        public OnClickListenerImpl1 setValue(com.pelvano.mdcm.dialog.GoodStockDF value) {
            this.value = value;
            // Returns null for a null dialog and this listener otherwise. The field is set in both
            // cases.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the clicked view to save on the dialog set by the last setValue call.
            this.value.save(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodName
        flag 1 (0x2L): dialog
        flag 2 (0x4L): null
    flag mapping end*/
}
