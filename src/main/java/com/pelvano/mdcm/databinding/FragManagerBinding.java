/*
 * Binds the frag_manager layout, whose root is a ConstraintLayout, to fourteen typed fields: a
 * nested ConstraintLayout, two Guidelines, three ImageViews, two LinearLayouts, a RecyclerView and
 * five TextViews. inflate builds the tree and passes its root to bind, which must find every one
 * of those children by id before it constructs the holder. Callers show getRoot and update the
 * texts, images and list through the public fields, which stay bound to the same views for the
 * holder's lifetime. Renaming or removing any of these ids in the layout makes bind throw on first
 * use.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvano.mdcm.R;

public final class FragManagerBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it, and getRoot returns this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout flOrderSecond;

  /**
   * Guidelines are found like any other child, so removing either guideline from the layout also
   * makes bind fail.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivBusiness;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivNotRead;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RecyclerView managerList;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView tvBusiness;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderNum;

  /**
   * Fifteen parameters in the same order as the lookups in bind. Several share a type, so two
   * swapped arguments of the same type would still compile yet bind the wrong views.
   */
  private FragManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flOrderSecond, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull ImageView ivBusiness, @NonNull ImageView ivMsg,
      @NonNull ImageView ivNotRead, @NonNull LinearLayout linearLayout10,
      @NonNull LinearLayout linearLayout4, @NonNull RecyclerView managerList,
      @NonNull TextView textView11, @NonNull TextView textView13, @NonNull TextView tvBusiness,
      @NonNull TextView tvMoney, @NonNull TextView tvOrderNum) {
    this.rootView = rootView;
    this.flOrderSecond = flOrderSecond;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.ivBusiness = ivBusiness;
    this.ivMsg = ivMsg;
    this.ivNotRead = ivNotRead;
    this.linearLayout10 = linearLayout10;
    this.linearLayout4 = linearLayout4;
    this.managerList = managerList;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.tvBusiness = tvBusiness;
    this.tvMoney = tvMoney;
    this.tvOrderNum = tvOrderNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from its XML attributes and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added after inflation by addView, and a null parent at
    // that point throws NullPointerException.
    View root = inflater.inflate(R.layout.frag_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Fourteen lookups run in the order written, which is alphabetical by id. For example, if
    // manager_list is missing, the eight lookups before it have succeeded, id holds
    // R.id.manager_list, and the five TextView lookups after it are skipped.
    missingId: {
      id = R.id.fl_order_second;
      ConstraintLayout flOrderSecond = ViewBindings.findChildViewById(rootView, id);
      if (flOrderSecond == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_business;
      ImageView ivBusiness = ViewBindings.findChildViewById(rootView, id);
      if (ivBusiness == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_not_read;
      ImageView ivNotRead = ViewBindings.findChildViewById(rootView, id);
      if (ivNotRead == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.manager_list;
      RecyclerView managerList = ViewBindings.findChildViewById(rootView, id);
      if (managerList == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.tv_business;
      TextView tvBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvBusiness == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException, even when all
      // fourteen children were found.
      return new FragManagerBinding((ConstraintLayout) rootView, flOrderSecond, guideline,
          guideline2, ivBusiness, ivMsg, ivNotRead, linearLayout10, linearLayout4, managerList,
          textView11, textView13, tvBusiness, tvMoney, tvOrderNum);
    }
    // Reached only via a break. The message carries the resource name of the id that failed, so it
    // identifies the first missing view, not all of them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
