/*
 * Holds typed references to the four views of the qmr_list layout: a floating action button, a
 * RecyclerView, a toolbar and a text view, in a tree rooted at a RelativeLayout. The inflate
 * methods build that tree and hand its root to bind. bind finds the four ids in order and either
 * returns a binding with all of them set or throws, naming the first one absent.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calletia.healthly.R;

public final class QmrListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton btnAdd;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtNoTherapies;

  private QmrListBinding(@NonNull RelativeLayout rootView, @NonNull FloatingActionButton btnAdd,
      @NonNull RecyclerView rec, @NonNull Toolbar toolbar, @NonNull TextView txtNoTherapies) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.rec = rec;
    this.toolbar = toolbar;
    this.txtNoTherapies = txtNoTherapies;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QmrListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QmrListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root while attachToRoot stays false, so the root is
    // returned and bound. attachToParent true needs a non-null parent, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.qmr_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QmrListBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    missingId: {
      id = R.id.btnAdd;
      FloatingActionButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      // R.id.rec and R.id.toolbar are also used by other bindings. Each search is confined to the
      // root given to bind, so the same constant finds a different view in each layout.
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

      id = R.id.txtNoTherapies;
      TextView txtNoTherapies = ViewBindings.findChildViewById(rootView, id);
      if (txtNoTherapies == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass, so a missing child is reported before a
      // wrong root class would be.
      return new QmrListBinding((RelativeLayout) rootView, btnAdd, rec, toolbar, txtNoTherapies);
    }
    // Reached only through a break. The resource name of the child that was not found ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
