/*
 * Binds the pregled_item layout, whose root is a swipe menu layout, and exposes its seventeen
 * child views as typed fields. The left and right LinearLayouts each hold two menu image views,
 * and the row itself holds imgArrow, rootIndicator and eight text views. This is the same set as
 * PregledInactiveItemBinding plus imgArrow, leftMenu2 and rightMenu1. Both inflate overloads
 * funnel into bind, which looks the children up in a fixed order, builds the binding only when all
 * of them are present, and otherwise throws, naming the first id that is absent.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;
import com.calletia.healthly.base.ui_components.swipe_menu.EasySwipeMenuLayout;

public final class PregledItemBinding implements ViewBinding {
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final LinearLayout left;

  @NonNull
  public final AppCompatImageView leftMenu1;

  @NonNull
  public final AppCompatImageView leftMenu2;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final AppCompatImageView rightMenu1;

  @NonNull
  public final AppCompatImageView rightMenu2;

  @NonNull
  public final LinearLayout rootIndicator;

  @NonNull
  public final TextView txtAttachments;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtLekar;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtReason;

  /**
   * Private, so instances come only from bind after every view has passed its null check. The
   * argument order must match the call in bind; swapping two parameters of the same type, such as
   * leftMenu1 and leftMenu2, would still compile but bind the wrong views.
   */
  private PregledItemBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull AppCompatImageView imgArrow, @NonNull LinearLayout left,
      @NonNull AppCompatImageView leftMenu1, @NonNull AppCompatImageView leftMenu2,
      @NonNull LinearLayout right, @NonNull AppCompatImageView rightMenu1,
      @NonNull AppCompatImageView rightMenu2, @NonNull LinearLayout rootIndicator,
      @NonNull TextView txtAttachments, @NonNull TextView txtDateTime, @NonNull TextView txtDay,
      @NonNull TextView txtLekar, @NonNull TextView txtLocation, @NonNull TextView txtMonth,
      @NonNull TextView txtNote, @NonNull TextView txtReason) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.left = left;
    this.leftMenu1 = leftMenu1;
    this.leftMenu2 = leftMenu2;
    this.right = right;
    this.rightMenu1 = rightMenu1;
    this.rightMenu2 = rightMenu2;
    this.rootIndicator = rootIndicator;
    this.txtAttachments = txtAttachments;
    this.txtDateTime = txtDateTime;
    this.txtDay = txtDay;
    this.txtLekar = txtLekar;
    this.txtLocation = txtLocation;
    this.txtMonth = txtMonth;
    this.txtNote = txtNote;
    this.txtReason = txtReason;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PregledItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container; the layout_ attributes on
    // the root take effect only once a parent adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PregledItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attaching is done below on
    // request, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.pregled_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PregledItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // imgArrow is checked first, so if several views are absent the message names imgArrow. id
      // is assigned before every lookup so that a break leaves it holding the id that was not
      // found.
      id = R.id.imgArrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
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

      // Each menu side has two image views here, left_menu_1 and left_menu_2, mapped to the
      // camel-case fields leftMenu1 and leftMenu2; the inactive item has only one per side.
      id = R.id.left_menu_2;
      AppCompatImageView leftMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (leftMenu2 == null) {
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
      LinearLayout rootIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rootIndicator == null) {
        break missingId;
      }

      id = R.id.txtAttachments;
      TextView txtAttachments = ViewBindings.findChildViewById(rootView, id);
      if (txtAttachments == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      TextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txtDay;
      TextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txtLekar;
      TextView txtLekar = ViewBindings.findChildViewById(rootView, id);
      if (txtLekar == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtMonth;
      TextView txtMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txtNote;
      TextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      id = R.id.txtReason;
      TextView txtReason = ViewBindings.findChildViewById(rootView, id);
      if (txtReason == null) {
        break missingId;
      }

      // The cast expects the layout's root to be an EasySwipeMenuLayout; another root class throws
      // ClassCastException instead of reaching the missing-view path.
      return new PregledItemBinding((EasySwipeMenuLayout) rootView, imgArrow, left, leftMenu1,
          leftMenu2, right, rightMenu1, rightMenu2, rootIndicator, txtAttachments, txtDateTime,
          txtDay, txtLekar, txtLocation, txtMonth, txtNote, txtReason);
    }
    // Reached only through a break. getResourceName gives the id's package:type/name form; for
    // example, a missing txtNote is reported by that name, not by its number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is a NullPointerException carrying the id name, so catching it needs that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
