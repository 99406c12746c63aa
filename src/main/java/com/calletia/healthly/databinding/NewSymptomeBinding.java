/*
 * Binds the new_symptome layout, whose root is a ConstraintLayout, to typed fields for ar1, a
 * Toolbar and a question TextView. The inflate overloads produce the root view and delegate to
 * bind. bind finds the three required children, reuses the root itself as rootAddProfile and
 * throws if any child is absent. A constructed instance therefore always holds non-null views, and
 * getRoot() returns the same ConstraintLayout that rootAddProfile refers to.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class NewSymptomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ar1;

  /**
   * The root view itself, so no lookup is done for it and it can never be the cause of a
   * missing-view exception.
   */
  @NonNull
  public final ConstraintLayout rootAddProfile;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtQuestion;

  private NewSymptomeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ar1,
      @NonNull ConstraintLayout rootAddProfile, @NonNull Toolbar toolbar,
      @NonNull TextView txtQuestion) {
    this.rootView = rootView;
    this.ar1 = ar1;
    this.rootAddProfile = rootAddProfile;
    this.toolbar = toolbar;
    this.txtQuestion = txtQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewSymptomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSymptomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation. Attaching happens below, and a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.new_symptome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewSymptomeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ar1;
      AppCompatImageView ar1 = ViewBindings.findChildViewById(rootView, id);
      if (ar1 == null) {
        break missingId;
      }

      // This cast needs no stored id because it cannot return null. A root that is not a
      // ConstraintLayout fails here with a ClassCastException rather than the missing-view
      // message.
      ConstraintLayout rootAddProfile = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtQuestion;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      // Reached only when ar1, toolbar and txtQuestion were all found under the root.
      return new NewSymptomeBinding((ConstraintLayout) rootView, ar1, rootAddProfile, toolbar,
          txtQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
