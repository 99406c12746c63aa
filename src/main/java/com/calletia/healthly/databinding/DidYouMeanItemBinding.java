/*
 * Binds the did_you_mean_item layout, a LinearLayout root whose only required child is the
 * txtResult text. bind exposes the root both as rootView and as rootMedication, and throws when
 * txtResult cannot be found.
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

public final class DidYouMeanItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view; no separate view is looked up for it.
   */
  @NonNull
  public final LinearLayout rootMedication;

  @NonNull
  public final TextView txtResult;

  private DidYouMeanItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootMedication, @NonNull TextView txtResult) {
    this.rootView = rootView;
    this.rootMedication = rootMedication;
    this.txtResult = txtResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DidYouMeanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DidYouMeanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the new view because attaching is off; it is then added to parent by hand
    // when asked.
    View root = inflater.inflate(R.layout.did_you_mean_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DidYouMeanItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // before txtResult is searched.
      LinearLayout rootMedication = (LinearLayout) rootView;

      id = R.id.txtResult;
      TextView txtResult = ViewBindings.findChildViewById(rootView, id);
      if (txtResult == null) {
        break missingId;
      }

      return new DidYouMeanItemBinding((LinearLayout) rootView, rootMedication, txtResult);
    }
    // Reached only when txtResult is missing, so the message always names that id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
