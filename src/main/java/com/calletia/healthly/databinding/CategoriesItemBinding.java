/*
 * Wraps the categories_item layout and exposes its LinearLayout root twice, through getRoot and as
 * categoryRoot, plus an AppCompatImageView and a TextView. inflate builds the tree and hands it to
 * bind, which looks up the two child ids and throws an exception naming the first one that is
 * absent.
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

public final class CategoriesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, so it is never null when bind succeeds.
   */
  @NonNull
  public final LinearLayout categoryRoot;

  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final TextView tcat;

  private CategoriesItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout categoryRoot, @NonNull AppCompatImageView check,
      @NonNull TextView tcat) {
    this.rootView = rootView;
    this.categoryRoot = categoryRoot;
    this.check = check;
    this.tcat = tcat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.categories_item, parent, false);
    // The view is added only after inflation, so the inflated root, not parent, reaches bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoriesItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is taken directly by a cast rather than searched for, so it needs no null check.
      // A root other than a LinearLayout throws ClassCastException here, before any lookup runs.
      LinearLayout categoryRoot = (LinearLayout) rootView;

      id = R.id.check;
      AppCompatImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.tcat;
      TextView tcat = ViewBindings.findChildViewById(rootView, id);
      if (tcat == null) {
        break missingId;
      }

      return new CategoriesItemBinding((LinearLayout) rootView, categoryRoot, check, tcat);
    }
    // Runs only after a break, when id holds the id of check or tcat, whichever was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
