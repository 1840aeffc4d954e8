/*
 * Binds the item_table layout to typed fields: a LinearLayout root and two TextViews inside it.
 * Both inflate overloads end in bind. bind looks up each required child in order and builds the
 * holder only when all of them are found.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvano.mdcm.R;

public final class ItemTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is not searched for. bind casts the root into it, so it is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout llTable;

  @NonNull
  public final TextView tvTableName;

  @NonNull
  public final TextView tvTableState;

  private ItemTableBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTable,
      @NonNull TextView tvTableName, @NonNull TextView tvTableState) {
    this.rootView = rootView;
    this.llTable = llTable;
    this.tvTableName = tvTableName;
    this.tvTableState = tvTableState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root itself, which bind needs. Parent is
    // still passed so the root gets its layout params from it.
    View root = inflater.inflate(R.layout.item_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      LinearLayout llTable = (LinearLayout) rootView;

      id = R.id.tv_table_name;
      TextView tvTableName = ViewBindings.findChildViewById(rootView, id);
      if (tvTableName == null) {
        break missingId;
      }

      id = R.id.tv_table_state;
      TextView tvTableState = ViewBindings.findChildViewById(rootView, id);
      if (tvTableState == null) {
        break missingId;
      }

      return new ItemTableBinding((LinearLayout) rootView, llTable, tvTableName, tvTableState);
    }
    // id holds the first id that was not found, e.g. R.id.tv_table_state when only that view is
    // absent. getResourceName gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
