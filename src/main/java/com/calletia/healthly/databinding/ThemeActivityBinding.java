/*
 * Binds the theme_activity layout: a LinearLayout root holding a toolbar, three text views and
 * three plain views. bind takes rootAddProfile straight from the root by cast, then looks up the
 * other six children by ID in a fixed order. It builds the holder only when all of them are found;
 * otherwise it throws, naming the first missing ID. The root is thus stored twice, as the private
 * rootView returned by getRoot and as the public rootAddProfile.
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

public final class ThemeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootAddProfile;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAuto;

  @NonNull
  public final TextView txtDark;

  @NonNull
  public final TextView txtLight;

  /**
   * v1 to v3 are typed only as View, so the lookup accepts any view class carrying these IDs.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  private ThemeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootAddProfile, @NonNull Toolbar toolbar, @NonNull TextView txtAuto,
      @NonNull TextView txtDark, @NonNull TextView txtLight, @NonNull View v1, @NonNull View v2,
      @NonNull View v3) {
    this.rootView = rootView;
    this.rootAddProfile = rootAddProfile;
    this.toolbar = toolbar;
    this.txtAuto = txtAuto;
    this.txtDark = txtDark;
    this.txtLight = txtLight;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root even when a parent is given; the
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.theme_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // rootAddProfile is the root itself and is set before any lookup, so it can never cause the
      // missing-ID error. The cast fails with ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout rootAddProfile = (LinearLayout) rootView;

      id = R.id.toolbar;
      // The declared type is the androidx.appcompat Toolbar. A platform android.widget.Toolbar
      // with this ID is not a subclass of it, so it would fail the cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtAuto;
      TextView txtAuto = ViewBindings.findChildViewById(rootView, id);
      if (txtAuto == null) {
        break missingId;
      }

      id = R.id.txtDark;
      TextView txtDark = ViewBindings.findChildViewById(rootView, id);
      if (txtDark == null) {
        break missingId;
      }

      id = R.id.txtLight;
      TextView txtLight = ViewBindings.findChildViewById(rootView, id);
      if (txtLight == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      return new ThemeActivityBinding((LinearLayout) rootView, rootAddProfile, toolbar, txtAuto,
          txtDark, txtLight, v1, v2, v3);
    }
    // id holds the last ID tried, which is the first one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
