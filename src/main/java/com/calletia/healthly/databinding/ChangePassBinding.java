/*
 * Wraps the change_pass layout and exposes each of its views as a final field. The LinearLayout
 * root holds two text fields, two TextView entries named as buttons, and three other text views.
 * inflate builds the tree and passes the root to bind. bind searches the seven ids in order and
 * returns a binding only if every one is found; otherwise it throws an exception naming the first
 * missing id.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class ChangePassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, not Button, so the layout may use any TextView subclass for btnNo and
   * btnYes.
   */
  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  /**
   * Declared as EditText, so a view with this id must be an EditText or a subclass; the same
   * applies to newPassRepeated.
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

  private ChangePassBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNo,
      @NonNull TextView btnYes, @NonNull EditText newPass, @NonNull EditText newPassRepeated,
      @NonNull TextView txtError, @NonNull TextView txtSubTitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.newPass = newPass;
    this.newPassRepeated = newPassRepeated;
    this.txtError = txtError;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root pointing at the inflated LinearLayout, which bind casts.
    View root = inflater.inflate(R.layout.change_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePassBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each null breaks out with id still naming the view just searched. If newPass is absent,
    // btnNo and btnYes are found first and the message names newPass.
    missingId: {
      id = R.id.btnNo;
      TextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      TextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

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

      return new ChangePassBinding((LinearLayout) rootView, btnNo, btnYes, newPass, newPassRepeated,
          txtError, txtSubTitle, txtTitle);
    }
    // getResourceName yields the full name of the failed id, which becomes the end of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
