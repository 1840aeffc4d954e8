/*
 * Wraps the member-consume screen's views in typed fields. Either inflate overload loads
 * ac_member_consume and hands the root to bind. bind looks up twenty-five child IDs one after
 * another, turns the included title bar into a LayoutWhiteBackBinding, and passes everything to
 * the private constructor. Because bind is the only caller of that constructor and it returns only
 * after every lookup succeeds, each public field of an instance refers to a found view. The root
 * itself stays private and is reached through getRoot.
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

public final class AcMemberConsumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout layoutMemberTotalUse;

  @NonNull
  public final ConstraintLayout layoutTotalMemberNum;

  @NonNull
  public final ConstraintLayout layoutTotalRecharge;

  @NonNull
  public final LinearLayout recordLayout;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Stored as the nested binding of the included title bar rather than as a raw View, so callers
   * reach that bar's inner views through this object.
   */
  @NonNull
  public final LayoutWhiteBackBinding titleLayout;

  @NonNull
  public final TextView tvActivationNum;

  @NonNull
  public final TextView tvCashRecharge;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvOnlineRecharge;

  @NonNull
  public final TextView tvRechargeBack;

  @NonNull
  public final TextView tvTodayRechargeMoney;

  @NonNull
  public final TextView tvTotalConsume;

  @NonNull
  public final TextView tvTotalMemberNum;

  @NonNull
  public final TextView tvTotalMemberUse;

  @NonNull
  public final TextView tvTotalRecharge;

  @NonNull
  public final TextView tvTotalRechargeDesc;

  @NonNull
  public final TextView tvTotalRemain;

  /**
   * Arguments are positional, and most of them share the TextView type. Swapping two in the call
   * from bind would still compile but wire each field to the wrong view, so the order here and at
   * that call must match the field list.
   */
  private AcMemberConsumeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout layoutMemberTotalUse,
      @NonNull ConstraintLayout layoutTotalMemberNum,
      @NonNull ConstraintLayout layoutTotalRecharge, @NonNull LinearLayout recordLayout,
      @NonNull TextView textView11, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull LayoutWhiteBackBinding titleLayout, @NonNull TextView tvActivationNum,
      @NonNull TextView tvCashRecharge, @NonNull TextView tvLook,
      @NonNull TextView tvOnlineRecharge, @NonNull TextView tvRechargeBack,
      @NonNull TextView tvTodayRechargeMoney, @NonNull TextView tvTotalConsume,
      @NonNull TextView tvTotalMemberNum, @NonNull TextView tvTotalMemberUse,
      @NonNull TextView tvTotalRecharge, @NonNull TextView tvTotalRechargeDesc,
      @NonNull TextView tvTotalRemain) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.layoutMemberTotalUse = layoutMemberTotalUse;
    this.layoutTotalMemberNum = layoutTotalMemberNum;
    this.layoutTotalRecharge = layoutTotalRecharge;
    this.recordLayout = recordLayout;
    this.textView11 = textView11;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.titleLayout = titleLayout;
    this.tvActivationNum = tvActivationNum;
    this.tvCashRecharge = tvCashRecharge;
    this.tvLook = tvLook;
    this.tvOnlineRecharge = tvOnlineRecharge;
    this.tvRechargeBack = tvRechargeBack;
    this.tvTodayRechargeMoney = tvTodayRechargeMoney;
    this.tvTotalConsume = tvTotalConsume;
    this.tvTotalMemberNum = tvTotalMemberNum;
    this.tvTotalMemberUse = tvTotalMemberUse;
    this.tvTotalRecharge = tvTotalRecharge;
    this.tvTotalRechargeDesc = tvTotalRechargeDesc;
    this.tvTotalRemain = tvTotalRemain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMemberConsumeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have no parent to build LayoutParams from,
    // and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMemberConsumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the layout's own root is returned and
    // bound. When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.ac_member_consume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMemberConsumeBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Each failed check breaks out of this labeled block with id still holding the ID just tried.
    // The return at the end of the block means the code after it runs only on a miss. For example,
    // if tv_look is absent, id is R.id.tv_look at the break and the exception names that entry.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.layout_member_total_use;
      ConstraintLayout layoutMemberTotalUse = ViewBindings.findChildViewById(rootView, id);
      if (layoutMemberTotalUse == null) {
        break missingId;
      }

      id = R.id.layout_total_member_num;
      ConstraintLayout layoutTotalMemberNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalMemberNum == null) {
        break missingId;
      }

      id = R.id.layout_total_recharge;
      ConstraintLayout layoutTotalRecharge = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalRecharge == null) {
        break missingId;
      }

      id = R.id.record_layout;
      LinearLayout recordLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordLayout == null) {
        break missingId;
      }

      // The checks follow ID-name order, so textView11 is tried before textView5. When several
      // views are missing, only the first in this order is reported, and later ones surface one at
      // a time as each is added.
      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // The included title bar is looked up as a plain View, because its type is known only to the
      // nested binding built from it just below.
      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested bind runs right after the title bar is found, before the remaining TextView
      // lookups, so a problem inside the title bar surfaces from this call before those IDs are
      // checked.
      LayoutWhiteBackBinding binding_titleLayout = LayoutWhiteBackBinding.bind(titleLayout);

      id = R.id.tv_activation_num;
      TextView tvActivationNum = ViewBindings.findChildViewById(rootView, id);
      if (tvActivationNum == null) {
        break missingId;
      }

      id = R.id.tv_cash_recharge;
      TextView tvCashRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCashRecharge == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_online_recharge;
      TextView tvOnlineRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineRecharge == null) {
        break missingId;
      }

      id = R.id.tv_recharge_back;
      TextView tvRechargeBack = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeBack == null) {
        break missingId;
      }

      id = R.id.tv_today_recharge_money;
      TextView tvTodayRechargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayRechargeMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_consume;
      TextView tvTotalConsume = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalConsume == null) {
        break missingId;
      }

      id = R.id.tv_total_member_num;
      TextView tvTotalMemberNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMemberNum == null) {
        break missingId;
      }

      id = R.id.tv_total_member_use;
      TextView tvTotalMemberUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMemberUse == null) {
        break missingId;
      }

      id = R.id.tv_total_recharge;
      TextView tvTotalRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRecharge == null) {
        break missingId;
      }

      id = R.id.tv_total_recharge_desc;
      TextView tvTotalRechargeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRechargeDesc == null) {
        break missingId;
      }

      id = R.id.tv_total_remain;
      TextView tvTotalRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRemain == null) {
        break missingId;
      }

      // rootView must be a LinearLayout. Any other root type fails this cast with a
      // ClassCastException even after every child was found.
      return new AcMemberConsumeBinding((LinearLayout) rootView, constraintLayout,
          constraintLayout2, layoutMemberTotalUse, layoutTotalMemberNum, layoutTotalRecharge,
          recordLayout, textView11, textView5, textView6, textView7, textView8, textView9,
          binding_titleLayout, tvActivationNum, tvCashRecharge, tvLook, tvOnlineRecharge,
          tvRechargeBack, tvTodayRechargeMoney, tvTotalConsume, tvTotalMemberNum, tvTotalMemberUse,
          tvTotalRecharge, tvTotalRechargeDesc, tvTotalRemain);
    }
    // getResourceName gives the full name, for example "com.pelvano.mdcm:id/tv_look", so the message
    // shows which entry the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException, so code that wants to handle a layout
    // lacking a view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
