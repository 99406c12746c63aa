/*
 * Binds the instructions_list layout, exposing its RecyclerView and toolbar under a LinearLayout
 * root. Inflating always goes through bind, which checks both children by id in turn and throws,
 * naming the first absent one, before any binding is built.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class InstructionsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reachable only from bind, so both child fields are known to be present.
   */
  private InstructionsListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rec,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rec = rec;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstructionsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstructionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root while attachToRoot stays false. The explicit
    // addView below is the only place the root is attached.
    View root = inflater.inflate(R.layout.instructions_list, parent, false);
    // A true flag with a null parent fails on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstructionsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.rec;
      RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only after both lookups succeed; the root must be a LinearLayout for the cast to
      // hold.
      return new InstructionsListBinding((LinearLayout) rootView, rec, toolbar);
    }
    // Example: a layout without rec leaves the block with id equal to R.id.rec, and toolbar is
    // never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
