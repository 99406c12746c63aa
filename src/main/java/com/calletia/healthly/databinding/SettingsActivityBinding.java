/*
 * Turns the settings_activity layout into a set of typed, non-null view references. Both inflate
 * methods build the view tree and pass its root to bind. bind looks up each required child by id
 * in a fixed order and stops at the first one that is absent, throwing an error that carries that
 * id's resource name. Only when every lookup succeeds does bind call the private constructor, so a
 * returned object never holds a missing view. Callers use getRoot as the content view and the
 * public fields to reach individual children.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

/**
 * Instances never change after construction, and the only way to get one is through bind, either
 * directly or through inflate.
 */
public final class SettingsActivityBinding implements ViewBinding {
  /**
   * This is the same object as rootAddProfile. It is kept private and handed out through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final TextView btnRate;

  @NonNull
  public final TextView btnRecommend;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final RelativeLayout relBackup;

  @NonNull
  public final RelativeLayout relLanguage;

  @NonNull
  public final RelativeLayout relMedcationsDatabase;

  @NonNull
  public final RelativeLayout relTheme;

  @NonNull
  public final RelativeLayout relUnitSystem;

  /**
   * This field is not looked up by id. bind sets it to the root itself, so it is the very object
   * getRoot returns rather than a child.
   */
  @NonNull
  public final RelativeLayout rootAddProfile;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtBackup;

  @NonNull
  public final TextView txtBackupLabel;

  @NonNull
  public final TextView txtCityLabel;

  @NonNull
  public final TextView txtLanguage;

  @NonNull
  public final TextView txtLanguageLabel;

  @NonNull
  public final TextView txtMedicationDatabase;

  @NonNull
  public final TextView txtTheme;

  @NonNull
  public final TextView txtThemeLabel;

  @NonNull
  public final TextView txtUnitSystem;

  @NonNull
  public final TextView txtUnitSystemLabel;

