/*
 * Wraps the test layout, whose root is a GestureFrameLayout that is also exposed as
 * scrollViewZoom. bind therefore needs no child lookups, and both fields refer to the same object.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alexvasilkov.gestures.views.GestureFrameLayout;
import com.calletia.healthly.R;

public final class TestBinding implements ViewBinding {
  @NonNull
  private final GestureFrameLayout rootView;

  @NonNull
  public final GestureFrameLayout scrollViewZoom;

  private TestBinding(@NonNull GestureFrameLayout rootView,
      @NonNull GestureFrameLayout scrollViewZoom) {
    this.rootView = rootView;
    this.scrollViewZoom = scrollViewZoom;
  }

  @Override
  @NonNull
  public GestureFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestBinding bind(@NonNull View rootView) {
    // A null root fails here with the parameter name as the message. No missing-ID error can
    // occur, because nothing else is looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a GestureFrameLayout.
    GestureFrameLayout scrollViewZoom = (GestureFrameLayout) rootView;

    return new TestBinding((GestureFrameLayout) rootView, scrollViewZoom);
  }
}
