/*
 * Wraps the item_cancel_reason layout, whose root is itself a TextView, so the root and the single
 * field refer to the same view. inflate builds the layout and bind wraps it without any child
 * lookup.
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

public final class ItemCancelReasonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvPrintName;

  /**
   * Both arguments are the same object, since bind passes rootView twice.
   */
  private ItemCancelReasonBinding(@NonNull TextView rootView, @NonNull TextView tvPrintName) {
    this.rootView = rootView;
    this.tvPrintName = tvPrintName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cancel_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind needs no id lookup here, so this never throws a missing-view exception; a non-TextView
    // root is the only failure.
    return bind(root);
  }

  @NonNull
  public static ItemCancelReasonBinding bind(@NonNull View rootView) {
    // A null rootView fails here with message rootView instead of at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting instead of searching by id works because the TextView is the root; any other view
    // type throws ClassCastException.
    TextView tvPrintName = (TextView) rootView;

    return new ItemCancelReasonBinding((TextView) rootView, tvPrintName);
  }
}
