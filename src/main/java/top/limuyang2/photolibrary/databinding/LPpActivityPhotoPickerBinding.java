/*
 * Wraps one inflated screen layout in a binding object with typed, final references to seven child
 * views plus the FrameLayout root. inflate creates the tree, optionally adds it to a parent, and
 * passes it to bind. bind looks up each child by id in declaration order and stops at the first
 * one absent, so the resulting exception names that view rather than a later one. A binding is
 * returned only when every lookup succeeds.
 */
package top.limuyang2.photolibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mmin18.widget.RealtimeBlurView;

import top.limuyang2.photolibrary.R;

public final class LPpActivityPhotoPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button applyBtn;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final TextView photoPickerTitle;

  @NonNull
  public final RecyclerView pickerRecycler;

  @NonNull
  public final Button previewBtn;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final RealtimeBlurView topBlurView;

  private LPpActivityPhotoPickerBinding(@NonNull FrameLayout rootView, @NonNull Button applyBtn,
      @NonNull FrameLayout bottomLayout, @NonNull TextView photoPickerTitle,
      @NonNull RecyclerView pickerRecycler, @NonNull Button previewBtn, @NonNull Toolbar toolBar,
      @NonNull RealtimeBlurView topBlurView) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.bottomLayout = bottomLayout;
    this.photoPickerTitle = photoPickerTitle;
    this.pickerRecycler = pickerRecycler;
    this.previewBtn = previewBtn;
    this.toolBar = toolBar;
    this.topBlurView = topBlurView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LPpActivityPhotoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LPpActivityPhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout's own root rather than the parent,
    // which bind needs; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.l_pp_activity_photo_picker, parent, false);
    // This branch dereferences parent, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LPpActivityPhotoPickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // id is reassigned before each lookup, so at the break it still holds the id that failed; with
    // all seven found the block returns and the code after it never runs.
    missingId: {
      id = R.id.applyBtn;
      Button applyBtn = rootView.findViewById(id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      FrameLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.photoPickerTitle;
      TextView photoPickerTitle = rootView.findViewById(id);
      if (photoPickerTitle == null) {
        break missingId;
      }

      id = R.id.pickerRecycler;
      RecyclerView pickerRecycler = rootView.findViewById(id);
      if (pickerRecycler == null) {
        break missingId;
      }

      id = R.id.previewBtn;
      Button previewBtn = rootView.findViewById(id);
      if (previewBtn == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.topBlurView;
      RealtimeBlurView topBlurView = rootView.findViewById(id);
      if (topBlurView == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeeded; the root must be a FrameLayout or this cast
      // throws ClassCastException.
      return new LPpActivityPhotoPickerBinding((FrameLayout) rootView, applyBtn, bottomLayout,
          photoPickerTitle, pickerRecycler, previewBtn, toolBar, topBlurView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
