/*
 * Maps the ac_wifi_area_edit layout onto typed final fields: a LinearLayout root holding two add
 * rows, a text field, two RecyclerViews and an included title bar. Both inflate overloads end in
 * bind, and a root that was inflated elsewhere can be passed straight to bind. bind finds every
 * required child before the private constructor runs, so an instance exists only when all six
 * views were found. The title bar is handed over wrapped in its own LayoutWhiteBackBinding rather
 * than as a bare view.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvano.mdcm.R;

public final class AcWifiAreaEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addCodeLayout;

  @NonNull
  public final LinearLayout addWifiLayout;

  @NonNull
  public final RecyclerView codeList;

  @NonNull
  public final EditText etShopTableName;

  @NonNull
  public final LayoutWhiteBackBinding titleLayout;

  @NonNull
  public final RecyclerView wifiList;

  private AcWifiAreaEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addCodeLayout, @NonNull LinearLayout addWifiLayout,
      @NonNull RecyclerView codeList, @NonNull EditText etShopTableName,
      @NonNull LayoutWhiteBackBinding titleLayout, @NonNull RecyclerView wifiList) {
    this.rootView = rootView;
    this.addCodeLayout = addCodeLayout;
    this.addWifiLayout = addWifiLayout;
    this.codeList = codeList;
    this.etShopTableName = etShopTableName;
    this.titleLayout = titleLayout;
    this.wifiList = wifiList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the LinearLayout that bind cast and stored; every public field was found beneath it.
    return rootView;
  }

  @NonNull
  public static AcWifiAreaEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcWifiAreaEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. With attachment it would return the parent instead of
    // the layout's root, and bind needs the root itself, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.ac_wifi_area_edit, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws a NullPointerException here, before any binding
      // exists.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcWifiAreaEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Views are looked up in the order written. Each result is cast to the declared type at the
      // assignment, so a view of another class under that id throws ClassCastException.
      id = R.id.add_code_layout;
      LinearLayout addCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (addCodeLayout == null) {
        break missingId;
      }

      id = R.id.add_wifi_layout;
      LinearLayout addWifiLayout = ViewBindings.findChildViewById(rootView, id);
      if (addWifiLayout == null) {
        break missingId;
      }

      id = R.id.code_list;
      RecyclerView codeList = ViewBindings.findChildViewById(rootView, id);
      if (codeList == null) {
        break missingId;
      }

      id = R.id.et_shop_table_name;
      EditText etShopTableName = ViewBindings.findChildViewById(rootView, id);
      if (etShopTableName == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // title_layout is fetched as a plain View because it is the root of an included layout,
      // which is given its own binding next.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Any exception from the nested bind is not caught here. The nested binding is built before
      // wifi_list is checked, so it is discarded if that view turns out to be missing.
      LayoutWhiteBackBinding binding_titleLayout = LayoutWhiteBackBinding.bind(titleLayout);

      id = R.id.wifi_list;
      RecyclerView wifiList = ViewBindings.findChildViewById(rootView, id);
      if (wifiList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new AcWifiAreaEditBinding((LinearLayout) rootView, addCodeLayout, addWifiLayout,
          codeList, etShopTableName, binding_titleLayout, wifiList);
    }
    // Example: if add_code_layout is present but add_wifi_layout is absent, id still holds
    // R.id.add_wifi_layout when the block is left, and the message names a resource such as
    // com.pelvano.mdcm:id/add_wifi_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
