/*
 * Gives typed access to the views of the instructions_details layout: an icon, a toolbar and two
 * text views under a LinearLayout root. Both inflate overloads end in bind, which looks up each
 * required child by id and only then calls the private constructor. A binding therefore exists
 * only when all four children were found; otherwise bind throws before any instance is made.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class InstructionsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtInstruction;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, and every field has already been checked non-null.
   */
  private InstructionsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull Toolbar toolbar,
      @NonNull TextView txtInstruction, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.toolbar = toolbar;
    this.txtInstruction = txtInstruction;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstructionsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstructionsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to LayoutInflater with attachToRoot false so it can build layout params
    // for the root without adding it. Attaching, if asked for, is done just below.
    View root = inflater.inflate(R.layout.instructions_details, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstructionsDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtInstruction;
      TextView txtInstruction = ViewBindings.findChildViewById(rootView, id);
      if (txtInstruction == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type fails here with
      // ClassCastException, not with the missing-view message.
      return new InstructionsDetailsBinding((LinearLayout) rootView, icon, toolbar, txtInstruction,
          txtTitle);
    }
    // Example: if icon and toolbar are found but txtInstruction is not, id still holds
    // R.id.txtInstruction, so the message names that resource and txtTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
