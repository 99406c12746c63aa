/*
 * Holds typed references to the views of the qmr layout, so callers reach each view through a
 * field instead of looking it up. Both inflate methods build the tree from R.layout.qmr and hand
 * its root to bind. bind is the only caller of the private constructor. It searches the tree for
 * 22 required ids in a fixed order and stops at the first one that is absent. An instance exists
 * only once every lookup has succeeded, so every public field is non-null. The fields are final,
 * so they keep pointing at the same views for the binding's whole life.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so generic code can ask any binding for its root through getRoot without
 * knowing which layout it wraps.
 */
public final class QmrBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot. Its type matches the cast in
   * bind, so a root of another class fails in bind and never reaches this field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAddMedication;

  @NonNull
  public final AppCompatButton btnHistory;

  @NonNull
  public final EditText edtMedication;

  @NonNull
  public final EditText edtTherapyNote;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout llDidYouMean;

  @NonNull
  public final LinearLayout llInstructions;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final RecyclerView recDidYouMean;

  @NonNull
  public final LinearLayout relAmount;

  @NonNull
  public final LinearLayout relDateTime;

  @NonNull
  public final RelativeLayout relSelectProfile;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtDidYouMeanLabel;

  @NonNull
  public final TextView txtExplanation;

  @NonNull
  public final TextView txtFor;

  @NonNull
  public final TextView txtMedLabel;

  @NonNull
  public final LinearLayout vgFor;

  /**
   * Private, so bind is the only way to get an instance. It stores views that bind has already
   * found and does no checking of its own.
   */
  private QmrBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnAddMedication,
      @NonNull AppCompatButton btnHistory, @NonNull EditText edtMedication,
      @NonNull EditText edtTherapyNote, @NonNull CircleImageView imgProfile,
      @NonNull LinearLayout llDidYouMean, @NonNull LinearLayout llInstructions,
      @NonNull ProgressBar pb, @NonNull RecyclerView rec, @NonNull RecyclerView recDidYouMean,
      @NonNull LinearLayout relAmount, @NonNull LinearLayout relDateTime,
      @NonNull RelativeLayout relSelectProfile, @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull TextView txtAmount, @NonNull TextView txtDateTime,
      @NonNull TextView txtDidYouMeanLabel, @NonNull TextView txtExplanation,
      @NonNull TextView txtFor, @NonNull TextView txtMedLabel, @NonNull LinearLayout vgFor) {
    this.rootView = rootView;
    this.btnAddMedication = btnAddMedication;
    this.btnHistory = btnHistory;
    this.edtMedication = edtMedication;
    this.edtTherapyNote = edtTherapyNote;
    this.imgProfile = imgProfile;
    this.llDidYouMean = llDidYouMean;
    this.llInstructions = llInstructions;
    this.pb = pb;
    this.rec = rec;
    this.recDidYouMean = recDidYouMean;
    this.relAmount = relAmount;
    this.relDateTime = relDateTime;
    this.relSelectProfile = relSelectProfile;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.txtAmount = txtAmount;
    this.txtDateTime = txtDateTime;
    this.txtDidYouMeanLabel = txtDidYouMeanLabel;
    this.txtExplanation = txtExplanation;
    this.txtFor = txtFor;
    this.txtMedLabel = txtMedLabel;
    this.vgFor = vgFor;
  }

  /**
   * Returns the same object bind received, already narrowed to LinearLayout, so callers need no
   * cast to use LinearLayout methods on it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent the inflater has no container to
   * build layout params from, so the root's own layout attributes are not applied until the view
   * is added somewhere.
   */
  @NonNull
  public static QmrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on parent directly.
   */
  @NonNull
  public static QmrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent. It still returns the root itself rather than parent, and bind needs the root.
    View root = inflater.inflate(R.layout.qmr, parent, false);
    // Attaching is done here by hand instead of through the inflater, so the value passed to bind
    // is the inflated root whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of a qmr tree. Its descendants are searched, never rootView itself.
   * It is cast to LinearLayout only after every lookup passes, so a root of another class raises
   * ClassCastException at that point.
   */
  @NonNull
  public static QmrBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    missingId: {
      // Lookups run in field order. If both btnAddMedication and txtFor are absent, only
      // btnAddMedication is reported, because the block is left at the first null.
      id = R.id.btnAddMedication;
      AppCompatButton btnAddMedication = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMedication == null) {
        break missingId;
      }

      id = R.id.btnHistory;
      AppCompatButton btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.edtMedication;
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

      id = R.id.llDidYouMean;
      LinearLayout llDidYouMean = ViewBindings.findChildViewById(rootView, id);
      if (llDidYouMean == null) {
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

      id = R.id.rec;
      RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.recDidYouMean;
      RecyclerView recDidYouMean = ViewBindings.findChildViewById(rootView, id);
      if (recDidYouMean == null) {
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

      id = R.id.txtDidYouMeanLabel;
      TextView txtDidYouMeanLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtDidYouMeanLabel == null) {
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

      id = R.id.txtMedLabel;
      TextView txtMedLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtMedLabel == null) {
        break missingId;
      }

      id = R.id.vgFor;
      LinearLayout vgFor = ViewBindings.findChildViewById(rootView, id);
      if (vgFor == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned a view, so every argument is non-null. The root
      // is cast here, after the checks.
      return new QmrBinding((LinearLayout) rootView, btnAddMedication, btnHistory, edtMedication,
          edtTherapyNote, imgProfile, llDidYouMean, llInstructions, pb, rec, recDidYouMean,
          relAmount, relDateTime, relSelectProfile, scrollView, toolbar, txtAmount, txtDateTime,
          txtDidYouMeanLabel, txtExplanation, txtFor, txtMedLabel, vgFor);
    }
    // Reached only by a break, so id names the first missing view. getResourceName gives the
    // "package:type/entry" form, e.g. "com.calletia.healthly:id/btnHistory".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by this exception rather than by returning a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
