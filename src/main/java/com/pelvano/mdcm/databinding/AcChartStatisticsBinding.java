/*
 * Binds the ac_chart_statistics layout, whose root is a LinearLayout, to typed fields. The fields
 * cover a line chart, a guideline, a back image, and text and layout children. inflate builds the
 * tree and passes it to bind, which finds each required child by id and passes them all to the
 * private constructor. If any id is absent, bind throws a NullPointerException naming the first
 * missing id in its lookup order. There are no nested bindings here; every field is a direct view
 * reference.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.pelvano.mdcm.R;

/**
 * Only bind calls the private constructor, so every field of an existing instance refers to a view
 * found in the tree.
 */
public final class AcChartStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required like every other id, so a layout without guideline9 fails bind even though nothing
   * else here uses the guideline.
   */
  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView ivBack;

  /**
   * The chart view from the charting library. This class only finds it and sets no data or styling
   * on it.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvAllOrder;

  @NonNull
  public final TextView tvAllTurnover;

  @NonNull
  public final TextView tvAveOrder;

  @NonNull
  public final TextView tvAveTurnover;

  @NonNull
  public final TextView tvCountTag;

  @NonNull
  public final TextView tvDate1;

  @NonNull
  public final TextView tvDate2;

  @NonNull
  public final TextView tvDate3;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvMaxOrder;

  @NonNull
  public final TextView tvMaxTurnover;

  @NonNull
  public final TextView tvPriceTag;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final LinearLayout type1Layout;

  @NonNull
  public final LinearLayout type2Layout;

  /**
   * Stores the references in parameter order and does no checking; all validation happens in bind.
   */
  private AcChartStatisticsBinding(@NonNull LinearLayout rootView, @NonNull Guideline guideline9,
      @NonNull ImageView ivBack, @NonNull LineChart lineChart, @NonNull LinearLayout topLayout,
      @NonNull TextView tvAllOrder, @NonNull TextView tvAllTurnover, @NonNull TextView tvAveOrder,
      @NonNull TextView tvAveTurnover, @NonNull TextView tvCountTag, @NonNull TextView tvDate1,
      @NonNull TextView tvDate2, @NonNull TextView tvDate3, @NonNull TextView tvEndDate,
      @NonNull TextView tvMaxOrder, @NonNull TextView tvMaxTurnover, @NonNull TextView tvPriceTag,
      @NonNull TextView tvShow, @NonNull TextView tvStartDate, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvUnit, @NonNull LinearLayout type1Layout,
      @NonNull LinearLayout type2Layout) {
    this.rootView = rootView;
    this.guideline9 = guideline9;
    this.ivBack = ivBack;
    this.lineChart = lineChart;
    this.topLayout = topLayout;
    this.tvAllOrder = tvAllOrder;
    this.tvAllTurnover = tvAllTurnover;
    this.tvAveOrder = tvAveOrder;
    this.tvAveTurnover = tvAveTurnover;
    this.tvCountTag = tvCountTag;
    this.tvDate1 = tvDate1;
    this.tvDate2 = tvDate2;
    this.tvDate3 = tvDate3;
    this.tvEndDate = tvEndDate;
    this.tvMaxOrder = tvMaxOrder;
    this.tvMaxTurnover = tvMaxTurnover;
    this.tvPriceTag = tvPriceTag;
    this.tvShow = tvShow;
    this.tvStartDate = tvStartDate;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvUnit = tvUnit;
    this.type1Layout = type1Layout;
    this.type2Layout = type2Layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcChartStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not resolved, and the caller
    // attaches getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcChartStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the layout root; parent, if given, only supplies its
    // layout parameters. attachToParent with a null parent fails at parent.addView below.
    View root = inflater.inflate(R.layout.ac_chart_statistics, parent, false);
    if (attachToParent) {
      // The add happens before bind, so if bind throws, the view remains in parent with no binding
      // returned.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order from guideline9 to type_2_layout and stop at the first id not found
   * among rootView's children.
   */
  @NonNull
  public static AcChartStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.guideline9;
      // The generic lookup result is cast to Guideline on assignment, so a view of another class
      // under this id throws ClassCastException rather than the missing-view error.
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line_chart;
      // The id must belong to a LineChart or a subclass of it, or the implicit cast on this
      // assignment fails.
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_all_order;
      TextView tvAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvAllOrder == null) {
        break missingId;
      }

      id = R.id.tv_all_turnover;
      TextView tvAllTurnover = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTurnover == null) {
        break missingId;
      }

      id = R.id.tv_ave_order;
      TextView tvAveOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvAveOrder == null) {
        break missingId;
      }

      id = R.id.tv_ave_turnover;
      TextView tvAveTurnover = ViewBindings.findChildViewById(rootView, id);
      if (tvAveTurnover == null) {
        break missingId;
      }

      id = R.id.tv_count_tag;
      TextView tvCountTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTag == null) {
        break missingId;
      }

      id = R.id.tv_date_1;
      TextView tvDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate1 == null) {
        break missingId;
      }

      id = R.id.tv_date_2;
      TextView tvDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate2 == null) {
        break missingId;
      }

      id = R.id.tv_date_3;
      TextView tvDate3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate3 == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_max_order;
      TextView tvMaxOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxOrder == null) {
        break missingId;
      }

      id = R.id.tv_max_turnover;
      TextView tvMaxTurnover = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTurnover == null) {
        break missingId;
      }

      id = R.id.tv_price_tag;
      TextView tvPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTag == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.type_1_layout;
      LinearLayout type1Layout = ViewBindings.findChildViewById(rootView, id);
      if (type1Layout == null) {
        break missingId;
      }

      id = R.id.type_2_layout;
      LinearLayout type2Layout = ViewBindings.findChildViewById(rootView, id);
      if (type2Layout == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; the cast runs only after all lookups succeed.
      return new AcChartStatisticsBinding((LinearLayout) rootView, guideline9, ivBack, lineChart,
          topLayout, tvAllOrder, tvAllTurnover, tvAveOrder, tvAveTurnover, tvCountTag, tvDate1,
          tvDate2, tvDate3, tvEndDate, tvMaxOrder, tvMaxTurnover, tvPriceTag, tvShow, tvStartDate,
          tvTitle1, tvTitle2, tvUnit, type1Layout, type2Layout);
    }
    // The message names the first missing id in full, for example "Missing required view with ID:
    // com.pelvano.mdcm:id/tv_unit".
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with tv_date_2 and tv_unit both absent, tv_date_2 is searched first, so it is the
    // id named, and tv_unit is reported only on a later bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
