/*
 * Binds the item_wifi_area_edit_chose layout: a LinearLayout root with two required TextViews,
 * tvWifiDel and tvWifiName. Either inflate overload inflates the layout without attaching,
 * optionally adds it to the parent and calls bind. bind builds the holder only when both TextViews
 * are found.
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

public final class ItemWifiAreaEditChoseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWifiDel;

  @NonNull
  public final TextView tvWifiName;

  private ItemWifiAreaEditChoseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvWifiDel, @NonNull TextView tvWifiName) {
    this.rootView = rootView;
    this.tvWifiDel = tvWifiDel;
    this.tvWifiName = tvWifiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWifiAreaEditChoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWifiAreaEditChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item root that bind expects; parent only provides layout
    // params here.
    View root = inflater.inflate(R.layout.item_wifi_area_edit_chose, parent, false);
    // addView is called directly on parent, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWifiAreaEditChoseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_wifi_del;
      TextView tvWifiDel = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiDel == null) {
        break missingId;
      }

      // Reached only when tv_wifi_del was found. If both views are missing, the error names
      // tv_wifi_del.
      id = R.id.tv_wifi_name;
      TextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemWifiAreaEditChoseBinding((LinearLayout) rootView, tvWifiDel, tvWifiName);
    }
    String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
