/*
 * Binds the df_dd_logistic layout, a LinearLayout with a nested LinearLayout, an ImageView, a
 * RecyclerView and three TextViews, to typed public fields. inflate creates the tree and always
 * ends in bind. bind looks up the six children by id in a fixed order and builds the binding only
 * when all of them are found. The RecyclerView field is only the list view itself; this class sets
 * no adapter or layout manager on it, so the caller has to attach those.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvano.mdcm.R;

public final class DfDdLogisticBinding implements ViewBinding {
  /**
   * Private, so the root is read through getRoot, the ViewBinding method. Its type follows from
   * the LinearLayout cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout courierLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView logisticList;

  @NonNull
  public final TextView tvCourierLine;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  private DfDdLogisticBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout courierLayout,
      @NonNull ImageView ivClose, @NonNull RecyclerView logisticList,
      @NonNull TextView tvCourierLine, @NonNull TextView tvMobile, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.courierLayout = courierLayout;
    this.ivClose = ivClose;
    this.logisticList = logisticList;
    this.tvCourierLine = tvCourierLine;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DfDdLogisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfDdLogisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive LayoutParams here. Passing true instead would make inflate
    // return the parent, so attaching is left to the separate addView step.
    View root = inflater.inflate(R.layout.df_dd_logistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfDdLogisticBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.courier_layout;
      LinearLayout courierLayout = ViewBindings.findChildViewById(rootView, id);
      if (courierLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.logistic_list;
      RecyclerView logisticList = ViewBindings.findChildViewById(rootView, id);
      if (logisticList == null) {
        break missingId;
      }

      id = R.id.tv_courier_line;
      TextView tvCourierLine = ViewBindings.findChildViewById(rootView, id);
      if (tvCourierLine == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new DfDdLogisticBinding((LinearLayout) rootView, courierLayout, ivClose, logisticList,
          tvCourierLine, tvMobile, tvName);
    }
    // Reached only after a break, with id set to the view that was not found. For example, a
    // layout without logistic_list fails after courier_layout and iv_close were found, and the
    // message names package:id/logistic_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
