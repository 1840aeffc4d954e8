/*
 * Wraps the views of the ac_recharge_act layout in typed final fields. These include three
 * EditText inputs, two RadioButtons with a RadioGroup, several TextViews and a nested title
 * binding. inflate inflates the layout and passes its root to bind, which can also wrap an
 * existing root. bind resolves eighteen views by id in a fixed order and wraps title_layout in a
 * LayoutWhiteBackBinding. It constructs the binding only when all of them are found, so no field
 * is ever null. On the first missing id it stops and throws a NullPointerException whose message
 * carries that id's resource name. The class only stores references; it reads and changes no view
 * state.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvano.mdcm.R;

public final class AcRechargeActBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final LinearLayout cardLayout;

  /**
   * edName, etPresentMoney and etRechargeMoney are only stored here. Any text they hold, empty or
   * not, is read by callers; this class never reads it.
   */
  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText etPresentMoney;

  @NonNull
  public final EditText etRechargeMoney;

  @NonNull
  public final LinearLayout foreverLayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llItem;

  /**
   * radioForever, radioSetTime and timeRadioGroup are bound as three independent fields. Which
   * button is checked is never tracked by this class.
   */
  @NonNull
  public final RadioButton radioForever;

  @NonNull
  public final RadioButton radioSetTime;

  @NonNull
  public final RadioGroup timeRadioGroup;

  /**
   * Holds the nested title layout's binding, not its root View.
   */
  @NonNull
  public final LayoutWhiteBackBinding titleLayout;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvPush;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Private, so an instance exists only after bind has found all eighteen views under one root.
   */
  private AcRechargeActBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addLayout,
      @NonNull LinearLayout cardLayout, @NonNull EditText edName, @NonNull EditText etPresentMoney,
      @NonNull EditText etRechargeMoney, @NonNull LinearLayout foreverLayout,
      @NonNull ImageView ivAdd, @NonNull LinearLayout llItem, @NonNull RadioButton radioForever,
      @NonNull RadioButton radioSetTime, @NonNull RadioGroup timeRadioGroup,
      @NonNull LayoutWhiteBackBinding titleLayout, @NonNull TextView tvCardName,
      @NonNull TextView tvEndDate, @NonNull TextView tvEndTime, @NonNull TextView tvPush,
      @NonNull TextView tvStartDate, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.cardLayout = cardLayout;
    this.edName = edName;
    this.etPresentMoney = etPresentMoney;
    this.etRechargeMoney = etRechargeMoney;
    this.foreverLayout = foreverLayout;
    this.ivAdd = ivAdd;
    this.llItem = llItem;
    this.radioForever = radioForever;
    this.radioSetTime = radioSetTime;
    this.timeRadioGroup = timeRadioGroup;
    this.titleLayout = titleLayout;
    this.tvCardName = tvCardName;
    this.tvEndDate = tvEndDate;
    this.tvEndTime = tvEndTime;
    this.tvPush = tvPush;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcRechargeActBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcRechargeActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested. A non-null parent then supplies
    // layout params, and the layout's root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.ac_recharge_act, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcRechargeActBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so breaking out of this labeled block leaves it holding
    // the first missing view's id. For example, if radio_set_time is absent, the nine lookups from
    // add_layout to radio_forever have succeeded, while time_radio_group and everything after it
    // are never searched. id equals R.id.radio_set_time when control reaches the throw.
    missingId: {
      id = R.id.add_layout;
      LinearLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.card_layout;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.et_present_money;
      EditText etPresentMoney = ViewBindings.findChildViewById(rootView, id);
      if (etPresentMoney == null) {
        break missingId;
      }

      id = R.id.et_recharge_money;
      EditText etRechargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (etRechargeMoney == null) {
        break missingId;
      }

      id = R.id.forever_layout;
      LinearLayout foreverLayout = ViewBindings.findChildViewById(rootView, id);
      if (foreverLayout == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.radio_forever;
      RadioButton radioForever = ViewBindings.findChildViewById(rootView, id);
      if (radioForever == null) {
        break missingId;
      }

      id = R.id.radio_set_time;
      RadioButton radioSetTime = ViewBindings.findChildViewById(rootView, id);
      if (radioSetTime == null) {
        break missingId;
      }

      id = R.id.time_radio_group;
      RadioGroup timeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (timeRadioGroup == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // title_layout is looked up as a plain View because its typed form comes from the nested
      // binding built next.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Built before the remaining TextViews are looked up; an exception from
      // LayoutWhiteBackBinding.bind ends this method before tv_card_name is searched.
      LayoutWhiteBackBinding binding_titleLayout = LayoutWhiteBackBinding.bind(titleLayout);

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_push;
      TextView tvPush = ViewBindings.findChildViewById(rootView, id);
      if (tvPush == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root element. Any other root type fails with
      // ClassCastException even though every view lookup succeeded.
      return new AcRechargeActBinding((LinearLayout) rootView, addLayout, cardLayout, edName,
          etPresentMoney, etRechargeMoney, foreverLayout, ivAdd, llItem, radioForever, radioSetTime,
          timeRadioGroup, binding_titleLayout, tvCardName, tvEndDate, tvEndTime, tvPush, tvStartDate,
          tvStartTime);
    }
    // Reached only through a break. getResourceName converts the numeric id into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
