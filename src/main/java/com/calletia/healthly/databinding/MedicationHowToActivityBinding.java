/*
 * Binds the views of the medication_how_to_activity layout to typed final fields. bind first casts
 * the root to RelativeLayout, then finds toolbar, txt, txtT1 and txtT2 by id in that order,
 * stopping at the first one that is missing. Both inflate overloads end in bind, so a layout
 * without one of these views fails when the binding is built, not when the view is first used.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class MedicationHowToActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This holds the same RelativeLayout as rootView, because bind takes it from a cast of the root,
   * not from an id lookup.
   */
  @NonNull
  public final RelativeLayout rootMedicatinDetails;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtT1;

  @NonNull
  public final TextView txtT2;

  private MedicationHowToActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootMedicatinDetails, @NonNull Toolbar toolbar, @NonNull TextView txt,
      @NonNull TextView txtT1, @NonNull TextView txtT2) {
    this.rootView = rootView;
    this.rootMedicatinDetails = rootMedicatinDetails;
    this.toolbar = toolbar;
    this.txt = txt;
    this.txtT1 = txtT1;
    this.txtT2 = txtT2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicationHowToActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root is detached and keeps no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicationHowToActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false, then adding by hand, keeps root as the inflated layout. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.medication_how_to_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicationHowToActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // A root of any other type makes this cast throw ClassCastException before any child lookup
      // runs.
      RelativeLayout rootMedicatinDetails = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txtT1;
      TextView txtT1 = ViewBindings.findChildViewById(rootView, id);
      if (txtT1 == null) {
        break missingId;
      }

      id = R.id.txtT2;
      TextView txtT2 = ViewBindings.findChildViewById(rootView, id);
      if (txtT2 == null) {
        break missingId;
      }

      return new MedicationHowToActivityBinding((RelativeLayout) rootView,
          rootMedicatinDetails, toolbar, txt, txtT1, txtT2);
    }
    // If both txt and txtT2 are absent, id still holds the id of txt here, so only txt is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
