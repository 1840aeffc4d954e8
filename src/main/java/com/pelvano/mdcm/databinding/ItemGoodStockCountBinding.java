/*
 * Inflates or binds the item_good_stock_count layout and keeps final references to one EditText
 * and three TextViews under a ConstraintLayout root. Both inflate overloads go through bind, which
 * checks the four ids in a fixed order. It builds the holder when all four are found and otherwise
 * throws a NullPointerException naming the first one missing.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvano.mdcm.R;

public final class ItemGoodStockCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as EditText, so the view found under ed_stock_count has to be an EditText.
   */
  @NonNull
  public final EditText edStockCount;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvProductName;

  private ItemGoodStockCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edStockCount, @NonNull TextView tvClear, @NonNull TextView tvMax,
      @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.edStockCount = edStockCount;
    this.tvClear = tvClear;
    this.tvMax = tvMax;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodStockCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodStockCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. Attachment happens through the explicit
    // addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_good_stock_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodStockCountBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      id = R.id.ed_stock_count;
      // The order ed_stock_count, tv_clear, tv_max, tv_product_name decides which id is named when
      // several are missing.
      EditText edStockCount = ViewBindings.findChildViewById(rootView, id);
      if (edStockCount == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // The inflated root has to be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemGoodStockCountBinding((ConstraintLayout) rootView, edStockCount, tvClear,
          tvMax, tvProductName);
    }
    // For example, with tv_max absent and the first two views found, id holds R.id.tv_max here and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
