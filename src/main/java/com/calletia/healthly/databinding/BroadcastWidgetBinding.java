/*
 * Wraps the broadcast_widget layout, a LinearLayout root holding a button, two images, a
 * RelativeLayout and four text views, and exposes each as a final field. Either inflate overload
 * builds the view tree and passes its root to bind. bind can also wrap a tree that was inflated
 * elsewhere. It resolves the eight ids in a fixed order and stops at the first one that is absent,
 * so a binding exists only when all eight are present.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class BroadcastWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddMeasure;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final RelativeLayout rootIndicator;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtProfileName;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtValue;

  /**
   * Private: the only caller is bind, which passes only non-null views it has just found.
   */
  private BroadcastWidgetBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddMeasure,
      @NonNull ImageView imgIcon, @NonNull ImageView imgProfile,
      @NonNull RelativeLayout rootIndicator, @NonNull TextView txtDate,
      @NonNull TextView txtProfileName, @NonNull TextView txtTitle, @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.btnAddMeasure = btnAddMeasure;
    this.imgIcon = imgIcon;
    this.imgProfile = imgProfile;
    this.rootIndicator = rootIndicator;
    this.txtDate = txtDate;
    this.txtProfileName = txtProfileName;
    this.txtTitle = txtTitle;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BroadcastWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BroadcastWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned View the layout root itself, which bind
    // then casts. With true and a non-null parent, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.broadcast_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BroadcastWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this block with id still holding that view's id, so the
    // code after it reports the first missing view in lookup order. For example, if imgIcon is
    // absent, id equals R.id.imgIcon, and the btnAddMeasure found just before is discarded.
    missingId: {
      id = R.id.btnAddMeasure;
      Button btnAddMeasure = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMeasure == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.rootIndicator;
      RelativeLayout rootIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rootIndicator == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtProfileName;
      TextView txtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtValue;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      return new BroadcastWidgetBinding((LinearLayout) rootView, btnAddMeasure, imgIcon, imgProfile,
          rootIndicator, txtDate, txtProfileName, txtTitle, txtValue);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
