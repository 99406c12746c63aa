/*
 * Holds typed references to the views of the qmr_item layout. Both inflate methods build the tree
 * from R.layout.qmr_item and pass its root to bind, the only caller of the private constructor.
 * bind finds eight required children by id in a fixed order and throws at the first one that is
 * absent, naming its resource. The root is exposed a second time as rootTherapy, so rootTherapy
 * and getRoot() return the same RelativeLayout.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class QmrItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final CircleImageView imgProfile;

  /**
   * Same object as rootView. bind takes it from the root rather than finding it among the
   * children.
   */
  @NonNull
  public final RelativeLayout rootTherapy;

  @NonNull
  public final TextView txtAmount;

  /**
   * Found and stored as an AppCompatImageView, so TextView methods are not available on it.
   */
  @NonNull
  public final AppCompatImageView txtDosage;

  @NonNull
  public final TextView txtLastUsage;

  @NonNull
  public final AppCompatTextView txtMedicationLabel;

  @NonNull
  public final TextView txtProfileName;

  @NonNull
  public final TextView txtTherapyDate;

  private QmrItemBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView imgIcon,
      @NonNull CircleImageView imgProfile, @NonNull RelativeLayout rootTherapy,
      @NonNull TextView txtAmount, @NonNull AppCompatImageView txtDosage,
      @NonNull TextView txtLastUsage, @NonNull AppCompatTextView txtMedicationLabel,
      @NonNull TextView txtProfileName, @NonNull TextView txtTherapyDate) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgProfile = imgProfile;
    this.rootTherapy = rootTherapy;
    this.txtAmount = txtAmount;
    this.txtDosage = txtDosage;
    this.txtLastUsage = txtLastUsage;
    this.txtMedicationLabel = txtMedicationLabel;
    this.txtProfileName = txtProfileName;
    this.txtTherapyDate = txtTherapyDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QmrItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QmrItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params while attachToRoot stays false.
    // The root, not parent, is therefore returned and bound.
    View root = inflater.inflate(R.layout.qmr_item, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, since it is cast twice without a check. Eight children are
   * searched for by id; the root itself is never looked up.
   */
  @NonNull
  public static QmrItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    missingId: {
      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      // The root is taken directly, because findChildViewById searches only below the view it is
      // given. This cast runs after the first two lookups, so if those pass, a non-RelativeLayout
      // root fails here with ClassCastException even when a later child is also missing.
      RelativeLayout rootTherapy = (RelativeLayout) rootView;

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtDosage;
      AppCompatImageView txtDosage = ViewBindings.findChildViewById(rootView, id);
      if (txtDosage == null) {
        break missingId;
      }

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

      id = R.id.txtProfileName;
      TextView txtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName == null) {
        break missingId;
      }

      id = R.id.txtTherapyDate;
      TextView txtTherapyDate = ViewBindings.findChildViewById(rootView, id);
      if (txtTherapyDate == null) {
        break missingId;
      }

      return new QmrItemBinding((RelativeLayout) rootView, imgIcon, imgProfile, rootTherapy,
          txtAmount, txtDosage, txtLastUsage, txtMedicationLabel, txtProfileName, txtTherapyDate);
    }
    // Control arrives here only through a break, since a full pass returns inside the block. The
    // exception message carries the full resource name of the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
