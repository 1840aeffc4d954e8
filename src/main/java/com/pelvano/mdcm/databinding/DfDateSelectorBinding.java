/*
 * Binds the df_date_selector layout, whose root is a ConstraintLayout, to 27 typed fields: six
 * LinearLayout containers, thirteen WheelPicker views and eight TextViews. Callers get an instance
 * through inflate, which builds the tree and hands it to bind, or by calling bind directly on a
 * root inflated elsewhere. bind resolves every id in a fixed order and constructs the binding only
 * when all 27 are found, so a layout that drops any one of them fails at bind time rather than at
 * first use. After construction the fields are read-only references into the tree that getRoot
 * returns.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.itheima.wheelpicker.WheelPicker;
import com.pelvano.mdcm.R;

public final class DfDateSelectorBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is typed ConstraintLayout because bind casts the passed view to
   * that class, and it is reached from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six LinearLayout fields (customLayout, dayLayout, endLayout, motherLayout, startLayout,
   * weekLayout) are found under the root by id like every other view, so each one must carry its
   * id in the layout or bind throws.
   */
  @NonNull
  public final LinearLayout customLayout;

  @NonNull
  public final LinearLayout dayLayout;

  @NonNull
  public final LinearLayout endLayout;

  @NonNull
  public final LinearLayout motherLayout;

  /**
   * The WheelPicker fields share prefixes with the container names (pvDay, pvEnd, pvMother,
   * pvStart, pvWeek), but bind checks each picker separately from its containers. A picker is
   * therefore required whether or not the container with the matching name was found.
   */
  @NonNull
  public final WheelPicker pvDayDay;

  @NonNull
  public final WheelPicker pvDayMother;

  @NonNull
  public final WheelPicker pvDayYear;

  @NonNull
  public final WheelPicker pvEndDay;

  @NonNull
  public final WheelPicker pvEndMother;

  @NonNull
  public final WheelPicker pvEndYear;

  @NonNull
  public final WheelPicker pvMotherMother;

  @NonNull
  public final WheelPicker pvMotherYear;

  @NonNull
  public final WheelPicker pvStartDay;

  @NonNull
  public final WheelPicker pvStartMother;

  @NonNull
  public final WheelPicker pvStartYear;

  @NonNull
  public final WheelPicker pvWeekWeek;

  @NonNull
  public final WheelPicker pvWeekYear;

  @NonNull
  public final LinearLayout startLayout;

  /**
   * textView16 is required like every other field: bind throws if the layout has no view with the
   * id textView16.
   */
  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDayDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvMotherDate;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvWeekDate;

  @NonNull
  public final LinearLayout weekLayout;

  /**
   * Takes the root plus all 27 child views in the same order that bind looks them up. The
   * arguments are stored as given, and the private constructor is reached only through bind after
   * every lookup has succeeded.
   */
  private DfDateSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout customLayout, @NonNull LinearLayout dayLayout,
      @NonNull LinearLayout endLayout, @NonNull LinearLayout motherLayout,
      @NonNull WheelPicker pvDayDay, @NonNull WheelPicker pvDayMother,
      @NonNull WheelPicker pvDayYear, @NonNull WheelPicker pvEndDay,
      @NonNull WheelPicker pvEndMother, @NonNull WheelPicker pvEndYear,
      @NonNull WheelPicker pvMotherMother, @NonNull WheelPicker pvMotherYear,
      @NonNull WheelPicker pvStartDay, @NonNull WheelPicker pvStartMother,
      @NonNull WheelPicker pvStartYear, @NonNull WheelPicker pvWeekWeek,
      @NonNull WheelPicker pvWeekYear, @NonNull LinearLayout startLayout,
      @NonNull TextView textView16, @NonNull TextView tvCancel, @NonNull TextView tvDayDate,
      @NonNull TextView tvEndTime, @NonNull TextView tvMotherDate, @NonNull TextView tvStartTime,
      @NonNull TextView tvSure, @NonNull TextView tvWeekDate, @NonNull LinearLayout weekLayout) {
    this.rootView = rootView;
    this.customLayout = customLayout;
    this.dayLayout = dayLayout;
    this.endLayout = endLayout;
    this.motherLayout = motherLayout;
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
    this.startLayout = startLayout;
    this.textView16 = textView16;
    this.tvCancel = tvCancel;
    this.tvDayDate = tvDayDate;
    this.tvEndTime = tvEndTime;
    this.tvMotherDate = tvMotherDate;
    this.tvStartTime = tvStartTime;
    this.tvSure = tvSure;
    this.tvWeekDate = tvWeekDate;
    this.weekLayout = weekLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast to ConstraintLayout. This is the view a caller adds to its
    // own hierarchy when inflate was not asked to attach it.
    return rootView;
  }

  @NonNull
  public static DfDateSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup from which to build LayoutParams, so the
    // root's layout_ attributes are not applied until the caller attaches the root with its own
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfDateSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here even when attachToParent is true. With true, the inflater
    // would return the parent rather than the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.df_date_selector, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent: attachToParent true with a null parent throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfDateSelectorBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // id is declared outside the labeled block so that its last value survives a break. The block
    // either returns the binding or falls through to the throw below, never both.
    missingId: {
      id = R.id.custom_layout;
      LinearLayout customLayout = ViewBindings.findChildViewById(rootView, id);
      if (customLayout == null) {
        break missingId;
      }

      id = R.id.day_layout;
      LinearLayout dayLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayLayout == null) {
        break missingId;
      }

      id = R.id.end_layout;
      LinearLayout endLayout = ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
        break missingId;
      }

      id = R.id.mother_layout;
      LinearLayout motherLayout = ViewBindings.findChildViewById(rootView, id);
      if (motherLayout == null) {
        break missingId;
      }

      id = R.id.pv_day_day;
      WheelPicker pvDayDay = ViewBindings.findChildViewById(rootView, id);
      if (pvDayDay == null) {
        break missingId;
      }

      id = R.id.pv_day_mother;
      WheelPicker pvDayMother = ViewBindings.findChildViewById(rootView, id);
      if (pvDayMother == null) {
        break missingId;
      }

      id = R.id.pv_day_year;
      WheelPicker pvDayYear = ViewBindings.findChildViewById(rootView, id);
      if (pvDayYear == null) {
        break missingId;
      }

      id = R.id.pv_end_day;
      WheelPicker pvEndDay = ViewBindings.findChildViewById(rootView, id);
      if (pvEndDay == null) {
        break missingId;
      }

      id = R.id.pv_end_mother;
      WheelPicker pvEndMother = ViewBindings.findChildViewById(rootView, id);
      if (pvEndMother == null) {
        break missingId;
      }

      id = R.id.pv_end_year;
      WheelPicker pvEndYear = ViewBindings.findChildViewById(rootView, id);
      if (pvEndYear == null) {
        break missingId;
      }

      id = R.id.pv_mother_mother;
      WheelPicker pvMotherMother = ViewBindings.findChildViewById(rootView, id);
      if (pvMotherMother == null) {
        break missingId;
      }

      id = R.id.pv_mother_year;
      WheelPicker pvMotherYear = ViewBindings.findChildViewById(rootView, id);
      if (pvMotherYear == null) {
        break missingId;
      }

      id = R.id.pv_start_day;
      WheelPicker pvStartDay = ViewBindings.findChildViewById(rootView, id);
      if (pvStartDay == null) {
        break missingId;
      }

      id = R.id.pv_start_mother;
      WheelPicker pvStartMother = ViewBindings.findChildViewById(rootView, id);
      if (pvStartMother == null) {
        break missingId;
      }

      id = R.id.pv_start_year;
      WheelPicker pvStartYear = ViewBindings.findChildViewById(rootView, id);
      if (pvStartYear == null) {
        break missingId;
      }

      id = R.id.pv_week_week;
      WheelPicker pvWeekWeek = ViewBindings.findChildViewById(rootView, id);
      if (pvWeekWeek == null) {
        break missingId;
      }

      id = R.id.pv_week_year;
      WheelPicker pvWeekYear = ViewBindings.findChildViewById(rootView, id);
      if (pvWeekYear == null) {
        break missingId;
      }

      id = R.id.start_layout;
      LinearLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_day_date;
      TextView tvDayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDayDate == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_mother_date;
      TextView tvMotherDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMotherDate == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_week_date;
      TextView tvWeekDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekDate == null) {
        break missingId;
      }

      id = R.id.week_layout;
      LinearLayout weekLayout = ViewBindings.findChildViewById(rootView, id);
      if (weekLayout == null) {
        break missingId;
      }

      // The cast runs only after all 27 lookups pass. If the layout's top element were not a
      // ConstraintLayout, this would throw ClassCastException instead of the missing-view error.
      return new DfDateSelectorBinding((ConstraintLayout) rootView, customLayout, dayLayout,
          endLayout, motherLayout, pvDayDay, pvDayMother, pvDayYear, pvEndDay, pvEndMother,
          pvEndYear, pvMotherMother, pvMotherYear, pvStartDay, pvStartMother, pvStartYear,
          pvWeekWeek, pvWeekYear, startLayout, textView16, tvCancel, tvDayDate, tvEndTime,
          tvMotherDate, tvStartTime, tvSure, tvWeekDate, weekLayout);
    }
    // getResourceName turns the numeric id into a package:type/entry string. If both pv_week_week
    // and pv_week_year are absent, only package:id/pv_week_week is reported, because it is looked
    // up first and the break skips the rest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
