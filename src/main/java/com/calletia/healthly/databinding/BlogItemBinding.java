/*
 * Binds the blog_item layout: a CardView root with a click area, three image views and two text
 * views. Inflation creates the tree and passes the root to bind. bind looks up six children in
 * field order and treats the root itself as rootBlog. It either returns a binding with all fields
 * set or throws a NullPointerException naming the first absent id.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class BlogItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout clickArea;

  @NonNull
  public final AppCompatImageView favoriteGroup;

  @NonNull
  public final AppCompatImageView flag;

  @NonNull
  public final AppCompatImageView resourceIcon;

  /**
   * Same object as the private rootView; no separate child is searched for it.
   */
  @NonNull
  public final CardView rootBlog;

  @NonNull
  public final TextView speciality;

  @NonNull
  public final TextView title;

  private BlogItemBinding(@NonNull CardView rootView, @NonNull FrameLayout clickArea,
      @NonNull AppCompatImageView favoriteGroup, @NonNull AppCompatImageView flag,
      @NonNull AppCompatImageView resourceIcon, @NonNull CardView rootBlog,
      @NonNull TextView speciality, @NonNull TextView title) {
    this.rootView = rootView;
    this.clickArea = clickArea;
    this.favoriteGroup = favoriteGroup;
    this.flag = flag;
    this.resourceIcon = resourceIcon;
    this.rootBlog = rootBlog;
    this.speciality = speciality;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the root gets no layout parameters from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout's own root, not the parent, which is
    // what bind expects. Adding to the parent happens afterwards, only when requested.
    View root = inflater.inflate(R.layout.blog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Every lookup assigns id before searching, so any break leaves id pointing at the view that
    // was not found.
    missingId: {
      id = R.id.clickArea;
      FrameLayout clickArea = ViewBindings.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }

      id = R.id.favoriteGroup;
      AppCompatImageView favoriteGroup = ViewBindings.findChildViewById(rootView, id);
      if (favoriteGroup == null) {
        break missingId;
      }

      id = R.id.flag;
      AppCompatImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.resourceIcon;
      AppCompatImageView resourceIcon = ViewBindings.findChildViewById(rootView, id);
      if (resourceIcon == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws ClassCastException; speciality and title
      // are checked only afterwards.
      CardView rootBlog = (CardView) rootView;

      id = R.id.speciality;
      TextView speciality = ViewBindings.findChildViewById(rootView, id);
      if (speciality == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BlogItemBinding((CardView) rootView, clickArea, favoriteGroup, flag, resourceIcon,
          rootBlog, speciality, title);
    }
    // For example, if every view but title is present, id is R.id.title and the exception message
    // ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
