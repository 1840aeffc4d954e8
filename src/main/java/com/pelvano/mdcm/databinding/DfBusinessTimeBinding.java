/*
 * Binds the df_business_time layout, a LinearLayout holding four WheelPicker views and two
 * TextViews, to typed fields so callers can reach those views without their own lookups. Either
 * inflate overload builds the view tree and passes it to bind. bind finds each child by id and
 * calls the private constructor only when all six are present; otherwise it throws, naming the
 * first missing id. The fields are assigned once in the constructor and point into the one view
 * tree that getRoot returns.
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

public final class DfBusinessTimeBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. It is private and reached through getRoot, and it is typed
   * LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelPicker pvEndHour;

  @NonNull
  public final WheelPicker pvEndMinute;

  @NonNull
  public final WheelPicker pvStartHour;

  @NonNull
  public final WheelPicker pvStartMinute;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  private DfBusinessTimeBinding(@NonNull LinearLayout rootView, @NonNull WheelPicker pvEndHour,
      @NonNull WheelPicker pvEndMinute, @NonNull WheelPicker pvStartHour,
      @NonNull WheelPicker pvStartMinute, @NonNull TextView tvCancel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.pvEndHour = pvEndHour;
    this.pvEndMinute = pvEndMinute;
    this.pvStartHour = pvStartHour;
    this.pvStartMinute = pvStartMinute;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DfBusinessTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfBusinessTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams from the parent without
    // attaching the view. Attaching, when wanted, is done by the addView below, so both paths end
    // in the same bind call on the layout's own root.
    View root = inflater.inflate(R.layout.df_business_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfBusinessTimeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.pv_end_hour;
      WheelPicker pvEndHour = ViewBindings.findChildViewById(rootView, id);
      if (pvEndHour == null) {
        break missingId;
      }

      id = R.id.pv_end_minute;
      WheelPicker pvEndMinute = ViewBindings.findChildViewById(rootView, id);
      if (pvEndMinute == null) {
        break missingId;
      }

      id = R.id.pv_start_hour;
      WheelPicker pvStartHour = ViewBindings.findChildViewById(rootView, id);
      if (pvStartHour == null) {
        break missingId;
      }

      id = R.id.pv_start_minute;
      WheelPicker pvStartMinute = ViewBindings.findChildViewById(rootView, id);
      if (pvStartMinute == null) {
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

      return new DfBusinessTimeBinding((LinearLayout) rootView, pvEndHour, pvEndMinute,
          pvStartHour, pvStartMinute, tvCancel, tvSure);
    }
    // id still holds the last id tried, so the message names the first missing view. For example,
    // if pv_start_hour is absent the message reads package:id/pv_start_hour, even when
    // pv_start_minute and later views are also absent, because those are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
