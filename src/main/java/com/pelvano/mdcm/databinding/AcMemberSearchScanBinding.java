/*
 * Declares the view fields and bindable variables for the ac_member_search_scan layout and leaves
 * the setters abstract for the concrete binding. The constructor hands each view in once, and the
 * fields are final. mLightOn and mViewModel hold the last values passed to the subclass setters,
 * and the getters return them. The static inflate and bind overloads create a binding for that
 * layout or attach one to it, and each short form supplies the default binding component.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvano.mdcm.R;
import com.pelvano.mdcm.vm.MemberSearchScanViewModel;

public abstract class AcMemberSearchScanBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout captureCropView;

  @NonNull
  public final ImageView captureMaskBottom;

  @NonNull
  public final ImageView captureMaskLeft;

  @NonNull
  public final ImageView captureMaskRight;

  @NonNull
  public final ImageView captureMaskTop;

  @NonNull
  public final SurfaceView capturePreview;

  @NonNull
  public final ImageView captureScanLine;

  @NonNull
  public final RelativeLayout rlFull;

  @NonNull
  public final TextView tvDesc;

  /**
   * Bindable, so a change can be announced by property id; the concrete setter uses it to choose
   * the light icon.
   */
  @Bindable
  protected boolean mLightOn;

  @Bindable
  protected MemberSearchScanViewModel mViewModel;

  protected AcMemberSearchScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout captureCropView, ImageView captureMaskBottom, ImageView captureMaskLeft,
      ImageView captureMaskRight, ImageView captureMaskTop, SurfaceView capturePreview,
      ImageView captureScanLine, RelativeLayout rlFull, TextView tvDesc) {
    // The local field count tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.captureCropView = captureCropView;
    this.captureMaskBottom = captureMaskBottom;
    this.captureMaskLeft = captureMaskLeft;
    this.captureMaskRight = captureMaskRight;
    this.captureMaskTop = captureMaskTop;
    this.capturePreview = capturePreview;
    this.captureScanLine = captureScanLine;
    this.rlFull = rlFull;
    this.tvDesc = tvDesc;
  }

  public abstract void setLightOn(boolean lightOn);

  public boolean getLightOn() {
    return mLightOn;
  }

  public abstract void setViewModel(MemberSearchScanViewModel viewModel);

  public MemberSearchScanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcMemberSearchScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. root may be null, and then no
    // parent supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcMemberSearchScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcMemberSearchScanBinding>inflateInternal(inflater, R.layout.ac_member_search_scan, root, attachToRoot, component);
  }

  @NonNull
  public static AcMemberSearchScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcMemberSearchScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<AcMemberSearchScanBinding>inflateInternal(inflater, R.layout.ac_member_search_scan, null, false, component);
  }

  public static AcMemberSearchScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcMemberSearchScanBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from ac_member_search_scan; the cast relies on
    // the view coming from that layout.
    return (AcMemberSearchScanBinding)bind(component, view, R.layout.ac_member_search_scan);
  }
}
