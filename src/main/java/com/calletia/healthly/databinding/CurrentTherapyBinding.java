/*
 * Holds the views of the current_therapy layout: a RelativeLayout root with an options frame, a
 * progress bar, a RecyclerView and a no-therapies text. Both inflate overloads inflate the layout
 * and hand the root to bind. bind finds each required child by id and builds the instance only
 * when all four are present; otherwise it throws. Fields are set once in the constructor and never
 * change.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class CurrentTherapyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flOptions;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView therapyOverviewRec;

  @NonNull
  public final TextView txtNoTherapies;

  private CurrentTherapyBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flOptions,
      @NonNull ProgressBar pb, @NonNull RecyclerView therapyOverviewRec,
      @NonNull TextView txtNoTherapies) {
    this.rootView = rootView;
    this.flOptions = flOptions;
    this.pb = pb;
    this.therapyOverviewRec = therapyOverviewRec;
    this.txtNoTherapies = txtNoTherapies;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrentTherapyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrentTherapyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attaching is done below by hand; passing true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.current_therapy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrentTherapyBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so a break leaves it naming the first view not found.
    int id;
    missingId: {
      id = R.id.flOptions;
      FrameLayout flOptions = ViewBindings.findChildViewById(rootView, id);
      if (flOptions == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.therapyOverviewRec;
      RecyclerView therapyOverviewRec = ViewBindings.findChildViewById(rootView, id);
      if (therapyOverviewRec == null) {
        break missingId;
      }

      id = R.id.txtNoTherapies;
      TextView txtNoTherapies = ViewBindings.findChildViewById(rootView, id);
      if (txtNoTherapies == null) {
        break missingId;
      }

      return new CurrentTherapyBinding((RelativeLayout) rootView, flOptions, pb,
          therapyOverviewRec, txtNoTherapies);
    }
    // Example: if flOptions is found but pb is missing, id is left at R.id.pb, and the message
    // ends with its resource name in the package:id/pb form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
