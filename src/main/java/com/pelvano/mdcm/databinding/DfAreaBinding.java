/*
 * Maps the df_area layout onto typed fields: a LinearLayout root with three WheelPicker columns
 * for province, city and district, plus cancel and confirm TextViews. The inflate overloads
 * inflate the layout unattached, optionally add it to a parent, and then call bind. bind looks up
 * the five children in a fixed order and throws with the resource name of the first one missing,
 * so a returned binding always carries all three pickers and both buttons.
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

import com.itheima.wheelpicker.WheelPicker;
import com.pelvano.mdcm.R;

public final class DfAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelPicker cityPv;

  @NonNull
  public final WheelPicker districtPv;

  @NonNull
  public final WheelPicker provincePv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  private DfAreaBinding(@NonNull LinearLayout rootView, @NonNull WheelPicker cityPv,
      @NonNull WheelPicker districtPv, @NonNull WheelPicker provincePv, @NonNull TextView tvCancel,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.cityPv = cityPv;
    this.districtPv = districtPv;
    this.provincePv = provincePv;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the LinearLayout stored by bind after its cast.
    return rootView;
  }

  @NonNull
  public static DfAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means that no parent-based layout params are built and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is kept off so that the inflater returns the layout's own root, which bind
    // requires.
    View root = inflater.inflate(R.layout.df_area, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException at this point.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfAreaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The pickers are checked in the order written here, city before district before province,
      // and this order decides which id is reported when several are missing.
      id = R.id.city_pv;
      // The result is cast to WheelPicker at this assignment, so a view of another class under
      // city_pv throws ClassCastException.
      WheelPicker cityPv = ViewBindings.findChildViewById(rootView, id);
      if (cityPv == null) {
        break missingId;
      }

      id = R.id.district_pv;
      WheelPicker districtPv = ViewBindings.findChildViewById(rootView, id);
      if (districtPv == null) {
        break missingId;
      }

      id = R.id.province_pv;
      WheelPicker provincePv = ViewBindings.findChildViewById(rootView, id);
      if (provincePv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new DfAreaBinding((LinearLayout) rootView, cityPv, districtPv, provincePv, tvCancel,
          tvSure);
    }
    // Example: if city_pv and district_pv are both absent, only the first check fails, so the
    // message names a resource such as com.pelvano.mdcm:id/city_pv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
