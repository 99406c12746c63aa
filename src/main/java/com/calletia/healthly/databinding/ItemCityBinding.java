package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

/**
 * Binds the item_city layout: a LinearLayout root with a check image and a city text view. bind
 * takes the root as categoryRoot, then looks up the two children by id and throws on the first one
 * missing. Both inflate overloads pass through bind, so every binding has all three views.
 */
public final class ItemCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view itself, the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout categoryRoot;

  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final TextView txtCity;

  /**
   * Private; only bind builds instances.
   */
  private ItemCityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout categoryRoot,
      @NonNull AppCompatImageView check, @NonNull TextView txtCity) {
    this.rootView = rootView;
    this.categoryRoot = categoryRoot;
    this.check = check;
    this.txtCity = txtCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets it supply layout params without adding
    // the view.
    View root = inflater.inflate(R.layout.item_city, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a wrong root type throws ClassCastException before a
      // missing child could be reported.
      LinearLayout categoryRoot = (LinearLayout) rootView;

      id = R.id.check;
      AppCompatImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.txtCity;
      TextView txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      return new ItemCityBinding((LinearLayout) rootView, categoryRoot, check, txtCity);
    }
    // Example: if check exists but txtCity does not, id is R.id.txtCity and that name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
