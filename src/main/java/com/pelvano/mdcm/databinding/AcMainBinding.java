/*
 * Wraps the inflated ac_main layout in an object holding a typed reference to its root and to each
 * of its fifteen identified child views. Both inflate overloads end in bind, and bind can also be
 * given a view inflated elsewhere. bind looks the ids up one by one, in alphabetical order of id
 * name, and throws a NullPointerException naming the first id it cannot find. As a result, a
 * returned instance has every field set, each assigned once by the private constructor that only
 * bind calls.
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
import androidx.viewpager2.widget.ViewPager2;

import com.pelvano.mdcm.R;

public final class AcMainBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLinear;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivManager;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivPerson;

  @NonNull
  public final ImageView ivTable;

  @NonNull
  public final LinearLayout manageLayout;

  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final LinearLayout personLayout;

  @NonNull
  public final LinearLayout tableLayout;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvTable;

  @NonNull
  public final ViewPager2 viewPage;

  /**
   * Parameters follow the order bind passes them, so adding a view means adding a field, a
   * parameter here, a lookup in bind and an argument in the constructor call, all at matching
   * positions.
   */
  private AcMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomLinear,
      @NonNull ImageView imageView2, @NonNull ImageView ivManager, @NonNull ImageView ivOrder,
      @NonNull ImageView ivPerson, @NonNull ImageView ivTable, @NonNull LinearLayout manageLayout,
      @NonNull LinearLayout orderLayout, @NonNull LinearLayout personLayout,
      @NonNull LinearLayout tableLayout, @NonNull TextView tvManager, @NonNull TextView tvOrder,
      @NonNull TextView tvPerson, @NonNull TextView tvTable, @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.bottomLinear = bottomLinear;
    this.imageView2 = imageView2;
    this.ivManager = ivManager;
    this.ivOrder = ivOrder;
    this.ivPerson = ivPerson;
    this.ivTable = ivTable;
    this.manageLayout = manageLayout;
    this.orderLayout = orderLayout;
    this.personLayout = personLayout;
    this.tableLayout = tableLayout;
    this.tvManager = tvManager;
    this.tvOrder = tvOrder;
    this.tvPerson = tvPerson;
    this.tvTable = tvTable;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static AcMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it, while
    // attaching is left to the step below. This way the view returned and bound is always the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.ac_main, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view whose subtree holds the ac_main ids can be bound, but the root must be a
   * RelativeLayout or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static AcMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return, so the throw is
    // reached only with id still set to the view that was absent. For example, if bottom_linear,
    // imageView2 and iv_manager are found but iv_order is not, id is left as R.id.iv_order and the
    // message names that entry, not the later ones.
    missingId: {
      id = R.id.bottom_linear;
      LinearLayout bottomLinear = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinear == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_manager;
      ImageView ivManager = ViewBindings.findChildViewById(rootView, id);
      if (ivManager == null) {
        break missingId;
      }

      id = R.id.iv_order;
      ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.iv_person;
      ImageView ivPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivPerson == null) {
        break missingId;
      }

      id = R.id.iv_table;
      ImageView ivTable = ViewBindings.findChildViewById(rootView, id);
      if (ivTable == null) {
        break missingId;
      }

      id = R.id.manage_layout;
      LinearLayout manageLayout = ViewBindings.findChildViewById(rootView, id);
      if (manageLayout == null) {
        break missingId;
      }

      id = R.id.order_layout;
      LinearLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.person_layout;
      LinearLayout personLayout = ViewBindings.findChildViewById(rootView, id);
      if (personLayout == null) {
        break missingId;
      }

      id = R.id.table_layout;
      LinearLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_table;
      TextView tvTable = ViewBindings.findChildViewById(rootView, id);
      if (tvTable == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded, so no argument here is null.
      return new AcMainBinding((RelativeLayout) rootView, bottomLinear, imageView2, ivManager,
          ivOrder, ivPerson, ivTable, manageLayout, orderLayout, personLayout, tableLayout,
          tvManager, tvOrder, tvPerson, tvTable, viewPage);
    }
    // getResourceName gives the full package:type/entry name, so the message ends with id/iv_order
    // in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
