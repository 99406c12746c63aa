/*
 * Wraps the picture_returend_activity layout so callers reach its crop view and three control
 * containers as typed fields instead of repeated id lookups. Both inflate overloads end in bind,
 * and bind is the only caller of the private constructor, so every child field of an instance is
 * non-null and fixed once built. bind checks the four children in a fixed order and stops at the
 * first one that is absent, naming it in the exception.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;
import com.takusemba.cropme.CropLayout;

public final class PictureReturendActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CropLayout civ;

  @NonNull
  public final RelativeLayout relApply;

  @NonNull
  public final LinearLayout relCamera;

  @NonNull
  public final RelativeLayout relCancel;

  private PictureReturendActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CropLayout civ, @NonNull RelativeLayout relApply, @NonNull LinearLayout relCamera,
      @NonNull RelativeLayout relCancel) {
    this.rootView = rootView;
    this.civ = civ;
    this.relApply = relApply;
    this.relCamera = relCamera;
    this.relCancel = relCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureReturendActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureReturendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the inflater build the root's layout params from the parent without
    // attaching it. Attaching happens below, and only when asked, so a null parent with
    // attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.picture_returend_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureReturendActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is stored before its lookup so that after a break it still names the view that was
      // absent. For example, if civ is found but relApply is not, the message reports relApply's
      // resource name.
      id = R.id.civ;
      CropLayout civ = ViewBindings.findChildViewById(rootView, id);
      if (civ == null) {
        break missingId;
      }

      id = R.id.relApply;
      RelativeLayout relApply = ViewBindings.findChildViewById(rootView, id);
      if (relApply == null) {
        break missingId;
      }

      id = R.id.relCamera;
      LinearLayout relCamera = ViewBindings.findChildViewById(rootView, id);
      if (relCamera == null) {
        break missingId;
      }

      id = R.id.relCancel;
      RelativeLayout relCancel = ViewBindings.findChildViewById(rootView, id);
      if (relCancel == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new PictureReturendActivityBinding((RelativeLayout) rootView, civ, relApply,
          relCamera, relCancel);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
