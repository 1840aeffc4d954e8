/*
 * Binds the ac_market_statistics_screen layout: a refresh layout, a recycler list, four text views
 * and an included title block under a LinearLayout root. Both inflate overloads end in bind, which
 * looks up the seven ids in alphabetical order and throws a NullPointerException naming the first
 * one that is absent. The title block is wrapped in a LayoutRedBackBinding held in titleLayout.
 * The returned object keeps the found views in final fields set once by the private constructor.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelvano.mdcm.R;

public final class AcMarketStatisticsScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView statisticsList;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView3;

  /**
   * A nested binding around the included title view, not the view itself.
   */
  @NonNull
  public final LayoutRedBackBinding titleLayout;

  @NonNull
  public final TextView tvAllCount;

  @NonNull
  public final TextView tvAllPrice;

  private AcMarketStatisticsScreenBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView statisticsList,
      @NonNull TextView textView1, @NonNull TextView textView3,
      @NonNull LayoutRedBackBinding titleLayout, @NonNull TextView tvAllCount,
      @NonNull TextView tvAllPrice) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.statisticsList = statisticsList;
    this.textView1 = textView1;
    this.textView3 = textView3;
    this.titleLayout = titleLayout;
    this.tvAllCount = tvAllCount;
    this.tvAllPrice = tvAllPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMarketStatisticsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMarketStatisticsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to the parent only on request, so the returned binding wraps
    // the layout root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_market_statistics_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMarketStatisticsScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookup order decides which id is named when several are missing. For example, with
    // textView3 and tv_all_price both absent, the break at textView3 leaves id set to it, and
    // tv_all_price is never reached.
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

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as title_layout is found, before tv_all_count and
      // tv_all_price are checked. If either of those is then missing, it is dropped when the
      // method throws.
      LayoutRedBackBinding binding_titleLayout = LayoutRedBackBinding.bind(titleLayout);

      id = R.id.tv_all_count;
      TextView tvAllCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCount == null) {
        break missingId;
      }

      id = R.id.tv_all_price;
      TextView tvAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPrice == null) {
        break missingId;
      }

      // Reached only once all seven lookups succeeded. The cast needs the root to be a
      // LinearLayout, or ClassCastException is thrown.
      return new AcMarketStatisticsScreenBinding((LinearLayout) rootView, refreshLayout,
          statisticsList, textView1, textView3, binding_titleLayout, tvAllCount, tvAllPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
