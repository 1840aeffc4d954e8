/*
 * Holds the views of the df_order_tool layout: seven LinearLayout sections and three TextViews
 * under a LinearLayout root. Each inflate overload inflates the layout and calls bind. bind looks
 * up the ten children one at a time and either constructs the holder with all of them or throws
 * for the first id not found. bind may also be used on a root inflated elsewhere, provided it
 * carries the same ids.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvano.mdcm.R;

public final class DfOrderToolBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once by the constructor, so it keeps pointing at the same
   * view for the holder's lifetime.
   */
  @NonNull
  public final LinearLayout changeLayout;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final LinearLayout gjLayout;

  @NonNull
  public final LinearLayout gzkLayout;

  @NonNull
  public final LinearLayout moneyLayout;

  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWay;

  @NonNull
  public final LinearLayout vipLayout;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private DfOrderToolBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout changeLayout,
      @NonNull LinearLayout codeLayout, @NonNull LinearLayout gjLayout,
      @NonNull LinearLayout gzkLayout, @NonNull LinearLayout moneyLayout,
      @NonNull LinearLayout payLayout, @NonNull TextView tvCancel, @NonNull TextView tvTitle,
      @NonNull TextView tvWay, @NonNull LinearLayout vipLayout) {
    this.rootView = rootView;
    this.changeLayout = changeLayout;
    this.codeLayout = codeLayout;
    this.gjLayout = gjLayout;
    this.gzkLayout = gzkLayout;
    this.moneyLayout = moneyLayout;
    this.payLayout = payLayout;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.tvWay = tvWay;
    this.vipLayout = vipLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DfOrderToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false and then calling parent.addView keeps the returned view as
   * the layout's root in both cases. With attachToParent false the root stays detached, and the
   * caller adds it later.
   */
  @NonNull
  public static DfOrderToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.df_order_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfOrderToolBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Ten lookups in field order; ids are resolved only below rootView, not across the whole
    // window.
    missingId: {
      id = R.id.change_layout;
      LinearLayout changeLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeLayout == null) {
        break missingId;
      }

      id = R.id.code_layout;
      LinearLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.gj_layout;
      LinearLayout gjLayout = ViewBindings.findChildViewById(rootView, id);
      if (gjLayout == null) {
        break missingId;
      }

      id = R.id.gzk_layout;
      LinearLayout gzkLayout = ViewBindings.findChildViewById(rootView, id);
      if (gzkLayout == null) {
        break missingId;
      }

      id = R.id.money_layout;
      LinearLayout moneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      LinearLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_way;
      TextView tvWay = ViewBindings.findChildViewById(rootView, id);
      if (tvWay == null) {
        break missingId;
      }

      id = R.id.vip_layout;
      LinearLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      // All ten references are non-null here, matching the @NonNull contract of the fields.
      return new DfOrderToolBinding((LinearLayout) rootView, changeLayout, codeLayout, gjLayout,
          gzkLayout, moneyLayout, payLayout, tvCancel, tvTitle, tvWay, vipLayout);
    }
    // The thrown message ends with the failing id's resource name, so a layout that renames or
    // drops any of the ten ids fails at bind time rather than later with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
