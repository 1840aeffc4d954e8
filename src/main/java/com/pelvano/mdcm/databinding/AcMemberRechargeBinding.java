/*
 * Connects the member recharge layout to typed fields. inflate builds the ac_member_recharge view
 * tree, and bind looks up an EditText, a RecyclerView, a StepView, a VIPCardView, three TextViews
 * and the title bar by id. The fields are final and set once by the private constructor, so an
 * instance comes only from bind with all eight views present. Lookups run in field order, and the
 * first absent id stops binding with a NullPointerException that names it.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvano.mdcm.R;
import com.pelvano.mdcm.view.StepView;
import com.pelvano.mdcm.view.VIPCardView;

public final class AcMemberRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edPrice;

  @NonNull
  public final RecyclerView rechargeList;

  @NonNull
  public final StepView stepView;

  @NonNull
  public final TextView textView32;

  /**
   * Nested binding for the title_layout view, not the view itself; bind creates it as soon as that
   * view is found, before the later lookups run.
   */
  @NonNull
  public final LayoutWhiteBackBinding titleLayout;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final VIPCardView vipCv;

  private AcMemberRechargeBinding(@NonNull LinearLayout rootView, @NonNull EditText edPrice,
      @NonNull RecyclerView rechargeList, @NonNull StepView stepView,
      @NonNull TextView textView32, @NonNull LayoutWhiteBackBinding titleLayout,
      @NonNull TextView tvCash, @NonNull TextView tvScan, @NonNull VIPCardView vipCv) {
    this.rootView = rootView;
    this.edPrice = edPrice;
    this.rechargeList = rechargeList;
    this.stepView = stepView;
    this.textView32 = textView32;
    this.titleLayout = titleLayout;
    this.tvCash = tvCash;
    this.tvScan = tvScan;
    this.vipCv = vipCv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMemberRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMemberRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater returns parent when attachToRoot is true, so false keeps the returned view as
    // the layout root that bind expects; parent still lends its layout parameters and must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.ac_member_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMemberRechargeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.ed_price;
      EditText edPrice = ViewBindings.findChildViewById(rootView, id);
      if (edPrice == null) {
        break missingId;
      }

      id = R.id.recharge_list;
      RecyclerView rechargeList = ViewBindings.findChildViewById(rootView, id);
      if (rechargeList == null) {
        break missingId;
      }

      id = R.id.step_view;
      StepView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      // Lookups search only below rootView, so an id placed on the root element itself is not
      // found and fails here as missing.
      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutWhiteBackBinding binding_titleLayout = LayoutWhiteBackBinding.bind(titleLayout);

      id = R.id.tv_cash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.vip_cv;
      VIPCardView vipCv = ViewBindings.findChildViewById(rootView, id);
      if (vipCv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException instead of the missing-view error.
      return new AcMemberRechargeBinding((LinearLayout) rootView, edPrice, rechargeList, stepView,
          textView32, binding_titleLayout, tvCash, tvScan, vipCv);
    }
    // Example: if tv_cash is absent, id still holds R.id.tv_cash, and the message ends with its
    // full resource name in package:id/tv_cash form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
