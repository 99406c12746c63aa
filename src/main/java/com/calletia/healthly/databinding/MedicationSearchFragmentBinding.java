/*
 * Binds the views of the medication_search_fragment layout, with a LinearLayout root, to typed
 * final fields. bind finds btnAddMedication, edtMedication, rec and txtExplanation by id in that
 * order. It throws a NullPointerException naming the first one not found, and casts the root only
 * once all four are present. Both inflate overloads create the tree and return bind's result, so
 * no binding exists with a view missing.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class MedicationSearchFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAddMedication;

  @NonNull
  public final EditText edtMedication;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final TextView txtExplanation;

  /**
   * The private constructor leaves bind as the only path to an instance.
   */
  private MedicationSearchFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAddMedication, @NonNull EditText edtMedication,
      @NonNull RecyclerView rec, @NonNull TextView txtExplanation) {
    this.rootView = rootView;
    this.btnAddMedication = btnAddMedication;
    this.edtMedication = edtMedication;
    this.rec = rec;
    this.txtExplanation = txtExplanation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicationSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicationSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps root as the inflated layout rather than parent. When attachToParent is
    // true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.medication_search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicationSearchFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The id is set before each lookup so that, on failure, it still names the view that was
      // just not found.
      id = R.id.btnAddMedication;
      AppCompatButton btnAddMedication = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMedication == null) {
        break missingId;
      }

      id = R.id.edtMedication;
      EditText edtMedication = ViewBindings.findChildViewById(rootView, id);
      if (edtMedication == null) {
        break missingId;
      }

      id = R.id.rec;
      RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.txtExplanation;
      TextView txtExplanation = ViewBindings.findChildViewById(rootView, id);
      if (txtExplanation == null) {
        break missingId;
      }

      // A root of the wrong type throws ClassCastException here, after every child lookup has
      // passed.
      return new MedicationSearchFragmentBinding((LinearLayout) rootView, btnAddMedication,
          edtMedication, rec, txtExplanation);
    }
    // For a missing rec, the message ends with the package name, then :id/rec.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
