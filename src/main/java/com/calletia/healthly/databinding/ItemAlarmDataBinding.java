/*
 * Binds the item_alarm_data layout: a LinearLayout root holding a details container, four image
 * views and three text views. Both inflate overloads feed bind, which resolves each child id in a
 * fixed order and throws on the first one missing. The root field holds the root view itself, so
 * it needs no lookup.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class ItemAlarmDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout details;

  @NonNull
  public final AppCompatImageView imgActive;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final AppCompatImageView imgPushed;

  @NonNull
  public final AppCompatImageView imgReceived;

  /**
   * Holds the same object as rootView and getRoot(), cast to LinearLayout in bind.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtMedication;

  @NonNull
  public final TextView txtProfile;

  /**
   * Private, so every binding comes from bind with all nine views resolved.
   */
  private ItemAlarmDataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout details,
      @NonNull AppCompatImageView imgActive, @NonNull AppCompatImageView imgProfile,
      @NonNull AppCompatImageView imgPushed, @NonNull AppCompatImageView imgReceived,
      @NonNull LinearLayout root, @NonNull TextView txt, @NonNull TextView txtMedication,
      @NonNull TextView txtProfile) {
    this.rootView = rootView;
    this.details = details;
    this.imgActive = imgActive;
    this.imgProfile = imgProfile;
    this.imgPushed = imgPushed;
    this.imgReceived = imgReceived;
    this.root = root;
    this.txt = txt;
    this.txtMedication = txtMedication;
    this.txtProfile = txtProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout params; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.item_alarm_data, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // Lookups run details, imgActive, imgProfile, imgPushed, imgReceived, txt, txtMedication,
    // txtProfile. The first null result ends the block.
    missingId: {
      id = R.id.details;
      LinearLayout details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.imgActive;
      AppCompatImageView imgActive = ViewBindings.findChildViewById(rootView, id);
      if (imgActive == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      AppCompatImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.imgPushed;
      AppCompatImageView imgPushed = ViewBindings.findChildViewById(rootView, id);
      if (imgPushed == null) {
        break missingId;
      }

      id = R.id.imgReceived;
      AppCompatImageView imgReceived = ViewBindings.findChildViewById(rootView, id);
      if (imgReceived == null) {
        break missingId;
      }

      // Not searched for by id: the root view is reused, and a root that is not a LinearLayout
      // fails here with ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      // id is set again before each lookup, so it always names the view being searched for when
      // the block is left.
      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txtMedication;
      TextView txtMedication = ViewBindings.findChildViewById(rootView, id);
      if (txtMedication == null) {
        break missingId;
      }

      id = R.id.txtProfile;
      TextView txtProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtProfile == null) {
        break missingId;
      }

      // rootView and root are passed as the same view, under two names.
      return new ItemAlarmDataBinding((LinearLayout) rootView, details, imgActive, imgProfile,
          imgPushed, imgReceived, root, txt, txtMedication, txtProfile);
    }
    // Example: if the first four views are found but imgReceived is not, id is R.id.imgReceived
    // and the remaining three text views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
