/*
 * Gives typed access to the views of the send_report layout. inflate builds the view tree from
 * R.layout.send_report, optionally adds it to a parent, and hands the root to bind. bind looks up
 * twenty-five child views by id and passes them, with the root, to the private constructor only
 * when every one is found. Callers then read the public final fields or call getRoot. A binding is
 * either fully populated or never created, because a missing child makes bind throw before any
 * instance exists.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so code holding any binding can reach its root through getRoot without
 * knowing this class.
 */
public final class SendReportBinding implements ViewBinding {
  /**
   * Holds the layout's root, kept private and exposed through getRoot with its LinearLayout type;
   * bind casts the view it was given to LinearLayout, so a root of any other type fails there with
   * ClassCastException after all child lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and assigned once in the constructor, so it refers to the
   * same view for the life of the binding, and bind never builds a binding with any of them null.
   */
  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtSendReportNote;

  @NonNull
  public final TextView fxtFrom;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final TextView lblIndicator;

  @NonNull
  public final TextView lblTherapy;

  @NonNull
  public final LinearLayout llNotes;

  @NonNull
  public final LinearLayout relFrom;

  @NonNull
  public final LinearLayout relIndicators;

  @NonNull
  public final RelativeLayout relLanguage;

  @NonNull
  public final RelativeLayout relSelectProfile;

  @NonNull
  public final LinearLayout relTherapies;

  @NonNull
  public final LinearLayout relTo;

  @NonNull
  public final RelativeLayout relUnit;

  @NonNull
  public final TextView reportInclude;

  @NonNull
  public final TextView reportSpan;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtExplanation;

  @NonNull
  public final TextView txtFor;

  @NonNull
  public final TextView txtIndicators;

  @NonNull
  public final TextView txtLanguage;

  @NonNull
  public final TextView txtTherapies;

  @NonNull
  public final TextView txtTo;

  @NonNull
  public final TextView txtUnitSystem;

  @NonNull
  public final LinearLayout vgFor;

  /**
   * Private, so bind is the only way to get an instance; the arguments arrive in the order the
   * fields are declared and are stored with no checks of their own, relying on bind to have
   * rejected nulls.
   */
  private SendReportBinding(@NonNull LinearLayout rootView, @NonNull EditText edtEmail,
      @NonNull EditText edtSendReportNote, @NonNull TextView fxtFrom,
      @NonNull CircleImageView imgProfile, @NonNull TextView lblIndicator,
      @NonNull TextView lblTherapy, @NonNull LinearLayout llNotes, @NonNull LinearLayout relFrom,
      @NonNull LinearLayout relIndicators, @NonNull RelativeLayout relLanguage,
      @NonNull RelativeLayout relSelectProfile, @NonNull LinearLayout relTherapies,
      @NonNull LinearLayout relTo, @NonNull RelativeLayout relUnit, @NonNull TextView reportInclude,
      @NonNull TextView reportSpan, @NonNull Toolbar toolbar, @NonNull TextView txtExplanation,
      @NonNull TextView txtFor, @NonNull TextView txtIndicators, @NonNull TextView txtLanguage,
      @NonNull TextView txtTherapies, @NonNull TextView txtTo, @NonNull TextView txtUnitSystem,
      @NonNull LinearLayout vgFor) {
    this.rootView = rootView;
    this.edtEmail = edtEmail;
    this.edtSendReportNote = edtSendReportNote;
    this.fxtFrom = fxtFrom;
    this.imgProfile = imgProfile;
    this.lblIndicator = lblIndicator;
    this.lblTherapy = lblTherapy;
    this.llNotes = llNotes;
    this.relFrom = relFrom;
    this.relIndicators = relIndicators;
    this.relLanguage = relLanguage;
    this.relSelectProfile = relSelectProfile;
    this.relTherapies = relTherapies;
    this.relTo = relTo;
    this.relUnit = relUnit;
    this.reportInclude = reportInclude;
    this.reportSpan = reportSpan;
    this.toolbar = toolbar;
    this.txtExplanation = txtExplanation;
    this.txtFor = txtFor;
    this.txtIndicators = txtIndicators;
    this.txtLanguage = txtLanguage;
    this.txtTherapies = txtTherapies;
    this.txtTo = txtTo;
    this.txtUnitSystem = txtUnitSystem;
    this.vgFor = vgFor;
  }

