/*
 * Holds typed references to the views of the edit_account layout so callers can reach them without
 * repeated lookups. Either inflate overload inflates the layout and hands its root to bind. bind
 * searches the tree once for each required child and builds an instance through the private
 * constructor, and calling bind directly on an already inflated view skips inflation. Because bind
 * builds nothing while a child is missing, every public field of a returned binding is non-null
 * and fixed for its lifetime. The root must be a RelativeLayout, and it is exposed both through
 * getRoot and through the rootAddProfile field.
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
import android.widget.ScrollView;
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

/**
 * Instances cannot change: the fields are final and assigned once in the constructor, and the
 * constructor is private, so bind is the only way to obtain one.
 */
public final class EditAccountBinding implements ViewBinding {
  /**
   * The inflated layout root, and the same object as rootAddProfile, because bind takes both from
   * the view it is given.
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
  public final AppCompatImageView imgForward2;

  @NonNull
  public final AppCompatImageView imgForward3;

  @NonNull
  public final AppCompatImageView imgForward4;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout llBirtday;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final ProgressBar pb2;

  @NonNull
  public final LinearLayout relAvatar;

  @NonNull
  public final LinearLayout relBio;

  @NonNull
  public final LinearLayout relChangePass;

  @NonNull
  public final RelativeLayout relImgProfile;

  @NonNull
  public final LinearLayout relLogout;

  /**
   * Not looked up by id: bind fills it by casting the root view, so it can never be the missing
   * view and always equals getRoot().
   */
  @NonNull
  public final RelativeLayout rootAddProfile;

  @NonNull
  public final LottieAnimationView success;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtBirthday;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPhone;

  /**
   * Only stores views that bind has already resolved and checked; nothing is validated here, which
   * is why the constructor stays private.
   */
  private EditAccountBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnAddProfile,
      @NonNull EditText edtProfileNick, @NonNull AppCompatImageView imgForward1,
      @NonNull AppCompatImageView imgForward2, @NonNull AppCompatImageView imgForward3,
      @NonNull AppCompatImageView imgForward4, @NonNull CircleImageView imgProfile,
      @NonNull LinearLayout llBirtday, @NonNull LinearLayout llDetails,
      @NonNull LinearLayout llName, @NonNull LinearLayout llPhone, @NonNull LinearLayout llProfile,
      @NonNull ProgressBar pb, @NonNull ProgressBar pb2, @NonNull LinearLayout relAvatar,
      @NonNull LinearLayout relBio, @NonNull LinearLayout relChangePass,
      @NonNull RelativeLayout relImgProfile, @NonNull LinearLayout relLogout,
      @NonNull RelativeLayout rootAddProfile, @NonNull LottieAnimationView success,
      @NonNull ScrollView sv, @NonNull Toolbar toolbar, @NonNull TextView txtBirthday,
      @NonNull TextView txtName, @NonNull TextView txtPhone) {
    this.rootView = rootView;
    this.btnAddProfile = btnAddProfile;
    this.edtProfileNick = edtProfileNick;
    this.imgForward1 = imgForward1;
    this.imgForward2 = imgForward2;
    this.imgForward3 = imgForward3;
    this.imgForward4 = imgForward4;
    this.imgProfile = imgProfile;
    this.llBirtday = llBirtday;
    this.llDetails = llDetails;
    this.llName = llName;
    this.llPhone = llPhone;
    this.llProfile = llProfile;
    this.pb = pb;
    this.pb2 = pb2;
    this.relAvatar = relAvatar;
    this.relBio = relBio;
    this.relChangePass = relChangePass;
    this.relImgProfile = relImgProfile;
    this.relLogout = relLogout;
    this.rootAddProfile = rootAddProfile;
    this.success = success;
    this.sv = sv;
    this.toolbar = toolbar;
    this.txtBirthday = txtBirthday;
    this.txtName = txtName;
    this.txtPhone = txtPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view passed to bind, typed as RelativeLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static EditAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without a parent to build its layout parameters
    // from, so the layout root's own width and height attributes are dropped; use the
    // three-argument form when the view will go into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, because LayoutInflater returns the parent rather
    // than the layout root when it attaches, and bind needs the layout root; passing parent still
    // lets the root's layout parameters be generated.
    View root = inflater.inflate(R.layout.edit_account, parent, false);
    // Attaching happens here instead; parent must be non-null whenever attachToParent is true, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child surfaces here as the exception from bind, after the root may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout; if it is not, the cast at the rootAddProfile step throws
   * ClassCastException, but only once every earlier lookup has succeeded, so a missing earlier
   * child is reported first.
   */
  @NonNull
  public static EditAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    // id is reassigned before each lookup so that a break still holds the id of the view that
    // failed; a new lookup added without updating id first would report the previous view's name.
    missingId: {
      id = R.id.btnAddProfile;
      // findChildViewById searches below rootView, not rootView itself; its result is assigned to
      // the declared type, so a view with this id but another class fails with ClassCastException
      // instead of breaking out.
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

      id = R.id.imgForward2;
      AppCompatImageView imgForward2 = ViewBindings.findChildViewById(rootView, id);
      if (imgForward2 == null) {
        break missingId;
      }

      id = R.id.imgForward3;
      AppCompatImageView imgForward3 = ViewBindings.findChildViewById(rootView, id);
      if (imgForward3 == null) {
        break missingId;
      }

      id = R.id.imgForward4;
      AppCompatImageView imgForward4 = ViewBindings.findChildViewById(rootView, id);
      if (imgForward4 == null) {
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

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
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

      id = R.id.relAvatar;
      LinearLayout relAvatar = ViewBindings.findChildViewById(rootView, id);
      if (relAvatar == null) {
        break missingId;
      }

      id = R.id.relBio;
      LinearLayout relBio = ViewBindings.findChildViewById(rootView, id);
      if (relBio == null) {
        break missingId;
      }

      id = R.id.relChangePass;
      LinearLayout relChangePass = ViewBindings.findChildViewById(rootView, id);
      if (relChangePass == null) {
        break missingId;
      }

      id = R.id.relImgProfile;
      RelativeLayout relImgProfile = ViewBindings.findChildViewById(rootView, id);
      if (relImgProfile == null) {
        break missingId;
      }

      id = R.id.relLogout;
      LinearLayout relLogout = ViewBindings.findChildViewById(rootView, id);
      if (relLogout == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which only searches its descendants, so it
      // is cast directly; id is not changed and this step never breaks out.
      RelativeLayout rootAddProfile = (RelativeLayout) rootView;

      id = R.id.success;
      LottieAnimationView success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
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

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, which is what guarantees every field is non-null.
      return new EditAccountBinding((RelativeLayout) rootView, btnAddProfile, edtProfileNick,
          imgForward1, imgForward2, imgForward3, imgForward4, imgProfile, llBirtday, llDetails,
          llName, llPhone, llProfile, pb, pb2, relAvatar, relBio, relChangePass, relImgProfile,
          relLogout, rootAddProfile, success, sv, toolbar, txtBirthday, txtName, txtPhone);
    }
    // getResourceName gives the full name, e.g. "com.calletia.healthly:id/pb" when pb is
    // missing. Only the first missing view in lookup order is reported, even if several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets no binding, even though the view tree itself was inflated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
