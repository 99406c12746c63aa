/*
 * Binds the item_submarine layout to typed fields for its icon and text views. Both inflate
 * overloads end in bind, which looks up the two children by ID and either builds the binding or
 * throws an exception naming the first ID it could not find. The constructor is private, so every
 * instance comes from bind and holds views that were actually found.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class ItemSubmarineBinding implements ViewBinding {
  /**
   * The root is kept privately and returned by getRoot, which narrows the ViewBinding return type
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemSubmarineIcon;

  @NonNull
  public final TextView submarineText;

  private ItemSubmarineBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemSubmarineIcon, @NonNull TextView submarineText) {
    this.rootView = rootView;
    this.itemSubmarineIcon = itemSubmarineIcon;
    this.submarineText = submarineText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubmarineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubmarineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated root rather than parent
    // while still using parent for layout params. When attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.item_submarine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubmarineBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the error path below, with id still holding the ID
    // that failed.
    missingId: {
      id = R.id.item_submarine_icon;
      ImageView itemSubmarineIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemSubmarineIcon == null) {
        break missingId;
      }

      id = R.id.submarine_text;
      TextView submarineText = ViewBindings.findChildViewById(rootView, id);
      if (submarineText == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout fails with
      // ClassCastException after both lookups succeed.
      return new ItemSubmarineBinding((LinearLayout) rootView, itemSubmarineIcon, submarineText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
