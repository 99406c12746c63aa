/*
 * Binds the pharmacies_activity layout, exposing a FrameLayout, a Toolbar and the LinearLayout
 * root. The inflate overloads create the root view and call bind. bind checks that both children
 * exist and reuses the root as rootAddProfile. Because bind throws when a child is missing, the
 * fields of any instance are non-null.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class PharmaciesActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frame;

  /**
   * The root view itself, cast in bind rather than looked up, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout rootAddProfile;

  @NonNull
  public final Toolbar toolbar;

  private PharmaciesActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
      @NonNull LinearLayout rootAddProfile, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.frame = frame;
    this.rootAddProfile = rootAddProfile;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmaciesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmaciesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. The root is added to parent
    // later, and only when attachToParent is true; in that case parent must be non-null.
    View root = inflater.inflate(R.layout.pharmacies_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmaciesActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      // The root is cast here without storing an id, because a cast cannot produce null. A root of
      // the wrong type throws ClassCastException at this point.
      LinearLayout rootAddProfile = (LinearLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when both frame and toolbar were found under the root.
      return new PharmaciesActivityBinding((LinearLayout) rootView, frame, rootAddProfile, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
