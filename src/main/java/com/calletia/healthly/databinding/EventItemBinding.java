/*
 * Holds typed references to the views of one event_item row, rooted at a RelativeLayout. inflate
 * creates the row and passes it to bind, which looks up ten children by id in a fixed order. At
 * the first one absent it throws, naming the id. rootIndicator is the root view itself rather than
 * a looked-up child, so it and getRoot return the same object.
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

public final class EventItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dataVG2;

  @NonNull
  public final AppCompatImageView imgAction;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final AppCompatImageView medIcon;

  /**
   * Refers to the same object as rootView, obtained by casting the root in bind rather than by an
   * id lookup.
   */
  @NonNull
  public final RelativeLayout rootIndicator;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtFood;

  @NonNull
  public final TextView txtMedication;

  @NonNull
  public final TextView txtProfileName;

  @NonNull
  public final TextView txtTaken;

  @NonNull
  public final TextView txtTime;

  private EventItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout dataVG2,
      @NonNull AppCompatImageView imgAction, @NonNull CircleImageView imgProfile,
      @NonNull AppCompatImageView medIcon, @NonNull RelativeLayout rootIndicator,
      @NonNull TextView txtAmount, @NonNull TextView txtFood, @NonNull TextView txtMedication,
      @NonNull TextView txtProfileName, @NonNull TextView txtTaken, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.dataVG2 = dataVG2;
    this.imgAction = imgAction;
    this.imgProfile = imgProfile;
    this.medIcon = medIcon;
    this.rootIndicator = rootIndicator;
    this.txtAmount = txtAmount;
    this.txtFood = txtFood;
    this.txtMedication = txtMedication;
    this.txtProfileName = txtProfileName;
    this.txtTaken = txtTaken;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root receives no layout params from a container until it is added
   * somewhere.
   */
  @NonNull
  public static EventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the row itself. When
    // attachToParent is true the row is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in field order and stops at the first missing one; views found before it are
   * discarded because the exception leaves the block.
   */
  @NonNull
  public static EventItemBinding bind(@NonNull View rootView) {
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

      id = R.id.medIcon;
      AppCompatImageView medIcon = ViewBindings.findChildViewById(rootView, id);
      if (medIcon == null) {
        break missingId;
      }

      // Not a lookup: the root is cast directly, since findChildViewById searches only its
      // descendants. The cast sits between medIcon and txtAmount, so a root of the wrong type
      // fails with ClassCastException after the first four children are found and before the rest
      // are checked.
      RelativeLayout rootIndicator = (RelativeLayout) rootView;

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtFood;
      TextView txtFood = ViewBindings.findChildViewById(rootView, id);
      if (txtFood == null) {
        break missingId;
      }

      id = R.id.txtMedication;
      TextView txtMedication = ViewBindings.findChildViewById(rootView, id);
      if (txtMedication == null) {
        break missingId;
      }

      id = R.id.txtProfileName;
      TextView txtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName == null) {
        break missingId;
      }

      id = R.id.txtTaken;
      TextView txtTaken = ViewBindings.findChildViewById(rootView, id);
      if (txtTaken == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      return new EventItemBinding((RelativeLayout) rootView, dataVG2, imgAction, imgProfile, medIcon,
          rootIndicator, txtAmount, txtFood, txtMedication, txtProfileName, txtTaken, txtTime);
    }
    // Example: with medIcon missing, the break leaves id at R.id.medIcon, and the message ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
