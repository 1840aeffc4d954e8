/*
 * Holds the views of an item_print_bluetooth layout as final fields: a LinearLayout root with one
 * ImageView and two TextViews. Both inflate overloads end in bind, which finds each child by id
 * and builds the holder only when all three are present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvano.mdcm.R;

public final class ItemPrintBluetoothBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPrint;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvPrintName;

  private ItemPrintBluetoothBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPrint,
      @NonNull TextView tvAction, @NonNull TextView tvPrintName) {
    this.rootView = rootView;
    this.imgPrint = imgPrint;
    this.tvAction = tvAction;
    this.tvPrintName = tvPrintName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrintBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrintBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_print_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrintBluetoothBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this labelled block skips the constructor and falls through to the exception
    // below, with id still set to the lookup that failed. Lookups run in field order, so the first
    // missing view is the one reported.
    missingId: {
      id = R.id.img_print;
      ImageView imgPrint = ViewBindings.findChildViewById(rootView, id);
      if (imgPrint == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_print_name;
      TextView tvPrintName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type makes this throw
      // ClassCastException.
      return new ItemPrintBluetoothBinding((LinearLayout) rootView, imgPrint, tvAction,
          tvPrintName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
