/*
 * Inflates or binds the item_good_specs_edit layout and keeps final references to an EditText, a
 * LinearLayout, a TextView and a RecyclerView under a LinearLayout root. Both inflate overloads
 * pass the new root to bind. bind looks up the four ids in order and either builds the holder or
 * throws with the first missing id.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvano.mdcm.R;

public final class ItemGoodSpecsEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editName;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final TextView tvDelete;

  /**
   * Only the view reference is stored; nothing here sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView valueList;

  private ItemGoodSpecsEditBinding(@NonNull LinearLayout rootView, @NonNull EditText editName,
      @NonNull LinearLayout llAdd, @NonNull TextView tvDelete, @NonNull RecyclerView valueList) {
    this.rootView = rootView;
    this.editName = editName;
    this.llAdd = llAdd;
    this.tvDelete = tvDelete;
    this.valueList = valueList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodSpecsEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodSpecsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means the root is attached at most once. A
    // null parent combined with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_good_specs_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodSpecsEditBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.value_list;
      // The lookup is typed by the local variable, so the RecyclerView is returned without an
      // explicit cast.
      RecyclerView valueList = ViewBindings.findChildViewById(rootView, id);
      if (valueList == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ItemGoodSpecsEditBinding((LinearLayout) rootView, editName, llAdd, tvDelete,
          valueList);
    }
    // If ll_add is the first id not found, the checks stop there and the message names ll_add,
    // even when tv_delete or value_list are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
