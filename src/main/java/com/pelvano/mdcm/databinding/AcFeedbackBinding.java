/*
 * Builds typed references to the views of the ac_feedback layout: a RecyclerView, a
 * SmartRefreshLayout and a title view wrapped as a LayoutWhiteBackBinding. inflate creates the
 * tree from R.layout.ac_feedback and passes its root to bind. bind checks the three ids in order
 * and throws, naming the first one it cannot find.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelvano.mdcm.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class AcFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView feedbackList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the nested binding built from the view found under R.id.title_layout, not that view
   * itself.
   */
  @NonNull
  public final LayoutWhiteBackBinding titleLayout;

  private AcFeedbackBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView feedbackList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LayoutWhiteBackBinding titleLayout) {
    this.rootView = rootView;
    this.feedbackList = feedbackList;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root, which bind needs; parent still
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.ac_feedback, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFeedbackBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // If both feedback_list and title_layout are missing, only feedback_list is reported, since it
    // is checked first.
    missingId: {
      id = R.id.feedback_list;
      RecyclerView feedbackList = ViewBindings.findChildViewById(rootView, id);
      if (feedbackList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // This runs last, so a failure inside the nested bind comes after feedback_list and
      // refresh_layout were already found.
      LayoutWhiteBackBinding binding_titleLayout = LayoutWhiteBackBinding.bind(titleLayout);

      // The cast requires the root to be a LinearLayout; otherwise it throws ClassCastException.
      return new AcFeedbackBinding((LinearLayout) rootView, feedbackList, refreshLayout,
          binding_titleLayout);
    }
    // Thrown as NullPointerException with the resource name, e.g.
    // "com.pelvano.mdcm:id/refresh_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
