/*
 * Wraps the views of the dialog_otp_verify layout so callers reach its two buttons, divider and
 * text field through typed final fields instead of repeated lookups. Either inflate overload
 * builds the view tree and hands it to bind. bind finds each child by ID and either returns a
 * fully populated instance or throws, so a binding is never created with a null field. getRoot
 * returns the ConstraintLayout to place in a dialog or container.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briveren.R;

public final class DialogOtpVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etotp;

  private DialogOtpVerifyBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnVerify, @NonNull View divider, @NonNull EditText etotp) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnVerify = btnVerify;
    this.divider = divider;
    this.etotp = etotp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOtpVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so layout parameters can be computed from it. Attaching
    // happens separately below, so passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_otp_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOtpVerifyBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so when a break leaves the block, the code
    // below can name exactly that view. If btnVerify is absent, for example, the message names
    // btnVerify, not btnCancel.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnVerify;
      Button btnVerify = rootView.findViewById(id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etotp;
      EditText etotp = rootView.findViewById(id);
      if (etotp == null) {
        break missingId;
      }

      return new DialogOtpVerifyBinding((ConstraintLayout) rootView, btnCancel, btnVerify, divider,
          etotp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
