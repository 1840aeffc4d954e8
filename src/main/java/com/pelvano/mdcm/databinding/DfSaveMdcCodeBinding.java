/*
 * Turns the df_save_mdc_code layout into a LinearLayout root with a tv_save TextView and an
 * MDCCodeView looked up by id vip_table_view and stored in the field of the same name. Inflation
 * and lookup follow one path: inflate builds the root, and bind resolves the children in order and
 * throws a NullPointerException naming the first missing id.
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
import com.pelvano.mdcm.view.MDCCodeView;

public final class DfSaveMdcCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSave;

  /**
   * Typed as MDCCodeView; bound from id vip_table_view.
   */
  @NonNull
  public final MDCCodeView vipTableView;

  private DfSaveMdcCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSave,
      @NonNull MDCCodeView vipTableView) {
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
  public static DfSaveMdcCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfSaveMdcCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root layout params from parent and
    // still returns the root rather than parent.
    View root = inflater.inflate(R.layout.df_save_mdc_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfSaveMdcCodeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.vip_table_view;
      MDCCodeView vipTableView = ViewBindings.findChildViewById(rootView, id);
      if (vipTableView == null) {
        break missingId;
      }

      // Reached only when both lookups found a view, so every field is non-null as annotated.
      return new DfSaveMdcCodeBinding((LinearLayout) rootView, tvSave, vipTableView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
