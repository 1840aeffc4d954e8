/*
 * Declares the binding type for the frag_manage layout. It keeps four bindable inputs (a view
 * model, statistics and two flags) and final references to ten views. A subclass supplies the
 * setters that push changes into those views. The static inflate and bind methods create or attach
 * an instance for R.layout.frag_manage. The overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;

import com.pelvano.mdcm.bean.Statistics;
import com.pelvano.mdcm.vm.frag.ManageFragViewModel;

public abstract class FragManageBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Holds the last value given to setViewModel. The getter returns it unchanged, and the
     * subclass reads it when binding.
     */
    @Bindable
    protected ManageFragViewModel mViewModel;
    @Bindable
    protected Statistics mStatistics;
    @Bindable
    protected boolean mIsRead;
    @Bindable
    protected boolean mIsBusiness;

    /**
     * Stores the view references the subclass finds. _localFieldCount is forwarded unchanged to
     * the base class.
     */
    protected FragManageBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout flOrderSecond, Guideline guideline, Guideline guideline2, ImageView imageView4, ImageView imageView9, LinearLayout linearLayout10, LinearLayout linearLayout4, TextView textView11, TextView textView13, TextView textView14) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flOrderSecond = flOrderSecond;
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.imageView4 = imageView4;
        this.imageView9 = imageView9;
        this.linearLayout10 = linearLayout10;
        this.linearLayout4 = linearLayout4;
        this.textView11 = textView11;
        this.textView13 = textView13;
        this.textView14 = textView14;
    }


    /**
     * Implemented by the subclass, which also marks the matching dirty bit and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable ManageFragViewModel viewModel);
    @Nullable
    public ManageFragViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setStatistics(@Nullable Statistics statistics);
    @Nullable
    public Statistics getStatistics() {
        return mStatistics;
    }

    /**
     * Both flag getters return false until their setter is called, since that is the Java default
     * for boolean.
     */
    public abstract void setIsRead(boolean isRead);
    public boolean getIsRead() {
        return mIsRead;
    }

    public abstract void setIsBusiness(boolean isBusiness);
    public boolean getIsBusiness() {
        return mIsBusiness;
    }

    @NonNull
    public static FragManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot decides whether the inflated tree is added to
        // root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragManageBinding>inflateInternal(inflater, com.pelvano.mdcm.R.layout.frag_manage, root, attachToRoot, component);
    }
    @NonNull
    public static FragManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return androidx.databinding.ViewDataBinding.<FragManageBinding>inflateInternal(inflater, com.pelvano.mdcm.R.layout.frag_manage, null, false, component);
    }
    public static FragManageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragManageBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an already inflated view. The cast assumes the view was inflated from
        // frag_manage.
        return (FragManageBinding)bind(component, view, com.pelvano.mdcm.R.layout.frag_manage);
    }



    /**
     * Each reference is assigned once in the constructor from the values the subclass passes in.
     */
    public final ConstraintLayout flOrderSecond;
    public final Guideline guideline;
    public final Guideline guideline2;
    public final ImageView imageView4;
    public final ImageView imageView9;
    public final LinearLayout linearLayout10;
    public final LinearLayout linearLayout4;
    public final TextView textView11;
    public final TextView textView13;
    public final TextView textView14;
}
