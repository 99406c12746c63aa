/*
 * Exposes the injection_application layout through typed fields: a LinearLayout root with apply
 * and back image buttons, a text view dl, a note EditText, a ProgressBar, an AppCompatSeekBar, and
 * date and medication-name text views. inflate creates the hierarchy and hands it to bind. bind
 * looks up all eight children in order and builds the binding only if each one exists. A missing
 * child stops the lookups at that point, and bind throws a NullPointerException whose message
 * carries the resource name.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

/**
 * Binds injection_application.
 */
public final class InjectionApplicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnApply;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView dl;

  @NonNull
  public final EditText edtTherapyNote;

  @NonNull
  public final ProgressBar pb;

  /**
   * An AppCompatSeekBar; the layout must use that class or a subclass for the typed lookup in bind
   * to hold.
   */
  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMedicationName;

  /**
   * Private: callers get instances only from bind, so each field is known to be non-null.
   */
  private InjectionApplicationBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnApply, @NonNull ImageButton btnBack, @NonNull TextView dl, @NonNull EditText edtTherapyNote, @NonNull ProgressBar pb, @NonNull AppCompatSeekBar seekBar, @NonNull TextView txtDate, @NonNull TextView txtMedicationName) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnBack = btnBack;
    this.dl = dl;
    this.edtTherapyNote = edtTherapyNote;
    this.pb = pb;
    this.seekBar = seekBar;
    this.txtDate = txtDate;
    this.txtMedicationName = txtMedicationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InjectionApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InjectionApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root instead of the parent, so
    // bind receives the view it expects.
    View root = inflater.inflate(R.layout.injection_application, parent, false);
    // Attaching requires a non-null parent; the one-argument inflate never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InjectionApplicationBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the failing view. For example,
    // id is R.id.seekBar when the first five children are present but the seek bar is not.
    missingId: {
      id = R.id.btnApply;
      ImageButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.dl;
      TextView dl = ViewBindings.findChildViewById(rootView, id);
      if (dl == null) {
        break missingId;
      }

      id = R.id.edtTherapyNote;
      EditText edtTherapyNote = ViewBindings.findChildViewById(rootView, id);
      if (edtTherapyNote == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtMedicationName;
      TextView txtMedicationName = ViewBindings.findChildViewById(rootView, id);
      if (txtMedicationName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a tree whose top view is another type fails here.
      return new InjectionApplicationBinding((LinearLayout) rootView, btnApply, btnBack, dl, edtTherapyNote, pb, seekBar, txtDate, txtMedicationName);
    }
    // getResourceName converts the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
