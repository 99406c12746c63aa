/*
 * Binds the copy_to layout: inflate builds the tree and hands it to bind, which finds imgCancel
 * and rec under the root and uses the root itself as rootAddProfile. A missing child stops bind
 * with a NullPointerException naming the first absent ID, checked in the order imgCancel then rec.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class CopyToBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton imgCancel;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final LinearLayout rootAddProfile;

  private CopyToBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageButton imgCancel,
      @NonNull RecyclerView rec, @NonNull LinearLayout rootAddProfile) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.rec = rec;
    this.rootAddProfile = rootAddProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CopyToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CopyToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // As in CopiedTherapyBinding, attach is always false so root stays the inflated layout; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.copy_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CopyToBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imgCancel;
      AppCompatImageButton imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.rec;
      RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      // No lookup here: rootAddProfile is the root view itself, so it and rootView refer to the
      // same object, and a root that is not a LinearLayout throws ClassCastException.
      LinearLayout rootAddProfile = (LinearLayout) rootView;

      return new CopyToBinding((LinearLayout) rootView, imgCancel, rec, rootAddProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
