/*
 * Binds the dialog_random layout, exposing two buttons, a CircleImageView and a text view as
 * non-null fields. The static inflate overloads and bind form one chain: inflation produces the
 * view tree, bind checks each required child in turn, and the private constructor stores them.
 * Each field is therefore set once and never reassigned, and getRoot returns the ConstraintLayout
 * the lookups started from.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briveren.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogRandomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final CircleImageView civProfile;

  @NonNull
  public final TextView tvSure;

  private DialogRandomBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnYes, @NonNull CircleImageView civProfile, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnYes = btnYes;
    this.civProfile = civProfile;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRandomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRandomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and applied by hand afterwards, so the view handed to
    // bind is always the inflated layout itself rather than the parent.
    View root = inflater.inflate(R.layout.dialog_random, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRandomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnYes;
      Button btnYes = rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.civProfile;
      // findViewById searches the whole subtree under rootView, so the CircleImageView may sit at
      // any depth. A view with this ID but another class fails the assignment cast rather than
      // yielding null.
      CircleImageView civProfile = rootView.findViewById(id);
      if (civProfile == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      return new DialogRandomBinding((ConstraintLayout) rootView, btnCancel, btnYes, civProfile,
          tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
