/*
 * Wraps the calculators layout, whose LinearLayout root holds three CardView entries, and exposes
 * each card as a field. Inflating and binding follow one path: inflate creates the view tree, and
 * bind finds ckdCalc, egfrCalc and uacrCalc in that order and throws on the first one that is
 * absent.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class CalculatorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView ckdCalc;

  @NonNull
  public final CardView egfrCalc;

  @NonNull
  public final CardView uacrCalc;

  private CalculatorsBinding(@NonNull LinearLayout rootView, @NonNull CardView ckdCalc,
      @NonNull CardView egfrCalc, @NonNull CardView uacrCalc) {
    this.rootView = rootView;
    this.ckdCalc = ckdCalc;
    this.egfrCalc = egfrCalc;
    this.uacrCalc = uacrCalc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalculatorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalculatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calculators, parent, false);
    // Only attachToParent decides whether the view joins parent. A non-null parent with false
    // still shapes the layout params but leaves the view detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalculatorsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The label lets each null check jump straight to the error path with id naming the card that
    // failed. For example, a layout lacking egfrCalc yields an exception naming egfrCalc, even
    // though ckdCalc was found.
    missingId: {
      id = R.id.ckdCalc;
      CardView ckdCalc = ViewBindings.findChildViewById(rootView, id);
      if (ckdCalc == null) {
        break missingId;
      }

      id = R.id.egfrCalc;
      CardView egfrCalc = ViewBindings.findChildViewById(rootView, id);
      if (egfrCalc == null) {
        break missingId;
      }

      id = R.id.uacrCalc;
      CardView uacrCalc = ViewBindings.findChildViewById(rootView, id);
      if (uacrCalc == null) {
        break missingId;
      }

      // Reached only when all three cards were found. The cast requires the root passed in to be a
      // LinearLayout.
      return new CalculatorsBinding((LinearLayout) rootView, ckdCalc, egfrCalc, uacrCalc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
