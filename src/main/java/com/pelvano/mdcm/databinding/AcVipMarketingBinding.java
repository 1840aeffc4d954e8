/*
 * Binds the ac_vip_marketing layout, whose root is a RelativeLayout, giving typed access to a card
 * RecyclerView, a SmartRefreshLayout, a bottom TextView and the title bar wrapped in
 * LayoutWhiteBackBinding. inflate builds the view tree detached and hands its root to bind. bind
 * resolves the four children in a fixed order and throws on the first one it cannot find, so a
 * returned binding has no null fields.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelvano.mdcm.R;

public final class AcVipMarketingBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, whose RelativeLayout return type matches the cast made in
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cardList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LayoutWhiteBackBinding titleLayout;

  @NonNull
  public final TextView tvBottom;

  private AcVipMarketingBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView cardList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LayoutWhiteBackBinding titleLayout,
      @NonNull TextView tvBottom) {
    this.rootView = rootView;
    this.cardList = cardList;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
    this.tvBottom = tvBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcVipMarketingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since the root is then added with
   * parent.addView.
   */
  @NonNull
  public static AcVipMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot false keeps the returned view as the
    // layout root, which bind requires.
    View root = inflater.inflate(R.layout.ac_vip_marketing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcVipMarketingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.card_list;
      RecyclerView cardList = ViewBindings.findChildViewById(rootView, id);
      if (cardList == null) {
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
      // The title view is wrapped before tv_bottom is looked up, so when tv_bottom is missing the
      // title binding has already been built and is then discarded by the throw.
      LayoutWhiteBackBinding binding_titleLayout = LayoutWhiteBackBinding.bind(titleLayout);

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new AcVipMarketingBinding((RelativeLayout) rootView, cardList, refreshLayout,
          binding_titleLayout, tvBottom);
    }
    // Resolves the failed numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
