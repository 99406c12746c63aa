/*
 * Wraps the front_injection layout in a RelativeLayout root reached through getRoot. It exposes an
 * options frame, a GestureFrameLayout from the gestures library and a RichPathView named
 * injectionMap as typed fields. The inflate overloads create the tree and delegate to bind. bind
 * looks up the three children in order and throws if any is absent, so a constructed instance
 * never holds a null view.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alexvasilkov.gestures.views.GestureFrameLayout;
import com.calletia.healthly.R;
import com.richpath.RichPathView;

public final class FrontInjectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flOptions;

  @NonNull
  public final GestureFrameLayout gestureView;

  @NonNull
  public final RichPathView injectionMap;

  private FrontInjectionBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flOptions,
      @NonNull GestureFrameLayout gestureView, @NonNull RichPathView injectionMap) {
    this.rootView = rootView;
    this.flOptions = flOptions;
    this.gestureView = gestureView;
    this.injectionMap = injectionMap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrontInjectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrontInjectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the returned view is the layout root. When attachToParent is true,
    // the root is added to parent afterwards, and parent must then not be null.
    View root = inflater.inflate(R.layout.front_injection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrontInjectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it identifies the first of flOptions,
    // gestureView and injectionMap that could not be found; the IDs after it are never checked.
    missingId: {
      id = R.id.flOptions;
      FrameLayout flOptions = ViewBindings.findChildViewById(rootView, id);
      if (flOptions == null) {
        break missingId;
      }

      id = R.id.gestureView;
      GestureFrameLayout gestureView = ViewBindings.findChildViewById(rootView, id);
      if (gestureView == null) {
        break missingId;
      }

      id = R.id.injectionMap;
      // RichPathView comes from the richpath library; a view with this ID of any other class fails
      // with ClassCastException on assignment.
      RichPathView injectionMap = ViewBindings.findChildViewById(rootView, id);
      if (injectionMap == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      return new FrontInjectionBinding((RelativeLayout) rootView, flOptions, gestureView,
          injectionMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
