/*
 * Wraps one calendar_item layout and exposes its parts as final fields. The RelativeLayout root
 * holds four plain views, a LinearLayout, a nested RelativeLayout, two text views and one more
 * view. inflate builds the tree and defers to bind, while bind alone wraps an existing tree. Both
 * paths end in a single constructor call, which happens only after all nine ids resolve.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class CalendarItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so a view of any class with this id satisfies the lookup; the same
   * holds for color2 through color4.
   */
  @NonNull
  public final View color1;

  @NonNull
  public final View color2;

  @NonNull
  public final View color3;

  @NonNull
  public final View color4;

  @NonNull
  public final LinearLayout llRootCalendar;

  @NonNull
  public final RelativeLayout relAppointment;

  @NonNull
  public final TextView txtDayNumber;

  @NonNull
  public final TextView txtDayTag;

  @NonNull
  public final View v;

  /**
   * Private: bind is the only caller, and it passes only non-null views.
   */
  private CalendarItemBinding(@NonNull RelativeLayout rootView, @NonNull View color1,
      @NonNull View color2, @NonNull View color3, @NonNull View color4,
      @NonNull LinearLayout llRootCalendar, @NonNull RelativeLayout relAppointment,
      @NonNull TextView txtDayNumber, @NonNull TextView txtDayTag, @NonNull View v) {
    this.rootView = rootView;
    this.color1 = color1;
    this.color2 = color2;
    this.color3 = color3;
    this.color4 = color4;
    this.llRootCalendar = llRootCalendar;
    this.relAppointment = relAppointment;
    this.txtDayNumber = txtDayNumber;
    this.txtDayTag = txtDayTag;
    this.v = v;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which gives a root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_item, parent, false);
    // Attaching happens here, after inflating with attachToRoot false, so root is still the item's
    // own root when it is passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null at any step breaks out with id holding that step's id. For example, if color3 is
    // absent, color1 and color2 are found, the exception names color3, and nothing after it is
    // searched.
    missingId: {
      id = R.id.color1;
      View color1 = ViewBindings.findChildViewById(rootView, id);
      if (color1 == null) {
        break missingId;
      }

      id = R.id.color2;
      View color2 = ViewBindings.findChildViewById(rootView, id);
      if (color2 == null) {
        break missingId;
      }

      id = R.id.color3;
      View color3 = ViewBindings.findChildViewById(rootView, id);
      if (color3 == null) {
        break missingId;
      }

      id = R.id.color4;
      View color4 = ViewBindings.findChildViewById(rootView, id);
      if (color4 == null) {
        break missingId;
      }

      id = R.id.llRootCalendar;
      LinearLayout llRootCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llRootCalendar == null) {
        break missingId;
      }

      id = R.id.relAppointment;
      RelativeLayout relAppointment = ViewBindings.findChildViewById(rootView, id);
      if (relAppointment == null) {
        break missingId;
      }

      id = R.id.txtDayNumber;
      TextView txtDayNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtDayNumber == null) {
        break missingId;
      }

      id = R.id.txtDayTag;
      TextView txtDayTag = ViewBindings.findChildViewById(rootView, id);
      if (txtDayTag == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The cast needs rootView to be a RelativeLayout. Any other root type throws
      // ClassCastException here, after all the lookups have succeeded.
      return new CalendarItemBinding((RelativeLayout) rootView, color1, color2, color3, color4,
          llRootCalendar, relAppointment, txtDayNumber, txtDayTag, v);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
