/*
 * Binds the profile_filter layout, whose root is a RelativeLayout, and exposes an add-profile
 * button, a RecyclerView, a toolbar and a text view as typed fields. Both inflate overloads funnel
 * into bind, which is the only caller of the private constructor. bind checks the four children in
 * order, starting with btnAddProfile, and throws at the first absent one, naming its id, so a
 * built instance has every field non-null.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class ProfileFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddProfile;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txttt;

  /**
   * The argument order must match the single call in bind, since the lookups there produce the
   * views in the same order.
   */
  private ProfileFilterBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAddProfile,
      @NonNull RecyclerView rec, @NonNull Toolbar toolbar, @NonNull TextView txttt) {
    this.rootView = rootView;
    this.btnAddProfile = btnAddProfile;
    this.rec = rec;
    this.toolbar = toolbar;
    this.txttt = txttt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes the root's layout params; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.profile_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was
      // absent; if btnAddProfile and rec are present but toolbar is not, the message names
      // toolbar.
      id = R.id.btnAddProfile;
      Button btnAddProfile = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.txttt;
      TextView txttt = ViewBindings.findChildViewById(rootView, id);
      if (txttt == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout; another root class throws
      // ClassCastException here.
      return new ProfileFilterBinding((RelativeLayout) rootView, btnAddProfile, rec, toolbar,
          txttt);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
