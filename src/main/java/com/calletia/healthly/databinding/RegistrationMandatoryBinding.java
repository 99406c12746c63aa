/*
 * Gives typed access to the fifteen views of the registration_mandatory layout, whose root is a
 * ScrollView. These are two buttons, four TextInputLayout and four TextInputEditText views, a
 * RelativeLayout, two TextViews and an AppCompatImageView. inflate creates the tree and passes it
 * to bind, which checks fourteen children by id in a fixed order and throws on the first absent
 * one; otherwise the private constructor stores all the views. svReg is never looked up: bind
 * reuses the root for it, so svReg and getRoot refer to the same ScrollView.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calletia.healthly.R;

public final class RegistrationMandatoryBinding implements ViewBinding {
  /**
   * Private root, exposed by getRoot; it is the same object that svReg holds.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * btnNext is an ImageButton while btnPrevious is a plain Button, so the two do not share a
   * button type below View.
   */
  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final Button btnPrevious;

  /**
   * edtEmail, edtPass, edtRepeatPass and edtUsername are the TextInputLayout views, and the edtReg
   * fields and edtRepeatRegPass are the TextInputEditText views. Each is found independently, so
   * bind does not check which edit text sits inside which layout.
   */
  @NonNull
  public final TextInputLayout edtEmail;

  @NonNull
  public final TextInputLayout edtPass;

  @NonNull
  public final TextInputEditText edtRegEmail;

  @NonNull
  public final TextInputEditText edtRegPass;

  @NonNull
  public final TextInputEditText edtRegUserename;

  @NonNull
  public final TextInputLayout edtRepeatPass;

  @NonNull
  public final TextInputEditText edtRepeatRegPass;

  @NonNull
  public final TextInputLayout edtUsername;

  @NonNull
  public final RelativeLayout relButtons;

  @NonNull
  public final ScrollView svReg;

  @NonNull
  public final TextView txtPasswordTailor;

  @NonNull
  public final TextView txtPleaseWait;

  @NonNull
  public final AppCompatImageView txtTableta;

  /**
   * Called only from bind, once all fourteen lookups have succeeded; svReg arrives as the root
   * itself.
   */
  private RegistrationMandatoryBinding(@NonNull ScrollView rootView, @NonNull ImageButton btnNext,
      @NonNull Button btnPrevious, @NonNull TextInputLayout edtEmail,
      @NonNull TextInputLayout edtPass, @NonNull TextInputEditText edtRegEmail,
      @NonNull TextInputEditText edtRegPass, @NonNull TextInputEditText edtRegUserename,
      @NonNull TextInputLayout edtRepeatPass, @NonNull TextInputEditText edtRepeatRegPass,
      @NonNull TextInputLayout edtUsername, @NonNull RelativeLayout relButtons,
      @NonNull ScrollView svReg, @NonNull TextView txtPasswordTailor,
      @NonNull TextView txtPleaseWait, @NonNull AppCompatImageView txtTableta) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.edtEmail = edtEmail;
    this.edtPass = edtPass;
    this.edtRegEmail = edtRegEmail;
    this.edtRegPass = edtRegPass;
    this.edtRegUserename = edtRegUserename;
    this.edtRepeatPass = edtRepeatPass;
    this.edtRepeatRegPass = edtRepeatRegPass;
    this.edtUsername = edtUsername;
    this.relButtons = relButtons;
    this.svReg = svReg;
    this.txtPasswordTailor = txtPasswordTailor;
    this.txtPleaseWait = txtPleaseWait;
    this.txtTableta = txtTableta;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationMandatoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationMandatoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of parent. The caller's
    // attachToParent is applied by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.registration_mandatory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationMandatoryBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // The fourteen lookups run in declaration order and each assigns id first, so a break leaves
    // id naming the first missing view; any later missing views go unreported.
    missingId: {
      id = R.id.btnNext;
      ImageButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      Button btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      TextInputLayout edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtPass;
      TextInputLayout edtPass = ViewBindings.findChildViewById(rootView, id);
      if (edtPass == null) {
        break missingId;
      }

      id = R.id.edtRegEmail;
      TextInputEditText edtRegEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtRegEmail == null) {
        break missingId;
      }

      id = R.id.edtRegPass;
      TextInputEditText edtRegPass = ViewBindings.findChildViewById(rootView, id);
      if (edtRegPass == null) {
        break missingId;
      }

      id = R.id.edtRegUserename;
      TextInputEditText edtRegUserename = ViewBindings.findChildViewById(rootView, id);
      if (edtRegUserename == null) {
        break missingId;
      }

      id = R.id.edtRepeatPass;
      TextInputLayout edtRepeatPass = ViewBindings.findChildViewById(rootView, id);
      if (edtRepeatPass == null) {
        break missingId;
      }

      id = R.id.edtRepeatRegPass;
      TextInputEditText edtRepeatRegPass = ViewBindings.findChildViewById(rootView, id);
      if (edtRepeatRegPass == null) {
        break missingId;
      }

      id = R.id.edtUsername;
      TextInputLayout edtUsername = ViewBindings.findChildViewById(rootView, id);
      if (edtUsername == null) {
        break missingId;
      }

      id = R.id.relButtons;
      RelativeLayout relButtons = ViewBindings.findChildViewById(rootView, id);
      if (relButtons == null) {
        break missingId;
      }

      // findChildViewById looks only beneath rootView, so the root itself cannot be found that way
      // and is cast directly. A root that is not a ScrollView throws ClassCastException here,
      // before the remaining lookups run.
      ScrollView svReg = (ScrollView) rootView;

      id = R.id.txtPasswordTailor;
      TextView txtPasswordTailor = ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordTailor == null) {
        break missingId;
      }

      id = R.id.txtPleaseWait;
      TextView txtPleaseWait = ViewBindings.findChildViewById(rootView, id);
      if (txtPleaseWait == null) {
        break missingId;
      }

      id = R.id.txtTableta;
      AppCompatImageView txtTableta = ViewBindings.findChildViewById(rootView, id);
      if (txtTableta == null) {
        break missingId;
      }

      // rootView and svReg pass the same ScrollView, so the private root field and the public
      // svReg field always match.
      return new RegistrationMandatoryBinding((ScrollView) rootView, btnNext, btnPrevious, edtEmail,
          edtPass, edtRegEmail, edtRegPass, edtRegUserename, edtRepeatPass, edtRepeatRegPass,
          edtUsername, relButtons, svReg, txtPasswordTailor, txtPleaseWait, txtTableta);
    }
    // For example, if every view up to relButtons is found but txtPasswordTailor is absent, id is
    // R.id.txtPasswordTailor and the message ends with "id/txtPasswordTailor".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
