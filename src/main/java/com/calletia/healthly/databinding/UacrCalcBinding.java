/*
 * Binds the uacr_calc layout: a ScrollView root with two EditText inputs, three result TextViews,
 * a CardView, two Buttons, a FrameLayout, an ImageView and two more TextViews, all exposed as
 * public non-null fields. inflate builds the tree and forwards it to bind. bind looks up the
 * twelve children by ID in declaration order and either returns a fully populated binding or
 * throws naming the first absent ID. The object holds only references; reading input and writing
 * results is left to whoever uses these fields.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class UacrCalcBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCalculate;

  @NonNull
  public final FrameLayout btnMeasureCalculate;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final CardView cardOutput;

  @NonNull
  public final EditText edtAlbuminInput;

  @NonNull
  public final EditText edtCreatinineInput;

  @NonNull
  public final TextView edtMeasureChoose;

  @NonNull
  public final TextView edtOutpuMeasureChoose;

  @NonNull
  public final ImageView imgAbout;

  @NonNull
  public final TextView txtAcrResult;

  @NonNull
  public final TextView txtAerResult;

  @NonNull
  public final TextView txtAlbResult;

  /**
   * Private, so the only way to obtain an instance is through bind, which guarantees every
   * argument is non-null. Argument order matches the field order, and both must stay aligned with
   * the call at the end of bind.
   */
  private UacrCalcBinding(@NonNull ScrollView rootView, @NonNull Button btnCalculate,
      @NonNull FrameLayout btnMeasureCalculate, @NonNull Button btnReset,
      @NonNull CardView cardOutput, @NonNull EditText edtAlbuminInput,
      @NonNull EditText edtCreatinineInput, @NonNull TextView edtMeasureChoose,
      @NonNull TextView edtOutpuMeasureChoose, @NonNull ImageView imgAbout,
      @NonNull TextView txtAcrResult, @NonNull TextView txtAerResult,
      @NonNull TextView txtAlbResult) {
    this.rootView = rootView;
    this.btnCalculate = btnCalculate;
    this.btnMeasureCalculate = btnMeasureCalculate;
    this.btnReset = btnReset;
    this.cardOutput = cardOutput;
    this.edtAlbuminInput = edtAlbuminInput;
    this.edtCreatinineInput = edtCreatinineInput;
    this.edtMeasureChoose = edtMeasureChoose;
    this.edtOutpuMeasureChoose = edtOutpuMeasureChoose;
    this.imgAbout = imgAbout;
    this.txtAcrResult = txtAcrResult;
    this.txtAerResult = txtAerResult;
    this.txtAlbResult = txtAlbResult;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UacrCalcBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false. The returned root has no parent and no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UacrCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The root's layout params come from parent when one is
    // given, and adding it to parent is a separate step below.
    View root = inflater.inflate(R.layout.uacr_calc, parent, false);
    // A true flag with a null parent calls addView on null, so callers must pair true with a real
    // ViewGroup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view whose descendants carry these IDs can be passed, but the final cast requires the root
   * to be a ScrollView.
   */
  @NonNull
  public static UacrCalcBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Each step assigns id before its lookup so the code after the labelled block can report
      // which ID failed. Ordering matters only for which ID the error names.
      id = R.id.btnCalculate;
      Button btnCalculate = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculate == null) {
        break missingId;
      }

      id = R.id.btnMeasureCalculate;
      // Bound as a FrameLayout despite the btn prefix, so Button-specific methods are unavailable
      // on this field.
      FrameLayout btnMeasureCalculate = ViewBindings.findChildViewById(rootView, id);
      if (btnMeasureCalculate == null) {
        break missingId;
      }

      id = R.id.btnReset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.cardOutput;
      CardView cardOutput = ViewBindings.findChildViewById(rootView, id);
      if (cardOutput == null) {
        break missingId;
      }

      id = R.id.edtAlbuminInput;
      EditText edtAlbuminInput = ViewBindings.findChildViewById(rootView, id);
      if (edtAlbuminInput == null) {
        break missingId;
      }

      id = R.id.edtCreatinineInput;
      EditText edtCreatinineInput = ViewBindings.findChildViewById(rootView, id);
      if (edtCreatinineInput == null) {
        break missingId;
      }

      id = R.id.edtMeasureChoose;
      // Declared as TextView, not EditText, despite the edt prefix. A view of either class
      // satisfies the cast, but the field exposes only TextView methods.
      TextView edtMeasureChoose = ViewBindings.findChildViewById(rootView, id);
      if (edtMeasureChoose == null) {
        break missingId;
      }

      id = R.id.edtOutpuMeasureChoose;
      // Also typed TextView; the lookup succeeds for any TextView subclass carrying this ID.
      TextView edtOutpuMeasureChoose = ViewBindings.findChildViewById(rootView, id);
      if (edtOutpuMeasureChoose == null) {
        break missingId;
      }

      id = R.id.imgAbout;
      ImageView imgAbout = ViewBindings.findChildViewById(rootView, id);
      if (imgAbout == null) {
        break missingId;
      }

      id = R.id.txtAcrResult;
      TextView txtAcrResult = ViewBindings.findChildViewById(rootView, id);
      if (txtAcrResult == null) {
        break missingId;
      }

      id = R.id.txtAerResult;
      TextView txtAerResult = ViewBindings.findChildViewById(rootView, id);
      if (txtAerResult == null) {
        break missingId;
      }

      id = R.id.txtAlbResult;
      TextView txtAlbResult = ViewBindings.findChildViewById(rootView, id);
      if (txtAlbResult == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded. A non-ScrollView root throws
      // ClassCastException here rather than the missing-view exception.
      return new UacrCalcBinding((ScrollView) rootView, btnCalculate, btnMeasureCalculate, btnReset,
          cardOutput, edtAlbuminInput, edtCreatinineInput, edtMeasureChoose, edtOutpuMeasureChoose,
          imgAbout, txtAcrResult, txtAerResult, txtAlbResult);
    }
    // Produces a name such as "com.calletia.healthly:id/btnReset" if btnReset was the first ID not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
