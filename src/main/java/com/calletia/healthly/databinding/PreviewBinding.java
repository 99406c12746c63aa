/*
 * Binds the preview layout, with a ConstraintLayout root, and exposes a close button, an image
 * view, a progress bar and a toolbar as typed fields. Both inflate overloads end in bind, which is
 * the only caller of the private constructor. bind checks the four children in order, btnClose
 * first and toolbar last, and throws naming the first id it cannot find, so every field of a built
 * instance is non-null.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class PreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final Toolbar toolbar;

  private PreviewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnClose,
      @NonNull ImageView img, @NonNull ProgressBar pb, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.img = img;
    this.pb = pb;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the parent only shapes the root's layout params; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that was not
      // found; if btnClose and img are present but pb is not, the message names pb.
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; another root class throws
      // ClassCastException here.
      return new PreviewBinding((ConstraintLayout) rootView, btnClose, img, pb, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
