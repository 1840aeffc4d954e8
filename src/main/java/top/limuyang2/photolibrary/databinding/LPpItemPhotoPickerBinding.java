/*
 * Binds a FrameLayout-rooted item layout holding a custom check view and an image view. inflate
 * builds the tree and passes it to bind, which finds both children by id, checkView first, and
 * throws naming the first one absent.
 */
package top.limuyang2.photolibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.limuyang2.photolibrary.R;
import top.limuyang2.photolibrary.widget.LPPSmoothCheckBox;

public final class LPpItemPhotoPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LPPSmoothCheckBox checkView;

  @NonNull
  public final ImageView imgView;

  private LPpItemPhotoPickerBinding(@NonNull FrameLayout rootView,
      @NonNull LPPSmoothCheckBox checkView, @NonNull ImageView imgView) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.imgView = imgView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LPpItemPhotoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LPpItemPhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root itself; a true attachToParent then
    // calls addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.l_pp_item_photo_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LPpItemPhotoPickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.checkView;
      LPPSmoothCheckBox checkView = rootView.findViewById(id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a FrameLayout for the cast.
      return new LPpItemPhotoPickerBinding((FrameLayout) rootView, checkView, imgView);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
