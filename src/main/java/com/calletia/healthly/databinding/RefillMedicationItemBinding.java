/*
 * Gives typed access to the views of the refill_medication_item layout. inflate builds the tree
 * and defers to bind. bind looks up four children by id, throws on the first one absent, and
 * reuses the root itself as rootIndicator. The private constructor only stores what bind found.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class RefillMedicationItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  /**
   * Refers to the same object that getRoot returns, not to a separate child.
   */
  @NonNull
  public final RelativeLayout rootIndicator;

  @NonNull
  public final TextView txtLastUsage;

  @NonNull
  public final AppCompatTextView txtMedicationLabel;

  @NonNull
  public final TextView txtQuantity;

  private RefillMedicationItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull RelativeLayout rootIndicator,
      @NonNull TextView txtLastUsage, @NonNull AppCompatTextView txtMedicationLabel,
      @NonNull TextView txtQuantity) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.rootIndicator = rootIndicator;
    this.txtLastUsage = txtLastUsage;
    this.txtMedicationLabel = txtMedicationLabel;
    this.txtQuantity = txtQuantity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefillMedicationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefillMedicationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that inflate returns the new root rather than parent. Attaching
    // happens below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.refill_medication_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefillMedicationItemBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // id is set before each lookup, so on a break it names the first missing view in the order
    // imgIcon, txtLastUsage, txtMedicationLabel, txtQuantity.
    missingId: {
      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below rootView, never rootView itself, so the
      // root is taken directly by a cast. This cast and the one in the return throw
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rootIndicator = (RelativeLayout) rootView;

      id = R.id.txtLastUsage;
      TextView txtLastUsage = ViewBindings.findChildViewById(rootView, id);
      if (txtLastUsage == null) {
        break missingId;
      }

      id = R.id.txtMedicationLabel;
      AppCompatTextView txtMedicationLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtMedicationLabel == null) {
        break missingId;
      }

      id = R.id.txtQuantity;
      TextView txtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      return new RefillMedicationItemBinding((RelativeLayout) rootView, imgIcon, rootIndicator,
          txtLastUsage, txtMedicationLabel, txtQuantity);
    }
    // For example, if only txtQuantity is absent, the message ends with "id/txtQuantity".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
