/*
 * Gives typed access to the twenty required views of the goods-management screen. Both inflate
 * overloads funnel into bind, which resolves the ids in alphabetical order under the root and
 * calls the private constructor only after all twenty are found. No nested binding is built, so
 * every failure comes from a lookup: a missing id gives a NullPointerException naming it, and a
 * view of another class gives a ClassCastException.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelvano.mdcm.R;

/**
 * Binding for R.layout.ac_good_manager: the three state tabs, the category list beside the goods
 * list in its refresh layout, and the search, sort and add actions.
 */
public final class AcGoodManagerBinding implements ViewBinding {
  /**
   * Private; the root is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addLayout;

  /**
   * categoryList and goodsList are both RecyclerViews, so only the constructor's argument order
   * keeps them in the right fields.
   */
  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final ImageView ivBack;

  /**
   * Its type comes from the com.scwang.smart.refresh.layout library rather than from the platform
   * or AndroidX.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout sortLayout;

  /**
   * state1Layout to state3Layout share one type, as do paired text views such as tvAll and
   * tvAllTag, so only argument order keeps each in its field.
   */
  @NonNull
  public final LinearLayout state1Layout;

  @NonNull
  public final LinearLayout state2Layout;

  @NonNull
  public final LinearLayout state3Layout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAllTag;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCategoryCount;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvDownTag;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvLowTag;

  /**
   * Private: bind is the only caller, after every argument has been checked for null.
   */
  private AcGoodManagerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addLayout,
      @NonNull RecyclerView categoryList, @NonNull RecyclerView goodsList,
      @NonNull ImageView ivBack, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout searchLayout, @NonNull LinearLayout sortLayout,
      @NonNull LinearLayout state1Layout, @NonNull LinearLayout state2Layout,
      @NonNull LinearLayout state3Layout, @NonNull LinearLayout topLayout, @NonNull TextView tvAll,
      @NonNull TextView tvAllTag, @NonNull TextView tvCategory, @NonNull TextView tvCategoryCount,
      @NonNull TextView tvCategoryName, @NonNull TextView tvDown, @NonNull TextView tvDownTag,
      @NonNull TextView tvLow, @NonNull TextView tvLowTag) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.categoryList = categoryList;
    this.goodsList = goodsList;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.searchLayout = searchLayout;
    this.sortLayout = sortLayout;
    this.state1Layout = state1Layout;
    this.state2Layout = state2Layout;
    this.state3Layout = state3Layout;
    this.topLayout = topLayout;
    this.tvAll = tvAll;
    this.tvAllTag = tvAllTag;
    this.tvCategory = tvCategory;
    this.tvCategoryCount = tvCategoryCount;
    this.tvCategoryName = tvCategoryName;
    this.tvDown = tvDown;
    this.tvDownTag = tvDownTag;
    this.tvLow = tvLow;
    this.tvLowTag = tvLowTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root already cast to LinearLayout by bind.
    return rootView;
  }

  @NonNull
  public static AcGoodManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached, without layout params made by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcGoodManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent builds fitting layout params; attaching is left to the next
    // step, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.ac_good_manager, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcGoodManagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // id is assigned before each lookup so that at a break it still holds the failing id; moving
    // an assignment after its lookup would misreport the previous one.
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

      id = R.id.goods_list;
      RecyclerView goodsList = ViewBindings.findChildViewById(rootView, id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The generic lookup casts to SmartRefreshLayout on assignment, so a refresh_layout of
      // another class throws ClassCastException here, not the missing-view exception.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.sort_layout;
      LinearLayout sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.state1_layout;
      LinearLayout state1Layout = ViewBindings.findChildViewById(rootView, id);
      if (state1Layout == null) {
        break missingId;
      }

      id = R.id.state2_layout;
      LinearLayout state2Layout = ViewBindings.findChildViewById(rootView, id);
      if (state2Layout == null) {
        break missingId;
      }

      id = R.id.state3_layout;
      LinearLayout state3Layout = ViewBindings.findChildViewById(rootView, id);
      if (state3Layout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      // tv_all and tv_all_tag are separate required views; a layout without the tag view fails
      // bind even if the label remains.
      id = R.id.tv_all_tag;
      TextView tvAllTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTag == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_category_count;
      TextView tvCategoryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryCount == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_down_tag;
      TextView tvDownTag = ViewBindings.findChildViewById(rootView, id);
      if (tvDownTag == null) {
        break missingId;
      }

      id = R.id.tv_low;
      TextView tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tv_low_tag;
      TextView tvLowTag = ViewBindings.findChildViewById(rootView, id);
      if (tvLowTag == null) {
        break missingId;
      }

      // Argument order must follow the constructor: swapping state2Layout and state3Layout, or
      // tvDown and tvDownTag, would still compile yet fill the wrong fields. The root cast needs a
      // LinearLayout root.
      return new AcGoodManagerBinding((LinearLayout) rootView, addLayout, categoryList, goodsList,
          ivBack, refreshLayout, searchLayout, sortLayout, state1Layout, state2Layout, state3Layout,
          topLayout, tvAll, tvAllTag, tvCategory, tvCategoryCount, tvCategoryName, tvDown, tvDownTag,
          tvLow, tvLowTag);
    }
    // refresh_layout is the fifth of twenty lookups. If it is absent, the fifteen after it never
    // run and only refresh_layout is named, whatever else is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
