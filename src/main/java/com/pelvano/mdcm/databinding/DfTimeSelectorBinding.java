/*
 * Turns the df_time_selector layout into a ConstraintLayout root holding two WheelPickers, pv_hour
 * and pv_minute, and two TextViews, tv_cancel and tv_sure. Unlike the LinearLayout-rooted bindings
 * beside it, getRoot and the cast in bind use ConstraintLayout, so the layout's top element must
 * be one or bind throws ClassCastException. bind resolves the four children in order and throws a
 * NullPointerException naming the first id that is missing.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.itheima.wheelpicker.WheelPicker;
import com.pelvano.mdcm.R;

public final class DfTimeSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WheelPicker pvHour;

  @NonNull
  public final WheelPicker pvMinute;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  private DfTimeSelectorBinding(@NonNull ConstraintLayout rootView, @NonNull WheelPicker pvHour,
      @NonNull WheelPicker pvMinute, @NonNull TextView tvCancel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.pvHour = pvHour;
    this.pvMinute = pvMinute;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated without a parent, so it is detached and gets no container layout params.
   */
  @NonNull
  public static DfTimeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfTimeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the return value the root rather than parent, which
    // bind relies on.
    View root = inflater.inflate(R.layout.df_time_selector, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfTimeSelectorBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.pv_hour;
      WheelPicker pvHour = ViewBindings.findChildViewById(rootView, id);
      if (pvHour == null) {
        break missingId;
      }

      // Example: if pv_hour exists but pv_minute does not, id holds R.id.pv_minute when the break
      // fires, and the message ends with id/pv_minute.
      id = R.id.pv_minute;
      WheelPicker pvMinute = ViewBindings.findChildViewById(rootView, id);
      if (pvMinute == null) {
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

      return new DfTimeSelectorBinding((ConstraintLayout) rootView, pvHour, pvMinute, tvCancel,
          tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
