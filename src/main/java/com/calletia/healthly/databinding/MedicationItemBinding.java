/*
 * Gives typed access to the views of the medication_item layout, whose root must be a
 * LinearLayout. bind looks up eight children by id in a fixed order: imgFlag, imgIcon,
 * rootMedication, txtBarCode, txtDoza, txtINN, txtLabel, txtManufacturer. It stops at the first
 * one absent and reports it in a NullPointerException. Only after every lookup succeeds is the
 * root cast and passed with the children to the private constructor. Both inflate overloads
 * produce the tree and defer to bind, so every finished binding has all eight views.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class MedicationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final AppCompatImageView imgIcon;

  /**
   * Unlike the root-named fields in the other bindings here, this view is a child found by its own
   * id, not the root.
   */
  @NonNull
  public final RelativeLayout rootMedication;

  @NonNull
  public final TextView txtBarCode;

  @NonNull
  public final TextView txtDoza;

  @NonNull
  public final TextView txtINN;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtManufacturer;

  /**
   * The constructor is private, so only bind creates instances, and only after all eight children
   * are found.
   */
  private MedicationItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFlag,
      @NonNull AppCompatImageView imgIcon, @NonNull RelativeLayout rootMedication,
      @NonNull TextView txtBarCode, @NonNull TextView txtDoza, @NonNull TextView txtINN,
      @NonNull TextView txtLabel, @NonNull TextView txtManufacturer) {
    this.rootView = rootView;
    this.imgFlag = imgFlag;
    this.imgIcon = imgIcon;
    this.rootMedication = rootMedication;
    this.txtBarCode = txtBarCode;
    this.txtDoza = txtDoza;
    this.txtINN = txtINN;
    this.txtLabel = txtLabel;
    this.txtManufacturer = txtManufacturer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means root is the layout's own root. If attachToParent is true, the
    // code then adds it to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.medication_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicationItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.imgFlag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // The order of these lookups decides which view is named on failure. If rootMedication and
      // txtLabel are both missing, only rootMedication is reported.
      id = R.id.rootMedication;
      RelativeLayout rootMedication = ViewBindings.findChildViewById(rootView, id);
      if (rootMedication == null) {
        break missingId;
      }

      id = R.id.txtBarCode;
      TextView txtBarCode = ViewBindings.findChildViewById(rootView, id);
      if (txtBarCode == null) {
        break missingId;
      }

      id = R.id.txtDoza;
      TextView txtDoza = ViewBindings.findChildViewById(rootView, id);
      if (txtDoza == null) {
        break missingId;
      }

      id = R.id.txtINN;
      TextView txtINN = ViewBindings.findChildViewById(rootView, id);
      if (txtINN == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.txtManufacturer;
      TextView txtManufacturer = ViewBindings.findChildViewById(rootView, id);
      if (txtManufacturer == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout throws ClassCastException
      // only once all eight children have been found.
      return new MedicationItemBinding((LinearLayout) rootView, imgFlag, imgIcon, rootMedication,
          txtBarCode, txtDoza, txtINN, txtLabel, txtManufacturer);
    }
    // getResourceName gives the full name of the first missing view, so the message ends with the
    // package name, then :id/ and that view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
