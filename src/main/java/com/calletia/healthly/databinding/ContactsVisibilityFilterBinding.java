/*
 * Holds typed references for the contacts_visibility_filter layout: its RelativeLayout root, a
 * ProgressBar, a RecyclerView and an AppCompat Toolbar. inflate produces the tree and passes it to
 * bind, which finds pb, rec and toolbar in turn. The binding is constructed only when all three
 * are present; otherwise bind throws a NullPointerException naming the missing resource.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

/**
 * Binds contacts_visibility_filter.
 */
public final class ContactsVisibilityFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final Toolbar toolbar;

  private ContactsVisibilityFilterBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pb, @NonNull RecyclerView rec, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.pb = pb;
    this.rec = rec;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsVisibilityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsVisibilityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind expects, not
    // the parent.
    View root = inflater.inflate(R.layout.contacts_visibility_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsVisibilityFilterBinding bind(@NonNull View rootView) {
    int id;
    // A break here carries id to the error path; for example, id is R.id.toolbar when pb and rec
    // were found but toolbar was not.
    missingId: {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting to RelativeLayout makes this binding accept only roots of that type.
      return new ContactsVisibilityFilterBinding((RelativeLayout) rootView, pb, rec, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
