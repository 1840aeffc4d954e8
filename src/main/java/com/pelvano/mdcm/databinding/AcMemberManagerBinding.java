/*
 * Wraps the member management screen's views in typed references. Both inflate overloads load
 * ac_member_manager and pass the root to bind. bind looks up nine child views, including the
 * search EditText, three ImageViews, the member RecyclerView with its SmartRefreshLayout, the
 * title bar LinearLayout and two TextViews, and passes them to the private constructor. Unlike the
 * sibling screens, this one has no included LayoutWhiteBackBinding, so every field is a plain
 * view. A lookup failure ends bind with a NullPointerException naming the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelvano.mdcm.R;

public final class AcMemberManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchCode;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A LinearLayout found by ID inside this layout itself, not a nested binding, so its children
   * are not exposed as separate fields.
   */
  @NonNull
  public final LinearLayout titleBarLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvSta;

  /**
   * Three ImageView and two TextView parameters share a type, so a swapped argument in the call
   * from bind would compile but attach fields to the wrong views. Keep this order and that call in
   * step.
   */
  private AcMemberManagerBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearchCode,
      @NonNull ImageView imageView5, @NonNull ImageView ivBack, @NonNull ImageView ivClean,
      @NonNull RecyclerView memberList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout titleBarLayout, @NonNull TextView tvAdd, @NonNull TextView tvSta) {
    this.rootView = rootView;
    this.etSearchCode = etSearchCode;
    this.imageView5 = imageView5;
    this.ivBack = ivBack;
    this.ivClean = ivClean;
    this.memberList = memberList;
    this.refreshLayout = refreshLayout;
    this.titleBarLayout = titleBarLayout;
    this.tvAdd = tvAdd;
    this.tvSta = tvSta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMemberManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attaching, leaving the caller to add
    // the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMemberManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout's own root, which bind needs. A
    // true attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.ac_member_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMemberManagerBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Lookups run in ID-name order, and a break leaves id at the failing entry. For example, if
    // imageView5 is absent, id is R.id.imageView5 and later IDs such as iv_back are never checked.
    missingId: {
      id = R.id.et_search_code;
      EditText etSearchCode = ViewBindings.findChildViewById(rootView, id);
      if (etSearchCode == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.member_list;
      RecyclerView memberList = ViewBindings.findChildViewById(rootView, id);
      if (memberList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      LinearLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_sta;
      // This is the last required view. Passing this check is what lets control reach the return
      // instead of the error path after the block.
      TextView tvSta = ViewBindings.findChildViewById(rootView, id);
      if (tvSta == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. A different root type throws a ClassCastException
      // after all nine lookups succeed.
      return new AcMemberManagerBinding((LinearLayout) rootView, etSearchCode, imageView5, ivBack,
          ivClean, memberList, refreshLayout, titleBarLayout, tvAdd, tvSta);
    }
    // getResourceName gives the full name, for example "com.pelvano.mdcm:id/tv_sta", so the failure
    // names the missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException, so callers that handle a layout lacking one of these nine
    // views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
