/*
 * Gives typed access to the player_fragment layout. inflate inflates it without attaching and adds
 * it to parent only when asked. bind checks that the animationView child exists and builds the
 * binding. The root must be a FrameLayout and is stored both as the root and as
 * animationContainer.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.briveren.R;

public final class PlayerFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout animationContainer;

  @NonNull
  public final LottieAnimationView animationView;

  private PlayerFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout animationContainer, @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.animationContainer = animationContainer;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; attaching happens explicitly below
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.player_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return PlayerFragmentBinding.bind(root);
  }

  @NonNull
  public static PlayerFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The return is reached only if the single lookup succeeds; on a null result the break leads
    // to an exception naming R.id.animationView.
    missingId: {
      FrameLayout animationContainer = (FrameLayout) rootView;

      id = R.id.animationView;
      LottieAnimationView animationView = rootView.findViewById(R.id.animationView);
      if (animationView == null) {
        break missingId;
      }

      return new PlayerFragmentBinding((FrameLayout) rootView, animationContainer, animationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
