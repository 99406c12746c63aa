/*
 * Binds the time fragment layout, a RelativeLayout root containing a TimePicker, to typed fields,
 * exposing the root under two names: getRoot and vgTime. inflate and bind follow the usual path of
 * detached inflation, an optional attach, then one required lookup.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class TimeFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final RelativeLayout vgTime;

  private TimeFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TimePicker timePicker,
      @NonNull RelativeLayout vgTime) {
    this.rootView = rootView;
    this.timePicker = timePicker;
    this.vgTime = vgTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.time_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The timePicker is the only required lookup, so it is the only id the error path can
      // report.
      id = R.id.timePicker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      // The root layout doubles as vgTime.
      RelativeLayout vgTime = (RelativeLayout) rootView;

      // vgTime and rootView refer to the same object, because findChildViewById searches only
      // beneath the root and could never return the root itself; changes made through either field
      // affect one view.
      return new TimeFragmentBinding((RelativeLayout) rootView, timePicker, vgTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
