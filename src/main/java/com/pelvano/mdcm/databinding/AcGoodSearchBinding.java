/*
 * Binds the ac_good_search layout to a holder with four required child views and its LinearLayout
 * root. Both inflate overloads end in bind, which either returns a fully populated instance or
 * throws.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelvano.mdcm.R;

public final class AcGoodSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only bind calls this, after all four views were found, so the fields are never null.
   */
  private AcGoodSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText edSearch,
      @NonNull RecyclerView goodsList, @NonNull ImageView ivBack,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.goodsList = goodsList;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcGoodSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcGoodSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below; passing true for attachToParent with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.ac_good_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcGoodSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ed_search, goods_list, iv_back, refresh_layout, and the first null
    // breaks out with id still naming that view. For example, with goods_list absent, bind throws
    // with a message ending in id/goods_list and never looks up iv_back.
    missingId: {
      id = R.id.ed_search;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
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
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of another type throws
      // ClassCastException here.
      return new AcGoodSearchBinding((LinearLayout) rootView, edSearch, goodsList, ivBack,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
