/*
 * Declares the bound fields and the inflate and bind entry points for the df_select layout, whose
 * one named view is a PickerView and whose only variable is a SelectDF dialog. The inflate
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which inflate df_select; bind attaches to a view already inflated from that layout.
 * Subclasses supply setDialog, which stores the value in mDialog for getDialog to return.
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
import com.zb.baselibs.dialog.SelectDF;

import org.jaaksi.pickerview.widget.PickerView;

public abstract class DfSelectBinding extends ViewDataBinding {
  @NonNull
  public final PickerView selectPv;

  /**
   * Holds the dialog set through setDialog; it is marked bindable so property change notifications
   * can refer to it.
   */
  @Bindable
  protected SelectDF mDialog;

  protected DfSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PickerView selectPv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectPv = selectPv;
  }

  public abstract void setDialog(@Nullable SelectDF Dialog);

  @Nullable
  public SelectDF getDialog() {
    return mDialog;
  }

  @NonNull
  public static DfSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DfSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DfSelectBinding>inflateInternal(inflater, R.layout.df_select, root, attachToRoot, component);
  }

  @NonNull
  public static DfSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DfSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is not attached to anything.
    return ViewDataBinding.<DfSelectBinding>inflateInternal(inflater, R.layout.df_select, null, false, component);
  }

  public static DfSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DfSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DfSelectBinding)bind(component, view, R.layout.df_select);
  }
}
