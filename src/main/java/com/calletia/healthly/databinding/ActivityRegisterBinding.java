/*
 * Binds the activity_register layout: a frame container, a progress bar, a toolbar and a text view
 * under a RelativeLayout root. Both inflate overloads funnel into bind. bind checks the four
 * children in order and either returns a holder with every field set or throws a
 * NullPointerException naming the first missing id.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentsHolder;

  /**
   * Shares its object with rootView; bind takes it from the root cast.
   */
  @NonNull
  public final RelativeLayout mainRootG;

  @NonNull
  public final ProgressBar registrationPb;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtRegistrationPleaseWait;

  private ActivityRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentsHolder, @NonNull RelativeLayout mainRootG,
      @NonNull ProgressBar registrationPb, @NonNull Toolbar toolbar,
      @NonNull TextView txtRegistrationPleaseWait) {
    this.rootView = rootView;
    this.fragmentsHolder = fragmentsHolder;
    this.mainRootG = mainRootG;
    this.registrationPb = registrationPb;
    this.toolbar = toolbar;
    this.txtRegistrationPleaseWait = txtRegistrationPleaseWait;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // Attaching is done here instead of by inflate, which would otherwise return the parent; a
    // true flag with a null parent fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.fragmentsHolder;
      FrameLayout fragmentsHolder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentsHolder == null) {
        break missingId;
      }

      // No lookup, so casting the root cannot break out to the missing-view path. A root that is
      // not a RelativeLayout throws ClassCastException here, before registrationPb is checked.
      RelativeLayout mainRootG = (RelativeLayout) rootView;

      id = R.id.registrationPb;
      ProgressBar registrationPb = ViewBindings.findChildViewById(rootView, id);
      if (registrationPb == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtRegistrationPleaseWait;
      TextView txtRegistrationPleaseWait = ViewBindings.findChildViewById(rootView, id);
      if (txtRegistrationPleaseWait == null) {
        break missingId;
      }

      return new ActivityRegisterBinding((RelativeLayout) rootView, fragmentsHolder, mainRootG,
          registrationPb, toolbar, txtRegistrationPleaseWait);
    }
    // Reached by any of the four breaks. For example, with fragmentsHolder and registrationPb
    // present but no toolbar, id is R.id.toolbar, and the message names it as
    // com.calletia.healthly:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
