/*
 * Maps the ac_wifi_edit layout onto typed fields: a LinearLayout root with two EditTexts, a save
 * TextView and an included title bar. The inflate overloads inflate the layout unattached,
 * optionally add it to a parent, and then call bind. bind looks up the four children in order and
 * throws on the first one that is absent, so every field of a returned binding is set.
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

public final class AcWifiEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edPass;

  @NonNull
  public final LayoutWhiteBackBinding titleLayout;

  @NonNull
  public final TextView tvSave;

  private AcWifiEditBinding(@NonNull LinearLayout rootView, @NonNull EditText edName,
      @NonNull EditText edPass, @NonNull LayoutWhiteBackBinding titleLayout,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.edName = edName;
    this.edPass = edPass;
    this.titleLayout = titleLayout;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the LinearLayout cast and stored by bind.
    return rootView;
  }

  @NonNull
  public static AcWifiEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcWifiEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off so that the inflater returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.ac_wifi_edit, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcWifiEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow the order written; the id is set first so that a failed lookup leaves it
      // available for the error.
      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_pass;
      EditText edPass = ViewBindings.findChildViewById(rootView, id);
      if (edPass == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // The include's root is found as a plain View and then wrapped by the nested binding.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Built before tv_save is checked, so it is discarded if tv_save is missing; exceptions from
      // the nested bind are not caught.
      LayoutWhiteBackBinding binding_titleLayout = LayoutWhiteBackBinding.bind(titleLayout);

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new AcWifiEditBinding((LinearLayout) rootView, edName, edPass, binding_titleLayout,
          tvSave);
    }
    // Example: if ed_name is found but ed_pass is not, the message names a resource such as
    // com.pelvano.mdcm:id/ed_pass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
