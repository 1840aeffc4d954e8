/*
 * Wraps the ac_coupon_ver_rec layout, exposing its coupon RecyclerView, SmartRefreshLayout and a
 * nested title binding through final fields. Both inflate overloads end in bind, which finds the
 * three children by id in order and builds the holder once all are present, or throws a
 * NullPointerException carrying the name of the first missing id.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelvano.mdcm.R;

public final class AcCouponVerRecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView couponList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Not the title view itself but the LayoutWhiteBackBinding made from it in bind.
   */
  @NonNull
  public final LayoutWhiteBackBinding titleLayout;

  private AcCouponVerRecBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView couponList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LayoutWhiteBackBinding titleLayout) {
    this.rootView = rootView;
    this.couponList = couponList;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCouponVerRecBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller is left to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCouponVerRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the parent when attaching, so attach is passed as false and the layout root
    // is kept for bind; addView below attaches it.
    View root = inflater.inflate(R.layout.ac_coupon_ver_rec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCouponVerRecBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.coupon_list;
      RecyclerView couponList = ViewBindings.findChildViewById(rootView, id);
      if (couponList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Looked up as a plain View because only the binding built from it is stored.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutWhiteBackBinding binding_titleLayout = LayoutWhiteBackBinding.bind(titleLayout);

      // Only reached when all three lookups pass; the root cast fails with ClassCastException if
      // the layout's top view is not a LinearLayout.
      return new AcCouponVerRecBinding((LinearLayout) rootView, couponList, refreshLayout,
          binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
