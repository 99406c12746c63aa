/*
 * Binds the blog_item_alternative layout: a CardView root holding an image and three text views.
 * bind looks up the four children in order, reuses the root as rootBlog, and throws naming the
 * first absent id. A returned binding therefore always has every field set.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class BlogItemAlternativeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView img;

  /**
   * Refers to the root card itself, the same object getRoot returns.
   */
  @NonNull
  public final CardView rootBlog;

  @NonNull
  public final TextView txtBlogDate;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtTitle;

  private BlogItemAlternativeBinding(@NonNull CardView rootView, @NonNull ImageView img,
      @NonNull CardView rootBlog, @NonNull TextView txtBlogDate,
      @NonNull TextView txtCategory, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.img = img;
    this.rootBlog = rootBlog;
    this.txtBlogDate = txtBlogDate;
    this.txtCategory = txtCategory;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogItemAlternativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card gets no parent-derived layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogItemAlternativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching to it is the separate optional step
    // below.
    View root = inflater.inflate(R.layout.blog_item_alternative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogItemAlternativeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a CardView throws
      // ClassCastException before the remaining text views are checked.
      CardView rootBlog = (CardView) rootView;

      id = R.id.txtBlogDate;
      TextView txtBlogDate = ViewBindings.findChildViewById(rootView, id);
      if (txtBlogDate == null) {
        break missingId;
      }

      id = R.id.txtCategory;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast again here for rootView, so one object ends up in two fields.
      return new BlogItemAlternativeBinding((CardView) rootView, img, rootBlog, txtBlogDate,
          txtCategory, txtTitle);
    }
    // For example, with img and txtBlogDate found but txtCategory absent, id is R.id.txtCategory
    // and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
