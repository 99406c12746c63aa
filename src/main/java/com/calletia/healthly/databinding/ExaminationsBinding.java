/*
 * Gives typed access to the examinations layout, whose six required child views include a
 * TabLayout and an OptionalSwipeViewPager. inflate builds the layout and passes its root to bind.
 * bind finds each child in order and fails on the first absent one, so a constructed instance
 * never holds a null field. The root is a LinearLayout, unlike the RelativeLayout roots of the
 * other bindings here, and getRoot returns that narrower type.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ExaminationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flOptions;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final OptionalSwipeViewPager pager;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtTitle;

  private ExaminationsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flOptions,
      @NonNull AppCompatImageView imgProfile, @NonNull OptionalSwipeViewPager pager,
      @NonNull RelativeLayout relTop, @NonNull TabLayout tabLayout, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.flOptions = flOptions;
    this.imgProfile = imgProfile;
    this.pager = pager;
    this.relTop = relTop;
    this.tabLayout = tabLayout;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExaminationsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view stays detached and its layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExaminationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is added by hand below. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.examinations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExaminationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break carries out the id of the first view not found. The
    // order here fixes which id is reported when several are missing.
    missingId: {
      id = R.id.flOptions;
      FrameLayout flOptions = ViewBindings.findChildViewById(rootView, id);
      if (flOptions == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      AppCompatImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.pager;
      // The result type comes from the assignment target. A view with this id but of another class
      // fails with ClassCastException at this line.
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

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ExaminationsBinding((LinearLayout) rootView, flOptions, imgProfile, pager, relTop,
          tabLayout, txtTitle);
    }
    // For example, if tabLayout is absent, the four lookups before it succeed and id holds
    // R.id.tabLayout. getResourceName then turns that id into the full name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
