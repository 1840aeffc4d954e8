/*
 * Turns the df_send_card layout into a LinearLayout root plus six children: an EditText ed_phone,
 * an ImageView iv_arrow, a RelativeLayout select_layout and three TextViews, tv_cancel,
 * tv_card_name and tv_sure. The inflate overloads only create the tree and pass its root to bind.
 * bind resolves the children one by one in that order and builds the binding only when all six
 * exist. A missing child stops the search, and the NullPointerException thrown afterwards names
 * the id that failed, so only the first absent view is reported even if several are missing.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvano.mdcm.R;

public final class DfSendCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout selectLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvSure;

  private DfSendCardBinding(@NonNull LinearLayout rootView, @NonNull EditText edPhone,
      @NonNull ImageView ivArrow, @NonNull RelativeLayout selectLayout,
      @NonNull TextView tvCancel, @NonNull TextView tvCardName, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.edPhone = edPhone;
    this.ivArrow = ivArrow;
    this.selectLayout = selectLayout;
    this.tvCancel = tvCancel;
    this.tvCardName = tvCardName;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DfSendCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfSendCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the inflated root; with true it would return parent,
    // and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.df_send_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfSendCardBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it.
    int id;
    missingId: {
      // Each step first stores the id it is about to look up, which lets the shared error path
      // report the right name after a break.
      id = R.id.ed_phone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.select_layout;
      RelativeLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // All six lookups succeeded if control gets here, so none of the @NonNull fields can be
      // null.
      return new DfSendCardBinding((LinearLayout) rootView, edPhone, ivArrow, selectLayout,
          tvCancel, tvCardName, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
