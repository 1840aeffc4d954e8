/*
 * Gives typed access to the four child views of an inflated layout_red_back tree. inflate creates
 * the tree and hands its root to bind, and bind can also be called directly on an already inflated
 * include. bind fetches iv_back, tv_right, tv_title and tv_vip_phone in that order. The first one
 * not found ends binding with an exception that names its id.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvano.mdcm.R;

/**
 * Binding for R.layout.layout_red_back, the red title bar included as @id/title_layout; besides
 * the back arrow, title and right action it shows a member's phone number.
 */
public final class LayoutRedBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipPhone;

  private LayoutRedBackBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvRight, @NonNull TextView tvTitle, @NonNull TextView tvVipPhone) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvVipPhone = tvVipPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params.
    // The explicit addView below then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_red_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRedBackBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_phone;
      TextView tvVipPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPhone == null) {
        break missingId;
      }

      // This is reached only when all four lookups returned views, and the root itself must be a
      // RelativeLayout or the cast throws.
      return new LayoutRedBackBinding((RelativeLayout) rootView, ivBack, tvRight, tvTitle,
          tvVipPhone);
    }
    // For example, a layout lacking tv_vip_phone passes the first three checks and breaks with id
    // set to R.id.tv_vip_phone, so the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
