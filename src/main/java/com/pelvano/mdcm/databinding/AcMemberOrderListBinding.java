/*
 * Connects the member order list layout to typed fields. inflate builds the ac_member_order_list
 * view tree and passes its root to bind. bind finds the list, the refresh container and the title
 * bar by id and keeps them in final fields that callers read. Binding stops with a
 * NullPointerException naming the first absent id, so a layout that drops or renames one of these
 * ids fails here rather than at first use.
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

public final class AcMemberOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView memberOrderList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LayoutWhiteBackBinding titleLayout;

  private AcMemberOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView memberOrderList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LayoutWhiteBackBinding titleLayout) {
    this.rootView = rootView;
    this.memberOrderList = memberOrderList;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMemberOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMemberOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the inflated root, not parent, while
    // parent still supplies layout parameters; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.ac_member_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMemberOrderListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.member_order_list;
      RecyclerView memberOrderList = ViewBindings.findChildViewById(rootView, id);
      if (memberOrderList == null) {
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
      // The title bar field holds this nested binding, built from the found view, rather than the
      // view itself.
      LayoutWhiteBackBinding binding_titleLayout = LayoutWhiteBackBinding.bind(titleLayout);

      return new AcMemberOrderListBinding((LinearLayout) rootView, memberOrderList, refreshLayout,
          binding_titleLayout);
    }
    // id keeps the last id tried: if refresh_layout is absent it is R.id.refresh_layout, which
    // getResourceName renders as package:id/refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
