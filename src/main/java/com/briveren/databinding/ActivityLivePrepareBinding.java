/*
 * Gives typed access to every view of the activity_live_prepare layout, whose root is a
 * ConstraintLayout. Either inflate overload builds the layout and passes its root to bind. bind
 * looks up each required view by ID in a fixed order. If all are found, it hands them to the
 * private constructor, which stores them in final fields. If one is absent, it throws a
 * NullPointerException naming the first missing ID, so a binding only ever exists with every field
 * set, and getRoot returns the same root view that bind received.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.briveren.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from inflate or bind, since the constructor is private; the class holds no
 * state beyond the view references set at construction.
 */
public final class ActivityLivePrepareBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts the view it was given to ConstraintLayout before it
   * is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.IvProfileDp and typed as a plain ImageView, separate from ivProfile below,
   * which is a CircleImageView.
   */
  @NonNull
  public final ImageView IvProfileDp;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ConstraintLayout clPreviewMulti;

  @NonNull
  public final ConstraintLayout clPreviewMultiVoice;

  @NonNull
  public final ConstraintLayout clPreviewSingle;

  @NonNull
  public final View divider5;

  /**
   * Field names drop the underscore of their resource IDs, so R.id.guidelineV_28 is stored in
   * guidelineV28, and likewise for the other five guidelines.
   */
  @NonNull
  public final Guideline guidelineV28;

  @NonNull
  public final Guideline guidelineV29;

  @NonNull
  public final Guideline guidelineV33;

  @NonNull
  public final Guideline guidelineV34;

  @NonNull
  public final Guideline guidelineV66;

  @NonNull
  public final Guideline guidelineV67;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView100;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView44;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView55;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView66;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView77;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView88;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imageView99;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv11;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGroupVideo;

  @NonNull
  public final ImageView ivGroupVoice;

  @NonNull
  public final ImageView ivLiveVideo;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so bind expects the view under
   * R.id.ivProfile to be of that class.
   */
  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final LinearLayout llChangeAv;

  @NonNull
  public final LinearLayout llChangeAvVoice;

  /**
   * Stored from R.id.local_preview_layout; the snake_case ID becomes a camelCase field name, as it
   * does for localPreviewLayoutMulti.
   */
  @NonNull
  public final FrameLayout localPreviewLayout;

  @NonNull
  public final FrameLayout localPreviewLayoutMulti;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvApplyOfficial;

  private ActivityLivePrepareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView IvProfileDp, @NonNull Button btnStart,
      @NonNull ConstraintLayout clPreviewMulti, @NonNull ConstraintLayout clPreviewMultiVoice,
      @NonNull ConstraintLayout clPreviewSingle, @NonNull View divider5,
      @NonNull Guideline guidelineV28, @NonNull Guideline guidelineV29,
      @NonNull Guideline guidelineV33, @NonNull Guideline guidelineV34,
      @NonNull Guideline guidelineV66, @NonNull Guideline guidelineV67,
      @NonNull ImageView imageView10, @NonNull ImageView imageView100, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView imageView44, @NonNull ImageView imageView5,
      @NonNull ImageView imageView55, @NonNull ImageView imageView6, @NonNull ImageView imageView66,
      @NonNull ImageView imageView7, @NonNull ImageView imageView77, @NonNull ImageView imageView8,
      @NonNull ImageView imageView88, @NonNull ImageView imageView9, @NonNull ImageView imageView99,
      @NonNull ImageView iv1, @NonNull ImageView iv11, @NonNull ImageView ivCamera,
      @NonNull ImageView ivClose, @NonNull ImageView ivGroupVideo, @NonNull ImageView ivGroupVoice,
      @NonNull ImageView ivLiveVideo, @NonNull CircleImageView ivProfile,
      @NonNull LinearLayout llChangeAv, @NonNull LinearLayout llChangeAvVoice,
      @NonNull FrameLayout localPreviewLayout, @NonNull FrameLayout localPreviewLayoutMulti,
      @NonNull TextView textView2, @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull TextView tvApplyOfficial) {
    this.rootView = rootView;
    this.IvProfileDp = IvProfileDp;
    this.btnStart = btnStart;
    this.clPreviewMulti = clPreviewMulti;
    this.clPreviewMultiVoice = clPreviewMultiVoice;
    this.clPreviewSingle = clPreviewSingle;
    this.divider5 = divider5;
    this.guidelineV28 = guidelineV28;
    this.guidelineV29 = guidelineV29;
    this.guidelineV33 = guidelineV33;
    this.guidelineV34 = guidelineV34;
    this.guidelineV66 = guidelineV66;
    this.guidelineV67 = guidelineV67;
    this.imageView10 = imageView10;
    this.imageView100 = imageView100;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView44 = imageView44;
    this.imageView5 = imageView5;
    this.imageView55 = imageView55;
    this.imageView6 = imageView6;
    this.imageView66 = imageView66;
    this.imageView7 = imageView7;
    this.imageView77 = imageView77;
    this.imageView8 = imageView8;
    this.imageView88 = imageView88;
    this.imageView9 = imageView9;
    this.imageView99 = imageView99;
    this.iv1 = iv1;
    this.iv11 = iv11;
    this.ivCamera = ivCamera;
    this.ivClose = ivClose;
    this.ivGroupVideo = ivGroupVideo;
    this.ivGroupVoice = ivGroupVoice;
    this.ivLiveVideo = ivLiveVideo;
    this.ivProfile = ivProfile;
    this.llChangeAv = llChangeAv;
    this.llChangeAvVoice = llChangeAvVoice;
    this.localPreviewLayout = localPreviewLayout;
    this.localPreviewLayoutMulti = localPreviewLayoutMulti;
    this.textView2 = textView2;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tvApplyOfficial = tvApplyOfficial;
  }

  /**
   * Returns the root that was passed to bind, which fulfils the ViewBinding contract; repeated
   * calls give the same instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root comes back detached and the caller has to place it
   * in a view hierarchy itself.
   */
  @NonNull
  public static ActivityLivePrepareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true, because with true LayoutInflater
    // would return the parent instead of the layout root, and bind would then search and cast the
    // wrong view. When a parent is given, it still supplies the layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_live_prepare, parent, false);
    // Attaching is done by hand after inflation; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so bind receives the layout root in both cases.
    return bind(root);
  }

  /**
   * Works on any view tree that contains these IDs, not only one fresh from inflate, since
   * findViewById searches rootView and its descendants. rootView itself must be a
   * ConstraintLayout, or the final cast throws ClassCastException once every lookup has passed.
   */
  @NonNull
  public static ActivityLivePrepareBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its ID.
    int id;
    // A successful run returns from inside this labeled block, so the code after it runs only when
    // a break leaves id holding the ID whose lookup returned null.
    missingId: {
      // Lookups run in this order and stop at the first null, so each call reports only one
      // missing view. For example, if both ivClose and textView2 are absent, the message names
      // ivClose, because it is checked first.
      id = R.id.IvProfileDp;
      ImageView IvProfileDp = rootView.findViewById(id);
      if (IvProfileDp == null) {
        break missingId;
      }

      id = R.id.btnStart;
      Button btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.clPreviewMulti;
      ConstraintLayout clPreviewMulti = rootView.findViewById(id);
      if (clPreviewMulti == null) {
        break missingId;
      }

      id = R.id.clPreviewMultiVoice;
      ConstraintLayout clPreviewMultiVoice = rootView.findViewById(id);
      if (clPreviewMultiVoice == null) {
        break missingId;
      }

      id = R.id.clPreviewSingle;
      ConstraintLayout clPreviewSingle = rootView.findViewById(id);
      if (clPreviewSingle == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = rootView.findViewById(id);
      if (divider5 == null) {
        break missingId;
      }

      // The resource ID contains an underscore that the local variable and the field drop.
      id = R.id.guidelineV_28;
      Guideline guidelineV28 = rootView.findViewById(id);
      if (guidelineV28 == null) {
        break missingId;
      }

      id = R.id.guidelineV_29;
      Guideline guidelineV29 = rootView.findViewById(id);
      if (guidelineV29 == null) {
        break missingId;
      }

      id = R.id.guidelineV_33;
      Guideline guidelineV33 = rootView.findViewById(id);
      if (guidelineV33 == null) {
        break missingId;
      }

      id = R.id.guidelineV_34;
      Guideline guidelineV34 = rootView.findViewById(id);
      if (guidelineV34 == null) {
        break missingId;
      }

      id = R.id.guidelineV_66;
      Guideline guidelineV66 = rootView.findViewById(id);
      if (guidelineV66 == null) {
        break missingId;
      }

      id = R.id.guidelineV_67;
      Guideline guidelineV67 = rootView.findViewById(id);
      if (guidelineV67 == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView100;
      ImageView imageView100 = rootView.findViewById(id);
      if (imageView100 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView44;
      ImageView imageView44 = rootView.findViewById(id);
      if (imageView44 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView55;
      ImageView imageView55 = rootView.findViewById(id);
      if (imageView55 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView66;
      ImageView imageView66 = rootView.findViewById(id);
      if (imageView66 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView77;
      ImageView imageView77 = rootView.findViewById(id);
      if (imageView77 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView88;
      ImageView imageView88 = rootView.findViewById(id);
      if (imageView88 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.imageView99;
      ImageView imageView99 = rootView.findViewById(id);
      if (imageView99 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv11;
      ImageView iv11 = rootView.findViewById(id);
      if (iv11 == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivGroupVideo;
      ImageView ivGroupVideo = rootView.findViewById(id);
      if (ivGroupVideo == null) {
        break missingId;
      }

      id = R.id.ivGroupVoice;
      ImageView ivGroupVoice = rootView.findViewById(id);
      if (ivGroupVoice == null) {
        break missingId;
      }

      id = R.id.ivLiveVideo;
      ImageView ivLiveVideo = rootView.findViewById(id);
      if (ivLiveVideo == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      // findViewById is generic, so a view found under this ID but of another class fails with a
      // ClassCastException at this assignment rather than with the missing-view message.
      CircleImageView ivProfile = rootView.findViewById(id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.llChangeAv;
      LinearLayout llChangeAv = rootView.findViewById(id);
      if (llChangeAv == null) {
        break missingId;
      }

      id = R.id.llChangeAvVoice;
      LinearLayout llChangeAvVoice = rootView.findViewById(id);
      if (llChangeAvVoice == null) {
        break missingId;
      }

      // The snake_case ID maps to the camelCase field localPreviewLayout.
      id = R.id.local_preview_layout;
      FrameLayout localPreviewLayout = rootView.findViewById(id);
      if (localPreviewLayout == null) {
        break missingId;
      }

      id = R.id.local_preview_layout_multi;
      FrameLayout localPreviewLayoutMulti = rootView.findViewById(id);
      if (localPreviewLayoutMulti == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tvApplyOfficial;
      TextView tvApplyOfficial = rootView.findViewById(id);
      if (tvApplyOfficial == null) {
        break missingId;
      }

      // Reached only after every lookup above succeeded; the cast of rootView to ConstraintLayout
      // is the last check that can fail.
      return new ActivityLivePrepareBinding((ConstraintLayout) rootView, IvProfileDp, btnStart,
          clPreviewMulti, clPreviewMultiVoice, clPreviewSingle, divider5, guidelineV28, guidelineV29,
          guidelineV33, guidelineV34, guidelineV66, guidelineV67, imageView10, imageView100,
          imageView3, imageView4, imageView44, imageView5, imageView55, imageView6, imageView66,
          imageView7, imageView77, imageView8, imageView88, imageView9, imageView99, iv1, iv11,
          ivCamera, ivClose, ivGroupVideo, ivGroupVoice, ivLiveVideo, ivProfile, llChangeAv,
          llChangeAvVoice, localPreviewLayout, localPreviewLayoutMulti, textView2, textView8,
          textView9, tvApplyOfficial);
    }
    // getResourceName turns the numeric ID into its full name in package:type/entry form, so the
    // message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get a NullPointerException carrying that resource name, and no binding is created,
    // so no instance ever has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
