/*
 * Holds typed references to the views of the egfr_calc layout, whose root is a ScrollView. Callers
 * either inflate the layout, which hands the new root to bind, or call bind on a root they already
 * have. bind looks up sixteen child ids in a fixed order and stops at the first one it cannot
 * find, throwing an exception that names that id. Only when all sixteen are found does it build
 * the object. Every reference is set once in the private constructor and never changes afterwards.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class EgfrCalcBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a ScrollView rather
   * than a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCalculate;

  /**
   * Typed as a FrameLayout although its name starts with btn, so code using it gets FrameLayout
   * methods only and a cast to Button would fail.
   */
  @NonNull
  public final FrameLayout btnMeasureCalculate;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final CardView cardOutput;

  @NonNull
  public final EditText edtCreatinine;

  /**
   * A TextView, unlike the other edt fields, which are EditText, so it offers no editable text.
   */
  @NonNull
  public final TextView edtMeasureChoose;

  @NonNull
  public final EditText edtSerum;

  @NonNull
  public final EditText edtYears;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView imgAbout;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final TextView res1;

  @NonNull
  public final TextView res2;

  @NonNull
  public final TextView res3;

  @NonNull
  public final RadioGroup rgFemale;

  /**
   * Private, so instances come only from bind; every argument is non-null because bind checks each
   * lookup before calling this.
   */
  private EgfrCalcBinding(@NonNull ScrollView rootView, @NonNull Button btnCalculate,
      @NonNull FrameLayout btnMeasureCalculate, @NonNull Button btnReset,
      @NonNull CardView cardOutput, @NonNull EditText edtCreatinine,
      @NonNull TextView edtMeasureChoose, @NonNull EditText edtSerum, @NonNull EditText edtYears,
      @NonNull TextView header, @NonNull ImageView imgAbout, @NonNull RadioButton rb1,
      @NonNull RadioButton rb2, @NonNull TextView res1, @NonNull TextView res2,
      @NonNull TextView res3, @NonNull RadioGroup rgFemale) {
    this.rootView = rootView;
    this.btnCalculate = btnCalculate;
    this.btnMeasureCalculate = btnMeasureCalculate;
    this.btnReset = btnReset;
    this.cardOutput = cardOutput;
    this.edtCreatinine = edtCreatinine;
    this.edtMeasureChoose = edtMeasureChoose;
    this.edtSerum = edtSerum;
    this.edtYears = edtYears;
    this.header = header;
    this.imgAbout = imgAbout;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.res1 = res1;
    this.res2 = res2;
    this.res3 = res3;
    this.rgFemale = rgFemale;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static EgfrCalcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgfrCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The parent only supplies layout params, and
    // attaching is done by hand below, so the returned root is the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.egfr_calc, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView for each required id, and the order of the checks decides which id is
   * reported when several are absent. For example, if both btnReset and rb2 are missing, only
   * btnReset is named.
   */
  @NonNull
  public static EgfrCalcBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnCalculate;
      Button btnCalculate = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculate == null) {
        break missingId;
      }

      id = R.id.btnMeasureCalculate;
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

      id = R.id.edtCreatinine;
      EditText edtCreatinine = ViewBindings.findChildViewById(rootView, id);
      if (edtCreatinine == null) {
        break missingId;
      }

      id = R.id.edtMeasureChoose;
      TextView edtMeasureChoose = ViewBindings.findChildViewById(rootView, id);
      if (edtMeasureChoose == null) {
        break missingId;
      }

      id = R.id.edtSerum;
      EditText edtSerum = ViewBindings.findChildViewById(rootView, id);
      if (edtSerum == null) {
        break missingId;
      }

      id = R.id.edtYears;
      EditText edtYears = ViewBindings.findChildViewById(rootView, id);
      if (edtYears == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imgAbout;
      ImageView imgAbout = ViewBindings.findChildViewById(rootView, id);
      if (imgAbout == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.res1;
      TextView res1 = ViewBindings.findChildViewById(rootView, id);
      if (res1 == null) {
        break missingId;
      }

      id = R.id.res2;
      TextView res2 = ViewBindings.findChildViewById(rootView, id);
      if (res2 == null) {
        break missingId;
      }

      id = R.id.res3;
      TextView res3 = ViewBindings.findChildViewById(rootView, id);
      if (res3 == null) {
        break missingId;
      }

      id = R.id.rgFemale;
      RadioGroup rgFemale = ViewBindings.findChildViewById(rootView, id);
      if (rgFemale == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ScrollView fails
      // with ClassCastException instead of the missing-view message.
      return new EgfrCalcBinding((ScrollView) rootView, btnCalculate, btnMeasureCalculate, btnReset,
          cardOutput, edtCreatinine, edtMeasureChoose, edtSerum, edtYears, header, imgAbout, rb1,
          rb2, res1, res2, res3, rgFemale);
    }
    // getResourceName turns the id that broke out into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
