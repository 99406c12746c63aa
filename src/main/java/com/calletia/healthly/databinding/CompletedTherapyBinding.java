/*
 * Gives typed fields for the completed_therapy layout: a progress bar, a RecyclerView and a text
 * view, under a RelativeLayout root. The inflate overloads build the tree and pass it to bind,
 * which resolves the three children in order and throws naming the first id it cannot find.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class CompletedTherapyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final TextView txtNoTherapies;

  private CompletedTherapyBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pb,
      @NonNull RecyclerView rec, @NonNull TextView txtNoTherapies) {
    this.rootView = rootView;
    this.pb = pb;
    this.rec = rec;
    this.txtNoTherapies = txtNoTherapies;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompletedTherapyBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates standalone, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompletedTherapyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only after inflation, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.completed_therapy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompletedTherapyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go in field order with id set first, so if pb and txtNoTherapies are both missing,
    // pb is reported.
    missingId: {
      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rec;
      RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.txtNoTherapies;
      TextView txtNoTherapies = ViewBindings.findChildViewById(rootView, id);
      if (txtNoTherapies == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new CompletedTherapyBinding((RelativeLayout) rootView, pb, rec, txtNoTherapies);
    }
    // This is reached only after a break, and builds the message from the resource name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
