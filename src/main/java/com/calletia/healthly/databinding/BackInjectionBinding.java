/*
 * Wraps the views of the back_injection layout so callers reach them as typed fields instead of
 * repeated lookups. Either inflate method builds the view tree and hands its root to bind. bind
 * finds each required child by id and builds the binding, or throws if one is absent.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alexvasilkov.gestures.views.GestureFrameLayout;
import com.calletia.healthly.R;
import com.richpath.RichPathView;

public final class BackInjectionBinding implements ViewBinding {
  @NonNull
  private final GestureFrameLayout rootView;

  @NonNull
  public final FrameLayout flOptions;

  /**
   * Holds the same object as the private root, since bind casts the root itself rather than
   * searching for a child.
   */
  @NonNull
  public final GestureFrameLayout gestureView;

  @NonNull
  public final RichPathView injectionMap;

  private BackInjectionBinding(@NonNull GestureFrameLayout rootView,
      @NonNull FrameLayout flOptions, @NonNull GestureFrameLayout gestureView,
      @NonNull RichPathView injectionMap) {
    this.rootView = rootView;
    this.flOptions = flOptions;
    this.gestureView = gestureView;
    this.injectionMap = injectionMap;
  }

  @Override
  @NonNull
  public GestureFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackInjectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackInjectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout parameters; attaching is a separate step
    // below, taken only when requested.
    View root = inflater.inflate(R.layout.back_injection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackInjectionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.flOptions;
      FrameLayout flOptions = ViewBindings.findChildViewById(rootView, id);
      if (flOptions == null) {
        break missingId;
      }

      // The root must be a GestureFrameLayout; any other root type makes this cast throw
      // ClassCastException.
      GestureFrameLayout gestureView = (GestureFrameLayout) rootView;

      id = R.id.injectionMap;
      RichPathView injectionMap = ViewBindings.findChildViewById(rootView, id);
      if (injectionMap == null) {
        break missingId;
      }

      return new BackInjectionBinding((GestureFrameLayout) rootView, flOptions, gestureView,
          injectionMap);
    }
    // id still holds the lookup that failed, so the message names that view. For example, if
    // flOptions is found but the map is not, id is R.id.injectionMap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
