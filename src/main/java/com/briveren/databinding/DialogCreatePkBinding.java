/*
 * Binds the dialog_create_pk layout, under a ConstraintLayout root, to eight typed fields: a
 * Button, a plain View, an EditText, three RadioButtons, a RadioGroup and a DatePicker. Both
 * inflate overloads build the tree and hand its root to bind. bind finds each view by id in
 * declaration order and returns a binding only when all eight exist. Otherwise it throws on the
 * first missing one, naming it by resource name.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briveren.R;

public final class DialogCreatePkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStart;

  /**
   * divider2 is typed as plain View, so bind accepts any view class under that id, and callers get
   * only View methods on it.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final EditText etUserId;

  @NonNull
  public final RadioButton rbFifteen;

  @NonNull
  public final RadioButton rbFive;

  @NonNull
  public final RadioButton rbTen;

  /**
   * bind finds the three radio buttons and rgPk each by its own id, so the binding itself does not
   * tie the buttons to this group.
   */
  @NonNull
  public final RadioGroup rgPk;

  @NonNull
  public final DatePicker simpleDatePicker;

  /**
   * The constructor is private and reached only from bind, after all eight lookups have returned
   * non-null views.
   */
  private DialogCreatePkBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnStart,
      @NonNull View divider2, @NonNull EditText etUserId, @NonNull RadioButton rbFifteen,
      @NonNull RadioButton rbFive, @NonNull RadioButton rbTen, @NonNull RadioGroup rgPk,
      @NonNull DatePicker simpleDatePicker) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.divider2 = divider2;
    this.etUserId = etUserId;
    this.rbFifteen = rbFifteen;
    this.rbFive = rbFive;
    this.rbTen = rbTen;
    this.rgPk = rgPk;
    this.simpleDatePicker = simpleDatePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreatePkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching gives the root layout params for that parent.
   * addView then attaches it only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static DialogCreatePkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_create_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreatePkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in field order. If btnStart is absent, the very first lookup fails, id keeps
    // R.id.btnStart, and the other seven are never searched.
    missingId: {
      id = R.id.btnStart;
      Button btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.etUserId;
      EditText etUserId = rootView.findViewById(id);
      if (etUserId == null) {
        break missingId;
      }

      id = R.id.rbFifteen;
      RadioButton rbFifteen = rootView.findViewById(id);
      if (rbFifteen == null) {
        break missingId;
      }

      id = R.id.rbFive;
      RadioButton rbFive = rootView.findViewById(id);
      if (rbFive == null) {
        break missingId;
      }

      id = R.id.rbTen;
      RadioButton rbTen = rootView.findViewById(id);
      if (rbTen == null) {
        break missingId;
      }

      id = R.id.rgPk;
      RadioGroup rgPk = rootView.findViewById(id);
      if (rgPk == null) {
        break missingId;
      }

      id = R.id.simpleDatePicker;
      DatePicker simpleDatePicker = rootView.findViewById(id);
      if (simpleDatePicker == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the bound root is any other view
      // type.
      return new DialogCreatePkBinding((ConstraintLayout) rootView, btnStart, divider2, etUserId,
          rbFifteen, rbFive, rbTen, rgPk, simpleDatePicker);
    }
    // The numeric id is turned back into its resource name so the exception reads as a view name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
