/*
 * Binds the date_time layout: a RelativeLayout root with back, next and cancel-creation buttons, a
 * ViewPager, a header layout, and title and subtitle texts. The inflate overloads inflate the
 * layout and hand its root to bind. bind checks the seven children in the order btnBack,
 * btnCancelCreation, btnNext, pager, relHeader, txtSubtitle, txtTitle. The first one not found
 * stops the checks and is reported in a NullPointerException, so an instance exists only with
 * every view resolved.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.calletia.healthly.R;

public final class DateTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnCancelCreation;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RelativeLayout relHeader;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Reachable only through bind, which passes seven non-null views plus the cast root.
   */
  private DateTimeBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBack,
      @NonNull Button btnCancelCreation, @NonNull ImageButton btnNext, @NonNull ViewPager pager,
      @NonNull RelativeLayout relHeader, @NonNull TextView txtSubtitle,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCancelCreation = btnCancelCreation;
    this.btnNext = btnNext;
    this.pager = pager;
    this.relHeader = relHeader;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the inflated view rather than parent;
    // attachment follows by hand and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.date_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves the failing id
    // behind.
    missingId: {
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

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.relHeader;
      RelativeLayout relHeader = ViewBindings.findChildViewById(rootView, id);
      if (relHeader == null) {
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

      return new DateTimeBinding((RelativeLayout) rootView, btnBack, btnCancelCreation, btnNext,
          pager, relHeader, txtSubtitle, txtTitle);
    }
    // Example: if btnBack and btnCancelCreation resolve but btnNext does not, the checks stop
    // there. The message then reports btnNext's resource name, and pager and the later views are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
