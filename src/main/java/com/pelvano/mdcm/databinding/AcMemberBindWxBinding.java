/*
 * Binds the ac_member_bind_wx layout: two image views and an included title block under a
 * LinearLayout root. Both inflate overloads end in bind, which looks up the three ids in order and
 * throws a NullPointerException naming the first one that is absent. The title block is wrapped in
 * a LayoutWhiteBackBinding held in titleLayout.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvano.mdcm.R;

public final class AcMemberBindWxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bgBindWx;

  @NonNull
  public final ImageView ivBindQrCode;

  /**
   * A nested binding built around the view found under title_layout, not the raw view.
   */
  @NonNull
  public final LayoutWhiteBackBinding titleLayout;

  private AcMemberBindWxBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgBindWx,
      @NonNull ImageView ivBindQrCode, @NonNull LayoutWhiteBackBinding titleLayout) {
    this.rootView = rootView;
    this.bgBindWx = bgBindWx;
    this.ivBindQrCode = ivBindQrCode;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMemberBindWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMemberBindWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to the parent only on request, so the returned binding wraps
    // the layout root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_member_bind_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMemberBindWxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks straight to the throw with id still set. For example, with bg_bind_wx
    // present and iv_bind_qr_code absent, the message names iv_bind_qr_code.
    missingId: {
      id = R.id.bg_bind_wx;
      ImageView bgBindWx = ViewBindings.findChildViewById(rootView, id);
      if (bgBindWx == null) {
        break missingId;
      }

      id = R.id.iv_bind_qr_code;
      ImageView ivBindQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivBindQrCode == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutWhiteBackBinding binding_titleLayout = LayoutWhiteBackBinding.bind(titleLayout);

      // The cast needs the root given to bind to be a LinearLayout, or ClassCastException is
      // thrown.
      return new AcMemberBindWxBinding((LinearLayout) rootView, bgBindWx, ivBindQrCode,
          binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
