/*
 * Holds typed references to the views listed below from the ac_vip_add_card layout, whose root is
 * a LinearLayout, so callers reach the card inputs, the four switches, the card preview and its
 * RecyclerView without searching by id again. Both inflate overloads end in bind. bind resolves
 * the 22 required children once each, in a fixed order, and builds the binding only when every
 * lookup finds a view. Otherwise it throws, naming the first id it could not find. The title bar
 * is held as a nested LayoutWhiteBackBinding rather than as a plain view.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvano.mdcm.R;
import com.pelvano.mdcm.view.VIPCardView;

public final class AcVipAddCardBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, which narrows the ViewBinding return
   * type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cardList;

  @NonNull
  public final EditText edCardName;

  @NonNull
  public final EditText edCardSlogan;

  @NonNull
  public final EditText edDiscount;

  @NonNull
  public final EditText edNotice;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final LinearLayout integralLayout;

  @NonNull
  public final LinearLayout layoutCardBg;

  @NonNull
  public final LinearLayout layoutCardRight;

  @NonNull
  public final Switch switchAfterPay;

  @NonNull
  public final Switch switchPrimaryCard;

  @NonNull
  public final Switch switchShowApp;

  @NonNull
  public final Switch switchUserGet;

  /**
   * A nested binding built from the view found under title_layout, so the title bar's own children
   * are reached through this object rather than through fields of this class.
   */
  @NonNull
  public final LayoutWhiteBackBinding titleLayout;

  @NonNull
  public final TextView tvAppDesc;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvValid;

  @NonNull
  public final LinearLayout validLayout;

  /**
   * The lookup in bind is typed to VIPCardView, so a layout that puts another view type under
   * vip_card_view fails with a ClassCastException at assignment, not with the missing-id error.
   */
  @NonNull
  public final VIPCardView vipCardView;

  @NonNull
  public final LinearLayout ycsLayout;

  /**
   * Private so instances come only from bind, which passes a non-null value for every parameter;
   * the constructor only stores references and does no lookups of its own.
   */
  private AcVipAddCardBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView cardList,
      @NonNull EditText edCardName, @NonNull EditText edCardSlogan, @NonNull EditText edDiscount,
      @NonNull EditText edNotice, @NonNull EditText edPhone, @NonNull LinearLayout integralLayout,
      @NonNull LinearLayout layoutCardBg, @NonNull LinearLayout layoutCardRight,
      @NonNull Switch switchAfterPay, @NonNull Switch switchPrimaryCard, @NonNull Switch switchShowApp,
      @NonNull Switch switchUserGet, @NonNull LayoutWhiteBackBinding titleLayout,
      @NonNull TextView tvAppDesc, @NonNull TextView tvIntegral, @NonNull TextView tvNotice,
      @NonNull TextView tvSave, @NonNull TextView tvValid, @NonNull LinearLayout validLayout,
      @NonNull VIPCardView vipCardView, @NonNull LinearLayout ycsLayout) {
    this.rootView = rootView;
    this.cardList = cardList;
    this.edCardName = edCardName;
    this.edCardSlogan = edCardSlogan;
    this.edDiscount = edDiscount;
    this.edNotice = edNotice;
    this.edPhone = edPhone;
    this.integralLayout = integralLayout;
    this.layoutCardBg = layoutCardBg;
    this.layoutCardRight = layoutCardRight;
    this.switchAfterPay = switchAfterPay;
    this.switchPrimaryCard = switchPrimaryCard;
    this.switchShowApp = switchShowApp;
    this.switchUserGet = switchUserGet;
    this.titleLayout = titleLayout;
    this.tvAppDesc = tvAppDesc;
    this.tvIntegral = tvIntegral;
    this.tvNotice = tvNotice;
    this.tvSave = tvSave;
    this.tvValid = tvValid;
    this.validLayout = validLayout;
    this.vipCardView = vipCardView;
    this.ycsLayout = ycsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root has no layout params from a container and stays
   * detached until the caller places it.
   */
  @NonNull
  public static AcVipAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates ac_vip_add_card and binds the result; attachToParent set to true requires a non-null
   * parent, because parent.addView is then called on it.
   */
  @NonNull
  public static AcVipAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params. attachToRoot is false, so inflate
    // returns the layout's own root rather than the parent, which is the view bind must cast to
    // LinearLayout. Attaching is done separately below.
    View root = inflater.inflate(R.layout.ac_vip_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root view inflated from ac_vip_add_card; a view missing from the 22 lookups makes it
   * throw instead of returning a binding with null fields.
   */
  @NonNull
  public static AcVipAddCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Breaking out of this labeled block skips construction and falls through to the error report,
    // with id still holding the failed lookup. For example, if ed_phone is absent, the five
    // lookups before it succeed, id equals R.id.ed_phone at the break, and the lookups after it
    // never run.
    missingId: {
      id = R.id.card_list;
      RecyclerView cardList = ViewBindings.findChildViewById(rootView, id);
      if (cardList == null) {
        break missingId;
      }

      id = R.id.ed_card_name;
      EditText edCardName = ViewBindings.findChildViewById(rootView, id);
      if (edCardName == null) {
        break missingId;
      }

      id = R.id.ed_card_slogan;
      EditText edCardSlogan = ViewBindings.findChildViewById(rootView, id);
      if (edCardSlogan == null) {
        break missingId;
      }

      id = R.id.ed_discount;
      EditText edDiscount = ViewBindings.findChildViewById(rootView, id);
      if (edDiscount == null) {
        break missingId;
      }

      id = R.id.ed_notice;
      EditText edNotice = ViewBindings.findChildViewById(rootView, id);
      if (edNotice == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.integral_layout;
      LinearLayout integralLayout = ViewBindings.findChildViewById(rootView, id);
      if (integralLayout == null) {
        break missingId;
      }

      id = R.id.layout_card_bg;
      LinearLayout layoutCardBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardBg == null) {
        break missingId;
      }

      id = R.id.layout_card_right;
      LinearLayout layoutCardRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardRight == null) {
        break missingId;
      }

      id = R.id.switch_after_pay;
      Switch switchAfterPay = ViewBindings.findChildViewById(rootView, id);
      if (switchAfterPay == null) {
        break missingId;
      }

      id = R.id.switch_primary_card;
      Switch switchPrimaryCard = ViewBindings.findChildViewById(rootView, id);
      if (switchPrimaryCard == null) {
        break missingId;
      }

      id = R.id.switch_show_app;
      Switch switchShowApp = ViewBindings.findChildViewById(rootView, id);
      if (switchShowApp == null) {
        break missingId;
      }

      id = R.id.switch_user_get;
      Switch switchUserGet = ViewBindings.findChildViewById(rootView, id);
      if (switchUserGet == null) {
        break missingId;
      }

      // Found as a plain View because it is wrapped in its own binding below rather than stored
      // directly.
      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Wraps the title view in LayoutWhiteBackBinding; this wrapper, not the raw view, is what
      // the titleLayout field holds.
      LayoutWhiteBackBinding binding_titleLayout = LayoutWhiteBackBinding.bind(titleLayout);

      id = R.id.tv_app_desc;
      TextView tvAppDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAppDesc == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_valid;
      TextView tvValid = ViewBindings.findChildViewById(rootView, id);
      if (tvValid == null) {
        break missingId;
      }

      id = R.id.valid_layout;
      LinearLayout validLayout = ViewBindings.findChildViewById(rootView, id);
      if (validLayout == null) {
        break missingId;
      }

      id = R.id.vip_card_view;
      VIPCardView vipCardView = ViewBindings.findChildViewById(rootView, id);
      if (vipCardView == null) {
        break missingId;
      }

      id = R.id.ycs_layout;
      LinearLayout ycsLayout = ViewBindings.findChildViewById(rootView, id);
      if (ycsLayout == null) {
        break missingId;
      }

      // Reached only after all 22 lookups found a view; the cast throws ClassCastException if the
      // root passed in is not a LinearLayout.
      return new AcVipAddCardBinding((LinearLayout) rootView, cardList, edCardName, edCardSlogan,
          edDiscount, edNotice, edPhone, integralLayout, layoutCardBg, layoutCardRight,
          switchAfterPay, switchPrimaryCard, switchShowApp, switchUserGet, binding_titleLayout,
          tvAppDesc, tvIntegral, tvNotice, tvSave, tvValid, validLayout, vipCardView, ycsLayout);
    }
    // Turns the numeric id of the failed lookup into its resource name, so the message identifies
    // the view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time as a NullPointerException instead of as a null field read
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
