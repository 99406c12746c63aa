/*
 * Holds typed references to the eleven required views of the measurement_details_activity layout
 * under its RelativeLayout root. Callers either inflate the layout, which passes the new tree to
 * bind, or call bind on a tree they already have. bind looks the views up in a fixed order and
 * stops at the first one missing, so every field of a returned binding is non-null.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import com.calletia.healthly.R;

/**
 * Binds measurement_details_activity.
 */
public final class MeasurementDetailsActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final CardView cvLimits;

  @NonNull
  public final AppCompatImageView imgIndicator;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final TextView txtHigh;

  @NonNull
  public final TextView txtJedMer;

  @NonNull
  public final TextView txtLow;

  @NonNull
  public final TextView txtNoMeasurements;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private MeasurementDetailsActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton back, @NonNull CardView cvLimits, @NonNull AppCompatImageView imgIndicator, @NonNull CircleImageView imgProfile, @NonNull ProgressBar pb, @NonNull RecyclerView rec, @NonNull TextView txtHigh, @NonNull TextView txtJedMer, @NonNull TextView txtLow, @NonNull TextView txtNoMeasurements, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.back = back;
    this.cvLimits = cvLimits;
    this.imgIndicator = imgIndicator;
    this.imgProfile = imgProfile;
    this.pb = pb;
    this.rec = rec;
    this.txtHigh = txtHigh;
    this.txtJedMer = txtJedMer;
    this.txtLow = txtLow;
    this.txtNoMeasurements = txtNoMeasurements;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeasurementDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeasurementDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root's layout attributes are resolved
    // against it, while the actual attaching is left to addView below.
    View root = inflater.inflate(R.layout.measurement_details_activity, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeasurementDetailsActivityBinding bind(@NonNull View rootView) {
    // id always holds the id looked up last, so when a lookup fails and the block is left, it
    // names that view; for example, if back is found but cvLimits is absent, id equals
    // R.id.cvLimits and the exception reports that resource's name.
    int id;
    missingId: {
      id = R.id.back;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id, which is why each result is tested before the next lookup.
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cvLimits;
      CardView cvLimits = ViewBindings.findChildViewById(rootView, id);
      if (cvLimits == null) {
        break missingId;
      }

      id = R.id.imgIndicator;
      AppCompatImageView imgIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imgIndicator == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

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

      id = R.id.txtHigh;
      TextView txtHigh = ViewBindings.findChildViewById(rootView, id);
      if (txtHigh == null) {
        break missingId;
      }

      id = R.id.txtJedMer;
      TextView txtJedMer = ViewBindings.findChildViewById(rootView, id);
      if (txtJedMer == null) {
        break missingId;
      }

      id = R.id.txtLow;
      TextView txtLow = ViewBindings.findChildViewById(rootView, id);
      if (txtLow == null) {
        break missingId;
      }

      id = R.id.txtNoMeasurements;
      TextView txtNoMeasurements = ViewBindings.findChildViewById(rootView, id);
      if (txtNoMeasurements == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the view handed to bind to be a RelativeLayout; any other root type
      // fails here with a ClassCastException.
      return new MeasurementDetailsActivityBinding((RelativeLayout) rootView, back, cvLimits, imgIndicator, imgProfile, pb, rec, txtHigh, txtJedMer, txtLow, txtNoMeasurements, txtTitle);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
