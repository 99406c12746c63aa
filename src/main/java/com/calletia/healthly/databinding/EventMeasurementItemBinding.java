/*
 * Holds typed references to the views of one event_measurement_item row, rooted at a
 * RelativeLayout. inflate creates the row and hands it to bind, which finds seven children by id
 * in a fixed order. At the first missing one it throws, naming the id. rootIndicator is the root
 * view itself, so it needs no lookup and is the same object getRoot returns.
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

public final class EventMeasurementItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dataVG2;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final AppCompatImageView medIcon;

  /**
   * Same object as rootView, exposed publicly under this name.
   */
  @NonNull
  public final RelativeLayout rootIndicator;

  @NonNull
  public final TextView txtIndicator;

  @NonNull
  public final TextView txtMeasure;

  @NonNull
  public final TextView txtProfileName;

  @NonNull
  public final TextView txtTime;

  /**
   * Private: the only way in is bind, which has already checked that every argument was found.
   */
  private EventMeasurementItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dataVG2, @NonNull CircleImageView imgProfile,
      @NonNull AppCompatImageView medIcon, @NonNull RelativeLayout rootIndicator,
      @NonNull TextView txtIndicator, @NonNull TextView txtMeasure,
      @NonNull TextView txtProfileName, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.dataVG2 = dataVG2;
    this.imgProfile = imgProfile;
    this.medIcon = medIcon;
    this.rootIndicator = rootIndicator;
    this.txtIndicator = txtIndicator;
    this.txtMeasure = txtMeasure;
    this.txtProfileName = txtProfileName;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventMeasurementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventMeasurementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attaching is left to the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.event_measurement_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventMeasurementItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.dataVG2;
      LinearLayout dataVG2 = ViewBindings.findChildViewById(rootView, id);
      if (dataVG2 == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.medIcon;
      AppCompatImageView medIcon = ViewBindings.findChildViewById(rootView, id);
      if (medIcon == null) {
        break missingId;
      }

      // Taken by casting the root, since findChildViewById looks only below it. Placed after
      // medIcon, so a root that is not a RelativeLayout throws ClassCastException once the first
      // three children are found.
      RelativeLayout rootIndicator = (RelativeLayout) rootView;

      id = R.id.txtIndicator;
      TextView txtIndicator = ViewBindings.findChildViewById(rootView, id);
      if (txtIndicator == null) {
        break missingId;
      }

      id = R.id.txtMeasure;
      TextView txtMeasure = ViewBindings.findChildViewById(rootView, id);
      if (txtMeasure == null) {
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

      // rootView is cast again here; this cannot fail, as the same cast already succeeded for
      // rootIndicator.
      return new EventMeasurementItemBinding((RelativeLayout) rootView, dataVG2, imgProfile, medIcon,
          rootIndicator, txtIndicator, txtMeasure, txtProfileName, txtTime);
    }
    // Example: if txtMeasure is missing, the lookups stop there, id stays R.id.txtMeasure, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
