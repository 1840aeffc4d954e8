/*
 * Declares the abstract binding for the `item_type` layout. It holds four bindable values: a
 * selection flag, a string item, a position and an `AddFeedbackViewModel`. It also provides static
 * factories that inflate or bind that layout. Concrete subclasses supply the setters; the getters
 * here only return the stored fields.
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
import com.pelvano.mdcm.vm.AddFeedbackViewModel;

public abstract class ItemTypeBinding extends ViewDataBinding {
    /**
     * These fields are written by the subclass setters and read back through the getters below.
     */
    @Bindable
    protected boolean mIsSelect;
    @Bindable
    protected String mItem;
    @Bindable
    protected java.lang.Integer mPosition;
    @Bindable
    protected AddFeedbackViewModel mViewModel;

    /**
     * `_localFieldCount` tells the base class how many observable fields the subclass will track.
     */
    protected ItemTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable AddFeedbackViewModel viewModel);

    public abstract void setItem(@Nullable String item);

    public abstract void setIsSelect(boolean isSelect);

    public abstract void setPosition(@Nullable java.lang.Integer position);

    @Nullable
    public AddFeedbackViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public String getItem() {
        return mItem;
    }

    public boolean getIsSelect() {
        return mIsSelect;
    }

    @Nullable
    public java.lang.Integer getPosition() {
        return mPosition;
    }

    @NonNull
    public static ItemTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component that `DataBindingUtil` currently has set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates `R.layout.item_type` into `root` and attaches it only when `attachToRoot` is
        // true.
        return ViewDataBinding.<ItemTypeBinding>inflateInternal(inflater, R.layout.item_type, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the layout is never attached here.
        return ViewDataBinding.<ItemTypeBinding>inflateInternal(inflater, R.layout.item_type, null, false, component);
    }

    @NonNull
    public static ItemTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of the `item_type` layout and casts the result to this type.
        return (ItemTypeBinding)bind(component, view, R.layout.item_type);
    }
}
