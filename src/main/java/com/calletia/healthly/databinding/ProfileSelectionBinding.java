/*
 * Holds typed references to the profile_selection layout: a LinearLayout root with a required
 * add-profile ImageButton, a RecyclerView stored as recyclerViewProfileSelection, and a title
 * TextView. inflate makes the tree and passes it to bind, which returns a binding only when all
 * three views are found.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

/**
 * Binds profile_selection.
 */
public final class ProfileSelectionBinding implements ViewBinding {
  /**
   * Unlike the RelativeLayout roots of profile_select and profile_multi_selection, this root is a
   * LinearLayout, which getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnAddProfile;

  @NonNull
  public final RecyclerView recyclerViewProfileSelection;

  @NonNull
  public final TextView txtTitle;

  private ProfileSelectionBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnAddProfile, @NonNull RecyclerView recyclerViewProfileSelection, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnAddProfile = btnAddProfile;
    this.recyclerViewProfileSelection = recyclerViewProfileSelection;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching resolves the root's layout parameters; addView then
    // attaches the root, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAddProfile;
      ImageButton btnAddProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnAddProfile == null) {
        break missingId;
      }

      // The list's id differs from the rec id used by the other profile layouts, so this lookup
      // uses R.id.recyclerViewProfileSelection.
      id = R.id.recyclerViewProfileSelection;
      RecyclerView recyclerViewProfileSelection = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProfileSelection == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast needs the bound view to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new ProfileSelectionBinding((LinearLayout) rootView, btnAddProfile, recyclerViewProfileSelection, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
