/*
 * Binds the df_edit layout, a LinearLayout with four EditText fields and four TextViews, to typed
 * references so callers can read and wire those views directly. The inflate overloads create the
 * tree and delegate to bind, which also works on a tree inflated elsewhere. bind resolves the
 * eight ids in order and constructs the binding only when every one is present. The binding holds
 * the view objects, not their contents, so any entered text has to be read from the fields at the
 * moment it is needed.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvano.mdcm.R;

public final class DfEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four EditText references (edNumber, edPass, edPhone, edPrice) point at the live input
   * views, so getText on them returns whatever is currently entered, not a value captured at bind
   * time.
   */
  @NonNull
  public final EditText edNumber;

  @NonNull
  public final EditText edPass;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edPrice;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSure;

  private DfEditBinding(@NonNull LinearLayout rootView, @NonNull EditText edNumber,
      @NonNull EditText edPass, @NonNull EditText edPhone, @NonNull EditText edPrice,
      @NonNull TextView tvCancel, @NonNull TextView tvMoney, @NonNull TextView tvSearch,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.edNumber = edNumber;
    this.edPass = edPass;
    this.edPhone = edPhone;
    this.edPrice = edPrice;
    this.tvCancel = tvCancel;
    this.tvMoney = tvMoney;
    this.tvSearch = tvSearch;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DfEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment. The caller must add getRoot to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.df_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfEditBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ed_number;
      EditText edNumber = ViewBindings.findChildViewById(rootView, id);
      if (edNumber == null) {
        break missingId;
      }

      id = R.id.ed_pass;
      EditText edPass = ViewBindings.findChildViewById(rootView, id);
      if (edPass == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.ed_price;
      EditText edPrice = ViewBindings.findChildViewById(rootView, id);
      if (edPrice == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new DfEditBinding((LinearLayout) rootView, edNumber, edPass, edPhone, edPrice,
          tvCancel, tvMoney, tvSearch, tvSure);
    }
    // Only the first missing id in lookup order is reported. With both ed_pass and tv_sure absent,
    // the message names package:id/ed_pass, and tv_sure is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
