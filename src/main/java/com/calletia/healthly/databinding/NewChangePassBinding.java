/*
 * Binds the views of the new_change_pass layout, with a RelativeLayout root, to seven typed final
 * fields. bind finds btnYes, imgCancel, newPass, newPassRepeated, txtError, txtSubTitle and
 * txtTitle by id in that order. It stops at the first missing view with a NullPointerException
 * naming it, and casts the root only after all seven are found. Both inflate overloads build the
 * tree and end in bind, so every returned binding holds all seven views.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class NewChangePassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Although named like a button, this view is looked up and stored as a TextView, so callers get
   * only the TextView API on it.
   */
  @NonNull
  public final TextView btnYes;

  @NonNull
  public final AppCompatImageButton imgCancel;

  /**
   * newPass and newPassRepeated are two distinct EditText views, each resolved under its own id.
   */
  @NonNull
  public final EditText newPass;

  @NonNull
  public final EditText newPassRepeated;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   */
  private NewChangePassBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnYes,
      @NonNull AppCompatImageButton imgCancel, @NonNull EditText newPass,
      @NonNull EditText newPassRepeated, @NonNull TextView txtError, @NonNull TextView txtSubTitle,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.imgCancel = imgCancel;
    this.newPass = newPass;
    this.newPassRepeated = newPassRepeated;
    this.txtError = txtError;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewChangePassBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout, so bind never receives parent. When
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.new_change_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewChangePassBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.btnYes;
      TextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      AppCompatImageButton imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      // If both password fields are absent, the break happens here with id set to newPass, so
      // newPassRepeated is never checked or reported.
      id = R.id.newPass;
      EditText newPass = ViewBindings.findChildViewById(rootView, id);
      if (newPass == null) {
        break missingId;
      }

      id = R.id.newPassRepeated;
      EditText newPassRepeated = ViewBindings.findChildViewById(rootView, id);
      if (newPassRepeated == null) {
        break missingId;
      }

      id = R.id.txtError;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all seven children are found, so a root of the
      // wrong type throws ClassCastException at this point.
      return new NewChangePassBinding((RelativeLayout) rootView, btnYes, imgCancel, newPass,
          newPassRepeated, txtError, txtSubTitle, txtTitle);
    }
    // The message ends with the full resource name of the first missing view, such as the package
    // name followed by :id/txtError.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