  /**
   * Returns the same root object on every call, the one bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container and the caller must add getRoot to a view hierarchy itself.
   */
  @NonNull
  public static SendReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets LayoutInflater build the root's layout parameters even though
   * attachToRoot is passed as false. Attaching happens here with addView only when attachToParent
   * is true, which requires parent to be non-null, or addView fails with NullPointerException.
   */
  @NonNull
  public static SendReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout's own root rather
    // than the parent, which is the view bind must search and cast to LinearLayout.
    View root = inflater.inflate(R.layout.send_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendReportBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // The labeled block lets each failed lookup jump straight past the return to the throw while
    // id still holds the id that failed. For example, if edtEmail and edtSendReportNote are found
    // but fxtFrom is not, id ends as R.id.fxtFrom and only that name appears in the message, even
    // if later views are missing too.
    missingId: {
      id = R.id.edtEmail;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtSendReportNote;
      EditText edtSendReportNote = ViewBindings.findChildViewById(rootView, id);
      if (edtSendReportNote == null) {
        break missingId;
      }

      id = R.id.fxtFrom;
      TextView fxtFrom = ViewBindings.findChildViewById(rootView, id);
      if (fxtFrom == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.lblIndicator;
      TextView lblIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lblIndicator == null) {
        break missingId;
      }

      id = R.id.lblTherapy;
      TextView lblTherapy = ViewBindings.findChildViewById(rootView, id);
      if (lblTherapy == null) {
        break missingId;
      }

      id = R.id.llNotes;
      LinearLayout llNotes = ViewBindings.findChildViewById(rootView, id);
      if (llNotes == null) {
        break missingId;
      }

      id = R.id.relFrom;
      LinearLayout relFrom = ViewBindings.findChildViewById(rootView, id);
      if (relFrom == null) {
        break missingId;
      }

      id = R.id.relIndicators;
      LinearLayout relIndicators = ViewBindings.findChildViewById(rootView, id);
      if (relIndicators == null) {
        break missingId;
      }

      id = R.id.relLanguage;
      RelativeLayout relLanguage = ViewBindings.findChildViewById(rootView, id);
      if (relLanguage == null) {
        break missingId;
      }

      id = R.id.relSelectProfile;
      RelativeLayout relSelectProfile = ViewBindings.findChildViewById(rootView, id);
      if (relSelectProfile == null) {
        break missingId;
      }

      id = R.id.relTherapies;
      LinearLayout relTherapies = ViewBindings.findChildViewById(rootView, id);
      if (relTherapies == null) {
        break missingId;
      }

      id = R.id.relTo;
      LinearLayout relTo = ViewBindings.findChildViewById(rootView, id);
      if (relTo == null) {
        break missingId;
      }

      id = R.id.relUnit;
      RelativeLayout relUnit = ViewBindings.findChildViewById(rootView, id);
      if (relUnit == null) {
        break missingId;
      }

      id = R.id.reportInclude;
      TextView reportInclude = ViewBindings.findChildViewById(rootView, id);
      if (reportInclude == null) {
        break missingId;
      }

      id = R.id.reportSpan;
      TextView reportSpan = ViewBindings.findChildViewById(rootView, id);
      if (reportSpan == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtExplanation;
      TextView txtExplanation = ViewBindings.findChildViewById(rootView, id);
      if (txtExplanation == null) {
        break missingId;
      }

      id = R.id.txtFor;
      TextView txtFor = ViewBindings.findChildViewById(rootView, id);
      if (txtFor == null) {
        break missingId;
      }

      id = R.id.txtIndicators;
      TextView txtIndicators = ViewBindings.findChildViewById(rootView, id);
      if (txtIndicators == null) {
        break missingId;
      }

      id = R.id.txtLanguage;
      TextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguage == null) {
        break missingId;
      }

      id = R.id.txtTherapies;
      TextView txtTherapies = ViewBindings.findChildViewById(rootView, id);
      if (txtTherapies == null) {
        break missingId;
      }

      id = R.id.txtTo;
      TextView txtTo = ViewBindings.findChildViewById(rootView, id);
      if (txtTo == null) {
        break missingId;
      }

      id = R.id.txtUnitSystem;
      TextView txtUnitSystem = ViewBindings.findChildViewById(rootView, id);
      if (txtUnitSystem == null) {
        break missingId;
      }

      id = R.id.vgFor;
      LinearLayout vgFor = ViewBindings.findChildViewById(rootView, id);
      if (vgFor == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null; the cast of rootView is the
      // last check and comes after the children are found.
      return new SendReportBinding((LinearLayout) rootView, edtEmail, edtSendReportNote, fxtFrom,
          imgProfile, lblIndicator, lblTherapy, llNotes, relFrom, relIndicators, relLanguage,
          relSelectProfile, relTherapies, relTo, relUnit, reportInclude, reportSpan, toolbar,
          txtExplanation, txtFor, txtIndicators, txtLanguage, txtTherapies, txtTo, txtUnitSystem,
          vgFor);
    }
    // Turns the numeric id into its full resource name, for example
    // com.calletia.healthly:id/edtEmail, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with NullPointerException instead of returning null keeps the @NonNull contract of
    // bind for every value it returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
