/*
 * Wraps the views of one past-appointment list item so callers read typed fields instead of
 * searching by id. Callers either use an inflate overload, which creates the layout and passes its
 * root on, or pass an already inflated root straight to bind. bind resolves each child once, in a
 * fixed order, and either returns a fully populated instance or throws. As a result, no field of a
 * constructed instance is null. The root must be a RelativeLayout, and rootIndicator refers to
 * that same root object.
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

public final class EventPastAppointmentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dataVG2;

  @NonNull
  public final AppCompatImageView imgAction;

  @NonNull
  public final CircleImageView imgProfile;

  /**
   * Not a child view: bind assigns the root itself here, so this field and getRoot return the same
   * object.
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
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private EventPastAppointmentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dataVG2, @NonNull AppCompatImageView imgAction,
      @NonNull CircleImageView imgProfile, @NonNull RelativeLayout rootIndicator,
      @NonNull TextView txtAppointmentName, @NonNull TextView txtAttachments,
      @NonNull TextView txtDoctorName, @NonNull TextView txtLocation, @NonNull TextView txtNote,
      @NonNull TextView txtPatientName, @NonNull TextView txtProfileName, @NonNull TextView txtTime) {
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
  public static EventPastAppointmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventPastAppointmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens on the next lines instead.
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.event_past_appointment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventPastAppointmentItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup. When a lookup fails and the break leaves the
    // block, id still names the missing view. Lookups stop at the first absence.
    missingId: {
      id = R.id.dataVG2;
      // findChildViewById searches only the root's descendants, not the root itself.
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

      // The root is cast rather than looked up, because its own id lies outside the child search.
      // A root of any other type fails here with ClassCastException.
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

      // This cast is the same one made for rootIndicator, so both arguments are one object.
      return new EventPastAppointmentItemBinding((RelativeLayout) rootView, dataVG2, imgAction,
          imgProfile, rootIndicator, txtAppointmentName, txtAttachments, txtDoctorName, txtLocation,
          txtNote, txtPatientName, txtProfileName, txtTime);
    }
    // Reached only after a break. For example, if txtNote is absent, the seven lookups before it
    // succeed and id holds R.id.txtNote. The message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
