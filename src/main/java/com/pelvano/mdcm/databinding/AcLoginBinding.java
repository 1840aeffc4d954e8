/*
 * Binds the ac_login layout: a RelativeLayout root and eleven required child views, two of them
 * EditTexts, exposed as final fields. Both inflate overloads produce the root and pass it to bind.
 * bind resolves each id in a fixed order and calls the private constructor only when none is
 * missing, so a caller never sees a partly bound instance.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvano.mdcm.R;

public final class AcLoginBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout to match the cast in bind; exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout clickLinear;

  @NonNull
  public final EditText edPass;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final ImageView ivCleanPhone;

  @NonNull
  public final ImageView ivClick;

  @NonNull
  public final ImageView ivLogoBg;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  /**
   * Assigns each argument to its same-named field. The argument order must match the new call at
   * the end of bind, because several arguments share a type and a swap would still compile.
   */
  private AcLoginBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout clickLinear,
      @NonNull EditText edPass, @NonNull EditText edPhone, @NonNull ImageView ivCleanPhone,
      @NonNull ImageView ivClick, @NonNull ImageView ivLogoBg, @NonNull ImageView ivShow,
      @NonNull TextView tvClick, @NonNull TextView tvForget, @NonNull TextView tvLogin,
      @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.clickLinear = clickLinear;
    this.edPass = edPass;
    this.edPhone = edPhone;
    this.ivCleanPhone = ivCleanPhone;
    this.ivClick = ivClick;
    this.ivLogoBg = ivLogoBg;
    this.ivShow = ivShow;
    this.tvClick = tvClick;
    this.tvForget = tvForget;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView call below instead of by the inflater; passing
    // true with a null parent throws there.
    View root = inflater.inflate(R.layout.ac_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcLoginBinding bind(@NonNull View rootView) {
    int id;
    // Every step stores the id before looking it up, so a break leaves id on the first missing
    // view. For example, if only tv_forget is absent, the eight earlier lookups succeed, tv_login
    // and tv_register are never looked up, and the message ends in id/tv_forget.
    missingId: {
      id = R.id.click_linear;
      LinearLayout clickLinear = ViewBindings.findChildViewById(rootView, id);
      if (clickLinear == null) {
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

      id = R.id.iv_clean_phone;
      ImageView ivCleanPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivCleanPhone == null) {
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

      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.tv_click;
      TextView tvClick = ViewBindings.findChildViewById(rootView, id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      return new AcLoginBinding((RelativeLayout) rootView, clickLinear, edPass, edPhone,
          ivCleanPhone, ivClick, ivLogoBg, ivShow, tvClick, tvForget, tvLogin, tvRegister);
    }
    // getResourceName turns the int id into its package:type/entry name. This line is reached only
    // through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
