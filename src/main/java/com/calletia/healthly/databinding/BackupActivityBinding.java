/*
 * Binds the backup_activity layout, exposing its toolbar, two progress bars, the last-backup text
 * and its row layouts as typed fields. Inflation builds the tree and passes the root to bind. bind
 * walks the required ids in a fixed order and casts the root for the rootAddProfile field. It
 * either returns a fully filled binding or throws, naming the first id it could not find.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class BackupActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgForward4;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final ProgressBar pb2;

  @NonNull
  public final LinearLayout relRemoveData;

  @NonNull
  public final LinearLayout relSync;

  /**
   * Same object as the private root view, so this field and getRoot return one LinearLayout.
   */
  @NonNull
  public final LinearLayout rootAddProfile;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtLastBackup;

  private BackupActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgForward4, @NonNull ProgressBar pb,
      @NonNull ProgressBar pb2, @NonNull LinearLayout relRemoveData,
      @NonNull LinearLayout relSync, @NonNull LinearLayout rootAddProfile,
      @NonNull Toolbar toolbar, @NonNull TextView txtLastBackup) {
    this.rootView = rootView;
    this.imgForward4 = imgForward4;
    this.pb = pb;
    this.pb2 = pb2;
    this.relRemoveData = relRemoveData;
    this.relSync = relSync;
    this.rootAddProfile = rootAddProfile;
    this.toolbar = toolbar;
    this.txtLastBackup = txtLastBackup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackupActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout parameters here; adding to it happens next and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.backup_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackupActivityBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, while success
    // returns from inside it. Code after the block therefore runs only when a view is absent.
    missingId: {
      id = R.id.imgForward4;
      AppCompatImageView imgForward4 = ViewBindings.findChildViewById(rootView, id);
      if (imgForward4 == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.pb2;
      ProgressBar pb2 = ViewBindings.findChildViewById(rootView, id);
      if (pb2 == null) {
        break missingId;
      }

      id = R.id.relRemoveData;
      LinearLayout relRemoveData = ViewBindings.findChildViewById(rootView, id);
      if (relRemoveData == null) {
        break missingId;
      }

      id = R.id.relSync;
      LinearLayout relSync = ViewBindings.findChildViewById(rootView, id);
      if (relSync == null) {
        break missingId;
      }

      // The root is not looked up but cast, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      LinearLayout rootAddProfile = (LinearLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtLastBackup;
      TextView txtLastBackup = ViewBindings.findChildViewById(rootView, id);
      if (txtLastBackup == null) {
        break missingId;
      }

      return new BackupActivityBinding((LinearLayout) rootView, imgForward4, pb, pb2,
          relRemoveData, relSync, rootAddProfile, toolbar, txtLastBackup);
    }
    // getResourceName turns the last assigned id into its resource name. For example, it names the
    // toolbar id if all lookups before the toolbar succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
