/*
 * Declares the fields and entry points for the toast_view layout: a LinearLayout named
 * toastLinear, plus a String content and an Integer toastType as bound variables. The inflate and
 * bind overloads without a component pass DataBindingUtil's default component to the deprecated
 * ones, which inflate or bind toast_view. Subclasses implement the two setters, which store into
 * mContent and mToastType for the getters to return.
 */
package com.zb.baselibs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.baselibs.R;

public abstract class ToastViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout toastLinear;

  @Bindable
  protected String mContent;

  /**
   * Boxed, so it can be null; the subclass unboxes it when it chooses the style.
   */
  @Bindable
  protected Integer mToastType;

  protected ToastViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout toastLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toastLinear = toastLinear;
  }

  public abstract void setContent(@Nullable String Content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setToastType(@Nullable Integer ToastType);

  @Nullable
  public Integer getToastType() {
    return mToastType;
  }

  @NonNull
  public static ToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot are passed through, so the toast can be inflated straight into a
    // parent.
    return ViewDataBinding.<ToastViewBinding>inflateInternal(inflater, R.layout.toast_view, root, attachToRoot, component);
  }

  @NonNull
  public static ToastViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToastViewBinding>inflateInternal(inflater, R.layout.toast_view, null, false, component);
  }

  /**
   * Expects a view already inflated from toast_view.
   */
  public static ToastViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToastViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToastViewBinding)bind(component, view, R.layout.toast_view);
  }
}
