/*
 * Maps the ac_wifi_code layout onto typed fields: a RelativeLayout root with a bottom area, a
 * button row, a code RecyclerView inside a SmartRefreshLayout field, and an included title bar.
 * Inflation goes through the inflate overloads, which never let the inflater attach and then hand
 * the root to bind. bind finds the five children in a fixed order and fails fast with the resource
 * name of the first one missing, so a constructed instance always holds all five views.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelvano.mdcm.R;

public final class AcWifiCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final RecyclerView codeList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LayoutWhiteBackBinding titleLayout;

  private AcWifiCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull LinearLayout btnLayout,
      @NonNull RecyclerView codeList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LayoutWhiteBackBinding titleLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnLayout = btnLayout;
    this.codeList = codeList;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same RelativeLayout that bind received and cast; it is returned as is.
    return rootView;
  }

  @NonNull
  public static AcWifiCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-generated layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcWifiCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout root, which is what
    // bind expects to receive.
    View root = inflater.inflate(R.layout.ac_wifi_code, parent, false);
    if (attachToParent) {
      // Here parent must be non-null; otherwise this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcWifiCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break always leaves the failing id behind for the
      // message.
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.code_list;
      RecyclerView codeList = ViewBindings.findChildViewById(rootView, id);
      if (codeList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The result is cast to SmartRefreshLayout at this assignment, so any other view class under
      // this id throws ClassCastException.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // title_layout is the root of an included layout; it is wrapped by the nested binding on the
      // next line rather than stored directly.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested bind may throw its own exception, which is not caught here.
      LayoutWhiteBackBinding binding_titleLayout = LayoutWhiteBackBinding.bind(titleLayout);

      // Reached only when no lookup broke out. The cast requires the root to be a RelativeLayout.
      return new AcWifiCodeBinding((RelativeLayout) rootView, bottomLayout, btnLayout, codeList,
          refreshLayout, binding_titleLayout);
    }
    // Example: with code_list absent, id still equals R.id.code_list, and getResourceName turns it
    // into a name such as com.pelvano.mdcm:id/code_list for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
