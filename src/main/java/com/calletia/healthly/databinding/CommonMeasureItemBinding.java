/*
 * Holds the views of one common_measure_item: an icon, three text views, and the RelativeLayout
 * root. inflate creates the view tree and hands it to bind, which looks up each child by id in
 * field order and returns a complete instance or throws naming the first missing id. The root
 * appears twice, as getRoot and as rootIndicator, which is the same object.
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

public final class CommonMeasureItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  /**
   * This refers to the root view, not a separate child, so styling it changes the whole item.
   */
  @NonNull
  public final RelativeLayout rootIndicator;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtValue;

  private CommonMeasureItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull RelativeLayout rootIndicator,
      @NonNull TextView txtDate, @NonNull TextView txtTitle, @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.rootIndicator = rootIndicator;
    this.txtDate = txtDate;
    this.txtTitle = txtTitle;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonMeasureItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonMeasureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; the explicit addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.common_measure_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonMeasureItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id is set before each lookup, so on a break it names the view that was missing, always
    // the earliest in order.
    missingId: {
      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // The descendant search cannot return the root itself, so the root is cast here instead, and
      // that cast throws if it is not a RelativeLayout.
      RelativeLayout rootIndicator = (RelativeLayout) rootView;

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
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

      return new CommonMeasureItemBinding((RelativeLayout) rootView, imgIcon, rootIndicator,
          txtDate, txtTitle, txtValue);
    }
    // The fall-through runs only after a break, turning the stored id into its resource name for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
