/*
 * Binds the item_purchase layout, exposing the same nine views under the same names as
 * ItemAlarmDataBinding: a details container, four images and three texts under a LinearLayout
 * root. Both inflate routes end in bind, which resolves each child id in order and throws on the
 * first one missing. The root field is the root view itself, so it is taken without a lookup.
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

public final class ItemPurchaseBinding implements ViewBinding {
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
   * Same object as rootView and the value returned by getRoot().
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
   * Private, so all fields have been verified by bind before an instance exists.
   */
  private ItemPurchaseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout details,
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
  public static ItemPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here, since attachToRoot is false; the step below
    // attaches on request.
    View root = inflater.inflate(R.layout.item_purchase, parent, false);
    // Calling with true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // Order of checks: details, imgActive, imgProfile, imgPushed, imgReceived, then txt,
    // txtMedication, txtProfile; the first null ends the block.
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

      // No id lookup: the root view is reused, and it must be a LinearLayout for this cast to
      // succeed.
      LinearLayout root = (LinearLayout) rootView;

      // Reassigning id before each search keeps it pointing at the view that was not found.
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

      // rootView and root are passed as the same view.
      return new ItemPurchaseBinding((LinearLayout) rootView, details, imgActive, imgProfile,
          imgPushed, imgReceived, root, txt, txtMedication, txtProfile);
    }
    // Example: with everything through txt found but txtMedication absent, id is
    // R.id.txtMedication, so the message names it and txtProfile is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
