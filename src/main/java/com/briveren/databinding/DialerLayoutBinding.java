/*
 * Binds the dialer_layout tree, under a RelativeLayout root, to eighteen public final fields: two
 * LinearLayouts, four AppCompatTextViews and twelve AppCompatImageViews. Ten of the image views
 * are dialNumber0 through dialNumber9. inflate builds the tree and hands its root to bind. bind
 * resolves every id in declaration order and either returns a binding with every field set or
 * throws on the first id it cannot find. Because the fields are final, a binding stays tied to the
 * tree it was built from, and a new tree needs a new bind.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.briveren.R;

public final class DialerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout callNumberLayout;

  /**
   * callNumberText1 to callNumberText4 are four separate fields with no array behind them, so code
   * that walks them in order must name each one.
   */
  @NonNull
  public final AppCompatTextView callNumberText1;

  @NonNull
  public final AppCompatTextView callNumberText2;

  @NonNull
  public final AppCompatTextView callNumberText3;

  @NonNull
  public final AppCompatTextView callNumberText4;

  /**
   * Each dialNumber field carries the same digit as its id: dialNumber7 is found through
   * R.id.dial_number_7, and so on from 0 to 9.
   */
  @NonNull
  public final AppCompatImageView dialNumber0;

  @NonNull
  public final AppCompatImageView dialNumber1;

  @NonNull
  public final AppCompatImageView dialNumber2;

  @NonNull
  public final AppCompatImageView dialNumber3;

  @NonNull
  public final AppCompatImageView dialNumber4;

  @NonNull
  public final AppCompatImageView dialNumber5;

  @NonNull
  public final AppCompatImageView dialNumber6;

  @NonNull
  public final AppCompatImageView dialNumber7;

  @NonNull
  public final AppCompatImageView dialNumber8;

  @NonNull
  public final AppCompatImageView dialNumber9;

  @NonNull
  public final LinearLayout dialNumberLayout;

  /**
   * dialerBackspace and dialerStartCall are looked up last, after dialNumberLayout.
   */
  @NonNull
  public final AppCompatImageView dialerBackspace;

  @NonNull
  public final AppCompatImageView dialerStartCall;

  /**
   * The constructor is private, so the only way in is through bind, which has already checked
   * every argument for null.
   */
  private DialerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout callNumberLayout, @NonNull AppCompatTextView callNumberText1,
      @NonNull AppCompatTextView callNumberText2, @NonNull AppCompatTextView callNumberText3,
      @NonNull AppCompatTextView callNumberText4, @NonNull AppCompatImageView dialNumber0,
      @NonNull AppCompatImageView dialNumber1, @NonNull AppCompatImageView dialNumber2,
      @NonNull AppCompatImageView dialNumber3, @NonNull AppCompatImageView dialNumber4,
      @NonNull AppCompatImageView dialNumber5, @NonNull AppCompatImageView dialNumber6,
      @NonNull AppCompatImageView dialNumber7, @NonNull AppCompatImageView dialNumber8,
      @NonNull AppCompatImageView dialNumber9, @NonNull LinearLayout dialNumberLayout,
      @NonNull AppCompatImageView dialerBackspace, @NonNull AppCompatImageView dialerStartCall) {
    this.rootView = rootView;
    this.callNumberLayout = callNumberLayout;
    this.callNumberText1 = callNumberText1;
    this.callNumberText2 = callNumberText2;
    this.callNumberText3 = callNumberText3;
    this.callNumberText4 = callNumberText4;
    this.dialNumber0 = dialNumber0;
    this.dialNumber1 = dialNumber1;
    this.dialNumber2 = dialNumber2;
    this.dialNumber3 = dialNumber3;
    this.dialNumber4 = dialNumber4;
    this.dialNumber5 = dialNumber5;
    this.dialNumber6 = dialNumber6;
    this.dialNumber7 = dialNumber7;
    this.dialNumber8 = dialNumber8;
    this.dialNumber9 = dialNumber9;
    this.dialNumberLayout = dialNumberLayout;
    this.dialerBackspace = dialerBackspace;
    this.dialerStartCall = dialerStartCall;
  }

  /**
   * The return type is narrowed to RelativeLayout, so callers get RelativeLayout methods without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with false lets the inflater give the root layout params suited to parent
   * without attaching it. The explicit addView then attaches it when asked. With attachToParent
   * true, parent must not be null.
   */
  @NonNull
  public static DialerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in field order and the first null breaks out. If dial_number_3 is absent,
    // eight lookups succeed, the ninth fails, and id keeps R.id.dial_number_3. The later ids are
    // never searched, so only one missing view is reported per call.
    missingId: {
      id = R.id.call_number_layout;
      // findViewById searches rootView and all of its descendants, so these views may sit at any
      // depth under the root.
      LinearLayout callNumberLayout = rootView.findViewById(id);
      if (callNumberLayout == null) {
        break missingId;
      }

      id = R.id.call_number_text1;
      AppCompatTextView callNumberText1 = rootView.findViewById(id);
      if (callNumberText1 == null) {
        break missingId;
      }

      id = R.id.call_number_text2;
      AppCompatTextView callNumberText2 = rootView.findViewById(id);
      if (callNumberText2 == null) {
        break missingId;
      }

      id = R.id.call_number_text3;
      AppCompatTextView callNumberText3 = rootView.findViewById(id);
      if (callNumberText3 == null) {
        break missingId;
      }

      id = R.id.call_number_text4;
      AppCompatTextView callNumberText4 = rootView.findViewById(id);
      if (callNumberText4 == null) {
        break missingId;
      }

      id = R.id.dial_number_0;
      AppCompatImageView dialNumber0 = rootView.findViewById(id);
      if (dialNumber0 == null) {
        break missingId;
      }

      id = R.id.dial_number_1;
      AppCompatImageView dialNumber1 = rootView.findViewById(id);
      if (dialNumber1 == null) {
        break missingId;
      }

      id = R.id.dial_number_2;
      AppCompatImageView dialNumber2 = rootView.findViewById(id);
      if (dialNumber2 == null) {
        break missingId;
      }

      id = R.id.dial_number_3;
      AppCompatImageView dialNumber3 = rootView.findViewById(id);
      if (dialNumber3 == null) {
        break missingId;
      }

      id = R.id.dial_number_4;
      AppCompatImageView dialNumber4 = rootView.findViewById(id);
      if (dialNumber4 == null) {
        break missingId;
      }

      id = R.id.dial_number_5;
      AppCompatImageView dialNumber5 = rootView.findViewById(id);
      if (dialNumber5 == null) {
        break missingId;
      }

      id = R.id.dial_number_6;
      AppCompatImageView dialNumber6 = rootView.findViewById(id);
      if (dialNumber6 == null) {
        break missingId;
      }

      id = R.id.dial_number_7;
      AppCompatImageView dialNumber7 = rootView.findViewById(id);
      if (dialNumber7 == null) {
        break missingId;
      }

      id = R.id.dial_number_8;
      AppCompatImageView dialNumber8 = rootView.findViewById(id);
      if (dialNumber8 == null) {
        break missingId;
      }

      id = R.id.dial_number_9;
      AppCompatImageView dialNumber9 = rootView.findViewById(id);
      if (dialNumber9 == null) {
        break missingId;
      }

      id = R.id.dial_number_layout;
      LinearLayout dialNumberLayout = rootView.findViewById(id);
      if (dialNumberLayout == null) {
        break missingId;
      }

      id = R.id.dialer_backspace;
      AppCompatImageView dialerBackspace = rootView.findViewById(id);
      if (dialerBackspace == null) {
        break missingId;
      }

      id = R.id.dialer_start_call;
      AppCompatImageView dialerStartCall = rootView.findViewById(id);
      if (dialerStartCall == null) {
        break missingId;
      }

      // All eighteen lookups have succeeded when this point is reached. The cast still requires
      // the root itself to be a RelativeLayout.
      return new DialerLayoutBinding((RelativeLayout) rootView, callNumberLayout, callNumberText1,
          callNumberText2, callNumberText3, callNumberText4, dialNumber0, dialNumber1, dialNumber2,
          dialNumber3, dialNumber4, dialNumber5, dialNumber6, dialNumber7, dialNumber8, dialNumber9,
          dialNumberLayout, dialerBackspace, dialerStartCall);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the exception
    // names the view, such as id/dial_number_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
