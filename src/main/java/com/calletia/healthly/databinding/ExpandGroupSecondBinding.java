/*
 * Binds a layout made of a LinearLayout root and one required TextView. The inflate overloads
 * create the layout and hand its root to bind. bind throws if the child is missing, and otherwise
 * builds the instance.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class ExpandGroupSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textS;

  private ExpandGroupSecondBinding(@NonNull LinearLayout rootView, @NonNull TextView textS) {
    this.rootView = rootView;
    this.textS = textS;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandGroupSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandGroupSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. A true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.expand_group_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandGroupSecondBinding bind(@NonNull View rootView) {
    // With only one view to find, an early throw is used instead of a labeled block. id is kept so
    // the message can report it.
    int id = R.id.textS;
    TextView textS = ViewBindings.findChildViewById(rootView, id);
    if (textS == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a LinearLayout.
    return new ExpandGroupSecondBinding((LinearLayout) rootView, textS);
  }
}
