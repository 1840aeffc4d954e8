/*
 * Binds the item_wifi_area_edit_code layout: a LinearLayout root holding an ImageView and two
 * TextViews. The inflate overloads inflate the layout, attach it only when asked and hand the root
 * to bind. bind resolves iv_url, tv_save and tv_wifi_name in that order and throws on the first
 * absent one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvano.mdcm.R;

public final class ItemWifiAreaEditCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUrl;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvWifiName;

  private ItemWifiAreaEditCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUrl,
      @NonNull TextView tvSave, @NonNull TextView tvWifiName) {
    this.rootView = rootView;
    this.ivUrl = ivUrl;
    this.tvSave = tvSave;
    this.tvWifiName = tvWifiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWifiAreaEditCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWifiAreaEditCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item root for bind. Parent only supplies layout params
    // until the addView below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_wifi_area_edit_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWifiAreaEditCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_url;
      // A view with this id that is not an ImageView throws ClassCastException at this assignment
      // rather than the missing-view error.
      ImageView ivUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivUrl == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      TextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiName == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root cast requires a LinearLayout.
      return new ItemWifiAreaEditCodeBinding((LinearLayout) rootView, ivUrl, tvSave, tvWifiName);
    }
    // Example: with tv_save absent, id still holds R.id.tv_save and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
