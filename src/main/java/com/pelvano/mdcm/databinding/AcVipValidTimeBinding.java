/*
 * Declares the binding for the ac_vip_valid_time layout: the edDay EditText, plus bindable fields
 * for the view model, header title and right text, expire type, expire day count, and start and
 * end time strings. Getters return the stored fields, and the abstract setters are left to a
 * subclass, which also updates the views. The static inflate and bind methods create or attach the
 * binding through ViewDataBinding. They use DataBindingUtil's default component unless a component
 * is passed to one of the deprecated overloads.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvano.mdcm.R;
import com.pelvano.mdcm.vm.VIPValidTimeViewModel;

public abstract class AcVipValidTimeBinding extends ViewDataBinding {
  @NonNull
  public final EditText edDay;

  @Bindable
  protected VIPValidTimeViewModel mViewModel;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mRight;

  /**
   * Boxed Integer, so the value can stay null until it is set.
   */
  @Bindable
  protected Integer mExpireType;

  @Bindable
  protected Integer mExpireDayNum;

  @Bindable
  protected String mStartTime;

  @Bindable
  protected String mEndTime;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; edDay is the view taken from the inflated
   * layout.
   */
  protected AcVipValidTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edDay = edDay;
  }

  public abstract void setViewModel(@Nullable VIPValidTimeViewModel viewModel);

  @Nullable
  public VIPValidTimeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setRight(@Nullable String right);

  @Nullable
  public String getRight() {
    return mRight;
  }

  public abstract void setExpireType(@Nullable Integer expireType);

  @Nullable
  public Integer getExpireType() {
    return mExpireType;
  }

  public abstract void setExpireDayNum(@Nullable Integer expireDayNum);

  @Nullable
  public Integer getExpireDayNum() {
    return mExpireDayNum;
  }

  public abstract void setStartTime(@Nullable String startTime);

  @Nullable
  public String getStartTime() {
    return mStartTime;
  }

  public abstract void setEndTime(@Nullable String endTime);

  @Nullable
  public String getEndTime() {
    return mEndTime;
  }

  @NonNull
  public static AcVipValidTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and returns its binding; root and attachToRoot keep their LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcVipValidTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcVipValidTimeBinding>inflateInternal(inflater, R.layout.ac_vip_valid_time, root, attachToRoot, component);
  }

  @NonNull
  public static AcVipValidTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcVipValidTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout stays detached.
    return ViewDataBinding.<AcVipValidTimeBinding>inflateInternal(inflater, R.layout.ac_vip_valid_time, null, false, component);
  }

  public static AcVipValidTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcVipValidTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from ac_vip_valid_time.
    return (AcVipValidTimeBinding)bind(component, view, R.layout.ac_vip_valid_time);
  }
}
