/*
 * Gives typed access to the advert layout's banner, three buttons and text. Both inflate overloads
 * end in bind, which searches rootView for each required id in turn and constructs the binding
 * only if every one is found. A missing view makes bind throw a NullPointerException naming that
 * id, so the layout and this class must keep the same ids.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

/**
 * Binds advert.
 */
public final class AdvertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final Button btnCheckOut;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnDontShowAgain;

  @NonNull
  public final TextView txtContent;

  private AdvertBinding(@NonNull RelativeLayout rootView, @NonNull ImageView banner, @NonNull Button btnCheckOut, @NonNull Button btnClose, @NonNull Button btnDontShowAgain, @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnCheckOut = btnCheckOut;
    this.btnClose = btnClose;
    this.btnDontShowAgain = btnDontShowAgain;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching lets the inflater use the parent's layout parameters
    // while still returning the advert root. The root is then attached by hand only when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.advert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvertBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order: banner, btnCheckOut, btnClose, btnDontShowAgain,
    // txtContent. The first one that is missing breaks out with id still holding its id, and the
    // later ones are skipped.
    missingId: {
      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnCheckOut;
      Button btnCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckOut == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDontShowAgain;
      Button btnDontShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnDontShowAgain == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed. Otherwise it throws
      // ClassCastException even when all five views exist.
      return new AdvertBinding((RelativeLayout) rootView, banner, btnCheckOut, btnClose, btnDontShowAgain, txtContent);
    }
    // The exception message ends with the resource name of the missing view rather than its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
