/*
 * Inflates or binds the item_good_variety layout and keeps final references to twelve views, a
 * LinearLayout and eleven TextViews, under a ConstraintLayout root. Both inflate overloads pass
 * the new root to bind, which looks up each id in field order. bind either hands all twelve views
 * to the private constructor or throws a NullPointerException with the first id it could not find.
 * The holder stores only these references and is tied to the one view tree it was built from.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvano.mdcm.R;

public final class ItemGoodVarietyBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvMemberTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPacker;

  @NonNull
  public final TextView tvPackerTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStockCount;

  @NonNull
  public final TextView tvStockCountTitle;

  /**
   * Private, so bind is the only way to create an instance, and every field is set from a lookup
   * that has already been checked for null.
   */
  private ItemGoodVarietyBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llName,
      @NonNull TextView tvAction, @NonNull TextView tvCode, @NonNull TextView tvCodeTitle,
      @NonNull TextView tvMember, @NonNull TextView tvMemberTitle, @NonNull TextView tvName,
      @NonNull TextView tvPacker, @NonNull TextView tvPackerTitle, @NonNull TextView tvPrice,
      @NonNull TextView tvStockCount, @NonNull TextView tvStockCountTitle) {
    this.rootView = rootView;
    this.llName = llName;
    this.tvAction = tvAction;
    this.tvCode = tvCode;
    this.tvCodeTitle = tvCodeTitle;
    this.tvMember = tvMember;
    this.tvMemberTitle = tvMemberTitle;
    this.tvName = tvName;
    this.tvPacker = tvPacker;
    this.tvPackerTitle = tvPackerTitle;
    this.tvPrice = tvPrice;
    this.tvStockCount = tvStockCount;
    this.tvStockCountTitle = tvStockCountTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodVarietyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodVarietyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the addView below does it instead, and it
    // throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_good_variety, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodVarietyBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      id = R.id.ll_name;
      // Twelve lookups run in sequence, and each failure leaves through the same labeled block, so
      // only the first absent id is reported.
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_code_title;
      TextView tvCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_member_title;
      TextView tvMemberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_packer;
      TextView tvPacker = ViewBindings.findChildViewById(rootView, id);
      if (tvPacker == null) {
        break missingId;
      }

      id = R.id.tv_packer_title;
      TextView tvPackerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPackerTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_stock_count;
      TextView tvStockCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStockCount == null) {
        break missingId;
      }

      id = R.id.tv_stock_count_title;
      TextView tvStockCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStockCountTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other root type throws ClassCastException,
      // even after all twelve lookups have passed.
      return new ItemGoodVarietyBinding((ConstraintLayout) rootView, llName, tvAction, tvCode,
          tvCodeTitle, tvMember, tvMemberTitle, tvName, tvPacker, tvPackerTitle, tvPrice,
          tvStockCount, tvStockCountTitle);
    }
    // Reached only through a break. If tv_packer and tv_price are both absent, the checks stop at
    // tv_packer, so id holds R.id.tv_packer and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
