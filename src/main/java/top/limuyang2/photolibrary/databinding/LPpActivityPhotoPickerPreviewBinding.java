/*
 * Holds typed references to the nine required child views of one inflated layout whose root is a
 * RelativeLayout, including two blur views, a custom pager and a custom check box. Either inflate
 * entry point creates the view tree and ends in bind, which is the one place the fields are
 * resolved. bind checks the children in a fixed order and throws at the first absent id, naming
 * it. Because all fields are final and set by the private constructor, a binding never holds a
 * null view.
 */
package top.limuyang2.photolibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.github.mmin18.widget.RealtimeBlurView;

import top.limuyang2.photolibrary.R;
import top.limuyang2.photolibrary.widget.LPPViewPage;
import top.limuyang2.photolibrary.widget.LPreviewSmoothCheckBox;

public final class LPpActivityPhotoPickerPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button applyBtn;

  @NonNull
  public final RealtimeBlurView bottomBlurView;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final LPreviewSmoothCheckBox checkBox;

  @NonNull
  public final TextView previewTitleTv;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final FrameLayout toolBarLayout;

  @NonNull
  public final RealtimeBlurView topBlurView;

  @NonNull
  public final LPPViewPage viewPage;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private LPpActivityPhotoPickerPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button applyBtn, @NonNull RealtimeBlurView bottomBlurView,
      @NonNull FrameLayout bottomLayout, @NonNull LPreviewSmoothCheckBox checkBox,
      @NonNull TextView previewTitleTv, @NonNull Toolbar toolBar,
      @NonNull FrameLayout toolBarLayout, @NonNull RealtimeBlurView topBlurView,
      @NonNull LPPViewPage viewPage) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.bottomBlurView = bottomBlurView;
    this.bottomLayout = bottomLayout;
    this.checkBox = checkBox;
    this.previewTitleTv = previewTitleTv;
    this.toolBar = toolBar;
    this.toolBarLayout = toolBarLayout;
    this.topBlurView = topBlurView;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LPpActivityPhotoPickerPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: with no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LPpActivityPhotoPickerPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; passing
    // parent still lets it supply layout params.
    View root = inflater.inflate(R.layout.l_pp_activity_photo_picker_preview, parent, false);
    // With attachToParent true the parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LPpActivityPhotoPickerPreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Example: if applyBtn and bottomBlurView are found but bottomLayout is not, id holds
    // R.id.bottomLayout at the break and later children are never looked up.
    missingId: {
      id = R.id.applyBtn;
      Button applyBtn = rootView.findViewById(id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.bottomBlurView;
      RealtimeBlurView bottomBlurView = rootView.findViewById(id);
      if (bottomBlurView == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      FrameLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.checkBox;
      LPreviewSmoothCheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.previewTitleTv;
      TextView previewTitleTv = rootView.findViewById(id);
      if (previewTitleTv == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolBarLayout;
      FrameLayout toolBarLayout = rootView.findViewById(id);
      if (toolBarLayout == null) {
        break missingId;
      }

      id = R.id.topBlurView;
      RealtimeBlurView topBlurView = rootView.findViewById(id);
      if (topBlurView == null) {
        break missingId;
      }

      id = R.id.viewPage;
      LPPViewPage viewPage = rootView.findViewById(id);
      if (viewPage == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout.
      return new LPpActivityPhotoPickerPreviewBinding((RelativeLayout) rootView, applyBtn,
          bottomBlurView, bottomLayout, checkBox, previewTitleTv, toolBar, toolBarLayout,
          topBlurView, viewPage);
    }
    // The id is mapped to its resource name so the message reads as a view name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
