/*
 * Binds the views of the add_avatar_profile layout to typed, final public fields. inflate builds
 * the view tree from that layout resource and passes it to bind. bind can also be called directly
 * on a tree that is already inflated. bind looks up fourteen child ids in field order and reaches
 * the private constructor only when every lookup succeeds and the root is a RelativeLayout, so a
 * returned binding never holds a null field.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class AddAvatarProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioGroup backgrounds;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final RadioGroup rgAgeGroup;

  @NonNull
  public final RadioGroup rgEyeColors;

  @NonNull
  public final RadioGroup rgEyeShape;

  @NonNull
  public final RadioGroup rgEyeShine;

  @NonNull
  public final RadioGroup rgHairColor;

  @NonNull
  public final RadioGroup rgHairStyle;

  @NonNull
  public final RadioGroup rgMouth;

  /**
   * This field is not found by id. bind fills it with the root view itself, cast to
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootAddProfile;

  @NonNull
  public final RadioGroup skin;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so bind is the only caller. It only stores references and relies
   * on bind having null-checked every argument first.
   */
  private AddAvatarProfileBinding(@NonNull RelativeLayout rootView, @NonNull RadioGroup backgrounds,
      @NonNull ImageView imgProfile, @NonNull ImageView iv, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull RadioGroup rgAgeGroup, @NonNull RadioGroup rgEyeColors,
      @NonNull RadioGroup rgEyeShape, @NonNull RadioGroup rgEyeShine,
      @NonNull RadioGroup rgHairColor, @NonNull RadioGroup rgHairStyle,
      @NonNull RadioGroup rgMouth, @NonNull RelativeLayout rootAddProfile,
      @NonNull RadioGroup skin, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backgrounds = backgrounds;
    this.imgProfile = imgProfile;
    this.iv = iv;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.rgAgeGroup = rgAgeGroup;
    this.rgEyeColors = rgEyeColors;
    this.rgEyeShape = rgEyeShape;
    this.rgEyeShine = rgEyeShine;
    this.rgHairColor = rgHairColor;
    this.rgHairStyle = rgHairStyle;
    this.rgMouth = rgMouth;
    this.rootAddProfile = rootAddProfile;
    this.skin = skin;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddAvatarProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAvatarProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so the inflater returns the inflated root rather than the
    // parent. The parent is still supplied so the root gets layout params suited to that
    // container.
    View root = inflater.inflate(R.layout.add_avatar_profile, parent, false);
    // When this is true, parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddAvatarProfileBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Each step sets id before its lookup. When a break leaves the block, id therefore names the
    // first view in this order that was not found, and the views after it are never searched.
    missingId: {
      id = R.id.backgrounds;
      // The lookup's result type is taken from the variable it is assigned to. A view with this id
      // but of another class throws ClassCastException here instead of reaching the null check.
      RadioGroup backgrounds = ViewBindings.findChildViewById(rootView, id);
      if (backgrounds == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.rgAgeGroup;
      RadioGroup rgAgeGroup = ViewBindings.findChildViewById(rootView, id);
      if (rgAgeGroup == null) {
        break missingId;
      }

      id = R.id.rgEyeColors;
      RadioGroup rgEyeColors = ViewBindings.findChildViewById(rootView, id);
      if (rgEyeColors == null) {
        break missingId;
      }

      id = R.id.rgEyeShape;
      RadioGroup rgEyeShape = ViewBindings.findChildViewById(rootView, id);
      if (rgEyeShape == null) {
        break missingId;
      }

      id = R.id.rgEyeShine;
      RadioGroup rgEyeShine = ViewBindings.findChildViewById(rootView, id);
      if (rgEyeShine == null) {
        break missingId;
      }

      id = R.id.rgHairColor;
      RadioGroup rgHairColor = ViewBindings.findChildViewById(rootView, id);
      if (rgHairColor == null) {
        break missingId;
      }

      id = R.id.rgHairStyle;
      RadioGroup rgHairStyle = ViewBindings.findChildViewById(rootView, id);
      if (rgHairStyle == null) {
        break missingId;
      }

      id = R.id.rgMouth;
      RadioGroup rgMouth = ViewBindings.findChildViewById(rootView, id);
      if (rgMouth == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a RelativeLayout. Placed here, it
      // runs only after the first twelve lookups, backgrounds through rgMouth, have all succeeded.
      RelativeLayout rootAddProfile = (RelativeLayout) rootView;

      id = R.id.skin;
      RadioGroup skin = ViewBindings.findChildViewById(rootView, id);
      if (skin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This line is reached only when all fourteen lookups returned non-null, which is what keeps
      // the NonNull fields true.
      return new AddAvatarProfileBinding((RelativeLayout) rootView, backgrounds, imgProfile, iv,
          iv2, iv3, rgAgeGroup, rgEyeColors, rgEyeShape, rgEyeShine, rgHairColor, rgHairStyle,
          rgMouth, rootAddProfile, skin, toolbar);
    }
    // getResourceName turns the int id into a name of the form package:id/entry. For example, if
    // iv2 is the first missing view, the message ends in id/iv2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
