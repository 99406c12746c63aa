/*
 * Binds the details_item layout: a LinearLayout root containing a minus image, a quantity text and
 * a header text. bind resolves btnMinus, quatnity and txtHeader by id in that order and uses the
 * root itself for rootIndicator. It throws on the first view not found, so every field of a built
 * instance is set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class DetailsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnMinus;

  @NonNull
  public final TextView quatnity;

  /**
   * Holds the same view as getRoot(), since bind fills it from the root.
   */
  @NonNull
  public final LinearLayout rootIndicator;

  @NonNull
  public final TextView txtHeader;

  private DetailsItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView btnMinus,
      @NonNull TextView quatnity, @NonNull LinearLayout rootIndicator,
      @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.btnMinus = btnMinus;
    this.quatnity = quatnity;
    this.rootIndicator = rootIndicator;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnMinus;
      AppCompatImageView btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.quatnity;
      TextView quatnity = ViewBindings.findChildViewById(rootView, id);
      if (quatnity == null) {
        break missingId;
      }

      // A cast of the root rather than a lookup; a non-LinearLayout root throws ClassCastException
      // here, after btnMinus and quatnity were found.
      LinearLayout rootIndicator = (LinearLayout) rootView;

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      return new DetailsItemBinding((LinearLayout) rootView, btnMinus, quatnity, rootIndicator,
          txtHeader);
    }
    // id still holds the lookup that failed, for example R.id.txtHeader when only the header text
    // is absent, so its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
