/*
 * Builds typed references to the views of the ac_equity_card layout. inflate creates the view tree
 * from R.layout.ac_equity_card and passes its root to bind. bind looks up twenty-one required
 * children by id under that root and stops at the first one that is absent. The view found for the
 * title id is not stored directly: it is wrapped by LayoutWhiteBackBinding.bind, so callers reach
 * its children through that nested binding. Because the constructor runs only after every lookup
 * succeeds, a binding either holds all its views or is never created.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelvano.mdcm.R;

/**
 * The private constructor means instances come only from bind, directly or through inflate.
 * Implementing ViewBinding lets a host take getRoot as the view to display.
 */
public final class AcEquityCardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows the ViewBinding
   * contract to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final LinearLayout card1Layout;

  @NonNull
  public final LinearLayout card2Layout;

  /**
   * cardList, managerList and recordList are three separate RecyclerViews; each needs its own
   * adapter and layout manager set by the caller.
   */
  @NonNull
  public final RecyclerView cardList;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final RecyclerView managerList;

  @NonNull
  public final LinearLayout page0Layout;

  @NonNull
  public final RecyclerView recordList;

  /**
   * refreshCard and refreshRecord are two separate SmartRefreshLayout instances, so listeners set
   * on one do not affect the other.
   */
  @NonNull
  public final SmartRefreshLayout refreshCard;

  @NonNull
  public final SmartRefreshLayout refreshRecord;

  @NonNull
  public final RelativeLayout searchLayout;

  /**
   * Holds a nested binding rather than a View; its root is the view found under R.id.title_layout.
   */
  @NonNull
  public final LayoutWhiteBackBinding titleLayout;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvCard1;

  @NonNull
  public final TextView tvCard2;

  @NonNull
  public final TextView tvSelect0;

  @NonNull
  public final TextView tvSelect1;

  @NonNull
  public final TextView tvSelect2;

  /**
   * view1 and view2 are typed only as View, so a view of any class with those ids satisfies bind.
   * Each typed field instead needs a view of its own class, or the assignment after
   * findChildViewById throws ClassCastException rather than the missing-view NullPointerException.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Stores the references without checking them, so every argument must already be non-null; bind
   * guarantees this before calling.
   */
  private AcEquityCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnLayout,
      @NonNull LinearLayout card1Layout, @NonNull LinearLayout card2Layout,
      @NonNull RecyclerView cardList, @NonNull EditText edSearch, @NonNull ImageView ivBtn,
      @NonNull RecyclerView managerList, @NonNull LinearLayout page0Layout,
      @NonNull RecyclerView recordList, @NonNull SmartRefreshLayout refreshCard,
      @NonNull SmartRefreshLayout refreshRecord, @NonNull RelativeLayout searchLayout,
      @NonNull LayoutWhiteBackBinding titleLayout, @NonNull TextView tvBtn,
      @NonNull TextView tvCard1, @NonNull TextView tvCard2, @NonNull TextView tvSelect0,
      @NonNull TextView tvSelect1, @NonNull TextView tvSelect2, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.card1Layout = card1Layout;
    this.card2Layout = card2Layout;
    this.cardList = cardList;
    this.edSearch = edSearch;
    this.ivBtn = ivBtn;
    this.managerList = managerList;
    this.page0Layout = page0Layout;
    this.recordList = recordList;
    this.refreshCard = refreshCard;
    this.refreshRecord = refreshRecord;
    this.searchLayout = searchLayout;
    this.titleLayout = titleLayout;
    this.tvBtn = tvBtn;
    this.tvCard1 = tvCard1;
    this.tvCard2 = tvCard2;
    this.tvSelect0 = tvSelect0;
    this.tvSelect1 = tvSelect1;
    this.tvSelect2 = tvSelect2;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was handed to bind, which is the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static AcEquityCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot turn the root's layout_ attributes into LayoutParams,
    // so they are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcEquityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent generate LayoutParams. It also makes
    // inflate return the layout's own root rather than the parent, which is the view bind needs;
    // attaching afterwards keeps both.
    View root = inflater.inflate(R.layout.ac_equity_card, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root possibly already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static AcEquityCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Lookups run in field order, so only the first missing id is reported. For example, if both
    // tv_btn and view2 are absent, the loop breaks at tv_btn and view2 is never looked up.
    missingId: {
      id = R.id.btn_layout;
      // Each ViewBindings.findChildViewById call searches the views beneath rootView and returns
      // null when nothing carries the id.
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.card_1_layout;
      LinearLayout card1Layout = ViewBindings.findChildViewById(rootView, id);
      if (card1Layout == null) {
        break missingId;
      }

      id = R.id.card_2_layout;
      LinearLayout card2Layout = ViewBindings.findChildViewById(rootView, id);
      if (card2Layout == null) {
        break missingId;
      }

      id = R.id.card_list;
      RecyclerView cardList = ViewBindings.findChildViewById(rootView, id);
      if (cardList == null) {
        break missingId;
      }

      id = R.id.ed_search;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.iv_btn;
      ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.manager_list;
      RecyclerView managerList = ViewBindings.findChildViewById(rootView, id);
      if (managerList == null) {
        break missingId;
      }

      id = R.id.page_0_layout;
      LinearLayout page0Layout = ViewBindings.findChildViewById(rootView, id);
      if (page0Layout == null) {
        break missingId;
      }

      id = R.id.record_list;
      RecyclerView recordList = ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.refresh_card;
      SmartRefreshLayout refreshCard = ViewBindings.findChildViewById(rootView, id);
      if (refreshCard == null) {
        break missingId;
      }

      id = R.id.refresh_record;
      SmartRefreshLayout refreshRecord = ViewBindings.findChildViewById(rootView, id);
      if (refreshRecord == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as the title view is found. If it throws, the remaining ids
      // from tv_btn onward are never checked.
      LayoutWhiteBackBinding binding_titleLayout = LayoutWhiteBackBinding.bind(titleLayout);

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_card_1;
      TextView tvCard1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCard1 == null) {
        break missingId;
      }

      id = R.id.tv_card_2;
      TextView tvCard2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCard2 == null) {
        break missingId;
      }

      id = R.id.tv_select_0;
      TextView tvSelect0 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect0 == null) {
        break missingId;
      }

      id = R.id.tv_select_1;
      TextView tvSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect1 == null) {
        break missingId;
      }

      id = R.id.tv_select_2;
      TextView tvSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect2 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, so a root of another class fails here
      // with ClassCastException, only after all child lookups succeed.
      return new AcEquityCardBinding((LinearLayout) rootView, btnLayout, card1Layout, card2Layout,
          cardList, edSearch, ivBtn, managerList, page0Layout, recordList, refreshCard,
          refreshRecord, searchLayout, binding_titleLayout, tvBtn, tvCard1, tvCard2, tvSelect0,
          tvSelect1, tvSelect2, view1, view2);
    }
    // getResourceName gives the "package:type/entry" form, e.g. "com.pelvano.mdcm:id/card_list" when
    // card_list was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The local String missingId does not clash with the label of the same name, because Java
    // keeps labels and variables in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
