/*
 * Binds the ac_good_sort layout: three child views found directly, plus one nested binding for the
 * view with id title_layout, all held as final fields next to the LinearLayout root. Inflation
 * always goes through bind, which walks the ids in order and throws on the first one it cannot
 * find.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvano.mdcm.R;

public final class AcGoodSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final RecyclerView goodsList;

  /**
   * Holds a nested binding rather than a View, so the title views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final LayoutWhiteBackBinding titleLayout;

  @NonNull
  public final TextView tvCategoryName;

  private AcGoodSortBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView categoryList,
      @NonNull RecyclerView goodsList, @NonNull LayoutWhiteBackBinding titleLayout,
      @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.categoryList = categoryList;
    this.goodsList = goodsList;
    this.titleLayout = titleLayout;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcGoodSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcGoodSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_good_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcGoodSortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.title_layout;
      // Looked up as a plain View because it is only handed to the nested binding's bind below.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Wrapped right after its null check, so the nested bind runs before tv_category_name is
      // looked up and always receives a non-null view.
      LayoutWhiteBackBinding binding_titleLayout = LayoutWhiteBackBinding.bind(titleLayout);

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      return new AcGoodSortBinding((LinearLayout) rootView, categoryList, goodsList,
          binding_titleLayout, tvCategoryName);
    }
    // Reached only by a break, with id naming the first missing view among category_list,
    // goods_list, title_layout and tv_category_name. For example, a missing tv_category_name
    // yields a message ending in id/tv_category_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
