/*
 * Wraps the ac_result layout, exposing only its ConstraintLayout root, since bind looks up no
 * child views. Instances come from inflate, which inflates the layout and passes the root to bind,
 * or from bind on an existing root.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvano.mdcm.R;

public final class AcResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AcResultBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false; a non-null parent only supplies layout params, and attaching
    // happens below, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.ac_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcResultBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is what rejects a null root. The cast
    // below then requires the root to be a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AcResultBinding((ConstraintLayout) rootView);
  }
}
