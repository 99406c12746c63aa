/*
 * Binds the settings layout, whose root is a NestedScrollView, to typed fields. inflate builds the
 * tree and hands its root to bind. bind checks seven child ids in a fixed order and throws an
 * error naming the first one that is absent. Otherwise it builds the binding, with mainScroll and
 * getRoot both pointing at the root.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView f1;

  @NonNull
  public final CircleImageView imgProfile;

  /**
   * This is the same object as getRoot(). bind sets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final NestedScrollView mainScroll;

  @NonNull
  public final LinearLayout mainSettingsLinearLayout;

  @NonNull
  public final RelativeLayout rlProfile;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtIme;

  @NonNull
  public final TextView txtNadimak;

  /**
   * Only bind calls this, after every looked-up view has proved non-null.
   */
  private SettingsBinding(@NonNull NestedScrollView rootView, @NonNull AppCompatImageView f1,
      @NonNull CircleImageView imgProfile, @NonNull NestedScrollView mainScroll,
      @NonNull LinearLayout mainSettingsLinearLayout, @NonNull RelativeLayout rlProfile,
      @NonNull TextView txtEmail, @NonNull TextView txtIme, @NonNull TextView txtNadimak) {
    this.rootView = rootView;
    this.f1 = f1;
    this.imgProfile = imgProfile;
    this.mainScroll = mainScroll;
    this.mainSettingsLinearLayout = mainSettingsLinearLayout;
    this.rlProfile = rlProfile;
    this.txtEmail = txtEmail;
    this.txtIme = txtIme;
    this.txtNadimak = txtNadimak;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the root gets no LayoutParams from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies LayoutParams for the root here. Any attaching happens
    // explicitly below.
    View root = inflater.inflate(R.layout.settings, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If the root is not a NestedScrollView, the mainScroll cast throws ClassCastException, unless a
   * missing f1 or imgProfile has already triggered the missing-view error.
   */
  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.f1;
      AppCompatImageView f1 = ViewBindings.findChildViewById(rootView, id);
      if (f1 == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      // The child search skips the root itself, so the root is used directly. id still holds
      // R.id.imgProfile, but no break can occur until id is reassigned.
      NestedScrollView mainScroll = (NestedScrollView) rootView;

      id = R.id.mainSettingsLinearLayout;
      LinearLayout mainSettingsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainSettingsLinearLayout == null) {
        break missingId;
      }

      id = R.id.rlProfile;
      RelativeLayout rlProfile = ViewBindings.findChildViewById(rootView, id);
      if (rlProfile == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtIme;
      TextView txtIme = ViewBindings.findChildViewById(rootView, id);
      if (txtIme == null) {
        break missingId;
      }

      id = R.id.txtNadimak;
      TextView txtNadimak = ViewBindings.findChildViewById(rootView, id);
      if (txtNadimak == null) {
        break missingId;
      }

      // All seven lookups succeeded by this point. The root is cast again, giving the same object
      // as mainScroll.
      return new SettingsBinding((NestedScrollView) rootView, f1, imgProfile, mainScroll,
          mainSettingsLinearLayout, rlProfile, txtEmail, txtIme, txtNadimak);
    }
    // Only reached via break, with id set by the failed lookup. This gives a message naming, for
    // example, "com.calletia.healthly:id/txtEmail".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
