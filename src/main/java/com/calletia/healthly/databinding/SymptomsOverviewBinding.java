/*
 * Binds the symptoms_overview layout, a ConstraintLayout root holding a FloatingActionButton named
 * bmb, a RecyclerView and a toolbar. bind looks these three up in order and fails fast on the
 * first missing one, while rootAddProfile is simply the root itself.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calletia.healthly.R;

public final class SymptomsOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton bmb;

  @NonNull
  public final RecyclerView rec;

  /**
   * Refers to the same ConstraintLayout as rootView, so changes made through either field affect
   * one view.
   */
  @NonNull
  public final ConstraintLayout rootAddProfile;

  @NonNull
  public final Toolbar toolbar;

  private SymptomsOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton bmb, @NonNull RecyclerView rec,
      @NonNull ConstraintLayout rootAddProfile, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bmb = bmb;
    this.rec = rec;
    this.rootAddProfile = rootAddProfile;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SymptomsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SymptomsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView attaches it afterwards only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.symptoms_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SymptomsOverviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching so that, on a break, id names exactly the view that
    // was absent; e.g. with bmb present and rec absent, the message reports rec and toolbar is not
    // checked.
    missingId: {
      id = R.id.bmb;
      FloatingActionButton bmb = ViewBindings.findChildViewById(rootView, id);
      if (bmb == null) {
        break missingId;
      }

      id = R.id.rec;
      RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      // The root layout itself carries the rootAddProfile id
      ConstraintLayout rootAddProfile = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Both ConstraintLayout casts hit the same root, so a root of another type throws
      // ClassCastException at the first cast, before the toolbar lookup and before any field is
      // set.
      return new SymptomsOverviewBinding((ConstraintLayout) rootView, bmb, rec, rootAddProfile,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
