/*
 * Binds the upgrade layout, whose RelativeLayout root is exposed through getRoot and also as the
 * rootAddProfile field. The other seventeen views are cards, their inner layouts, progress bars,
 * titles, a tab layout, a pager, a button and an image button. inflate builds the tree and
 * forwards it to bind, which resolves these views by ID in a fixed order. bind constructs the
 * binding only when every lookup succeeds; otherwise it throws an exception naming the first ID it
 * could not find. No behaviour is attached to the views; callers work through the public fields.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.calletia.healthly.R;
import com.calletia.healthly.base.ui_components.OptionalSwipeViewPager;

public final class UpgradeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it refers to the same object as rootAddProfile.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSubscribe;

  @NonNull
  public final CardView cvFamily;

  @NonNull
  public final CardView cvFree;

  @NonNull
  public final CardView cvPro;

  @NonNull
  public final AppCompatImageButton imgCancel;

  @NonNull
  public final LinearLayout llFamilyRoot;

  @NonNull
  public final LinearLayout llFreeRoot;

  @NonNull
  public final LinearLayout llProRoot;

  /**
   * Declared as OptionalSwipeViewPager, so the view with this ID must be of that class or a
   * subclass, or the lookup's cast fails.
   */
  @NonNull
  public final OptionalSwipeViewPager pager;

  @NonNull
  public final ProgressBar pbFamily;

  @NonNull
  public final ProgressBar pbPro;

  /**
   * Not looked up by ID: bind assigns the root itself, so this and rootView refer to one view.
   */
  @NonNull
  public final RelativeLayout rootAddProfile;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtFamilyTitle;

  @NonNull
  public final TextView txtFreeTitle;

  @NonNull
  public final TextView txtProTitle;

  @NonNull
  public final TextView txtRestore;

  @NonNull
  public final TextView txtSubscriptionTerms;

  /**
   * Private so that only bind creates instances. The nineteen arguments follow field order and
   * must stay aligned with the constructor call at the end of bind.
   */
  private UpgradeBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnSubscribe,
      @NonNull CardView cvFamily, @NonNull CardView cvFree, @NonNull CardView cvPro,
      @NonNull AppCompatImageButton imgCancel, @NonNull LinearLayout llFamilyRoot,
      @NonNull LinearLayout llFreeRoot, @NonNull LinearLayout llProRoot,
      @NonNull OptionalSwipeViewPager pager, @NonNull ProgressBar pbFamily,
      @NonNull ProgressBar pbPro, @NonNull RelativeLayout rootAddProfile,
      @NonNull TabLayout tabLayout, @NonNull TextView txtFamilyTitle,
      @NonNull TextView txtFreeTitle, @NonNull TextView txtProTitle,
      @NonNull TextView txtRestore, @NonNull TextView txtSubscriptionTerms) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.cvFamily = cvFamily;
    this.cvFree = cvFree;
    this.cvPro = cvPro;
    this.imgCancel = imgCancel;
    this.llFamilyRoot = llFamilyRoot;
    this.llFreeRoot = llFreeRoot;
    this.llProRoot = llProRoot;
    this.pager = pager;
    this.pbFamily = pbFamily;
    this.pbPro = pbPro;
    this.rootAddProfile = rootAddProfile;
    this.tabLayout = tabLayout;
    this.txtFamilyTitle = txtFamilyTitle;
    this.txtFreeTitle = txtFreeTitle;
    this.txtProTitle = txtProTitle;
    this.txtRestore = txtRestore;
    this.txtSubscriptionTerms = txtSubscriptionTerms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With a parent, the inflater derives the root's layout params from it. Because attachToRoot
    // is false, the inflated root is returned rather than the parent.
    View root = inflater.inflate(R.layout.upgrade, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable with any already-inflated tree containing these IDs. The root must be a RelativeLayout
   * because it is cast twice, once for rootAddProfile and once in the final constructor call.
   */
  @NonNull
  public static UpgradeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups stop at the first null. For example, if pbFamily and txtRestore are both absent,
      // only pbFamily is reported because it is checked first.
      id = R.id.btnSubscribe;
      AppCompatButton btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.cvFamily;
      CardView cvFamily = ViewBindings.findChildViewById(rootView, id);
      if (cvFamily == null) {
        break missingId;
      }

      id = R.id.cvFree;
      CardView cvFree = ViewBindings.findChildViewById(rootView, id);
      if (cvFree == null) {
        break missingId;
      }

      id = R.id.cvPro;
      CardView cvPro = ViewBindings.findChildViewById(rootView, id);
      if (cvPro == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      AppCompatImageButton imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.llFamilyRoot;
      LinearLayout llFamilyRoot = ViewBindings.findChildViewById(rootView, id);
      if (llFamilyRoot == null) {
        break missingId;
      }

      id = R.id.llFreeRoot;
      LinearLayout llFreeRoot = ViewBindings.findChildViewById(rootView, id);
      if (llFreeRoot == null) {
        break missingId;
      }

      id = R.id.llProRoot;
      LinearLayout llProRoot = ViewBindings.findChildViewById(rootView, id);
      if (llProRoot == null) {
        break missingId;
      }

      id = R.id.pager;
      // The inferred cast to OptionalSwipeViewPager happens on assignment, so a plain view pager
      // with this ID fails here with ClassCastException.
      OptionalSwipeViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pbFamily;
      ProgressBar pbFamily = ViewBindings.findChildViewById(rootView, id);
      if (pbFamily == null) {
        break missingId;
      }

      id = R.id.pbPro;
      ProgressBar pbPro = ViewBindings.findChildViewById(rootView, id);
      if (pbPro == null) {
        break missingId;
      }

      // Placed between lookups, this cast runs only if the eleven preceding views were found. A
      // wrong root type then throws ClassCastException instead of the missing-view exception.
      RelativeLayout rootAddProfile = (RelativeLayout) rootView;

      // id is reassigned before each lookup, so the cast above does not change which ID a later
      // failure reports.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txtFamilyTitle;
      TextView txtFamilyTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFamilyTitle == null) {
        break missingId;
      }

      id = R.id.txtFreeTitle;
      TextView txtFreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFreeTitle == null) {
        break missingId;
      }

      id = R.id.txtProTitle;
      TextView txtProTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtProTitle == null) {
        break missingId;
      }

      id = R.id.txtRestore;
      TextView txtRestore = ViewBindings.findChildViewById(rootView, id);
      if (txtRestore == null) {
        break missingId;
      }

      id = R.id.txtSubscriptionTerms;
      TextView txtSubscriptionTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionTerms == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. rootView and rootAddProfile receive the
      // same object.
      return new UpgradeBinding((RelativeLayout) rootView, btnSubscribe, cvFamily, cvFree, cvPro,
          imgCancel, llFamilyRoot, llFreeRoot, llProRoot, pager, pbFamily, pbPro, rootAddProfile,
          tabLayout, txtFamilyTitle, txtFreeTitle, txtProTitle, txtRestore, txtSubscriptionTerms);
    }
    // id holds the ID of the failing lookup, giving a name such as
    // "com.calletia.healthly:id/txtSubscriptionTerms" when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
