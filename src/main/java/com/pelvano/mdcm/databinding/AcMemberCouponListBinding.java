/*
 * Wraps the member coupon list screen's views in typed references. inflate loads
 * ac_member_coupon_list and passes the root to bind, which finds the RecyclerView, the
 * SmartRefreshLayout and the included title bar, then builds the instance. If a lookup fails, a
 * NullPointerException names the first missing ID.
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

public final class AcMemberCouponListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView couponList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LayoutWhiteBackBinding titleLayout;

  private AcMemberCouponListBinding(@NonNull LinearLayout rootView,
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
  public static AcMemberCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMemberCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's root is what gets bound. A true attachToParent
    // with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.ac_member_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMemberCouponListBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out with id holding that view's ID, and the name lookup after the
    // block reports it. If coupon_list exists but refresh_layout does not, the message names
    // refresh_layout and the title bar is never checked.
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
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutWhiteBackBinding binding_titleLayout = LayoutWhiteBackBinding.bind(titleLayout);

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown
      // after all three lookups succeed.
      return new AcMemberCouponListBinding((LinearLayout) rootView, couponList, refreshLayout,
          binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
