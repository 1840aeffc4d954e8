/*
 * Binds item_dd_logistic, whose RelativeLayout root contains a LinearLayout, an ImageView and
 * three TextViews, all required. inflate builds the tree from the layout resource and passes its
 * root to bind. bind finds the five children by ID and only then creates the binding; otherwise it
 * throws. The resulting fields stay fixed for the life of the binding.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvano.mdcm.R;

public final class ItemDdLogisticBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout eleLayout;

  @NonNull
  public final ImageView ivEle;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Called only from bind with five non-null views. The three TextView arguments could be swapped
   * without a compile error, so their order must follow the field list.
   */
  private ItemDdLogisticBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout eleLayout, @NonNull ImageView ivEle, @NonNull TextView tvLine,
      @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.eleLayout = eleLayout;
    this.ivEle = ivEle;
    this.tvLine = tvLine;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDdLogisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDdLogisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root itself, and parent only provides layout params. With
    // attachToParent true the root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dd_logistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDdLogisticBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the missing view's ID.
    int id;
    // Lookups stop at the first miss. For example, with iv_ele absent, ele_layout is found, id
    // becomes R.id.iv_ele, and the break happens before tv_line is tried.
    missingId: {
      id = R.id.ele_layout;
      LinearLayout eleLayout = ViewBindings.findChildViewById(rootView, id);
      if (eleLayout == null) {
        break missingId;
      }

      id = R.id.iv_ele;
      ImageView ivEle = ViewBindings.findChildViewById(rootView, id);
      if (ivEle == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root class
      // throws ClassCastException.
      return new ItemDdLogisticBinding((RelativeLayout) rootView, eleLayout, ivEle, tvLine,
          tvStatus, tvTime);
    }
    // Resolves the failed ID to its resource name so the exception names the view instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
