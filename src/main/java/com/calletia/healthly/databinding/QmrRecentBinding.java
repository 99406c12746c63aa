/*
 * Holds typed references to the views of the qmr_recent layout: a search field, a list, the search
 * container and a toolbar, in a tree rooted at a LinearLayout. Inflating builds the tree and
 * passes its root to bind. bind checks the four ids in order and returns a binding only if each
 * one is found. The private constructor is reachable from bind alone, so no instance ever holds a
 * null view.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class QmrRecentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearchMedications;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final RelativeLayout relSearch;

  @NonNull
  public final Toolbar toolbar;

  private QmrRecentBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearchMedications,
      @NonNull RecyclerView rec, @NonNull RelativeLayout relSearch, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.edtSearchMedications = edtSearchMedications;
    this.rec = rec;
    this.relSearch = relSearch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QmrRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QmrRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params, because attachToRoot stays false. The root
    // is added to parent afterwards only when attachToParent is true, which then needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.qmr_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QmrRecentBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    missingId: {
      id = R.id.edtSearchMedications;
      EditText edtSearchMedications = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchMedications == null) {
        break missingId;
      }

      // R.id.rec and R.id.toolbar also appear in other bindings. Lookup is limited to this root's
      // descendants, so each layout resolves its own view.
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The LinearLayout cast happens after every lookup has passed. A root of another class fails
      // here, not earlier.
      return new QmrRecentBinding((LinearLayout) rootView, edtSearchMedications, rec, relSearch,
          toolbar);
    }
    // Only a break leads here. The missing child's full resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
