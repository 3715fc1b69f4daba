/*
 * Binds the dialog_edit_gender layout, under a ConstraintLayout root, to two RadioButtons and a
 * RadioGroup. Both inflate overloads build the tree and pass its root to bind. bind looks up the
 * three ids in order and throws on the first one it cannot find. A binding is returned only when
 * every field is non-null.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briveren.R;

public final class DialogEditGenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  /**
   * rgGender is found by its own id after both buttons, so the binding does not link the buttons
   * to the group.
   */
  @NonNull
  public final RadioGroup rgGender;

  private DialogEditGenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbFemale, @NonNull RadioButton rbMale, @NonNull RadioGroup rgGender) {
    this.rootView = rootView;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgGender = rgGender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. Passing parent to inflate with false only sizes
   * the root's layout params for it.
   */
  @NonNull
  public static DialogEditGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditGenderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The order is rbFemale, rbMale, rgGender. If only rbMale is absent, rbFemale is found, the
    // second lookup breaks out, and the message names rbMale while rgGender is never searched.
    missingId: {
      id = R.id.rbFemale;
      RadioButton rbFemale = rootView.findViewById(id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rbMale;
      RadioButton rbMale = rootView.findViewById(id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rgGender;
      RadioGroup rgGender = rootView.findViewById(id);
      if (rgGender == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes every lookup but fails at this cast.
      return new DialogEditGenderBinding((ConstraintLayout) rootView, rbFemale, rbMale, rgGender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
