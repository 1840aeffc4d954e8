/*
 * Wraps the views of the ac_product_analysis_more layout in typed final fields. inflate inflates
 * the layout and passes its root to bind, and bind can also be called on an existing root. bind
 * looks up five views in a fixed order, wraps title_layout in a LayoutWhiteBackBinding, and throws
 * a NullPointerException naming the first missing id instead of returning a partial binding.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelvano.mdcm.R;

public final class AcProductAnalysisMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final ImageView ivAsc;

  /**
   * Typed as SmartRefreshLayout, so the view with id refresh_layout must be of that type for the
   * assignment in bind to hold.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout sortLayout;

  /**
   * A nested binding, not a View; the title's own views are reached through it.
   */
  @NonNull
  public final LayoutWhiteBackBinding titleLayout;

  private AcProductAnalysisMoreBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView goodsList, @NonNull ImageView ivAsc,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout sortLayout,
      @NonNull LayoutWhiteBackBinding titleLayout) {
    this.rootView = rootView;
    this.goodsList = goodsList;
    this.ivAsc = ivAsc;
    this.refreshLayout = refreshLayout;
    this.sortLayout = sortLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcProductAnalysisMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcProductAnalysisMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so a non-null parent only supplies layout params; attaching happens
    // below and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ac_product_analysis_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcProductAnalysisMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it naming the first missing view. If
    // refresh_layout is missing, for instance, goods_list and iv_asc were found, sort_layout is
    // never searched, and the message names refresh_layout.
    missingId: {
      id = R.id.goods_list;
      RecyclerView goodsList = ViewBindings.findChildViewById(rootView, id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.iv_asc;
      ImageView ivAsc = ViewBindings.findChildViewById(rootView, id);
      if (ivAsc == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sort_layout;
      LinearLayout sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutWhiteBackBinding binding_titleLayout = LayoutWhiteBackBinding.bind(titleLayout);

      // The root must be a LinearLayout for this cast to succeed.
      return new AcProductAnalysisMoreBinding((LinearLayout) rootView, goodsList, ivAsc,
          refreshLayout, sortLayout, binding_titleLayout);
    }
    // Reached only after a break, with id set to the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
