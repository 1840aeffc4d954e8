/*
 * Wraps the views of the frag_table layout in one object whose root is a ConstraintLayout with six
 * required children. inflate builds the layout, optionally adds it to a parent, and passes the
 * root to bind. bind resolves each child id in turn and builds the instance only if all of them
 * exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelvano.mdcm.R;

public final class FragTableBinding implements ViewBinding {
  /**
   * Layout root; bind casts it to ConstraintLayout, so this binding only fits layouts whose root
   * is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flOrderSecond;

  /**
   * Both Guideline ids are required like ordinary views, so removing either from the layout makes
   * bind throw even though a guideline only positions other views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView tableList;

  private FragTableBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flOrderSecond,
      @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull LinearLayout linearLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView tableList) {
    this.rootView = rootView;
    this.flOrderSecond = flOrderSecond;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.linearLayout = linearLayout;
    this.refreshLayout = refreshLayout;
    this.tableList = tableList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root rather than parent; parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.frag_table, parent, false);
    // true with a null parent throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragTableBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the exception.
    int id;
    // Any break leaves the block and reaches the exception code; only a full set of six lookups
    // reaches the return inside.
    missingId: {
      id = R.id.fl_order_second;
      FrameLayout flOrderSecond = ViewBindings.findChildViewById(rootView, id);
      if (flOrderSecond == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.table_list;
      RecyclerView tableList = ViewBindings.findChildViewById(rootView, id);
      if (tableList == null) {
        break missingId;
      }

      // All six children are non-null here, so every field of the new instance is set.
      return new FragTableBinding((ConstraintLayout) rootView, flOrderSecond, guideline, guideline2,
          linearLayout, refreshLayout, tableList);
    }
    // For example, if fl_order_second and guideline resolve but guideline2 does not, id holds
    // guideline2 and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
