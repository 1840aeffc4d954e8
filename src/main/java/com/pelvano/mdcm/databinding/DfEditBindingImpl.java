/*
 * Binds an edit dialog layout with four EditTexts to seven variables: four strings, a hint, an
 * Integer type and an EditDF. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind; executeBindings takes and clears the bits and rewrites only the views tied to
 * them. The type decides which inputs and buttons are visible, the hint goes to all four inputs,
 * and the dialog supplies cancel, sure and search click listeners. Binding also runs the other
 * way: text watchers installed on the first pass call the string setters whenever an input's text
 * changes.
 */
package com.pelvano.mdcm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DfEditBindingImpl extends DfEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is tagged by id alone, so mapBindings gets no id table and fills its 9 slots
        // from the bound views only.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * One cached listener per action (cancel, search, sure); executeBindings creates each on first
     * need and re-points it at the current dialog.
     */
    @Nullable
    private OnClickListenerImpl mDialogCancelAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mDialogSearchAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mDialogSureAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when edNumber's text changes: reads the text as a String and stores it through
        // setContent, which sets bit 0x1 and schedules a rebind that writes the value back into
        // edNumber.
        @Override
        public void onChange() {
            // Inverse of content is setContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edNumber);
            setContent(callbackArg_0);
        }
    };
    private androidx.databinding.InverseBindingListener edPassandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path for edPass, feeding content3 and bit 0x2.
        @Override
        public void onChange() {
            // Inverse of content3 is setContent3((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edPass);
            setContent3(callbackArg_0);
        }
    };
    private androidx.databinding.InverseBindingListener edPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path for edPhone, feeding content2 and bit 0x20; the digits in the content names do
        // not follow the input order, so check this pairing before changing either side.
        @Override
        public void onChange() {
            // Inverse of content2 is setContent2((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edPhone);
            setContent2(callbackArg_0);
        }
    };
    private androidx.databinding.InverseBindingListener edPriceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path for edPrice, feeding content1 and bit 0x4.
        @Override
        public void onChange() {
            // Inverse of content1 is setContent1((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edPrice);
            setContent1(callbackArg_0);
        }
    };

    public DfEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 through 8, one for each bound view of the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DfEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.edNumber.setTag(null);
        this.edPass.setTag(null);
        this.edPhone.setTag(null);
        this.edPrice.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvMoney.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with the invalidate-all bit, so the first pass
        // binds every view and also installs the text watchers, which only that bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate-all bit and is part of every mask in executeBindings, so
                // a full pass rewrites texts, hints, visibility, listeners and watchers.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by a setter means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps variable ids to setters: 25 content, 28 content3, 26 content1, 58 hint, 36 dialog,
        // 27 content2, 140 type. An unknown id returns false; a value of the wrong type throws
        // ClassCastException at the cast.
        if (25 == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (28 == variableId) {
            setContent3((java.lang.String) variable);
        }
        else if (26 == variableId) {
            setContent1((java.lang.String) variable);
        }
        else if (58 == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (36 == variableId) {
            setDialog((com.pelvano.mdcm.dialog.EditDF) variable);
        }
        else if (27 == variableId) {
            setContent2((java.lang.String) variable);
        }
        else if (140 == variableId) {
            setType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Also the target of edNumber's inverse listener, so text typed into that input arrives here
     * and triggers another pass.
     */
    public void setContent(@Nullable java.lang.String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setContent3(@Nullable java.lang.String Content3) {
        this.mContent3 = Content3;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setContent1(@Nullable java.lang.String Content1) {
        this.mContent1 = Content1;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    /**
     * Replacing the dialog re-points all three cached listeners on the next pass; the listener
     * objects themselves are reused.
     */
    public void setDialog(@Nullable com.pelvano.mdcm.dialog.EditDF Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setContent2(@Nullable java.lang.String Content2) {
        this.mContent2 = Content2;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * A null type is accepted; executeBindings unboxes it to 0, which matches none of the type
     * cases.
     */
    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so changes made during this pass, including
        // text typed into the inputs, queue a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the rest of the pass works from one snapshot even
        // if a setter runs meanwhile.
        java.lang.String content = mContent;
        java.lang.String content3 = mContent3;
        java.lang.String content1 = mContent1;
        java.lang.String hint = mHint;
        com.pelvano.mdcm.dialog.EditDF dialog = mDialog;
        java.lang.String content2 = mContent2;
        java.lang.Integer type = mType;
        boolean typeEquals4 = false;
        boolean typeEquals2 = false;
        boolean typeEquals3 = false;
        boolean typeEquals5 = false;
        boolean typeEquals2Or3 = false;
        boolean typeEquals2Or3Or5 = false;
        int typeEquals4Visibility = 0;
        int typeEquals2Visibility = 0;
        int typeEquals3Visibility = 0;
        int typeEquals5Visibility = 0;
        int typeEquals2Or3Or5Visibility = 0;
        android.view.View.OnClickListener dialogSureAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener dialogSearchAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener dialogCancelAndroidViewViewOnClickListener = null;

        // 0x90 means dialog or invalidate-all. With a null dialog all three listeners stay null
        // and the click targets receive null.
        if ((dirtyFlags & 0x90L) != 0) {
                if (dialog != null) {
                    // read dialog::cancel
                    dialogCancelAndroidViewViewOnClickListener = (((mDialogCancelAndroidViewViewOnClickListener == null) ? (mDialogCancelAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDialogCancelAndroidViewViewOnClickListener).setValue(dialog));
                    // read dialog::search
                    dialogSearchAndroidViewViewOnClickListener = (((mDialogSearchAndroidViewViewOnClickListener == null) ? (mDialogSearchAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mDialogSearchAndroidViewViewOnClickListener).setValue(dialog));
                    // read dialog::sure
                    dialogSureAndroidViewViewOnClickListener = (((mDialogSureAndroidViewViewOnClickListener == null) ? (mDialogSureAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mDialogSureAndroidViewViewOnClickListener).setValue(dialog));
                }
        }
        // 0xc0 means type or invalidate-all. safeUnbox turns a null type into 0, so null behaves
        // like any value outside 2 to 5.
        if ((dirtyFlags & 0xc0L) != 0) {
                // read type == 4
                typeEquals4 = (androidx.databinding.ViewDataBinding.safeUnbox(type)) == (4);
                // read type == 2
                typeEquals2 = (androidx.databinding.ViewDataBinding.safeUnbox(type)) == (2);
                // read type == 3
                typeEquals3 = (androidx.databinding.ViewDataBinding.safeUnbox(type)) == (3);
                // read type == 5
                typeEquals5 = (androidx.databinding.ViewDataBinding.safeUnbox(type)) == (5);
            // Branch bits above 0x80 are set only in the local copy, so they end with this pass
            // and never reach mDirtyFlags.
            if((dirtyFlags & 0xc0L) != 0) {
                if(typeEquals4) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xc0L) != 0) {
                if(typeEquals2) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0xc0L) != 0) {
                if(typeEquals3) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xc0L) != 0) {
                if(typeEquals5) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read (type == 4) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                typeEquals4Visibility = ((typeEquals4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (type == 2) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                typeEquals2Visibility = ((typeEquals2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (type == 3) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                typeEquals3Visibility = ((typeEquals3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (type == 5) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                typeEquals5Visibility = ((typeEquals5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The type-2-or-3 test is kept apart from type 5 and combined with it in the next block to
        // decide edPrice.
        if ((dirtyFlags & 0xc0L) != 0) {
                // read (type == 2) || (type == 3)
                typeEquals2Or3 = (typeEquals2) || (typeEquals3);
            if((dirtyFlags & 0xc0L) != 0) {
                if(typeEquals2Or3) {
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // 8 is View.GONE and 0 is View.VISIBLE, so edPrice is hidden for types 2, 3 and 5 and
        // shown for every other value, null included.
        if ((dirtyFlags & 0xc0L) != 0) {
                // read ((type == 2) || (type == 3)) || (type == 5)
                typeEquals2Or3Or5 = (typeEquals2Or3) || (typeEquals5);
            if((dirtyFlags & 0xc0L) != 0) {
                if(typeEquals2Or3Or5) {
                        dirtyFlags |= 0x80000L;
                } else {
                        dirtyFlags |= 0x40000L;
                }
            }
                // read (type == 2 || type == 3 || type == 5) ? (8) : (0)
                typeEquals2Or3Or5Visibility = ((typeEquals2Or3Or5) ? (8) : (0));
        }
        // 0x88 means hint or invalidate-all; one hint string is shared by all four inputs.
        if ((dirtyFlags & 0x88L) != 0) {
            this.edNumber.setHint(hint);
            this.edPass.setHint(hint);
            this.edPhone.setHint(hint);
            this.edPrice.setHint(hint);
        }
        // Worked cases: type 2 shows only edPhone, type 3 only edNumber, type 5 only edPass; type
        // 4 shows edPrice, tvMoney and tvSearch; type 1 or null shows only edPrice. The other
        // inputs are GONE in each case.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.edNumber.setVisibility(typeEquals3Visibility);
            this.edPass.setVisibility(typeEquals5Visibility);
            this.edPhone.setVisibility(typeEquals2Visibility);
            this.edPrice.setVisibility(typeEquals2Or3Or5Visibility);
            this.tvMoney.setVisibility(typeEquals4Visibility);
            this.tvSearch.setVisibility(typeEquals4Visibility);
        }
        // 0x81 means content or invalidate-all; each following text block pairs its own content
        // bit with 0x80 in the same way.
        if ((dirtyFlags & 0x81L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edNumber, content);
        }
        // Only invalidate-all attaches the watchers and priceEdit, so they are set up on the first
        // pass and not again when a variable changes. Each watcher forwards changes to the
        // matching inverse listener field above.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPass, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPassandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPhoneandroidTextAttrChanged);
            com.zb.baselibs.adapter.AdapterBindingKt.priceEdit(this.edPrice, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPriceandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPass, content3);
        }
        // 0xa0 pairs content2 (0x20) with invalidate-all for edPhone.
        if ((dirtyFlags & 0xa0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPhone, content2);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPrice, content1);
        }
        // Cancel goes to mboundView7, sure to mboundView8 and search to tvSearch, each through
        // onClickDelayed.
        if ((dirtyFlags & 0x90L) != 0) {
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView7, (android.view.View.OnClickListener) dialogCancelAndroidViewViewOnClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView8, (android.view.View.OnClickListener) dialogSureAndroidViewViewOnClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.tvSearch, (android.view.View.OnClickListener) dialogSearchAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.dialog.EditDF value;
        public OnClickListenerImpl setValue(com.pelvano.mdcm.dialog.EditDF value) {
            this.value = value;
            // Returning null for a null dialog lets executeBindings give the view no listener
            // instead of one that would dereference null when clicked.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.cancel(arg0); 
        }
    }
    /**
     * Forwards clicks to the dialog's search method; it is set on tvSearch, which is visible only
     * for type 4.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.dialog.EditDF value;
        public OnClickListenerImpl1 setValue(com.pelvano.mdcm.dialog.EditDF value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.search(arg0); 
        }
    }
    /**
     * Forwards clicks to the dialog's sure method; it is set on mboundView8.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.dialog.EditDF value;
        public OnClickListenerImpl2 setValue(com.pelvano.mdcm.dialog.EditDF value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.sure(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): content3
        flag 2 (0x4L): content1
        flag 3 (0x8L): hint
        flag 4 (0x10L): dialog
        flag 5 (0x20L): content2
        flag 6 (0x40L): type
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
