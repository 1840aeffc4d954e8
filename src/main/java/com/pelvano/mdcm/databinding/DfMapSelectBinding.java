/*
 * Binds the df_map_select layout: a LinearLayout root holding three TextViews, exposed as tvBd,
 * tvGd and tvTx. inflate creates the views, and bind resolves each id in that order and throws if
 * any is absent, so a constructed holder always has all three.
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

public final class DfMapSelectBinding implements ViewBinding {
  /**
   * Private and final; getRoot is its only accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBd;

  @NonNull
  public final TextView tvGd;

  @NonNull
  public final TextView tvTx;

  private DfMapSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBd,
      @NonNull TextView tvGd, @NonNull TextView tvTx) {
    this.rootView = rootView;
    this.tvBd = tvBd;
    this.tvGd = tvGd;
    this.tvTx = tvTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DfMapSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added as the parent's last child after inflation;
   * parent must then be non-null.
   */
  @NonNull
  public static DfMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.df_map_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfMapSelectBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The three lookups run in turn. Reaching the return means all three were found; any break
    // skips straight to the error path below.
    missingId: {
      id = R.id.tv_bd;
      TextView tvBd = ViewBindings.findChildViewById(rootView, id);
      if (tvBd == null) {
        break missingId;
      }

      id = R.id.tv_gd;
      TextView tvGd = ViewBindings.findChildViewById(rootView, id);
      if (tvGd == null) {
        break missingId;
      }

      id = R.id.tv_tx;
      TextView tvTx = ViewBindings.findChildViewById(rootView, id);
      if (tvTx == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise a ClassCastException
      // is thrown here instead of the missing-view error.
      return new DfMapSelectBinding((LinearLayout) rootView, tvBd, tvGd, tvTx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
