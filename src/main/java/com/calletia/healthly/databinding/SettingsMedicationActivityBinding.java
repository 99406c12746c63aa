/*
 * Binds the settings_medication_activity layout, whose root is a LinearLayout, to typed fields.
 * inflate builds the tree and passes its root to bind. bind first casts the root and then looks up
 * eleven children in a fixed order; the first one that is absent makes it throw with that id's
 * resource name. v1 to v4 are typed as plain View, so views of any class with those ids satisfy
 * the lookups.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class SettingsMedicationActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as getRoot(). It comes from casting the root, because the child search
   * never matches the root itself.
   */
  @NonNull
  public final LinearLayout rootAddProfile;

  @NonNull
  public final SwitchCompat swAll;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCroatia;

  @NonNull
  public final TextView txtExplanation;

  @NonNull
  public final TextView txtSerbia;

  @NonNull
  public final TextView txtSlovenia;

  @NonNull
  public final TextView txtUsa;

  /**
   * Declared as plain View, like v2 to v4. The lookup accepts any view class, and callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  /**
   * Only bind calls this, after every looked-up view has proved non-null.
   */
  private SettingsMedicationActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootAddProfile, @NonNull SwitchCompat swAll, @NonNull Toolbar toolbar,
      @NonNull TextView txtCroatia, @NonNull TextView txtExplanation, @NonNull TextView txtSerbia,
      @NonNull TextView txtSlovenia, @NonNull TextView txtUsa, @NonNull View v1, @NonNull View v2,
      @NonNull View v3, @NonNull View v4) {
    this.rootView = rootView;
    this.rootAddProfile = rootAddProfile;
    this.swAll = swAll;
    this.toolbar = toolbar;
    this.txtCroatia = txtCroatia;
    this.txtExplanation = txtExplanation;
    this.txtSerbia = txtSerbia;
    this.txtSlovenia = txtSlovenia;
    this.txtUsa = txtUsa;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsMedicationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsMedicationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's LayoutParams here. Attaching is handled
    // explicitly below.
    View root = inflater.inflate(R.layout.settings_medication_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast happens before any lookup. A root that is not a LinearLayout therefore fails
   * with ClassCastException even when every child is present.
   */
  @NonNull
  public static SettingsMedicationActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // This cast comes before id is first assigned. Java accepts that because every break to the
      // error path follows an assignment to id, and a failing cast throws instead of breaking.
      LinearLayout rootAddProfile = (LinearLayout) rootView;

      id = R.id.swAll;
      SwitchCompat swAll = ViewBindings.findChildViewById(rootView, id);
      if (swAll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtCroatia;
      TextView txtCroatia = ViewBindings.findChildViewById(rootView, id);
      if (txtCroatia == null) {
        break missingId;
      }

      id = R.id.txtExplanation;
      TextView txtExplanation = ViewBindings.findChildViewById(rootView, id);
      if (txtExplanation == null) {
        break missingId;
      }

      id = R.id.txtSerbia;
      TextView txtSerbia = ViewBindings.findChildViewById(rootView, id);
      if (txtSerbia == null) {
        break missingId;
      }

      id = R.id.txtSlovenia;
      TextView txtSlovenia = ViewBindings.findChildViewById(rootView, id);
      if (txtSlovenia == null) {
        break missingId;
      }

      id = R.id.txtUsa;
      TextView txtUsa = ViewBindings.findChildViewById(rootView, id);
      if (txtUsa == null) {
        break missingId;
      }

      id = R.id.v1;
      // Any view class matches here, since the target type is View. Only a missing id can stop
      // this step.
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

      // All eleven lookups succeeded by this point. The root is cast again for rootView, giving
      // the same object as rootAddProfile.
      return new SettingsMedicationActivityBinding((LinearLayout) rootView, rootAddProfile, swAll,
          toolbar, txtCroatia, txtExplanation, txtSerbia, txtSlovenia, txtUsa, v1, v2, v3, v4);
    }
    // Reached only by a break, with id set by the failed lookup. The message carries its resource
    // name, for example "com.calletia.healthly:id/txtUsa".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
