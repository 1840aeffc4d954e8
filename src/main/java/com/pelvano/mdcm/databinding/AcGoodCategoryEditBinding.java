/*
 * Holds typed references to the ac_good_category_edit layout: a LinearLayout root, two EditTexts,
 * an ImageView, a TextView, and a nested LayoutWhiteBackBinding for the view with ID title_layout.
 * inflate produces the view tree and hands it to bind. bind finds each child by ID, wraps the
 * title_layout view in its own binding, and only then builds the instance through the private
 * constructor.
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

public final class AcGoodCategoryEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edNumber;

  @NonNull
  public final ImageView ivImage;

  /**
   * This is a binding rather than a view: it wraps the title_layout subtree, so the views inside
   * that subtree are reached through it.
   */
  @NonNull
  public final LayoutWhiteBackBinding titleLayout;

  @NonNull
  public final TextView tvDelete;

  private AcGoodCategoryEditBinding(@NonNull LinearLayout rootView, @NonNull EditText edName,
      @NonNull EditText edNumber, @NonNull ImageView ivImage,
      @NonNull LayoutWhiteBackBinding titleLayout, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.edName = edName;
    this.edNumber = edNumber;
    this.ivImage = ivImage;
    this.titleLayout = titleLayout;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcGoodCategoryEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcGoodCategoryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that parent only supplies layout params; when attachToParent is true
    // the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_good_category_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcGoodCategoryEditBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_number;
      EditText edNumber = ViewBindings.findChildViewById(rootView, id);
      if (edNumber == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // The view is kept as a plain View because it is only handed on to
      // LayoutWhiteBackBinding.bind.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // This runs before tv_delete is checked, so anything LayoutWhiteBackBinding.bind throws
      // surfaces ahead of a missing tv_delete.
      LayoutWhiteBackBinding binding_titleLayout = LayoutWhiteBackBinding.bind(titleLayout);

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's root element to be one.
      return new AcGoodCategoryEditBinding((LinearLayout) rootView, edName, edNumber, ivImage,
          binding_titleLayout, tvDelete);
    }
    // If only iv_image is absent, id is R.id.iv_image at the break and the exception message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
