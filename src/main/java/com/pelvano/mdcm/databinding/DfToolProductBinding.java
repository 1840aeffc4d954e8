/*
 * Turns the df_tool_product layout into a LinearLayout root and ten typed children: a LinearLayout
 * count_layout, four ImageViews (iv_cancel, iv_down, iv_logo, iv_up) and five TextViews (tv_count,
 * tv_name, tv_number, tv_tui, tv_zeng). The inflate overloads create the tree and pass its root to
 * bind, which looks each id up in that order and calls the private constructor only after all ten
 * are found. The first id that cannot be found ends the search and is the one named in the thrown
 * NullPointerException, so fixing one missing view may reveal the next.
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

public final class DfToolProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is not the root but a separate LinearLayout found inside it under count_layout.
   */
  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTui;

  @NonNull
  public final TextView tvZeng;

  /**
   * Parameters follow the lookup order in bind, which is alphabetical by id. Five parameters share
   * the TextView type and four the ImageView type, so a reordering here or at the call in bind
   * still compiles but binds views to the wrong fields.
   */
  private DfToolProductBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout countLayout, @NonNull ImageView ivCancel, @NonNull ImageView ivDown,
      @NonNull ImageView ivLogo, @NonNull ImageView ivUp, @NonNull TextView tvCount,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvTui,
      @NonNull TextView tvZeng) {
    this.rootView = rootView;
    this.countLayout = countLayout;
    this.ivCancel = ivCancel;
    this.ivDown = ivDown;
    this.ivLogo = ivLogo;
    this.ivUp = ivUp;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvTui = tvTui;
    this.tvZeng = tvZeng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DfToolProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfToolProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the inflated root; parent, if any, only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.df_tool_product, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfToolProductBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.count_layout;
      LinearLayout countLayout = ViewBindings.findChildViewById(rootView, id);
      if (countLayout == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      // Lookups run in the order of the ids; a miss at any step jumps to the shared error path
      // with id set to that step's value.
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_tui;
      TextView tvTui = ViewBindings.findChildViewById(rootView, id);
      if (tvTui == null) {
        break missingId;
      }

      id = R.id.tv_zeng;
      TextView tvZeng = ViewBindings.findChildViewById(rootView, id);
      if (tvZeng == null) {
        break missingId;
      }

      return new DfToolProductBinding((LinearLayout) rootView, countLayout, ivCancel, ivDown,
          ivLogo, ivUp, tvCount, tvName, tvNumber, tvTui, tvZeng);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
