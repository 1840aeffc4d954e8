/*
 * Wraps an item_product_spec layout whose only view is a TextView root. bind casts that root and
 * stores it twice, as getRoot's value and as tvSpec.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvano.mdcm.R;

public final class ItemProductSpecBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSpec;

  private ItemProductSpecBinding(@NonNull TextView rootView, @NonNull TextView tvSpec) {
    this.rootView = rootView;
    this.tvSpec = tvSpec;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent would call addView on null, so callers that attach
    // must pass a parent.
    View root = inflater.inflate(R.layout.item_product_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSpecBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop null at run time. This check gives a NullPointerException
    // whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvSpec = (TextView) rootView;
    return new ItemProductSpecBinding((TextView) rootView, tvSpec);
  }
}
