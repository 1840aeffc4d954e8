/*
 * Binds the ac_market_statistics layout, a LinearLayout root holding a refresh layout, a recycler
 * list and an included title block. Both inflate overloads end in bind, which looks up the three
 * ids in order and throws a NullPointerException naming the first one that is absent. The title
 * block is wrapped in its own LayoutWhiteBackBinding, so its children are reached through
 * titleLayout.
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

public final class AcMarketStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView statisticsList;

  /**
   * A nested binding rather than a raw view, built around the view found under title_layout.
   */
  @NonNull
  public final LayoutWhiteBackBinding titleLayout;

  private AcMarketStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView statisticsList,
      @NonNull LayoutWhiteBackBinding titleLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.statisticsList = statisticsList;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMarketStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMarketStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to the parent only when asked, so the binding always wraps the
    // layout root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_market_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMarketStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.statistics_list;
      RecyclerView statisticsList = ViewBindings.findChildViewById(rootView, id);
      if (statisticsList == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // The included block is found as a plain View and wrapped only after its null check, so a
      // missing include is still reported as title_layout.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutWhiteBackBinding binding_titleLayout = LayoutWhiteBackBinding.bind(titleLayout);

      // The cast needs the root given to bind to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new AcMarketStatisticsBinding((LinearLayout) rootView, refreshLayout, statisticsList,
          binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
