/*
 * Binds the ac_business_statistics layout to typed fields. Both inflate overloads build the view
 * tree from that layout and pass it to bind. bind looks up every required child by id, wraps the
 * title_layout child in its own LayoutWhiteBackBinding, and hands all of them to the private
 * constructor. The resulting object holds only final references to views in the tree it was bound
 * to, so callers read and update those views directly through it. If an id is absent, bind stops
 * at the first one in its lookup order and throws a NullPointerException naming it.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvano.mdcm.R;

/**
 * Instances come only from bind, the sole caller of the private constructor, so once an object
 * exists every field refers to a view that was found in the tree.
 */
public final class AcBusinessStatisticsBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; it stays private and is exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView63;

  /**
   * Holds a nested binding built from the title_layout child rather than the view itself, so the
   * views inside that child are reached through this object.
   */
  @NonNull
  public final LayoutWhiteBackBinding titleLayout;

  @NonNull
  public final TextView tvAvgPrice;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOp1;

  @NonNull
  public final TextView tvOp2;

  @NonNull
  public final TextView tvOp3;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPromotionPrice;

  @NonNull
  public final TextView tvRefundMoney;

  @NonNull
  public final TextView tvStaAvgPrice;

  @NonNull
  public final TextView tvStaMoney;

  @NonNull
  public final TextView tvStaOrderNum;

  @NonNull
  public final TextView tvStaPayByAli;

  @NonNull
  public final TextView tvStaPayByCash;

  @NonNull
  public final TextView tvStaPayByMember;

  @NonNull
  public final TextView tvStaPayByWechat;

  @NonNull
  public final TextView tvStaPromotionPrice;

  @NonNull
  public final TextView tvStaRefundMoney;

  @NonNull
  public final TextView tvStaTotalPrice;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Bound as a TextView, as view1 is below; a widget of another class under either id fails the
   * cast in bind.
   */
  @NonNull
  public final TextView view;

  @NonNull
  public final TextView view1;

  /**
   * Only stores references, with no lookups or checks of its own; bind passes the found views in
   * exactly this parameter order.
   */
  private AcBusinessStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout5, @NonNull TextView textView17,
      @NonNull TextView textView18, @NonNull TextView textView20, @NonNull TextView textView22,
      @NonNull TextView textView24, @NonNull TextView textView27, @NonNull TextView textView28,
      @NonNull TextView textView55, @NonNull TextView textView56, @NonNull TextView textView59,
      @NonNull TextView textView60, @NonNull TextView textView63,
      @NonNull LayoutWhiteBackBinding titleLayout, @NonNull TextView tvAvgPrice,
      @NonNull TextView tvMoney, @NonNull TextView tvOp1, @NonNull TextView tvOp2,
      @NonNull TextView tvOp3, @NonNull TextView tvOrderNum, @NonNull TextView tvPromotionPrice,
      @NonNull TextView tvRefundMoney, @NonNull TextView tvStaAvgPrice,
      @NonNull TextView tvStaMoney, @NonNull TextView tvStaOrderNum,
      @NonNull TextView tvStaPayByAli, @NonNull TextView tvStaPayByCash,
      @NonNull TextView tvStaPayByMember, @NonNull TextView tvStaPayByWechat,
      @NonNull TextView tvStaPromotionPrice, @NonNull TextView tvStaRefundMoney,
      @NonNull TextView tvStaTotalPrice, @NonNull TextView tvTotalPrice, @NonNull TextView view,
      @NonNull TextView view1) {
    this.rootView = rootView;
    this.linearLayout5 = linearLayout5;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView20 = textView20;
    this.textView22 = textView22;
    this.textView24 = textView24;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView55 = textView55;
    this.textView56 = textView56;
    this.textView59 = textView59;
    this.textView60 = textView60;
    this.textView63 = textView63;
    this.titleLayout = titleLayout;
    this.tvAvgPrice = tvAvgPrice;
    this.tvMoney = tvMoney;
    this.tvOp1 = tvOp1;
    this.tvOp2 = tvOp2;
    this.tvOp3 = tvOp3;
    this.tvOrderNum = tvOrderNum;
    this.tvPromotionPrice = tvPromotionPrice;
    this.tvRefundMoney = tvRefundMoney;
    this.tvStaAvgPrice = tvStaAvgPrice;
    this.tvStaMoney = tvStaMoney;
    this.tvStaOrderNum = tvStaOrderNum;
    this.tvStaPayByAli = tvStaPayByAli;
    this.tvStaPayByCash = tvStaPayByCash;
    this.tvStaPayByMember = tvStaPayByMember;
    this.tvStaPayByWechat = tvStaPayByWechat;
    this.tvStaPromotionPrice = tvStaPromotionPrice;
    this.tvStaRefundMoney = tvStaRefundMoney;
    this.tvStaTotalPrice = tvStaTotalPrice;
    this.tvTotalPrice = tvTotalPrice;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was given to bind; after inflate with attachToParent set, this is
    // the child that was added to the parent.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not resolved against
   * any container, and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static AcBusinessStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the attachment
   * is done here through parent.addView.
   */
  @NonNull
  public static AcBusinessStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so that it returns the layout's own root rather than the
    // parent. The parent is still given so the root's layout parameters are generated from it;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.ac_business_statistics, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws, the view stays attached to
      // parent even though no binding object is returned.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose children include every required id. The lookups run in the order of the
   * fields and stop at the first absent id, so only that one is reported even when several are
   * missing.
   */
  @NonNull
  public static AcBusinessStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out to the code after this block. The block itself ends in a
    // return, so the throw below runs only when a view is missing.
    missingId: {
      id = R.id.linearLayout5;
      // The found view is assigned to the declared type with an implicit cast, so a view of
      // another class under this id throws ClassCastException instead of the missing-view message.
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = ViewBindings.findChildViewById(rootView, id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = ViewBindings.findChildViewById(rootView, id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.textView59;
      TextView textView59 = ViewBindings.findChildViewById(rootView, id);
      if (textView59 == null) {
        break missingId;
      }

      id = R.id.textView60;
      TextView textView60 = ViewBindings.findChildViewById(rootView, id);
      if (textView60 == null) {
        break missingId;
      }

      id = R.id.textView63;
      TextView textView63 = ViewBindings.findChildViewById(rootView, id);
      if (textView63 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Fetched as a plain View because it is not stored directly; it is handed to
      // LayoutWhiteBackBinding.bind just below.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Built right after its null check and before the remaining lookups, so this nested binding
      // is created even if a later id such as tv_avg_price turns out to be missing.
      LayoutWhiteBackBinding binding_titleLayout = LayoutWhiteBackBinding.bind(titleLayout);

      id = R.id.tv_avg_price;
      TextView tvAvgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPrice == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_op_1;
      TextView tvOp1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOp1 == null) {
        break missingId;
      }

      id = R.id.tv_op_2;
      TextView tvOp2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOp2 == null) {
        break missingId;
      }

      id = R.id.tv_op_3;
      TextView tvOp3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOp3 == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_promotion_price;
      TextView tvPromotionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionPrice == null) {
        break missingId;
      }

      id = R.id.tv_refund_money;
      TextView tvRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundMoney == null) {
        break missingId;
      }

      id = R.id.tv_sta_avg_price;
      TextView tvStaAvgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStaAvgPrice == null) {
        break missingId;
      }

      id = R.id.tv_sta_money;
      TextView tvStaMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvStaMoney == null) {
        break missingId;
      }

      id = R.id.tv_sta_order_num;
      TextView tvStaOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStaOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_sta_pay_by_ali;
      TextView tvStaPayByAli = ViewBindings.findChildViewById(rootView, id);
      if (tvStaPayByAli == null) {
        break missingId;
      }

      id = R.id.tv_sta_pay_by_cash;
      TextView tvStaPayByCash = ViewBindings.findChildViewById(rootView, id);
      if (tvStaPayByCash == null) {
        break missingId;
      }

      id = R.id.tv_sta_pay_by_member;
      TextView tvStaPayByMember = ViewBindings.findChildViewById(rootView, id);
      if (tvStaPayByMember == null) {
        break missingId;
      }

      id = R.id.tv_sta_pay_by_wechat;
      TextView tvStaPayByWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvStaPayByWechat == null) {
        break missingId;
      }

      id = R.id.tv_sta_promotion_price;
      TextView tvStaPromotionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStaPromotionPrice == null) {
        break missingId;
      }

      id = R.id.tv_sta_refund_money;
      TextView tvStaRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvStaRefundMoney == null) {
        break missingId;
      }

      id = R.id.tv_sta_total_price;
      TextView tvStaTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStaTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.view;
      TextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      TextView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout. The cast happens only after every lookup has
      // succeeded, so a wrong root type surfaces as ClassCastException, not as a missing-view
      // message.
      return new AcBusinessStatisticsBinding((LinearLayout) rootView, linearLayout5, textView17,
          textView18, textView20, textView22, textView24, textView27, textView28, textView55,
          textView56, textView59, textView60, textView63, binding_titleLayout, tvAvgPrice, tvMoney,
          tvOp1, tvOp2, tvOp3, tvOrderNum, tvPromotionPrice, tvRefundMoney, tvStaAvgPrice,
          tvStaMoney, tvStaOrderNum, tvStaPayByAli, tvStaPayByCash, tvStaPayByMember,
          tvStaPayByWechat, tvStaPromotionPrice, tvStaRefundMoney, tvStaTotalPrice, tvTotalPrice,
          view, view1);
    }
    // Turns the failing id into its full resource name, for example "com.pelvano.mdcm:id/tv_money",
    // giving the message "Missing required view with ID: com.pelvano.mdcm:id/tv_money".
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if textView17 and tv_money are both absent, the break at textView17 comes first and
    // only textView17 is named; once it is added, binding again reports tv_money.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
