/*
 * Binds the views of the registration_optional layout to final typed fields. The two inflate
 * overloads build the tree and hand its root to bind. bind resolves every required child in a
 * fixed order and only then builds the instance through the private constructor. The root must be
 * a RelativeLayout, but that is checked only by the cast in the final constructor call, after all
 * the lookups. A missing child ends binding with a NullPointerException that carries its resource
 * name.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class RegistrationOptionalBinding implements ViewBinding {
  /**
   * The layout's top view. The RelativeLayout type is enforced when bind casts the root in its
   * final step.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnNext;

  /**
   * Declared as an ImageButton here, while the mandatory-HCP binding types its btnPrevious as a
   * Button. Code shared between the two screens can only rely on the View methods they have in
   * common.
   */
  @NonNull
  public final ImageButton btnPrevious;

  @NonNull
  public final RelativeLayout relBirthday;

  @NonNull
  public final RelativeLayout relButtons;

  @NonNull
  public final RelativeLayout relCity;

  @NonNull
  public final RelativeLayout relCountry;

  @NonNull
  public final RelativeLayout relSource;

  @NonNull
  public final RelativeLayout relState;

  /**
   * Both switches are SwitchCompat, so their on/off state is read through isChecked on these
   * fields. Nothing in this class sets them.
   */
  @NonNull
  public final SwitchCompat swNewsletters;

  @NonNull
  public final SwitchCompat swTerms;

  @NonNull
  public final TextView txtBirthday;

  @NonNull
  public final TextView txtBirthdayLabel;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtCityLabel;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtCountryLabel;

  @NonNull
  public final TextView txtPp;

  @NonNull
  public final TextView txtSource;

  @NonNull
  public final TextView txtSourceLabel;

  @NonNull
  public final TextView txtState;

  @NonNull
  public final TextView txtStateLabel;

  @NonNull
  public final TextView txtTerms;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each field is
   * non-null for the whole life of the object.
   */
  private RegistrationOptionalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnNext, @NonNull ImageButton btnPrevious,
      @NonNull RelativeLayout relBirthday, @NonNull RelativeLayout relButtons,
      @NonNull RelativeLayout relCity, @NonNull RelativeLayout relCountry,
      @NonNull RelativeLayout relSource, @NonNull RelativeLayout relState,
      @NonNull SwitchCompat swNewsletters, @NonNull SwitchCompat swTerms,
      @NonNull TextView txtBirthday, @NonNull TextView txtBirthdayLabel, @NonNull TextView txtCity,
      @NonNull TextView txtCityLabel, @NonNull TextView txtCountry,
      @NonNull TextView txtCountryLabel, @NonNull TextView txtPp, @NonNull TextView txtSource,
      @NonNull TextView txtSourceLabel, @NonNull TextView txtState,
      @NonNull TextView txtStateLabel, @NonNull TextView txtTerms) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.relBirthday = relBirthday;
    this.relButtons = relButtons;
    this.relCity = relCity;
    this.relCountry = relCountry;
    this.relSource = relSource;
    this.relState = relState;
    this.swNewsletters = swNewsletters;
    this.swTerms = swTerms;
    this.txtBirthday = txtBirthday;
    this.txtBirthdayLabel = txtBirthdayLabel;
    this.txtCity = txtCity;
    this.txtCityLabel = txtCityLabel;
    this.txtCountry = txtCountry;
    this.txtCountryLabel = txtCountryLabel;
    this.txtPp = txtPp;
    this.txtSource = txtSource;
    this.txtSourceLabel = txtSourceLabel;
    this.txtState = txtState;
    this.txtStateLabel = txtStateLabel;
    this.txtTerms = txtTerms;
  }

  /**
   * Returns the RelativeLayout root that callers attach or set as content. Unlike the
   * mandatory-HCP binding, no other field refers to the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is created without container LayoutParams and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static RegistrationOptionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply LayoutParams. With attachToRoot false, inflate returns
    // the layout's own root, which is the object bind has to receive.
    View root = inflater.inflate(R.layout.registration_optional, parent, false);
    // Attaching is done here by hand. A true flag with a null parent throws a NullPointerException
    // on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens only after inflation and any attaching, so a layout missing a required view
    // still fails here.
    return bind(root);
  }

  @NonNull
  public static RegistrationOptionalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block, leaving id set to the resource that was not
    // found, which the code after the block uses.
    missingId: {
      // Checks run top to bottom, and the first missing ID stops the search, so only that ID
      // appears in the error even if later ones are missing too. A view found under an ID but of
      // another type fails with a ClassCastException inside findChildViewById.
      id = R.id.btnNext;
      ImageButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      ImageButton btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.relBirthday;
      RelativeLayout relBirthday = ViewBindings.findChildViewById(rootView, id);
      if (relBirthday == null) {
        break missingId;
      }

      id = R.id.relButtons;
      RelativeLayout relButtons = ViewBindings.findChildViewById(rootView, id);
      if (relButtons == null) {
        break missingId;
      }

      id = R.id.relCity;
      RelativeLayout relCity = ViewBindings.findChildViewById(rootView, id);
      if (relCity == null) {
        break missingId;
      }

      id = R.id.relCountry;
      RelativeLayout relCountry = ViewBindings.findChildViewById(rootView, id);
      if (relCountry == null) {
        break missingId;
      }

      id = R.id.relSource;
      RelativeLayout relSource = ViewBindings.findChildViewById(rootView, id);
      if (relSource == null) {
        break missingId;
      }

      id = R.id.relState;
      RelativeLayout relState = ViewBindings.findChildViewById(rootView, id);
      if (relState == null) {
        break missingId;
      }

      id = R.id.swNewsletters;
      SwitchCompat swNewsletters = ViewBindings.findChildViewById(rootView, id);
      if (swNewsletters == null) {
        break missingId;
      }

      id = R.id.swTerms;
      SwitchCompat swTerms = ViewBindings.findChildViewById(rootView, id);
      if (swTerms == null) {
        break missingId;
      }

      id = R.id.txtBirthday;
      TextView txtBirthday = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthday == null) {
        break missingId;
      }

      id = R.id.txtBirthdayLabel;
      TextView txtBirthdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthdayLabel == null) {
        break missingId;
      }

      id = R.id.txtCity;
      TextView txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txtCityLabel;
      TextView txtCityLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtCityLabel == null) {
        break missingId;
      }

      id = R.id.txtCountry;
      TextView txtCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.txtCountryLabel;
      TextView txtCountryLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtCountryLabel == null) {
        break missingId;
      }

      id = R.id.txtPp;
      TextView txtPp = ViewBindings.findChildViewById(rootView, id);
      if (txtPp == null) {
        break missingId;
      }

      id = R.id.txtSource;
      TextView txtSource = ViewBindings.findChildViewById(rootView, id);
      if (txtSource == null) {
        break missingId;
      }

      id = R.id.txtSourceLabel;
      TextView txtSourceLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSourceLabel == null) {
        break missingId;
      }

      id = R.id.txtState;
      TextView txtState = ViewBindings.findChildViewById(rootView, id);
      if (txtState == null) {
        break missingId;
      }

      id = R.id.txtStateLabel;
      TextView txtStateLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtStateLabel == null) {
        break missingId;
      }

      id = R.id.txtTerms;
      TextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here. A root of another type therefore passes every
      // lookup and then fails with ClassCastException, not the missing-view exception.
      return new RegistrationOptionalBinding((RelativeLayout) rootView, btnNext, btnPrevious,
          relBirthday, relButtons, relCity, relCountry, relSource, relState, swNewsletters, swTerms,
          txtBirthday, txtBirthdayLabel, txtCity, txtCityLabel, txtCountry, txtCountryLabel, txtPp,
          txtSource, txtSourceLabel, txtState, txtStateLabel, txtTerms);
    }
    // Converts the stored ID into its package:id/name form so the message identifies the view in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding is all or nothing. The caller gets either a complete object or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
