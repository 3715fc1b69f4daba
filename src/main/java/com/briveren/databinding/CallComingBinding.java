/*
 * Holds typed references to the four views that the call_coming layout needs, under a LinearLayout
 * root. Both inflate overloads build the tree from R.layout.call_coming and pass its root to bind.
 * bind can also be called on a tree inflated elsewhere. It looks up each view by id in a fixed
 * order and returns a binding only when all four are found, so every field of a built object is
 * non-null and final.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briveren.R;
import com.ncorti.slidetoact.SlideToActView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CallComingBinding implements ViewBinding {
  /**
   * getRoot returns this view, and bind casts the view it is given to LinearLayout, so a root of
   * any other type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlideToActView exampleGrayOnGreen;

  @NonNull
  public final ImageButton ibReject;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TextView name;

  private CallComingBinding(@NonNull LinearLayout rootView,
      @NonNull SlideToActView exampleGrayOnGreen, @NonNull ImageButton ibReject,
      @NonNull CircleImageView image, @NonNull TextView name) {
    this.rootView = rootView;
    this.exampleGrayOnGreen = exampleGrayOnGreen;
    this.ibReject = ibReject;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallComingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent so it gets layout params suited to that parent, but it is
   * attached only afterwards and only when attachToParent is true, which then requires a non-null
   * parent.
   */
  @NonNull
  public static CallComingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.call_coming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallComingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, so the code after it runs with id still set to
    // the first view not found.
    missingId: {
      id = R.id.example_gray_on_green;
      SlideToActView exampleGrayOnGreen = rootView.findViewById(id);
      if (exampleGrayOnGreen == null) {
        break missingId;
      }

      id = R.id.ibReject;
      ImageButton ibReject = rootView.findViewById(id);
      if (ibReject == null) {
        break missingId;
      }

      id = R.id.image;
      CircleImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new CallComingBinding((LinearLayout) rootView, exampleGrayOnGreen, ibReject, image,
          name);
    }
    // The message carries the full resource name for that id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
