/*
 * Holds typed references to the ac_good_category_select layout: a LinearLayout root, a
 * RecyclerView, and a nested LayoutWhiteBackBinding for title_layout. inflate creates the tree and
 * passes it to bind. bind finds both views by ID in that order and calls the private constructor
 * only when both exist.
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

import com.pelvano.mdcm.R;

public final class AcGoodCategorySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final LayoutWhiteBackBinding titleLayout;

  private AcGoodCategorySelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categoryList, @NonNull LayoutWhiteBackBinding titleLayout) {
    this.rootView = rootView;
    this.categoryList = categoryList;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcGoodCategorySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcGoodCategorySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent supplies only layout params; attaching is done explicitly and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.ac_good_category_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcGoodCategorySelectBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // If category_list is missing, the break leaves id as R.id.category_list, so title_layout is
    // never checked and the message names category_list.
    missingId: {
      id = R.id.category_list;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title_layout view is handed to LayoutWhiteBackBinding.bind instead of being stored
      // directly.
      LayoutWhiteBackBinding binding_titleLayout = LayoutWhiteBackBinding.bind(titleLayout);

      // The cast needs the layout's root element to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new AcGoodCategorySelectBinding((LinearLayout) rootView, categoryList,
          binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
