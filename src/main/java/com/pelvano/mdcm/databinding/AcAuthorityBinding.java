/*
 * Gives typed access to the staff-permission screen's views. inflate passes the root to bind,
 * which finds staff_list and then title_layout, wrapping the latter in a LayoutWhiteBackBinding.
 * It returns an instance only when both exist; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvano.mdcm.R;

/**
 * Binding for R.layout.ac_authority: the staff list with each worker's permissions.
 */
public final class AcAuthorityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView staffList;

  /**
   * Holds the nested binding of the included title layout rather than its View.
   */
  @NonNull
  public final LayoutWhiteBackBinding titleLayout;

  private AcAuthorityBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView staffList,
      @NonNull LayoutWhiteBackBinding titleLayout) {
    this.rootView = rootView;
    this.staffList = staffList;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcAuthorityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcAuthorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent only for layout params; the next step does the attaching.
    View root = inflater.inflate(R.layout.ac_authority, parent, false);
    // When true, the parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcAuthorityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.staff_list;
      RecyclerView staffList = ViewBindings.findChildViewById(rootView, id);
      if (staffList == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutWhiteBackBinding binding_titleLayout = LayoutWhiteBackBinding.bind(titleLayout);

      // Throws ClassCastException unless the layout's root is a LinearLayout.
      return new AcAuthorityBinding((LinearLayout) rootView, staffList, binding_titleLayout);
    }
    // With staff_list missing, title_layout is never looked up and the message names staff_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
