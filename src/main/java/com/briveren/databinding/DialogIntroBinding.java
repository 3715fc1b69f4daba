/*
 * Binds the dialog_intro layout, under a ConstraintLayout root, to five typed fields: a plain
 * View, an EditText and three TextViews. Both inflate overloads build the tree and pass its root
 * to bind. bind searches for each id in declaration order. It returns a binding only when all five
 * exist, and otherwise throws on the first missing id with that id's resource name.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briveren.R;

public final class DialogIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * divider is typed as plain View, so any view class under R.id.divider satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText etIntro;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTextCount;

  /**
   * The constructor is private and reached only after bind has found all five views.
   */
  private DialogIntroBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull EditText etIntro, @NonNull TextView tvCancel, @NonNull TextView tvSave,
      @NonNull TextView tvTextCount) {
    this.rootView = rootView;
    this.divider = divider;
    this.etIntro = etIntro;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvTextCount = tvTextCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent but not attaching gives the root parent-specific layout params. The separate
   * addView attaches it only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static DialogIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntroBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run as divider, etIntro, tvCancel, tvSave, tvTextCount. If tvSave is absent,
    // three lookups succeed and the fourth breaks out with id set to R.id.tvSave, so tvTextCount
    // is never searched.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etIntro;
      EditText etIntro = rootView.findViewById(id);
      if (etIntro == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTextCount;
      TextView tvTextCount = rootView.findViewById(id);
      if (tvTextCount == null) {
        break missingId;
      }

      // Even after all lookups succeed, this cast throws if the root is not a ConstraintLayout.
      return new DialogIntroBinding((ConstraintLayout) rootView, divider, etIntro, tvCancel, tvSave,
          tvTextCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
