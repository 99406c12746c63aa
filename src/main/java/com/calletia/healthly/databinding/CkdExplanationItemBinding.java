/*
 * Gives typed access to one ckd_explanation_item view: an icon, two tag labels, two text views,
 * and the root LinearLayout. Inflating passes the root to bind, which resolves the children by id
 * in field order and builds the instance. The root is also exposed as outputExplanationChild, so
 * that field and getRoot return the same view.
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

public final class CkdExplanationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cdkIcon;

  @NonNull
  public final TextView efgrTag;

  @NonNull
  public final TextView explanation;

  @NonNull
  public final TextView explanationView;

  @NonNull
  public final LinearLayout outputExplanationChild;

  @NonNull
  public final TextView uacrTag;

  private CkdExplanationItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView cdkIcon,
      @NonNull TextView efgrTag, @NonNull TextView explanation, @NonNull TextView explanationView,
      @NonNull LinearLayout outputExplanationChild, @NonNull TextView uacrTag) {
    this.rootView = rootView;
    this.cdkIcon = cdkIcon;
    this.efgrTag = efgrTag;
    this.explanation = explanation;
    this.explanationView = explanationView;
    this.outputExplanationChild = outputExplanationChild;
    this.uacrTag = uacrTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CkdExplanationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root carries no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CkdExplanationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because the root is added to it by
    // hand after inflation.
    View root = inflater.inflate(R.layout.ckd_explanation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CkdExplanationItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so a break leaves id pointing at the missing view. The
    // first absent view in order wins; for example, a layout missing both efgrTag and uacrTag
    // reports efgrTag.
    missingId: {
      // The resource id is cdk_icon, while the field is named cdkIcon.
      id = R.id.cdk_icon;
      ImageView cdkIcon = ViewBindings.findChildViewById(rootView, id);
      if (cdkIcon == null) {
        break missingId;
      }

      id = R.id.efgrTag;
      TextView efgrTag = ViewBindings.findChildViewById(rootView, id);
      if (efgrTag == null) {
        break missingId;
      }

      id = R.id.explanation;
      TextView explanation = ViewBindings.findChildViewById(rootView, id);
      if (explanation == null) {
        break missingId;
      }

      id = R.id.explanationView;
      TextView explanationView = ViewBindings.findChildViewById(rootView, id);
      if (explanationView == null) {
        break missingId;
      }

      // This is not a search: the descendant lookup never matches the root itself, so the root is
      // cast and reused, failing with ClassCastException if it is not a LinearLayout.
      LinearLayout outputExplanationChild = (LinearLayout) rootView;

      id = R.id.uacrTag;
      TextView uacrTag = ViewBindings.findChildViewById(rootView, id);
      if (uacrTag == null) {
        break missingId;
      }

      return new CkdExplanationItemBinding((LinearLayout) rootView, cdkIcon, efgrTag, explanation,
          explanationView, outputExplanationChild, uacrTag);
    }
    // This is reached only through a break; the message carries the resource name of the id that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
