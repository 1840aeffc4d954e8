/*
 * Gives typed access to the df_integral_store layout: an EditText, a RecyclerView and five
 * TextViews under a ConstraintLayout root. The inflate overloads create the view tree and pass its
 * root to bind. bind resolves every child by id before any holder exists, so a returned instance
 * never has a null field. Callers keep the instance and read its fields instead of calling
 * findViewById themselves.
 */
package com.pelvano.mdcm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvano.mdcm.R;

public final class DfIntegralStoreBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it; getRoot returns it with that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etScore;

  @NonNull
  public final RecyclerView integralList;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final TextView tvRemainderNum;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private DfIntegralStoreBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etScore,
      @NonNull RecyclerView integralList, @NonNull TextView tvHistory, @NonNull TextView tvPlus,
      @NonNull TextView tvRemainderNum, @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etScore = etScore;
    this.integralList = integralList;
    this.tvHistory = tvHistory;
    this.tvPlus = tvPlus;
    this.tvRemainderNum = tvRemainderNum;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and no attach.
   */
  @NonNull
  public static DfIntegralStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfIntegralStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent,
    // which is what bind needs; the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.df_integral_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfIntegralStoreBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed. For
    // example, if et_score is present but integral_list is absent, the exception names
    // integral_list.
    missingId: {
      id = R.id.et_score;
      EditText etScore = ViewBindings.findChildViewById(rootView, id);
      if (etScore == null) {
        break missingId;
      }

      id = R.id.integral_list;
      RecyclerView integralList = ViewBindings.findChildViewById(rootView, id);
      if (integralList == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_plus;
      TextView tvPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tv_remainder_num;
      TextView tvRemainderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainderNum == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DfIntegralStoreBinding((ConstraintLayout) rootView, etScore, integralList,
          tvHistory, tvPlus, tvRemainderNum, tvSure, tvTitle);
    }
    // getResourceName turns the int id into its package:type/entry name for the message, looked up
    // through the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
