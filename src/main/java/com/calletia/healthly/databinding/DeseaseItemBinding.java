/*
 * Binds the desease_item layout, a RelativeLayout root with a check image and two text views. bind
 * looks up imgCheck, txtDate and txtDesease in that order and throws naming the first one that is
 * absent. rootDesease needs no lookup because it is the root itself.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class DeseaseItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgCheck;

  /**
   * Same object as the root view, exposed under its own name.
   */
  @NonNull
  public final RelativeLayout rootDesease;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDesease;

  private DeseaseItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgCheck, @NonNull RelativeLayout rootDesease,
      @NonNull TextView txtDate, @NonNull TextView txtDesease) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.rootDesease = rootDesease;
    this.txtDate = txtDate;
    this.txtDesease = txtDesease;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeseaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeseaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params to the inflater; attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.desease_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeseaseItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgCheck;
      AppCompatImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      // Taken straight from rootView, so a root that is not a RelativeLayout throws
      // ClassCastException here, before txtDate is searched.
      RelativeLayout rootDesease = (RelativeLayout) rootView;

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDesease;
      TextView txtDesease = ViewBindings.findChildViewById(rootView, id);
      if (txtDesease == null) {
        break missingId;
      }

      return new DeseaseItemBinding((RelativeLayout) rootView, imgCheck, rootDesease, txtDate,
          txtDesease);
    }
    // Example: if imgCheck is present but txtDesease is not, id holds R.id.txtDesease and its full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
