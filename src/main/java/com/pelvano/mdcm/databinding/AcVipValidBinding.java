/*
 * Binds the ac_vip_valid layout, whose root is a LinearLayout. It exposes a day input inside
 * dayLayout, three RelativeLayouts and three ImageViews numbered 0 to 2, start and end rows with
 * their TextViews, a timeLayout container and the title bar as a nested LayoutWhiteBackBinding.
 * Both inflate overloads route through bind. bind looks up the 14 children in declaration order
 * and throws NullPointerException naming the first id it cannot find, so a returned binding never
 * holds a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvano.mdcm.R;

public final class AcVipValidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dayLayout;

  @NonNull
  public final EditText edDay;

  @NonNull
  public final LinearLayout endLayout;

  /**
   * The three expire layouts are separate fields indexed 0, 1 and 2, not a collection, so code
   * that handles them as a set must index them itself.
   */
  @NonNull
  public final RelativeLayout expire0Layout;

  @NonNull
  public final RelativeLayout expire1Layout;

  @NonNull
  public final RelativeLayout expire2Layout;

  /**
   * The iv_expire image views follow the same 0 to 2 numbering as the expire layouts but are
   * stored independently of them.
   */
  @NonNull
  public final ImageView ivExpire0;

  @NonNull
  public final ImageView ivExpire1;

  @NonNull
  public final ImageView ivExpire2;

  @NonNull
  public final LinearLayout startLayout;

  @NonNull
  public final LinearLayout timeLayout;

  /**
   * A nested binding for the title bar, built from the view found under title_layout rather than
   * holding that view directly.
   */
  @NonNull
  public final LayoutWhiteBackBinding titleLayout;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  /**
   * Private so that only bind creates instances, after every argument has been checked against
   * null; it performs no lookups itself.
   */
  private AcVipValidBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dayLayout,
      @NonNull EditText edDay, @NonNull LinearLayout endLayout,
      @NonNull RelativeLayout expire0Layout, @NonNull RelativeLayout expire1Layout,
      @NonNull RelativeLayout expire2Layout, @NonNull ImageView ivExpire0,
      @NonNull ImageView ivExpire1, @NonNull ImageView ivExpire2, @NonNull LinearLayout startLayout,
      @NonNull LinearLayout timeLayout, @NonNull LayoutWhiteBackBinding titleLayout,
      @NonNull TextView tvEnd, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.dayLayout = dayLayout;
    this.edDay = edDay;
    this.endLayout = endLayout;
    this.expire0Layout = expire0Layout;
    this.expire1Layout = expire1Layout;
    this.expire2Layout = expire2Layout;
    this.ivExpire0 = ivExpire0;
    this.ivExpire1 = ivExpire1;
    this.ivExpire2 = ivExpire2;
    this.startLayout = startLayout;
    this.timeLayout = timeLayout;
    this.titleLayout = titleLayout;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcVipValidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the detached root is then added with
   * parent.addView.
   */
  @NonNull
  public static AcVipValidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.ac_vip_valid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcVipValidBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // If every view is present except iv_expire_1, the lookups from day_layout through iv_expire_0
    // succeed, the break leaves id equal to R.id.iv_expire_1, and the lookups from iv_expire_2
    // onward never run.
    missingId: {
      id = R.id.day_layout;
      LinearLayout dayLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayLayout == null) {
        break missingId;
      }

      id = R.id.ed_day;
      EditText edDay = ViewBindings.findChildViewById(rootView, id);
      if (edDay == null) {
        break missingId;
      }

      id = R.id.end_layout;
      LinearLayout endLayout = ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
        break missingId;
      }

      // All three expire layouts are checked before any iv_expire view, so when a layout and an
      // image are both missing, the layout id is the one reported.
      id = R.id.expire_0_layout;
      RelativeLayout expire0Layout = ViewBindings.findChildViewById(rootView, id);
      if (expire0Layout == null) {
        break missingId;
      }

      id = R.id.expire_1_layout;
      RelativeLayout expire1Layout = ViewBindings.findChildViewById(rootView, id);
      if (expire1Layout == null) {
        break missingId;
      }

      id = R.id.expire_2_layout;
      RelativeLayout expire2Layout = ViewBindings.findChildViewById(rootView, id);
      if (expire2Layout == null) {
        break missingId;
      }

      id = R.id.iv_expire_0;
      ImageView ivExpire0 = ViewBindings.findChildViewById(rootView, id);
      if (ivExpire0 == null) {
        break missingId;
      }

      id = R.id.iv_expire_1;
      ImageView ivExpire1 = ViewBindings.findChildViewById(rootView, id);
      if (ivExpire1 == null) {
        break missingId;
      }

      id = R.id.iv_expire_2;
      ImageView ivExpire2 = ViewBindings.findChildViewById(rootView, id);
      if (ivExpire2 == null) {
        break missingId;
      }

      id = R.id.start_layout;
      LinearLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      // Looked up as a plain View because it is wrapped in LayoutWhiteBackBinding on the next
      // step.
      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutWhiteBackBinding binding_titleLayout = LayoutWhiteBackBinding.bind(titleLayout);

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Reached only when all 14 lookups found a view; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new AcVipValidBinding((LinearLayout) rootView, dayLayout, edDay, endLayout,
          expire0Layout, expire1Layout, expire2Layout, ivExpire0, ivExpire1, ivExpire2, startLayout,
          timeLayout, binding_titleLayout, tvEnd, tvStart);
    }
    // Converts the failed numeric id into its resource name so the exception message identifies
    // the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
