/*
 * Exposes the views of the df_order_vip_pay layout: an ImageView and six TextViews inside a
 * LinearLayout root. Inflation goes through inflate, which hands the new root to bind. bind checks
 * the seven ids in declaration order and only then calls the private constructor, so the holder is
 * all-or-nothing.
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

public final class DfOrderVipPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvGainPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvWallet;

  /**
   * Stores the given views as they are; bind is its only caller and has already checked each one
   * against null.
   */
  private DfOrderVipPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
      @NonNull TextView tvDiscount, @NonNull TextView tvGainPrice, @NonNull TextView tvName,
      @NonNull TextView tvPay, @NonNull TextView tvPayMoney, @NonNull TextView tvWallet) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.tvDiscount = tvDiscount;
    this.tvGainPrice = tvGainPrice;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvPayMoney = tvPayMoney;
    this.tvWallet = tvWallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is created detached and without layout
   * params from a container.
   */
  @NonNull
  public static DfOrderVipPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfOrderVipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed; the parent argument is used only for layout params here and
    // for attaching below.
    View root = inflater.inflate(R.layout.df_order_vip_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfOrderVipPayBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Checks iv_cancel first, then the six text views. For example, with tv_gain_price absent,
    // lookups stop after tv_discount succeeds and the error reports tv_gain_price, leaving later
    // ids unchecked.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_gain_price;
      TextView tvGainPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGainPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException even
      // when all ids were found.
      return new DfOrderVipPayBinding((LinearLayout) rootView, ivCancel, tvDiscount, tvGainPrice,
          tvName, tvPay, tvPayMoney, tvWallet);
    }
    // The resource name is looked up only on failure, so a successful bind does no name
    // resolution.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
