/*
 * Abstract data-binding class for the ac_about_us layout. It holds the tvRecord text view and
 * three bindable variables (title, version and view model), and leaves their setters to a concrete
 * subclass. The inflate overloads all end in ViewDataBinding.inflateInternal with that layout, and
 * they fall back to the default binding component when none is given. The bind overloads wrap a
 * view that is already inflated in the same way. The getters return the protected fields directly,
 * so they show whatever the concrete setter last stored.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvano.mdcm.R;
import com.pelvano.mdcm.vm.AboutUsViewModel;

public abstract class AcAboutUsBinding extends ViewDataBinding {
  /**
   * Filled once by the subclass constructor from the mapped view array, and never reassigned.
   */
  @NonNull
  public final TextView tvRecord;

  /**
   * Protected so the implementing setter can store the new value before it flags a rebind.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mVersion;

  @Bindable
  protected AboutUsViewModel mViewModel;

  /**
   * A local field count of zero means no observable fields are watched, so only the variable
   * setters trigger rebinds.
   */
  protected AcAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRecord = tvRecord;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setVersion(@Nullable String version);

  @Nullable
  public String getVersion() {
    return mVersion;
  }

  public abstract void setViewModel(@Nullable AboutUsViewModel viewModel);

  @Nullable
  public AboutUsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component, so inflating stays the same as calling the deprecated overload
   * with DataBindingUtil's default.
   */
  @NonNull
  public static AcAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<AcAboutUsBinding>inflateInternal(inflater, R.layout.ac_about_us, root, attachToRoot, bindingComponent);
  }

  /**
   * Passes a null parent and does not attach, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static AcAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<AcAboutUsBinding>inflateInternal(inflater, R.layout.ac_about_us, null, false, bindingComponent);
  }

  /**
   * Binds a view tree that is already inflated from ac_about_us instead of inflating a new one.
   */
  public static AcAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcAboutUsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (AcAboutUsBinding)bind(bindingComponent, view, R.layout.ac_about_us);
  }
}
