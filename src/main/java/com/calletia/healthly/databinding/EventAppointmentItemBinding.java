/*
 * Holds typed references to the views of one event_appointment_item row, rooted at a
 * RelativeLayout. inflate creates the row and passes its root to bind, which finds eleven child
 * views by id in a fixed order. At the first missing one it throws, naming the id. rootIndicator
 * is not looked up: it is the root itself, so getRoot and rootIndicator return the same object.
 * All references are fixed once the private constructor sets them.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class EventAppointmentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dataVG2;

  @NonNull
  public final AppCompatImageView imgAction;

  /**
   * A CircleImageView from the de.hdodenhof library, so the view under this id must be of that
   * class for the assignment in bind to succeed.
   */
  @NonNull
  public final CircleImageView imgProfile;

  /**
   * Same view as rootView, made public so callers can reach the root under this name as well as
   * through getRoot.
   */
  @NonNull
  public final RelativeLayout rootIndicator;

  @NonNull
  public final TextView txtAppointmentName;

  @NonNull
  public final TextView txtAttachments;

  @NonNull
  public final TextView txtDoctorName;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtPatientName;

  @NonNull
  public final TextView txtProfileName;

  @NonNull
  public final TextView txtTime;

  /**
   * Parameters follow the field order; bind passes the root twice, once as rootView and once as
   * rootIndicator.
   */
  private EventAppointmentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dataVG2, @NonNull AppCompatImageView imgAction,
      @NonNull CircleImageView imgProfile, @NonNull RelativeLayout rootIndicator,
      @NonNull TextView txtAppointmentName, @NonNull TextView txtAttachments,
      @NonNull TextView txtDoctorName, @NonNull TextView txtLocation, @NonNull TextView txtNote,
      @NonNull TextView txtPatientName, @NonNull TextView txtProfileName,
      @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.dataVG2 = dataVG2;
    this.imgAction = imgAction;
    this.imgProfile = imgProfile;
    this.rootIndicator = rootIndicator;
    this.txtAppointmentName = txtAppointmentName;
    this.txtAttachments = txtAttachments;
    this.txtDoctorName = txtDoctorName;
    this.txtLocation = txtLocation;
    this.txtNote = txtNote;
    this.txtPatientName = txtPatientName;
    this.txtProfileName = txtProfileName;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventAppointmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null because addView is called on it.
   * Inflation itself never attaches, so the return value is always the row root.
   */
  @NonNull
  public static EventAppointmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.event_appointment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventAppointmentItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.dataVG2;
      LinearLayout dataVG2 = ViewBindings.findChildViewById(rootView, id);
      if (dataVG2 == null) {
        break missingId;
      }

      id = R.id.imgAction;
      AppCompatImageView imgAction = ViewBindings.findChildViewById(rootView, id);
      if (imgAction == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      // Not searched for: the root view itself is cast and used, since findChildViewById looks
      // only at descendants of the root. This comes before the remaining lookups, so a root that
      // is not a RelativeLayout throws ClassCastException before txtAppointmentName and the later
      // ids are checked.
      RelativeLayout rootIndicator = (RelativeLayout) rootView;

      id = R.id.txtAppointmentName;
      TextView txtAppointmentName = ViewBindings.findChildViewById(rootView, id);
      if (txtAppointmentName == null) {
        break missingId;
      }

      id = R.id.txtAttachments;
      TextView txtAttachments = ViewBindings.findChildViewById(rootView, id);
      if (txtAttachments == null) {
        break missingId;
      }

      id = R.id.txtDoctorName;
      TextView txtDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (txtDoctorName == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtNote;
      TextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      id = R.id.txtPatientName;
      TextView txtPatientName = ViewBindings.findChildViewById(rootView, id);
      if (txtPatientName == null) {
        break missingId;
      }

      id = R.id.txtProfileName;
      TextView txtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      return new EventAppointmentItemBinding((RelativeLayout) rootView, dataVG2, imgAction,
          imgProfile, rootIndicator, txtAppointmentName, txtAttachments, txtDoctorName, txtLocation,
          txtNote, txtPatientName, txtProfileName, txtTime);
    }
    // id still holds the lookup that failed. For example, if txtNote is absent while all earlier
    // views exist, the message names txtNote and no later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
