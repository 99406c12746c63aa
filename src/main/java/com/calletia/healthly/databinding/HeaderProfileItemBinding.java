/*
 * Wraps the header_profile_item layout: a RelativeLayout root holding a circular profile image
 * from the CircleImageView library and a header TextView. inflate creates the tree and passes it
 * to bind. bind checks imgProfile and then txtHeader, throwing and naming the first missing one,
 * so a constructed binding has no null fields. rootIndicator and getRoot both give the root
 * itself.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HeaderProfileItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgProfile;

  /**
   * Filled from the root view, not found by ID, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootIndicator;

  @NonNull
  public final TextView txtHeader;

  private HeaderProfileItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgProfile, @NonNull RelativeLayout rootIndicator,
      @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.rootIndicator = rootIndicator;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. When attachToParent is true,
    // the root is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.header_profile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderProfileItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a missing imgProfile leaves id at R.id.imgProfile and
    // txtHeader is never looked up.
    missingId: {
      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
      RelativeLayout rootIndicator = (RelativeLayout) rootView;

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      return new HeaderProfileItemBinding((RelativeLayout) rootView, imgProfile, rootIndicator,
          txtHeader);
    }
    // getResourceName gives the "package:id/name" text for the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
