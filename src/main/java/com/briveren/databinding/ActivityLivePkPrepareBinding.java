/*
 * Wraps the activity_live_pk_prepare layout in a view-binding holder that exposes its root
 * ConstraintLayout and one FrameLayout. inflate always inflates without attaching and then adds
 * the view to the parent itself when asked. It then relies on bind to look up the child and build
 * the holder.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briveren.R;

public final class ActivityLivePkPrepareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout localPreviewLayout;

  private ActivityLivePkPrepareBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout localPreviewLayout) {
    this.rootView = rootView;
    this.localPreviewLayout = localPreviewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivePkPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePkPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than the parent; attaching happens
    // next, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_live_pk_prepare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivePkPrepareBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the shared error path while id still holds
    // the view id that was not found.
    missingId: {
      id = R.id.local_preview_layout;
      FrameLayout localPreviewLayout = rootView.findViewById(id);
      if (localPreviewLayout == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityLivePkPrepareBinding((ConstraintLayout) rootView, localPreviewLayout);
    }
    // Turns the id into its resource name so the exception message names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
