/*
 * Turns the df_save_wifi_code layout into a LinearLayout root with two TextViews, tv_code and
 * tv_save, and a WifiCodeView under id vip_table_view. bind resolves the three children in the
 * order tv_code, tv_save, vip_table_view and stops at the first one that is absent, throwing a
 * NullPointerException whose message names it. The inflate overloads only create the view tree and
 * pass its root to bind.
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
import com.pelvano.mdcm.view.WifiCodeView;

public final class DfSaveWifiCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvSave;

  /**
   * Typed as WifiCodeView and bound from id vip_table_view.
   */
  @NonNull
  public final WifiCodeView vipTableView;

  private DfSaveWifiCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCode,
      @NonNull TextView tvSave, @NonNull WifiCodeView vipTableView) {
    this.rootView = rootView;
    this.tvCode = tvCode;
    this.tvSave = tvSave;
    this.vipTableView = vipTableView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DfSaveWifiCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfSaveWifiCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the new root instead of parent; if it
    // returned parent, bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.df_save_wifi_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfSaveWifiCodeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.vip_table_view;
      WifiCodeView vipTableView = ViewBindings.findChildViewById(rootView, id);
      if (vipTableView == null) {
        break missingId;
      }

      return new DfSaveWifiCodeBinding((LinearLayout) rootView, tvCode, tvSave, vipTableView);
    }
    // A failed lookup of tv_save, for instance, leaves id at R.id.tv_save, so the message ends
    // with id/tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
