/*
 * Binds the therapy_item layout, whose root is an EasySwipeMenuLayout, to 22 typed, non-null
 * references to views inside it. Both inflate overloads create the view tree and hand it to bind.
 * bind looks up every view by id and builds an instance only when all of them are present;
 * otherwise it throws, naming the first missing id. The result is an immutable holder: its fields
 * never change after construction, and it exposes the root through getRoot so the caller can
 * display or attach it.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class TherapyItemBinding implements ViewBinding {
  /**
   * Root of the view tree. It is kept private and reached through getRoot, which returns it with
   * its concrete swipe-layout type.
   */
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout left;

  @NonNull
  public final AppCompatImageView leftMenu1;

  @NonNull
  public final AppCompatImageView leftMenu2;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout lldsg;

  @NonNull
  public final RelativeLayout relBadge;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final AppCompatImageView rightMenu1;

  @NonNull
  public final AppCompatImageView rightMenu2;

  @NonNull
  public final RelativeLayout rootIndicator;

  @NonNull
  public final TextView txReminder;

  @NonNull
  public final TextView txtBadge;

  @NonNull
  public final TextView txtDosage;

  @NonNull
  public final TextView txtFood;

  @NonNull
  public final TextView txtLastUsage;

  @NonNull
  public final AppCompatTextView txtMedicationLabel;

  @NonNull
  public final TextView txtProfileName;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final LinearLayout vgFood;

  @NonNull
  public final View vv;

  /**
   * Private, so bind is the only way to get an instance, and every field it receives has already
   * been checked for null.
   */
  private TherapyItemBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull CircleImageView imgProfile,
      @NonNull LinearLayout left, @NonNull AppCompatImageView leftMenu1,
      @NonNull AppCompatImageView leftMenu2, @NonNull LinearLayout llMain,
      @NonNull LinearLayout lldsg, @NonNull RelativeLayout relBadge, @NonNull LinearLayout right,
      @NonNull AppCompatImageView rightMenu1, @NonNull AppCompatImageView rightMenu2,
      @NonNull RelativeLayout rootIndicator, @NonNull TextView txReminder,
      @NonNull TextView txtBadge, @NonNull TextView txtDosage, @NonNull TextView txtFood,
      @NonNull TextView txtLastUsage, @NonNull AppCompatTextView txtMedicationLabel,
      @NonNull TextView txtProfileName, @NonNull TextView txtTime, @NonNull LinearLayout vgFood,
      @NonNull View vv) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgProfile = imgProfile;
    this.left = left;
    this.leftMenu1 = leftMenu1;
    this.leftMenu2 = leftMenu2;
    this.llMain = llMain;
    this.lldsg = lldsg;
    this.relBadge = relBadge;
    this.right = right;
    this.rightMenu1 = rightMenu1;
    this.rightMenu2 = rightMenu2;
    this.rootIndicator = rootIndicator;
    this.txReminder = txReminder;
    this.txtBadge = txtBadge;
    this.txtDosage = txtDosage;
    this.txtFood = txtFood;
    this.txtLastUsage = txtLastUsage;
    this.txtMedicationLabel = txtMedicationLabel;
    this.txtProfileName = txtProfileName;
    this.txtTime = txtTime;
    this.vgFood = vgFood;
    this.vv = vv;
  }

  /**
   * Narrows the ViewBinding return type to EasySwipeMenuLayout, so callers can use that layout's
   * own methods without a cast.
   */
  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML have no container to build layout
   * params from, so the root carries none until it is added somewhere.
   */
  @NonNull
  public static TherapyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TherapyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params and the
    // view is then added explicitly. Passing attachToParent true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.therapy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path runs bind, so a layout that lacks any required id fails here rather than
    // later, when a field is used.
    return bind(root);
  }

  @NonNull
  public static TherapyItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id, and the
    // checks run in field order. For example, with imgIcon present and imgProfile absent, the
    // error names imgProfile even if later views are also missing. A full pass returns from inside
    // the block.
    missingId: {
      id = R.id.imgIcon;
      // findChildViewById searches the root's descendants, not the root itself. The target type is
      // inferred from this variable, so a view with this id but of another class causes a
      // ClassCastException at this assignment instead of a null.
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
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

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.lldsg;
      LinearLayout lldsg = ViewBindings.findChildViewById(rootView, id);
      if (lldsg == null) {
        break missingId;
      }

      id = R.id.relBadge;
      RelativeLayout relBadge = ViewBindings.findChildViewById(rootView, id);
      if (relBadge == null) {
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

      id = R.id.txReminder;
      TextView txReminder = ViewBindings.findChildViewById(rootView, id);
      if (txReminder == null) {
        break missingId;
      }

      id = R.id.txtBadge;
      TextView txtBadge = ViewBindings.findChildViewById(rootView, id);
      if (txtBadge == null) {
        break missingId;
      }

      id = R.id.txtDosage;
      TextView txtDosage = ViewBindings.findChildViewById(rootView, id);
      if (txtDosage == null) {
        break missingId;
      }

      id = R.id.txtFood;
      TextView txtFood = ViewBindings.findChildViewById(rootView, id);
      if (txtFood == null) {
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

      id = R.id.txtProfileName;
      TextView txtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.vgFood;
      LinearLayout vgFood = ViewBindings.findChildViewById(rootView, id);
      if (vgFood == null) {
        break missingId;
      }

      id = R.id.vv;
      View vv = ViewBindings.findChildViewById(rootView, id);
      if (vv == null) {
        break missingId;
      }

      // The root is cast only after all 22 lookups succeed, so a root that is not an
      // EasySwipeMenuLayout raises ClassCastException rather than the missing-view error.
      return new TherapyItemBinding((EasySwipeMenuLayout) rootView, imgIcon, imgProfile, left,
          leftMenu1, leftMenu2, llMain, lldsg, relBadge, right, rightMenu1, rightMenu2,
          rootIndicator, txReminder, txtBadge, txtDosage, txtFood, txtLastUsage, txtMedicationLabel,
          txtProfileName, txtTime, vgFood, vv);
    }
    // Turns the numeric id into its full package:type/entry resource name, so a missing vv is
    // reported by a name ending in id/vv rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
