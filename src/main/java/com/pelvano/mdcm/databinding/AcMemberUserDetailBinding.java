/*
 * Connects the member user detail layout to typed fields. inflate builds the ac_member_user_detail
 * view tree, and bind resolves twenty-four views by id: two LinearLayouts, five ImageViews,
 * sixteen TextViews and the title bar as a nested LayoutRedBackBinding. All are required, because
 * the private constructor is reached only after every lookup succeeds, so each public field is
 * non-null on any instance. Callers read the fields and getRoot instead of searching the tree
 * again.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvano.mdcm.R;

public final class AcMemberUserDetailBinding implements ViewBinding {
  /**
   * The bound tree's root, kept private and exposed through getRoot; bind stores its rootView
   * argument here after casting it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBindWx;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final ImageView ivVipHead;

  /**
   * Held as a nested LayoutRedBackBinding built from the title_layout view, so that view's
   * children are reached through this object.
   */
  @NonNull
  public final LayoutRedBackBinding titleLayout;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBecome;

  @NonNull
  public final TextView tvBindWx;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvConsumptionCount;

  @NonNull
  public final TextView tvConsumptionTotal;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvPacket;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView tvVipPhone;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final LinearLayout wxLayout;

  /**
   * Only bind calls this, after every lookup has succeeded. The argument order must match the
   * order in bind's return statement, because many parameters share the type TextView and a swap
   * would still compile.
   */
  private AcMemberUserDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout couponLayout, @NonNull ImageView ivAdd, @NonNull ImageView ivArrow,
      @NonNull ImageView ivBindWx, @NonNull ImageView ivSub, @NonNull ImageView ivVipHead,
      @NonNull LayoutRedBackBinding titleLayout, @NonNull TextView tvArea,
      @NonNull TextView tvBecome, @NonNull TextView tvBindWx, @NonNull TextView tvBirthday,
      @NonNull TextView tvCardName, @NonNull TextView tvConsumptionCount,
      @NonNull TextView tvConsumptionTotal, @NonNull TextView tvDiscount,
      @NonNull TextView tvPacket, @NonNull TextView tvRecharge, @NonNull TextView tvRemark,
      @NonNull TextView tvScore, @NonNull TextView tvSex, @NonNull TextView tvVipName,
      @NonNull TextView tvVipPhone, @NonNull TextView tvWallet, @NonNull LinearLayout wxLayout) {
    this.rootView = rootView;
    this.couponLayout = couponLayout;
    this.ivAdd = ivAdd;
    this.ivArrow = ivArrow;
    this.ivBindWx = ivBindWx;
    this.ivSub = ivSub;
    this.ivVipHead = ivVipHead;
    this.titleLayout = titleLayout;
    this.tvArea = tvArea;
    this.tvBecome = tvBecome;
    this.tvBindWx = tvBindWx;
    this.tvBirthday = tvBirthday;
    this.tvCardName = tvCardName;
    this.tvConsumptionCount = tvConsumptionCount;
    this.tvConsumptionTotal = tvConsumptionTotal;
    this.tvDiscount = tvDiscount;
    this.tvPacket = tvPacket;
    this.tvRecharge = tvRecharge;
    this.tvRemark = tvRemark;
    this.tvScore = tvScore;
    this.tvSex = tvSex;
    this.tvVipName = tvVipName;
    this.tvVipPhone = tvVipPhone;
    this.tvWallet = tvWallet;
    this.wxLayout = wxLayout;
  }

  /**
   * Returns the root given to the constructor, typed as LinearLayout rather than the plain View
   * that ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMemberUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes are not turned into layout
    // parameters, and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMemberUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the inflated root instead of parent, which
    // is what bind must receive; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ac_member_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMemberUserDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the exception.
    int id;
    // Lookups run in the order below, so with several ids absent the exception reports only the
    // first, for example iv_add before tv_wallet.
    missingId: {
      id = R.id.coupon_layout;
      // findChildViewById is generic, so a view of the wrong class under coupon_layout throws
      // ClassCastException at this assignment rather than the missing-view error.
      LinearLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_bind_wx;
      ImageView ivBindWx = ViewBindings.findChildViewById(rootView, id);
      if (ivBindWx == null) {
        break missingId;
      }

      id = R.id.iv_sub;
      ImageView ivSub = ViewBindings.findChildViewById(rootView, id);
      if (ivSub == null) {
        break missingId;
      }

      id = R.id.iv_vip_head;
      ImageView ivVipHead = ViewBindings.findChildViewById(rootView, id);
      if (ivVipHead == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested binding is created right after its view is found, so any exception it throws
      // stops binding before the remaining TextView lookups.
      LayoutRedBackBinding binding_titleLayout = LayoutRedBackBinding.bind(titleLayout);

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_become;
      TextView tvBecome = ViewBindings.findChildViewById(rootView, id);
      if (tvBecome == null) {
        break missingId;
      }

      id = R.id.tv_bind_wx;
      TextView tvBindWx = ViewBindings.findChildViewById(rootView, id);
      if (tvBindWx == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_consumption_count;
      TextView tvConsumptionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumptionCount == null) {
        break missingId;
      }

      id = R.id.tv_consumption_total;
      TextView tvConsumptionTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumptionTotal == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_packet;
      TextView tvPacket = ViewBindings.findChildViewById(rootView, id);
      if (tvPacket == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      TextView tvVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName == null) {
        break missingId;
      }

      id = R.id.tv_vip_phone;
      TextView tvVipPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPhone == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      id = R.id.wx_layout;
      // The last lookup; reaching the constructor below means all twenty-four views were found.
      LinearLayout wxLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; the twenty-four
      // remaining arguments follow the constructor's parameter order.
      return new AcMemberUserDetailBinding((LinearLayout) rootView, couponLayout, ivAdd, ivArrow,
          ivBindWx, ivSub, ivVipHead, binding_titleLayout, tvArea, tvBecome, tvBindWx, tvBirthday,
          tvCardName, tvConsumptionCount, tvConsumptionTotal, tvDiscount, tvPacket, tvRecharge,
          tvRemark, tvScore, tvSex, tvVipName, tvVipPhone, tvWallet, wxLayout);
    }
    // If tv_vip_phone is absent, id still holds R.id.tv_vip_phone, and getResourceName returns
    // package:id/tv_vip_phone for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
