/*
 * Binds the preview_therapy layout, whose root is a RelativeLayout, and exposes a circular profile
 * image, a medication icon, a toolbar and two text views as typed fields. Both inflate overloads
 * end in bind, and bind is the only caller of the private constructor, so every child field of an
 * instance is non-null and set once. bind looks up the five children in a fixed order and, at the
 * first one that is absent, throws an exception that names its id.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PreviewTherapyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final AppCompatImageView medicationIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtMedication;

  @NonNull
  public final TextView txtTime;

  /**
   * Private so that instances come only from bind. The argument order must match the call there,
   * because txtMedication and txtTime share a type and would compile even if swapped.
   */
  private PreviewTherapyBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgProfile, @NonNull AppCompatImageView medicationIcon,
      @NonNull Toolbar toolbar, @NonNull TextView txtMedication, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.medicationIcon = medicationIcon;
    this.toolbar = toolbar;
    this.txtMedication = txtMedication;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewTherapyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewTherapyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies the root's layout params; attaching is
    // done below when asked, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.preview_therapy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewTherapyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Assigning the result to a CircleImageView variable checks its class, so a view with this
      // id but a different class throws ClassCastException here rather than being reported as
      // missing.
      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      // id is updated before every lookup so that a break leaves it naming the absent view; if
      // imgProfile is found but medicationIcon is not, the message reports medicationIcon.
      id = R.id.medicationIcon;
      AppCompatImageView medicationIcon = ViewBindings.findChildViewById(rootView, id);
      if (medicationIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtMedication;
      TextView txtMedication = ViewBindings.findChildViewById(rootView, id);
      if (txtMedication == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout; any other root class throws
      // ClassCastException.
      return new PreviewTherapyBinding((RelativeLayout) rootView, imgProfile, medicationIcon,
          toolbar, txtMedication, txtTime);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
