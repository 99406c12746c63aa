/*
 * Binds the about_indicator layout: the inflate overloads create its view tree, and bind collects
 * the required children into final fields of one holder. bind checks the children one at a time in
 * a fixed order, so the exception names the first absent id even when several are absent. The root
 * layout is exposed twice, through getRoot and through rootAddMesure, and both refer to the same
 * RelativeLayout.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class AboutIndicatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final LinearLayout llSl;

  @NonNull
  public final LinearLayout llt;

  /**
   * Alias of rootView; both are set from the same cast of the bound root.
   */
  @NonNull
  public final RelativeLayout rootAddMesure;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtLink;

  @NonNull
  public final TextView txtSource;

  @NonNull
  public final TextView txtjm;

  private AboutIndicatorBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull LinearLayout llSl, @NonNull LinearLayout llt,
      @NonNull RelativeLayout rootAddMesure, @NonNull Toolbar toolbar, @NonNull TextView txt,
      @NonNull TextView txtDescription, @NonNull TextView txtLink, @NonNull TextView txtSource,
      @NonNull TextView txtjm) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.llSl = llSl;
    this.llt = llt;
    this.rootAddMesure = rootAddMesure;
    this.toolbar = toolbar;
    this.txt = txt;
    this.txtDescription = txtDescription;
    this.txtLink = txtLink;
    this.txtSource = txtSource;
    this.txtjm = txtjm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view with no parent, so layout parameters declared on the root element are
    // not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.about_indicator, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null. The root is
      // attached here rather than by the inflater so that bind still receives the root view itself
      // and not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutIndicatorBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // id is reassigned before each lookup, so whichever check breaks out, the code after this
    // block knows which view was absent.
    missingId: {
      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.llSl;
      LinearLayout llSl = ViewBindings.findChildViewById(rootView, id);
      if (llSl == null) {
        break missingId;
      }

      id = R.id.llt;
      LinearLayout llt = ViewBindings.findChildViewById(rootView, id);
      if (llt == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than by a lookup, so it can never be the view
      // reported as missing.
      RelativeLayout rootAddMesure = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtLink;
      TextView txtLink = ViewBindings.findChildViewById(rootView, id);
      if (txtLink == null) {
        break missingId;
      }

      id = R.id.txtSource;
      TextView txtSource = ViewBindings.findChildViewById(rootView, id);
      if (txtSource == null) {
        break missingId;
      }

      id = R.id.txtjm;
      TextView txtjm = ViewBindings.findChildViewById(rootView, id);
      if (txtjm == null) {
        break missingId;
      }

      return new AboutIndicatorBinding((RelativeLayout) rootView, imgIcon, llSl, llt,
          rootAddMesure, toolbar, txt, txtDescription, txtLink, txtSource, txtjm);
    }
    // getResourceName turns the numeric id into package:type/name form. When txtLink is absent,
    // the message reads Missing required view with ID: com.calletia.healthly:id/txtLink.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
