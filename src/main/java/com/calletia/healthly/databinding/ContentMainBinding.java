/*
 * Gives typed access to the content_main layout: a RelativeLayout root with a Material
 * FloatingActionButton and a banner ImageView. Either inflate overload builds the tree and calls
 * bind. bind requires both children and otherwise throws a NullPointerException that names the
 * first missing id.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.calletia.healthly.R;

/**
 * Binds content_main.
 */
public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A Material FloatingActionButton; the layout must declare this class, or the typed lookup in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final FloatingActionButton bmb;

  @NonNull
  public final ImageView bottomBanner;

  private ContentMainBinding(@NonNull RelativeLayout rootView, @NonNull FloatingActionButton bmb, @NonNull ImageView bottomBanner) {
    this.rootView = rootView;
    this.bmb = bmb;
    this.bottomBanner = bottomBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns this layout's own root, which bind needs; attachment to
    // parent is done below and requires a non-null parent.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    int id;
    // bmb is checked before bottomBanner, so if both are absent the message names bmb.
    missingId: {
      id = R.id.bmb;
      FloatingActionButton bmb = ViewBindings.findChildViewById(rootView, id);
      if (bmb == null) {
        break missingId;
      }

      id = R.id.bottomBanner;
      ImageView bottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (bottomBanner == null) {
        break missingId;
      }

      return new ContentMainBinding((RelativeLayout) rootView, bmb, bottomBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
