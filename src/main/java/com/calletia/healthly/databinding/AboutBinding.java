/*
 * Gives typed access to the views of the about layout so callers need no repeated lookups. Both
 * inflate overloads build the view tree and hand it to bind. bind finds each required child by id,
 * stops at the first one that is absent, and otherwise passes them all to the private constructor.
 * Every field is final and set once, and getRoot returns the same layout root that rootAddProfile
 * points to.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class AboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bb;

  @NonNull
  public final AppCompatImageView hccLogo;

  @NonNull
  public final AppCompatImageView logo;

  /**
   * Same object as the private rootView, because bind takes this field from a cast of the root
   * rather than from a child lookup.
   */
  @NonNull
  public final RelativeLayout rootAddProfile;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tt;

  @NonNull
  public final TextView txtExplanation;

  @NonNull
  public final TextView txtPp;

  @NonNull
  public final TextView txtTerms;

  @NonNull
  public final TextView txtzver;

  private AboutBinding(@NonNull RelativeLayout rootView, @NonNull TextView bb,
      @NonNull AppCompatImageView hccLogo, @NonNull AppCompatImageView logo,
      @NonNull RelativeLayout rootAddProfile, @NonNull Toolbar toolbar, @NonNull TextView tt,
      @NonNull TextView txtExplanation, @NonNull TextView txtPp, @NonNull TextView txtTerms,
      @NonNull TextView txtzver) {
    this.rootView = rootView;
    this.bb = bb;
    this.hccLogo = hccLogo;
    this.logo = logo;
    this.rootAddProfile = rootAddProfile;
    this.toolbar = toolbar;
    this.tt = tt;
    this.txtExplanation = txtExplanation;
    this.txtPp = txtPp;
    this.txtTerms = txtTerms;
    this.txtzver = txtzver;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout parameters declared on the root element are not applied until the
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only lets the inflater build layout parameters for the root. Attaching is left to
    // the addView below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.bb;
      TextView bb = ViewBindings.findChildViewById(rootView, id);
      if (bb == null) {
        break missingId;
      }

      id = R.id.hccLogo;
      AppCompatImageView hccLogo = ViewBindings.findChildViewById(rootView, id);
      if (hccLogo == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // No lookup here, because the root itself is this view. The cast throws ClassCastException
      // if bind is given a root that is not a RelativeLayout.
      RelativeLayout rootAddProfile = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tt;
      TextView tt = ViewBindings.findChildViewById(rootView, id);
      if (tt == null) {
        break missingId;
      }

      id = R.id.txtExplanation;
      TextView txtExplanation = ViewBindings.findChildViewById(rootView, id);
      if (txtExplanation == null) {
        break missingId;
      }

      id = R.id.txtPp;
      TextView txtPp = ViewBindings.findChildViewById(rootView, id);
      if (txtPp == null) {
        break missingId;
      }

      id = R.id.txtTerms;
      TextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      id = R.id.txtzver;
      TextView txtzver = ViewBindings.findChildViewById(rootView, id);
      if (txtzver == null) {
        break missingId;
      }

      return new AboutBinding((RelativeLayout) rootView, bb, hccLogo, logo, rootAddProfile, toolbar,
          tt, txtExplanation, txtPp, txtTerms, txtzver);
    }
    // Reached only by a break, with id holding the last id tried. For example, a missing txtPp
    // leaves id at R.id.txtPp, and the message ends with com.calletia.healthly:id/txtPp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
