/*
 * Maps the ac_wifi_manager layout onto typed fields: a RelativeLayout root with a bottom area, a
 * button row, a manager icon and label, a wifi RecyclerView and an included title bar. Both
 * inflate overloads finish in bind, and a root that was inflated elsewhere can go straight to
 * bind. bind resolves the six children in a fixed order, wraps the title bar in a
 * LayoutWhiteBackBinding, and throws on the first missing id, so the private constructor only ever
 * receives found views.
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

import com.pelvano.mdcm.R;

public final class AcWifiManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final ImageView ivManager;

  @NonNull
  public final LayoutWhiteBackBinding titleLayout;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final RecyclerView wifiList;

  private AcWifiManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull LinearLayout btnLayout,
      @NonNull ImageView ivManager, @NonNull LayoutWhiteBackBinding titleLayout,
      @NonNull TextView tvManager, @NonNull RecyclerView wifiList) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnLayout = btnLayout;
    this.ivManager = ivManager;
    this.titleLayout = titleLayout;
    this.tvManager = tvManager;
    this.wifiList = wifiList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the RelativeLayout that bind cast; all the public fields were found under it.
    return rootView;
  }

  @NonNull
  public static AcWifiManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and no attachment, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcWifiManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root and not the parent; attaching is
    // handled below.
    View root = inflater.inflate(R.layout.ac_wifi_manager, parent, false);
    if (attachToParent) {
      // This throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcWifiManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is reassigned before every lookup, so when the block is left it holds the id that
      // failed.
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
      // The generic lookup casts at this assignment, so a view under iv_manager that is not an
      // ImageView throws ClassCastException.
      ImageView ivManager = ViewBindings.findChildViewById(rootView, id);
      if (ivManager == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Fetched as a plain View because it is the root of an included layout that receives its own
      // binding.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested binding is made before tv_manager and wifi_list are checked, and is discarded
      // if either is missing. Its exceptions propagate to the caller.
      LayoutWhiteBackBinding binding_titleLayout = LayoutWhiteBackBinding.bind(titleLayout);

      id = R.id.tv_manager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.wifi_list;
      RecyclerView wifiList = ViewBindings.findChildViewById(rootView, id);
      if (wifiList == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires a RelativeLayout root.
      return new AcWifiManagerBinding((RelativeLayout) rootView, bottomLayout, btnLayout, ivManager,
          binding_titleLayout, tvManager, wifiList);
    }
    // Example: if wifi_list is the only view absent, id equals R.id.wifi_list, and the message
    // ends with a name such as com.pelvano.mdcm:id/wifi_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
