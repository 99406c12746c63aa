/*
 * Wraps the new_occurence_activity layout and exposes its Toolbar, two RelativeLayout rows, three
 * TextViews and the LinearLayout root as final typed fields. Both inflate overloads inflate the
 * layout and hand its root to bind; bind can also be called on a root inflated elsewhere. View
 * lookup happens only once, inside bind. A missing view aborts construction with an exception
 * instead of leaving a null field, so the fields can be used without null checks.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class NewOccurenceActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relAmount;

  @NonNull
  public final RelativeLayout relTime;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtTime;

  private NewOccurenceActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relAmount, @NonNull RelativeLayout relTime, @NonNull Toolbar toolbar,
      @NonNull TextView txtAmount, @NonNull TextView txtLabel, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.relAmount = relAmount;
    this.relTime = relTime;
    this.toolbar = toolbar;
    this.txtAmount = txtAmount;
    this.txtLabel = txtLabel;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewOccurenceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attachment. The root then has no container-supplied
    // layout params until someone adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewOccurenceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done by the explicit addView below, which runs
    // only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.new_occurence_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewOccurenceActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the throw
    // below. The throw uses whichever id was assigned last.
    missingId: {
      id = R.id.relAmount;
      RelativeLayout relAmount = ViewBindings.findChildViewById(rootView, id);
      if (relAmount == null) {
        break missingId;
      }

      id = R.id.relTime;
      RelativeLayout relTime = ViewBindings.findChildViewById(rootView, id);
      if (relTime == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a LinearLayout. A different root type ends in a
      // ClassCastException here, even after all six lookups have passed.
      return new NewOccurenceActivityBinding((LinearLayout) rootView, relAmount, relTime, toolbar,
          txtAmount, txtLabel, txtTime);
    }
    // The six lookups run in field-name order, so the first one that returns null decides which
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
