/*
 * Wraps the ac_coupon_add layout so callers get each view that has an id as a typed, final field
 * instead of searching the tree. Both inflate overloads load the layout and pass its root to bind,
 * which looks up eighteen children by id in a fixed order. The title_layout child is not stored as
 * a view but handed to LayoutWhiteBackBinding.bind, so its inner views are reached through
 * titleLayout. An instance exists only once every lookup succeeds; the first failed lookup ends
 * bind with a NullPointerException naming that id.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvano.mdcm.R;
import com.pelvano.mdcm.view.InterceptClickLinearLayout;

public final class AcCouponAddBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText etCouponMaxGet;

  @NonNull
  public final EditText etCouponMoney;

  @NonNull
  public final EditText etCouponTotal;

  @NonNull
  public final EditText etIntroduce;

  @NonNull
  public final EditText etNeedMoney;

  /**
   * Declared with the app's own InterceptClickLinearLayout type, so if the view under icll_content
   * is some other class, the assignment in bind fails with ClassCastException instead of breaking
   * out as missing.
   */
  @NonNull
  public final InterceptClickLinearLayout icllContent;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final Switch switchAfterPay;

  @NonNull
  public final Switch switchFission;

  @NonNull
  public final Switch switchShowApp;

  /**
   * A nested binding rather than a view, built from the view found under title_layout.
   */
  @NonNull
  public final LayoutWhiteBackBinding titleLayout;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvRemainder;

  @NonNull
  public final LinearLayout ycsLayout;

  /**
   * Private so that only bind constructs instances, and bind calls it only after every lookup
   * returned non-null.
   */
  private AcCouponAddBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull LinearLayout dateLayout, @NonNull EditText edName,
      @NonNull EditText etCouponMaxGet, @NonNull EditText etCouponMoney,
      @NonNull EditText etCouponTotal, @NonNull EditText etIntroduce,
      @NonNull EditText etNeedMoney, @NonNull InterceptClickLinearLayout icllContent,
      @NonNull ImageView ivArrow, @NonNull Switch switchAfterPay, @NonNull Switch switchFission,
      @NonNull Switch switchShowApp, @NonNull LayoutWhiteBackBinding titleLayout,
      @NonNull TextView tvEndDate, @NonNull TextView tvLook, @NonNull TextView tvRemainder,
      @NonNull LinearLayout ycsLayout) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.dateLayout = dateLayout;
    this.edName = edName;
    this.etCouponMaxGet = etCouponMaxGet;
    this.etCouponMoney = etCouponMoney;
    this.etCouponTotal = etCouponTotal;
    this.etIntroduce = etIntroduce;
    this.etNeedMoney = etNeedMoney;
    this.icllContent = icllContent;
    this.ivArrow = ivArrow;
    this.switchAfterPay = switchAfterPay;
    this.switchFission = switchFission;
    this.switchShowApp = switchShowApp;
    this.titleLayout = titleLayout;
    this.tvEndDate = tvEndDate;
    this.tvLook = tvLook;
    this.tvRemainder = tvRemainder;
    this.ycsLayout = ycsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCouponAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build the root's LayoutParams from, so its
    // layout_ attributes are dropped until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCouponAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false because attaching here would make inflate return the
    // parent, and bind would then search from the wrong root; the parent still supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.ac_coupon_add, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCouponAddBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // For example, with btn_submit present but date_layout absent, id equals R.id.date_layout when
    // control reaches the message below; when several are missing, the order decides which one is
    // reported.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById calls findViewById on each direct child of the root, so the root itself
      // never matches any id, and a root that is not a ViewGroup yields null.
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.date_layout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.et_coupon_max_get;
      EditText etCouponMaxGet = ViewBindings.findChildViewById(rootView, id);
      if (etCouponMaxGet == null) {
        break missingId;
      }

      id = R.id.et_coupon_money;
      EditText etCouponMoney = ViewBindings.findChildViewById(rootView, id);
      if (etCouponMoney == null) {
        break missingId;
      }

      id = R.id.et_coupon_total;
      EditText etCouponTotal = ViewBindings.findChildViewById(rootView, id);
      if (etCouponTotal == null) {
        break missingId;
      }

      id = R.id.et_introduce;
      EditText etIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (etIntroduce == null) {
        break missingId;
      }

      id = R.id.et_need_money;
      EditText etNeedMoney = ViewBindings.findChildViewById(rootView, id);
      if (etNeedMoney == null) {
        break missingId;
      }

      id = R.id.icll_content;
      InterceptClickLinearLayout icllContent = ViewBindings.findChildViewById(rootView, id);
      if (icllContent == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.switch_after_pay;
      Switch switchAfterPay = ViewBindings.findChildViewById(rootView, id);
      if (switchAfterPay == null) {
        break missingId;
      }

      id = R.id.switch_fission;
      Switch switchFission = ViewBindings.findChildViewById(rootView, id);
      if (switchFission == null) {
        break missingId;
      }

      id = R.id.switch_show_app;
      Switch switchShowApp = ViewBindings.findChildViewById(rootView, id);
      if (switchShowApp == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Bound right after the null check, so the nested binding is built from a view known to
      // exist and is passed to the constructor in place of the raw view.
      LayoutWhiteBackBinding binding_titleLayout = LayoutWhiteBackBinding.bind(titleLayout);

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_remainder;
      TextView tvRemainder = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainder == null) {
        break missingId;
      }

      id = R.id.ycs_layout;
      LinearLayout ycsLayout = ViewBindings.findChildViewById(rootView, id);
      if (ycsLayout == null) {
        break missingId;
      }

      // The cast runs only after all eighteen lookups succeed; a root that is not a LinearLayout
      // fails here with ClassCastException rather than the missing-view message.
      return new AcCouponAddBinding((LinearLayout) rootView, btnSubmit, dateLayout, edName,
          etCouponMaxGet, etCouponMoney, etCouponTotal, etIntroduce, etNeedMoney, icllContent,
          ivArrow, switchAfterPay, switchFission, switchShowApp, binding_titleLayout, tvEndDate,
          tvLook, tvRemainder, ycsLayout);
    }
    // getResourceName turns the int id into its package:type/name form, so the message names the
    // view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
