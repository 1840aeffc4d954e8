/*
 * Binds the ac_table layout, whose RelativeLayout root contains two RecyclerViews, a
 * SmartRefreshLayout, three containers and a title view wrapped in LayoutWhiteBackBinding.
 * Inflation always ends in bind. bind finds the 7 required children by id in order and returns a
 * binding only when none is null; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelvano.mdcm.R;

public final class AcTableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addTableLayout;

  @NonNull
  public final RelativeLayout antoLayout;

  @NonNull
  public final RecyclerView areaList;

  @NonNull
  public final LinearLayout bottomLinear;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView tableList;

  @NonNull
  public final LayoutWhiteBackBinding titleLayout;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the body only
   * stores the references.
   */
  private AcTableBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout addTableLayout,
      @NonNull RelativeLayout antoLayout, @NonNull RecyclerView areaList,
      @NonNull LinearLayout bottomLinear, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView tableList, @NonNull LayoutWhiteBackBinding titleLayout) {
    this.rootView = rootView;
    this.addTableLayout = addTableLayout;
    this.antoLayout = antoLayout;
    this.areaList = areaList;
    this.bottomLinear = bottomLinear;
    this.refreshLayout = refreshLayout;
    this.tableList = tableList;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false; otherwise addView on it throws
   * NullPointerException.
   */
  @NonNull
  public static AcTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root, which bind then receives;
    // attachment is handled separately below.
    View root = inflater.inflate(R.layout.ac_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcTableBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The order here fixes which id the error reports: if both area_list and table_list are
    // absent, area_list fails first, and id is left holding R.id.area_list.
    missingId: {
      id = R.id.add_table_layout;
      RelativeLayout addTableLayout = ViewBindings.findChildViewById(rootView, id);
      if (addTableLayout == null) {
        break missingId;
      }

      id = R.id.anto_layout;
      RelativeLayout antoLayout = ViewBindings.findChildViewById(rootView, id);
      if (antoLayout == null) {
        break missingId;
      }

      id = R.id.area_list;
      RecyclerView areaList = ViewBindings.findChildViewById(rootView, id);
      if (areaList == null) {
        break missingId;
      }

      id = R.id.bottom_linear;
      LinearLayout bottomLinear = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinear == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The typed local means a view with this id must actually be a SmartRefreshLayout; a
      // different class under the same id fails with ClassCastException rather than the
      // missing-view error.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.table_list;
      RecyclerView tableList = ViewBindings.findChildViewById(rootView, id);
      if (tableList == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Found as a plain View and wrapped by LayoutWhiteBackBinding.bind, so the titleLayout field
      // holds that nested binding, not the view.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutWhiteBackBinding binding_titleLayout = LayoutWhiteBackBinding.bind(titleLayout);

      // Runs only after all 7 lookups succeed; the cast requires the layout root to be a
      // RelativeLayout.
      return new AcTableBinding((RelativeLayout) rootView, addTableLayout, antoLayout, areaList,
          bottomLinear, refreshLayout, tableList, binding_titleLayout);
    }
    // Reached only by a break, with id naming the failed lookup; getResourceName expands it to
    // package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
