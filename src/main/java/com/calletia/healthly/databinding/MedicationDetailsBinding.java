/*
 * Holds typed references to the views of the medication_details layout, so callers need no
 * findViewById calls of their own. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up five children by id in a fixed order and throws a NullPointerException that names
 * the first one absent. The root must be a LinearLayout, and rootAddProfile is that same root
 * object, not a child. Every reference is final and is set once in the private constructor, so a
 * binding always matches the tree it was built from.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.calletia.healthly.R;
import com.calletia.healthly.base.ui_components.OptionalSwipeViewPager;

public final class MedicationDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton imgCancel;

  @NonNull
  public final OptionalSwipeViewPager pager;

  @NonNull
  public final ProgressBar pb;

  /**
   * This is the same object that getRoot returns; bind casts rootView into it instead of searching
   * for a child.
   */
  @NonNull
  public final LinearLayout rootAddProfile;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtMedicationName;

  /**
   * The constructor is private, so bind is the only way to get an instance with every view
   * present.
   */
  private MedicationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton imgCancel, @NonNull OptionalSwipeViewPager pager,
      @NonNull ProgressBar pb, @NonNull LinearLayout rootAddProfile, @NonNull TabLayout tabLayout,
      @NonNull TextView txtMedicationName) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.pager = pager;
    this.pb = pb;
    this.rootAddProfile = rootAddProfile;
    this.tabLayout = tabLayout;
    this.txtMedicationName = txtMedicationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the inflated root gets no parent layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned value as the inflated root itself. With true,
    // LayoutInflater would return parent, which bind cannot use. A caller passing attachToParent
    // as true must also pass a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.medication_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicationDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.imgCancel;
      AppCompatImageButton imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.pager;
      OptionalSwipeViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      LinearLayout rootAddProfile = (LinearLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txtMedicationName;
      TextView txtMedicationName = ViewBindings.findChildViewById(rootView, id);
      if (txtMedicationName == null) {
        break missingId;
      }

      return new MedicationDetailsBinding((LinearLayout) rootView, imgCancel, pager, pb,
          rootAddProfile, tabLayout, txtMedicationName);
    }
    // This turns the numeric id into its full resource name. For a missing pager, the message ends
    // with the package name followed by :id/pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
