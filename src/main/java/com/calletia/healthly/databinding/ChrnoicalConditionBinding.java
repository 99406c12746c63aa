/*
 * Keeps typed references to the views of the chrnoical_condition layout so callers don't have to
 * look them up by id again and again. Both inflate overloads end in bind, which finds each
 * required child of the root once and builds an immutable instance. If a child is missing, bind
 * throws with the name of the first id it could not find. The root must be a RelativeLayout, and
 * it is exposed twice: through getRoot and as rootAddProfile.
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

public final class ChrnoicalConditionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText filter;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final RecyclerView rec2;

  @NonNull
  public final RelativeLayout relFilter;

  /**
   * This is the same object as rootView, because bind assigns the cast root here instead of
   * searching for it.
   */
  @NonNull
  public final RelativeLayout rootAddProfile;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView ttl;

  private ChrnoicalConditionBinding(@NonNull RelativeLayout rootView, @NonNull EditText filter,
      @NonNull ProgressBar pb, @NonNull RecyclerView rec, @NonNull RecyclerView rec2,
      @NonNull RelativeLayout relFilter, @NonNull RelativeLayout rootAddProfile,
      @NonNull Toolbar toolbar, @NonNull TextView ttl) {
    this.rootView = rootView;
    this.filter = filter;
    this.pb = pb;
    this.rec = rec;
    this.rec2 = rec2;
    this.relFilter = relFilter;
    this.rootAddProfile = rootAddProfile;
    this.toolbar = toolbar;
    this.ttl = ttl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChrnoicalConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChrnoicalConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the
    // parent's type and leaves attaching to the next step. When attachToParent is true, parent
    // must be non-null or addView fails.
    View root = inflater.inflate(R.layout.chrnoical_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChrnoicalConditionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before it searches, so after a break id still names the missing view.
    // Checks run in field order, so if pb and rec are both absent, only pb is reported.
    missingId: {
      id = R.id.filter;
      EditText filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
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

      id = R.id.rec2;
      RecyclerView rec2 = ViewBindings.findChildViewById(rootView, id);
      if (rec2 == null) {
        break missingId;
      }

      id = R.id.relFilter;
      RelativeLayout relFilter = ViewBindings.findChildViewById(rootView, id);
      if (relFilter == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the view carrying this id is
      // the root itself. It is taken by a cast, which throws ClassCastException if the root is not
      // a RelativeLayout.
      RelativeLayout rootAddProfile = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.ttl;
      TextView ttl = ViewBindings.findChildViewById(rootView, id);
      if (ttl == null) {
        break missingId;
      }

      return new ChrnoicalConditionBinding((RelativeLayout) rootView, filter, pb, rec, rec2,
          relFilter, rootAddProfile, toolbar, ttl);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
