/*
 * Binds the df_write layout, whose LinearLayout root contains an EditText, two ImageViews and four
 * TextViews. inflate creates the tree and hands the root to bind, which resolves the seven
 * children by id in a fixed order and builds a holder whose fields are set once. Callers reach the
 * views, such as edCardNo for its text or tvCount, only through these fields and getRoot.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvano.mdcm.R;

public final class DfWriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edCardNo;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSure;

  /**
   * All eight references are final and set once here, and bind calls this only after all seven
   * lookups return non-null views.
   */
  private DfWriteBinding(@NonNull LinearLayout rootView, @NonNull EditText edCardNo,
      @NonNull ImageView ivAdd, @NonNull ImageView ivDown, @NonNull TextView tvCancel,
      @NonNull TextView tvCode, @NonNull TextView tvCount, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.edCardNo = edCardNo;
    this.ivAdd = ivAdd;
    this.ivDown = ivDown;
    this.tvCancel = tvCancel;
    this.tvCode = tvCode;
    this.tvCount = tvCount;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DfWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. The inflater always gets false, so the
   * returned root is the layout's root, and any attaching is done by addView afterwards.
   */
  @NonNull
  public static DfWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.df_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfWriteBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Seven lookups follow, each overwriting id before it runs. If, say, iv_down is absent, the
    // break leaves id equal to R.id.iv_down and the error names it, while ed_card_no and iv_add
    // have already been found.
    missingId: {
      id = R.id.ed_card_no;
      EditText edCardNo = ViewBindings.findChildViewById(rootView, id);
      if (edCardNo == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new DfWriteBinding((LinearLayout) rootView, edCardNo, ivAdd, ivDown, tvCancel, tvCode,
          tvCount, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
