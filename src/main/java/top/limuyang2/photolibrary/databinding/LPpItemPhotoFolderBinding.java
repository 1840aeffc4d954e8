/*
 * Binds a LinearLayout-rooted row layout to its three child views, two text views and an image
 * view, through final fields. inflate creates the tree and defers to bind, which resolves the
 * children by id in order. bind throws on the first absent one, naming it, so a returned binding
 * always has all three.
 */
package top.limuyang2.photolibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.limuyang2.photolibrary.R;

public final class LPpItemPhotoFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView folderCount;

  @NonNull
  public final TextView folderName;

  @NonNull
  public final ImageView folderPhotoIv;

  private LPpItemPhotoFolderBinding(@NonNull LinearLayout rootView, @NonNull TextView folderCount,
      @NonNull TextView folderName, @NonNull ImageView folderPhotoIv) {
    this.rootView = rootView;
    this.folderCount = folderCount;
    this.folderName = folderName;
    this.folderPhotoIv = folderPhotoIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LPpItemPhotoFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LPpItemPhotoFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; since the result is the layout's own root, bind
    // can search it directly.
    View root = inflater.inflate(R.layout.l_pp_item_photo_folder, parent, false);
    // Needs a non-null parent when true, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LPpItemPhotoFolderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // If folder_count is found but folder_name is not, the break leaves id as folder_name's id and
    // folder_photo_iv is never searched.
    missingId: {
      id = R.id.folder_count;
      TextView folderCount = rootView.findViewById(id);
      if (folderCount == null) {
        break missingId;
      }

      id = R.id.folder_name;
      TextView folderName = rootView.findViewById(id);
      if (folderName == null) {
        break missingId;
      }

      id = R.id.folder_photo_iv;
      ImageView folderPhotoIv = rootView.findViewById(id);
      if (folderPhotoIv == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout.
      return new LPpItemPhotoFolderBinding((LinearLayout) rootView, folderCount, folderName,
          folderPhotoIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
