/*
 * Binds the specializations_filter layout, whose RelativeLayout root holds a search field, a
 * progress bar, a RecyclerView, a search container, a toolbar and an explanation text. Both
 * inflate overloads end in bind, which resolves the children one id at a time in a fixed order and
 * stops at the first one missing, reporting it in a NullPointerException. The root is exposed
 * twice, through getRoot and through the rootAddProfile field, and both refer to the same object.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class SpecializationsFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtSearchSpecializations;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final RelativeLayout relSearch;

  /**
   * Same object as rootView; it is not looked up but taken from the cast root in bind.
   */
  @NonNull
  public final RelativeLayout rootAddProfile;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtResourcesSpecialityExplanation;

  private SpecializationsFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtSearchSpecializations, @NonNull ProgressBar pb,
      @NonNull RecyclerView rec, @NonNull RelativeLayout relSearch,
      @NonNull RelativeLayout rootAddProfile, @NonNull Toolbar toolbar,
      @NonNull TextView txtResourcesSpecialityExplanation) {
    this.rootView = rootView;
    this.edtSearchSpecializations = edtSearchSpecializations;
    this.pb = pb;
    this.rec = rec;
    this.relSearch = relSearch;
    this.rootAddProfile = rootAddProfile;
    this.toolbar = toolbar;
    this.txtResourcesSpecialityExplanation = txtResourcesSpecialityExplanation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecializationsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecializationsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given, while attachToParent alone decides
    // whether addView runs; the single-argument overload passes a null parent and false.
    View root = inflater.inflate(R.layout.specializations_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecializationsFilterBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order edtSearchSpecializations, pb, rec, relSearch, toolbar,
    // txtResourcesSpecialityExplanation; the root is never searched because findChildViewById
    // skips the view it is called on, which is why rootAddProfile is taken from the cast root
    // instead and needs no null check.
    missingId: {
      id = R.id.edtSearchSpecializations;
      EditText edtSearchSpecializations = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchSpecializations == null) {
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

      id = R.id.relSearch;
      RelativeLayout relSearch = ViewBindings.findChildViewById(rootView, id);
      if (relSearch == null) {
        break missingId;
      }

      // The root layout itself carries the rootAddProfile id
      RelativeLayout rootAddProfile = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtResourcesSpecialityExplanation;
      TextView txtResourcesSpecialityExplanation = ViewBindings.findChildViewById(rootView, id);
      if (txtResourcesSpecialityExplanation == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts reach the same object, so rootView and
      // rootAddProfile end up as identical references.
      return new SpecializationsFilterBinding((RelativeLayout) rootView, edtSearchSpecializations,
          pb, rec, relSearch, rootAddProfile, toolbar, txtResourcesSpecialityExplanation);
    }
    // id still holds the lookup that failed, e.g. a missing rec leaves R.id.rec, so the message
    // names rec and toolbar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
