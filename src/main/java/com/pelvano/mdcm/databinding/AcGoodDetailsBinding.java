/*
 * Holds typed references to the views of the ac_good_details layout, along with the variables the
 * layout reads: a view model, a title, a Good, a GoodProduct and two boolean flags. Callers get an
 * instance from the static inflate or bind methods, which pass the layout id to ViewDataBinding.
 * Callers then supply data through the abstract setters, which a concrete subclass implements. The
 * getters return the protected fields as they stand, so they read null or false until something
 * assigns them.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvano.mdcm.R;
import com.pelvano.mdcm.bean.Good;
import com.pelvano.mdcm.bean.GoodProduct;
import com.pelvano.mdcm.vm.GoodDetailsViewModel;

public abstract class AcGoodDetailsBinding extends ViewDataBinding {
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
  public final ImageView imageView7;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView65;

  @Bindable
  protected GoodDetailsViewModel mViewModel;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Good mGood;

  @Bindable
  protected GoodProduct mGoodProduct;

  @Bindable
  protected boolean mIsSingleProduct;

  @Bindable
  protected boolean mIsShowSpecs;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
   * local fields. Each view reference is final, so the views are fixed once construction ends.
   */
  protected AcGoodDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edDescription, EditText edGoodName, EditText edUnit, EditText editCode,
      EditText editMemberPrice, EditText editPackPrice, EditText editRPrice,
      EditText editStockCount, ImageView imageView7, ImageView imgScan,
      LinearLayout linearLayout10, LinearLayout linearLayout11, LinearLayout linearLayout7,
      LinearLayout linearLayout8, LinearLayout linearLayout9, TextView textView35,
      TextView textView37, TextView textView45, TextView textView47, TextView textView57,
      TextView textView65) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edDescription = edDescription;
    this.edGoodName = edGoodName;
    this.edUnit = edUnit;
    this.editCode = editCode;
    this.editMemberPrice = editMemberPrice;
    this.editPackPrice = editPackPrice;
    this.editRPrice = editRPrice;
    this.editStockCount = editStockCount;
    this.imageView7 = imageView7;
    this.imgScan = imgScan;
    this.linearLayout10 = linearLayout10;
    this.linearLayout11 = linearLayout11;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.textView35 = textView35;
    this.textView37 = textView37;
    this.textView45 = textView45;
    this.textView47 = textView47;
    this.textView57 = textView57;
    this.textView65 = textView65;
  }

  /**
   * Abstract because the subclass has to pair the stored value with a request to rebind the
   * layout.
   */
  public abstract void setViewModel(@Nullable GoodDetailsViewModel viewModel);

  @Nullable
  public GoodDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setGood(@Nullable Good good);

  @Nullable
  public Good getGood() {
    return mGood;
  }

  public abstract void setGoodProduct(@Nullable GoodProduct goodProduct);

  @Nullable
  public GoodProduct getGoodProduct() {
    return mGoodProduct;
  }

  /**
   * A primitive flag cannot be null, so before the first call the getter below returns false.
   */
  public abstract void setIsSingleProduct(boolean IsSingleProduct);

  public boolean getIsSingleProduct() {
    return mIsSingleProduct;
  }

  public abstract void setIsShowSpecs(boolean IsShowSpecs);

  public boolean getIsShowSpecs() {
    return mIsShowSpecs;
  }

  @NonNull
  public static AcGoodDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcGoodDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters for the top view.
    return ViewDataBinding.<AcGoodDetailsBinding>inflateInternal(inflater, R.layout.ac_good_details, root, attachToRoot, component);
  }

  @NonNull
  public static AcGoodDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent's layout parameters apply to the top view until the
    // caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcGoodDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<AcGoodDetailsBinding>inflateInternal(inflater, R.layout.ac_good_details, null, false, component);
  }

  @NonNull
  public static AcGoodDetailsBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one. The view must be the root
    // of an ac_good_details layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcGoodDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from ac_good_details, since the lookup
    // goes by that layout id.
    return (AcGoodDetailsBinding)bind(component, view, R.layout.ac_good_details);
  }
}
