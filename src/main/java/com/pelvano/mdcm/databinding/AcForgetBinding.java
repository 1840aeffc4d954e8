/*
 * Holds typed references to the views of the ac_forget layout: a LinearLayout root and sixteen
 * descendants, which are three LinearLayouts, five EditTexts, five ImageViews and three TextViews.
 * Both inflate overloads inflate R.layout.ac_forget and pass the result to bind. bind looks up
 * every descendant by ID and only then calls the private constructor, so an instance exists only
 * when all sixteen views were found. Callers either inflate through this class or call bind on a
 * view tree they already hold, and getRoot hands back the root so it can be shown or added to a
 * parent.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvano.mdcm.R;

/**
 * Every reference is final and assigned once by the constructor, so a binding points at the same
 * views for its whole lifetime.
 */
public final class AcForgetBinding implements ViewBinding {
  /**
   * The layout's top view is kept private and exposed only through getRoot; bind casts it to
   * LinearLayout, so the layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clickLinear;

  @NonNull
  public final EditText edCaptcha;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edPass;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edSurePass;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCaptcha;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivClick;

  @NonNull
  public final ImageView ivLogoBg;

  @NonNull
  public final LinearLayout passLayout;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private so bind is the only way to build an instance, which is what keeps
   * the NonNull annotations on the fields true.
   */
  private AcForgetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clickLinear,
      @NonNull EditText edCaptcha, @NonNull EditText edCode, @NonNull EditText edPass,
      @NonNull EditText edPhone, @NonNull EditText edSurePass, @NonNull ImageView ivBack,
      @NonNull ImageView ivCaptcha, @NonNull ImageView ivClean, @NonNull ImageView ivClick,
      @NonNull ImageView ivLogoBg, @NonNull LinearLayout passLayout,
      @NonNull LinearLayout phoneLayout, @NonNull TextView tvClick, @NonNull TextView tvSure,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clickLinear = clickLinear;
    this.edCaptcha = edCaptcha;
    this.edCode = edCode;
    this.edPass = edPass;
    this.edPhone = edPhone;
    this.edSurePass = edSurePass;
    this.ivBack = ivBack;
    this.ivCaptcha = ivCaptcha;
    this.ivClean = ivClean;
    this.ivClick = ivClick;
    this.ivLogoBg = ivLogoBg;
    this.passLayout = passLayout;
    this.phoneLayout = phoneLayout;
    this.tvClick = tvClick;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcForgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is attached nowhere, so
    // the caller must add getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater still uses parent to build layout params
    // while returning the layout root itself rather than the parent; any attaching is done by hand
    // just below.
    View root = inflater.inflate(R.layout.ac_forget, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcForgetBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // The block ends in a return, so the code after it runs only after a break, and by then id
    // still holds the ID that failed. For example, if click_linear and ed_captcha are found but
    // ed_code is not, the block is left with id equal to R.id.ed_code and the message names that
    // resource.
    missingId: {
      id = R.id.click_linear;
      LinearLayout clickLinear = ViewBindings.findChildViewById(rootView, id);
      if (clickLinear == null) {
        break missingId;
      }

      id = R.id.ed_captcha;
      EditText edCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (edCaptcha == null) {
        break missingId;
      }

      id = R.id.ed_code;
      EditText edCode = ViewBindings.findChildViewById(rootView, id);
      if (edCode == null) {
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

      id = R.id.ed_sure_pass;
      EditText edSurePass = ViewBindings.findChildViewById(rootView, id);
      if (edSurePass == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_captcha;
      ImageView ivCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (ivCaptcha == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.iv_click;
      ImageView ivClick = ViewBindings.findChildViewById(rootView, id);
      if (ivClick == null) {
        break missingId;
      }

      id = R.id.iv_logo_bg;
      ImageView ivLogoBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoBg == null) {
        break missingId;
      }

      id = R.id.pass_layout;
      LinearLayout passLayout = ViewBindings.findChildViewById(rootView, id);
      if (passLayout == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.tv_click;
      TextView tvClick = ViewBindings.findChildViewById(rootView, id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when
      // every child was found.
      return new AcForgetBinding((LinearLayout) rootView, clickLinear, edCaptcha, edCode, edPass,
          edPhone, edSurePass, ivBack, ivCaptcha, ivClean, ivClick, ivLogoBg, passLayout,
          phoneLayout, tvClick, tvSure, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, and
    // it throws NotFoundException if the ID matches no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
