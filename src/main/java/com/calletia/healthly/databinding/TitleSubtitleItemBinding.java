/*
 * Binds a list item layout whose root is the project's EasySwipeMenuLayout, wrapping left and
 * right LinearLayout panels with menu icons, an indicator, and title and subtitle texts. inflate
 * creates the root detached, attaches it only on request, and passes it to bind. bind resolves
 * eight required children in a fixed order and stops at the first missing one with an exception
 * naming its id. getRoot returns the root typed as EasySwipeMenuLayout, so callers can use it as
 * that type without casting.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;
import com.calletia.healthly.base.ui_components.swipe_menu.EasySwipeMenuLayout;

public final class TitleSubtitleItemBinding implements ViewBinding {
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final LinearLayout left;

  @NonNull
  public final AppCompatImageView leftMenu1;

  @NonNull
  public final AppCompatImageView leftMenu2;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final AppCompatImageView rightMenu1;

  @NonNull
  public final RelativeLayout rootIndicator;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  private TitleSubtitleItemBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull LinearLayout left, @NonNull AppCompatImageView leftMenu1,
      @NonNull AppCompatImageView leftMenu2, @NonNull LinearLayout right,
      @NonNull AppCompatImageView rightMenu1, @NonNull RelativeLayout rootIndicator,
      @NonNull TextView txtSubtitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.left = left;
    this.leftMenu1 = leftMenu1;
    this.leftMenu2 = leftMenu2;
    this.right = right;
    this.rightMenu1 = rightMenu1;
    this.rootIndicator = rootIndicator;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleSubtitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleSubtitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView; the inflater
    // itself is never asked to attach.
    View root = inflater.inflate(R.layout.title_subtitle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleSubtitleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // left and right are found by searching beneath the root, so both must be descendants of the
      // swipe layout, not the root itself.
      id = R.id.left;
      LinearLayout left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      // Resource ids use underscores, left_menu_1, while the fields drop them, leftMenu1; the
      // missing-view message reports the resource form, such as
      // com.calletia.healthly:id/left_menu_1.
      id = R.id.left_menu_1;
      AppCompatImageView leftMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (leftMenu1 == null) {
        break missingId;
      }

      id = R.id.left_menu_2;
      AppCompatImageView leftMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (leftMenu2 == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.right_menu_1;
      AppCompatImageView rightMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (rightMenu1 == null) {
        break missingId;
      }

      id = R.id.rootIndicator;
      RelativeLayout rootIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rootIndicator == null) {
        break missingId;
      }

      // When txtSubtitle is missing but every earlier view exists, id is left at R.id.txtSubtitle
      // and txtTitle is never looked up.
      id = R.id.txtSubtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast happens last; a layout whose root is not an EasySwipeMenuLayout gets past
      // all eight lookups and then throws ClassCastException.
      return new TitleSubtitleItemBinding((EasySwipeMenuLayout) rootView, left, leftMenu1,
          leftMenu2, right, rightMenu1, rootIndicator, txtSubtitle, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
