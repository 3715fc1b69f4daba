/*
 * Wraps the activity_main_duo layout with view binding, with no data variables and no rebind
 * cycle. inflate creates the views and passes the root to bind. bind looks up each required child
 * by id and builds a binding whose fields are final. If any child is missing, bind throws a
 * NullPointerException that names that id. getRoot returns the RelativeLayout the binding was
 * built from.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.briveren.R;

public final class ActivityMainDuoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final AppCompatTextView mainAppNameText;

  @NonNull
  public final AppCompatTextView mainIdentifierCodeText;

  @NonNull
  public final ImageView mainLogo;

  @NonNull
  public final AppCompatTextView mainWelcomeText;

  @NonNull
  public final AppCompatTextView shareCodeHint;

  @NonNull
  public final AppCompatTextView startCallButton;

  private ActivityMainDuoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull AppCompatTextView mainAppNameText,
      @NonNull AppCompatTextView mainIdentifierCodeText, @NonNull ImageView mainLogo,
      @NonNull AppCompatTextView mainWelcomeText, @NonNull AppCompatTextView shareCodeHint,
      @NonNull AppCompatTextView startCallButton) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.mainAppNameText = mainAppNameText;
    this.mainIdentifierCodeText = mainIdentifierCodeText;
    this.mainLogo = mainLogo;
    this.mainWelcomeText = mainWelcomeText;
    this.shareCodeHint = shareCodeHint;
    this.startCallButton = startCallButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainDuoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainDuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added by hand afterward, so bind always
    // receives the layout's own root. If attachToParent is true and parent is null, the call fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_main_duo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainDuoBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it calls findViewById, so a break leaves id naming the first
    // missing view; lookups run in declaration order.
    missingId: {
      id = R.id.content_layout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.main_app_name_text;
      AppCompatTextView mainAppNameText = rootView.findViewById(id);
      if (mainAppNameText == null) {
        break missingId;
      }

      id = R.id.main_identifier_code_text;
      AppCompatTextView mainIdentifierCodeText = rootView.findViewById(id);
      if (mainIdentifierCodeText == null) {
        break missingId;
      }

      id = R.id.main_logo;
      ImageView mainLogo = rootView.findViewById(id);
      if (mainLogo == null) {
        break missingId;
      }

      id = R.id.main_welcome_text;
      AppCompatTextView mainWelcomeText = rootView.findViewById(id);
      if (mainWelcomeText == null) {
        break missingId;
      }

      id = R.id.share_code_hint;
      AppCompatTextView shareCodeHint = rootView.findViewById(id);
      if (shareCodeHint == null) {
        break missingId;
      }

      id = R.id.start_call_button;
      AppCompatTextView startCallButton = rootView.findViewById(id);
      if (startCallButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the root view to be a
      // RelativeLayout.
      return new ActivityMainDuoBinding((RelativeLayout) rootView, contentLayout, mainAppNameText,
          mainIdentifierCodeText, mainLogo, mainWelcomeText, shareCodeHint, startCallButton);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
