/*
 * Binds the unit_system_activity layout, whose root LinearLayout is exposed both through getRoot
 * and through the rootAddProfile field. The other five views are found by ID in bind. inflate
 * builds the tree and forwards it to bind, which constructs the binding only when all five
 * children exist and otherwise throws naming the first absent one.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UnitSystemActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. bind takes it from the root itself rather than from a lookup.
   */
  @NonNull
  public final LinearLayout rootAddProfile;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtEn;

  @NonNull
  public final TextView txtSys;

  @NonNull
  public final CircleImageView v0;

  @NonNull
  public final CircleImageView v1;

  /**
   * Receives the root twice, once as rootView and once as rootAddProfile. bind passes the same
   * object for both.
   */
  private UnitSystemActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootAddProfile, @NonNull Toolbar toolbar, @NonNull TextView txtEn,
      @NonNull TextView txtSys, @NonNull CircleImageView v0, @NonNull CircleImageView v1) {
    this.rootView = rootView;
    this.rootAddProfile = rootAddProfile;
    this.toolbar = toolbar;
    this.txtEn = txtEn;
    this.txtSys = txtSys;
    this.v0 = v0;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitSystemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitSystemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build layout params for the root. Attaching is left to
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.unit_system_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. Unlike the child lookups, a wrong root type fails with
   * ClassCastException, not the missing-view exception.
   */
  @NonNull
  public static UnitSystemActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The first step casts the root instead of searching, so it cannot take the missing-view
      // path. A root of another type throws ClassCastException here, before any lookup.
      LinearLayout rootAddProfile = (LinearLayout) rootView;

      // From here each lookup sets id first; a null result leaves the labelled block with id
      // naming the view that was not found.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtEn;
      TextView txtEn = ViewBindings.findChildViewById(rootView, id);
      if (txtEn == null) {
        break missingId;
      }

      id = R.id.txtSys;
      TextView txtSys = ViewBindings.findChildViewById(rootView, id);
      if (txtSys == null) {
        break missingId;
      }

      id = R.id.v0;
      CircleImageView v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }

      id = R.id.v1;
      CircleImageView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new UnitSystemActivityBinding((LinearLayout) rootView, rootAddProfile, toolbar, txtEn,
          txtSys, v0, v1);
    }
    // Yields a name such as "com.calletia.healthly:id/txtSys" when txtSys was the first ID not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
