/*
 * Holds typed references to the profile_multi_selection layout's RelativeLayout root and its four
 * required views: the add-profile ImageButton, a RecyclerView, an androidx Toolbar and the
 * txtNoData TextView. inflate creates the tree and passes it to bind. Only bind builds instances,
 * and only after every lookup succeeds.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

/**
 * Binds profile_multi_selection.
 */
public final class ProfileMultiSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnAddProfile;

  @NonNull
  public final RecyclerView rec;

  /**
   * This is the androidx.appcompat Toolbar, so the layout's toolbar must be that class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtNoData;

  private ProfileMultiSelectionBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnAddProfile, @NonNull RecyclerView rec, @NonNull Toolbar toolbar, @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.btnAddProfile = btnAddProfile;
    this.rec = rec;
    this.toolbar = toolbar;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileMultiSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileMultiSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout attributes are resolved against parent, but attaching waits for addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_multi_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileMultiSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block skips the constructor; id then names the lookup that returned
    // null, for example R.id.toolbar when the button and list exist.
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

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout.
      return new ProfileMultiSelectionBinding((RelativeLayout) rootView, btnAddProfile, rec, toolbar, txtNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
