/*
 * Binds the item_time_card layout: a RelativeLayout root holding a TimeCardView and three
 * TextViews. The inflate overloads inflate the layout without attaching it, add it to the parent
 * only when asked, then call bind. bind resolves the four children in the fixed order time_card,
 * tv_card_name, tv_expire_day, tv_price and throws on the first one missing. A layout lacking two
 * of them reports only the earlier one.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvano.mdcm.R;
import com.pelvano.mdcm.view.TimeCardView;

public final class ItemTimeCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TimeCardView timeCard;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvExpireDay;

  @NonNull
  public final TextView tvPrice;

  private ItemTimeCardBinding(@NonNull RelativeLayout rootView, @NonNull TimeCardView timeCard,
      @NonNull TextView tvCardName, @NonNull TextView tvExpireDay, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.timeCard = timeCard;
    this.tvCardName = tvCardName;
    this.tvExpireDay = tvExpireDay;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root rather than the parent, so bind is
    // given the right view.
    View root = inflater.inflate(R.layout.item_time_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.time_card;
      // If a descendant has this id but is of another type, this assignment fails with
      // ClassCastException, not with the missing-view error.
      TimeCardView timeCard = ViewBindings.findChildViewById(rootView, id);
      if (timeCard == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_expire_day;
      TextView tvExpireDay = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root cast requires a RelativeLayout.
      return new ItemTimeCardBinding((RelativeLayout) rootView, timeCard, tvCardName, tvExpireDay,
          tvPrice);
    }
    // Example: if tv_expire_day is absent, id is R.id.tv_expire_day here and the message ends with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
