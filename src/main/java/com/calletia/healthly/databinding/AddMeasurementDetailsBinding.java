/*
 * Binds the add-measurement-details layout. inflate builds the tree from
 * R.layout.add_measurement_details, and bind checks that its twelve required child views exist
 * before the private constructor stores them alongside the root. The root is exposed a second time
 * as rootAddMesure, so that field and getRoot give the same RelativeLayout. Lookups stop at the
 * first missing id, which bind reports by name in a NullPointerException.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class AddMeasurementDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnApply;

  @NonNull
  public final TextView btnTime;

  @NonNull
  public final EditText edt;

  @NonNull
  public final EditText edt2;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final LinearLayout llt;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final ImageView pen1;

  @NonNull
  public final ImageView pen2;

  /**
   * Not looked up by id: bind fills it with the cast root, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout rootAddMesure;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtjm;

  private AddMeasurementDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnApply, @NonNull TextView btnTime, @NonNull EditText edt,
      @NonNull EditText edt2, @NonNull AppCompatImageView imgIcon, @NonNull LinearLayout llt,
      @NonNull ProgressBar pb, @NonNull ImageView pen1, @NonNull ImageView pen2,
      @NonNull RelativeLayout rootAddMesure, @NonNull Toolbar toolbar, @NonNull TextView txt,
      @NonNull TextView txtjm) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnTime = btnTime;
    this.edt = edt;
    this.edt2 = edt2;
    this.imgIcon = imgIcon;
    this.llt = llt;
    this.pb = pb;
    this.pen1 = pen1;
    this.pen2 = pen2;
    this.rootAddMesure = rootAddMesure;
    this.toolbar = toolbar;
    this.txt = txt;
    this.txtjm = txtjm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMeasurementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddMeasurementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so that bind gets the layout root, not the parent;
    // passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.add_measurement_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMeasurementDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // For example, if btnApply through pen2 are found but toolbar is not, id is R.id.toolbar at
    // the break, and txt and txtjm are never looked up.
    missingId: {
      id = R.id.btnApply;
      ImageButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnTime;
      // Bound as a TextView, so the layout view only needs to be a TextView or a subclass for the
      // assignment cast to pass.
      TextView btnTime = ViewBindings.findChildViewById(rootView, id);
      if (btnTime == null) {
        break missingId;
      }

      id = R.id.edt;
      EditText edt = ViewBindings.findChildViewById(rootView, id);
      if (edt == null) {
        break missingId;
      }

      id = R.id.edt2;
      EditText edt2 = ViewBindings.findChildViewById(rootView, id);
      if (edt2 == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.llt;
      LinearLayout llt = ViewBindings.findChildViewById(rootView, id);
      if (llt == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.pen1;
      ImageView pen1 = ViewBindings.findChildViewById(rootView, id);
      if (pen1 == null) {
        break missingId;
      }

      id = R.id.pen2;
      ImageView pen2 = ViewBindings.findChildViewById(rootView, id);
      if (pen2 == null) {
        break missingId;
      }

      // This cast sits between the pen2 and toolbar lookups, so a root that is not a
      // RelativeLayout throws ClassCastException here, before toolbar, txt and txtjm are checked.
      RelativeLayout rootAddMesure = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txtjm;
      TextView txtjm = ViewBindings.findChildViewById(rootView, id);
      if (txtjm == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so the constructor receives the same
      // view twice.
      return new AddMeasurementDetailsBinding((RelativeLayout) rootView, btnApply, btnTime, edt,
          edt2, imgIcon, llt, pb, pen1, pen2, rootAddMesure, toolbar, txt, txtjm);
    }
    // When control reaches here, id holds the lookup that failed, and getResourceName turns it
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
