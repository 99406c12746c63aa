/*
 * Binds the layout_parent1 layout, whose root is a RelativeLayout, to a label text view. Either
 * inflate overload produces the root and passes it to bind, which casts the root, looks up the one
 * child and throws naming its ID if it is missing.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class LayoutParent1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView; bind obtains it by casting the root, not by lookup.
   */
  @NonNull
  public final RelativeLayout rootParent;

  @NonNull
  public final TextView txtLabel;

  private LayoutParent1Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootParent, @NonNull TextView txtLabel) {
    this.rootView = rootView;
    this.rootParent = rootParent;
    this.txtLabel = txtLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutParent1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParent1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the inflated root is returned rather than parent. Adding it
    // by hand when asked needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_parent1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutParent1Binding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root of the wrong type fails with ClassCastException
    // first. With only one child to find, the missing case is handled inline instead of through a
    // labelled block.
    RelativeLayout rootParent = (RelativeLayout) rootView;

    int id = R.id.txtLabel;
    TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
    if (txtLabel == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutParent1Binding((RelativeLayout) rootView, rootParent, txtLabel);
  }
}
