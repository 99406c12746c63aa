/*
 * Holds typed references for the pharmacies layout, which has a CoordinatorLayout root. The layout
 * contains a CardView bottom sheet container, a bottom LinearLayout, an image view, two toggle
 * buttons, a location TextView, a RelativeLayout and two RecyclerViews. The inflate overloads
 * inflate the layout and pass its root to bind. bind runs eight child lookups in a fixed order and
 * reuses the root as coord. It throws on the first missing view, so a constructed instance never
 * carries a null field. Both getRoot() and coord return the same CoordinatorLayout.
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
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class PharmaciesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView bottomSheetParent;

  @NonNull
  public final LinearLayout bottomView;

  /**
   * The root view itself, not a child; bind obtains it by casting rootView, so it always equals
   * getRoot().
   */
  @NonNull
  public final CoordinatorLayout coord;

  @NonNull
  public final AppCompatImageView imgDevLoc;

  @NonNull
  public final AppCompatToggleButton imgFilterHospitals;

  @NonNull
  public final AppCompatToggleButton imgFilterPharmacies;

  @NonNull
  public final TextView myLocation;

  @NonNull
  public final RelativeLayout nowifi;

  @NonNull
  public final RecyclerView recFilter;

  @NonNull
  public final RecyclerView rek;

  private PharmaciesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView bottomSheetParent, @NonNull LinearLayout bottomView,
      @NonNull CoordinatorLayout coord, @NonNull AppCompatImageView imgDevLoc,
      @NonNull AppCompatToggleButton imgFilterHospitals,
      @NonNull AppCompatToggleButton imgFilterPharmacies, @NonNull TextView myLocation,
      @NonNull RelativeLayout nowifi, @NonNull RecyclerView recFilter, @NonNull RecyclerView rek) {
    this.rootView = rootView;
    this.bottomSheetParent = bottomSheetParent;
    this.bottomView = bottomView;
    this.coord = coord;
    this.imgDevLoc = imgDevLoc;
    this.imgFilterHospitals = imgFilterHospitals;
    this.imgFilterPharmacies = imgFilterPharmacies;
    this.myLocation = myLocation;
    this.nowifi = nowifi;
    this.recFilter = recFilter;
    this.rek = rek;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmaciesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement of the root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmaciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding the root to parent is done explicitly below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pharmacies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmaciesBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks to the throw after this block. That skips every later lookup, and the
    // last assigned id becomes the one that gets reported.
    missingId: {
      // This resource name uses underscores, so a failure here is reported as bottom_sheet_parent,
      // not under the camelCase field name.
      id = R.id.bottom_sheet_parent;
      CardView bottomSheetParent = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetParent == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // Cast of the root rather than a lookup, so no id is stored and nothing can be missing. A
      // non-CoordinatorLayout root fails here with a ClassCastException.
      CoordinatorLayout coord = (CoordinatorLayout) rootView;

      id = R.id.imgDevLoc;
      AppCompatImageView imgDevLoc = ViewBindings.findChildViewById(rootView, id);
      if (imgDevLoc == null) {
        break missingId;
      }

      id = R.id.imgFilterHospitals;
      // Both filter views must be AppCompatToggleButton instances in the layout, because
      // findChildViewById's generic result is assigned straight to this type.
      AppCompatToggleButton imgFilterHospitals = ViewBindings.findChildViewById(rootView, id);
      if (imgFilterHospitals == null) {
        break missingId;
      }

      id = R.id.imgFilterPharmacies;
      AppCompatToggleButton imgFilterPharmacies = ViewBindings.findChildViewById(rootView, id);
      if (imgFilterPharmacies == null) {
        break missingId;
      }

      id = R.id.myLocation;
      TextView myLocation = ViewBindings.findChildViewById(rootView, id);
      if (myLocation == null) {
        break missingId;
      }

      id = R.id.nowifi;
      RelativeLayout nowifi = ViewBindings.findChildViewById(rootView, id);
      if (nowifi == null) {
        break missingId;
      }

      id = R.id.recFilter;
      RecyclerView recFilter = ViewBindings.findChildViewById(rootView, id);
      if (recFilter == null) {
        break missingId;
      }

      id = R.id.rek;
      RecyclerView rek = ViewBindings.findChildViewById(rootView, id);
      if (rek == null) {
        break missingId;
      }

      // rootView is passed both as the private root and as coord; the two fields hold the same
      // object.
      return new PharmaciesBinding((CoordinatorLayout) rootView, bottomSheetParent, bottomView,
          coord, imgDevLoc, imgFilterHospitals, imgFilterPharmacies, myLocation, nowifi, recFilter,
          rek);
    }
    // Only the first missing id is reported. For example, if nowifi and rek are both absent, the
    // message names nowifi because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
