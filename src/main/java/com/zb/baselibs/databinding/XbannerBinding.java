/*
 * Holds the views of the xbanner layout, a ViewPager and a LinearLayout named indicatorContainer,
 * and provides inflate and bind entry points; it declares no bound variables. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * inflate xbanner or bind an existing view to it.
 */
package com.zb.baselibs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zb.baselibs.R;

public abstract class XbannerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Takes the two views already located by the subclass and exposes them as public final fields.
   */
  protected XbannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout indicatorContainer, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorContainer = indicatorContainer;
    this.viewpager = viewpager;
  }

  @NonNull
  public static XbannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XbannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<XbannerBinding>inflateInternal(inflater, R.layout.xbanner, root, attachToRoot, component);
  }

  @NonNull
  public static XbannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XbannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller must add the returned root itself.
    return ViewDataBinding.<XbannerBinding>inflateInternal(inflater, R.layout.xbanner, null, false, component);
  }

  public static XbannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XbannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (XbannerBinding)bind(component, view, R.layout.xbanner);
  }
}