  /**
   * Stores the references without checking them. bind is the only caller, and it has already
   * null-checked the 21 looked-up views; the remaining two arguments are the same cast root.
   */
  private SettingsActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button btn1,
      @NonNull Button btn2, @NonNull TextView btnRate, @NonNull TextView btnRecommend,
      @NonNull LinearLayout llDetails, @NonNull RelativeLayout relBackup,
      @NonNull RelativeLayout relLanguage, @NonNull RelativeLayout relMedcationsDatabase,
      @NonNull RelativeLayout relTheme, @NonNull RelativeLayout relUnitSystem,
      @NonNull RelativeLayout rootAddProfile, @NonNull Toolbar toolbar, @NonNull TextView txtBackup,
      @NonNull TextView txtBackupLabel, @NonNull TextView txtCityLabel,
      @NonNull TextView txtLanguage, @NonNull TextView txtLanguageLabel,
      @NonNull TextView txtMedicationDatabase, @NonNull TextView txtTheme,
      @NonNull TextView txtThemeLabel, @NonNull TextView txtUnitSystem,
      @NonNull TextView txtUnitSystemLabel) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btnRate = btnRate;
    this.btnRecommend = btnRecommend;
    this.llDetails = llDetails;
    this.relBackup = relBackup;
    this.relLanguage = relLanguage;
    this.relMedcationsDatabase = relMedcationsDatabase;
    this.relTheme = relTheme;
    this.relUnitSystem = relUnitSystem;
    this.rootAddProfile = rootAddProfile;
    this.toolbar = toolbar;
    this.txtBackup = txtBackup;
    this.txtBackupLabel = txtBackupLabel;
    this.txtCityLabel = txtCityLabel;
    this.txtLanguage = txtLanguage;
    this.txtLanguageLabel = txtLanguageLabel;
    this.txtMedicationDatabase = txtMedicationDatabase;
    this.txtTheme = txtTheme;
    this.txtThemeLabel = txtThemeLabel;
    this.txtUnitSystem = txtUnitSystem;
    this.txtUnitSystemLabel = txtUnitSystemLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root's layout attributes then have no parent to produce
    // LayoutParams from, and the tree is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams for the root. attachToRoot is
    // false, so any attaching is done explicitly below.
    View root = inflater.inflate(R.layout.settings_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any add. Its lookups search only the root's own subtree, so attaching does
    // not change what they find.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout containing every required id. A root of
   * another type fails with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public static SettingsActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn1;
      // findChildViewById searches the descendants of rootView but not rootView itself. Its
      // generic result is cast to the declared type, so a view with the right id but the wrong
      // class throws ClassCastException at this assignment.
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btnRate;
      TextView btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.btnRecommend;
      TextView btnRecommend = ViewBindings.findChildViewById(rootView, id);
      if (btnRecommend == null) {
        break missingId;
      }

      id = R.id.llDetails;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.relBackup;
      RelativeLayout relBackup = ViewBindings.findChildViewById(rootView, id);
      if (relBackup == null) {
        break missingId;
      }

      id = R.id.relLanguage;
      RelativeLayout relLanguage = ViewBindings.findChildViewById(rootView, id);
      if (relLanguage == null) {
        break missingId;
      }

      id = R.id.relMedcationsDatabase;
      RelativeLayout relMedcationsDatabase = ViewBindings.findChildViewById(rootView, id);
      if (relMedcationsDatabase == null) {
        break missingId;
      }

      id = R.id.relTheme;
      RelativeLayout relTheme = ViewBindings.findChildViewById(rootView, id);
      if (relTheme == null) {
        break missingId;
      }

      id = R.id.relUnitSystem;
      RelativeLayout relUnitSystem = ViewBindings.findChildViewById(rootView, id);
      if (relUnitSystem == null) {
        break missingId;
      }

      // The child search skips the root, so this field is the root cast directly. id still holds
      // R.id.relUnitSystem here, which does not matter because no break can occur before id is
      // reassigned.
      RelativeLayout rootAddProfile = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtBackup;
      TextView txtBackup = ViewBindings.findChildViewById(rootView, id);
      if (txtBackup == null) {
        break missingId;
      }

      id = R.id.txtBackupLabel;
      TextView txtBackupLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtBackupLabel == null) {
        break missingId;
      }

      // Only the first absent view is reported. For example, if txtCityLabel and txtTheme are both
      // absent, the 13 lookups before txtCityLabel succeed, the break happens here, and txtTheme
      // is never searched for.
      id = R.id.txtCityLabel;
      TextView txtCityLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtCityLabel == null) {
        break missingId;
      }

      id = R.id.txtLanguage;
      TextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguage == null) {
        break missingId;
      }

      id = R.id.txtLanguageLabel;
      TextView txtLanguageLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguageLabel == null) {
        break missingId;
      }

      id = R.id.txtMedicationDatabase;
      TextView txtMedicationDatabase = ViewBindings.findChildViewById(rootView, id);
      if (txtMedicationDatabase == null) {
        break missingId;
      }

      id = R.id.txtTheme;
      TextView txtTheme = ViewBindings.findChildViewById(rootView, id);
      if (txtTheme == null) {
        break missingId;
      }

      id = R.id.txtThemeLabel;
      TextView txtThemeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtThemeLabel == null) {
        break missingId;
      }

      id = R.id.txtUnitSystem;
      TextView txtUnitSystem = ViewBindings.findChildViewById(rootView, id);
      if (txtUnitSystem == null) {
        break missingId;
      }

      id = R.id.txtUnitSystemLabel;
      TextView txtUnitSystemLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtUnitSystemLabel == null) {
        break missingId;
      }

      // Reached only after all 21 lookups returned non-null, so every constructor argument meets
      // its @NonNull contract.
      return new SettingsActivityBinding((RelativeLayout) rootView, btn1, btn2, btnRate,
          btnRecommend, llDetails, relBackup, relLanguage, relMedcationsDatabase, relTheme,
          relUnitSystem, rootAddProfile, toolbar, txtBackup, txtBackupLabel, txtCityLabel,
          txtLanguage, txtLanguageLabel, txtMedicationDatabase, txtTheme, txtThemeLabel,
          txtUnitSystem, txtUnitSystemLabel);
    }
    // Reached only through a break. The numeric id becomes its resource name, for example
    // "com.calletia.healthly:id/txtTheme".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException, so a caller handling it must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
