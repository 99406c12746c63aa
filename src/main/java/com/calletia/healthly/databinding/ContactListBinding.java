/*
 * Binds the contact_list layout to typed fields: a RelativeLayout root containing a search
 * EditText, a RecyclerView, an AppCompat Toolbar and a text view for an empty contact list.
 * inflate creates the hierarchy and hands it to bind. bind fetches edtSearchContacts, rec, toolbar
 * and txtNoContacts in that order and throws a NullPointerException naming the first one it cannot
 * find. Fields are final and set once in the private constructor, so a binding always reflects the
 * tree it was built from.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

/**
 * Binds contact_list.
 */
public final class ContactListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtSearchContacts;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtNoContacts;

  private ContactListBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtSearchContacts, @NonNull RecyclerView rec, @NonNull Toolbar toolbar, @NonNull TextView txtNoContacts) {
    this.rootView = rootView;
    this.edtSearchContacts = edtSearchContacts;
    this.rec = rec;
    this.toolbar = toolbar;
    this.txtNoContacts = txtNoContacts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates without a parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_list, parent, false);
    // The inflater was told not to attach, so the root is added here; parent must be non-null in
    // this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves the failing id behind. With four
    // required views, the first absent one ends the search.
    missingId: {
      id = R.id.edtSearchContacts;
      EditText edtSearchContacts = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchContacts == null) {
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

      id = R.id.txtNoContacts;
      TextView txtNoContacts = ViewBindings.findChildViewById(rootView, id);
      if (txtNoContacts == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout.
      return new ContactListBinding((RelativeLayout) rootView, edtSearchContacts, rec, toolbar, txtNoContacts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
