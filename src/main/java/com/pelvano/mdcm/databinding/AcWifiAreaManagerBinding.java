/*
 * Maps the ac_wifi_area_manager layout onto typed fields: a RelativeLayout root with a bottom
 * area, a button row, a manager icon and label, a SmartRefreshLayout, a table RecyclerView and an
 * included title bar. The inflate overloads inflate the layout without attaching it, optionally
 * add it to a parent, and then delegate to bind. bind checks seven child ids in a fixed order and
 * either builds the binding with all of them or throws on the first one that is absent. The title
 * bar is exposed as a nested LayoutWhiteBackBinding.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelvano.mdcm.R;

public final class AcWifiAreaManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final ImageView ivManager;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView tableList;

  @NonNull
  public final LayoutWhiteBackBinding titleLayout;

  @NonNull
  public final TextView tvManager;

  private AcWifiAreaManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull LinearLayout btnLayout,
      @NonNull ImageView ivManager, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView tableList, @NonNull LayoutWhiteBackBinding titleLayout,
      @NonNull TextView tvManager) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnLayout = btnLayout;
    this.ivManager = ivManager;
    this.refreshLayout = refreshLayout;
    this.tableList = tableList;
    this.titleLayout = titleLayout;
    this.tvManager = tvManager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The root's type is RelativeLayout because bind casts the supplied view to that class.
    return rootView;
  }

  @NonNull
  public static AcWifiAreaManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcWifiAreaManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so the value returned here is always the layout's
    // own root and never the parent.
    View root = inflater.inflate(R.layout.ac_wifi_area_manager, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcWifiAreaManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The checks run in the order written, and id is reassigned before each one so that it
      // always names the view currently being checked.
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

      id = R.id.iv_manager;
      ImageView ivManager = ViewBindings.findChildViewById(rootView, id);
      if (ivManager == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The generic lookup casts to SmartRefreshLayout at this assignment, so a different view
      // class under refresh_layout throws ClassCastException rather than returning null.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.table_list;
      RecyclerView tableList = ViewBindings.findChildViewById(rootView, id);
      if (tableList == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // The include's root is taken as a plain View here and is then passed to the nested
      // binding's own bind.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Exceptions from the nested bind propagate unchanged. If tv_manager is missing afterwards,
      // this nested binding is built and then discarded.
      LayoutWhiteBackBinding binding_titleLayout = LayoutWhiteBackBinding.bind(titleLayout);

      id = R.id.tv_manager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast fails with ClassCastException if
      // the root is not a RelativeLayout.
      return new AcWifiAreaManagerBinding((RelativeLayout) rootView, bottomLayout, btnLayout,
          ivManager, refreshLayout, tableList, binding_titleLayout, tvManager);
    }
    // Example: if every view down to iv_manager is found but refresh_layout is not, id holds
    // R.id.refresh_layout, and the message ends with a name such as
    // com.pelvano.mdcm:id/refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
