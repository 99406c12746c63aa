/*
 * Binds the list step layout, a LinearLayout root with a RecyclerView and a subtitle TextView, to
 * typed fields. Both inflate overloads route into bind, which resolves the two children in a fixed
 * order and builds the binding only when both exist.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class TherapyWizzStepListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final TextView txtSubtitle;

  private TherapyWizzStepListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rec,
      @NonNull TextView txtSubtitle) {
    this.rootView = rootView;
    this.rec = rec;
    this.txtSubtitle = txtSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TherapyWizzStepListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TherapyWizzStepListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.therapy_wizz_step_list, parent, false);
    // attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TherapyWizzStepListBinding bind(@NonNull View rootView) {
    int id;
    // The id variable always holds the last id tried, so breaking out of this block reports the
    // first missing view: with rec found and txtSubtitle absent, the message names txtSubtitle.
    missingId: {
      id = R.id.rec;
      RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.txtSubtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new TherapyWizzStepListBinding((LinearLayout) rootView, rec, txtSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
