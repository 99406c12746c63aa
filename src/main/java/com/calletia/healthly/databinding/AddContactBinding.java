/*
 * Binds the views of the add_contact layout to typed, final public fields: four EditText inputs, a
 * CircleImageView, several RelativeLayout rows with their TextViews, and a toolbar, among others.
 * inflate turns the layout resource into a view tree and passes it to bind. bind can also be
 * called on a tree that already exists. bind searches eighteen ids in field order under the root
 * and builds a binding only when every one is found and the root is a RelativeLayout; otherwise it
 * throws and no binding is returned.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AddContactBinding implements ViewBinding {
  /**
   * getRoot returns this field. It is the same object as rootAddProfile, since both are casts of
   * the root given to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtContactEmail;

  @NonNull
  public final EditText edtContactFirst;

  @NonNull
  public final EditText edtContactLast;

  @NonNull
  public final EditText edtContactPhoneNumber;

  /**
   * The field is typed as CircleImageView from the circleimageview library, so the layout must
   * declare that class under imgProfile or bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RelativeLayout relRelation;

  @NonNull
  public final RelativeLayout relSelectProfile;

  @NonNull
  public final RelativeLayout relSpecialization;

  @NonNull
  public final RelativeLayout relType;

  /**
   * This field is not searched for by id. bind assigns the root view itself, cast to
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootAddProfile;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtFor;

  @NonNull
  public final TextView txtRelation;

  @NonNull
  public final TextView txtRelationLabel;

  @NonNull
  public final TextView txtSpecialization;

  @NonNull
  public final TextView txtSpecializationLabel;

  @NonNull
  public final TextView txtType;

  /**
   * The constructor is private, so instances come only from bind. It stores each reference as
   * given, relying on bind's null checks.
   */
  private AddContactBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtContactEmail,
      @NonNull EditText edtContactFirst, @NonNull EditText edtContactLast,
      @NonNull EditText edtContactPhoneNumber, @NonNull CircleImageView imgProfile,
      @NonNull LinearLayout llDetails, @NonNull ProgressBar pb, @NonNull RelativeLayout relRelation,
      @NonNull RelativeLayout relSelectProfile, @NonNull RelativeLayout relSpecialization,
      @NonNull RelativeLayout relType, @NonNull RelativeLayout rootAddProfile,
      @NonNull Toolbar toolbar, @NonNull TextView txtFor, @NonNull TextView txtRelation,
      @NonNull TextView txtRelationLabel, @NonNull TextView txtSpecialization,
      @NonNull TextView txtSpecializationLabel, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.edtContactEmail = edtContactEmail;
    this.edtContactFirst = edtContactFirst;
    this.edtContactLast = edtContactLast;
    this.edtContactPhoneNumber = edtContactPhoneNumber;
    this.imgProfile = imgProfile;
    this.llDetails = llDetails;
    this.pb = pb;
    this.relRelation = relRelation;
    this.relSelectProfile = relSelectProfile;
    this.relSpecialization = relSpecialization;
    this.relType = relType;
    this.rootAddProfile = rootAddProfile;
    this.toolbar = toolbar;
    this.txtFor = txtFor;
    this.txtRelation = txtRelation;
    this.txtRelationLabel = txtRelationLabel;
    this.txtSpecialization = txtSpecialization;
    this.txtSpecializationLabel = txtSpecializationLabel;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The root's layout parameters are therefore not
    // resolved for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflated root, not the parent, is returned. The parent is
    // still passed so the root receives layout params matching that container.
    View root = inflater.inflate(R.layout.add_contact, parent, false);
    // A true value requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If a view is missing, the root has already been added
    // to the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static AddContactBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // id is assigned before every lookup, so breaking out leaves it on the first missing view. For
    // example, if only relType is missing, the ten lookups before it succeed and id equals
    // R.id.relType.
    missingId: {
      id = R.id.edtContactEmail;
      // The result is cast to the assigned variable's type. A view under this id of another class
      // raises ClassCastException instead of returning null.
      EditText edtContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtContactEmail == null) {
        break missingId;
      }

      id = R.id.edtContactFirst;
      EditText edtContactFirst = ViewBindings.findChildViewById(rootView, id);
      if (edtContactFirst == null) {
        break missingId;
      }

      id = R.id.edtContactLast;
      EditText edtContactLast = ViewBindings.findChildViewById(rootView, id);
      if (edtContactLast == null) {
        break missingId;
      }

      id = R.id.edtContactPhoneNumber;
      EditText edtContactPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtContactPhoneNumber == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.llDetails;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.relRelation;
      RelativeLayout relRelation = ViewBindings.findChildViewById(rootView, id);
      if (relRelation == null) {
        break missingId;
      }

      id = R.id.relSelectProfile;
      RelativeLayout relSelectProfile = ViewBindings.findChildViewById(rootView, id);
      if (relSelectProfile == null) {
        break missingId;
      }

      id = R.id.relSpecialization;
      RelativeLayout relSpecialization = ViewBindings.findChildViewById(rootView, id);
      if (relSpecialization == null) {
        break missingId;
      }

      id = R.id.relType;
      RelativeLayout relType = ViewBindings.findChildViewById(rootView, id);
      if (relType == null) {
        break missingId;
      }

      // This cast throws ClassCastException for a root that is not a RelativeLayout. Sitting here,
      // it runs after the first eleven lookups succeed and before toolbar is searched.
      RelativeLayout rootAddProfile = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtFor;
      TextView txtFor = ViewBindings.findChildViewById(rootView, id);
      if (txtFor == null) {
        break missingId;
      }

      id = R.id.txtRelation;
      TextView txtRelation = ViewBindings.findChildViewById(rootView, id);
      if (txtRelation == null) {
        break missingId;
      }

      id = R.id.txtRelationLabel;
      TextView txtRelationLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtRelationLabel == null) {
        break missingId;
      }

      id = R.id.txtSpecialization;
      TextView txtSpecialization = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecialization == null) {
        break missingId;
      }

      id = R.id.txtSpecializationLabel;
      TextView txtSpecializationLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecializationLabel == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // This line is reached only when all eighteen lookups are non-null, which is what lets every
      // field carry NonNull.
      return new AddContactBinding((RelativeLayout) rootView, edtContactEmail, edtContactFirst,
          edtContactLast, edtContactPhoneNumber, imgProfile, llDetails, pb, relRelation,
          relSelectProfile, relSpecialization, relType, rootAddProfile, toolbar, txtFor,
          txtRelation, txtRelationLabel, txtSpecialization, txtSpecializationLabel, txtType);
    }
    // getResourceName maps the int id to a name like package:id/txtType for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
