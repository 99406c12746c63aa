/*
 * Holds typed references to the views of the refill_history layout: an options container, a
 * progress bar, a list and a text view, in a tree rooted at a RelativeLayout. The inflate methods
 * build the tree from R.layout.refill_history and hand the root to bind. bind finds the four ids
 * in order and returns a binding only when each is present. Otherwise it throws with the first
 * missing id's name.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class RefillHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flOptions;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final TextView txtNoRefillHistory;

  private RefillHistoryBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flOptions,
      @NonNull ProgressBar pb, @NonNull RecyclerView rec, @NonNull TextView txtNoRefillHistory) {
    this.rootView = rootView;
    this.flOptions = flOptions;
    this.pb = pb;
    this.rec = rec;
    this.txtNoRefillHistory = txtNoRefillHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefillHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefillHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params while attachToRoot stays false, so the root is
    // returned for binding. When attachToParent is true, parent must be non-null, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.refill_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefillHistoryBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    missingId: {
      id = R.id.flOptions;
      FrameLayout flOptions = ViewBindings.findChildViewById(rootView, id);
      if (flOptions == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // R.id.pb and R.id.rec are shared with other bindings. The search covers only this root's
      // descendants, so each layout yields its own views.
      id = R.id.rec;
      RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.txtNoRefillHistory;
      TextView txtNoRefillHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtNoRefillHistory == null) {
        break missingId;
      }

      // Built only after all four lookups succeed. The root is cast to RelativeLayout here, so a
      // root of another class fails at this point.
      return new RefillHistoryBinding((RelativeLayout) rootView, flOptions, pb, rec,
          txtNoRefillHistory);
    }
    // Only a break reaches this line. The exception message ends with the full resource name of
    // the child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
