/*
 * Binds the item_vip_marketing layout: a LinearLayout root with six required children. They are a
 * FrameLayout, a LinearLayout, a plain View, two TextViews and a VIPCardView. Both inflate
 * overloads go through bind, which searches in the order fl_bg, ll_share, share_line,
 * tv_provide_code, tv_share, vip_card_view. It builds the holder only once all six are found.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvano.mdcm.R;
import com.pelvano.mdcm.view.VIPCardView;

public final class ItemVipMarketingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final LinearLayout llShare;

  /**
   * Typed as plain View, so a view of any class with id share_line satisfies bind without a cast
   * failure.
   */
  @NonNull
  public final View shareLine;

  @NonNull
  public final TextView tvProvideCode;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final VIPCardView vipCardView;

  private ItemVipMarketingBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBg,
      @NonNull LinearLayout llShare, @NonNull View shareLine, @NonNull TextView tvProvideCode,
      @NonNull TextView tvShare, @NonNull VIPCardView vipCardView) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.llShare = llShare;
    this.shareLine = shareLine;
    this.tvProvideCode = tvProvideCode;
    this.tvShare = tvShare;
    this.vipCardView = vipCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipMarketingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root for bind, while parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.item_vip_marketing, parent, false);
    // Requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipMarketingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step assigns id before searching, so on a break id names the view that was not found.
    missingId: {
      id = R.id.fl_bg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.share_line;
      View shareLine = ViewBindings.findChildViewById(rootView, id);
      if (shareLine == null) {
        break missingId;
      }

      id = R.id.tv_provide_code;
      TextView tvProvideCode = ViewBindings.findChildViewById(rootView, id);
      if (tvProvideCode == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.vip_card_view;
      // A view with this id but of another class throws ClassCastException at this assignment, not
      // the missing-view error.
      VIPCardView vipCardView = ViewBindings.findChildViewById(rootView, id);
      if (vipCardView == null) {
        break missingId;
      }

      return new ItemVipMarketingBinding((LinearLayout) rootView, flBg, llShare, shareLine,
          tvProvideCode, tvShare, vipCardView);
    }
    // Example: with ll_share absent, the block exits at the second step and the message carries
    // ll_share's resource name, even if later views are absent too.
    String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
