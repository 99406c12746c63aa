/*
 * Binds the activity_login layout, collecting its buttons, text input fields, containers and image
 * views into one holder of final fields. Every inflation goes through bind, which runs fifteen
 * child lookups in constructor-parameter order and stops at the first one that is absent. The root
 * RelativeLayout is stored both as the private rootView and as the public root field.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView blured;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnRegister;

  /**
   * edtPass and edtUsername are typed as TextInputLayout, while lgnPass and lgnUser are
   * TextInputEditText. Each is found by its own id, so the layout must keep all four ids.
   */
  @NonNull
  public final TextInputLayout edtPass;

  @NonNull
  public final TextInputLayout edtUsername;

  @NonNull
  public final TextInputEditText lgnPass;

  @NonNull
  public final TextInputEditText lgnUser;

  @NonNull
  public final LinearLayout linLogin;

  @NonNull
  public final LinearLayout llBlur;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final RelativeLayout relInput;

  /**
   * Refers to the same RelativeLayout as rootView; bind fills it from the root cast rather than
   * from a child lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ScrollView scrollRoot;

  @NonNull
  public final TextView txtForgotPass;

  @NonNull
  public final TextView txtPleaseWait;

  /**
   * Typed as AppCompatImageView, so the view under R.id.txtTableta must be an image view. The
   * generic result of findChildViewById is cast on assignment, and any other type throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView txtTableta;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView blured,
      @NonNull Button btnLogin, @NonNull Button btnRegister, @NonNull TextInputLayout edtPass,
      @NonNull TextInputLayout edtUsername, @NonNull TextInputEditText lgnPass,
      @NonNull TextInputEditText lgnUser, @NonNull LinearLayout linLogin,
      @NonNull LinearLayout llBlur, @NonNull ImageView loading, @NonNull RelativeLayout relInput,
      @NonNull RelativeLayout root, @NonNull ScrollView scrollRoot, @NonNull TextView txtForgotPass,
      @NonNull TextView txtPleaseWait, @NonNull AppCompatImageView txtTableta) {
    this.rootView = rootView;
    this.blured = blured;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.edtPass = edtPass;
    this.edtUsername = edtUsername;
    this.lgnPass = lgnPass;
    this.lgnUser = lgnUser;
    this.linLogin = linLogin;
    this.llBlur = llBlur;
    this.loading = loading;
    this.relInput = relInput;
    this.root = root;
    this.scrollRoot = scrollRoot;
    this.txtForgotPass = txtForgotPass;
    this.txtPleaseWait = txtPleaseWait;
    this.txtTableta = txtTableta;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached tree with no parent to take layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root itself; with true it would return the parent
    // instead of the root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      // Each lookup sets id first, so a failed check leaves id at exactly the absent view. The
      // checks run in constructor order, and the first absence is the one reported.
      id = R.id.blured;
      ImageView blured = ViewBindings.findChildViewById(rootView, id);
      if (blured == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.edtPass;
      TextInputLayout edtPass = ViewBindings.findChildViewById(rootView, id);
      if (edtPass == null) {
        break missingId;
      }

      id = R.id.edtUsername;
      TextInputLayout edtUsername = ViewBindings.findChildViewById(rootView, id);
      if (edtUsername == null) {
        break missingId;
      }

      id = R.id.lgnPass;
      TextInputEditText lgnPass = ViewBindings.findChildViewById(rootView, id);
      if (lgnPass == null) {
        break missingId;
      }

      id = R.id.lgnUser;
      TextInputEditText lgnUser = ViewBindings.findChildViewById(rootView, id);
      if (lgnUser == null) {
        break missingId;
      }

      id = R.id.linLogin;
      LinearLayout linLogin = ViewBindings.findChildViewById(rootView, id);
      if (linLogin == null) {
        break missingId;
      }

      id = R.id.llBlur;
      LinearLayout llBlur = ViewBindings.findChildViewById(rootView, id);
      if (llBlur == null) {
        break missingId;
      }

      id = R.id.loading;
      ImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.relInput;
      RelativeLayout relInput = ViewBindings.findChildViewById(rootView, id);
      if (relInput == null) {
        break missingId;
      }

      // Obtained by casting the root rather than by searching, so it cannot trigger the
      // missing-view exception. A root of another type throws ClassCastException instead.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.scrollRoot;
      ScrollView scrollRoot = ViewBindings.findChildViewById(rootView, id);
      if (scrollRoot == null) {
        break missingId;
      }

      id = R.id.txtForgotPass;
      TextView txtForgotPass = ViewBindings.findChildViewById(rootView, id);
      if (txtForgotPass == null) {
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

      // Reached only when all fifteen lookups succeed; the root is passed twice, once as rootView
      // and once as root.
      return new ActivityLoginBinding((RelativeLayout) rootView, blured, btnLogin, btnRegister,
          edtPass, edtUsername, lgnPass, lgnUser, linLogin, llBlur, loading, relInput, root,
          scrollRoot, txtForgotPass, txtPleaseWait, txtTableta);
    }
    // For instance, if llBlur were absent but every earlier view present, id would be R.id.llBlur,
    // and the message would end with com.calletia.healthly:id/llBlur.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
