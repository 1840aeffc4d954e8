/*
 * Binds the df_date_selector layout to typed view references and to a set of observable variables
 * for a date-selector dialog. The constructor receives 13 PickerView and 7 TextView instances and
 * keeps each in a final field. Six variables (the dialog, two Integer indexes and three strings)
 * are read through getters here, while their setters are abstract, so a concrete subclass decides
 * how a new value reaches the views. Callers obtain an instance through inflate or bind, and every
 * overload ends in a ViewDataBinding helper keyed to the same layout resource.
 */
package com.zb.baselibs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.baselibs.R;
import com.zb.baselibs.dialog.DateSelectorDF;

import org.jaaksi.pickerview.widget.PickerView;

/**
 * Abstract, so instances only come from the static inflate and bind methods or from a subclass;
 * the view fields are fixed once built, while the variable fields change through the setters.
 */
public abstract class DfDateSelectorBinding extends ViewDataBinding {
  @NonNull
  public final PickerView pvDayDay;

  @NonNull
  public final PickerView pvDayMother;

  @NonNull
  public final PickerView pvDayYear;

  @NonNull
  public final PickerView pvEndDay;

  @NonNull
  public final PickerView pvEndMother;

  @NonNull
  public final PickerView pvEndYear;

  @NonNull
  public final PickerView pvMotherMother;

  @NonNull
  public final PickerView pvMotherYear;

  @NonNull
  public final PickerView pvStartDay;

  @NonNull
  public final PickerView pvStartMother;

  @NonNull
  public final PickerView pvStartYear;

  @NonNull
  public final PickerView pvWeekWeek;

  @NonNull
  public final PickerView pvWeekYear;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMother;

  @NonNull
  public final TextView tvWeek;

  /**
   * Each variable stays at the Java default of null until something assigns it, because nothing in
   * this class writes these fields.
   */
  @Bindable
  protected DateSelectorDF mDialog;

  @Bindable
  protected Integer mIndex;

  @Bindable
  protected String mDateStr;

  @Bindable
  protected String mStartStr;

  @Bindable
  protected String mEndStr;

  @Bindable
  protected Integer mCustomIndex;

  /**
   * Each view argument is stored under the field of the same name; the subclass supplies them, and
   * the base class receives the root view and the count of locally observed fields.
   */
  protected DfDateSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PickerView pvDayDay, PickerView pvDayMother, PickerView pvDayYear, PickerView pvEndDay,
      PickerView pvEndMother, PickerView pvEndYear, PickerView pvMotherMother,
      PickerView pvMotherYear, PickerView pvStartDay, PickerView pvStartMother,
      PickerView pvStartYear, PickerView pvWeekWeek, PickerView pvWeekYear, TextView textView12,
      TextView textView15, TextView textView16, TextView tvCustom, TextView tvDay, TextView tvMother,
      TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pvDayDay = pvDayDay;
    this.pvDayMother = pvDayMother;
    this.pvDayYear = pvDayYear;
    this.pvEndDay = pvEndDay;
    this.pvEndMother = pvEndMother;
    this.pvEndYear = pvEndYear;
    this.pvMotherMother = pvMotherMother;
    this.pvMotherYear = pvMotherYear;
    this.pvStartDay = pvStartDay;
    this.pvStartMother = pvStartMother;
    this.pvStartYear = pvStartYear;
    this.pvWeekWeek = pvWeekWeek;
    this.pvWeekYear = pvWeekYear;
    this.textView12 = textView12;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.tvCustom = tvCustom;
    this.tvDay = tvDay;
    this.tvMother = tvMother;
    this.tvWeek = tvWeek;
  }

  public DateSelectorDF getDialog() {
    return mDialog;
  }

  public abstract void setDialog(DateSelectorDF Dialog);

  /**
   * Both indexes are boxed Integer values, so a caller that unboxes one before it is set gets a
   * NullPointerException.
   */
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setIndex(Integer Index);

  public String getDateStr() {
    return mDateStr;
  }

  public abstract void setDateStr(String DateStr);

  public String getStartStr() {
    return mStartStr;
  }

  public abstract void setStartStr(String StartStr);

  public String getEndStr() {
    return mEndStr;
  }

  public abstract void setEndStr(String EndStr);

  public Integer getCustomIndex() {
    return mCustomIndex;
  }

  public abstract void setCustomIndex(Integer CustomIndex);

  /**
   * Uses the app-wide default binding component and delegates to the four-argument overload below.
   */
  @NonNull
  public static DfDateSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DfDateSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is hard-wired here, so a view tree inflated from any other layout cannot yield
    // this binding type.
    return ViewDataBinding.<DfDateSelectorBinding>inflateInternal(inflater, R.layout.df_date_selector, root, attachToRoot, component);
  }

  @NonNull
  public static DfDateSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DfDateSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is returned detached and must be added
    // to a container by the caller.
    return ViewDataBinding.<DfDateSelectorBinding>inflateInternal(inflater, R.layout.df_date_selector, null, false, component);
  }

  @NonNull
  public static DfDateSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DfDateSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind is checked against df_date_selector, and the cast narrows its
    // ViewDataBinding result to this type.
    return (DfDateSelectorBinding)bind(component, view, R.layout.df_date_selector);
  }
}
