/*
 * Holds typed references to the views of the ac_order_detail layout, so callers do not repeat id
 * lookups. A caller either inflates the layout through one of the two inflate methods, which end
 * in bind, or passes an already inflated root to bind directly. bind resolves every required id
 * under that root in a fixed order. It then either builds the instance through the private
 * constructor or throws a NullPointerException naming the first id it could not find. All fields
 * are final and set once, so an instance keeps pointing at the views of the single root it was
 * bound to, which getRoot returns.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvano.mdcm.R;

/**
 * Implements ViewBinding so code that only knows the interface can still get the root through
 * getRoot; the views are exposed solely as public final fields, none of which can be reassigned
 * after construction.
 */
public final class AcOrderDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First id checked by bind, so when several required views are missing this is the one named in
   * the exception if it is among them.
   */
  @NonNull
  public final LinearLayout bottomLinear;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final ConstraintLayout clMtOrder;

  @NonNull
  public final ConstraintLayout clOrderAddress;

  @NonNull
  public final ConstraintLayout clOrderConnection;

  @NonNull
  public final ConstraintLayout clOrderOperation;

  @NonNull
  public final LinearLayout closeChangeLayout;

  @NonNull
  public final LinearLayout closeChangeLayout2;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final LinearLayout llBoxPrice;

  @NonNull
  public final LinearLayout llDeliveryPrice;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout print2Layout;

  @NonNull
  public final LinearLayout print3Layout;

  @NonNull
  public final LinearLayout printLayout;

  /**
   * Only the RecyclerView itself is resolved; this class attaches no adapter to it, so whoever
   * uses the binding must supply one before any items appear.
   */
  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView textView;

  /**
   * A nested binding rather than a view: bind looks up title_layout as a plain View and hands it
   * to LayoutRedBackBinding.bind, so its inner views are reached through that object's fields.
   */
  @NonNull
  public final LayoutRedBackBinding titleLayout;

  @NonNull
  public final RelativeLayout tuiRelative;

  @NonNull
  public final TextView tvActionOne;

  @NonNull
  public final TextView tvActionTwo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBoxPrice;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvClintName;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDeliveryPrice;

  @NonNull
  public final TextView tvEatCount;

  @NonNull
  public final TextView tvGainPrice;

  @NonNull
  public final TextView tvGoodCount;

  @NonNull
  public final TextView tvGoodPrice;

  @NonNull
  public final TextView tvMtDetail;

  @NonNull
  public final TextView tvMtOrder;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPay2;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPromotionPrice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final TextView tvTable;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTradeNo;

  @NonNull
  public final TextView tvTui;

  @NonNull
  public final TextView tvWay;

  /**
   * Typed as TextView despite its name, so it can hold text; bind assigns the R.id.view lookup to
   * a TextView variable, which is where an incompatible view class would fail.
   */
  @NonNull
  public final TextView view;

  @NonNull
  public final TextView view2;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * body just stores each reference in the field of the same name.
   */
  private AcOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLinear, @NonNull LinearLayout btnLayout,
      @NonNull ConstraintLayout clMtOrder, @NonNull ConstraintLayout clOrderAddress,
      @NonNull ConstraintLayout clOrderConnection, @NonNull ConstraintLayout clOrderOperation,
      @NonNull LinearLayout closeChangeLayout, @NonNull LinearLayout closeChangeLayout2,
      @NonNull ImageView ivCall, @NonNull ImageView ivNavigation, @NonNull LinearLayout llBoxPrice,
      @NonNull LinearLayout llDeliveryPrice, @NonNull LinearLayout llRemark,
      @NonNull LinearLayout print2Layout, @NonNull LinearLayout print3Layout,
      @NonNull LinearLayout printLayout, @NonNull RecyclerView productList,
      @NonNull ScrollView scroll, @NonNull TextView textView, @NonNull LayoutRedBackBinding titleLayout,
      @NonNull RelativeLayout tuiRelative, @NonNull TextView tvActionOne,
      @NonNull TextView tvActionTwo, @NonNull TextView tvAddress, @NonNull TextView tvBoxPrice,
      @NonNull TextView tvChange, @NonNull TextView tvClintName, @NonNull TextView tvCreateTime,
      @NonNull TextView tvDeliveryPrice, @NonNull TextView tvEatCount,
      @NonNull TextView tvGainPrice, @NonNull TextView tvGoodCount, @NonNull TextView tvGoodPrice,
      @NonNull TextView tvMtDetail, @NonNull TextView tvMtOrder, @NonNull TextView tvNumber,
      @NonNull TextView tvPay, @NonNull TextView tvPay2, @NonNull TextView tvPayPrice,
      @NonNull TextView tvPhone, @NonNull TextView tvPromotionPrice, @NonNull TextView tvRemark,
      @NonNull TextView tvSlogan, @NonNull TextView tvTable, @NonNull TextView tvTime,
      @NonNull TextView tvTradeNo, @NonNull TextView tvTui, @NonNull TextView tvWay,
      @NonNull TextView view, @NonNull TextView view2) {
    this.rootView = rootView;
    this.bottomLinear = bottomLinear;
    this.btnLayout = btnLayout;
    this.clMtOrder = clMtOrder;
    this.clOrderAddress = clOrderAddress;
    this.clOrderConnection = clOrderConnection;
    this.clOrderOperation = clOrderOperation;
    this.closeChangeLayout = closeChangeLayout;
    this.closeChangeLayout2 = closeChangeLayout2;
    this.ivCall = ivCall;
    this.ivNavigation = ivNavigation;
    this.llBoxPrice = llBoxPrice;
    this.llDeliveryPrice = llDeliveryPrice;
    this.llRemark = llRemark;
    this.print2Layout = print2Layout;
    this.print3Layout = print3Layout;
    this.printLayout = printLayout;
    this.productList = productList;
    this.scroll = scroll;
    this.textView = textView;
    this.titleLayout = titleLayout;
    this.tuiRelative = tuiRelative;
    this.tvActionOne = tvActionOne;
    this.tvActionTwo = tvActionTwo;
    this.tvAddress = tvAddress;
    this.tvBoxPrice = tvBoxPrice;
    this.tvChange = tvChange;
    this.tvClintName = tvClintName;
    this.tvCreateTime = tvCreateTime;
    this.tvDeliveryPrice = tvDeliveryPrice;
    this.tvEatCount = tvEatCount;
    this.tvGainPrice = tvGainPrice;
    this.tvGoodCount = tvGoodCount;
    this.tvGoodPrice = tvGoodPrice;
    this.tvMtDetail = tvMtDetail;
    this.tvMtOrder = tvMtOrder;
    this.tvNumber = tvNumber;
    this.tvPay = tvPay;
    this.tvPay2 = tvPay2;
    this.tvPayPrice = tvPayPrice;
    this.tvPhone = tvPhone;
    this.tvPromotionPrice = tvPromotionPrice;
    this.tvRemark = tvRemark;
    this.tvSlogan = tvSlogan;
    this.tvTable = tvTable;
    this.tvTime = tvTime;
    this.tvTradeNo = tvTradeNo;
    this.tvTui = tvTui;
    this.tvWay = tvWay;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact root that was passed to bind, not a copy; after inflate(inflater) it is
    // not attached anywhere until the caller adds it, for example with setContentView.
    return rootView;
  }

  @NonNull
  public static AcOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, LayoutInflater has no parent to build layout params
    // from, so the layout_* attributes on the root element are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach. That way
    // inflate returns the layout's own top view rather than parent, which is what bind and the
    // RelativeLayout cast need. Parent is still used to create matching layout params, and
    // attaching is done by hand just below.
    View root = inflater.inflate(R.layout.ac_order_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it;
      // the root is appended as the parent's last child.
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing the exception is thrown with
    // root already added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree, for example a list item or a fragment view. Precondition:
   * rootView is a RelativeLayout and every id below exists under it. Example: if tv_phone were
   * absent, the lookups from bottom_linear through tv_pay_price succeed, tv_phone returns null,
   * and the break leads to an exception whose message ends in the resource name for tv_phone.
   */
  @NonNull
  public static AcOrderDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends the lookup
    // and its id is reported below.
    int id;
    // Labeled block used for flow control: each break skips the remaining lookups and the return
    // and lands on the getResourceName line. Finishing normally returns from inside the block, so
    // the code after it runs only on failure.
    missingId: {
      // id is reassigned before every lookup, so whichever lookup fails, id already holds that
      // lookup's resource id when the break happens.
      id = R.id.bottom_linear;
      // findChildViewById returns null when nothing under rootView has the id. The result is cast
      // to the variable's type, so a view of the wrong class throws ClassCastException here
      // instead of being reported as missing.
      LinearLayout bottomLinear = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinear == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.cl_mt_order;
      ConstraintLayout clMtOrder = ViewBindings.findChildViewById(rootView, id);
      if (clMtOrder == null) {
        break missingId;
      }

      id = R.id.cl_order_address;
      ConstraintLayout clOrderAddress = ViewBindings.findChildViewById(rootView, id);
      if (clOrderAddress == null) {
        break missingId;
      }

      id = R.id.cl_order_connection;
      ConstraintLayout clOrderConnection = ViewBindings.findChildViewById(rootView, id);
      if (clOrderConnection == null) {
        break missingId;
      }

      id = R.id.cl_order_operation;
      ConstraintLayout clOrderOperation = ViewBindings.findChildViewById(rootView, id);
      if (clOrderOperation == null) {
        break missingId;
      }

      id = R.id.close_change_layout;
      LinearLayout closeChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeChangeLayout == null) {
        break missingId;
      }

      id = R.id.close_change_layout2;
      LinearLayout closeChangeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (closeChangeLayout2 == null) {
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

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.print2_layout;
      LinearLayout print2Layout = ViewBindings.findChildViewById(rootView, id);
      if (print2Layout == null) {
        break missingId;
      }

      id = R.id.print3_layout;
      LinearLayout print3Layout = ViewBindings.findChildViewById(rootView, id);
      if (print3Layout == null) {
        break missingId;
      }

      id = R.id.print_layout;
      LinearLayout printLayout = ViewBindings.findChildViewById(rootView, id);
      if (printLayout == null) {
        break missingId;
      }

      id = R.id.product_list;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // Same pattern as every other lookup; the order of these blocks decides which id is reported
      // first, so inserting a new view means adding a block here and an argument in the same
      // position in the constructor call.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Kept as a plain View because it is not stored directly; only the nested binding built from
      // it is kept.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested bind runs at once, so a view missing inside title_layout throws from there,
      // before tui_relative and every later id are checked. That exception leaves this method
      // directly, so the id variable here is not used in its message.
      LayoutRedBackBinding binding_titleLayout = LayoutRedBackBinding.bind(titleLayout);

      id = R.id.tui_relative;
      RelativeLayout tuiRelative = ViewBindings.findChildViewById(rootView, id);
      if (tuiRelative == null) {
        break missingId;
      }

      id = R.id.tv_action_one;
      TextView tvActionOne = ViewBindings.findChildViewById(rootView, id);
      if (tvActionOne == null) {
        break missingId;
      }

      id = R.id.tv_action_two;
      TextView tvActionTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvActionTwo == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_box_price;
      TextView tvBoxPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxPrice == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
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

      id = R.id.tv_eat_count;
      TextView tvEatCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEatCount == null) {
        break missingId;
      }

      id = R.id.tv_gain_price;
      TextView tvGainPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGainPrice == null) {
        break missingId;
      }

      id = R.id.tv_good_count;
      TextView tvGoodCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodCount == null) {
        break missingId;
      }

      id = R.id.tv_good_price;
      TextView tvGoodPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodPrice == null) {
        break missingId;
      }

      id = R.id.tv_mt_detail;
      TextView tvMtDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMtDetail == null) {
        break missingId;
      }

      id = R.id.tv_mt_order;
      TextView tvMtOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMtOrder == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay2;
      TextView tvPay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPay2 == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_promotion_price;
      TextView tvPromotionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionPrice == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_slogan;
      TextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan == null) {
        break missingId;
      }

      id = R.id.tv_table;
      TextView tvTable = ViewBindings.findChildViewById(rootView, id);
      if (tvTable == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_trade_no;
      TextView tvTradeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeNo == null) {
        break missingId;
      }

      id = R.id.tv_tui;
      TextView tvTui = ViewBindings.findChildViewById(rootView, id);
      if (tvTui == null) {
        break missingId;
      }

      id = R.id.tv_way;
      TextView tvWay = ViewBindings.findChildViewById(rootView, id);
      if (tvWay == null) {
        break missingId;
      }

      id = R.id.view;
      // view and view2 are looked up as TextView; if the layout changes either to another class,
      // binding fails with a cast error rather than the missing-view message.
      TextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      TextView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast of rootView happens only after every lookup has succeeded, so missing ids are
      // reported before a wrong root type. The arguments must follow the constructor's parameter
      // order exactly. Most of them are TextViews, so two swapped entries would still compile and
      // quietly bind the wrong fields.
      return new AcOrderDetailBinding((RelativeLayout) rootView, bottomLinear, btnLayout,
          clMtOrder, clOrderAddress, clOrderConnection, clOrderOperation, closeChangeLayout,
          closeChangeLayout2, ivCall, ivNavigation, llBoxPrice, llDeliveryPrice, llRemark,
          print2Layout, print3Layout, printLayout, productList, scroll, textView,
          binding_titleLayout, tuiRelative, tvActionOne, tvActionTwo, tvAddress, tvBoxPrice,
          tvChange, tvClintName, tvCreateTime, tvDeliveryPrice, tvEatCount, tvGainPrice,
          tvGoodCount, tvGoodPrice, tvMtDetail, tvMtOrder, tvNumber, tvPay, tvPay2, tvPayPrice,
          tvPhone, tvPromotionPrice, tvRemark, tvSlogan, tvTable, tvTime, tvTradeNo, tvTui, tvWay,
          view, view2);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, for example ending in id/tv_phone, so the message names the view.
    // It throws Resources.NotFoundException if the id has no entry in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException with the fixed prefix followed by that name;
    // callers that want to recover from an incomplete layout must catch this type around bind or
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
