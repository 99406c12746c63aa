/*
 * Binds the therapy_missed_item layout, rooted at an EasySwipeMenuLayout, to 15 typed references
 * to its inner views. The inflate overloads build the tree and pass it to bind, which checks every
 * view id in turn. bind constructs the holder only once all views are found; the first absent id
 * ends the process with an exception naming it. Fields are final and set once, so a holder always
 * reflects the tree it was bound to.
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

public final class TherapyMissedItemBinding implements ViewBinding {
  /**
   * Kept private; getRoot hands it out typed as the swipe layout.
   */
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final LinearLayout left;

  @NonNull
  public final AppCompatImageView leftMenu1;

  @NonNull
  public final AppCompatImageView leftMenu2;

  @NonNull
  public final LinearLayout llDosage;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final AppCompatImageView rightMenu1;

  @NonNull
  public final AppCompatImageView rightMenu2;

  @NonNull
  public final RelativeLayout rootIndicator;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtDosage;

  @NonNull
  public final TextView txtLastUsage;

  @NonNull
  public final AppCompatTextView txtMedicationLabel;

  @NonNull
  public final TextView txtTherapyRange;

  @NonNull
  public final TextView txtTime;

  /**
   * Reachable only from bind, which guarantees that none of the 15 view arguments is null.
   */
  private TherapyMissedItemBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull LinearLayout left,
      @NonNull AppCompatImageView leftMenu1, @NonNull AppCompatImageView leftMenu2,
      @NonNull LinearLayout llDosage, @NonNull LinearLayout right,
      @NonNull AppCompatImageView rightMenu1, @NonNull AppCompatImageView rightMenu2,
      @NonNull RelativeLayout rootIndicator, @NonNull TextView txtAmount,
      @NonNull TextView txtDosage, @NonNull TextView txtLastUsage,
      @NonNull AppCompatTextView txtMedicationLabel, @NonNull TextView txtTherapyRange,
      @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.left = left;
    this.leftMenu1 = leftMenu1;
    this.leftMenu2 = leftMenu2;
    this.llDosage = llDosage;
    this.right = right;
    this.rightMenu1 = rightMenu1;
    this.rightMenu2 = rightMenu2;
    this.rootIndicator = rootIndicator;
    this.txtAmount = txtAmount;
    this.txtDosage = txtDosage;
    this.txtLastUsage = txtLastUsage;
    this.txtMedicationLabel = txtMedicationLabel;
    this.txtTherapyRange = txtTherapyRange;
    this.txtTime = txtTime;
  }

  /**
   * Overrides with the concrete root type, so no cast is needed where it is called.
   */
  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the returned root carries no layout params until a
   * container adds it.
   */
  @NonNull
  public static TherapyMissedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TherapyMissedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, so the parent serves only for layout
    // params and addView attaches the view afterwards. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.therapy_missed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TherapyMissedItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Every failed check jumps past the return with id set to the missing view. Because lookups
    // run in field order, only the earliest absent view is reported: if llDosage and txtTime are
    // both missing, the error names llDosage.
    missingId: {
      id = R.id.imgIcon;
      // Searches beneath rootView only. The generic result is cast to this variable's type, so a
      // matching id on a view of a different class throws ClassCastException here.
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.left;
      LinearLayout left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.left_menu_1;
      AppCompatImageView leftMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (leftMenu1 == null) {
        break missingId;
      }

      id = R.id.left_menu_2;
      AppCompatImageView leftMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (leftMenu2 == null) {
        break missingId;
      }

      id = R.id.llDosage;
      LinearLayout llDosage = ViewBindings.findChildViewById(rootView, id);
      if (llDosage == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.right_menu_1;
      AppCompatImageView rightMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (rightMenu1 == null) {
        break missingId;
      }

      id = R.id.right_menu_2;
      AppCompatImageView rightMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (rightMenu2 == null) {
        break missingId;
      }

      id = R.id.rootIndicator;
      RelativeLayout rootIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rootIndicator == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtDosage;
      TextView txtDosage = ViewBindings.findChildViewById(rootView, id);
      if (txtDosage == null) {
        break missingId;
      }

      id = R.id.txtLastUsage;
      TextView txtLastUsage = ViewBindings.findChildViewById(rootView, id);
      if (txtLastUsage == null) {
        break missingId;
      }

      id = R.id.txtMedicationLabel;
      AppCompatTextView txtMedicationLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtMedicationLabel == null) {
        break missingId;
      }

      id = R.id.txtTherapyRange;
      TextView txtTherapyRange = ViewBindings.findChildViewById(rootView, id);
      if (txtTherapyRange == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Reached only after all 15 lookups succeed. The cast then requires the root itself to be an
      // EasySwipeMenuLayout, or a ClassCastException follows.
      return new TherapyMissedItemBinding((EasySwipeMenuLayout) rootView, imgIcon, left, leftMenu1,
          leftMenu2, llDosage, right, rightMenu1, rightMenu2, rootIndicator, txtAmount, txtDosage,
          txtLastUsage, txtMedicationLabel, txtTherapyRange, txtTime);
    }
    // Resolves the id kept from the failed check into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown before any holder exists, so no caller ever gets a binding with some
    // views unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
