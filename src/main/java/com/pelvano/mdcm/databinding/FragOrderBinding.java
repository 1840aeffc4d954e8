/*
 * Wraps the views of the frag_order layout in one object, so callers reach them through typed
 * fields instead of repeated id lookups. A caller either uses inflate, which builds the layout and
 * hands the new root to bind, or calls bind on a view it already holds. bind looks up seven
 * required child ids and builds the object only when every one is found. Every field is final and
 * set once in the private constructor, and bind is the only way to create an instance.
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

public final class FragOrderBinding implements ViewBinding {
  /**
   * Layout root, also returned by getRoot; bind casts it to LinearLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RecyclerView tabList;

  @NonNull
  public final TextView tvOrderAll;

  @NonNull
  public final TextView tvOrderIn;

  @NonNull
  public final TextView tvOrderTake;

  private FragOrderBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView orderList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout searchLayout,
      @NonNull RecyclerView tabList, @NonNull TextView tvOrderAll, @NonNull TextView tvOrderIn,
      @NonNull TextView tvOrderTake) {
    this.rootView = rootView;
    this.orderList = orderList;
    this.refreshLayout = refreshLayout;
    this.searchLayout = searchLayout;
    this.tabList = tabList;
    this.tvOrderAll = tvOrderAll;
    this.tvOrderIn = tvOrderIn;
    this.tvOrderTake = tvOrderTake;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, yet parent still supplies layout
    // parameters; inflate then returns the inflated root rather than parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.frag_order, parent, false);
    // A true attachToParent with a null parent makes addView run on null and throw
    // NullPointerException, so true needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the exception.
    int id;
    missingId: {
      id = R.id.order_list;
      RecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tab_list;
      RecyclerView tabList = ViewBindings.findChildViewById(rootView, id);
      if (tabList == null) {
        break missingId;
      }

      id = R.id.tv_order_all;
      TextView tvOrderAll = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAll == null) {
        break missingId;
      }

      id = R.id.tv_order_in;
      TextView tvOrderIn = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIn == null) {
        break missingId;
      }

      id = R.id.tv_order_take;
      TextView tvOrderTake = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTake == null) {
        break missingId;
      }

      return new FragOrderBinding((LinearLayout) rootView, orderList, refreshLayout, searchLayout,
          tabList, tvOrderAll, tvOrderIn, tvOrderTake);
    }
    // id still holds the value set just before the failed lookup; for example, if order_list is
    // found but refresh_layout is not, the message ends with refresh_layout's full name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
