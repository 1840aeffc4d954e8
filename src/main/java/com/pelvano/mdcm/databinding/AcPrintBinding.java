/*
 * Gives typed access to the ac_print layout. Both inflate methods build the view tree and hand its
 * root to bind, which looks up the print_list RecyclerView and the title_layout subtree and only
 * then constructs the binding. Both fields are final, so an instance is fixed once built, and a
 * missing view makes bind throw instead of returning.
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

public final class AcPrintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView printList;

  @NonNull
  public final LayoutWhiteBackBinding titleLayout;

  private AcPrintBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView printList,
      @NonNull LayoutWhiteBackBinding titleLayout) {
    this.rootView = rootView;
    this.printList = printList;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies LayoutParams; passing attachToParent true
    // needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.ac_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcPrintBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.print_list;
      RecyclerView printList = ViewBindings.findChildViewById(rootView, id);
      if (printList == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutWhiteBackBinding binding_titleLayout = LayoutWhiteBackBinding.bind(titleLayout);

      // Both lookups succeeded at this point; the root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new AcPrintBinding((LinearLayout) rootView, printList, binding_titleLayout);
    }
    // Turns the id of the first missing view into its full resource name for the message;
    // print_list is checked before title_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
