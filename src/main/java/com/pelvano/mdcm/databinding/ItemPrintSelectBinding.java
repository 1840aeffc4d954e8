/*
 * Wraps an item_print_select layout whose root is itself a TextView. bind therefore needs no child
 * lookup and cannot report a missing view; it only checks for null and casts.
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

public final class ItemPrintSelectBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvPrintName;

  private ItemPrintSelectBinding(@NonNull TextView rootView, @NonNull TextView tvPrintName) {
    this.rootView = rootView;
    this.tvPrintName = tvPrintName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrintSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrintSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_print_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrintSelectBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check turns a null argument into an exception
    // naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and tvPrintName end up as the same object. A root that is not a TextView fails here
    // with ClassCastException.
    TextView tvPrintName = (TextView) rootView;
    return new ItemPrintSelectBinding((TextView) rootView, tvPrintName);
  }
}
