/*
 * Gives typed access to the item_coupon layout, whose LinearLayout root holds fourteen required
 * views: eight TextViews, three ImageViews, a Guideline, a FrameLayout and a nested LinearLayout.
 * Either inflate overload creates the tree from R.layout.item_coupon and passes its root to bind,
 * which finds the fourteen views one after another and throws on the first absent one. The
 * constructor is private, so bind is the only way to get an instance, and every field of an
 * instance is non-null. Callers reach the views through these fields and show getRoot in their
 * container.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvano.mdcm.R;

public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so the view with ID btn_share must be a TextView or a subclass; a view
   * of another type makes its assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final TextView btnShare;

  /**
   * Guideline is a ConstraintLayout helper view. It is found by ID like any other child and must
   * exist for bind to succeed.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView ivCouponFission;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final FrameLayout layoutCouponNum;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvCouponDate;

  @NonNull
  public final TextView tvCouponGetNum;

  @NonNull
  public final TextView tvCouponMin;

  @NonNull
  public final TextView tvCouponMoney;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponSum;

  @NonNull
  public final TextView tvCouponUseNum;

  /**
   * Only bind calls this, after all fourteen lookups have succeeded, so every argument is
   * non-null. Argument order must match the field list exactly, because many parameters share the
   * TextView type and a swap would still compile.
   */
  private ItemCouponBinding(@NonNull LinearLayout rootView, @NonNull TextView btnShare,
      @NonNull Guideline guideline, @NonNull ImageView imgShare,
      @NonNull ImageView ivCouponFission, @NonNull ImageView ivStatus,
      @NonNull FrameLayout layoutCouponNum, @NonNull LinearLayout llShare,
      @NonNull TextView tvCouponDate, @NonNull TextView tvCouponGetNum,
      @NonNull TextView tvCouponMin, @NonNull TextView tvCouponMoney,
      @NonNull TextView tvCouponName, @NonNull TextView tvCouponSum,
      @NonNull TextView tvCouponUseNum) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.guideline = guideline;
    this.imgShare = imgShare;
    this.ivCouponFission = ivCouponFission;
    this.ivStatus = ivStatus;
    this.layoutCouponNum = layoutCouponNum;
    this.llShare = llShare;
    this.tvCouponDate = tvCouponDate;
    this.tvCouponGetNum = tvCouponGetNum;
    this.tvCouponMin = tvCouponMin;
    this.tvCouponMoney = tvCouponMoney;
    this.tvCouponName = tvCouponName;
    this.tvCouponSum = tvCouponSum;
    this.tvCouponUseNum = tvCouponUseNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the inflated root's layout params here. Attaching is
    // left to the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the missing view's ID.
    int id;
    // The fourteen lookups run in field order, btn_share first and tv_coupon_use_num last, and the
    // first null result ends the search. For example, a layout missing both iv_status and ll_share
    // reports iv_status.
    missingId: {
      id = R.id.btn_share;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.iv_coupon_fission;
      ImageView ivCouponFission = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponFission == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.layout_coupon_num;
      FrameLayout layoutCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutCouponNum == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tv_coupon_date;
      TextView tvCouponDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDate == null) {
        break missingId;
      }

      id = R.id.tv_coupon_get_num;
      TextView tvCouponGetNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponGetNum == null) {
        break missingId;
      }

      id = R.id.tv_coupon_min;
      TextView tvCouponMin = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponMin == null) {
        break missingId;
      }

      id = R.id.tv_coupon_money;
      TextView tvCouponMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponMoney == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_sum;
      TextView tvCouponSum = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponSum == null) {
        break missingId;
      }

      id = R.id.tv_coupon_use_num;
      TextView tvCouponUseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponUseNum == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; a different root class
      // fails here with ClassCastException.
      return new ItemCouponBinding((LinearLayout) rootView, btnShare, guideline, imgShare,
          ivCouponFission, ivStatus, layoutCouponNum, llShare, tvCouponDate, tvCouponGetNum,
          tvCouponMin, tvCouponMoney, tvCouponName, tvCouponSum, tvCouponUseNum);
    }
    // Converts the id assigned last to its resource entry name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
