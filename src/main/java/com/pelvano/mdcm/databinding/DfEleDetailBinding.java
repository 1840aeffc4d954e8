/*
 * Binds the df_ele_detail layout, a LinearLayout containing a nested LinearLayout, an ImageView, a
 * RecyclerView and three TextViews, to typed fields. Calls run from inflate to bind to the private
 * constructor. bind looks up each of the six ids under the root and throws NullPointerException
 * naming the first one not found, so a binding that is returned never holds a null field.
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

public final class DfEleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout courierLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView statusList;

  @NonNull
  public final TextView tvCourierLine;

  @NonNull
  public final TextView tvCourierName;

  @NonNull
  public final TextView tvCourierPhone;

  private DfEleDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout courierLayout,
      @NonNull ImageView ivClose, @NonNull RecyclerView statusList,
      @NonNull TextView tvCourierLine, @NonNull TextView tvCourierName,
      @NonNull TextView tvCourierPhone) {
    this.rootView = rootView;
    this.courierLayout = courierLayout;
    this.ivClose = ivClose;
    this.statusList = statusList;
    this.tvCourierLine = tvCourierLine;
    this.tvCourierName = tvCourierName;
    this.tvCourierPhone = tvCourierPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DfEleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfEleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root because attachToRoot is false, and that root is
    // what bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.df_ele_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfEleDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id already
    // set, so the throw is written once instead of six times.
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

      id = R.id.status_list;
      RecyclerView statusList = ViewBindings.findChildViewById(rootView, id);
      if (statusList == null) {
        break missingId;
      }

      id = R.id.tv_courier_line;
      TextView tvCourierLine = ViewBindings.findChildViewById(rootView, id);
      if (tvCourierLine == null) {
        break missingId;
      }

      id = R.id.tv_courier_name;
      TextView tvCourierName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourierName == null) {
        break missingId;
      }

      id = R.id.tv_courier_phone;
      TextView tvCourierPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCourierPhone == null) {
        break missingId;
      }

      // The cast succeeds only when the top element of df_ele_detail is a LinearLayout; otherwise
      // ClassCastException is thrown after every child was found.
      return new DfEleDetailBinding((LinearLayout) rootView, courierLayout, ivClose, statusList,
          tvCourierLine, tvCourierName, tvCourierPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
