/*
 * Binds the item_selection_therapy layout, whose root is an EasySwipeMenuLayout holding two
 * images, a LinearLayout, a RelativeLayout and two text views. bind resolves six children by id in
 * a fixed order and throws, naming the first one missing; the root is cast only after all are
 * found. Unlike ItemSelectionIndicatorBinding, rootIndicator here is a child found by id, not the
 * root.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;
import com.calletia.healthly.base.ui_components.swipe_menu.EasySwipeMenuLayout;

public final class ItemSelectionTherapyBinding implements ViewBinding {
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final AppCompatImageView checked;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final LinearLayout llMain;

  /**
   * A child looked up by id, separate from the root view.
   */
  @NonNull
  public final RelativeLayout rootIndicator;

  @NonNull
  public final AppCompatTextView txtMedicationLabel;

  @NonNull
  public final TextView txtTherapyRange;

  /**
   * Private, so every instance holds six verified children.
   */
  private ItemSelectionTherapyBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull AppCompatImageView checked, @NonNull AppCompatImageView imgIcon,
      @NonNull LinearLayout llMain, @NonNull RelativeLayout rootIndicator,
      @NonNull AppCompatTextView txtMedicationLabel, @NonNull TextView txtTherapyRange) {
    this.rootView = rootView;
    this.checked = checked;
    this.imgIcon = imgIcon;
    this.llMain = llMain;
    this.rootIndicator = rootIndicator;
    this.txtMedicationLabel = txtMedicationLabel;
    this.txtTherapyRange = txtTherapyRange;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectionTherapyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectionTherapyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater size the root from it without
    // adding the view.
    View root = inflater.inflate(R.layout.item_selection_therapy, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectionTherapyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // Lookups run checked, imgIcon, llMain, rootIndicator, txtMedicationLabel, txtTherapyRange;
    // the first null ends the block.
    missingId: {
      id = R.id.checked;
      AppCompatImageView checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.rootIndicator;
      RelativeLayout rootIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rootIndicator == null) {
        break missingId;
      }

      id = R.id.txtMedicationLabel;
      // The result is cast to the declared type on assignment, so a view with this id of an
      // unrelated class throws ClassCastException instead of being reported as missing.
      AppCompatTextView txtMedicationLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtMedicationLabel == null) {
        break missingId;
      }

      id = R.id.txtTherapyRange;
      TextView txtTherapyRange = ViewBindings.findChildViewById(rootView, id);
      if (txtTherapyRange == null) {
        break missingId;
      }

      // Reached only when all six children exist; the root must be an EasySwipeMenuLayout for the
      // cast to hold.
      return new ItemSelectionTherapyBinding((EasySwipeMenuLayout) rootView, checked, imgIcon,
          llMain, rootIndicator, txtMedicationLabel, txtTherapyRange);
    }
    // Example: if the first three views are found but rootIndicator is not, id is
    // R.id.rootIndicator and the last two text views are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
