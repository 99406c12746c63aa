/*
 * Maps the views of the medications_search layout, whose root must be a RelativeLayout, onto nine
 * typed final fields. bind looks up btnAddMedication, edtSearch, llDidYouMean, pb, rec,
 * recDidYouMean, toolbar, txtDidYouMeanLabel and txtExplanation by id in that order. It stops at
 * the first missing one with a NullPointerException that carries its resource name. The root is
 * cast only after all nine are found, then passed with them to the private constructor. Both
 * inflate overloads build the tree and hand it to bind, so a layout lacking any of these views
 * fails as soon as the binding is made.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class MedicationsSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnAddMedication;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final LinearLayout llDidYouMean;

  @NonNull
  public final ProgressBar pb;

  /**
   * This field and recDidYouMean are separate RecyclerView instances, each found under its own id.
   */
  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final RecyclerView recDidYouMean;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtDidYouMeanLabel;

  @NonNull
  public final TextView txtExplanation;

  /**
   * The constructor is private, so only bind creates instances, and only once every child is
   * non-null.
   */
  private MedicationsSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnAddMedication, @NonNull EditText edtSearch,
      @NonNull LinearLayout llDidYouMean, @NonNull ProgressBar pb, @NonNull RecyclerView rec,
      @NonNull RecyclerView recDidYouMean, @NonNull Toolbar toolbar,
      @NonNull TextView txtDidYouMeanLabel, @NonNull TextView txtExplanation) {
    this.rootView = rootView;
    this.btnAddMedication = btnAddMedication;
    this.edtSearch = edtSearch;
    this.llDidYouMean = llDidYouMean;
    this.pb = pb;
    this.rec = rec;
    this.recDidYouMean = recDidYouMean;
    this.toolbar = toolbar;
    this.txtDidYouMeanLabel = txtDidYouMeanLabel;
    this.txtExplanation = txtExplanation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicationsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicationsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps the return value as the inflated root, not
    // parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.medications_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicationsSearchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first failure ends the block. If toolbar and
      // txtExplanation are both missing, id holds the id of toolbar at the break, so only toolbar
      // is reported.
      id = R.id.btnAddMedication;
      AppCompatButton btnAddMedication = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMedication == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.llDidYouMean;
      LinearLayout llDidYouMean = ViewBindings.findChildViewById(rootView, id);
      if (llDidYouMean == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rec;
      RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.recDidYouMean;
      RecyclerView recDidYouMean = ViewBindings.findChildViewById(rootView, id);
      if (recDidYouMean == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtDidYouMeanLabel;
      TextView txtDidYouMeanLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtDidYouMeanLabel == null) {
        break missingId;
      }

      id = R.id.txtExplanation;
      TextView txtExplanation = ViewBindings.findChildViewById(rootView, id);
      if (txtExplanation == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout throws
      // ClassCastException only after all nine lookups succeed.
      return new MedicationsSearchBinding((RelativeLayout) rootView, btnAddMedication, edtSearch,
          llDidYouMean, pb, rec, recDidYouMean, toolbar, txtDidYouMeanLabel, txtExplanation);
    }
    // getResourceName turns the int id into a readable name, such as the package name followed by
    // :id/recDidYouMean.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
