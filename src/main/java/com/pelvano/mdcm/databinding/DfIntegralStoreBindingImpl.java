/*
 * Binds a points dialog layout to five variables: an add flag, a hint, an edit string, a remainder
 * string and an IntegralStoreDF dialog. Each setter stores its value, sets one dirty bit and
 * requests a rebind. executeBindings copies and clears the bits under the lock and refreshes only
 * the views whose inputs changed. The add flag picks the text, background color and drawable of
 * tvPlus and addMinusView. The dialog supplies the list adapter and receives sure(view) on clicks.
 * The edit string is two-way: typing in etScore calls setEdit through etScoreTextAttrChanged.
 */
package com.pelvano.mdcm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvano.mdcm.R;
import com.pelvano.mdcm.adapter.BaseAdapter;

public class DfIntegralStoreBindingImpl extends DfIntegralStoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_title and tv_history carry ids but no binding tags. mapBindings finds them by id and
        // puts them in slots 6 and 7, so the constructor does not clear their tags.
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_history, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView addMinusView;
    // listeners
    private OnClickListenerImpl mDialogSureOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etScoreTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of edit
            //         is setEdit((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etScore);
            // localize variables for thread safety
            // edit
            java.lang.String edit = mEdit;

            // TextViewBindingAdapter.setText leaves a TextView unchanged when the new text equals
            // the current text, so this round trip does not keep re-triggering itself.
            setEdit(callbackArg_0);
        }
    };

    public DfIntegralStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7: slots 0 to 5 come from binding tags and slots 6 and 7 from
        // the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DfIntegralStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.etScore.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addMinusView = (android.widget.TextView) bindings[5];
        this.addMinusView.setTag(null);
        this.recyclerView.setTag(null);
        this.tvPlus.setTag(null);
        this.tvRemainderNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask that executeBindings checks (0x21, 0x22, 0x24, 0x28,
                // 0x20 and 0x30). A full rebind therefore refreshes every view and installs the
                // text watcher.
                mDirtyFlags = 0x20L;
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
            // Id 3 is cast to Boolean and unboxed into setAdd(boolean). 58, 36, 39 and 62 go to
            // setHint, setDialog, setEdit and setIntegralStr, matching each setter's
            // notifyPropertyChanged id.
            if (3 == variableId) {
                setAdd((java.lang.Boolean) variable);
            }
            else if (58 == variableId) {
                setHint((java.lang.String) variable);
            }
            else if (36 == variableId) {
                setDialog((com.pelvano.mdcm.dialog.IntegralStoreDF) variable);
            }
            else if (39 == variableId) {
                setEdit((java.lang.String) variable);
            }
            else if (62 == variableId) {
                setIntegralStr((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setAdd(boolean Add) {
        this.mAdd = Add;
        synchronized(this) {
            // The five setters use bits 0x1, 0x2, 0x4, 0x8 and 0x10, in the order add, hint,
            // dialog, edit and integralStr.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable com.pelvano.mdcm.dialog.IntegralStoreDF Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setEdit(@Nullable java.lang.String Edit) {
        this.mEdit = Edit;
        synchronized(this) {
            // Reached both from setVariable and from the inverse listener when the user types, so
            // bit 0x8 can be set while etScore already shows the new text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setIntegralStr(@Nullable java.lang.String IntegralStr) {
        this.mIntegralStr = IntegralStr;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(62);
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one locked step keeps a setter call made during this pass,
            // including one from the text watcher, as a bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String tvPlusAddMinusPlusAndroidStringJiaJianJavaLangObjectNullTvPlusAndroidStringJiaTvPlusAndroidStringJian = null;
        boolean add = mAdd;
        java.lang.String hint = mHint;
        com.pelvano.mdcm.dialog.IntegralStoreDF dialog = mDialog;
        java.lang.String edit = mEdit;
        int tvPlusAddMinusPlusColorRedF35732TvPlusAddMinusPlusColorBlue448aff = 0;
        java.lang.String integralStr = mIntegralStr;
        BaseAdapter<String> recyclerViewAdapter = null;
        OnClickListenerImpl dialogSureAndroidViewViewOnClickListenerMDialogAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable addMinusViewAndroidDrawableBgRedF35732R4AddMinusViewAndroidDrawableBgBlue448affR4 = null;

        // Runs when add changed (0x1) or on a full rebind (0x20). The add value chooses all three
        // outputs for tvPlus and addMinusView together.
        if ((dirtyFlags & 0x21L) != 0) {
            if((dirtyFlags & 0x21L) != 0) {
                if(add) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // true picks R.string.jia, red_f35732 and bg_red_f35732_b4; false picks
                // R.string.jian, blue_448aff and bg_blue_448aff_b4. The strings and color come
                // from tvPlus and the drawable from addMinusView's context.
                if (add) {
                    tvPlusAddMinusPlusAndroidStringJiaJianJavaLangObjectNullTvPlusAndroidStringJiaTvPlusAndroidStringJian = tvPlus.getResources().getString(R.string.jia);
                } else {
                    tvPlusAddMinusPlusAndroidStringJiaJianJavaLangObjectNullTvPlusAndroidStringJiaTvPlusAndroidStringJian = tvPlus.getResources().getString(R.string.jian);
                }
            // read add ? @color/red_f35732 : @color/blue_448aff
            tvPlusAddMinusPlusColorRedF35732TvPlusAddMinusPlusColorBlue448aff = ((add) ? (getColorFromResource(tvPlus, R.color.red_f35732)) : (getColorFromResource(tvPlus, R.color.blue_448aff)));
            // read add ? @drawable/bg_red_f35732_b4 : @drawable/bg_blue_448aff_b4
            addMinusViewAndroidDrawableBgRedF35732R4AddMinusViewAndroidDrawableBgBlue448affR4 = ((add) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(addMinusView.getContext(), R.drawable.bg_red_f35732_b4)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(addMinusView.getContext(), R.drawable.bg_blue_448aff_b4)));
        }
        // Runs for bit 0x4 or 0x20. A null dialog leaves the adapter and the sure listener null,
        // and those nulls are still passed to the helpers below.
        if ((dirtyFlags & 0x24L) != 0) {






                if (dialog != null) {
                    // read dialog.adapter
                    recyclerViewAdapter = dialog.getAdapter();


                    // One listener is kept and re-pointed at the current dialog, instead of being
                    // created on every pass.
                    if (mDialogSureOnClickListener == null) {
                        mDialogSureOnClickListener = new OnClickListenerImpl();
                    }
                    mDialogSureOnClickListener.setValue(dialog);
                    dialogSureAndroidViewViewOnClickListenerMDialogAndroidViewViewOnClickListener = mDialogSureOnClickListener;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x22L) != 0) {

            this.etScore.setHint(hint);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etScore, edit);
        }
        // Installed only when bit 0x20 is set, that is on the first pass or after invalidateAll,
        // so a pass triggered by typing does not attach the watcher again.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etScore, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etScoreTextAttrChanged);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.addMinusView, (android.view.View.OnClickListener)dialogSureAndroidViewViewOnClickListenerMDialogAndroidViewViewOnClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.initAdapter(this.recyclerView, recyclerViewAdapter, 0, 2, R.color.white, 0, (boolean)false);
        }
        // addMinusView gets the drawable chosen above, while tvPlus gets its color wrapped as a
        // drawable by convertColorToDrawable, plus its text.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.addMinusView, addMinusViewAndroidDrawableBgRedF35732R4AddMinusViewAndroidDrawableBgBlue448affR4);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvPlus, androidx.databinding.adapters.Converters.convertColorToDrawable(tvPlusAddMinusPlusColorRedF35732TvPlusAddMinusPlusColorBlue448aff));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlus, tvPlusAddMinusPlusAndroidStringJiaJianJavaLangObjectNullTvPlusAndroidStringJiaTvPlusAndroidStringJian);
        }
        // For example, setIntegralStr alone gives flags 0x10: 0x10 & 0x30 is non-zero, so
        // tvRemainderNum updates, while 0x10 & 0x21, 0x22, 0x24 and 0x28 are all zero.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemainderNum, integralStr);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.dialog.IntegralStoreDF value;
        public OnClickListenerImpl setValue(com.pelvano.mdcm.dialog.IntegralStoreDF value) {
            this.value = value;
            // Returns null for a null dialog and this listener otherwise. The field is set in both
            // cases.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the clicked view to sure on the dialog set by the last setValue call.
            this.value.sure(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): add
        flag 1 (0x2L): hint
        flag 2 (0x4L): dialog
        flag 3 (0x8L): edit
        flag 4 (0x10L): integralStr
        flag 5 (0x20L): null
        flag 6 (0x40L): add ? @color/red_f35732 : @color/blue_448aff
        flag 7 (0x80L): add ? @color/red_f35732 : @color/blue_448aff
        flag 8 (0x100L): add ? @drawable/bg_red_f35732_b4 : @drawable/bg_blue_448aff_b4
        flag 9 (0x200L): add ? @drawable/bg_red_f35732_b4 : @drawable/bg_blue_448aff_b4
        flag 10 (0x400L): add ? @string/jia : @string/jian
        flag 11 (0x800L): add ? @string/jia : @string/jian
    flag mapping end*/
}
