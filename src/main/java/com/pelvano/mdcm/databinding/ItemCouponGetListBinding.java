/*
 * Binds the item_coupon_get_list layout, whose root is a ConstraintLayout holding one LinearLayout
 * and six TextViews. inflate creates the tree and calls bind. bind resolves the seven children by
 * ID in a fixed order and either returns a fully populated binding or throws, naming the first
 * absent ID. The binding never changes: its fields are final and set once by the private
 * constructor.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvano.mdcm.R;

public final class ItemCouponGetListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutGetLogo;

  @NonNull
  public final TextView tvGetId;

  @NonNull
  public final TextView tvGetMsg;

  @NonNull
  public final TextView tvGetPhone;

  @NonNull
  public final TextView tvGetPrice;

  @NonNull
  public final TextView tvGetState;

  @NonNull
  public final TextView tvNotStatus;

  /**
   * Receives views that bind has already resolved. Several parameters share the TextView type, so
   * argument order is what keeps each field pointing at the right view.
   */
  private ItemCouponGetListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutGetLogo, @NonNull TextView tvGetId, @NonNull TextView tvGetMsg,
      @NonNull TextView tvGetPhone, @NonNull TextView tvGetPrice, @NonNull TextView tvGetState,
      @NonNull TextView tvNotStatus) {
    this.rootView = rootView;
    this.layoutGetLogo = layoutGetLogo;
    this.tvGetId = tvGetId;
    this.tvGetMsg = tvGetMsg;
    this.tvGetPhone = tvGetPhone;
    this.tvGetPrice = tvGetPrice;
    this.tvGetState = tvGetState;
    this.tvNotStatus = tvNotStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponGetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponGetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on here. Inflating with false and then calling addView attaches
    // the same root, while layout params still come from a non-null parent.
    View root = inflater.inflate(R.layout.item_coupon_get_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponGetListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the missing view's ID.
    int id;
    // With seven lookups, a layout lacking only tv_not_status passes the first six and breaks with
    // id equal to R.id.tv_not_status.
    missingId: {
      id = R.id.layout_get_logo;
      LinearLayout layoutGetLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutGetLogo == null) {
        break missingId;
      }

      id = R.id.tv_get_id;
      TextView tvGetId = ViewBindings.findChildViewById(rootView, id);
      if (tvGetId == null) {
        break missingId;
      }

      id = R.id.tv_get_msg;
      TextView tvGetMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMsg == null) {
        break missingId;
      }

      id = R.id.tv_get_phone;
      TextView tvGetPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPhone == null) {
        break missingId;
      }

      id = R.id.tv_get_price;
      TextView tvGetPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPrice == null) {
        break missingId;
      }

      id = R.id.tv_get_state;
      TextView tvGetState = ViewBindings.findChildViewById(rootView, id);
      if (tvGetState == null) {
        break missingId;
      }

      id = R.id.tv_not_status;
      TextView tvNotStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNotStatus == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout assumes bind was given this layout's root; any other
      // root class throws ClassCastException.
      return new ItemCouponGetListBinding((ConstraintLayout) rootView, layoutGetLogo, tvGetId,
          tvGetMsg, tvGetPhone, tvGetPrice, tvGetState, tvNotStatus);
    }
    // The message carries the resource name from getResourceName rather than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
