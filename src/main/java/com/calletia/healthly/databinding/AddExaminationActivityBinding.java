/*
 * Wraps the add-examination layout and holds a typed reference to each of its 27 required child
 * views, plus the root. Both inflate overloads build the view tree from
 * R.layout.add_examination_activity and pass it to bind. bind looks up every child by id in a
 * fixed order and only then calls the private constructor. An instance therefore exists only after
 * every lookup has succeeded, so callers can read any public field without a null check. A missing
 * view, or a root that is not a RelativeLayout, ends bind with an exception instead of a partial
 * object.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AddExaminationActivityBinding implements ViewBinding {
  /**
   * The tree that all public fields sit inside; getRoot hands it out, and it is typed
   * RelativeLayout because bind casts the root view to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtAdditional;

  @NonNull
  public final EditText edtReason;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout llAdditional;

  @NonNull
  public final LinearLayout llDateTime;

  @NonNull
  public final LinearLayout llDoctor;

  @NonNull
  public final LinearLayout llFor;

  @NonNull
  public final LinearLayout llLocationName;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final LinearLayout relAdditional;

  @NonNull
  public final RelativeLayout relAttachments;

  @NonNull
  public final RelativeLayout relDateTime;

  @NonNull
  public final LinearLayout relDoctorName;

  @NonNull
  public final LinearLayout relDoctorSpecialization;

  @NonNull
  public final LinearLayout relLocationAddress;

  @NonNull
  public final LinearLayout relLocationName;

  @NonNull
  public final RelativeLayout relSelectProfile;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAdditionalLabel;

  @NonNull
  public final TextView txtAttachments;

  @NonNull
  public final TextView txtAttachmentsLabel;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtDoctorName;

  @NonNull
  public final TextView txtFor;

  @NonNull
  public final TextView txtLocationAddress;

  @NonNull
  public final TextView txtLocationName;

  @NonNull
  public final TextView txtSpecialization;

  /**
   * Private, so bind is the only way to build an instance. The argument order here must match the
   * call at the end of bind: many parameters share a type, and a swap between two TextViews would
   * still type-check.
   */
  private AddExaminationActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtAdditional, @NonNull EditText edtReason,
      @NonNull CircleImageView imgProfile, @NonNull LinearLayout llAdditional,
      @NonNull LinearLayout llDateTime, @NonNull LinearLayout llDoctor,
      @NonNull LinearLayout llFor, @NonNull LinearLayout llLocationName, @NonNull ProgressBar pb,
      @NonNull LinearLayout relAdditional, @NonNull RelativeLayout relAttachments,
      @NonNull RelativeLayout relDateTime, @NonNull LinearLayout relDoctorName,
      @NonNull LinearLayout relDoctorSpecialization, @NonNull LinearLayout relLocationAddress,
      @NonNull LinearLayout relLocationName, @NonNull RelativeLayout relSelectProfile,
      @NonNull Toolbar toolbar, @NonNull TextView txtAdditionalLabel,
      @NonNull TextView txtAttachments, @NonNull TextView txtAttachmentsLabel,
      @NonNull TextView txtDateTime, @NonNull TextView txtDoctorName, @NonNull TextView txtFor,
      @NonNull TextView txtLocationAddress, @NonNull TextView txtLocationName,
      @NonNull TextView txtSpecialization) {
    this.rootView = rootView;
    this.edtAdditional = edtAdditional;
    this.edtReason = edtReason;
    this.imgProfile = imgProfile;
    this.llAdditional = llAdditional;
    this.llDateTime = llDateTime;
    this.llDoctor = llDoctor;
    this.llFor = llFor;
    this.llLocationName = llLocationName;
    this.pb = pb;
    this.relAdditional = relAdditional;
    this.relAttachments = relAttachments;
    this.relDateTime = relDateTime;
    this.relDoctorName = relDoctorName;
    this.relDoctorSpecialization = relDoctorSpecialization;
    this.relLocationAddress = relLocationAddress;
    this.relLocationName = relLocationName;
    this.relSelectProfile = relSelectProfile;
    this.toolbar = toolbar;
    this.txtAdditionalLabel = txtAdditionalLabel;
    this.txtAttachments = txtAttachments;
    this.txtAttachmentsLabel = txtAttachmentsLabel;
    this.txtDateTime = txtDateTime;
    this.txtDoctorName = txtDoctorName;
    this.txtFor = txtFor;
    this.txtLocationAddress = txtLocationAddress;
    this.txtLocationName = txtLocationName;
    this.txtSpecialization = txtSpecialization;
  }

  /**
   * Returns the root that bind received, not a new view; every field is a descendant of it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached: no parent is given, so the root is in no hierarchy until the caller adds it
   * through getRoot.
   */
  @NonNull
  public static AddExaminationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters to the inflater, and attaching is done separately;
   * when attachToParent is true the parent must not be null, since addView is called on it
   * directly.
   */
  @NonNull
  public static AddExaminationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false: with true the inflater would return the parent rather than the layout root,
    // and bind needs the layout root itself.
    View root = inflater.inflate(R.layout.add_examination_activity, parent, false);
    if (attachToParent) {
      // Added before bind runs, so if bind then throws, the root stays attached to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be the layout's RelativeLayout root, not one of its children, or the lookups or
   * the final cast fail.
   */
  @NonNull
  public static AddExaminationActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any break lands after this labeled block at the throw, with id still holding the failed
    // lookup. For example, if edtAdditional and edtReason are found but imgProfile is not, id is
    // R.id.imgProfile at the break and the 24 later lookups never run.
    missingId: {
      id = R.id.edtAdditional;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view with this id but of another class gives a ClassCastException, not the missing-view
      // error.
      EditText edtAdditional = ViewBindings.findChildViewById(rootView, id);
      if (edtAdditional == null) {
        break missingId;
      }

      id = R.id.edtReason;
      EditText edtReason = ViewBindings.findChildViewById(rootView, id);
      if (edtReason == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.llAdditional;
      LinearLayout llAdditional = ViewBindings.findChildViewById(rootView, id);
      if (llAdditional == null) {
        break missingId;
      }

      id = R.id.llDateTime;
      LinearLayout llDateTime = ViewBindings.findChildViewById(rootView, id);
      if (llDateTime == null) {
        break missingId;
      }

      id = R.id.llDoctor;
      LinearLayout llDoctor = ViewBindings.findChildViewById(rootView, id);
      if (llDoctor == null) {
        break missingId;
      }

      id = R.id.llFor;
      LinearLayout llFor = ViewBindings.findChildViewById(rootView, id);
      if (llFor == null) {
        break missingId;
      }

      id = R.id.llLocationName;
      LinearLayout llLocationName = ViewBindings.findChildViewById(rootView, id);
      if (llLocationName == null) {
        break missingId;
      }

      // None of these views is optional, so removing any one of these ids from the layout makes
      // every bind of this screen throw.
      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.relAdditional;
      LinearLayout relAdditional = ViewBindings.findChildViewById(rootView, id);
      if (relAdditional == null) {
        break missingId;
      }

      id = R.id.relAttachments;
      RelativeLayout relAttachments = ViewBindings.findChildViewById(rootView, id);
      if (relAttachments == null) {
        break missingId;
      }

      id = R.id.relDateTime;
      RelativeLayout relDateTime = ViewBindings.findChildViewById(rootView, id);
      if (relDateTime == null) {
        break missingId;
      }

      id = R.id.relDoctorName;
      LinearLayout relDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (relDoctorName == null) {
        break missingId;
      }

      id = R.id.relDoctorSpecialization;
      LinearLayout relDoctorSpecialization = ViewBindings.findChildViewById(rootView, id);
      if (relDoctorSpecialization == null) {
        break missingId;
      }

      id = R.id.relLocationAddress;
      LinearLayout relLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (relLocationAddress == null) {
        break missingId;
      }

      id = R.id.relLocationName;
      LinearLayout relLocationName = ViewBindings.findChildViewById(rootView, id);
      if (relLocationName == null) {
        break missingId;
      }

      id = R.id.relSelectProfile;
      RelativeLayout relSelectProfile = ViewBindings.findChildViewById(rootView, id);
      if (relSelectProfile == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as the AppCompat Toolbar, so the layout must declare that class or a subclass, not
      // the platform Toolbar, or the assignment cast fails.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtAdditionalLabel;
      TextView txtAdditionalLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtAdditionalLabel == null) {
        break missingId;
      }

      id = R.id.txtAttachments;
      TextView txtAttachments = ViewBindings.findChildViewById(rootView, id);
      if (txtAttachments == null) {
        break missingId;
      }

      id = R.id.txtAttachmentsLabel;
      TextView txtAttachmentsLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtAttachmentsLabel == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      TextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txtDoctorName;
      TextView txtDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (txtDoctorName == null) {
        break missingId;
      }

      id = R.id.txtFor;
      TextView txtFor = ViewBindings.findChildViewById(rootView, id);
      if (txtFor == null) {
        break missingId;
      }

      id = R.id.txtLocationAddress;
      TextView txtLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationAddress == null) {
        break missingId;
      }

      id = R.id.txtLocationName;
      TextView txtLocationName = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationName == null) {
        break missingId;
      }

      id = R.id.txtSpecialization;
      TextView txtSpecialization = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecialization == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a missing child is reported
      // before a root of the wrong class raises ClassCastException.
      return new AddExaminationActivityBinding((RelativeLayout) rootView, edtAdditional, edtReason,
          imgProfile, llAdditional, llDateTime, llDoctor, llFor, llLocationName, pb,
          relAdditional, relAttachments, relDateTime, relDoctorName, relDoctorSpecialization,
          relLocationAddress, relLocationName, relSelectProfile, toolbar, txtAdditionalLabel,
          txtAttachments, txtAttachmentsLabel, txtDateTime, txtDoctorName, txtFor,
          txtLocationAddress, txtLocationName, txtSpecialization);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching that type also catch this missing-view
    // case; no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
