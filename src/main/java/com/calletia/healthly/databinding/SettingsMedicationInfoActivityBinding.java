/*
 * Binds the settings_medication_info_activity layout, whose root is a LinearLayout, to typed
 * fields. Both inflate methods end in bind. bind checks 14 child ids in order: four
 * RelativeLayouts, the toolbar, five TextViews and four AppCompatImageViews. The first id that is
 * absent makes it throw with that id's resource name. R.id values are single app-wide constants,
 * so toolbar, txtCroatia and v1 to v4 use the same ids as in SettingsMedicationActivityBinding,
 * but here v1 to v4 must be AppCompatImageView.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class SettingsMedicationInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relCroatia;

  @NonNull
  public final RelativeLayout relSlo;

  @NonNull
  public final RelativeLayout relSrb;

  @NonNull
  public final RelativeLayout relUsa;

  /**
   * This is the same object as getRoot(). bind sets it by casting the root, because the child
   * search never matches the root.
   */
  @NonNull
  public final LinearLayout rootAddProfile;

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
   * Typed as AppCompatImageView, as are v2 to v4. A view with this id but another class makes bind
   * throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final AppCompatImageView v1;

  @NonNull
  public final AppCompatImageView v2;

  @NonNull
  public final AppCompatImageView v3;

  @NonNull
  public final AppCompatImageView v4;

  /**
   * Only bind calls this, after every looked-up view has proved non-null.
   */
  private SettingsMedicationInfoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relCroatia, @NonNull RelativeLayout relSlo,
      @NonNull RelativeLayout relSrb, @NonNull RelativeLayout relUsa,
      @NonNull LinearLayout rootAddProfile, @NonNull Toolbar toolbar, @NonNull TextView txtCroatia,
      @NonNull TextView txtExplanation, @NonNull TextView txtSerbia, @NonNull TextView txtSlovenia,
      @NonNull TextView txtUsa, @NonNull AppCompatImageView v1, @NonNull AppCompatImageView v2,
      @NonNull AppCompatImageView v3, @NonNull AppCompatImageView v4) {
    this.rootView = rootView;
    this.relCroatia = relCroatia;
    this.relSlo = relSlo;
    this.relSrb = relSrb;
    this.relUsa = relUsa;
    this.rootAddProfile = rootAddProfile;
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
  public static SettingsMedicationInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The root is returned detached and without
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsMedicationInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies LayoutParams for the root here. Any attaching happens
    // below.
    View root = inflater.inflate(R.layout.settings_medication_info_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike SettingsMedicationActivityBinding.bind, the root cast here comes after the four
   * RelativeLayout lookups. A missing relCroatia is therefore reported before a wrong root type
   * would be.
   */
  @NonNull
  public static SettingsMedicationInfoActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.relCroatia;
      // Lookup order decides which missing view is reported. For example, if relSlo and v2 are
      // both absent, relCroatia succeeds, the break happens at relSlo, and v2 is never searched
      // for.
      RelativeLayout relCroatia = ViewBindings.findChildViewById(rootView, id);
      if (relCroatia == null) {
        break missingId;
      }

      id = R.id.relSlo;
      RelativeLayout relSlo = ViewBindings.findChildViewById(rootView, id);
      if (relSlo == null) {
        break missingId;
      }

      id = R.id.relSrb;
      RelativeLayout relSrb = ViewBindings.findChildViewById(rootView, id);
      if (relSrb == null) {
        break missingId;
      }

      id = R.id.relUsa;
      RelativeLayout relUsa = ViewBindings.findChildViewById(rootView, id);
      if (relUsa == null) {
        break missingId;
      }

      // The root is used directly because the child search skips it. id still holds R.id.relUsa,
      // but no break can occur until id is reassigned.
      LinearLayout rootAddProfile = (LinearLayout) rootView;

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
      // The generic result is cast to AppCompatImageView at this assignment. A null result takes
      // the break; a non-null view of the wrong class throws ClassCastException.
      AppCompatImageView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      AppCompatImageView v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      AppCompatImageView v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      AppCompatImageView v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      // All 14 lookups succeeded by this point. The root is cast again for rootView, giving the
      // same object as rootAddProfile.
      return new SettingsMedicationInfoActivityBinding((LinearLayout) rootView, relCroatia, relSlo,
          relSrb, relUsa, rootAddProfile, toolbar, txtCroatia, txtExplanation, txtSerbia,
          txtSlovenia, txtUsa, v1, v2, v3, v4);
    }
    // Only reached through a break, with id holding the failed lookup's id. The message names it,
    // for example "com.calletia.healthly:id/v4".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
