/*
 * Binds the add-profile layout, R.layout.add_profile, to typed fields. inflate creates the tree
 * and hands it to bind, which finds sixteen required child views by id in a fixed order before
 * calling the private constructor. The root RelativeLayout is also stored under the field
 * rootAddProfile, so that field and getRoot return the same object. The first id that cannot be
 * found stops bind and is reported through a NullPointerException, so a returned binding always
 * has every field set.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calletia.healthly.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AddProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed RelativeLayout because bind casts the root view to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnAddProfile;

  @NonNull
  public final EditText edtProfileNick;

  @NonNull
  public final AppCompatImageView imgForward1;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout llBirtday;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final ProgressBar pb;

  /**
   * A second ProgressBar, looked up separately from pb; the layout must contain both.
   */
  @NonNull
  public final ProgressBar pb2;

  @NonNull
  public final RelativeLayout relBio;

  @NonNull
  public final RelativeLayout relImgProfile;

  /**
   * Not found by id: bind assigns the cast root here, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout rootAddProfile;

  /**
   * Typed as LottieAnimationView, so the layout must declare that view class for the assignment
   * cast in bind to pass.
   */
  @NonNull
  public final LottieAnimationView success;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtBirthday;

  @NonNull
  public final TextView txtPhone;

  private AddProfileBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnAddProfile,
      @NonNull EditText edtProfileNick, @NonNull AppCompatImageView imgForward1,
      @NonNull CircleImageView imgProfile, @NonNull LinearLayout llBirtday,
      @NonNull LinearLayout llDetails, @NonNull LinearLayout llPhone, @NonNull LinearLayout llProfile,
      @NonNull ProgressBar pb, @NonNull ProgressBar pb2, @NonNull RelativeLayout relBio,
      @NonNull RelativeLayout relImgProfile, @NonNull RelativeLayout rootAddProfile,
      @NonNull LottieAnimationView success, @NonNull Toolbar toolbar, @NonNull TextView txtBirthday,
      @NonNull TextView txtPhone) {
    this.rootView = rootView;
    this.btnAddProfile = btnAddProfile;
    this.edtProfileNick = edtProfileNick;
    this.imgForward1 = imgForward1;
    this.imgProfile = imgProfile;
    this.llBirtday = llBirtday;
    this.llDetails = llDetails;
    this.llPhone = llPhone;
    this.llProfile = llProfile;
    this.pb = pb;
    this.pb2 = pb2;
    this.relBio = relBio;
    this.relImgProfile = relImgProfile;
    this.rootAddProfile = rootAddProfile;
    this.success = success;
    this.toolbar = toolbar;
    this.txtBirthday = txtBirthday;
    this.txtPhone = txtPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, so the inflater returns the layout root that bind expects rather than the
    // parent.
    View root = inflater.inflate(R.layout.add_profile, parent, false);
    if (attachToParent) {
      // Added before bind runs, so if a lookup fails the root stays in the parent even though an
      // exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // For example, if the first nine lookups succeed and pb2 is missing, id is R.id.pb2 at the
    // break, the message names pb2, and relBio through txtPhone are never checked.
    missingId: {
      id = R.id.btnAddProfile;
      ImageButton btnAddProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnAddProfile == null) {
        break missingId;
      }

      id = R.id.edtProfileNick;
      EditText edtProfileNick = ViewBindings.findChildViewById(rootView, id);
      if (edtProfileNick == null) {
        break missingId;
      }

      id = R.id.imgForward1;
      AppCompatImageView imgForward1 = ViewBindings.findChildViewById(rootView, id);
      if (imgForward1 == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.llBirtday;
      LinearLayout llBirtday = ViewBindings.findChildViewById(rootView, id);
      if (llBirtday == null) {
        break missingId;
      }

      id = R.id.llDetails;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.llProfile;
      LinearLayout llProfile = ViewBindings.findChildViewById(rootView, id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.pb2;
      ProgressBar pb2 = ViewBindings.findChildViewById(rootView, id);
      if (pb2 == null) {
        break missingId;
      }

      id = R.id.relBio;
      RelativeLayout relBio = ViewBindings.findChildViewById(rootView, id);
      if (relBio == null) {
        break missingId;
      }

      id = R.id.relImgProfile;
      RelativeLayout relImgProfile = ViewBindings.findChildViewById(rootView, id);
      if (relImgProfile == null) {
        break missingId;
      }

      // The root cast sits between the relImgProfile and success lookups, so a root of another
      // class throws ClassCastException here, before success, toolbar, txtBirthday and txtPhone
      // are checked.
      RelativeLayout rootAddProfile = (RelativeLayout) rootView;

      id = R.id.success;
      LottieAnimationView success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtBirthday;
      TextView txtBirthday = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthday == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      // rootView and rootAddProfile both receive the cast root, so the constructor gets the same
      // view twice.
      return new AddProfileBinding((RelativeLayout) rootView, btnAddProfile, edtProfileNick,
          imgForward1, imgProfile, llBirtday, llDetails, llPhone, llProfile, pb, pb2, relBio,
          relImgProfile, rootAddProfile, success, toolbar, txtBirthday, txtPhone);
    }
    // id still holds the lookup that failed, and getResourceName gives its package:type/entry name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
