/*
 * Gives typed access to the active_medications layout: a RecyclerView and two text views under a
 * RelativeLayout root. The inflate overloads create the tree and call bind. bind looks up the
 * three children in declaration order and builds the holder only when all are present; otherwise
 * it throws, naming the first one missing.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class ActiveMedicationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final TextView ttxtt;

  @NonNull
  public final TextView txtNoTherapies;

  private ActiveMedicationsBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rec,
      @NonNull TextView ttxtt, @NonNull TextView txtNoTherapies) {
    this.rootView = rootView;
    this.rec = rec;
    this.ttxtt = ttxtt;
    this.txtNoTherapies = txtNoTherapies;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveMedicationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveMedicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the inflated root, which bind needs,
    // rather than the parent. The parent here only supplies layout parameters.
    View root = inflater.inflate(R.layout.active_medications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveMedicationsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.rec;
      RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.ttxtt;
      TextView ttxtt = ViewBindings.findChildViewById(rootView, id);
      if (ttxtt == null) {
        break missingId;
      }

      id = R.id.txtNoTherapies;
      TextView txtNoTherapies = ViewBindings.findChildViewById(rootView, id);
      if (txtNoTherapies == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeds, so a root that is not a
      // RelativeLayout surfaces as ClassCastException rather than as a missing view.
      return new ActiveMedicationsBinding((RelativeLayout) rootView, rec, ttxtt, txtNoTherapies);
    }
    // For example, when rec and ttxtt are found but txtNoTherapies is absent, id is
    // R.id.txtNoTherapies and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
