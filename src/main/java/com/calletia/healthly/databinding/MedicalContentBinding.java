/*
 * Holds typed references to the four required views of the medical_content layout under a
 * RelativeLayout root: a search EditText, a filterSpecialization Button, a RecyclerView and a
 * ProgressBar. inflate builds the tree and passes it to bind, which finds each view by id in field
 * order and throws a NullPointerException naming the first one missing.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.base.ui_components.Button;

import com.calletia.healthly.R;

/**
 * Binds medical_content.
 */
public final class MedicalContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtResourcesSearch;

  @NonNull
  public final Button filterSpecialization;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final ProgressBar resourcesPb;

  private MedicalContentBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtResourcesSearch, @NonNull Button filterSpecialization, @NonNull RecyclerView rec, @NonNull ProgressBar resourcesPb) {
    this.rootView = rootView;
    this.edtResourcesSearch = edtResourcesSearch;
    this.filterSpecialization = filterSpecialization;
    this.rec = rec;
    this.resourcesPb = resourcesPb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicalContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicalContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Resolves layout parameters against parent without attaching; attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.medical_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicalContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edtResourcesSearch;
      EditText edtResourcesSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtResourcesSearch == null) {
        break missingId;
      }

      id = R.id.filterSpecialization;
      // Button here is the base.ui_components class, not android.widget.Button, so a
      // filterSpecialization view of another class fails this assignment with a
      // ClassCastException.
      Button filterSpecialization = ViewBindings.findChildViewById(rootView, id);
      if (filterSpecialization == null) {
        break missingId;
      }

      id = R.id.rec;
      RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.resourcesPb;
      ProgressBar resourcesPb = ViewBindings.findChildViewById(rootView, id);
      if (resourcesPb == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast needs the bound view to be a
      // RelativeLayout.
      return new MedicalContentBinding((RelativeLayout) rootView, edtResourcesSearch, filterSpecialization, rec, resourcesPb);
    }
    // id still holds the id of the failed lookup; for example, it is R.id.rec when the edit text
    // and button exist but the list does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
