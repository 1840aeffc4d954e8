/*
 * Maps the df_birthday layout onto typed fields: a LinearLayout root with year, month and day
 * WheelPickers, plus cancel and confirm TextViews. Both inflate overloads end in bind, which finds
 * each child in a fixed order and throws on the first missing id. The private constructor
 * therefore only runs when all five views exist. No nested binding is involved, so every field is
 * a view found directly under the root.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.itheima.wheelpicker.WheelPicker;
import com.pelvano.mdcm.R;

public final class DfBirthdayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelPicker dayPv;

  @NonNull
  public final WheelPicker monthPv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final WheelPicker yearPv;

  private DfBirthdayBinding(@NonNull LinearLayout rootView, @NonNull WheelPicker dayPv,
      @NonNull WheelPicker monthPv, @NonNull TextView tvCancel, @NonNull TextView tvSure,
      @NonNull WheelPicker yearPv) {
    this.rootView = rootView;
    this.dayPv = dayPv;
    this.monthPv = monthPv;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.yearPv = yearPv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same LinearLayout that bind cast and kept.
    return rootView;
  }

  @NonNull
  public static DfBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment off, the inflater returns the layout root itself rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.df_birthday, parent, false);
    if (attachToParent) {
      // Here parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfBirthdayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order is day, month, cancel, sure, then year, so a missing year_pv is reported
      // only after the other four have been found.
      id = R.id.day_pv;
      // The generic lookup casts at this assignment, so a non-WheelPicker view under day_pv throws
      // ClassCastException.
      WheelPicker dayPv = ViewBindings.findChildViewById(rootView, id);
      if (dayPv == null) {
        break missingId;
      }

      id = R.id.month_pv;
      WheelPicker monthPv = ViewBindings.findChildViewById(rootView, id);
      if (monthPv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.year_pv;
      WheelPicker yearPv = ViewBindings.findChildViewById(rootView, id);
      if (yearPv == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast needs a LinearLayout root.
      return new DfBirthdayBinding((LinearLayout) rootView, dayPv, monthPv, tvCancel, tvSure,
          yearPv);
    }
    // Example: if only tv_sure is absent, id holds R.id.tv_sure, and the message ends with a name
    // such as com.pelvano.mdcm:id/tv_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
