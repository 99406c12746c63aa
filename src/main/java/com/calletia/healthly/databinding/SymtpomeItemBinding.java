/*
 * Binds the symtpome_item layout, whose root is an EasySwipeMenuLayout, to twenty-two descendant
 * views: image views, layout groups, text views and a plain View named vv. inflate builds the view
 * tree and hands it to bind, which resolves each child id in declaration order and either returns
 * a fully populated binding or throws naming the first id it could not find. Because every field
 * is final and set only from non-null lookups, callers can read any of them without null checks,
 * and the references stay tied to the one inflated tree.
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

/**
 * Instances exist only through bind, because the constructor is private.
 */
public final class SymtpomeItemBinding implements ViewBinding {
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  /**
   * Typed as CircleImageView from the hdodenhof library, so the view under imgProfile must be that
   * class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout left;

  /**
   * Field names are camelCase forms of snake_case ids; leftMenu1 is bound from R.id.left_menu_1,
   * and the same holds for leftMenu2 and the two right menu fields.
   */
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

  /**
   * Declared as AppCompatTextView rather than TextView, so the layout element behind
   * txtMedicationLabel must be an AppCompatTextView or a subclass.
   */
  @NonNull
  public final AppCompatTextView txtMedicationLabel;

  @NonNull
  public final TextView txtProfileName;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final LinearLayout vgFood;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vv;

  /**
   * Parameters follow the field order, and bind passes its locals in the same order; with many
   * parameters of one type, such as the seven TextView ones, swapping two would still compile yet
   * bind the wrong views.
   */
  private SymtpomeItemBinding(@NonNull EasySwipeMenuLayout rootView,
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

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SymtpomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SymtpomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout parameters; the root is attached
    // afterwards with addView when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.symtpome_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SymtpomeItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup goes through findChildViewById, which searches below the root and skips it, so
    // none of these ids may sit on the root itself.
    missingId: {
      id = R.id.imgIcon;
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

      // Lookups are sequential: if llMain is missing, the block exits with id set to R.id.llMain
      // and the sixteen checks after it are skipped.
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
      // vv is fetched as a plain View, so any view type carrying this id satisfies the check.
      View vv = ViewBindings.findChildViewById(rootView, id);
      if (vv == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed; the cast throws ClassCastException if
      // the root is not an EasySwipeMenuLayout.
      return new SymtpomeItemBinding((EasySwipeMenuLayout) rootView, imgIcon, imgProfile, left,
          leftMenu1, leftMenu2, llMain, lldsg, relBadge, right, rightMenu1, rightMenu2,
          rootIndicator, txReminder, txtBadge, txtDosage, txtFood, txtLastUsage, txtMedicationLabel,
          txtProfileName, txtTime, vgFood, vv);
    }
    // getResourceName turns the integer id into a package:type/entry name for the message; e.g. a
    // missing txtTime yields a message ending in id/txtTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
