/*
 * Holds typed references to the dialer screen's root RelativeLayout, its DialerLayout and its
 * identifier text view. inflate builds the tree from R.layout.activity_dialer and always finishes
 * through bind, which finds each required child by id and fails fast if one is absent. Unlike the
 * data-binding classes here, there is no rebind state; the references are resolved once.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.briveren.R;
import com.briveren.duocall.calling.conventional.DialerLayout;

public final class ActivityDialerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DialerLayout dialerLayout;

  @NonNull
  public final AppCompatTextView identifierText;

  private ActivityDialerBinding(@NonNull RelativeLayout rootView,
      @NonNull DialerLayout dialerLayout, @NonNull AppCompatTextView identifierText) {
    this.rootView = rootView;
    this.dialerLayout = dialerLayout;
    this.identifierText = identifierText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards matters, because inflating with
    // attach true returns the parent rather than the new root, and bind would then receive the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_dialer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break the id names the view that was
    // not found; e.g. if dialer_layout is found but identifier_text is not, the message names
    // identifier_text.
    missingId: {
      id = R.id.dialer_layout;
      DialerLayout dialerLayout = rootView.findViewById(id);
      if (dialerLayout == null) {
        break missingId;
      }

      id = R.id.identifier_text;
      AppCompatTextView identifierText = rootView.findViewById(id);
      if (identifierText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a tree whose root is any other type throws
      // ClassCastException here.
      return new ActivityDialerBinding((RelativeLayout) rootView, dialerLayout, identifierText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
