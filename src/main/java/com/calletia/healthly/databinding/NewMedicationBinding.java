/*
 * Holds typed references to the views of the new_medication layout: two EditTexts, a ProgressBar,
 * a Lottie animation view, a Toolbar and the LinearLayout root. Callers get an instance in one of
 * two ways: through an inflate overload, which inflates the layout and then calls bind, or by
 * passing a root they inflated themselves straight to bind. bind looks up each required view under
 * that root and builds the holder only when every lookup succeeds. Otherwise it throws, so no
 * public field of a constructed instance is null.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calletia.healthly.R;

public final class NewMedicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtBarcode;

  @NonNull
  public final EditText edtMedicationName;

  @NonNull
  public final ProgressBar pb;

  /**
   * Same object as rootView, because bind casts the root instead of searching for it. This field
   * therefore always equals what getRoot() returns.
   */
  @NonNull
  public final LinearLayout rootAddProfile;

  @NonNull
  public final LottieAnimationView success;

  @NonNull
  public final Toolbar toolbar;

  private NewMedicationBinding(@NonNull LinearLayout rootView, @NonNull EditText edtBarcode,
      @NonNull EditText edtMedicationName, @NonNull ProgressBar pb,
      @NonNull LinearLayout rootAddProfile, @NonNull LottieAnimationView success,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.edtBarcode = edtBarcode;
    this.edtMedicationName = edtMedicationName;
    this.pb = pb;
    this.rootAddProfile = rootAddProfile;
    this.success = success;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it to parent. The add happens only on request below. parent must be
    // non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.new_medication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMedicationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.edtBarcode;
      EditText edtBarcode = ViewBindings.findChildViewById(rootView, id);
      if (edtBarcode == null) {
        break missingId;
      }

      id = R.id.edtMedicationName;
      EditText edtMedicationName = ViewBindings.findChildViewById(rootView, id);
      if (edtMedicationName == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      LinearLayout rootAddProfile = (LinearLayout) rootView;

      id = R.id.success;
      LottieAnimationView success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new NewMedicationBinding((LinearLayout) rootView, edtBarcode, edtMedicationName, pb,
          rootAddProfile, success, toolbar);
    }
    // getResourceName turns the failing numeric id into its full package:type/entry name. For
    // example, if pb and success are both absent, the message names pb, since pb is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
