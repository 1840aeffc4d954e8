/*
 * Binds the item_time_card_record layout: a RelativeLayout root and thirteen required children.
 * Among them are an ImageView, two LinearLayouts, a TimeCardView and nine TextViews. Both inflate
 * overloads inflate without attaching, optionally add the root to the parent and pass it to bind.
 * bind looks the children up one by one in a fixed order, each in its own guarded step, and
 * constructs the holder only after the last one, view2, is found. The first absent id stops the
 * rest of the lookups and is named in the thrown exception.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvano.mdcm.R;
import com.pelvano.mdcm.view.TimeCardView;

public final class ItemTimeCardRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final LinearLayout showLayout;

  @NonNull
  public final TimeCardView timeCard;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWorker;

  /**
   * Looked up by R.id.view2 and typed as TextView, so that view must be a TextView in the layout
   * or bind throws ClassCastException.
   */
  @NonNull
  public final TextView view2;

  /**
   * Private: instances come only from bind, which has checked that every argument is non-null.
   */
  private ItemTimeCardRecordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMore,
      @NonNull LinearLayout moreLayout, @NonNull LinearLayout showLayout,
      @NonNull TimeCardView timeCard, @NonNull TextView tvCardName, @NonNull TextView tvCardNo,
      @NonNull TextView tvCreate, @NonNull TextView tvMore, @NonNull TextView tvPhone,
      @NonNull TextView tvShopName, @NonNull TextView tvTime, @NonNull TextView tvWorker,
      @NonNull TextView view2) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.moreLayout = moreLayout;
    this.showLayout = showLayout;
    this.timeCard = timeCard;
    this.tvCardName = tvCardName;
    this.tvCardNo = tvCardNo;
    this.tvCreate = tvCreate;
    this.tvMore = tvMore;
    this.tvPhone = tvPhone;
    this.tvShopName = tvShopName;
    this.tvTime = tvTime;
    this.tvWorker = tvWorker;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeCardRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeCardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false returns the item root, not the parent, while the root still takes
    // its layout params from parent.
    View root = inflater.inflate(R.layout.item_time_card_record, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeCardRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id naming the
    // view just sought. The order of the steps decides which id is reported when several are
    // absent.
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.more_layout;
      LinearLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.show_layout;
      LinearLayout showLayout = ViewBindings.findChildViewById(rootView, id);
      if (showLayout == null) {
        break missingId;
      }

      id = R.id.time_card;
      // A view with this id but of another class throws ClassCastException at this assignment
      // instead of the missing-view error.
      TimeCardView timeCard = ViewBindings.findChildViewById(rootView, id);
      if (timeCard == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_card_no;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_worker;
      TextView tvWorker = ViewBindings.findChildViewById(rootView, id);
      if (tvWorker == null) {
        break missingId;
      }

      id = R.id.view2;
      TextView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The root cast throws ClassCastException
      // unless rootView is a RelativeLayout.
      return new ItemTimeCardRecordBinding((RelativeLayout) rootView, ivMore, moreLayout,
          showLayout, timeCard, tvCardName, tvCardNo, tvCreate, tvMore, tvPhone, tvShopName, tvTime,
          tvWorker, view2);
    }
    // Example: if both tv_phone and tv_time are missing, the search stops at tv_phone, so only
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
