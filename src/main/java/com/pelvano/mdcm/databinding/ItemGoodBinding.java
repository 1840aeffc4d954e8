/*
 * Inflates the item_good layout, or binds one that already exists, and holds final references to
 * its nine named child views and its ConstraintLayout root, so callers reach them without repeated
 * lookups. Both inflate overloads end in bind. bind looks up each child id in a fixed order, then
 * either builds the holder through the private constructor or throws a NullPointerException that
 * names the first id it could not find. Each instance is tied to the single view tree it was built
 * from.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvano.mdcm.R;

public final class ItemGoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgGood;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvMonthSale;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatusAction;

  @NonNull
  public final TextView tvStockCount;

  @NonNull
  public final TextView tvStopSelling;

  @NonNull
  public final TextView tvUnit;

  private ItemGoodBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView imgGood, @NonNull TextView tvGoodName, @NonNull TextView tvMonthSale,
      @NonNull TextView tvPrice, @NonNull TextView tvStatusAction, @NonNull TextView tvStockCount,
      @NonNull TextView tvStopSelling, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imgGood = imgGood;
    this.tvGoodName = tvGoodName;
    this.tvMonthSale = tvMonthSale;
    this.tvPrice = tvPrice;
    this.tvStatusAction = tvStatusAction;
    this.tvStockCount = tvStockCount;
    this.tvStopSelling = tvStopSelling;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout parameters for the root, and the root is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply to the root. The inflater is never
    // asked to attach; that happens just below, by hand, when requested. If attachToParent is true
    // and parent is null, parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_good;
      ImageView imgGood = ViewBindings.findChildViewById(rootView, id);
      if (imgGood == null) {
        break missingId;
      }

      id = R.id.tv_good_name;
      TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tv_month_sale;
      TextView tvMonthSale = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthSale == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status_action;
      TextView tvStatusAction = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusAction == null) {
        break missingId;
      }

      id = R.id.tv_stock_count;
      TextView tvStockCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStockCount == null) {
        break missingId;
      }

      id = R.id.tv_stop_selling;
      TextView tvStopSelling = ViewBindings.findChildViewById(rootView, id);
      if (tvStopSelling == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after all nine lookups have succeeded.
      return new ItemGoodBinding((ConstraintLayout) rootView, imageView, imgGood, tvGoodName,
          tvMonthSale, tvPrice, tvStatusAction, tvStockCount, tvStopSelling, tvUnit);
    }
    // Reached only through a break, with id holding the first id that was not found. If tv_price
    // and tv_unit are both absent, the checks stop at tv_price, so the message names tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
