/*
 * Binds the language layout to typed fields for a toolbar, six text views, two AppCompat image
 * views and five plain views under a LinearLayout root. Inflation in either overload ends in bind,
 * and bind is also the entry point for a root inflated elsewhere. bind resolves children one at a
 * time, in a fixed order, and gives up at the first missing one. The constructor only stores what
 * bind found, so no field of a returned binding is null.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class LanguageBinding implements ViewBinding {
  /**
   * Private root view; getRoot returns it typed as LinearLayout rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, taken by a cast in bind rather than by ID lookup.
   */
  @NonNull
  public final LinearLayout rootAddProfile;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtEn;

  @NonNull
  public final TextView txtEs;

  @NonNull
  public final TextView txtHr;

  @NonNull
  public final TextView txtRs;

  @NonNull
  public final TextView txtSl;

  @NonNull
  public final TextView txtSys;

  @NonNull
  public final AppCompatImageView v0;

  @NonNull
  public final AppCompatImageView v00;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @NonNull
  public final View v5;

  private LanguageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootAddProfile,
      @NonNull Toolbar toolbar, @NonNull TextView txtEn, @NonNull TextView txtEs,
      @NonNull TextView txtHr, @NonNull TextView txtRs, @NonNull TextView txtSl,
      @NonNull TextView txtSys, @NonNull AppCompatImageView v0, @NonNull AppCompatImageView v00,
      @NonNull View v1, @NonNull View v2, @NonNull View v3, @NonNull View v4, @NonNull View v5) {
    this.rootView = rootView;
    this.rootAddProfile = rootAddProfile;
    this.toolbar = toolbar;
    this.txtEn = txtEn;
    this.txtEs = txtEs;
    this.txtHr = txtHr;
    this.txtRs = txtRs;
    this.txtSl = txtSl;
    this.txtSys = txtSys;
    this.v0 = v0;
    this.v00 = v00;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes get no container to produce layout
    // params from, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the new root, not parent. The separate
    // addView runs only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block with id naming it. The return inside is reached
    // only when all fourteen lookups succeed.
    missingId: {
      // Casting up front makes a non-LinearLayout root fail with ClassCastException before any
      // lookup. The root cannot be found through findChildViewById, which searches only beneath
      // it.
      LinearLayout rootAddProfile = (LinearLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The order of these lookups decides which ID is reported. With txtEn and txtHr both absent,
      // only txtEn appears in the message.
      id = R.id.txtEn;
      TextView txtEn = ViewBindings.findChildViewById(rootView, id);
      if (txtEn == null) {
        break missingId;
      }

      id = R.id.txtEs;
      TextView txtEs = ViewBindings.findChildViewById(rootView, id);
      if (txtEs == null) {
        break missingId;
      }

      id = R.id.txtHr;
      TextView txtHr = ViewBindings.findChildViewById(rootView, id);
      if (txtHr == null) {
        break missingId;
      }

      id = R.id.txtRs;
      TextView txtRs = ViewBindings.findChildViewById(rootView, id);
      if (txtRs == null) {
        break missingId;
      }

      id = R.id.txtSl;
      TextView txtSl = ViewBindings.findChildViewById(rootView, id);
      if (txtSl == null) {
        break missingId;
      }

      id = R.id.txtSys;
      TextView txtSys = ViewBindings.findChildViewById(rootView, id);
      if (txtSys == null) {
        break missingId;
      }

      id = R.id.v0;
      AppCompatImageView v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }

      id = R.id.v00;
      AppCompatImageView v00 = ViewBindings.findChildViewById(rootView, id);
      if (v00 == null) {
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

      id = R.id.v4;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      View v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      return new LanguageBinding((LinearLayout) rootView, rootAddProfile, toolbar, txtEn, txtEs,
          txtHr, txtRs, txtSl, txtSys, v0, v00, v1, v2, v3, v4, v5);
    }
    // The ID left in id is turned into its resource name, in package:id/name form, so the
    // exception shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
