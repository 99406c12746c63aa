/*
 * Holds typed references to the profile_select layout: a RelativeLayout root with a required
 * add-profile ImageButton, RecyclerView and Toolbar. Its fields equal
 * ProfileMultiSelectionBinding's without txtNoData. inflate makes the tree and passes it to bind,
 * which throws a NullPointerException naming the first required view it cannot find.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

/**
 * Binds profile_select.
 */
public final class ProfileSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnAddProfile;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final Toolbar toolbar;

  private ProfileSelectBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnAddProfile, @NonNull RecyclerView rec, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnAddProfile = btnAddProfile;
    this.rec = rec;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching happens through addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null leaves the block with id set to that view's
    // id; for example, if the button is absent, id is R.id.btnAddProfile and the other views are
    // never searched.
    missingId: {
      id = R.id.btnAddProfile;
      ImageButton btnAddProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnAddProfile == null) {
        break missingId;
      }

      id = R.id.rec;
      RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs the bound view to be a RelativeLayout.
      return new ProfileSelectBinding((RelativeLayout) rootView, btnAddProfile, rec, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
