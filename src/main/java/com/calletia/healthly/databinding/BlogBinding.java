/*
 * Binds the blog layout: a search field, a row of filter controls, a FilterGroup, a RecyclerView
 * and a progress bar under a LinearLayout root. Inflating produces the tree and forwards the root
 * to bind, which resolves eight children in declaration order. The first one not found stops the
 * search and is named in a NullPointerException, so callers never see a partly filled binding.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;
import com.calletia.healthly.base.ui_components.Button;
import com.calletia.healthly.base.ui_components.ResourceWatchedToggleButton;
import com.calletia.healthly.base.ui_components.ToggleButton;
import com.calletia.healthly.home.resources.FilterGroup;

public final class BlogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtResourcesSearch;

  @NonNull
  public final ToggleButton filterFavorite;

  @NonNull
  public final FilterGroup filterGroup;

  @NonNull
  public final Button filterLangugage;

  @NonNull
  public final Button filterSpecialization;

  @NonNull
  public final ResourceWatchedToggleButton filterWatched;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final ProgressBar resourcesPb;

  /**
   * Private, so instances only come from bind, which ensures every argument is non-null.
   */
  private BlogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtResourcesSearch, @NonNull ToggleButton filterFavorite,
      @NonNull FilterGroup filterGroup, @NonNull Button filterLangugage,
      @NonNull Button filterSpecialization,
      @NonNull ResourceWatchedToggleButton filterWatched, @NonNull RecyclerView rec,
      @NonNull ProgressBar resourcesPb) {
    this.rootView = rootView;
    this.edtResourcesSearch = edtResourcesSearch;
    this.filterFavorite = filterFavorite;
    this.filterGroup = filterGroup;
    this.filterLangugage = filterLangugage;
    this.filterSpecialization = filterSpecialization;
    this.filterWatched = filterWatched;
    this.rec = rec;
    this.resourcesPb = resourcesPb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no parent layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent still supplies layout parameters, and
    // attaching follows only on request.
    View root = inflater.inflate(R.layout.blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup below sets id first, so after a break id still names the view that was absent.
    missingId: {
      id = R.id.edtResourcesSearch;
      EditText edtResourcesSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtResourcesSearch == null) {
        break missingId;
      }

      id = R.id.filterFavorite;
      ToggleButton filterFavorite = ViewBindings.findChildViewById(rootView, id);
      if (filterFavorite == null) {
        break missingId;
      }

      id = R.id.filterGroup;
      FilterGroup filterGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterGroup == null) {
        break missingId;
      }

      id = R.id.filterLangugage;
      // Button here is the app's own ui_components class, not android.widget.Button. A view of
      // another type under this id fails the implicit cast with ClassCastException.
      Button filterLangugage = ViewBindings.findChildViewById(rootView, id);
      if (filterLangugage == null) {
        break missingId;
      }

      id = R.id.filterSpecialization;
      Button filterSpecialization = ViewBindings.findChildViewById(rootView, id);
      if (filterSpecialization == null) {
        break missingId;
      }

      id = R.id.filterWatched;
      ResourceWatchedToggleButton filterWatched = ViewBindings.findChildViewById(rootView, id);
      if (filterWatched == null) {
        break missingId;
      }

      id = R.id.rec;
      RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.resourcesPb;
      ProgressBar resourcesPb = ViewBindings.findChildViewById(rootView, id);
      if (resourcesPb == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new BlogBinding((LinearLayout) rootView, edtResourcesSearch, filterFavorite,
          filterGroup, filterLangugage, filterSpecialization, filterWatched, rec, resourcesPb);
    }
    // For example, if rec is absent but the six views before it are found, id is R.id.rec and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
