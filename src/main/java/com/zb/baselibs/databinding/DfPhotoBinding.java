/*
 * Abstract binding for the df_photo layout, carrying one bindable PhotoDF dialog variable whose
 * setter a concrete subclass supplies. The static inflate and bind methods hand R.layout.df_photo
 * to ViewDataBinding, using the default component unless one is passed.
 */
package com.zb.baselibs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.baselibs.R;
import com.zb.baselibs.dialog.PhotoDF;

public abstract class DfPhotoBinding extends ViewDataBinding {
  /**
   * Read by getDialog; written only through the subclass's setDialog.
   */
  @Bindable
  protected PhotoDF mDialog;

  protected DfPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the dialog and schedule a rebind.
   */
  public abstract void setDialog(@Nullable PhotoDF dialog);

  public PhotoDF getDialog() {
    return mDialog;
  }

  @NonNull
  public static DfPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DfPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DfPhotoBinding>inflateInternal(inflater, R.layout.df_photo, root, attachToRoot, component);
  }

  @NonNull
  public static DfPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DfPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<DfPhotoBinding>inflateInternal(inflater, R.layout.df_photo, null, false, component);
  }

  public static DfPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DfPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view and df_photo; a different binding type fails the cast.
    return (DfPhotoBinding)bind(component, view, R.layout.df_photo);
  }
}
