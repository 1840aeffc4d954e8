/*
 * Holds references to twelve views of the scan layout under a LinearLayout root: one SurfaceView,
 * two RelativeLayouts, seven ImageViews, one LinearLayout and one TextView. The inflate overloads
 * create the layout and pass its root to bind. bind looks each view up in a fixed order and
 * returns a binding only when all are found, so no field of a returned binding is null. Otherwise
 * it throws a NullPointerException naming the first absent id.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvano.mdcm.R;

public final class AcPayScanBinding implements ViewBinding {
  /**
   * The same LinearLayout that bind received, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only through the private constructor after bind's non-null checks.
   */
  @NonNull
  public final RelativeLayout captureCropView;

  @NonNull
  public final ImageView captureMaskBottom;

  @NonNull
  public final ImageView captureMaskLeft;

  @NonNull
  public final ImageView captureMaskRight;

  @NonNull
  public final ImageView captureMaskTop;

  /**
   * This binding only stores the SurfaceView. Any surface callbacks or drawing are up to the
   * caller.
   */
  @NonNull
  public final SurfaceView capturePreview;

  @NonNull
  public final ImageView captureScanLine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final LinearLayout layoutHintCode;

  @NonNull
  public final RelativeLayout rlFull;

  @NonNull
  public final TextView tvNeedMoney;

  /**
   * Private so instances exist only through bind, which is what guarantees every argument here is
   * non-null.
   */
  private AcPayScanBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout captureCropView, @NonNull ImageView captureMaskBottom,
      @NonNull ImageView captureMaskLeft, @NonNull ImageView captureMaskRight,
      @NonNull ImageView captureMaskTop, @NonNull SurfaceView capturePreview,
      @NonNull ImageView captureScanLine, @NonNull ImageView ivBack, @NonNull ImageView ivLight,
      @NonNull LinearLayout layoutHintCode, @NonNull RelativeLayout rlFull,
      @NonNull TextView tvNeedMoney) {
    this.rootView = rootView;
    this.captureCropView = captureCropView;
    this.captureMaskBottom = captureMaskBottom;
    this.captureMaskLeft = captureMaskLeft;
    this.captureMaskRight = captureMaskRight;
    this.captureMaskTop = captureMaskTop;
    this.capturePreview = capturePreview;
    this.captureScanLine = captureScanLine;
    this.ivBack = ivBack;
    this.ivLight = ivLight;
    this.layoutHintCode = layoutHintCode;
    this.rlFull = rlFull;
    this.tvNeedMoney = tvNeedMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcPayScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so the caller must add
    // the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcPayScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives this layout's root rather than parent. Attaching with a
    // true flag then needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.ac_pay_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcPayScanBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported.
    int id;
    // Breaking out of this block leaves id at the lookup that failed. Falling through to the
    // return means all twelve were found.
    missingId: {
      id = R.id.capture_crop_view;
      RelativeLayout captureCropView = ViewBindings.findChildViewById(rootView, id);
      if (captureCropView == null) {
        break missingId;
      }

      // The four mask lookups run bottom, left, right, top. When several are absent, the message
      // names the earliest in that order, for example capture_mask_bottom rather than
      // capture_mask_top.
      id = R.id.capture_mask_bottom;
      ImageView captureMaskBottom = ViewBindings.findChildViewById(rootView, id);
      if (captureMaskBottom == null) {
        break missingId;
      }

      id = R.id.capture_mask_left;
      ImageView captureMaskLeft = ViewBindings.findChildViewById(rootView, id);
      if (captureMaskLeft == null) {
        break missingId;
      }

      id = R.id.capture_mask_right;
      ImageView captureMaskRight = ViewBindings.findChildViewById(rootView, id);
      if (captureMaskRight == null) {
        break missingId;
      }

      id = R.id.capture_mask_top;
      ImageView captureMaskTop = ViewBindings.findChildViewById(rootView, id);
      if (captureMaskTop == null) {
        break missingId;
      }

      id = R.id.capture_preview;
      // The declared type must match the view in the layout. A different view class under
      // capture_preview fails with ClassCastException rather than the missing-view exception.
      SurfaceView capturePreview = ViewBindings.findChildViewById(rootView, id);
      if (capturePreview == null) {
        break missingId;
      }

      id = R.id.capture_scan_line;
      ImageView captureScanLine = ViewBindings.findChildViewById(rootView, id);
      if (captureScanLine == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_light;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.layout_hint_code;
      LinearLayout layoutHintCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutHintCode == null) {
        break missingId;
      }

      id = R.id.rl_full;
      RelativeLayout rlFull = ViewBindings.findChildViewById(rootView, id);
      if (rlFull == null) {
        break missingId;
      }

      id = R.id.tv_need_money;
      TextView tvNeedMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedMoney == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout, even when every
      // child lookup succeeded.
      return new AcPayScanBinding((LinearLayout) rootView, captureCropView, captureMaskBottom,
          captureMaskLeft, captureMaskRight, captureMaskTop, capturePreview, captureScanLine, ivBack,
          ivLight, layoutHintCode, rlFull, tvNeedMoney);
    }
    // Example: if every view up to iv_back exists but iv_light is missing, id holds R.id.iv_light.
    // layout_hint_code, rl_full and tv_need_money are then never checked, and the message names
    // iv_light.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
