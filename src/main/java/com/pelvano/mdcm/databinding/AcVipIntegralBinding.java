/*
 * Binds the ac_vip_integral layout, whose root is a LinearLayout, exposing its two EditText inputs
 * and the title bar as a nested LayoutWhiteBackBinding. Both inflate overloads end in bind. bind
 * looks up the three children in order and either builds the binding or throws, naming the first
 * id it could not find.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvano.mdcm.R;

public final class AcVipIntegralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFullConsume;

  @NonNull
  public final EditText etIntegral;

  @NonNull
  public final LayoutWhiteBackBinding titleLayout;

  private AcVipIntegralBinding(@NonNull LinearLayout rootView, @NonNull EditText etFullConsume,
      @NonNull EditText etIntegral, @NonNull LayoutWhiteBackBinding titleLayout) {
    this.rootView = rootView;
    this.etFullConsume = etFullConsume;
    this.etIntegral = etIntegral;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcVipIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because the root is inflated detached and
   * then added with parent.addView.
   */
  @NonNull
  public static AcVipIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself, the view that bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.ac_vip_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcVipIntegralBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // If et_full_consume is found but et_integral is not, the break leaves id at R.id.et_integral
    // and the title lookup never runs.
    missingId: {
      id = R.id.et_full_consume;
      EditText etFullConsume = ViewBindings.findChildViewById(rootView, id);
      if (etFullConsume == null) {
        break missingId;
      }

      id = R.id.et_integral;
      EditText etIntegral = ViewBindings.findChildViewById(rootView, id);
      if (etIntegral == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title view is wrapped in its own binding, which becomes the titleLayout field.
      LayoutWhiteBackBinding binding_titleLayout = LayoutWhiteBackBinding.bind(titleLayout);

      // The cast throws ClassCastException when the root passed to bind is not a LinearLayout.
      return new AcVipIntegralBinding((LinearLayout) rootView, etFullConsume, etIntegral,
          binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
