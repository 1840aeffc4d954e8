/*
 * Exposes the ac_coupon_get_list layout's RecyclerView, SmartRefreshLayout, TabLayout and nested
 * title binding as final typed fields. inflate loads the layout and hands the root to bind, which
 * finds the four children by id in order and either builds the holder or throws a
 * NullPointerException naming the first id not found.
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

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelvano.mdcm.R;

public final class AcCouponGetListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView marketList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Built by passing the title_layout view to LayoutWhiteBackBinding.bind, so the title's own
   * views are reached through this object.
   */
  @NonNull
  public final LayoutWhiteBackBinding titleLayout;

  private AcCouponGetListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView marketList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TabLayout tabLayout, @NonNull LayoutWhiteBackBinding titleLayout) {
    this.rootView = rootView;
    this.marketList = marketList;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCouponGetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCouponGetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, since attaching would make inflate
    // return parent; addView then attaches, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.ac_coupon_get_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCouponGetListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.market_list;
      // Searches only below the root; if market_list is absent, id is left as R.id.market_list and
      // the break reports it.
      RecyclerView marketList = ViewBindings.findChildViewById(rootView, id);
      if (marketList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutWhiteBackBinding binding_titleLayout = LayoutWhiteBackBinding.bind(titleLayout);

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new AcCouponGetListBinding((LinearLayout) rootView, marketList, refreshLayout,
          tabLayout, binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
