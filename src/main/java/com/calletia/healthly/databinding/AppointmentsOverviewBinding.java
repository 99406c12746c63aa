/*
 * Exposes the appointments_overview layout's RelativeLayout root, its ProgressBar, its
 * RecyclerView and a text view for the no-therapies case as typed fields. inflate creates the tree
 * and passes it to bind. bind looks up the three children in the order pb, rec, txtNoTherapies and
 * builds the binding only when all are present.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

/**
 * Binds appointments_overview.
 */
public final class AppointmentsOverviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final TextView txtNoTherapies;

  private AppointmentsOverviewBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pb, @NonNull RecyclerView rec, @NonNull TextView txtNoTherapies) {
    this.rootView = rootView;
    this.pb = pb;
    this.rec = rec;
    this.txtNoTherapies = txtNoTherapies;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointmentsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root itself is returned for bind. Attaching to
    // parent happens separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.appointments_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointmentsOverviewBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the lookup that failed, which the code after the block reports. For
    // example, when pb is found but rec is not, id is R.id.rec.
    missingId: {
      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rec;
      RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.txtNoTherapies;
      TextView txtNoTherapies = ViewBindings.findChildViewById(rootView, id);
      if (txtNoTherapies == null) {
        break missingId;
      }

      // Only a RelativeLayout root is accepted here; other root types fail the cast.
      return new AppointmentsOverviewBinding((RelativeLayout) rootView, pb, rec, txtNoTherapies);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
