/*
 * Gives typed access to the twenty required views of the good-detail editing screen. Both inflate
 * overloads funnel into bind, which resolves the ids in alphabetical order under the root and
 * wraps title_layout in a LayoutWhiteBackBinding when it reaches it. It builds the instance
 * through the private constructor only after all twenty succeed. The first id not found ends the
 * lookups with a NullPointerException that names it, while a view of the wrong class fails with
 * ClassCastException instead.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvano.mdcm.R;

/**
 * Binding for R.layout.ac_good_detail: a good's name, picture, category, prices, stock, code,
 * its varieties (product_list) and specs (spec_list).
 */
public final class AcGoodDetailBinding implements ViewBinding {
  /**
   * Private; callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final EditText edDescription;

  @NonNull
  public final EditText edGoodName;

  @NonNull
  public final EditText edUnit;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editMemberPrice;

  @NonNull
  public final EditText editPackPrice;

  @NonNull
  public final EditText editRPrice;

  @NonNull
  public final EditText editStockCount;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final ImageView ivLogo;

  /**
   * productList and specList are both RecyclerViews, so only the constructor's argument order
   * keeps them apart.
   */
  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final LinearLayout singleLayout;

  @NonNull
  public final RecyclerView specList;

  /**
   * Holds the included title layout's own binding, not its root View.
   */
  @NonNull
  public final LayoutWhiteBackBinding titleLayout;

  @NonNull
  public final TextView tvAddProduct;

  @NonNull
  public final TextView tvAddSpec;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSave;

  /**
   * Private: only bind creates instances, after checking every argument for null.
   */
  private AcGoodDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout categoryLayout,
      @NonNull EditText edDescription, @NonNull EditText edGoodName, @NonNull EditText edUnit,
      @NonNull EditText editCode, @NonNull EditText editMemberPrice,
      @NonNull EditText editPackPrice, @NonNull EditText editRPrice,
      @NonNull EditText editStockCount, @NonNull ImageView imgScan, @NonNull ImageView ivLogo,
      @NonNull RecyclerView productList, @NonNull LinearLayout singleLayout,
      @NonNull RecyclerView specList, @NonNull LayoutWhiteBackBinding titleLayout,
      @NonNull TextView tvAddProduct, @NonNull TextView tvAddSpec, @NonNull TextView tvCategoryName,
      @NonNull TextView tvDelete, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.categoryLayout = categoryLayout;
    this.edDescription = edDescription;
    this.edGoodName = edGoodName;
    this.edUnit = edUnit;
    this.editCode = editCode;
    this.editMemberPrice = editMemberPrice;
    this.editPackPrice = editPackPrice;
    this.editRPrice = editRPrice;
    this.editStockCount = editStockCount;
    this.imgScan = imgScan;
    this.ivLogo = ivLogo;
    this.productList = productList;
    this.singleLayout = singleLayout;
    this.specList = specList;
    this.titleLayout = titleLayout;
    this.tvAddProduct = tvAddProduct;
    this.tvAddSpec = tvAddSpec;
    this.tvCategoryName = tvCategoryName;
    this.tvDelete = tvDelete;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as a LinearLayout, the type bind cast it to.
    return rootView;
  }

  @NonNull
  public static AcGoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params made by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater fit layout params; the step below does the attaching,
    // so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.ac_good_detail, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcGoodDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // id is set before each lookup so it still holds the failing value at the break; assigning
      // it after a lookup would report the previous id.
      id = R.id.category_layout;
      LinearLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.ed_description;
      EditText edDescription = ViewBindings.findChildViewById(rootView, id);
      if (edDescription == null) {
        break missingId;
      }

      id = R.id.ed_good_name;
      EditText edGoodName = ViewBindings.findChildViewById(rootView, id);
      if (edGoodName == null) {
        break missingId;
      }

      id = R.id.ed_unit;
      EditText edUnit = ViewBindings.findChildViewById(rootView, id);
      if (edUnit == null) {
        break missingId;
      }

      id = R.id.edit_code;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_member_price;
      EditText editMemberPrice = ViewBindings.findChildViewById(rootView, id);
      if (editMemberPrice == null) {
        break missingId;
      }

      id = R.id.edit_pack_price;
      EditText editPackPrice = ViewBindings.findChildViewById(rootView, id);
      if (editPackPrice == null) {
        break missingId;
      }

      id = R.id.edit_r_price;
      // Cast to EditText on assignment, so a view with id edit_r_price of another class throws
      // ClassCastException here.
      EditText editRPrice = ViewBindings.findChildViewById(rootView, id);
      if (editRPrice == null) {
        break missingId;
      }

      id = R.id.edit_stock_count;
      EditText editStockCount = ViewBindings.findChildViewById(rootView, id);
      if (editStockCount == null) {
        break missingId;
      }

      id = R.id.img_scan;
      ImageView imgScan = ViewBindings.findChildViewById(rootView, id);
      if (imgScan == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.product_list;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.single_layout;
      LinearLayout singleLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleLayout == null) {
        break missingId;
      }

      id = R.id.spec_list;
      RecyclerView specList = ViewBindings.findChildViewById(rootView, id);
      if (specList == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // An exception from LayoutWhiteBackBinding.bind propagates before tv_add_product and the ids
      // after it are looked up.
      LayoutWhiteBackBinding binding_titleLayout = LayoutWhiteBackBinding.bind(titleLayout);

      id = R.id.tv_add_product;
      TextView tvAddProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvAddProduct == null) {
        break missingId;
      }

      id = R.id.tv_add_spec;
      TextView tvAddSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSpec == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      // tv_delete is required like the rest, so a layout without it fails bind here rather than
      // leaving tvDelete null.
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Order matters: eight consecutive parameters are EditTexts, so swapping editPackPrice and
      // editRPrice here would compile and store each view in the other's field. The root cast
      // throws ClassCastException unless the layout's root is a LinearLayout.
      return new AcGoodDetailBinding((LinearLayout) rootView, categoryLayout, edDescription,
          edGoodName, edUnit, editCode, editMemberPrice, editPackPrice, editRPrice, editStockCount,
          imgScan, ivLogo, productList, singleLayout, specList, binding_titleLayout, tvAddProduct,
          tvAddSpec, tvCategoryName, tvDelete, tvSave);
    }
    // edit_code is the fifth of twenty lookups. If it is absent, the fifteen after it never run,
    // and the message names edit_code even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
