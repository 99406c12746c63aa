/*
 * Provides typed access to the injection_map layout: a RelativeLayout root with an
 * AppCompatImageButton, a CircleImageView for a profile picture and an AppCompat Toolbar. inflate
 * builds the tree and calls bind, which finds btnRotate, imgProfile and toolbar in that order. The
 * binding is built only when all three exist; the first missing one is reported in a
 * NullPointerException.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import com.calletia.healthly.R;

/**
 * Binds injection_map.
 */
public final class InjectionMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton btnRotate;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final Toolbar toolbar;

  private InjectionMapBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageButton btnRotate, @NonNull CircleImageView imgProfile, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnRotate = btnRotate;
    this.imgProfile = imgProfile;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InjectionMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InjectionMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; attaching to parent is
    // done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.injection_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InjectionMapBinding bind(@NonNull View rootView) {
    int id;
    // If imgProfile is absent, the break leaves id at R.id.imgProfile, the toolbar lookup never
    // runs, and the message names imgProfile.
    missingId: {
      id = R.id.btnRotate;
      AppCompatImageButton btnRotate = ViewBindings.findChildViewById(rootView, id);
      if (btnRotate == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout for this cast to succeed.
      return new InjectionMapBinding((RelativeLayout) rootView, btnRotate, imgProfile, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
