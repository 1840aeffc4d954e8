/*
 * Declares the typed binding for the item_feed_back_image layout. It holds three bindable
 * variables (view model, image string, position) with getters and leaves their setters abstract
 * for the implementation class. Static inflate and bind factories all resolve to
 * R.layout.item_feed_back_image through ViewDataBinding. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvano.mdcm.R;
import com.pelvano.mdcm.vm.FeedbackDetailViewModel;

/**
 *列表中的图片
 */
public abstract class ItemFeedBackImageBinding extends ViewDataBinding {
  /**
   * The backing fields are protected so the implementation can write them in its setters and read
   * them in its bind and click code.
   */
  @Bindable
  protected FeedbackDetailViewModel mViewModel;

  @Bindable
  protected String mItem;

  @Bindable
  protected Integer mPosition;

  protected ItemFeedBackImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable FeedbackDetailViewModel viewModel);

  @Nullable
  public FeedbackDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * attachToRoot follows LayoutInflater: when true, the inflated view is added to root.
   */
  @NonNull
  public static ItemFeedBackImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedBackImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedBackImageBinding>inflateInternal(inflater, R.layout.item_feed_back_image, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied.
   */
  @NonNull
  public static ItemFeedBackImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedBackImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeedBackImageBinding>inflateInternal(inflater, R.layout.item_feed_back_image, null, false, component);
  }

  public static ItemFeedBackImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for an already inflated view; the view has to come from
   * item_feed_back_image.
   */
  @Deprecated
  public static ItemFeedBackImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFeedBackImageBinding)bind(component, view, R.layout.item_feed_back_image);
  }
}
