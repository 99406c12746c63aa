/*
 * Binds the item_selection_indicator layout: a RelativeLayout root with a checked image, an icon
 * and a title. bind looks up the three children in order and reuses the root itself as
 * rootIndicator; the first missing child makes it throw. Both inflate overloads go through bind,
 * so a returned binding always has every view.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class ItemSelectionIndicatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView checked;

  @NonNull
  public final AppCompatImageView imgIcon;

  /**
   * The root view itself, so getRoot() and this field give the same object.
   */
  @NonNull
  public final RelativeLayout rootIndicator;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private; bind is the only caller.
   */
  private ItemSelectionIndicatorBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView checked, @NonNull AppCompatImageView imgIcon,
      @NonNull RelativeLayout rootIndicator, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.checked = checked;
    this.imgIcon = imgIcon;
    this.rootIndicator = rootIndicator;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectionIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectionIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout params; attaching is the separate
    // step below.
    View root = inflater.inflate(R.layout.item_selection_indicator, parent, false);
    // parent must be non-null when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectionIndicatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.checked;
      AppCompatImageView checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // Taken from the root, not found by id; a root that is not a RelativeLayout throws
      // ClassCastException here, after the first two lookups have passed.
      RelativeLayout rootIndicator = (RelativeLayout) rootView;

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemSelectionIndicatorBinding((RelativeLayout) rootView, checked, imgIcon,
          rootIndicator, txtTitle);
    }
    // Example: if checked and imgIcon are found but txtTitle is not, id holds R.id.txtTitle when
    // the block is left, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
