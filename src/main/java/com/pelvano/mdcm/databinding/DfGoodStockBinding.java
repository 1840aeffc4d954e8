/*
 * Holds direct references to the views of the df_good_stock layout so callers can skip repeated id
 * lookups. Either inflate overload inflates the layout and hands the new root to bind, which finds
 * a list and four text views before building the holder. bind can also be called on its own for a
 * view that was already inflated. Once built, every public field and getRoot refer to views under
 * one LinearLayout root, and none of them change.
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

public final class DfGoodStockBinding implements ViewBinding {
  /**
   * Kept private; callers reach it only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvSave;

  private DfGoodStockBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView productList,
      @NonNull TextView textView4, @NonNull TextView tvCancel, @NonNull TextView tvGoodName,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.productList = productList;
    this.textView4 = textView4;
    this.tvCancel = tvCancel;
    this.tvGoodName = tvGoodName;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DfGoodStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater and adding the root afterwards lets the parent still supply
   * layout params, while attaching follows the caller's flag; a true flag needs a non-null parent.
   */
  @NonNull
  public static DfGoodStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.df_good_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child below rootView in field order and throws a NullPointerException naming the
   * first id that is not found. A root that is not a LinearLayout fails the cast with
   * ClassCastException.
   */
  @NonNull
  public static DfGoodStockBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.product_list;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_good_name;
      TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new DfGoodStockBinding((LinearLayout) rootView, productList, textView4, tvCancel,
          tvGoodName, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
