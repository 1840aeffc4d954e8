/*
 * Turns the df_select layout into a LinearLayout root with the TextViews tv_cancel and tv_sure and
 * a WheelPicker under id wheel_select. Creation runs through bind: the inflate overloads build the
 * view tree and hand over its root, and bind looks up the three children in order, throwing a
 * NullPointerException naming the first id it cannot find.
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

public final class DfSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final WheelPicker wheelSelect;

  private DfSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvSure, @NonNull WheelPicker wheelSelect) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.wheelSelect = wheelSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DfSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached and receives no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.df_select, parent, false);
    if (attachToParent) {
      // A parent is required here; a null parent with attachToParent true throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfSelectBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it.
    int id;
    missingId: {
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

      // wheel_select is looked up last, so if tv_cancel or tv_sure is also absent, the error names
      // one of those instead.
      id = R.id.wheel_select;
      WheelPicker wheelSelect = ViewBindings.findChildViewById(rootView, id);
      if (wheelSelect == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if df_select's root is not a LinearLayout.
      return new DfSelectBinding((LinearLayout) rootView, tvCancel, tvSure, wheelSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
