/*
 * Gives typed access to the printer-choice screen's views. inflate hands the root to bind, which
 * resolves bluetooth_layout, net_layout and title_layout in that order and turns the title view
 * into a LayoutWhiteBackBinding. It returns an instance only if all three exist; otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvano.mdcm.R;

/**
 * Binding for R.layout.ac_add_print: the two ways of adding a printer (Bluetooth or network).
 */
public final class AcAddPrintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bluetoothLayout;

  @NonNull
  public final LinearLayout netLayout;

  /**
   * Holds the included layout's binding, so the title's inner views are reached through it.
   */
  @NonNull
  public final LayoutWhiteBackBinding titleLayout;

  private AcAddPrintBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bluetoothLayout,
      @NonNull LinearLayout netLayout, @NonNull LayoutWhiteBackBinding titleLayout) {
    this.rootView = rootView;
    this.bluetoothLayout = bluetoothLayout;
    this.netLayout = netLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcAddPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcAddPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but never attaches there; addView below does
    // that, and only when asked.
    View root = inflater.inflate(R.layout.ac_add_print, parent, false);
    // Needs a non-null parent when true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcAddPrintBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.bluetooth_layout;
      LinearLayout bluetoothLayout = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothLayout == null) {
        break missingId;
      }

      id = R.id.net_layout;
      LinearLayout netLayout = ViewBindings.findChildViewById(rootView, id);
      if (netLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutWhiteBackBinding binding_titleLayout = LayoutWhiteBackBinding.bind(titleLayout);

      // Throws ClassCastException if the root is not a LinearLayout.
      return new AcAddPrintBinding((LinearLayout) rootView, bluetoothLayout, netLayout,
          binding_titleLayout);
    }
    // If net_layout alone is missing, bluetooth_layout was already found, but the message names
    // only net_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
