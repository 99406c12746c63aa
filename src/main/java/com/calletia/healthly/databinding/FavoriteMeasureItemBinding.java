/*
 * Wraps one favourite-measure list item so callers get typed references to its image, container
 * and three text views. The inflate overloads create the layout and pass its root to bind, or
 * callers hand bind an already inflated root. bind resolves children in a fixed order and throws
 * on the first missing one, so every field of a built instance is non-null. The root must be a
 * RelativeLayout, and rootIndicator is that root again, not a separate view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class FavoriteMeasureItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot, with the return type narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final LinearLayout llR;

  /**
   * Holds the root itself, so it and getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout rootIndicator;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtValue;

  private FavoriteMeasureItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull LinearLayout llR,
      @NonNull RelativeLayout rootIndicator, @NonNull TextView txtDate, @NonNull TextView txtTitle,
      @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.llR = llR;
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
  public static FavoriteMeasureItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteMeasureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.favorite_measure_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteMeasureItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first view not found.
    missingId: {
      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.llR;
      LinearLayout llR = ViewBindings.findChildViewById(rootView, id);
      if (llR == null) {
        break missingId;
      }

      // Taken from the root by cast, because findChildViewById does not match the root itself. A
      // non-RelativeLayout root throws ClassCastException here.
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

      return new FavoriteMeasureItemBinding((RelativeLayout) rootView, imgIcon, llR, rootIndicator,
          txtDate, txtTitle, txtValue);
    }
    // For example, if txtDate is absent, imgIcon and llR are found, the cast succeeds, and id
    // holds R.id.txtDate. The message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
