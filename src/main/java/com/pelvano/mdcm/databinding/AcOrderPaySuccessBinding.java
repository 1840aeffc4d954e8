/*
 * Holds direct references to the views of the order payment result layout so callers read fields
 * instead of searching the tree. The inflate overloads build the layout and pass its root to bind.
 * bind looks up twenty-two required descendants plus a nested title bar and returns a binding only
 * when all are found. A missing one ends bind with a NullPointerException naming that id, so a
 * layout edit that drops or renames one of these ids fails when binding rather than at first use.
 * The layout's root must be a LinearLayout because bind casts it.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvano.mdcm.R;

public final class AcOrderPaySuccessBinding implements ViewBinding {
  /**
   * Kept private so the root is reached through getRoot; it is the same view object that was
   * passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is set only by the private constructor, and only bind calls that
   * constructor after a non-null lookup, so no field of a returned binding is null.
   */
  @NonNull
  public final ConstraintLayout clOrderAddress;

  @NonNull
  public final ConstraintLayout clOrderConnection;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final LinearLayout llBoxPrice;

  @NonNull
  public final LinearLayout llDeliveryPrice;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * Holds the included title bar as its own binding rather than a raw View, so its children are
   * reached through that binding.
   */
  @NonNull
  public final LayoutWhiteBackBinding titleLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBoxPrice;

  @NonNull
  public final TextView tvClintName;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDeliveryPrice;

  @NonNull
  public final TextView tvGainPrice;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvPromotionPrice;

  @NonNull
  public final TextView tvTradeNo;

  /**
   * Private so bind is the only way to create an instance, which keeps the non-null rule on the
   * fields. The arguments are stored as given, with no checks of their own.
   */
  private AcOrderPaySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clOrderAddress, @NonNull ConstraintLayout clOrderConnection,
      @NonNull ImageView ivCall, @NonNull ImageView ivNavigation, @NonNull LinearLayout llBoxPrice,
      @NonNull LinearLayout llDeliveryPrice, @NonNull RecyclerView productList,
      @NonNull NestedScrollView scroll, @NonNull LayoutWhiteBackBinding titleLayout,
      @NonNull TextView tvAddress, @NonNull TextView tvBack, @NonNull TextView tvBoxPrice,
      @NonNull TextView tvClintName, @NonNull TextView tvCreateTime,
      @NonNull TextView tvDeliveryPrice, @NonNull TextView tvGainPrice, @NonNull TextView tvMoney,
      @NonNull TextView tvPayPrice, @NonNull TextView tvPayWay, @NonNull TextView tvPhone,
      @NonNull TextView tvPrint, @NonNull TextView tvPromotionPrice, @NonNull TextView tvTradeNo) {
    this.rootView = rootView;
    this.clOrderAddress = clOrderAddress;
    this.clOrderConnection = clOrderConnection;
    this.ivCall = ivCall;
    this.ivNavigation = ivNavigation;
    this.llBoxPrice = llBoxPrice;
    this.llDeliveryPrice = llDeliveryPrice;
    this.productList = productList;
    this.scroll = scroll;
    this.titleLayout = titleLayout;
    this.tvAddress = tvAddress;
    this.tvBack = tvBack;
    this.tvBoxPrice = tvBoxPrice;
    this.tvClintName = tvClintName;
    this.tvCreateTime = tvCreateTime;
    this.tvDeliveryPrice = tvDeliveryPrice;
    this.tvGainPrice = tvGainPrice;
    this.tvMoney = tvMoney;
    this.tvPayPrice = tvPayPrice;
    this.tvPayWay = tvPayWay;
    this.tvPhone = tvPhone;
    this.tvPrint = tvPrint;
    this.tvPromotionPrice = tvPromotionPrice;
    this.tvTradeNo = tvTradeNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not turned into LayoutParams for any
   * container, and the caller must attach the root itself.
   */
  @NonNull
  public static AcOrderPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcOrderPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root's layout attributes become LayoutParams of that parent's
    // type. It always inflates detached, because inflating attached would return parent, and bind
    // would then run on the wrong view.
    View root = inflater.inflate(R.layout.ac_order_pay_success, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcOrderPaySuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out of this block with id still holding the id just tried. Reaching
    // the return inside means every lookup succeeded.
    missingId: {
      id = R.id.cl_order_address;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      ConstraintLayout clOrderAddress = ViewBindings.findChildViewById(rootView, id);
      if (clOrderAddress == null) {
        break missingId;
      }

      id = R.id.cl_order_connection;
      ConstraintLayout clOrderConnection = ViewBindings.findChildViewById(rootView, id);
      if (clOrderConnection == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_navigation;
      ImageView ivNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = R.id.ll_box_price;
      LinearLayout llBoxPrice = ViewBindings.findChildViewById(rootView, id);
      if (llBoxPrice == null) {
        break missingId;
      }

      id = R.id.ll_delivery_price;
      LinearLayout llDeliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryPrice == null) {
        break missingId;
      }

      id = R.id.product_list;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Found as a plain View and then wrapped, because the included title layout is represented
      // by its own binding type.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so anything LayoutWhiteBackBinding.bind throws
      // surfaces ahead of a missing view later in this list.
      LayoutWhiteBackBinding binding_titleLayout = LayoutWhiteBackBinding.bind(titleLayout);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_box_price;
      TextView tvBoxPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxPrice == null) {
        break missingId;
      }

      id = R.id.tv_clint_name;
      TextView tvClintName = ViewBindings.findChildViewById(rootView, id);
      if (tvClintName == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_delivery_price;
      TextView tvDeliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPrice == null) {
        break missingId;
      }

      id = R.id.tv_gain_price;
      TextView tvGainPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGainPrice == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      TextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_print;
      TextView tvPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.tv_promotion_price;
      TextView tvPromotionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionPrice == null) {
        break missingId;
      }

      id = R.id.tv_trade_no;
      TextView tvTradeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeNo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here even when every child was found.
      return new AcOrderPaySuccessBinding((LinearLayout) rootView, clOrderAddress,
          clOrderConnection, ivCall, ivNavigation, llBoxPrice, llDeliveryPrice, productList, scroll,
          binding_titleLayout, tvAddress, tvBack, tvBoxPrice, tvClintName, tvCreateTime,
          tvDeliveryPrice, tvGainPrice, tvMoney, tvPayPrice, tvPayWay, tvPhone, tvPrint,
          tvPromotionPrice, tvTradeNo);
    }
    // Example: if cl_order_address and cl_order_connection are found but iv_call is not, id holds
    // R.id.iv_call here. getResourceName then gives a name of the form package:id/iv_call, and the
    // later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
