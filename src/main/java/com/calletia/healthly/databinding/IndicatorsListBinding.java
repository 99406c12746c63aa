/*
 * Wraps the indicators_list layout in typed fields: a RelativeLayout root with a search EditText,
 * a CircleImageView for a profile picture, an AppCompatImageView, a ProgressBar, a RecyclerView
 * and a profile-name text view. inflate builds the tree and defers to bind, which resolves the six
 * children in declaration order. The binding is created only when all are found. The first child
 * that cannot be found ends the lookups and produces a NullPointerException naming its resource.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import com.calletia.healthly.R;

/**
 * Binds indicators_list.
 */
public final class IndicatorsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtSearchIndicators;

  /**
   * CircleImageView comes from the de.hdodenhof library; the layout element must be that class for
   * the typed lookup in bind to succeed.
   */
  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final AppCompatImageView imgSendReport;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final TextView txtProfileName;

  private IndicatorsListBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtSearchIndicators, @NonNull CircleImageView imgProfile, @NonNull AppCompatImageView imgSendReport, @NonNull ProgressBar pb, @NonNull RecyclerView rec, @NonNull TextView txtProfileName) {
    this.rootView = rootView;
    this.edtSearchIndicators = edtSearchIndicators;
    this.imgProfile = imgProfile;
    this.imgSendReport = imgSendReport;
    this.pb = pb;
    this.rec = rec;
    this.txtProfileName = txtProfileName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndicatorsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndicatorsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root for bind; parent only informs
    // layout params here.
    View root = inflater.inflate(R.layout.indicators_list, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicatorsListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run edtSearchIndicators, imgProfile, imgSendReport, pb, rec, txtProfileName. For
    // example, if imgSendReport is absent, id is left at R.id.imgSendReport, the remaining three
    // lookups are skipped, and the error names it.
    missingId: {
      id = R.id.edtSearchIndicators;
      EditText edtSearchIndicators = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchIndicators == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.imgSendReport;
      AppCompatImageView imgSendReport = ViewBindings.findChildViewById(rootView, id);
      if (imgSendReport == null) {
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

      id = R.id.txtProfileName;
      TextView txtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; other root types fail this cast.
      return new IndicatorsListBinding((RelativeLayout) rootView, edtSearchIndicators, imgProfile, imgSendReport, pb, rec, txtProfileName);
    }
    // Reached only by a break, so id holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
