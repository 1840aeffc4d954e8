/*
 * Binds the df_wifi_area layout to typed fields: inflate builds the view tree and passes its root
 * to bind, which looks up one EditText and two TextViews below that root by id and stores them
 * with the root in a holder whose fields are final. Callers read the public fields and show
 * getRoot, and a layout lacking any of the three ids fails inside bind.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvano.mdcm.R;

public final class DfWifiAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edAreaName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  private DfWifiAreaBinding(@NonNull LinearLayout rootView, @NonNull EditText edAreaName,
      @NonNull TextView tvCancel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.edAreaName = edAreaName;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DfWifiAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfWifiAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's own root, while a given parent
    // still supplies layout parameters. With attachToParent true and a null parent, the addView
    // below throws NullPointerException.
    View root = inflater.inflate(R.layout.df_wifi_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfWifiAreaBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.ed_area_name;
      EditText edAreaName = ViewBindings.findChildViewById(rootView, id);
      if (edAreaName == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new DfWifiAreaBinding((LinearLayout) rootView, edAreaName, tvCancel, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
