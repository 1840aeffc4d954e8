/*
 * Binds the item_good_category_sort layout in the same way as the plain category item. Its root
 * TextView is the only bound view, so getRoot and tvCategory return one object, and both inflate
 * overloads go through bind.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvano.mdcm.R;

public final class ItemGoodCategorySortBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCategory;

  private ItemGoodCategorySortBinding(@NonNull TextView rootView,
      @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodCategorySortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodCategorySortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_good_category_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodCategorySortBinding bind(@NonNull View rootView) {
    // Without this check a null would pass through both casts, which accept null, and end up in
    // both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly rather than searched for by id, so the layout root has to be a
    // TextView or a ClassCastException follows.
    TextView tvCategory = (TextView) rootView;

    return new ItemGoodCategorySortBinding((TextView) rootView, tvCategory);
  }
}
