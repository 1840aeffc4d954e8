/*
 * Binds the ac_member_add_next layout, giving typed access to its twenty-one identified views
 * under a LinearLayout root. These are layouts, edit texts, image views, text views, a StepView
 * and an included title block. Both inflate overloads end in bind, which looks the ids up in
 * alphabetical order and throws a NullPointerException naming the first one that is absent. The
 * title block is wrapped in a LayoutWhiteBackBinding. The returned object keeps each found view in
 * a final field set once by the private constructor.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvano.mdcm.R;
import com.pelvano.mdcm.view.StepView;

public final class AcMemberAddNextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout areaLayout;

  @NonNull
  public final LinearLayout birthdayLayout;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edRemark;

  @NonNull
  public final LinearLayout expandLayout;

  @NonNull
  public final LinearLayout femaleLayout;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivFemale;

  @NonNull
  public final ImageView ivMan;

  @NonNull
  public final LinearLayout manLayout;

  /**
   * Typed as the app's own StepView, so the view under step_view must be that class or a subclass.
   */
  @NonNull
  public final StepView stepView;

  /**
   * A nested binding whose root is the view found under title_layout; its children are reached
   * through it.
   */
  @NonNull
  public final LayoutWhiteBackBinding titleLayout;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvRemark;

  /**
   * Parameters follow the lookup order in bind, with titleLayout between stepView and tvBirthday.
   * A new view needs a field, a parameter here, a lookup and a constructor argument, all at
   * matching positions, since twenty-two arguments of repeated types are easy to misplace.
   */
  private AcMemberAddNextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout areaLayout, @NonNull LinearLayout birthdayLayout,
      @NonNull LinearLayout cardLayout, @NonNull LinearLayout contentLayout,
      @NonNull EditText edName, @NonNull EditText edRemark, @NonNull LinearLayout expandLayout,
      @NonNull LinearLayout femaleLayout, @NonNull ImageView ivExpand, @NonNull ImageView ivFemale,
      @NonNull ImageView ivMan, @NonNull LinearLayout manLayout, @NonNull StepView stepView,
      @NonNull LayoutWhiteBackBinding titleLayout, @NonNull TextView tvBirthday,
      @NonNull TextView tvCardName, @NonNull TextView tvCity, @NonNull TextView tvDistrict,
      @NonNull TextView tvPhone, @NonNull TextView tvProvince, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.areaLayout = areaLayout;
    this.birthdayLayout = birthdayLayout;
    this.cardLayout = cardLayout;
    this.contentLayout = contentLayout;
    this.edName = edName;
    this.edRemark = edRemark;
    this.expandLayout = expandLayout;
    this.femaleLayout = femaleLayout;
    this.ivExpand = ivExpand;
    this.ivFemale = ivFemale;
    this.ivMan = ivMan;
    this.manLayout = manLayout;
    this.stepView = stepView;
    this.titleLayout = titleLayout;
    this.tvBirthday = tvBirthday;
    this.tvCardName = tvCardName;
    this.tvCity = tvCity;
    this.tvDistrict = tvDistrict;
    this.tvPhone = tvPhone;
    this.tvProvince = tvProvince;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMemberAddNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMemberAddNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to the parent only when asked, so the returned binding wraps
    // the layout root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_member_add_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMemberAddNextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw below with id still set to the
    // missing view. For example, if area_layout through ed_name are found but ed_remark is not,
    // the message names ed_remark even when later ids such as tv_phone are absent too.
    missingId: {
      id = R.id.area_layout;
      LinearLayout areaLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaLayout == null) {
        break missingId;
      }

      id = R.id.birthday_layout;
      LinearLayout birthdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLayout == null) {
        break missingId;
      }

      id = R.id.card_layout;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ed_name;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment.
      // A view under ed_name that is not an EditText throws ClassCastException here instead of a
      // null check failing; the same holds for every typed lookup.
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_remark;
      EditText edRemark = ViewBindings.findChildViewById(rootView, id);
      if (edRemark == null) {
        break missingId;
      }

      id = R.id.expand_layout;
      LinearLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.female_layout;
      LinearLayout femaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (femaleLayout == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_female;
      ImageView ivFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivFemale == null) {
        break missingId;
      }

      id = R.id.iv_man;
      ImageView ivMan = ViewBindings.findChildViewById(rootView, id);
      if (ivMan == null) {
        break missingId;
      }

      id = R.id.man_layout;
      LinearLayout manLayout = ViewBindings.findChildViewById(rootView, id);
      if (manLayout == null) {
        break missingId;
      }

      id = R.id.step_view;
      StepView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Wrapped only after the null check, so a missing include is reported as title_layout. The
      // nested binding is then discarded if any later tv_ lookup fails.
      LayoutWhiteBackBinding binding_titleLayout = LayoutWhiteBackBinding.bind(titleLayout);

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

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_district;
      TextView tvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeeded. The cast needs the root given to bind
      // to be a LinearLayout.
      return new AcMemberAddNextBinding((LinearLayout) rootView, areaLayout, birthdayLayout,
          cardLayout, contentLayout, edName, edRemark, expandLayout, femaleLayout, ivExpand,
          ivFemale, ivMan, manLayout, stepView, binding_titleLayout, tvBirthday, tvCardName, tvCity,
          tvDistrict, tvPhone, tvProvince, tvRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
