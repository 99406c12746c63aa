/*
 * Binds the timeline report layout, a LinearLayout root, to nineteen typed child views: inputs,
 * texts, nested layouts, a Toolbar and a CircleImageView. Both inflate overloads funnel into bind,
 * which looks up each required child in a fixed order and returns a binding only when every lookup
 * succeeds. A single missing view aborts the whole bind with an exception naming it, so partial
 * bindings are never produced. The fields are final and non-null after bind, so code using the
 * binding can read any of them without null checks.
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

public final class TimelineReportBinding implements ViewBinding {
  /**
   * rootView is kept private and exposed only through getRoot, which narrows the ViewBinding
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtSendReportNote;

  @NonNull
  public final TextView fxtFrom;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout llNotes;

  /**
   * relFrom and relTo are LinearLayouts while relLanguage, relSelectProfile and relUnit are
   * RelativeLayouts; findChildViewById returns whatever type the caller expects, so a mismatch
   * with the layout shows up as ClassCastException at the assignment in bind.
   */
  @NonNull
  public final LinearLayout relFrom;

  @NonNull
  public final RelativeLayout relLanguage;

  @NonNull
  public final RelativeLayout relSelectProfile;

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
  public final TextView txtLanguage;

  @NonNull
  public final TextView txtTo;

  @NonNull
  public final TextView txtUnitSystem;

  @NonNull
  public final LinearLayout vgFor;

  private TimelineReportBinding(@NonNull LinearLayout rootView, @NonNull EditText edtEmail,
      @NonNull EditText edtSendReportNote, @NonNull TextView fxtFrom,
      @NonNull CircleImageView imgProfile, @NonNull LinearLayout llNotes,
      @NonNull LinearLayout relFrom, @NonNull RelativeLayout relLanguage,
      @NonNull RelativeLayout relSelectProfile, @NonNull LinearLayout relTo,
      @NonNull RelativeLayout relUnit, @NonNull TextView reportInclude,
      @NonNull TextView reportSpan, @NonNull Toolbar toolbar, @NonNull TextView txtExplanation,
      @NonNull TextView txtFor, @NonNull TextView txtLanguage, @NonNull TextView txtTo,
      @NonNull TextView txtUnitSystem, @NonNull LinearLayout vgFor) {
    this.rootView = rootView;
    this.edtEmail = edtEmail;
    this.edtSendReportNote = edtSendReportNote;
    this.fxtFrom = fxtFrom;
    this.imgProfile = imgProfile;
    this.llNotes = llNotes;
    this.relFrom = relFrom;
    this.relLanguage = relLanguage;
    this.relSelectProfile = relSelectProfile;
    this.relTo = relTo;
    this.relUnit = relUnit;
    this.reportInclude = reportInclude;
    this.reportSpan = reportSpan;
    this.toolbar = toolbar;
    this.txtExplanation = txtExplanation;
    this.txtFor = txtFor;
    this.txtLanguage = txtLanguage;
    this.txtTo = txtTo;
    this.txtUnitSystem = txtUnitSystem;
    this.vgFor = vgFor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachToRoot: with true the inflater returns the parent,
    // and bind would then search the parent instead of this layout's root. When attachToParent is
    // set, parent must be non-null.
    View root = inflater.inflate(R.layout.timeline_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineReportBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on failure the id names the first view
    // missing in this order; if edtEmail and edtSendReportNote exist but fxtFrom does not, the
    // message ends with id/fxtFrom and none of the later sixteen views are searched.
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
      // imgProfile comes from the CircleImageView library; the layout element must be that class
      // or a subclass for the assignment to succeed.
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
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
      // Toolbar here is the AndroidX AppCompat class, not android.widget.Toolbar, so the layout
      // must declare the AppCompat one.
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

      id = R.id.txtLanguage;
      TextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguage == null) {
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

      // The root is cast to LinearLayout only after all nineteen children have been found, so a
      // wrong root type is reported only when the children are complete.
      return new TimelineReportBinding((LinearLayout) rootView, edtEmail, edtSendReportNote,
          fxtFrom, imgProfile, llNotes, relFrom, relLanguage, relSelectProfile, relTo, relUnit,
          reportInclude, reportSpan, toolbar, txtExplanation, txtFor, txtLanguage, txtTo,
          txtUnitSystem, vgFor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than returning null, so callers of bind and inflate
    // never receive a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
