/*
 * Binds the date selector dialog layout to six variables and sends its clicks back to a
 * DateSelectorDF. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, then updates only the views whose inputs
 * changed. index picks one of four tabs and shows that tab's panel, customIndex highlights one of
 * two custom fields, and the three strings fill text views. Tab and field clicks go through
 * numbered callbacks into _internalCallbackOnClick, while the two remaining buttons use listener
 * objects that hold the dialog.
 */
package com.zb.baselibs.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.zb.baselibs.BR;
import com.zb.baselibs.R;
import com.zb.baselibs.adapter.AdapterBindingKt;
import com.zb.baselibs.dialog.DateSelectorDF;

import org.jaaksi.pickerview.widget.PickerView;

/**
 * Implements the abstract binding's setters and is the Listener that every numbered
 * OnClickListener callback reports to, with its source id.
 */
public class DfDateSelectorBindingImpl extends DfDateSelectorBinding implements com.zb.baselibs.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here and fills only this layout's own slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no bound expression to slots 18–31 of the bindings array so
     * mapBindings can place them; slots 0–17 hold the views the layout marks for binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView16, 18);
        sViewsWithIds.put(R.id.pv_day_year, 19);
        sViewsWithIds.put(R.id.pv_day_mother, 20);
        sViewsWithIds.put(R.id.pv_day_day, 21);
        sViewsWithIds.put(R.id.pv_week_year, 22);
        sViewsWithIds.put(R.id.pv_week_week, 23);
        sViewsWithIds.put(R.id.pv_mother_year, 24);
        sViewsWithIds.put(R.id.pv_mother_mother, 25);
        sViewsWithIds.put(R.id.pv_start_year, 26);
        sViewsWithIds.put(R.id.pv_start_mother, 27);
        sViewsWithIds.put(R.id.pv_start_day, 28);
        sViewsWithIds.put(R.id.pv_end_year, 29);
        sViewsWithIds.put(R.id.pv_end_mother, 30);
        sViewsWithIds.put(R.id.pv_end_day, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Fields hold views by bindings slot: mboundView7, 9, 11 and 13 are the panels for index 1, 2,
     * 3 and 4; mboundView14 and 15 are the custom start and end fields; mboundView16 and 17 are
     * the panels for customIndex 1 and 2; mboundView8, 10 and 12 show dateStr.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private com.zb.baselibs.databinding.DfDateSelectorBindingImpl.OnClickListenerImpl mDialogCancelAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created lazily in executeBindings the first time a non-null dialog
     * is bound, then reused on later passes with the new dialog swapped in.
     */
    @Nullable
    private com.zb.baselibs.databinding.DfDateSelectorBindingImpl.OnClickListenerImpl1 mDialogSureAndroidViewViewOnClickListener;
    /**
     * Each callback wraps this binding with a fixed source id from 1 to 6; they are built once in
     * the constructor and never replaced.
     */
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback3;

    /**
     * Walks the inflated root once, filling a 32-slot array of views that the private constructor
     * then unpacks.
     */
    public DfDateSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is one more than the highest slot used, 31 for pv_end_day in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private DfDateSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, then the pickers and text views in the superclass
        // constructor's parameter order; swapping two casts would store a view in the wrong
        // inherited field or fail the cast.
        super(bindingComponent, root, 0
            , (PickerView) bindings[21]
            , (PickerView) bindings[20]
            , (PickerView) bindings[19]
            , (PickerView) bindings[31]
            , (PickerView) bindings[30]
            , (PickerView) bindings[29]
            , (PickerView) bindings[25]
            , (PickerView) bindings[24]
            , (PickerView) bindings[28]
            , (PickerView) bindings[27]
            , (PickerView) bindings[26]
            , (PickerView) bindings[23]
            , (PickerView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each tag drops the marker that mapBindings used to find the view, leaving the
        // tag free for other code.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // The inherited tab and button views get the same clearing as the views held here.
        this.textView12.setTag(null);
        this.textView15.setTag(null);
        this.tvCustom.setTag(null);
        this.tvDay.setTag(null);
        this.tvMother.setTag(null);
        this.tvWeek.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.zb.baselibs.generated.callback.OnClickListener(this, 6);
        // The source ids match the switch cases in _internalCallbackOnClick and the views they are
        // attached to in executeBindings: 1 tvDay, 2 tvWeek, 3 tvMother, 4 tvCustom, 5
        // mboundView14, 6 mboundView15.
        mCallback2 = new com.zb.baselibs.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.zb.baselibs.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.zb.baselibs.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.zb.baselibs.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.zb.baselibs.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty so the first executeBindings runs every block, including the
        // one-time click wiring.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single 0x40 bit is enough, because every mask tested in executeBindings
                // includes 0x40; it also wipes any bits set by earlier setters.
                mDirtyFlags = 0x40L;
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
        if (BR.startStr == variableId) {
            setStartStr((java.lang.String) variable);
        }
        else if (BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (BR.endStr == variableId) {
            setEndStr((java.lang.String) variable);
        }
        else if (BR.customIndex == variableId) {
            setCustomIndex((java.lang.Integer) variable);
        }
        else if (BR.dateStr == variableId) {
            setDateStr((java.lang.String) variable);
        }
        else if (BR.dialog == variableId) {
            setDialog((DateSelectorDF) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStartStr(@Nullable java.lang.String StartStr) {
        this.mStartStr = StartStr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.startStr);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    @Override
    public void setEndStr(@Nullable java.lang.String EndStr) {
        this.mEndStr = EndStr;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.endStr);
        super.requestRebind();
    }
    @Override
    public void setCustomIndex(@Nullable java.lang.Integer CustomIndex) {
        this.mCustomIndex = CustomIndex;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.customIndex);
        super.requestRebind();
    }
    @Override
    public void setDateStr(@Nullable java.lang.String DateStr) {
        this.mDateStr = DateStr;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.dateStr);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable DateSelectorDF Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a setter running at the same time is never
        // lost: its bit is set either before the copy or after the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String startStr = mStartStr;
        java.lang.Integer index = mIndex;
        java.lang.String endStr = mEndStr;
        java.lang.Integer customIndex = mCustomIndex;
        java.lang.String dateStr = mDateStr;
        DateSelectorDF dialog = mDialog;
        // These defaults are written to views only inside blocks that test the same mask that
        // computed them, so a zero or null default is never applied by itself.
        int tvMotherTextColor = 0;
        Drawable tvMotherBackground = null;
        int mboundView11Visibility = 0;
        int tvCustomTextColor = 0;
        Drawable tvWeekBackground = null;
        int mboundView9Visibility = 0;
        int tvWeekTextColor = 0;
        int tvDayTextColor = 0;
        int mboundView7Visibility = 0;
        Drawable tvDayBackground = null;
        int mboundView13Visibility = 0;
        Drawable tvCustomBackground = null;
        Drawable mboundView14Background = null;
        int mboundView14TextColor = 0;
        int mboundView16Visibility = 0;
        Drawable mboundView15Background = null;
        int mboundView15TextColor = 0;
        int mboundView17Visibility = 0;
        OnClickListenerImpl dialogCancelListener = null;
        OnClickListenerImpl1 dialogSureListener = null;
        // For index 2, only indexEq2 is true, so mboundView9 is VISIBLE, tvWeek gets red text and
        // the bg_red_ffe3e3 background, and the other three tabs get black text, no background and
        // GONE panels. A null or out-of-range index, such as 0 or 5, matches no tab, so all four
        // panels are hidden.
        if ((dirtyFlags & 0x42L) != 0) {
                // read index (null reads as 0)
                int indexValue = ViewDataBinding.safeUnbox(index);
                // read index == 3
                boolean indexEq3 = indexValue == 3;
                // read index == 2
                boolean indexEq2 = indexValue == 2;
                // read index == 1
                boolean indexEq1 = indexValue == 1;
                // read index == 4
                boolean indexEq4 = indexValue == 4;
                if((dirtyFlags & 0x42l) != 0) {
                    if(indexEq3) {
                            dirtyFlags |= 0x400l;
                            dirtyFlags |= 0x1000l;
                            dirtyFlags |= 0x400000l;
                            dirtyFlags |= 0x100000000l;
                    }
                    else {
                            dirtyFlags |= 0x200l;
                            dirtyFlags |= 0x800l;
                            dirtyFlags |= 0x200000l;
                            dirtyFlags |= 0x80000000l;
                    }
                }
                if((dirtyFlags & 0x42l) != 0) {
                    if(indexEq2) {
                            dirtyFlags |= 0x10000l;
                            dirtyFlags |= 0x100000l;
                            dirtyFlags |= 0x4000000l;
                    }
                    else {
                            dirtyFlags |= 0x8000l;
                            dirtyFlags |= 0x80000l;
                            dirtyFlags |= 0x2000000l;
                    }
                }
                if((dirtyFlags & 0x42l) != 0) {
                    if(indexEq1) {
                            dirtyFlags |= 0x4000l;
                            dirtyFlags |= 0x40000000l;
                            dirtyFlags |= 0x1000000000l;
                    }
                    else {
                            dirtyFlags |= 0x2000l;
                            dirtyFlags |= 0x20000000l;
                            dirtyFlags |= 0x800000000l;
                    }
                }
                if((dirtyFlags & 0x42l) != 0) {
                    if(indexEq4) {
                            dirtyFlags |= 0x100l;
                            dirtyFlags |= 0x10000000000l;
                    }
                    else {
                            dirtyFlags |= 0x80l;
                            dirtyFlags |= 0x8000000000l;
                    }
                }

                // read (index) == (3) ? @color/red_e83 : @color/black_3
                tvMotherTextColor = getColorFromResource(tvMother, indexEq3 ? R.color.red_e83 : R.color.black_3);
                // read (index) == (3) ? @drawable/bg_red_ffe3e3 : null
                tvMotherBackground = indexEq3 ? AppCompatResources.getDrawable(tvMother.getContext(), R.drawable.bg_red_ffe3e3) : null;
                // read (index) == (3) ? View.VISIBLE : View.GONE
                mboundView11Visibility = indexEq3 ? View.VISIBLE : View.GONE;
                // read (index) == (4) ? @color/red_e83 : @color/black_3
                tvCustomTextColor = indexEq4 ? getColorFromResource(tvCustom, R.color.red_e83) : getColorFromResource(tvCustom, R.color.black_3);
                // read (index) == (2) ? @drawable/bg_red_ffe3e3 : null
                tvWeekBackground = indexEq2 ? AppCompatResources.getDrawable(tvWeek.getContext(), R.drawable.bg_red_ffe3e3) : null;
                // read (index) == (2) ? View.VISIBLE : View.GONE
                mboundView9Visibility = indexEq2 ? View.VISIBLE : View.GONE;
                // read (index) == (2) ? @color/red_e83 : @color/black_3
                tvWeekTextColor = indexEq2 ? getColorFromResource(tvWeek, R.color.red_e83) : getColorFromResource(tvWeek, R.color.black_3);
                // read (index) == (1) ? @color/red_e83 : @color/black_3
                tvDayTextColor = getColorFromResource(tvDay, indexEq1 ? R.color.red_e83 : R.color.black_3);
                // read (index) == (1) ? View.VISIBLE : View.GONE
                mboundView7Visibility = indexEq1 ? View.VISIBLE : View.GONE;
                // read (index) == (1) ? @drawable/bg_red_ffe3e3_rleft4 : null
                tvDayBackground = indexEq1 ? AppCompatResources.getDrawable(tvDay.getContext(), R.drawable.bg_red_ffe3e3_rleft4) : null;
                // read (index) == (4) ? View.VISIBLE : View.GONE
                mboundView13Visibility = indexEq4 ? View.VISIBLE : View.GONE;
                // read (index) == (4) ? @drawable/bg_red_ffe3e3_rright4 : null
                tvCustomBackground = indexEq4 ? AppCompatResources.getDrawable(tvCustom.getContext(), R.drawable.bg_red_ffe3e3_rright4) : null;
        }
        // For customIndex 1, mboundView14 gets bg_red_r8 with white text and mboundView16 is
        // shown, while mboundView15 stays bg_white_f5_r8 with black text and mboundView17 is GONE.
        // Null reads as 0, which highlights neither field and hides both panels.
        if ((dirtyFlags & 0x48L) != 0) {
                // read customIndex (null reads as 0)
                int customIndexValue = ViewDataBinding.safeUnbox(customIndex);
                // read customIndex == 1
                boolean customIndexEq1 = customIndexValue == 1;
                // read customIndex == 2
                boolean customIndexEq2 = customIndexValue == 2;
            if((dirtyFlags & 0x48L) != 0) {
                if(customIndexEq1) {
                        dirtyFlags |= 0x1000000l;
                        dirtyFlags |= 0x400000000l;
                        dirtyFlags |= 0x4000000000l;
                }
                else {
                        dirtyFlags |= 0x800000l;
                        dirtyFlags |= 0x200000000l;
                        dirtyFlags |= 0x2000000000l;
                }
            }
            if((dirtyFlags & 0x48L) != 0) {
                if(customIndexEq2) {
                        dirtyFlags |= 0x40000l;
                        dirtyFlags |= 0x10000000l;
                        dirtyFlags |= 0x40000000000l;
                }
                else {
                        dirtyFlags |= 0x20000l;
                        dirtyFlags |= 0x8000000l;
                        dirtyFlags |= 0x20000000000l;
                }
            }

                // read (customIndex) == (1) ? @drawable/bg_red_r8 : @drawable/bg_white_f5_r8
                mboundView14Background = AppCompatResources.getDrawable(mboundView14.getContext(), customIndexEq1 ? R.drawable.bg_red_r8 : R.drawable.bg_white_f5_r8);
                // read (customIndex) == (1) ? @color/white : @color/black_3
                mboundView14TextColor = customIndexEq1 ? getColorFromResource(mboundView14, R.color.white) : getColorFromResource(mboundView14, R.color.black_3);
                // read (customIndex) == (1) ? View.VISIBLE : View.GONE
                mboundView16Visibility = customIndexEq1 ? View.VISIBLE : View.GONE;
                // read (customIndex) == (2) ? @drawable/bg_red_r8 : @drawable/bg_white_f5_r8
                mboundView15Background = customIndexEq2 ? AppCompatResources.getDrawable(mboundView15.getContext(), R.drawable.bg_red_r8) : AppCompatResources.getDrawable(mboundView15.getContext(), R.drawable.bg_white_f5_r8);
                // read (customIndex) == (2) ? @color/white : @color/black_3
                mboundView15TextColor = customIndexEq2 ? getColorFromResource(mboundView15, R.color.white) : getColorFromResource(mboundView15, R.color.black_3);
                // read (customIndex) == (2) ? View.VISIBLE : View.GONE
                mboundView17Visibility = customIndexEq2 ? View.VISIBLE : View.GONE;
        }
        // Runs on a dialog change or a full invalidate. With a null dialog both local listeners
        // stay null, and that null is what the last block below binds.
        if ((dirtyFlags & 0x60L) != 0) {
            if (dialog != null) {
                // The listener object is reused, so a later setDialog only replaces the dialog it
                // holds instead of allocating a new listener.
                if (this.mDialogCancelAndroidViewViewOnClickListener == null) {
                    this.mDialogCancelAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                dialogCancelListener = this.mDialogCancelAndroidViewViewOnClickListener.setValue(dialog);
                if (this.mDialogSureAndroidViewViewOnClickListener == null) {
                    this.mDialogSureAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                dialogSureListener = this.mDialogSureAndroidViewViewOnClickListener.setValue(dialog);
            }
        }
        // All three date text views show the same dateStr.
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dateStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, dateStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dateStr);
        }
        // Applies the values computed in the index block; this must use the same 0x42 mask so that
        // no zero default is written.
        if ((dirtyFlags & 0x42L) != 0) {
            this.mboundView11.setVisibility(mboundView11Visibility);
            this.mboundView13.setVisibility(mboundView13Visibility);
            this.mboundView7.setVisibility(mboundView7Visibility);
            this.mboundView9.setVisibility(mboundView9Visibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvCustom, tvCustomBackground);
            this.tvCustom.setTextColor(tvCustomTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvDay, tvDayBackground);
            this.tvDay.setTextColor(tvDayTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvMother, tvMotherBackground);
            this.tvMother.setTextColor(tvMotherTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvWeek, tvWeekBackground);
            this.tvWeek.setTextColor(tvWeekTextColor);
        }
        // Attached only on a full invalidate, because the callbacks are final and look up mDialog
        // at click time, so a dialog change needs no rewiring.
        if ((dirtyFlags & 0x40L) != 0) {
            AdapterBindingKt.onClickDelayed(this.mboundView14, mCallback5);
            AdapterBindingKt.onClickDelayed(this.mboundView15, mCallback6);
            AdapterBindingKt.onClickDelayed(this.tvCustom, mCallback4);
            AdapterBindingKt.onClickDelayed(this.tvDay, mCallback1);
            AdapterBindingKt.onClickDelayed(this.tvMother, mCallback3);
            AdapterBindingKt.onClickDelayed(this.tvWeek, mCallback2);
        }
        // Applies the highlight and panel visibility computed in the customIndex block, guarded by
        // the same 0x48 mask.
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView14, mboundView14Background);
            this.mboundView14.setTextColor(mboundView14TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView15, mboundView15Background);
            this.mboundView15.setTextColor(mboundView15TextColor);
            this.mboundView16.setVisibility(mboundView16Visibility);
            this.mboundView17.setVisibility(mboundView17Visibility);
        }
        // startStr is the text of the custom start field, mboundView14.
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, startStr);
        }
        // endStr is the text of the custom end field, mboundView15.
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, endStr);
        }
        // textView12 goes to the dialog's cancel and textView15 to its sure; both receive null
        // when no dialog is bound.
        if ((dirtyFlags & 0x60L) != 0) {
            AdapterBindingKt.onClickDelayed(this.textView12, dialogCancelListener);
            AdapterBindingKt.onClickDelayed(this.textView15, dialogSureListener);
        }
    }

    // callbacks 1-4 select a date tab, 5-6 select the custom start / end field
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the id each OnClickListener callback was built with in the constructor.
        switch(sourceId) {
            case 1: {
                // The dialog is read at click time, so a click made before setDialog, or after
                // setting it to null, does nothing.
                DateSelectorDF dialog = mDialog;
                if (dialog != null) {
                    dialog.diff(1);
                }
                break;
            }
            case 2: {
                DateSelectorDF dialog = mDialog;
                if (dialog != null) {
                    dialog.diff(2);
                }
                break;
            }
            case 3: {
                DateSelectorDF dialog = mDialog;
                if (dialog != null) {
                    dialog.diff(3);
                }
                break;
            }
            case 4: {
                DateSelectorDF dialog = mDialog;
                if (dialog != null) {
                    dialog.diff(4);
                }
                break;
            }
            // Ids 5 and 6 call diffCustom with 1 or 2, the same values that customIndex compares
            // against for the start and end fields.
            case 5: {
                DateSelectorDF dialog = mDialog;
                if (dialog != null) {
                    dialog.diffCustom(1);
                }
                break;
            }
            case 6: {
                DateSelectorDF dialog = mDialog;
                if (dialog != null) {
                    dialog.diffCustom(2);
                }
                break;
            }
            // Ids other than 1–6 are ignored.
            default:
                break;
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The dialog this listener forwards to; it is replaced on each rebind through setValue.
         */
        private DateSelectorDF value;
        /**
         * Returns this for a non-null dialog and null otherwise, so the caller can pass the result
         * directly as the view's listener.
         */
        public OnClickListenerImpl setValue(DateSelectorDF value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.cancel(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards clicks to the dialog's sure.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private DateSelectorDF value;
        public OnClickListenerImpl1 setValue(DateSelectorDF value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.sure(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): startStr
        flag 1 (0x2L): index
        flag 2 (0x4L): endStr
        flag 3 (0x8L): customIndex
        flag 4 (0x10L): dateStr
        flag 5 (0x20L): dialog
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
