/*
 * Wraps the member score-history screen's views in typed references. inflate loads
 * ac_member_history_score and passes the root to bind, which finds the SmartRefreshLayout, the
 * score RecyclerView and the included title bar, in that order, before building the instance. A
 * missing view ends bind with a NullPointerException naming the first absent ID.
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

public final class AcMemberHistoryScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView scoreList;

  @NonNull
  public final LayoutWhiteBackBinding titleLayout;

  private AcMemberHistoryScoreBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView scoreList,
      @NonNull LayoutWhiteBackBinding titleLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.scoreList = scoreList;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMemberHistoryScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no LayoutParams from a container, and
    // the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMemberHistoryScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself is bound. When attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.ac_member_history_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMemberHistoryScoreBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Here refresh_layout is checked before score_list. If both are missing, the message names
    // refresh_layout, and score_list is reported only once that one exists.
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.score_list;
      RecyclerView scoreList = ViewBindings.findChildViewById(rootView, id);
      if (scoreList == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title bar View is replaced by its nested binding, so the field exposes that bar's
      // inner views rather than the bare included root.
      LayoutWhiteBackBinding binding_titleLayout = LayoutWhiteBackBinding.bind(titleLayout);

      // The cast requires a LinearLayout root, or a ClassCastException follows even after every
      // child was found.
      return new AcMemberHistoryScoreBinding((LinearLayout) rootView, refreshLayout, scoreList,
          binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
