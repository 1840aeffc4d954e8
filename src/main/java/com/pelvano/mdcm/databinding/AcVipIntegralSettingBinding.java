/*
 * Declares the binding contract for the VIP integral-setting layout: two public EditTexts, five
 * bindable variables with getters, and abstract setters left to a concrete subclass. The
 * non-deprecated inflate and bind overloads pass DataBindingUtil's default component to a
 * deprecated twin. That twin hands the ac_vip_integral_setting layout to ViewDataBinding and casts
 * the result to this type.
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
import com.pelvano.mdcm.vm.VIPIntegralSettingViewModel;

public abstract class AcVipIntegralSettingBinding extends ViewDataBinding {
    // views
    @NonNull
    public final EditText etFullConsume;
    @NonNull
    public final EditText etIntegral;
    // variables
    @Bindable
    protected com.pelvano.mdcm.vm.VIPIntegralSettingViewModel mViewModel;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mRight;
    @Bindable
    protected String mFullConsumeStr;
    @Bindable
    protected String mIntegralStr;

    /**
     * Stores the two EditTexts found by the subclass after the superclass is set up with the count
     * of observed fields.
     */
    protected AcVipIntegralSettingBinding(@Nullable Object bindingComponent, @NonNull View root,
                                          int localFieldCount, EditText etFullConsume, EditText etIntegral) {
        super(bindingComponent, root, localFieldCount);
        this.etFullConsume = etFullConsume;
        this.etIntegral = etIntegral;
    }

    /**
     * The non-deprecated entry points fetch the default component and delegate, so only the
     * deprecated overloads refer to the layout id.
     */
    public static AcVipIntegralSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    public static AcVipIntegralSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the layout's binding class extending this type. With attachToRoot
        // true, the inflated view is added to root.
        return (AcVipIntegralSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ac_vip_integral_setting, root, attachToRoot, bindingComponent);
    }

    public static AcVipIntegralSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    public static AcVipIntegralSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and false, so the inflated view is returned detached.
        return (AcVipIntegralSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ac_vip_integral_setting, null, false, bindingComponent);
    }

    public static AcVipIntegralSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static AcVipIntegralSettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view instead of inflating a new one.
        return (AcVipIntegralSettingBinding) bind(bindingComponent, view, R.layout.ac_vip_integral_setting);
    }

    /**
     * Setters are abstract so the subclass can mark its dirty bits and schedule rebinds, while the
     * getters below only read the protected fields.
     */
    public abstract void setViewModel(@Nullable com.pelvano.mdcm.vm.VIPIntegralSettingViewModel viewModel);

    public abstract void setTitle(@Nullable String title);

    public abstract void setRight(@Nullable String right);

    public abstract void setFullConsumeStr(@Nullable String fullConsumeStr);

    public abstract void setIntegralStr(@Nullable String integralStr);

    public VIPIntegralSettingViewModel getViewModel() {
        return mViewModel;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getRight() {
        return mRight;
    }

    public String getFullConsumeStr() {
        return mFullConsumeStr;
    }

    public String getIntegralStr() {
        return mIntegralStr;
    }
}
