/*
 * Binds the therapy_schedule layout, rooted at a RelativeLayout, to typed references for its four
 * inner views, including a RecyclerView and a Toolbar. inflate builds the tree and bind resolves
 * each id. bind returns a holder only when all four views are present and otherwise throws with
 * the first missing id.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class TherapyScheduleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrowLine;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final RelativeLayout showcase;

  @NonNull
  public final Toolbar toolbar;

  private TherapyScheduleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgArrowLine, @NonNull RecyclerView rec,
      @NonNull RelativeLayout showcase, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.imgArrowLine = imgArrowLine;
    this.rec = rec;
    this.showcase = showcase;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TherapyScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TherapyScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a given parent only shapes layout params. Adding happens just
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.therapy_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TherapyScheduleBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in the order imgArrowLine, rec, showcase, toolbar. If rec and toolbar are both
    // absent, the break after rec leaves id at rec, so rec is the name reported.
    missingId: {
      id = R.id.imgArrowLine;
      ImageView imgArrowLine = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowLine == null) {
        break missingId;
      }

      id = R.id.rec;
      RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.showcase;
      RelativeLayout showcase = ViewBindings.findChildViewById(rootView, id);
      if (showcase == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only once all four views are found; a root of another type
      // fails with ClassCastException.
      return new TherapyScheduleBinding((RelativeLayout) rootView, imgArrowLine, rec, showcase,
          toolbar);
    }
    // Converts the saved id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
