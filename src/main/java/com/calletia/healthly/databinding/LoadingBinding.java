/*
 * Gives typed access to the loading layout: a LinearLayout root with an image button, an ImageView
 * and a title text view. inflate builds the tree and delegates to bind, which looks up btnApply,
 * loading and txtTitle in order. The binding is created only when all three exist; otherwise bind
 * throws a NullPointerException naming the first absent id.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

/**
 * Binds loading.
 */
public final class LoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnApply;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final TextView txtTitle;

  private LoadingBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnApply, @NonNull ImageView loading, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.loading = loading;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent because attachToRoot is false; bind relies on
    // receiving this root.
    View root = inflater.inflate(R.layout.loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failing lookup; for example, id is R.id.txtTitle when the button
    // and image were found.
    missingId: {
      id = R.id.btnApply;
      ImageButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.loading;
      ImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; other root types fail this cast.
      return new LoadingBinding((LinearLayout) rootView, btnApply, loading, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
