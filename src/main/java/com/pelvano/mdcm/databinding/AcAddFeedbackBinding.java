/*
 * Holds typed references to the feedback screen's views. Both inflate overloads end in bind, which
 * resolves each required id under the root in a fixed order and turns the included title view into
 * a LayoutWhiteBackBinding. It calls the private constructor only after every lookup succeeds, and
 * the first id not found ends the lookups with a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvano.mdcm.R;

/**
 * Binding for R.layout.ac_add_feedback: feedback type row, content, picked images and submit.
 */
public final class AcAddFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final RecyclerView imageList;

  /**
   * Stored as the included layout's own binding rather than a View, so its inner views are reached
   * through it.
   */
  @NonNull
  public final LayoutWhiteBackBinding titleLayout;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final LinearLayout typeLayout;

  private AcAddFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText edContent,
      @NonNull RecyclerView imageList, @NonNull LayoutWhiteBackBinding titleLayout,
      @NonNull TextView tvSubmit, @NonNull TextView tvType, @NonNull LinearLayout typeLayout) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.imageList = imageList;
    this.titleLayout = titleLayout;
    this.tvSubmit = tvSubmit;
    this.tvType = tvType;
    this.typeLayout = typeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcAddFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcAddFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build fitting layout params; addView does the attaching,
    // so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.ac_add_feedback, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcAddFeedbackBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.ed_content;
      // The result is cast to the declared type, so a view with this id of another class throws
      // ClassCastException, not the missing-view exception.
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.image_list;
      RecyclerView imageList = ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // An exception from LayoutWhiteBackBinding.bind leaves here before tv_submit and the later
      // ids are looked up.
      LayoutWhiteBackBinding binding_titleLayout = LayoutWhiteBackBinding.bind(titleLayout);

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.type_layout;
      LinearLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root throws ClassCastException at this cast.
      return new AcAddFeedbackBinding((LinearLayout) rootView, edContent, imageList,
          binding_titleLayout, tvSubmit, tvType, typeLayout);
    }
    // Only the first absent id in lookup order is named: with both ed_content and tv_type missing,
    // the message carries the full resource name of ed_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
