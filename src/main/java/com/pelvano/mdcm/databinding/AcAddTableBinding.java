/*
 * Gives typed access to the add-table screen's ten required views. Both inflate overloads finish
 * in bind, which looks up each id under the root from code_layout to tv_scan and turns
 * title_layout into a LayoutWhiteBackBinding on the way. It builds the instance through the
 * private constructor only once all ten are found; the first missing id ends the search with a
 * NullPointerException.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvano.mdcm.R;

/**
 * Binding for R.layout.ac_add_table: table name, area, category and the scanned table code.
 */
public final class AcAddTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final EditText edName;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout scanLayout;

  /**
   * Kept as the included layout's binding, not as a raw View.
   */
  @NonNull
  public final LayoutWhiteBackBinding titleLayout;

  @NonNull
  public final TextView tvAreaSelect;

  @NonNull
  public final TextView tvCategorySelect;

  @NonNull
  public final TextView tvNameBtn;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvScan;

  /**
   * Private, so instances come only from bind, which has checked every argument for null.
   */
  private AcAddTableBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout codeLayout,
      @NonNull EditText edName, @NonNull ImageView ivScan, @NonNull LinearLayout scanLayout,
      @NonNull LayoutWhiteBackBinding titleLayout, @NonNull TextView tvAreaSelect,
      @NonNull TextView tvCategorySelect, @NonNull TextView tvNameBtn, @NonNull TextView tvSave,
      @NonNull TextView tvScan) {
    this.rootView = rootView;
    this.codeLayout = codeLayout;
    this.edName = edName;
    this.ivScan = ivScan;
    this.scanLayout = scanLayout;
    this.titleLayout = titleLayout;
    this.tvAreaSelect = tvAreaSelect;
    this.tvCategorySelect = tvCategorySelect;
    this.tvNameBtn = tvNameBtn;
    this.tvSave = tvSave;
    this.tvScan = tvScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcAddTableBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached, with no layout params made by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcAddTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater fit layout params, while attaching is left to the step
    // below, so bind receives the layout's root itself.
    View root = inflater.inflate(R.layout.ac_add_table, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcAddTableBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.code_layout;
      LinearLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      // The found view is cast to ImageView on assignment, so an iv_scan of another class throws
      // ClassCastException instead of the missing-view exception.
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.scan_layout;
      LinearLayout scanLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // A failure inside LayoutWhiteBackBinding.bind propagates before tv_area_select and the
      // later ids are checked.
      LayoutWhiteBackBinding binding_titleLayout = LayoutWhiteBackBinding.bind(titleLayout);

      id = R.id.tv_area_select;
      TextView tvAreaSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaSelect == null) {
        break missingId;
      }

      id = R.id.tv_category_select;
      TextView tvCategorySelect = ViewBindings.findChildViewById(rootView, id);
      if (tvCategorySelect == null) {
        break missingId;
      }

      id = R.id.tv_name_btn;
      TextView tvNameBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvNameBtn == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      // Argument order must follow the constructor. The five TextViews share a type, so swapping,
      // say, tvSave and tvScan would compile yet bind each to the other's view. The root cast
      // throws ClassCastException unless the layout's root is a LinearLayout.
      return new AcAddTableBinding((LinearLayout) rootView, codeLayout, edName, ivScan, scanLayout,
          binding_titleLayout, tvAreaSelect, tvCategorySelect, tvNameBtn, tvSave, tvScan);
    }
    // Only the first missing id is reported: with scan_layout and tv_save both absent, the message
    // names scan_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
