/*
 * Binds the pharmacies_item layout, whose root is a RelativeLayout, to typed fields. The fields
 * cover two LinearLayouts, two image views and four TextViews, and the root is exposed again as
 * root. Callers either inflate the layout through an inflate overload, usually with a parent
 * container so the root gets fitting layout params, or call bind on an existing root. bind finds
 * each required child in a fixed order and throws on the first one missing. Any instance that
 * exists therefore has every field set.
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

public final class PharmaciesItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dataVG;

  @NonNull
  public final AppCompatImageView imgCall;

  @NonNull
  public final AppCompatImageView imgSms;

  @NonNull
  public final LinearLayout lole;

  /**
   * Same object as rootView: bind casts the root instead of looking it up, so root and getRoot()
   * always match.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView txtAdress;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtWorkingTime;

  private PharmaciesItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout dataVG,
      @NonNull AppCompatImageView imgCall, @NonNull AppCompatImageView imgSms,
      @NonNull LinearLayout lole, @NonNull RelativeLayout root, @NonNull TextView txtAdress,
      @NonNull TextView txtDistance, @NonNull TextView txtTitle,
      @NonNull TextView txtWorkingTime) {
    this.rootView = rootView;
    this.dataVG = dataVG;
    this.imgCall = imgCall;
    this.imgSms = imgSms;
    this.lole = lole;
    this.root = root;
    this.txtAdress = txtAdress;
    this.txtDistance = txtDistance;
    this.txtTitle = txtTitle;
    this.txtWorkingTime = txtWorkingTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmaciesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent. The root then gets no container-derived
    // layout params, which matters if it is later placed inside a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmaciesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the root's layout params be created from the container without
    // attaching it. The explicit addView below is the only attach, and it requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.pharmacies_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmaciesItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Lookup order is dataVG, imgCall, imgSms, lole, txtAdress, txtDistance, txtTitle,
    // txtWorkingTime. The first null breaks out with that view's id.
    missingId: {
      id = R.id.dataVG;
      LinearLayout dataVG = ViewBindings.findChildViewById(rootView, id);
      if (dataVG == null) {
        break missingId;
      }

      id = R.id.imgCall;
      AppCompatImageView imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.imgSms;
      AppCompatImageView imgSms = ViewBindings.findChildViewById(rootView, id);
      if (imgSms == null) {
        break missingId;
      }

      id = R.id.lole;
      LinearLayout lole = ViewBindings.findChildViewById(rootView, id);
      if (lole == null) {
        break missingId;
      }

      // Placed between lookups, but the cast stores no id and cannot yield null. A root that is
      // not a RelativeLayout fails here with a ClassCastException instead of the missing-view
      // message.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.txtAdress;
      TextView txtAdress = ViewBindings.findChildViewById(rootView, id);
      if (txtAdress == null) {
        break missingId;
      }

      id = R.id.txtDistance;
      TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtWorkingTime;
      TextView txtWorkingTime = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkingTime == null) {
        break missingId;
      }

      // rootView appears twice, once as the private root and once as the public root field, so
      // both refer to the same RelativeLayout.
      return new PharmaciesItemBinding((RelativeLayout) rootView, dataVG, imgCall, imgSms, lole,
          root, txtAdress, txtDistance, txtTitle, txtWorkingTime);
    }
    // Converts the id of the failed lookup into its full resource name. For example, with imgSms
    // missing, the message names imgSms and none of the later views are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
