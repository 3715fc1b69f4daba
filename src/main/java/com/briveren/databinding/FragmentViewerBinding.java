/*
 * Wraps the fragment_viewer layout, whose root must be a ConstraintLayout, and exposes its back
 * image view. The inflate methods always inflate detached and attach by hand, then bind looks up
 * ivBack and stops with an exception if that view is absent.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briveren.R;

public final class FragmentViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  private FragmentViewerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root rather than the
    // parent, so bind receives the right view; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewerBinding bind(@NonNull View rootView) {
    ImageView ivBack = rootView.findViewById(R.id.ivBack);
    // When ivBack is missing, binding stops with a NullPointerException that names the resource;
    // the cast below also requires the root view to be a ConstraintLayout.
    if (ivBack == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ivBack);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new FragmentViewerBinding((ConstraintLayout) rootView, ivBack);
  }
}
