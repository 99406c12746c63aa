/*
 * Binds the therapy_wizz layout, rooted at a ConstraintLayout, to six typed references, among them
 * two ImageButtons, a Button and a FrameLayout. Each inflate path ends in bind, which checks the
 * ids in field order. bind either returns a fully populated, immutable holder or throws, naming
 * the first id it could not find.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class TherapyWizzBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnCancelCreation;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final FrameLayout pager;

  @NonNull
  public final RelativeLayout relHeader;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private; only bind calls it, after confirming that every view argument is non-null.
   */
  private TherapyWizzBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnBack,
      @NonNull Button btnCancelCreation, @NonNull ImageButton btnNext,
      @NonNull FrameLayout pager, @NonNull RelativeLayout relHeader, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCancelCreation = btnCancelCreation;
    this.btnNext = btnNext;
    this.pager = pager;
    this.relHeader = relHeader;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root's layout_ attributes
   * produce no layout params yet.
   */
  @NonNull
  public static TherapyWizzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TherapyWizzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, with the parent used only to build layout params. attachToParent
    // true then needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.therapy_wizz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TherapyWizzBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Each null result breaks here with id naming that view. If btnBack is found but
    // btnCancelCreation is missing, the message names btnCancelCreation and later views are not
    // checked.
    missingId: {
      id = R.id.btnBack;
      // The type comes from the variable, so a view with this id that is not an ImageButton throws
      // ClassCastException rather than giving null.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCancelCreation;
      Button btnCancelCreation = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelCreation == null) {
        break missingId;
      }

      id = R.id.btnNext;
      ImageButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.pager;
      FrameLayout pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.relHeader;
      RelativeLayout relHeader = ViewBindings.findChildViewById(rootView, id);
      if (relHeader == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Casts the root only after all six lookups pass; a root of another class yields
      // ClassCastException.
      return new TherapyWizzBinding((ConstraintLayout) rootView, btnBack, btnCancelCreation,
          btnNext, pager, relHeader, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
