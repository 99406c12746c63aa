/*
 * Wraps the ckd_calc layout, whose root is a ScrollView, in an object holding its two input
 * fields, two buttons, result cards, explanation container, table and a vertical label. Callers
 * get an instance from an inflate overload or from bind on an already inflated view. bind looks up
 * all twelve children by id in declaration order. A single missing id aborts the whole binding
 * with an exception naming that id, so no partially filled instance ever exists.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;
import com.calletia.healthly.home.hcp.VerticalTextView;

public final class CkdCalcBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCalculate;

  @NonNull
  public final Button btnReset;

  /**
   * The layout holds two CardView fields, this one and output2; each is found by its own id.
   */
  @NonNull
  public final CardView cardOutput;

  @NonNull
  public final EditText edtEfgr;

  @NonNull
  public final EditText edtUacr;

  @NonNull
  public final ImageView imgAbout;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final CardView output2;

  @NonNull
  public final LinearLayout outputExplanationParent;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TextView txtResult;

  /**
   * This is the app's own VerticalTextView type, so the view with this id must be that class or a
   * subclass.
   */
  @NonNull
  public final VerticalTextView verticalTextView;

  private CkdCalcBinding(@NonNull ScrollView rootView, @NonNull Button btnCalculate,
      @NonNull Button btnReset, @NonNull CardView cardOutput, @NonNull EditText edtEfgr,
      @NonNull EditText edtUacr, @NonNull ImageView imgAbout, @NonNull LinearLayout llResult,
      @NonNull CardView output2, @NonNull LinearLayout outputExplanationParent,
      @NonNull TableLayout tableLayout, @NonNull TextView txtResult,
      @NonNull VerticalTextView verticalTextView) {
    this.rootView = rootView;
    this.btnCalculate = btnCalculate;
    this.btnReset = btnReset;
    this.cardOutput = cardOutput;
    this.edtEfgr = edtEfgr;
    this.edtUacr = edtUacr;
    this.imgAbout = imgAbout;
    this.llResult = llResult;
    this.output2 = output2;
    this.outputExplanationParent = outputExplanationParent;
    this.tableLayout = tableLayout;
    this.txtResult = txtResult;
    this.verticalTextView = verticalTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CkdCalcBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CkdCalcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the inflater can create matching layout params, but attaching is
    // done separately below. A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.ckd_calc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CkdCalcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the same order as the fields. Since id is reassigned before every search,
    // leaving the block early keeps the id of the first missing view, such as edtUacr when both
    // edtUacr and txtResult are absent.
    missingId: {
      id = R.id.btnCalculate;
      Button btnCalculate = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculate == null) {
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

      id = R.id.edtEfgr;
      EditText edtEfgr = ViewBindings.findChildViewById(rootView, id);
      if (edtEfgr == null) {
        break missingId;
      }

      id = R.id.edtUacr;
      EditText edtUacr = ViewBindings.findChildViewById(rootView, id);
      if (edtUacr == null) {
        break missingId;
      }

      id = R.id.imgAbout;
      ImageView imgAbout = ViewBindings.findChildViewById(rootView, id);
      if (imgAbout == null) {
        break missingId;
      }

      id = R.id.llResult;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.output2;
      CardView output2 = ViewBindings.findChildViewById(rootView, id);
      if (output2 == null) {
        break missingId;
      }

      id = R.id.outputExplanationParent;
      LinearLayout outputExplanationParent = ViewBindings.findChildViewById(rootView, id);
      if (outputExplanationParent == null) {
        break missingId;
      }

      id = R.id.tableLayout;
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.txtResult;
      TextView txtResult = ViewBindings.findChildViewById(rootView, id);
      if (txtResult == null) {
        break missingId;
      }

      id = R.id.verticalTextView;
      // findChildViewById returns a value typed by the receiving variable, so a view with this id
      // of some other class fails with ClassCastException at this assignment, not with the
      // missing-id exception.
      VerticalTextView verticalTextView = ViewBindings.findChildViewById(rootView, id);
      if (verticalTextView == null) {
        break missingId;
      }

      // The root is cast to ScrollView here, and that cast fails if the layout root has any other
      // type.
      return new CkdCalcBinding((ScrollView) rootView, btnCalculate, btnReset, cardOutput, edtEfgr,
          edtUacr, imgAbout, llResult, output2, outputExplanationParent, tableLayout, txtResult,
          verticalTextView);
    }
    // The fall-through path runs only after a break, converting the numeric id to its resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
