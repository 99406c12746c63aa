/*
 * Holds typed references to the views of the registration_mandatory_hcp layout, so callers can use
 * them without their own findViewById calls. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up each required child by ID, checking them in a fixed
 * order, and then calls the private constructor, which is the only place instances are made. The
 * layout's root must be a ScrollView, and that same object is returned by getRoot and stored in
 * svReg. The first required view that cannot be found stops binding with an exception that names
 * its resource ID.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calletia.healthly.R;

public final class RegistrationMandatoryHcpBinding implements ViewBinding {
  /**
   * The top view of the bound tree. Its type, ScrollView, is what the cast in bind demands of the
   * layout's root.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final Button btnPrevious;

  @NonNull
  public final TextInputEditText edtDoctorsCode;

  @NonNull
  public final TextInputLayout edtDoctorsCodeParent;

  @NonNull
  public final TextInputLayout edtEmail;

  @NonNull
  public final TextInputLayout edtPass;

  @NonNull
  public final TextInputEditText edtRegEmail;

  @NonNull
  public final TextInputEditText edtRegPass;

  @NonNull
  public final TextInputEditText edtRegUserename;

  @NonNull
  public final TextInputLayout edtRepeatPass;

  @NonNull
  public final TextInputEditText edtRepeatRegPass;

  @NonNull
  public final TextInputLayout edtSpecialization;

  @NonNull
  public final TextInputLayout edtUsername;

  @NonNull
  public final RelativeLayout relButtons;

  /**
   * Always the same object as rootView, because bind takes it from the root instead of looking it
   * up among the children.
   */
  @NonNull
  public final ScrollView svReg;

  @NonNull
  public final TextView txtPasswordTailor;

  @NonNull
  public final TextView txtPasswordTailorLabelp;

  @NonNull
  public final TextView txtPleaseWait;

  @NonNull
  public final TextInputEditText txtSpecialization;

  @NonNull
  public final AppCompatImageView txtTableta;

  /**
   * Private, so bind is the only way to get an instance, and bind only reaches this call after
   * every lookup has returned a view. Each field is therefore non-null from construction onward.
   */
  private RegistrationMandatoryHcpBinding(@NonNull ScrollView rootView, @NonNull ImageButton btnNext,
      @NonNull Button btnPrevious, @NonNull TextInputEditText edtDoctorsCode,
      @NonNull TextInputLayout edtDoctorsCodeParent, @NonNull TextInputLayout edtEmail,
      @NonNull TextInputLayout edtPass, @NonNull TextInputEditText edtRegEmail,
      @NonNull TextInputEditText edtRegPass, @NonNull TextInputEditText edtRegUserename,
      @NonNull TextInputLayout edtRepeatPass, @NonNull TextInputEditText edtRepeatRegPass,
      @NonNull TextInputLayout edtSpecialization, @NonNull TextInputLayout edtUsername,
      @NonNull RelativeLayout relButtons, @NonNull ScrollView svReg,
      @NonNull TextView txtPasswordTailor, @NonNull TextView txtPasswordTailorLabelp,
      @NonNull TextView txtPleaseWait, @NonNull TextInputEditText txtSpecialization,
      @NonNull AppCompatImageView txtTableta) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.edtDoctorsCode = edtDoctorsCode;
    this.edtDoctorsCodeParent = edtDoctorsCodeParent;
    this.edtEmail = edtEmail;
    this.edtPass = edtPass;
    this.edtRegEmail = edtRegEmail;
    this.edtRegPass = edtRegPass;
    this.edtRegUserename = edtRegUserename;
    this.edtRepeatPass = edtRepeatPass;
    this.edtRepeatRegPass = edtRepeatRegPass;
    this.edtSpecialization = edtSpecialization;
    this.edtUsername = edtUsername;
    this.relButtons = relButtons;
    this.svReg = svReg;
    this.txtPasswordTailor = txtPasswordTailor;
    this.txtPasswordTailorLabelp = txtPasswordTailorLabelp;
    this.txtPleaseWait = txtPleaseWait;
    this.txtSpecialization = txtSpecialization;
    this.txtTableta = txtTableta;
  }

  /**
   * Returns the same ScrollView that is exposed as svReg, so either reference can be used to
   * attach the screen or read its scroll position.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. The root therefore gets no LayoutParams from a
   * container, and the caller must add it somewhere before it is shown.
   */
  @NonNull
  public static RegistrationMandatoryHcpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationMandatoryHcpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted. The parent still supplies
    // LayoutParams, while inflate returns the layout's own root instead of the parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.registration_mandatory_hcp, parent, false);
    // Adding the view by hand is the second half of the step above. If attachToParent is true
    // while parent is null, this line throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // All checking of the required views happens in bind, so a layout that lacks one fails here,
    // after inflation.
    return bind(root);
  }

  @NonNull
  public static RegistrationMandatoryHcpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the code after it. At that point
    // id still holds the ID that was not found, which is what the error message reports.
    missingId: {
      // The lookups run in this order, so when several views are missing, only the first one in
      // this sequence is named in the error. findChildViewById also casts its result to the
      // declared type, so a view of the wrong type fails with a ClassCastException rather than
      // being skipped.
      id = R.id.btnNext;
      ImageButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      Button btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.edtDoctorsCode;
      TextInputEditText edtDoctorsCode = ViewBindings.findChildViewById(rootView, id);
      if (edtDoctorsCode == null) {
        break missingId;
      }

      id = R.id.edtDoctorsCodeParent;
      TextInputLayout edtDoctorsCodeParent = ViewBindings.findChildViewById(rootView, id);
      if (edtDoctorsCodeParent == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      TextInputLayout edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtPass;
      TextInputLayout edtPass = ViewBindings.findChildViewById(rootView, id);
      if (edtPass == null) {
        break missingId;
      }

      id = R.id.edtRegEmail;
      TextInputEditText edtRegEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtRegEmail == null) {
        break missingId;
      }

      id = R.id.edtRegPass;
      TextInputEditText edtRegPass = ViewBindings.findChildViewById(rootView, id);
      if (edtRegPass == null) {
        break missingId;
      }

      id = R.id.edtRegUserename;
      TextInputEditText edtRegUserename = ViewBindings.findChildViewById(rootView, id);
      if (edtRegUserename == null) {
        break missingId;
      }

      id = R.id.edtRepeatPass;
      TextInputLayout edtRepeatPass = ViewBindings.findChildViewById(rootView, id);
      if (edtRepeatPass == null) {
        break missingId;
      }

      id = R.id.edtRepeatRegPass;
      TextInputEditText edtRepeatRegPass = ViewBindings.findChildViewById(rootView, id);
      if (edtRepeatRegPass == null) {
        break missingId;
      }

      id = R.id.edtSpecialization;
      TextInputLayout edtSpecialization = ViewBindings.findChildViewById(rootView, id);
      if (edtSpecialization == null) {
        break missingId;
      }

      id = R.id.edtUsername;
      TextInputLayout edtUsername = ViewBindings.findChildViewById(rootView, id);
      if (edtUsername == null) {
        break missingId;
      }

      id = R.id.relButtons;
      RelativeLayout relButtons = ViewBindings.findChildViewById(rootView, id);
      if (relButtons == null) {
        break missingId;
      }

      // The root is not searched for, because findChildViewById looks only below the root. The
      // cast throws ClassCastException if the layout's root is not a ScrollView. It also runs
      // before the later lookups, so a wrong root type is reported ahead of any missing text views
      // that come after it.
      ScrollView svReg = (ScrollView) rootView;

      id = R.id.txtPasswordTailor;
      TextView txtPasswordTailor = ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordTailor == null) {
        break missingId;
      }

      id = R.id.txtPasswordTailorLabelp;
      TextView txtPasswordTailorLabelp = ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordTailorLabelp == null) {
        break missingId;
      }

      id = R.id.txtPleaseWait;
      TextView txtPleaseWait = ViewBindings.findChildViewById(rootView, id);
      if (txtPleaseWait == null) {
        break missingId;
      }

      id = R.id.txtSpecialization;
      TextInputEditText txtSpecialization = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecialization == null) {
        break missingId;
      }

      id = R.id.txtTableta;
      AppCompatImageView txtTableta = ViewBindings.findChildViewById(rootView, id);
      if (txtTableta == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The root is passed in twice, once as
      // rootView and once as svReg.
      return new RegistrationMandatoryHcpBinding((ScrollView) rootView, btnNext, btnPrevious,
          edtDoctorsCode, edtDoctorsCodeParent, edtEmail, edtPass, edtRegEmail, edtRegPass,
          edtRegUserename, edtRepeatPass, edtRepeatRegPass, edtSpecialization, edtUsername,
          relButtons, svReg, txtPasswordTailor, txtPasswordTailorLabelp, txtPleaseWait,
          txtSpecialization, txtTableta);
    }
    // Turns the numeric ID into its full resource name, in the form package:id/name, so the
    // message names the view in the layout rather than an opaque number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the view's name in the message. Callers never receive
    // a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
