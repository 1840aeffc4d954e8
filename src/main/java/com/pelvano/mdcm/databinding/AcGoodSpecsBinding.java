/*
 * Binds the ac_good_specs layout to a holder of three views found directly and one nested
 * LayoutWhiteBackBinding. bind builds it only once every required id is present under the
 * LinearLayout root.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvano.mdcm.R;

public final class AcGoodSpecsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A second LinearLayout, separate from the private root returned by getRoot.
   */
  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final RecyclerView specList;

  @NonNull
  public final LayoutWhiteBackBinding titleLayout;

  @NonNull
  public final TextView tvSave;

  private AcGoodSpecsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addLayout,
      @NonNull RecyclerView specList, @NonNull LayoutWhiteBackBinding titleLayout,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.specList = specList;
    this.titleLayout = titleLayout;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcGoodSpecsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcGoodSpecsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only shapes the root's layout params. The root is added to the parent below
    // when attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.ac_good_specs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcGoodSpecsBinding bind(@NonNull View rootView) {
    int id;
    // The block is left early on the first null lookup, in the order add_layout, spec_list,
    // title_layout, tv_save. This leaves id set to that view's id for the error message after the
    // block.
    missingId: {
      id = R.id.add_layout;
      LinearLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.spec_list;
      RecyclerView specList = ViewBindings.findChildViewById(rootView, id);
      if (specList == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The found title view is wrapped in its own binding, which is what the titleLayout field
      // stores.
      LayoutWhiteBackBinding binding_titleLayout = LayoutWhiteBackBinding.bind(titleLayout);

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new AcGoodSpecsBinding((LinearLayout) rootView, addLayout, specList,
          binding_titleLayout, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
