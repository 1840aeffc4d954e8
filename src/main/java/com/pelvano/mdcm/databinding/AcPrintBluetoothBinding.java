/*
 * Binds the five required children of the ac_print_bluetooth layout into final fields: a
 * RecyclerView, a ProgressBar, a search LinearLayout, the title_layout subtree and a TextView.
 * Callers either use inflate, which builds the tree from R.layout.ac_print_bluetooth and passes
 * the root to bind, or call bind directly on an existing root. bind checks the ids in a fixed
 * order and throws on the first one not found, so a returned binding never holds a null view.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvano.mdcm.R;

public final class AcPrintBluetoothBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView printList;

  /**
   * Must be a ProgressBar in the layout; bind assigns the lookup result to a ProgressBar local, so
   * another view type fails there with ClassCastException.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LayoutWhiteBackBinding titleLayout;

  @NonNull
  public final TextView tvRemind;

  private AcPrintBluetoothBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView printList, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout searchLayout, @NonNull LayoutWhiteBackBinding titleLayout,
      @NonNull TextView tvRemind) {
    this.rootView = rootView;
    this.printList = printList;
    this.progressBar = progressBar;
    this.searchLayout = searchLayout;
    this.titleLayout = titleLayout;
    this.tvRemind = tvRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcPrintBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcPrintBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_print_bluetooth, parent, false);
    // With a null parent, passing true fails at addView, because the inflate call above never
    // attaches the view itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcPrintBluetoothBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.print_list;
      RecyclerView printList = ViewBindings.findChildViewById(rootView, id);
      if (printList == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Wraps the included title view before tv_remind is looked up, so the title binding is
      // already built even if tv_remind then turns out to be missing.
      LayoutWhiteBackBinding binding_titleLayout = LayoutWhiteBackBinding.bind(titleLayout);

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      return new AcPrintBluetoothBinding((LinearLayout) rootView, printList, progressBar,
          searchLayout, binding_titleLayout, tvRemind);
    }
    // Example: if print_list, progress_bar and search_layout are found but title_layout is not, id
    // is R.id.title_layout here and the message ends with id/title_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
