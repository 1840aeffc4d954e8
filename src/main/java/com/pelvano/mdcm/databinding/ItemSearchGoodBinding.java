/*
 * Wraps an item_search_good layout, a ConstraintLayout root holding two ImageViews and seven
 * TextViews, and exposes all nine as final fields. Both inflate overloads end in bind, which finds
 * the ids one after another in field order. The constructor runs only when every lookup succeeded,
 * so no field of a built instance is null. A layout lacking any of the nine ids makes bind throw
 * NullPointerException naming that id, and a root that is not a ConstraintLayout makes the final
 * cast fail.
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

public final class ItemSearchGoodBinding implements ViewBinding {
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

  private ItemSearchGoodBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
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
  public static ItemSearchGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the inflater returns the inflated root
    // itself rather than the parent, and bind receives the right view. The addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.item_search_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchGoodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With nine lookups, the id reported is the earliest missing one in this order. A layout
    // lacking both tv_price and tv_unit reports tv_price, because the break at tv_price ends the
    // block before tv_unit is read.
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

      // The arguments follow the constructor's parameter order. Swapping two of the same type,
      // such as tvPrice and tvUnit, would still compile but bind the wrong views.
      return new ItemSearchGoodBinding((ConstraintLayout) rootView, imageView, imgGood, tvGoodName,
          tvMonthSale, tvPrice, tvStatusAction, tvStockCount, tvStopSelling, tvUnit);
    }
    // This is reached only through a break, so id always holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
