/*
 * Holds typed references to the views of the admin_panel layout. inflate creates the layout,
 * optionally adds it to a parent, and passes the root to bind. bind looks up each required view by
 * id and builds the binding only when all of them are present. Otherwise it throws with the name
 * of the first missing id.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

/**
 * Binds admin_panel.
 */
public final class AdminPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btn3;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtNextActiveAlarm;

  private AdminPanelBinding(@NonNull LinearLayout rootView, @NonNull Button btn1, @NonNull Button btn2, @NonNull Button btn3, @NonNull Toolbar toolbar, @NonNull TextView txtNextActiveAlarm) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.toolbar = toolbar;
    this.txtNextActiveAlarm = txtNextActiveAlarm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdminPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdminPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent.
    // Adding it by hand afterwards keeps that root. parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.admin_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdminPanelBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found.
    // Example: if btn1 is found but btn2 is not, the message carries btn2's resource name and btn3
    // is never looked up.
    missingId: {
      id = R.id.btn1;
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      Button btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtNextActiveAlarm;
      TextView txtNextActiveAlarm = ViewBindings.findChildViewById(rootView, id);
      if (txtNextActiveAlarm == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new AdminPanelBinding((LinearLayout) rootView, btn1, btn2, btn3, toolbar, txtNextActiveAlarm);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
