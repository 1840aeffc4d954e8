/*
 * Builds typed references to the views of the ac_feedback_detail layout: an image RecyclerView, a
 * reply LinearLayout, five TextViews and a title view wrapped as a LayoutWhiteBackBinding. inflate
 * creates the tree from R.layout.ac_feedback_detail and hands its root to bind. bind checks the
 * eight ids in field order and builds the binding only when all are present, otherwise throwing
 * with the first missing id's resource name.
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

import com.pelvano.mdcm.R;

/**
 * The private constructor limits creation to bind; the fields are final, so a binding keeps the
 * same views for its whole life.
 */
public final class AcFeedbackDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RecyclerView, so a view of another class with image_list fails with
   * ClassCastException inside bind.
   */
  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final LinearLayout replyLayout;

  /**
   * A nested binding rather than a View; its children are reached through the
   * LayoutWhiteBackBinding fields.
   */
  @NonNull
  public final LayoutWhiteBackBinding titleLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvReplyDate;

  private AcFeedbackDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView imageList, @NonNull LinearLayout replyLayout,
      @NonNull LayoutWhiteBackBinding titleLayout, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvReply, @NonNull TextView tvReplyContent,
      @NonNull TextView tvReplyDate) {
    this.rootView = rootView;
    this.imageList = imageList;
    this.replyLayout = replyLayout;
    this.titleLayout = titleLayout;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvReply = tvReply;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyDate = tvReplyDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root for bind, while a non-null
    // parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.ac_feedback_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFeedbackDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Lookups follow field order: with reply_layout and tv_date both absent, the message names
    // reply_layout and tv_date is never looked up.
    missingId: {
      id = R.id.image_list;
      RecyclerView imageList = ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.reply_layout;
      LinearLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested bind runs before tv_content is looked up, so an exception from it stops bind
      // before the five TextViews are checked.
      LayoutWhiteBackBinding binding_titleLayout = LayoutWhiteBackBinding.bind(titleLayout);

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      TextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_reply_date;
      TextView tvReplyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyDate == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root class throws ClassCastException only after
      // all eight lookups succeed.
      return new AcFeedbackDetailBinding((LinearLayout) rootView, imageList, replyLayout,
          binding_titleLayout, tvContent, tvDate, tvReply, tvReplyContent, tvReplyDate);
    }
    // Example message: "Missing required view with ID: com.pelvano.mdcm:id/tv_reply_date".
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into the "package:type/entry" name used in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
