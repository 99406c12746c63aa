/*
 * Binds the views of the add_bio_profile layout to typed, final public fields: custom radio
 * buttons, radio groups, text inputs, labels, a toolbar and several containers. inflate creates
 * the tree from the layout resource and hands it to bind, or bind can be given a tree inflated
 * elsewhere. bind checks nineteen ids in field order and throws on the first one it cannot find,
 * so a binding is only ever built with every field set. The root plays two roles: it is the
 * private rootView returned by getRoot, and it is also the public rootAddProfile.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;
import com.calletia.healthly.base.ui_components.UncheckableRadioButton;

public final class AddBioProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field is typed with the app's UncheckableRadioButton, so the layout must declare that
   * class (or a subclass) under this id, or bind fails with ClassCastException.
   */
  @NonNull
  public final UncheckableRadioButton btnEdukacija;

  @NonNull
  public final UncheckableRadioButton btnMarketing;

  @NonNull
  public final UncheckableRadioButton btnNoFilter;

  @NonNull
  public final UncheckableRadioButton btnPrevencija;

  @NonNull
  public final HorizontalScrollView hsvv;

  @NonNull
  public final TextView idttype;

  @NonNull
  public final AppCompatImageView imgf;

  @NonNull
  public final EditText notes;

  @NonNull
  public final EditText otherAllergies;

  @NonNull
  public final LinearLayout relCondition;

  @NonNull
  public final RadioGroup rgAllergy;

  @NonNull
  public final RadioGroup rgBloodRh;

  @NonNull
  public final RadioGroup rgBloodType;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final RadioGroup rgType;

  /**
   * This field is filled from the root itself rather than from a child lookup.
   */
  @NonNull
  public final RelativeLayout rootAddProfile;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtDeseases;

  @NonNull
  public final TextView txtImportantNotesLabel;

  @NonNull
  public final TextView txtSourceLabel;

  /**
   * The constructor is private and only bind calls it, after every argument has passed its null
   * check.
   */
  private AddBioProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull UncheckableRadioButton btnEdukacija, @NonNull UncheckableRadioButton btnMarketing,
      @NonNull UncheckableRadioButton btnNoFilter, @NonNull UncheckableRadioButton btnPrevencija,
      @NonNull HorizontalScrollView hsvv, @NonNull TextView idttype,
      @NonNull AppCompatImageView imgf, @NonNull EditText notes, @NonNull EditText otherAllergies,
      @NonNull LinearLayout relCondition, @NonNull RadioGroup rgAllergy,
      @NonNull RadioGroup rgBloodRh, @NonNull RadioGroup rgBloodType, @NonNull RadioGroup rgGender,
      @NonNull RadioGroup rgType, @NonNull RelativeLayout rootAddProfile, @NonNull Toolbar toolbar,
      @NonNull TextView txtDeseases, @NonNull TextView txtImportantNotesLabel,
      @NonNull TextView txtSourceLabel) {
    this.rootView = rootView;
    this.btnEdukacija = btnEdukacija;
    this.btnMarketing = btnMarketing;
    this.btnNoFilter = btnNoFilter;
    this.btnPrevencija = btnPrevencija;
    this.hsvv = hsvv;
    this.idttype = idttype;
    this.imgf = imgf;
    this.notes = notes;
    this.otherAllergies = otherAllergies;
    this.relCondition = relCondition;
    this.rgAllergy = rgAllergy;
    this.rgBloodRh = rgBloodRh;
    this.rgBloodType = rgBloodType;
    this.rgGender = rgGender;
    this.rgType = rgType;
    this.rootAddProfile = rootAddProfile;
    this.toolbar = toolbar;
    this.txtDeseases = txtDeseases;
    this.txtImportantNotesLabel = txtImportantNotesLabel;
    this.txtSourceLabel = txtSourceLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddBioProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters are not adapted to any container, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddBioProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to the inflater. Passing it
    // through would make the inflater return the parent instead of the inflated root that bind
    // needs.
    View root = inflater.inflate(R.layout.add_bio_profile, parent, false);
    // parent must be non-null whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception is thrown while the
    // root is already added to the parent.
    return bind(root);
  }

  @NonNull
  public static AddBioProfileBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // The labelled block replaces nested checks. Any failed lookup breaks out with id still
    // holding that view's id, which skips the return and falls through to the throw.
    missingId: {
      id = R.id.btn_edukacija;
      // The generic lookup casts to the declared type. A view found under this id but of a
      // different class throws ClassCastException rather than producing null.
      UncheckableRadioButton btnEdukacija = ViewBindings.findChildViewById(rootView, id);
      if (btnEdukacija == null) {
        break missingId;
      }

      id = R.id.btn_marketing;
      UncheckableRadioButton btnMarketing = ViewBindings.findChildViewById(rootView, id);
      if (btnMarketing == null) {
        break missingId;
      }

      // The resource ids mix naming styles: btn_edukacija, btn_marketing and btn_prevencija use
      // underscores while btnNoFilter does not. Each must match its layout entry exactly.
      id = R.id.btnNoFilter;
      UncheckableRadioButton btnNoFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnNoFilter == null) {
        break missingId;
      }

      id = R.id.btn_prevencija;
      UncheckableRadioButton btnPrevencija = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevencija == null) {
        break missingId;
      }

      id = R.id.hsvv;
      HorizontalScrollView hsvv = ViewBindings.findChildViewById(rootView, id);
      if (hsvv == null) {
        break missingId;
      }

      id = R.id.idttype;
      TextView idttype = ViewBindings.findChildViewById(rootView, id);
      if (idttype == null) {
        break missingId;
      }

      id = R.id.imgf;
      AppCompatImageView imgf = ViewBindings.findChildViewById(rootView, id);
      if (imgf == null) {
        break missingId;
      }

      id = R.id.notes;
      EditText notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.otherAllergies;
      EditText otherAllergies = ViewBindings.findChildViewById(rootView, id);
      if (otherAllergies == null) {
        break missingId;
      }

      id = R.id.relCondition;
      LinearLayout relCondition = ViewBindings.findChildViewById(rootView, id);
      if (relCondition == null) {
        break missingId;
      }

      id = R.id.rgAllergy;
      RadioGroup rgAllergy = ViewBindings.findChildViewById(rootView, id);
      if (rgAllergy == null) {
        break missingId;
      }

      id = R.id.rgBloodRh;
      RadioGroup rgBloodRh = ViewBindings.findChildViewById(rootView, id);
      if (rgBloodRh == null) {
        break missingId;
      }

      id = R.id.rgBloodType;
      RadioGroup rgBloodType = ViewBindings.findChildViewById(rootView, id);
      if (rgBloodType == null) {
        break missingId;
      }

      id = R.id.rgGender;
      RadioGroup rgGender = ViewBindings.findChildViewById(rootView, id);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.rgType;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this throws ClassCastException. That happens only
      // after the fifteen lookups before it have passed, and before toolbar is checked.
      RelativeLayout rootAddProfile = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtDeseases;
      TextView txtDeseases = ViewBindings.findChildViewById(rootView, id);
      if (txtDeseases == null) {
        break missingId;
      }

      id = R.id.txtImportantNotesLabel;
      TextView txtImportantNotesLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtImportantNotesLabel == null) {
        break missingId;
      }

      // This is the last lookup. If txtSourceLabel is the only missing view, the eighteen earlier
      // lookups succeed, id ends as R.id.txtSourceLabel, and the message names that view.
      id = R.id.txtSourceLabel;
      TextView txtSourceLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSourceLabel == null) {
        break missingId;
      }

      // The root is cast again here to fill the private rootView field. This cast cannot fail,
      // because the same cast already succeeded above.
      return new AddBioProfileBinding((RelativeLayout) rootView, btnEdukacija, btnMarketing,
          btnNoFilter, btnPrevencija, hsvv, idttype, imgf, notes, otherAllergies, relCondition,
          rgAllergy, rgBloodRh, rgBloodType, rgGender, rgType, rootAddProfile, toolbar, txtDeseases,
          txtImportantNotesLabel, txtSourceLabel);
    }
    // The numeric id is converted to a name such as package:id/notes so the message identifies the
    // missing view. If the id is unknown to these resources, this call itself throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
