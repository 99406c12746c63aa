/*
 * Wraps the hcp_registration layout: a ConstraintLayout root holding a toolbar and a FrameLayout
 * named frameHolder. The inflate overloads build the tree and call bind, which requires both
 * children and throws naming the first absent one. The root appears twice, through getRoot and as
 * the public rootAddProfile field, and both are the same object.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class HcpRegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameHolder;

  /**
   * Filled with the root view itself rather than a child found by ID.
   */
  @NonNull
  public final ConstraintLayout rootAddProfile;

  @NonNull
  public final Toolbar toolbar;

  private HcpRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameHolder, @NonNull ConstraintLayout rootAddProfile,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.frameHolder = frameHolder;
    this.rootAddProfile = rootAddProfile;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HcpRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HcpRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. When attachToParent is true,
    // the root is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.hcp_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HcpRegistrationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing frameHolder breaks out before toolbar is searched, leaving id at R.id.frameHolder
    // for the message below.
    missingId: {
      id = R.id.frameHolder;
      FrameLayout frameHolder = ViewBindings.findChildViewById(rootView, id);
      if (frameHolder == null) {
        break missingId;
      }

      // The root is cast rather than searched for because the lookups only cover its descendants.
      // A root of another class throws ClassCastException here, before toolbar is checked.
      ConstraintLayout rootAddProfile = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new HcpRegistrationBinding((ConstraintLayout) rootView, frameHolder, rootAddProfile,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
