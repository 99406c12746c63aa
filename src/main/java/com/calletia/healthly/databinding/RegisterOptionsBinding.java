/*
 * Gives typed, non-null references to the eight child views of the register_options layout, whose
 * root is a ConstraintLayout. Both inflate overloads produce the tree and hand it to bind, and
 * bind can also wrap a tree inflated elsewhere. bind checks every child in a fixed order and
 * throws on the first absent one, so any returned instance has all of its fields set.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.calletia.healthly.R;

public final class RegisterOptionsBinding implements ViewBinding {
  /**
   * Held privately; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout iconBg;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout tabLayoutParent;

  @NonNull
  public final TextView txtRegisterAsText;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this private constructor, after each argument has been found.
   */
  private RegisterOptionsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnContinue,
      @NonNull ImageView icon, @NonNull FrameLayout iconBg, @NonNull TabLayout tabLayout,
      @NonNull FrameLayout tabLayoutParent, @NonNull TextView txtRegisterAsText,
      @NonNull TextView txtSubtitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.icon = icon;
    this.iconBg = iconBg;
    this.tabLayout = tabLayout;
    this.tabLayoutParent = tabLayoutParent;
    this.txtRegisterAsText = txtRegisterAsText;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: no layout params come from a container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so the returned view is the layout root, not parent, while parent
    // still supplies layout params. Attaching happens only through the explicit addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.register_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterOptionsBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // A missing view breaks out of this labeled block with id still holding that view's id.
    // Reaching the return means all eight lookups succeeded.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconBg;
      FrameLayout iconBg = ViewBindings.findChildViewById(rootView, id);
      if (iconBg == null) {
        break missingId;
      }

      // tabLayout and tabLayoutParent are each searched for independently anywhere beneath the
      // root; bind does not check that one contains the other.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabLayoutParent;
      FrameLayout tabLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutParent == null) {
        break missingId;
      }

      id = R.id.txtRegisterAsText;
      TextView txtRegisterAsText = ViewBindings.findChildViewById(rootView, id);
      if (txtRegisterAsText == null) {
        break missingId;
      }

      id = R.id.txtSubtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new RegisterOptionsBinding((ConstraintLayout) rootView, btnContinue, icon, iconBg,
          tabLayout, tabLayoutParent, txtRegisterAsText, txtSubtitle, txtTitle);
    }
    // Resolved only on failure. For example, with btnContinue and icon present but iconBg absent,
    // id is R.id.iconBg and the message ends with "id/iconBg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
