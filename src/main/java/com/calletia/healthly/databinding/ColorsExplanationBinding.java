/*
 * Binds the colors_explanation layout, a LinearLayout root holding a toolbar and two text views.
 * Both inflate overloads pass the new root to bind, which finds the three children by id in order
 * and throws naming the first one that is missing.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class ColorsExplanationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtLink1;

  @NonNull
  public final TextView txtLink2;

  private ColorsExplanationBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView txtLink1, @NonNull TextView txtLink2) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.txtLink1 = txtLink1;
    this.txtLink2 = txtLink2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorsExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent and without attaching, so the caller decides where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorsExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.colors_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorsExplanationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id is reassigned before each search; if txtLink1 and txtLink2 are both absent, the
    // exception names txtLink1.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtLink1;
      TextView txtLink1 = ViewBindings.findChildViewById(rootView, id);
      if (txtLink1 == null) {
        break missingId;
      }

      id = R.id.txtLink2;
      TextView txtLink2 = ViewBindings.findChildViewById(rootView, id);
      if (txtLink2 == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a LinearLayout, otherwise
      // ClassCastException.
      return new ColorsExplanationBinding((LinearLayout) rootView, toolbar, txtLink1, txtLink2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
