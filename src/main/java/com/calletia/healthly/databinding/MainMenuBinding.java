/*
 * Holds typed references to the views of the main_menu layout: a LinearLayout root, an optional
 * bottom_sheet LinearLayout and a required RecyclerView. inflate builds the view tree and passes
 * it to bind. bind looks each view up by id and throws a NullPointerException naming the first
 * required id it cannot find, so a caller gets either a usable binding or an exception.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

/**
 * Binds main_menu.
 */
public final class MainMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Null when the layout in use has no bottom_sheet view; bind does not check it, so callers must
   * test it before use.
   */
  @Nullable
  public final LinearLayout bottomSheet;

  @NonNull
  public final RecyclerView rec;

  private MainMenuBinding(@NonNull LinearLayout rootView, @Nullable LinearLayout bottomSheet, @NonNull RecyclerView rec) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.rec = rec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_sheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rec;
      RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
      // Only rec is required; if it is absent, id still equals R.id.rec, which the exception then
      // names.
      if (rec == null) {
        break missingId;
      }

      return new MainMenuBinding((LinearLayout) rootView, bottomSheet, rec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
