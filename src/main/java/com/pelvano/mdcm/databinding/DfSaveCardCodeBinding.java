/*
 * Turns the df_save_card_code layout into a LinearLayout root with a tv_save TextView and a
 * VipCardTableView found under id vip_table_view. bind looks the two children up in a fixed order
 * and either builds the binding or, on the first miss, throws a NullPointerException naming that
 * id. The inflate overloads only produce the root view and then defer to bind.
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
import com.pelvano.mdcm.view.VipCardTableView;

public final class DfSaveCardCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final VipCardTableView vipTableView;

  private DfSaveCardCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSave,
      @NonNull VipCardTableView vipTableView) {
    this.rootView = rootView;
    this.tvSave = tvSave;
    this.vipTableView = vipTableView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DfSaveCardCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfSaveCardCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root that bind expects; attaching,
    // if asked, happens on the next lines.
    View root = inflater.inflate(R.layout.df_save_card_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfSaveCardCodeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so after a break it still holds the id that failed;
      // for example, a present tv_save and an absent vip_table_view reports vip_table_view.
      id = R.id.vip_table_view;
      VipCardTableView vipTableView = ViewBindings.findChildViewById(rootView, id);
      if (vipTableView == null) {
        break missingId;
      }

      return new DfSaveCardCodeBinding((LinearLayout) rootView, tvSave, vipTableView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
