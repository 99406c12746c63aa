/*
 * Holds typed references to the views of the edit_qmr layout, whose root must be a LinearLayout.
 * The inflate overloads inflate that layout without attaching it, add it to the parent on request
 * and pass the root to bind. bind looks up each child once and only then calls the private
 * constructor, so every field of a returned binding is non-null and fixed. Unlike the account
 * binding, no field here aliases the root, which is reachable only through getRoot.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances can only come from bind, because the constructor is private and stores its arguments
 * without checks.
 */
public final class EditQmrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtMedication;

  @NonNull
  public final EditText edtTherapyNote;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout llInstructions;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final LinearLayout relAmount;

  @NonNull
  public final LinearLayout relDateTime;

  @NonNull
  public final RelativeLayout relSelectProfile;

  /**
   * An AndroidX NestedScrollView, not the platform ScrollView used by the edit_account binding.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtFor;

  @NonNull
  public final LinearLayout vgFor;

  private EditQmrBinding(@NonNull LinearLayout rootView, @NonNull EditText edtMedication,
      @NonNull EditText edtTherapyNote, @NonNull CircleImageView imgProfile,
      @NonNull LinearLayout llInstructions, @NonNull ProgressBar pb, @NonNull LinearLayout relAmount,
      @NonNull LinearLayout relDateTime, @NonNull RelativeLayout relSelectProfile,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar,
      @NonNull TextView txtAmount, @NonNull TextView txtDateTime, @NonNull TextView txtFor,
      @NonNull LinearLayout vgFor) {
    this.rootView = rootView;
    this.edtMedication = edtMedication;
    this.edtTherapyNote = edtTherapyNote;
    this.imgProfile = imgProfile;
    this.llInstructions = llInstructions;
    this.pb = pb;
    this.relAmount = relAmount;
    this.relDateTime = relDateTime;
    this.relSelectProfile = relSelectProfile;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.txtAmount = txtAmount;
    this.txtDateTime = txtDateTime;
    this.txtFor = txtFor;
    this.vgFor = vgFor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditQmrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditQmrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through, since inflate would then return parent instead of the
    // layout root; parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.edit_qmr, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException; with a null parent and false, the root is returned detached.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root may already be a child of parent.
    return bind(root);
  }

  /**
   * rootView is cast to LinearLayout only after all fourteen lookups succeed, so a missing child
   * is reported before a wrong root type, which then fails with ClassCastException.
   */
  @NonNull
  public static EditQmrBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.edtMedication;
      // A view of another class under this id fails with ClassCastException at the assignment
      // instead of breaking out.
      EditText edtMedication = ViewBindings.findChildViewById(rootView, id);
      if (edtMedication == null) {
        break missingId;
      }

      id = R.id.edtTherapyNote;
      EditText edtTherapyNote = ViewBindings.findChildViewById(rootView, id);
      if (edtTherapyNote == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.llInstructions;
      LinearLayout llInstructions = ViewBindings.findChildViewById(rootView, id);
      if (llInstructions == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.relAmount;
      LinearLayout relAmount = ViewBindings.findChildViewById(rootView, id);
      if (relAmount == null) {
        break missingId;
      }

      id = R.id.relDateTime;
      LinearLayout relDateTime = ViewBindings.findChildViewById(rootView, id);
      if (relDateTime == null) {
        break missingId;
      }

      id = R.id.relSelectProfile;
      RelativeLayout relSelectProfile = ViewBindings.findChildViewById(rootView, id);
      if (relSelectProfile == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      TextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txtFor;
      TextView txtFor = ViewBindings.findChildViewById(rootView, id);
      if (txtFor == null) {
        break missingId;
      }

      id = R.id.vgFor;
      LinearLayout vgFor = ViewBindings.findChildViewById(rootView, id);
      if (vgFor == null) {
        break missingId;
      }

      // Only reached when no lookup returned null.
      return new EditQmrBinding((LinearLayout) rootView, edtMedication, edtTherapyNote, imgProfile,
          llInstructions, pb, relAmount, relDateTime, relSelectProfile, scrollView, toolbar,
          txtAmount, txtDateTime, txtFor, vgFor);
    }
    // Reports only the first missing id, in full form, e.g.
    // "com.calletia.healthly:id/vgFor".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of inflate or bind are not forced to
    // catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
