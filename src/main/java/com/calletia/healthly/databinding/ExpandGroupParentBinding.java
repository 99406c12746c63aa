/*
 * Binds a layout made of a RelativeLayout root and one required TextView. The inflate overloads
 * create the layout and pass its root to bind. bind checks for the child and throws if it is
 * absent.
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

public final class ExpandGroupParentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView text1;

  private ExpandGroupParentBinding(@NonNull RelativeLayout rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandGroupParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandGroupParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. attachToParent set to true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.expand_group_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandGroupParentBinding bind(@NonNull View rootView) {
    // With a single child, an early throw replaces the labeled block. id is still kept in a
    // variable so the message can name it.
    int id = R.id.text1;
    TextView text1 = ViewBindings.findChildViewById(rootView, id);
    if (text1 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a RelativeLayout.
    return new ExpandGroupParentBinding((RelativeLayout) rootView, text1);
  }
}
