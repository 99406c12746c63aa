/*
 * Binds therapy_details_activity, whose root is a ScrollView holding two ExpandableLayout
 * sections, layout containers, a toolbar and a label. bind looks up six children by ID in order.
 * Between those lookups it takes rootMedicatinDetails from the root by cast, so that field and the
 * private rootView are the same ScrollView. If any lookup fails, bind throws naming the first
 * missing ID; otherwise the private constructor stores all the references.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;
import com.skydoves.expandablelayout.ExpandableLayout;

public final class TherapyDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ExpandableLayout expandable;

  @NonNull
  public final ExpandableLayout expandable2;

  @NonNull
  public final RelativeLayout rootIngredients;

  /**
   * Holds the root ScrollView itself, not a child; it is the same object getRoot returns.
   */
  @NonNull
  public final ScrollView rootMedicatinDetails;

  @NonNull
  public final RelativeLayout rootParent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtLabel;

  private TherapyDetailsActivityBinding(@NonNull ScrollView rootView,
      @NonNull ExpandableLayout expandable, @NonNull ExpandableLayout expandable2,
      @NonNull RelativeLayout rootIngredients, @NonNull ScrollView rootMedicatinDetails,
      @NonNull RelativeLayout rootParent, @NonNull Toolbar toolbar, @NonNull TextView txtLabel) {
    this.rootView = rootView;
    this.expandable = expandable;
    this.expandable2 = expandable2;
    this.rootIngredients = rootIngredients;
    this.rootMedicatinDetails = rootMedicatinDetails;
    this.rootParent = rootParent;
    this.toolbar = toolbar;
    this.txtLabel = txtLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TherapyDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TherapyDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment off, the inflater returns the ScrollView root even when a parent is given,
    // and bind relies on that.
    View root = inflater.inflate(R.layout.therapy_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TherapyDetailsActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id is set before each one, so a break leaves it on the ID
    // that was not found.
    missingId: {
      id = R.id.expandable;
      ExpandableLayout expandable = ViewBindings.findChildViewById(rootView, id);
      if (expandable == null) {
        break missingId;
      }

      id = R.id.expandable2;
      ExpandableLayout expandable2 = ViewBindings.findChildViewById(rootView, id);
      if (expandable2 == null) {
        break missingId;
      }

      id = R.id.rootIngredients;
      RelativeLayout rootIngredients = ViewBindings.findChildViewById(rootView, id);
      if (rootIngredients == null) {
        break missingId;
      }

      // Taken by cast instead of lookup because it is the root itself, so it cannot fail the null
      // check. A root that is not a ScrollView throws ClassCastException here, after the first
      // three lookups have already run.
      ScrollView rootMedicatinDetails = (ScrollView) rootView;

      id = R.id.rootParent;
      RelativeLayout rootParent = ViewBindings.findChildViewById(rootView, id);
      if (rootParent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      // The constructor receives rootView twice, once as the root and once as
      // rootMedicatinDetails.
      return new TherapyDetailsActivityBinding((ScrollView) rootView, expandable, expandable2,
          rootIngredients, rootMedicatinDetails, rootParent, toolbar, txtLabel);
    }
    // The resource name, such as com.calletia.healthly:id/toolbar, goes into the message so the
    // failure names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
