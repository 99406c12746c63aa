/*
 * Binds the pregled_inactive_item layout, whose root is a swipe menu layout, and exposes its
 * thirteen child views as typed fields. Compared with PregledItemBinding it has no imgArrow,
 * leftMenu2 or rightMenu1, so code that handles both item kinds cannot reach those views through
 * this class. Inflation always ends in bind, which looks the children up in a fixed order and
 * throws on the first one it cannot find. The private constructor runs only from bind, so every
 * child field holds a view that was found.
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

public final class PregledInactiveItemBinding implements ViewBinding {
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final LinearLayout left;

  @NonNull
  public final AppCompatImageView leftMenu1;

  @NonNull
  public final LinearLayout right;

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
   * The argument order must match the single call in bind; two neighbouring parameters of the same
   * type, such as txtDay and txtLekar, would compile if swapped but bind the wrong views.
   */
  private PregledInactiveItemBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull LinearLayout left, @NonNull AppCompatImageView leftMenu1,
      @NonNull LinearLayout right, @NonNull AppCompatImageView rightMenu2,
      @NonNull LinearLayout rootIndicator, @NonNull TextView txtAttachments,
      @NonNull TextView txtDateTime, @NonNull TextView txtDay, @NonNull TextView txtLekar,
      @NonNull TextView txtLocation, @NonNull TextView txtMonth, @NonNull TextView txtNote,
      @NonNull TextView txtReason) {
    this.rootView = rootView;
    this.left = left;
    this.leftMenu1 = leftMenu1;
    this.right = right;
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
  public static PregledInactiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the layout_
    // attributes on the root are not applied until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PregledInactiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps the parent's layout
    // params on the root in both cases; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.pregled_inactive_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PregledInactiveItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before every lookup so that, after a break, it holds the id that was not found;
      // if left is present but left_menu_1 is absent, the message names left_menu_1.
      id = R.id.left;
      LinearLayout left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      // Resource ids keep their underscored names while the fields use camel case, so left_menu_1
      // becomes leftMenu1.
      id = R.id.left_menu_1;
      AppCompatImageView leftMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (leftMenu1 == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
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

      // The cast expects the layout's root to be an EasySwipeMenuLayout; any other root class
      // throws ClassCastException here rather than the missing-view exception below.
      return new PregledInactiveItemBinding((EasySwipeMenuLayout) rootView, left, leftMenu1, right,
          rightMenu2, rootIndicator, txtAttachments, txtDateTime, txtDay, txtLekar, txtLocation,
          txtMonth, txtNote, txtReason);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so a caller that wants to catch it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
