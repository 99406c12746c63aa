/*
 * Wraps the alarms_sm layout so callers reach its RelativeLayout root and its RecyclerView through
 * typed fields instead of id lookups. Either inflate overload creates the view tree and hands it
 * to bind, which looks up the required child and builds the instance. bind can also be called on a
 * tree inflated elsewhere. A missing child makes bind throw a NullPointerException naming the
 * absent id.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

/**
 * Binds alarms_sm.
 */
public final class AlarmsSmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rec;

  private AlarmsSmBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rec) {
    this.rootView = rootView;
    this.rec = rec;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmsSmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmsSmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the new root rather than the parent.
    // The parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.alarms_sm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmsSmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rec;
      RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      return new AlarmsSmBinding((RelativeLayout) rootView, rec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
