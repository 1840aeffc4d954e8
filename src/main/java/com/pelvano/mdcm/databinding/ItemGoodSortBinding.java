/*
 * Inflates or binds the item_good_sort layout, whose root is a LinearLayout, and keeps final
 * references to seven named views beneath it, one of which is the nested ConstraintLayout clGood.
 * Both inflate overloads hand the new root to bind. bind checks each id in turn and builds the
 * holder only when every view is present; otherwise it throws with the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvano.mdcm.R;

public final class ItemGoodSortBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clGood;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView tvE;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvMonthSale;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTop;

  private ItemGoodSortBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clGood,
      @NonNull ImageView imageView6, @NonNull TextView tvE, @NonNull TextView tvGoodName,
      @NonNull TextView tvMonthSale, @NonNull TextView tvPrice, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.clGood = clGood;
    this.imageView6 = imageView6;
    this.tvE = tvE;
    this.tvGoodName = tvGoodName;
    this.tvMonthSale = tvMonthSale;
    this.tvPrice = tvPrice;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater. A true attachToParent with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_good_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodSortBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      id = R.id.cl_good;
      // The lookups run in the order the fields are declared, and that order decides which id is
      // reported when more than one view is missing.
      ConstraintLayout clGood = ViewBindings.findChildViewById(rootView, id);
      if (clGood == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.tv_e;
      TextView tvE = ViewBindings.findChildViewById(rootView, id);
      if (tvE == null) {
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

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. A different root type throws ClassCastException, even
      // though every child lookup passed.
      return new ItemGoodSortBinding((LinearLayout) rootView, clGood, imageView6, tvE, tvGoodName,
          tvMonthSale, tvPrice, tvTop);
    }
    // For example, if imageView6 is the first view not found, id still holds R.id.imageView6 at
    // the break, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
