/*
 * Binds the df_pay_fail_scan layout, a LinearLayout root with two TextViews, tvScan and tvTime.
 * inflate builds the views, and bind resolves both ids before creating the holder. If either is
 * missing, bind throws a NullPointerException with the resource name of the first one missing.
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

import com.pelvano.mdcm.R;

public final class DfPayFailScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both public fields are final and non-null once bind returns.
   */
  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvTime;

  private DfPayFailScanBinding(@NonNull LinearLayout rootView, @NonNull TextView tvScan,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvScan = tvScan;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DfPayFailScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true the root is appended to parent, which must then be non-null;
   * otherwise parent only guides layout params.
   */
  @NonNull
  public static DfPayFailScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.df_pay_fail_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfPayFailScanBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // tv_scan is checked before tv_time, so with both missing the message names tv_scan.
    missingId: {
      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast succeeds only for a LinearLayout root.
      return new DfPayFailScanBinding((LinearLayout) rootView, tvScan, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
