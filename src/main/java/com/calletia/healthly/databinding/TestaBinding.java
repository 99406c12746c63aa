/*
 * Wraps the testa layout. inflate builds it from R.layout.testa, and bind checks that it contains
 * a Button with ID zoom. The holder keeps that button and the RelativeLayout root in final fields.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class TestaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button zoom;

  private TestaBinding(@NonNull RelativeLayout rootView, @NonNull Button zoom) {
    this.rootView = rootView;
    this.zoom = zoom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root that bind needs.
    // Attachment, if requested, happens through addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.testa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only one lookup runs, so id is always R.id.zoom when this block is left by break, and the
    // error below names that ID.
    missingId: {
      id = R.id.zoom;
      Button zoom = ViewBindings.findChildViewById(rootView, id);
      if (zoom == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a RelativeLayout.
      return new TestaBinding((RelativeLayout) rootView, zoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
