/*
 * Binds the views of the rename_resource layout, whose root must be a ConstraintLayout, to typed
 * final fields. inflate builds the layout and passes the root to bind. bind checks the required
 * children one by one in a fixed order and constructs the object only after all of them are found.
 * The first missing view raises a NullPointerException that names its ID, so the caller never gets
 * a partly filled binding.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class RenameResourceBinding implements ViewBinding {
  /**
   * The layout's root. bind casts it to ConstraintLayout only when it builds the instance, after
   * all child lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnCancelCreation;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final AppCompatImageView imgHintIcon;

  @NonNull
  public final LinearLayout llOptions;

  /**
   * The RecyclerView is only found and stored here. It has no adapter or layout manager set in
   * this class, so the caller must supply both before it shows items.
   */
  @NonNull
  public final RecyclerView recl;

  @NonNull
  public final RelativeLayout relAdditional;

  @NonNull
  public final RelativeLayout relHeader;

  @NonNull
  public final RelativeLayout relInput;

  @NonNull
  public final TextView txtHint;

  @NonNull
  public final TextView txtOption1;

  @NonNull
  public final TextView txtOption2;

  @NonNull
  public final TextView txtOption3;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so every instance comes from bind after all sixteen child lookups have succeeded,
   * which is what makes each field non-null.
   */
  private RenameResourceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnBack,
      @NonNull Button btnCancelCreation, @NonNull ImageButton btnNext, @NonNull EditText edtInput,
      @NonNull AppCompatImageView imgHintIcon, @NonNull LinearLayout llOptions,
      @NonNull RecyclerView recl, @NonNull RelativeLayout relAdditional,
      @NonNull RelativeLayout relHeader, @NonNull RelativeLayout relInput, @NonNull TextView txtHint,
      @NonNull TextView txtOption1, @NonNull TextView txtOption2, @NonNull TextView txtOption3,
      @NonNull TextView txtSubtitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCancelCreation = btnCancelCreation;
    this.btnNext = btnNext;
    this.edtInput = edtInput;
    this.imgHintIcon = imgHintIcon;
    this.llOptions = llOptions;
    this.recl = recl;
    this.relAdditional = relAdditional;
    this.relHeader = relHeader;
    this.relInput = relInput;
    this.txtHint = txtHint;
    this.txtOption1 = txtOption1;
    this.txtOption2 = txtOption2;
    this.txtOption3 = txtOption3;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the ConstraintLayout root that the caller attaches or sets as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root has no container LayoutParams until
   * the caller adds it somewhere.
   */
  @NonNull
  public static RenameResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenameResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root comes back from inflate. The parent, if
    // given, is used only to build LayoutParams.
    View root = inflater.inflate(R.layout.rename_resource, parent, false);
    // Attaching is done by hand. Passing true with a null parent throws a NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required view is checked in bind, after the tree has been inflated and possibly
    // attached.
    return bind(root);
  }

  @NonNull
  public static RenameResourceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still set to the resource it was looking
    // for, which the code after the block turns into the error text.
    missingId: {
      // Order matters for error reporting: when several IDs are absent, only the first one in this
      // sequence is reported. A view of the wrong type fails earlier, with a ClassCastException
      // from findChildViewById.
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCancelCreation;
      Button btnCancelCreation = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelCreation == null) {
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

      id = R.id.imgHintIcon;
      AppCompatImageView imgHintIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgHintIcon == null) {
        break missingId;
      }

      id = R.id.llOptions;
      LinearLayout llOptions = ViewBindings.findChildViewById(rootView, id);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.recl;
      RecyclerView recl = ViewBindings.findChildViewById(rootView, id);
      if (recl == null) {
        break missingId;
      }

      id = R.id.relAdditional;
      RelativeLayout relAdditional = ViewBindings.findChildViewById(rootView, id);
      if (relAdditional == null) {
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

      id = R.id.txtHint;
      TextView txtHint = ViewBindings.findChildViewById(rootView, id);
      if (txtHint == null) {
        break missingId;
      }

      id = R.id.txtOption1;
      TextView txtOption1 = ViewBindings.findChildViewById(rootView, id);
      if (txtOption1 == null) {
        break missingId;
      }

      id = R.id.txtOption2;
      TextView txtOption2 = ViewBindings.findChildViewById(rootView, id);
      if (txtOption2 == null) {
        break missingId;
      }

      id = R.id.txtOption3;
      TextView txtOption3 = ViewBindings.findChildViewById(rootView, id);
      if (txtOption3 == null) {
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

      // The ConstraintLayout cast runs only after all the lookups succeed. A root of another type
      // therefore fails with ClassCastException here instead of a missing-view error.
      return new RenameResourceBinding((ConstraintLayout) rootView, btnBack, btnCancelCreation,
          btnNext, edtInput, imgHintIcon, llOptions, recl, relAdditional, relHeader, relInput,
          txtHint, txtOption1, txtOption2, txtOption3, txtSubtitle, txtTitle);
    }
    // Maps the numeric ID to its package:id/name form so the failure points at the view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view with a NullPointerException, so callers receive either a fully
    // bound object or nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
