/*
 * Binds the ac_small_product layout, whose LinearLayout root holds 9 required child views,
 * including a title view wrapped in LayoutWhiteBackBinding. The inflate overloads inflate the
 * layout and pass it to bind. bind looks up each child by id in a fixed order and builds the
 * binding only when all are found; otherwise it throws with the resource name of the first missing
 * id.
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

public final class AcSmallProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeLayout;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final LayoutWhiteBackBinding titleLayout;

  @NonNull
  public final TextView tvHomeCode;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvPayCode;

  /**
   * Private, so an instance exists only after bind has found every view; the body only stores the
   * references.
   */
  private AcSmallProductBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout homeLayout,
      @NonNull ImageView ivHome, @NonNull ImageView ivPay, @NonNull LinearLayout payLayout,
      @NonNull LayoutWhiteBackBinding titleLayout, @NonNull TextView tvHomeCode,
      @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull TextView tvPayCode) {
    this.rootView = rootView;
    this.homeLayout = homeLayout;
    this.ivHome = ivHome;
    this.ivPay = ivPay;
    this.payLayout = payLayout;
    this.titleLayout = titleLayout;
    this.tvHomeCode = tvHomeCode;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvPayCode = tvPayCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSmallProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static AcSmallProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself rather than parent;
    // any attaching is done below.
    View root = inflater.inflate(R.layout.ac_small_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSmallProductBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Checks run top to bottom and stop at the first null, so if tv_name_1 and tv_pay_code are
    // both absent, the error names tv_name_1.
    missingId: {
      id = R.id.home_layout;
      LinearLayout homeLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeLayout == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_pay;
      ImageView ivPay = ViewBindings.findChildViewById(rootView, id);
      if (ivPay == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      LinearLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Found as a plain View and then passed to LayoutWhiteBackBinding.bind, so the titleLayout
      // field exposes that nested binding instead of the view.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutWhiteBackBinding binding_titleLayout = LayoutWhiteBackBinding.bind(titleLayout);

      id = R.id.tv_home_code;
      TextView tvHomeCode = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCode == null) {
        break missingId;
      }

      id = R.id.tv_name_1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name_2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_pay_code;
      TextView tvPayCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCode == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AcSmallProductBinding((LinearLayout) rootView, homeLayout, ivHome, ivPay, payLayout,
          binding_titleLayout, tvHomeCode, tvName1, tvName2, tvPayCode);
    }
    // id still holds the value set just before the failed lookup, and getResourceName expands it
    // to package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
