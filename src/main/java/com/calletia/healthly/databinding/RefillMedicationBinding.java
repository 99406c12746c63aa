/*
 * Holds typed references to the views of the refill_medication layout, so callers reach each child
 * without their own lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * can also wrap a tree that already exists. bind looks up each child by id, throws on the first
 * one that is absent, and otherwise hands all the views to the private constructor. An instance
 * keeps no state beyond these final references.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.calletia.healthly.R;
import com.calletia.healthly.base.ui_components.OptionalSwipeViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RefillMedicationBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgApply;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final OptionalSwipeViewPager pager;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtProfileName;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only way to get an instance, and every argument has been found
   * non-null before it is stored.
   */
  private RefillMedicationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgApply, @NonNull CircleImageView imgProfile,
      @NonNull OptionalSwipeViewPager pager, @NonNull RelativeLayout relTop,
      @NonNull TabLayout tabLayout, @NonNull TextView txtProfileName, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgApply = imgApply;
    this.imgProfile = imgProfile;
    this.pager = pager;
    this.relTop = relTop;
    this.tabLayout = tabLayout;
    this.txtProfileName = txtProfileName;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefillMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefillMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asked to attach, because inflating
    // with attach set to true would return parent instead of the layout root. Here parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.refill_medication, parent, false);
    // When attachToParent is true, parent must be non-null, or this addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefillMedicationBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // Each lookup sets id before it searches, so after a break id names the view that failed. When
    // several views are absent, only the first in this fixed order is reported.
    missingId: {
      id = R.id.imgApply;
      AppCompatImageView imgApply = ViewBindings.findChildViewById(rootView, id);
      if (imgApply == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.pager;
      OptionalSwipeViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.relTop;
      RelativeLayout relTop = ViewBindings.findChildViewById(rootView, id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txtProfileName;
      TextView txtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new RefillMedicationBinding((LinearLayout) rootView, imgApply, imgProfile, pager,
          relTop, tabLayout, txtProfileName, txtTitle);
    }
    // Runs only on failure. For example, with imgApply found but imgProfile absent, id is
    // R.id.imgProfile and the message ends with "id/imgProfile".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
