/*
 * Binds the item_vip_card_config layout: a LinearLayout root with a single required
 * ColorRadioButton child. The inflate overloads inflate the layout, optionally attach it and call
 * bind. bind finds that child or throws, naming its id.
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
import com.pelvano.mdcm.view.ColorRadioButton;

public final class ItemVipCardConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorRadioButton colorRadio;

  private ItemVipCardConfigBinding(@NonNull LinearLayout rootView,
      @NonNull ColorRadioButton colorRadio) {
    this.rootView = rootView;
    this.colorRadio = colorRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipCardConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCardConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the item root. Parent is used only for layout params until the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_card_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCardConfigBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.color_radio;
      // Searched among the root's descendants only, so the root itself cannot serve as
      // color_radio.
      ColorRadioButton colorRadio = ViewBindings.findChildViewById(rootView, id);
      if (colorRadio == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout; a different root type throws ClassCastException here.
      return new ItemVipCardConfigBinding((LinearLayout) rootView, colorRadio);
    }
    String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
