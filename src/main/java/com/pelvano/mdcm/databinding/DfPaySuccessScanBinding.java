/*
 * Holds typed references into the df_pay_success_scan layout, whose ConstraintLayout root contains
 * an ImageView, a LinearLayout, five TextViews and a plain View. inflate produces the tree and
 * passes its root to bind. bind resolves the eight ids in order and builds the holder only if all
 * of them exist.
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

public final class DfPaySuccessScanBinding implements ViewBinding {
  /**
   * Private root typed as ConstraintLayout; getRoot is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvLook;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view3;

  /**
   * Takes every looked-up view in the same order bind finds them; only bind constructs instances.
   */
  private DfPaySuccessScanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView10,
      @NonNull LinearLayout linearLayout11, @NonNull TextView textView36,
      @NonNull TextView textView39, @NonNull TextView tvCash, @NonNull TextView tvClose,
      @NonNull TextView tvLook, @NonNull View view3) {
    this.rootView = rootView;
    this.imageView10 = imageView10;
    this.linearLayout11 = linearLayout11;
    this.textView36 = textView36;
    this.textView39 = textView39;
    this.tvCash = tvCash;
    this.tvClose = tvClose;
    this.tvLook = tvLook;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DfPaySuccessScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating first and adding afterwards keeps the returned view as the layout root whether or
   * not it is attached; bind then runs on that root.
   */
  @NonNull
  public static DfPaySuccessScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.df_pay_success_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfPaySuccessScanBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Eight lookups. The first one returning null ends the block with id still set to it; for
    // example, a missing tv_close stops the search before tv_look and view3 are tried.
    missingId: {
      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.view3;
      // findChildViewById is generic, so it returns a View here with no cast.
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new DfPaySuccessScanBinding((ConstraintLayout) rootView, imageView10, linearLayout11,
          textView36, textView39, tvCash, tvClose, tvLook, view3);
    }
    // Builds the message from the resource name, not the raw int, so the failing id can be found
    // in the layout by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
