/*
 * Binds the ac_print_net layout into final fields: two EditText views, a size LinearLayout, the
 * title_layout subtree and two TextViews. Either inflate method builds the tree from
 * R.layout.ac_print_net and passes its root to bind. bind looks up the six required ids in a fixed
 * order and constructs the binding only when all of them are present; otherwise it throws with the
 * resource name of the first missing id. The fields are final, so text entered later lives in the
 * EditText views themselves, not in this object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvano.mdcm.R;

public final class AcPrintNetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be an EditText in the layout, since bind assigns the lookup result to an EditText local
   * and fails with ClassCastException otherwise.
   */
  @NonNull
  public final EditText edDev;

  @NonNull
  public final EditText edIp;

  @NonNull
  public final LinearLayout sizeLayout;

  @NonNull
  public final LayoutWhiteBackBinding titleLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvSize;

  private AcPrintNetBinding(@NonNull LinearLayout rootView, @NonNull EditText edDev,
      @NonNull EditText edIp, @NonNull LinearLayout sizeLayout,
      @NonNull LayoutWhiteBackBinding titleLayout, @NonNull TextView tvAdd, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.edDev = edDev;
    this.edIp = edIp;
    this.sizeLayout = sizeLayout;
    this.titleLayout = titleLayout;
    this.tvAdd = tvAdd;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcPrintNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcPrintNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the LayoutParams here; the view is attached below, and that
    // addView call needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_print_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcPrintNetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ed_dev;
      EditText edDev = ViewBindings.findChildViewById(rootView, id);
      if (edDev == null) {
        break missingId;
      }

      id = R.id.ed_ip;
      EditText edIp = ViewBindings.findChildViewById(rootView, id);
      if (edIp == null) {
        break missingId;
      }

      id = R.id.size_layout;
      LinearLayout sizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sizeLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutWhiteBackBinding binding_titleLayout = LayoutWhiteBackBinding.bind(titleLayout);

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // The root cast requires the outermost view of ac_print_net to be a LinearLayout.
      return new AcPrintNetBinding((LinearLayout) rootView, edDev, edIp, sizeLayout,
          binding_titleLayout, tvAdd, tvSize);
    }
    // Lookup order decides the reported id: with ed_dev present but ed_ip missing, the message
    // names id/ed_ip even if tv_add and tv_size are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
