/*
 * Gives typed access to the upgrade_fragment layout's three cards and their title texts. Both
 * inflate overloads end in bind. bind finds each of the six children by id in a fixed order and
 * builds the binding only when all are present; otherwise it throws with the resource name of the
 * first missing id.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class UpgradeFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so a layout whose
   * root is another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvFamily;

  @NonNull
  public final CardView cvFree;

  @NonNull
  public final CardView cvPro;

  @NonNull
  public final TextView txtFamilyTitle;

  @NonNull
  public final TextView txtFreeTitle;

  @NonNull
  public final TextView txtProTitle;

  private UpgradeFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvFamily,
      @NonNull CardView cvFree, @NonNull CardView cvPro, @NonNull TextView txtFamilyTitle,
      @NonNull TextView txtFreeTitle, @NonNull TextView txtProTitle) {
    this.rootView = rootView;
    this.cvFamily = cvFamily;
    this.cvFree = cvFree;
    this.cvPro = cvPro;
    this.txtFamilyTitle = txtFamilyTitle;
    this.txtFreeTitle = txtFreeTitle;
    this.txtProTitle = txtProTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps bind working on the layout root. If inflate
    // attached the view itself, it would return parent instead.
    View root = inflater.inflate(R.layout.upgrade_fragment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup returns null, control breaks out with id still holding that view's id, so the
    // later views are never searched.
    missingId: {
      id = R.id.cvFamily;
      CardView cvFamily = ViewBindings.findChildViewById(rootView, id);
      if (cvFamily == null) {
        break missingId;
      }

      id = R.id.cvFree;
      CardView cvFree = ViewBindings.findChildViewById(rootView, id);
      if (cvFree == null) {
        break missingId;
      }

      id = R.id.cvPro;
      CardView cvPro = ViewBindings.findChildViewById(rootView, id);
      if (cvPro == null) {
        break missingId;
      }

      id = R.id.txtFamilyTitle;
      TextView txtFamilyTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFamilyTitle == null) {
        break missingId;
      }

      id = R.id.txtFreeTitle;
      TextView txtFreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFreeTitle == null) {
        break missingId;
      }

      id = R.id.txtProTitle;
      TextView txtProTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtProTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups have succeeded.
      return new UpgradeFragmentBinding((ConstraintLayout) rootView, cvFamily, cvFree, cvPro,
          txtFamilyTitle, txtFreeTitle, txtProTitle);
    }
    // Yields a name such as "com.calletia.healthly:id/cvPro" for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
