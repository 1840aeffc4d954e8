/*
 * Wraps the views of the ac_product_analysis layout in typed final fields so callers can reach
 * them without repeated lookups. A binding comes either from inflate, which inflates the layout
 * and passes the new root to bind, or from calling bind on a root that already exists. bind looks
 * up twelve views by id and wraps the title_layout view in its own LayoutWhiteBackBinding. Only
 * after all of that does it build the instance, so every public field is non-null once a binding
 * exists. If any id is absent, no binding is created and a NullPointerException naming that id is
 * thrown.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvano.mdcm.R;

public final class AcProductAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final ImageView ivAsc;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final LinearLayout sortLayout;

  @NonNull
  public final TextView textView31;

  /**
   * Holds the nested title layout's binding rather than its root View, so the title's child views
   * are reached through this object.
   */
  @NonNull
  public final LayoutWhiteBackBinding titleLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvOrderNum;

  /**
   * Private, so instances come only from bind, after every view passed here has been found under
   * the same root.
   */
  private AcProductAnalysisBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView goodsList,
      @NonNull ImageView ivAsc, @NonNull LinearLayout selectLayout,
      @NonNull LinearLayout sortLayout, @NonNull TextView textView31,
      @NonNull LayoutWhiteBackBinding titleLayout, @NonNull TextView tvDate, @NonNull TextView tvLast,
      @NonNull TextView tvLook, @NonNull TextView tvMoney, @NonNull TextView tvNext,
      @NonNull TextView tvOrderNum) {
    this.rootView = rootView;
    this.goodsList = goodsList;
    this.ivAsc = ivAsc;
    this.selectLayout = selectLayout;
    this.sortLayout = sortLayout;
    this.textView31 = textView31;
    this.titleLayout = titleLayout;
    this.tvDate = tvDate;
    this.tvLast = tvLast;
    this.tvLook = tvLook;
    this.tvMoney = tvMoney;
    this.tvNext = tvNext;
    this.tvOrderNum = tvOrderNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcProductAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no container supplies layout params for the root, and the
    // returned view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcProductAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested. The parent can still
    // supply layout params for the root, and inflate returns the layout's own root instead of the
    // parent. The attach is then done explicitly below.
    View root = inflater.inflate(R.layout.ac_product_analysis, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcProductAnalysisBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before the lookup, so a break out of this labeled block leaves id
    // naming the first missing view, and no later lookups run. For example, if tv_last is absent,
    // goods_list through tv_date have already been found and id equals R.id.tv_last when control
    // reaches the throw.
    missingId: {
      id = R.id.goods_list;
      RecyclerView goodsList = ViewBindings.findChildViewById(rootView, id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.iv_asc;
      ImageView ivAsc = ViewBindings.findChildViewById(rootView, id);
      if (ivAsc == null) {
        break missingId;
      }

      id = R.id.select_layout;
      LinearLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.sort_layout;
      LinearLayout sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested binding is created only once its root view is found; any exception from
      // LayoutWhiteBackBinding.bind leaves this method before tv_date and later views are looked
      // up.
      LayoutWhiteBackBinding binding_titleLayout = LayoutWhiteBackBinding.bind(titleLayout);

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Any other root type
      // fails here with ClassCastException, after every lookup has succeeded.
      return new AcProductAnalysisBinding((LinearLayout) rootView, goodsList, ivAsc, selectLayout,
          sortLayout, textView31, binding_titleLayout, tvDate, tvLast, tvLook, tvMoney, tvNext,
          tvOrderNum);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
