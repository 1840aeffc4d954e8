/*
 * Holds typed references to the ac_good_category_manager layout: a LinearLayout root, two
 * LinearLayouts, a RecyclerView, a SmartRefreshLayout, and a nested LayoutWhiteBackBinding for
 * title_layout. bind resolves the four plain views first and then title_layout in a fixed order,
 * and it builds the instance only when all of them were found. The inflate overloads feed bind a
 * freshly inflated tree.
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

public final class AcGoodCategoryManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final RecyclerView categoryList;

  /**
   * Typed as SmartRefreshLayout, so the view with ID refresh_layout must be that class or a
   * subclass, otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout showLayout;

  /**
   * Wraps the title_layout subtree in its own binding, which bind creates right after the lookup
   * succeeds.
   */
  @NonNull
  public final LayoutWhiteBackBinding titleLayout;

  private AcGoodCategoryManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addLayout, @NonNull RecyclerView categoryList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout showLayout,
      @NonNull LayoutWhiteBackBinding titleLayout) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.categoryList = categoryList;
    this.refreshLayout = refreshLayout;
    this.showLayout = showLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcGoodCategoryManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcGoodCategoryManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that parent only shapes layout params; attaching happens explicitly
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_good_category_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcGoodCategoryManagerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.add_layout;
      LinearLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.category_list;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.show_layout;
      LinearLayout showLayout = ViewBindings.findChildViewById(rootView, id);
      if (showLayout == null) {
        break missingId;
      }

      // title_layout is checked last, so when several IDs are missing, an earlier one such as
      // add_layout is the one reported.
      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutWhiteBackBinding binding_titleLayout = LayoutWhiteBackBinding.bind(titleLayout);

      return new AcGoodCategoryManagerBinding((LinearLayout) rootView, addLayout, categoryList,
          refreshLayout, showLayout, binding_titleLayout);
    }
    // If refresh_layout is missing, id holds R.id.refresh_layout when the block is left, and the
    // exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
