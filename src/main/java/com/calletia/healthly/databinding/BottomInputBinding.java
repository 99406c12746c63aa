/*
 * Binds the bottom_input layout: back and next image buttons, an input field, a hint icon, two
 * RelativeLayouts and eight text views under a LinearLayout root. Inflation produces the tree and
 * hands the root to bind. bind checks fourteen child ids in field order, reuses the root as
 * foodInputRoot, and returns a binding only when all are found. The first absent id stops the
 * search and is named in a NullPointerException, so no field of a returned binding is null.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class BottomInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final EditText edtInput;

  /**
   * Same object as the private rootView and getRoot's result; bind casts the root rather than
   * searching for a child.
   */
  @NonNull
  public final LinearLayout foodInputRoot;

  @NonNull
  public final AppCompatImageView imgHintIcon;

  @NonNull
  public final RelativeLayout relHeader;

  @NonNull
  public final RelativeLayout relInput;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txtHint;

  @NonNull
  public final TextView txtHint2;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind after every view has been found, and all sixteen
   * arguments are non-null.
   */
  private BottomInputBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
      @NonNull ImageButton btnNext, @NonNull EditText edtInput,
      @NonNull LinearLayout foodInputRoot, @NonNull AppCompatImageView imgHintIcon,
      @NonNull RelativeLayout relHeader, @NonNull RelativeLayout relInput,
      @NonNull TextView txt1, @NonNull TextView txt2, @NonNull TextView txt3,
      @NonNull TextView txt4, @NonNull TextView txtHint, @NonNull TextView txtHint2,
      @NonNull TextView txtSubtitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.edtInput = edtInput;
    this.foodInputRoot = foodInputRoot;
    this.imgHintIcon = imgHintIcon;
    this.relHeader = relHeader;
    this.relInput = relInput;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txtHint = txtHint;
    this.txtHint2 = txtHint2;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself rather than the parent, which is what bind
    // needs; the parent still shapes layout parameters.
    View root = inflater.inflate(R.layout.bottom_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomInputBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the exception,
    // while success returns from within.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnNext;
      ImageButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edtInput;
      EditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, before the later ids are
      // checked.
      LinearLayout foodInputRoot = (LinearLayout) rootView;

      id = R.id.imgHintIcon;
      AppCompatImageView imgHintIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgHintIcon == null) {
        break missingId;
      }

      id = R.id.relHeader;
      RelativeLayout relHeader = ViewBindings.findChildViewById(rootView, id);
      if (relHeader == null) {
        break missingId;
      }

      id = R.id.relInput;
      RelativeLayout relInput = ViewBindings.findChildViewById(rootView, id);
      if (relInput == null) {
        break missingId;
      }

      // The four numbered text views are looked up one by one; each is required, so the layout
      // must contain all of them.
      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txtHint;
      TextView txtHint = ViewBindings.findChildViewById(rootView, id);
      if (txtHint == null) {
        break missingId;
      }

      id = R.id.txtHint2;
      TextView txtHint2 = ViewBindings.findChildViewById(rootView, id);
      if (txtHint2 == null) {
        break missingId;
      }

      id = R.id.txtSubtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; rootView and foodInputRoot receive the
      // same LinearLayout.
      return new BottomInputBinding((LinearLayout) rootView, btnBack, btnNext, edtInput,
          foodInputRoot, imgHintIcon, relHeader, relInput, txt1, txt2, txt3, txt4, txtHint,
          txtHint2, txtSubtitle, txtTitle);
    }
    // For example, with every view up to txtHint present but txtHint2 absent, id is R.id.txtHint2
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
