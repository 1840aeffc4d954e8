/*
 * Binds the ac_shop_manager layout into one object whose public fields hold 22 required child
 * views plus the LinearLayout root. Both inflate overloads inflate that layout and pass the result
 * to bind. bind looks up each child by id in a fixed order, then either builds the binding through
 * the private constructor or throws, naming the first id it could not find. The title view is
 * wrapped in its own LayoutWhiteBackBinding, so callers reach its children through titleLayout. An
 * instance holds no state beyond view references set once at construction.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvano.mdcm.R;

/**
 * Every field is final and marked non-null because bind constructs an instance only after every
 * lookup has returned a view.
 */
public final class AcShopManagerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addVideoLayout;

  @NonNull
  public final LinearLayout addWxLayout;

  @NonNull
  public final LinearLayout businessLayout;

  @NonNull
  public final EditText edAdCommand;

  @NonNull
  public final EditText edAddress;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edNotice;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final ConstraintLayout faceLayout;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView ivDeleteVideo;

  @NonNull
  public final ImageView ivDeleteWx;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivVideoThumbnail;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ConstraintLayout logoLayout;

  /**
   * Holds a nested binding rather than a view: bind finds the title view by id and passes it to
   * LayoutWhiteBackBinding.bind.
   */
  @NonNull
  public final LayoutWhiteBackBinding titleLayout;

  @NonNull
  public final TextView tvBusiness;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final RelativeLayout wxLayout;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the body only stores the references.
   */
  private AcShopManagerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addVideoLayout,
      @NonNull LinearLayout addWxLayout, @NonNull LinearLayout businessLayout,
      @NonNull EditText edAdCommand, @NonNull EditText edAddress, @NonNull EditText edName,
      @NonNull EditText edNotice, @NonNull EditText edPhone, @NonNull ConstraintLayout faceLayout,
      @NonNull ImageView imageView8, @NonNull ImageView imageView9, @NonNull ImageView ivDeleteVideo,
      @NonNull ImageView ivDeleteWx, @NonNull ImageView ivFace, @NonNull ImageView ivLogo,
      @NonNull ImageView ivVideoThumbnail, @NonNull ImageView ivWx,
      @NonNull ConstraintLayout logoLayout, @NonNull LayoutWhiteBackBinding titleLayout,
      @NonNull TextView tvBusiness, @NonNull RelativeLayout videoLayout,
      @NonNull RelativeLayout wxLayout) {
    this.rootView = rootView;
    this.addVideoLayout = addVideoLayout;
    this.addWxLayout = addWxLayout;
    this.businessLayout = businessLayout;
    this.edAdCommand = edAdCommand;
    this.edAddress = edAddress;
    this.edName = edName;
    this.edNotice = edNotice;
    this.edPhone = edPhone;
    this.faceLayout = faceLayout;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.ivDeleteVideo = ivDeleteVideo;
    this.ivDeleteWx = ivDeleteWx;
    this.ivFace = ivFace;
    this.ivLogo = ivLogo;
    this.ivVideoThumbnail = ivVideoThumbnail;
    this.ivWx = ivWx;
    this.logoLayout = logoLayout;
    this.titleLayout = titleLayout;
    this.tvBusiness = tvBusiness;
    this.videoLayout = videoLayout;
    this.wxLayout = wxLayout;
  }

  /**
   * Returns the root captured by bind, typed as LinearLayout so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent to supply layout params, and
   * nothing is attached.
   */
  @NonNull
  public static AcShopManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static AcShopManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than parent; a
    // non-null parent still supplies layout params, and attachment happens separately below.
    View root = inflater.inflate(R.layout.ac_shop_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * The lookup order below decides which id is reported when several are missing: with both
   * ed_name and iv_logo absent, the ed_name check fails first, so id holds R.id.ed_name at the
   * break.
   */
  @NonNull
  public static AcShopManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_video_layout;
      // findChildViewById searches the views beneath rootView and returns null when no view has
      // the id, which is what each null check tests; a view found under the right id but of
      // another class fails with ClassCastException at the typed assignment instead.
      LinearLayout addVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (addVideoLayout == null) {
        break missingId;
      }

      id = R.id.add_wx_layout;
      LinearLayout addWxLayout = ViewBindings.findChildViewById(rootView, id);
      if (addWxLayout == null) {
        break missingId;
      }

      id = R.id.business_layout;
      LinearLayout businessLayout = ViewBindings.findChildViewById(rootView, id);
      if (businessLayout == null) {
        break missingId;
      }

      id = R.id.ed_ad_command;
      EditText edAdCommand = ViewBindings.findChildViewById(rootView, id);
      if (edAdCommand == null) {
        break missingId;
      }

      id = R.id.ed_address;
      EditText edAddress = ViewBindings.findChildViewById(rootView, id);
      if (edAddress == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_notice;
      EditText edNotice = ViewBindings.findChildViewById(rootView, id);
      if (edNotice == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.face_layout;
      ConstraintLayout faceLayout = ViewBindings.findChildViewById(rootView, id);
      if (faceLayout == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.iv_delete_video;
      ImageView ivDeleteVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteVideo == null) {
        break missingId;
      }

      id = R.id.iv_delete_wx;
      ImageView ivDeleteWx = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteWx == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_video_thumbnail;
      ImageView ivVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.logo_layout;
      ConstraintLayout logoLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Taken as a plain View because the field stores the nested binding; this view becomes the
      // root that LayoutWhiteBackBinding.bind works from on the next line.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutWhiteBackBinding binding_titleLayout = LayoutWhiteBackBinding.bind(titleLayout);

      id = R.id.tv_business;
      TextView tvBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvBusiness == null) {
        break missingId;
      }

      id = R.id.video_layout;
      RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.wx_layout;
      RelativeLayout wxLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxLayout == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded; the cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new AcShopManagerBinding((LinearLayout) rootView, addVideoLayout, addWxLayout,
          businessLayout, edAdCommand, edAddress, edName, edNotice, edPhone, faceLayout,
          imageView8, imageView9, ivDeleteVideo, ivDeleteWx, ivFace, ivLogo, ivVideoThumbnail,
          ivWx, logoLayout, binding_titleLayout, tvBusiness, videoLayout, wxLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:id/entry name, so the message names the view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    // When only ed_phone is absent, the message is "Missing required view with ID: " followed by a
    // name ending in id/ed_phone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
