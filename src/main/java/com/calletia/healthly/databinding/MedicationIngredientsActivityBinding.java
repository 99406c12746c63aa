/*
 * Binds the medication_ingredients_activity layout, whose root must be a RelativeLayout, to three
 * typed fields. bind casts the root, then finds toolbar and txt by id. It throws a
 * NullPointerException naming the first of the two that is absent. The inflate overloads only
 * build the tree and pass it to bind.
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

public final class MedicationIngredientsActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the root itself, the same object getRoot returns, not a separate child.
   */
  @NonNull
  public final RelativeLayout rootMedicatinDetails;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txt;

  private MedicationIngredientsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootMedicatinDetails, @NonNull Toolbar toolbar,
      @NonNull TextView txt) {
    this.rootView = rootView;
    this.rootMedicatinDetails = rootMedicatinDetails;
    this.toolbar = toolbar;
    this.txt = txt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicationIngredientsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left unattached and has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicationIngredientsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating with false, so bind always receives the
    // layout root and not parent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.medication_ingredients_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicationIngredientsActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // This cast throws ClassCastException for a root that is not a RelativeLayout, before
      // toolbar is looked up.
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

      return new MedicationIngredientsActivityBinding((RelativeLayout) rootView,
          rootMedicatinDetails, toolbar, txt);
    }
    // The message carries the full resource name of the missing view, such as the package name
    // followed by :id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
