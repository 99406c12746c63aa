/*
 * Binds the therapy layout: a LinearLayout root with a header row, image views, a TabLayout and an
 * OptionalSwipeViewPager. inflate produces the tree from R.layout.therapy and passes its root to
 * bind. bind fetches nine required children by ID one after another. It then either returns a
 * holder with all of them or throws, naming the first ID not found. The constructor is private, so
 * bind is the only way a holder is made, and both inflate methods go through it.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class TherapyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCalendar;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final AppCompatImageView imgProfile;

  /**
   * Declared as the project's OptionalSwipeViewPager, so the layout element with ID pager must be
   * that class or a subclass for the lookup's cast to succeed.
   */
  @NonNull
  public final OptionalSwipeViewPager pager;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtQMR;

  @NonNull
  public final TextView txtTitle;

  /**
   * Called only from bind. Arguments are positional and several share ImageView or TextView, so
   * reordering parameters without changing the call would silently swap widgets.
   */
  private TherapyBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCalendar,
      @NonNull ImageView imgCopy, @NonNull ImageView imgInfo,
      @NonNull AppCompatImageView imgProfile, @NonNull OptionalSwipeViewPager pager,
      @NonNull RelativeLayout relTop, @NonNull TabLayout tabLayout, @NonNull TextView txtQMR,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgCalendar = imgCalendar;
    this.imgCopy = imgCopy;
    this.imgInfo = imgInfo;
    this.imgProfile = imgProfile;
    this.pager = pager;
    this.relTop = relTop;
    this.tabLayout = tabLayout;
    this.txtQMR = txtQMR;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TherapyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TherapyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Not attaching here makes inflate return the inflated root rather than the parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.therapy, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TherapyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup skip the constructor. id keeps the ID being
    // searched, so after a break it identifies the missing view. Lookups stop at the first
    // failure, so only one missing ID is reported even if several are absent.
    missingId: {
      id = R.id.imgCalendar;
      ImageView imgCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imgCalendar == null) {
        break missingId;
      }

      id = R.id.imgCopy;
      ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      AppCompatImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.txtQMR;
      TextView txtQMR = ViewBindings.findChildViewById(rootView, id);
      if (txtQMR == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast assumes the therapy layout's top element is a LinearLayout.
      return new TherapyBinding((LinearLayout) rootView, imgCalendar, imgCopy, imgInfo, imgProfile,
          pager, relTop, tabLayout, txtQMR, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
