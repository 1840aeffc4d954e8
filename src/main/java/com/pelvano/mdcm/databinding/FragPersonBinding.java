/*
 * Wraps the views of the frag_person layout in one object, with a LinearLayout root and 31
 * required child views exposed as final fields. Callers get an instance in one of two ways:
 * through inflate, which builds the layout and passes the new root to bind, or by calling bind on
 * an existing view. bind looks up each child id in a fixed order and calls the private constructor
 * only when all of them resolve. If any lookup fails, no object is created and a
 * NullPointerException naming the missing id is thrown. A caller therefore either has every field
 * non-null or has no binding at all.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvano.mdcm.R;

public final class FragPersonBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts it to LinearLayout, so a root of another type
   * fails with ClassCastException before any field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout aboutLayout;

  @NonNull
  public final LinearLayout authorityLayout;

  @NonNull
  public final LinearLayout chart1Layout;

  @NonNull
  public final LinearLayout chart2Layout;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivVersion;

  @NonNull
  public final ImageView ivWifi;

  @NonNull
  public final ImageView ivWifiArea;

  @NonNull
  public final ImageView ivWifiMa;

  @NonNull
  public final LinearLayout printLayout;

  @NonNull
  public final LinearLayout privacyLayout;

  @NonNull
  public final LinearLayout registerLayout;

  @NonNull
  public final LinearLayout shopLayout;

  @NonNull
  public final LinearLayout smallProductLayout;

  /**
   * The three Switch fields are only references; nothing here sets their checked state or
   * listeners, so whoever holds the binding must do that.
   */
  @NonNull
  public final Switch switchAuto;

  @NonNull
  public final Switch switchBusiness;

  @NonNull
  public final Switch switchGetui;

  @NonNull
  public final LinearLayout tableLayout;

  @NonNull
  public final TextView tvBusiness;

  @NonNull
  public final TextView tvGoodNum;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTableNum;

  @NonNull
  public final RelativeLayout wifiAreaLayout;

  @NonNull
  public final RelativeLayout wifiCodeLayout;

  @NonNull
  public final RelativeLayout wifiManagerLayout;

  /**
   * Takes the root plus the 31 child views in the same order as the fields; bind passes each view
   * only after its lookup returned non-null.
   */
  private FragPersonBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout aboutLayout,
      @NonNull LinearLayout authorityLayout, @NonNull LinearLayout chart1Layout,
      @NonNull LinearLayout chart2Layout, @NonNull LinearLayout feedbackLayout,
      @NonNull ImageView ivArrow, @NonNull ImageView ivLogo, @NonNull ImageView ivVersion,
      @NonNull ImageView ivWifi, @NonNull ImageView ivWifiArea, @NonNull ImageView ivWifiMa,
      @NonNull LinearLayout printLayout, @NonNull LinearLayout privacyLayout,
      @NonNull LinearLayout registerLayout, @NonNull LinearLayout shopLayout,
      @NonNull LinearLayout smallProductLayout, @NonNull Switch switchAuto,
      @NonNull Switch switchBusiness, @NonNull Switch switchGetui,
      @NonNull LinearLayout tableLayout, @NonNull TextView tvBusiness, @NonNull TextView tvGoodNum,
      @NonNull TextView tvLogout, @NonNull TextView tvMoney, @NonNull TextView tvOrderNum,
      @NonNull TextView tvPerson, @NonNull TextView tvShopName, @NonNull TextView tvTableNum,
      @NonNull RelativeLayout wifiAreaLayout, @NonNull RelativeLayout wifiCodeLayout,
      @NonNull RelativeLayout wifiManagerLayout) {
    this.rootView = rootView;
    this.aboutLayout = aboutLayout;
    this.authorityLayout = authorityLayout;
    this.chart1Layout = chart1Layout;
    this.chart2Layout = chart2Layout;
    this.feedbackLayout = feedbackLayout;
    this.ivArrow = ivArrow;
    this.ivLogo = ivLogo;
    this.ivVersion = ivVersion;
    this.ivWifi = ivWifi;
    this.ivWifiArea = ivWifiArea;
    this.ivWifiMa = ivWifiMa;
    this.printLayout = printLayout;
    this.privacyLayout = privacyLayout;
    this.registerLayout = registerLayout;
    this.shopLayout = shopLayout;
    this.smallProductLayout = smallProductLayout;
    this.switchAuto = switchAuto;
    this.switchBusiness = switchBusiness;
    this.switchGetui = switchGetui;
    this.tableLayout = tableLayout;
    this.tvBusiness = tvBusiness;
    this.tvGoodNum = tvGoodNum;
    this.tvLogout = tvLogout;
    this.tvMoney = tvMoney;
    this.tvOrderNum = tvOrderNum;
    this.tvPerson = tvPerson;
    this.tvShopName = tvShopName;
    this.tvTableNum = tvTableNum;
    this.wifiAreaLayout = wifiAreaLayout;
    this.wifiCodeLayout = wifiCodeLayout;
    this.wifiManagerLayout = wifiManagerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object on every call, the one given to the constructor.
    return rootView;
  }

  @NonNull
  public static FragPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to take layout parameters from, and the
    // root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root itself, not parent; parent
    // only lends layout parameters here.
    View root = inflater.inflate(R.layout.frag_person, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // the view is attached before bind runs, so a failing bind still leaves it in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPersonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the exception.
    int id;
    // The labeled block gives all 31 lookups one exit: any break skips the constructor and falls
    // through to the exception code below, while success returns from inside the block.
    missingId: {
      // Lookups run in this fixed order, so if several ids are missing, only the earliest is
      // reported, for example about_layout ahead of wifi_manager_layout.
      id = R.id.about_layout;
      RelativeLayout aboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = R.id.authority_layout;
      LinearLayout authorityLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorityLayout == null) {
        break missingId;
      }

      id = R.id.chart_1_layout;
      LinearLayout chart1Layout = ViewBindings.findChildViewById(rootView, id);
      if (chart1Layout == null) {
        break missingId;
      }

      id = R.id.chart_2_layout;
      LinearLayout chart2Layout = ViewBindings.findChildViewById(rootView, id);
      if (chart2Layout == null) {
        break missingId;
      }

      id = R.id.feedback_layout;
      LinearLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      // The six ImageView lookups use the same generic call; the assignment to ImageView is
      // unchecked, so a view of another type under one of these ids fails with ClassCastException
      // rather than the missing-view exception.
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_version;
      ImageView ivVersion = ViewBindings.findChildViewById(rootView, id);
      if (ivVersion == null) {
        break missingId;
      }

      id = R.id.iv_wifi;
      ImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivWifi == null) {
        break missingId;
      }

      id = R.id.iv_wifi_area;
      ImageView ivWifiArea = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiArea == null) {
        break missingId;
      }

      id = R.id.iv_wifi_ma;
      ImageView ivWifiMa = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiMa == null) {
        break missingId;
      }

      id = R.id.print_layout;
      LinearLayout printLayout = ViewBindings.findChildViewById(rootView, id);
      if (printLayout == null) {
        break missingId;
      }

      id = R.id.privacy_layout;
      LinearLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.register_layout;
      LinearLayout registerLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerLayout == null) {
        break missingId;
      }

      id = R.id.shop_layout;
      LinearLayout shopLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopLayout == null) {
        break missingId;
      }

      id = R.id.small_product_layout;
      LinearLayout smallProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallProductLayout == null) {
        break missingId;
      }

      // Each Switch id is required like every other view; a layout lacking switch_getui fails here
      // even when all 18 views before it exist.
      id = R.id.switch_auto;
      Switch switchAuto = ViewBindings.findChildViewById(rootView, id);
      if (switchAuto == null) {
        break missingId;
      }

      id = R.id.switch_business;
      Switch switchBusiness = ViewBindings.findChildViewById(rootView, id);
      if (switchBusiness == null) {
        break missingId;
      }

      id = R.id.switch_getui;
      Switch switchGetui = ViewBindings.findChildViewById(rootView, id);
      if (switchGetui == null) {
        break missingId;
      }

      id = R.id.table_layout;
      LinearLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.tv_business;
      TextView tvBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvBusiness == null) {
        break missingId;
      }

      id = R.id.tv_good_num;
      TextView tvGoodNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodNum == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_table_num;
      TextView tvTableNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTableNum == null) {
        break missingId;
      }

      id = R.id.wifi_area_layout;
      RelativeLayout wifiAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiAreaLayout == null) {
        break missingId;
      }

      id = R.id.wifi_code_layout;
      RelativeLayout wifiCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiCodeLayout == null) {
        break missingId;
      }

      id = R.id.wifi_manager_layout;
      RelativeLayout wifiManagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiManagerLayout == null) {
        break missingId;
      }

      // Reached only after all 31 lookups returned non-null views; argument order must match the
      // constructor parameters, which follow the field order.
      return new FragPersonBinding((LinearLayout) rootView, aboutLayout, authorityLayout,
          chart1Layout, chart2Layout, feedbackLayout, ivArrow, ivLogo, ivVersion, ivWifi,
          ivWifiArea, ivWifiMa, printLayout, privacyLayout, registerLayout, shopLayout,
          smallProductLayout, switchAuto, switchBusiness, switchGetui, tableLayout, tvBusiness,
          tvGoodNum, tvLogout, tvMoney, tvOrderNum, tvPerson, tvShopName, tvTableNum,
          wifiAreaLayout, wifiCodeLayout, wifiManagerLayout);
    }
    // id keeps the last value assigned before the break; for example, if every view through
    // tv_money is found but tv_order_num is missing, the name of tv_order_num is looked up here.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
