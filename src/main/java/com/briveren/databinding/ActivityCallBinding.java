/*
 * Binds the activity_call layout with plain view binding instead of data binding: ten child views
 * are fetched by id and held as final fields, and the RelativeLayout root is returned by getRoot.
 * inflate always inflates without attaching, adds the root to the parent itself when asked, and
 * hands the tree to bind. bind checks each id in a fixed order and throws on the first missing
 * one, naming it; otherwise it builds the binding. There is no rebinding and no observable state.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briveren.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityCallBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which narrows ViewBinding's View return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView acceptCallBtn;

  @NonNull
  public final RelativeLayout actionButtonLayout;

  @NonNull
  public final TextView callRate;

  @NonNull
  public final TextView callRole;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final AppCompatImageView hangUpBtn;

  @NonNull
  public final ImageView ivBackground;

  /**
   * ivMatchedUser and peerImage are both CircleImageViews, so their images are drawn cropped to a
   * circle.
   */
  @NonNull
  public final CircleImageView ivMatchedUser;

  @NonNull
  public final CircleImageView peerImage;

  @NonNull
  public final ConstraintLayout peerImageLayout;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private ActivityCallBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView acceptCallBtn, @NonNull RelativeLayout actionButtonLayout,
      @NonNull TextView callRate, @NonNull TextView callRole,
      @NonNull RelativeLayout contentLayout, @NonNull AppCompatImageView hangUpBtn,
      @NonNull ImageView ivBackground, @NonNull CircleImageView ivMatchedUser,
      @NonNull CircleImageView peerImage, @NonNull ConstraintLayout peerImageLayout) {
    this.rootView = rootView;
    this.acceptCallBtn = acceptCallBtn;
    this.actionButtonLayout = actionButtonLayout;
    this.callRate = callRate;
    this.callRole = callRole;
    this.contentLayout = contentLayout;
    this.hangUpBtn = hangUpBtn;
    this.ivBackground = ivBackground;
    this.ivMatchedUser = ivMatchedUser;
    this.peerImage = peerImage;
    this.peerImageLayout = peerImageLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the new root rather than the parent, and
    // bind needs that root.
    View root = inflater.inflate(R.layout.activity_call, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the missing view's
    // id, so the constructor call below is skipped.
    missingId: {
      id = R.id.accept_call_btn;
      // findViewById searches rootView and its whole subtree, so a view nested at any depth is
      // found.
      AppCompatImageView acceptCallBtn = rootView.findViewById(id);
      if (acceptCallBtn == null) {
        break missingId;
      }

      id = R.id.action_button_layout;
      RelativeLayout actionButtonLayout = rootView.findViewById(id);
      if (actionButtonLayout == null) {
        break missingId;
      }

      id = R.id.call_rate;
      TextView callRate = rootView.findViewById(id);
      if (callRate == null) {
        break missingId;
      }

      id = R.id.call_role;
      TextView callRole = rootView.findViewById(id);
      if (callRole == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.hang_up_btn;
      AppCompatImageView hangUpBtn = rootView.findViewById(id);
      if (hangUpBtn == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivMatchedUser;
      CircleImageView ivMatchedUser = rootView.findViewById(id);
      if (ivMatchedUser == null) {
        break missingId;
      }

      id = R.id.peer_image;
      CircleImageView peerImage = rootView.findViewById(id);
      if (peerImage == null) {
        break missingId;
      }

      id = R.id.peer_image_layout;
      ConstraintLayout peerImageLayout = rootView.findViewById(id);
      if (peerImageLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type raises
      // ClassCastException.
      return new ActivityCallBinding((RelativeLayout) rootView, acceptCallBtn, actionButtonLayout,
          callRate, callRole, contentLayout, hangUpBtn, ivBackground, ivMatchedUser, peerImage,
          peerImageLayout);
    }
    // Resource names take the form "package:type/entry", for example "com.briveren:id/call_rate".
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if accept_call_btn, action_button_layout and call_rate are present but call_role is
    // absent, id is R.id.call_role and the message ends with that resource's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
