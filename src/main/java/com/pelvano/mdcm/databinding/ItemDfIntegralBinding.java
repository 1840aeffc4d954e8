/*
 * Binds item_df_integral, a LinearLayout root with two required TextViews. inflate builds the tree
 * and passes the root to bind, which finds both children by ID and either returns the binding or
 * throws, naming the first one that is missing.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvano.mdcm.R;

public final class ItemDfIntegralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvSymbol;

  /**
   * Both parameters are TextViews, so swapping them would still compile; bind passes them in field
   * order.
   */
  private ItemDfIntegralBinding(@NonNull LinearLayout rootView, @NonNull TextView tvIntegral,
      @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.tvIntegral = tvIntegral;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDfIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDfIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attachment happens through addView when attachToParent
    // is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_df_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDfIntegralBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the missing view's ID.
    int id;
    // tv_integral is checked before tv_symbol, so if both are missing the message names
    // tv_integral.
    missingId: {
      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root class throws ClassCastException.
      return new ItemDfIntegralBinding((LinearLayout) rootView, tvIntegral, tvSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
