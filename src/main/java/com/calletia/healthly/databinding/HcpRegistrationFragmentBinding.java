/*
 * Wraps the hcp_registration_fragment layout under a ConstraintLayout root. It gives typed access
 * to a subscribe button, an OneCharEditText named edtDoctorsCodeParent, a progress bar and three
 * text views for description, error and specialization. inflate creates the tree and hands the
 * root to bind. bind resolves the six child IDs in a fixed order and either throws naming the
 * first missing one or builds an instance whose fields are all non-null. The root is also
 * published as rootAddProfile, the same object that getRoot returns.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;
import com.calletia.healthly.home.settings.OneCharEditText;

public final class HcpRegistrationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubscribe;

  @NonNull
  public final OneCharEditText edtDoctorsCodeParent;

  @NonNull
  public final ProgressBar registrationPb;

  /**
   * Not looked up by ID; bind fills it with the root view itself.
   */
  @NonNull
  public final ConstraintLayout rootAddProfile;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtSpecialization;

  private HcpRegistrationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubscribe, @NonNull OneCharEditText edtDoctorsCodeParent,
      @NonNull ProgressBar registrationPb, @NonNull ConstraintLayout rootAddProfile,
      @NonNull TextView txtDescription, @NonNull TextView txtError,
      @NonNull TextView txtSpecialization) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.edtDoctorsCodeParent = edtDoctorsCodeParent;
    this.registrationPb = registrationPb;
    this.rootAddProfile = rootAddProfile;
    this.txtDescription = txtDescription;
    this.txtError = txtError;
    this.txtSpecialization = txtSpecialization;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the caller must place getRoot() in a hierarchy.
   */
  @NonNull
  public static HcpRegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HcpRegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so inflate returns the layout root. addView runs only when attachToParent
    // is true, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.hcp_registration_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HcpRegistrationFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run btnSubscribe, edtDoctorsCodeParent and registrationPb, then the three text
    // views. For example, if only txtError is missing, the first four lookups succeed, the root
    // cast runs, and id is left at R.id.txtError for the message.
    missingId: {
      id = R.id.btnSubscribe;
      AppCompatButton btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.edtDoctorsCodeParent;
      // OneCharEditText is the app's own class; a view with this ID of another class fails with
      // ClassCastException on assignment.
      OneCharEditText edtDoctorsCodeParent = ViewBindings.findChildViewById(rootView, id);
      if (edtDoctorsCodeParent == null) {
        break missingId;
      }

      id = R.id.registrationPb;
      ProgressBar registrationPb = ViewBindings.findChildViewById(rootView, id);
      if (registrationPb == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException before the text
      // views are checked.
      ConstraintLayout rootAddProfile = (ConstraintLayout) rootView;

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtError;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txtSpecialization;
      TextView txtSpecialization = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecialization == null) {
        break missingId;
      }

      return new HcpRegistrationFragmentBinding((ConstraintLayout) rootView, btnSubscribe,
          edtDoctorsCodeParent, registrationPb, rootAddProfile, txtDescription, txtError,
          txtSpecialization);
    }
    // Turns the failing numeric ID into its "package:id/name" resource name so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
