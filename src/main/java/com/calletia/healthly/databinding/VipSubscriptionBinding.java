/*
 * Binds the vip_subscription layout: a ConstraintLayout root with a toolbar, status and validity
 * images and texts, a subscribe button, a progress bar and eight text inputs grouped under two
 * LinearLayouts. Both inflate overloads feed bind, which looks up twenty-five children in a fixed
 * order. It builds the binding only when every child exists; a missing child stops the lookups and
 * raises a NullPointerException naming it. rootAddProfile is not looked up but taken from the root
 * itself, so it is the same object getRoot returns.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class VipSubscriptionBinding implements ViewBinding {
  /**
   * Holds the same object as rootAddProfile; bind sets both from the view it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSubsList;

  @NonNull
  public final AppCompatButton btnSubscribe;

  /**
   * Declared as a plain View, so a view of any type under this id binds; the same holds for line.
   */
  @NonNull
  public final View delimiter;

  @NonNull
  public final AppCompatImageView imgStatus;

  @NonNull
  public final AppCompatImageView imgValidity;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llValid;

  @NonNull
  public final ProgressBar registrationPb;

  @NonNull
  public final ConstraintLayout rootAddProfile;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtExpired;

  @NonNull
  public final TextView txtExpiredDesc;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtValidity;

  @NonNull
  public final TextView txtsubsd;

  /**
   * The eight inputs are separate fields rather than an array, so code that handles them as a
   * group must name each one.
   */
  @NonNull
  public final EditText vipField1;

  @NonNull
  public final EditText vipField2;

  @NonNull
  public final EditText vipField3;

  @NonNull
  public final EditText vipField4;

  @NonNull
  public final EditText vipField5;

  @NonNull
  public final EditText vipField6;

  @NonNull
  public final EditText vipField7;

  @NonNull
  public final EditText vipField8;

  @NonNull
  public final LinearLayout vipFieldsRow1;

  @NonNull
  public final LinearLayout vipFieldsRow2;

  /**
   * Private, with 27 parameters in field declaration order. Only bind calls it, after every lookup
   * has returned non-null.
   */
  private VipSubscriptionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSubsList,
      @NonNull AppCompatButton btnSubscribe, @NonNull View delimiter,
      @NonNull AppCompatImageView imgStatus, @NonNull AppCompatImageView imgValidity,
      @NonNull View line, @NonNull LinearLayout llValid, @NonNull ProgressBar registrationPb,
      @NonNull ConstraintLayout rootAddProfile, @NonNull Toolbar toolbar,
      @NonNull TextView txtDescription, @NonNull TextView txtExpired,
      @NonNull TextView txtExpiredDesc, @NonNull TextView txtStatus, @NonNull TextView txtValidity,
      @NonNull TextView txtsubsd, @NonNull EditText vipField1, @NonNull EditText vipField2,
      @NonNull EditText vipField3, @NonNull EditText vipField4, @NonNull EditText vipField5,
      @NonNull EditText vipField6, @NonNull EditText vipField7, @NonNull EditText vipField8,
      @NonNull LinearLayout vipFieldsRow1, @NonNull LinearLayout vipFieldsRow2) {
    this.rootView = rootView;
    this.btnSubsList = btnSubsList;
    this.btnSubscribe = btnSubscribe;
    this.delimiter = delimiter;
    this.imgStatus = imgStatus;
    this.imgValidity = imgValidity;
    this.line = line;
    this.llValid = llValid;
    this.registrationPb = registrationPb;
    this.rootAddProfile = rootAddProfile;
    this.toolbar = toolbar;
    this.txtDescription = txtDescription;
    this.txtExpired = txtExpired;
    this.txtExpiredDesc = txtExpiredDesc;
    this.txtStatus = txtStatus;
    this.txtValidity = txtValidity;
    this.txtsubsd = txtsubsd;
    this.vipField1 = vipField1;
    this.vipField2 = vipField2;
    this.vipField3 = vipField3;
    this.vipField4 = vipField4;
    this.vipField5 = vipField5;
    this.vipField6 = vipField6;
    this.vipField7 = vipField7;
    this.vipField8 = vipField8;
    this.vipFieldsRow1 = vipFieldsRow1;
    this.vipFieldsRow2 = vipFieldsRow2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller decides where the root goes, and its layout
    // parameters are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below because inflate returns parent when it attaches, and bind
    // needs the layout root.
    View root = inflater.inflate(R.layout.vip_subscription, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it holds the id that failed. The order
    // of the lookups below decides which id the exception reports when several views are absent.
    missingId: {
      id = R.id.btnSubsList;
      // findChildViewById returns a generic type that is cast at this assignment. A view of
      // another type under this id therefore throws ClassCastException instead of breaking out.
      TextView btnSubsList = ViewBindings.findChildViewById(rootView, id);
      if (btnSubsList == null) {
        break missingId;
      }

      id = R.id.btnSubscribe;
      AppCompatButton btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.delimiter;
      View delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      AppCompatImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.imgValidity;
      AppCompatImageView imgValidity = ViewBindings.findChildViewById(rootView, id);
      if (imgValidity == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llValid;
      LinearLayout llValid = ViewBindings.findChildViewById(rootView, id);
      if (llValid == null) {
        break missingId;
      }

      id = R.id.registrationPb;
      ProgressBar registrationPb = ViewBindings.findChildViewById(rootView, id);
      if (registrationPb == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, never the root itself, so
      // rootAddProfile comes from casting rootView. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the toolbar lookup.
      ConstraintLayout rootAddProfile = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtExpired;
      TextView txtExpired = ViewBindings.findChildViewById(rootView, id);
      if (txtExpired == null) {
        break missingId;
      }

      id = R.id.txtExpiredDesc;
      TextView txtExpiredDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtExpiredDesc == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtValidity;
      TextView txtValidity = ViewBindings.findChildViewById(rootView, id);
      if (txtValidity == null) {
        break missingId;
      }

      id = R.id.txtsubsd;
      TextView txtsubsd = ViewBindings.findChildViewById(rootView, id);
      if (txtsubsd == null) {
        break missingId;
      }

      // The resource ids use underscores, such as vip_field_1, while the field names drop them,
      // such as vipField1.
      id = R.id.vip_field_1;
      EditText vipField1 = ViewBindings.findChildViewById(rootView, id);
      if (vipField1 == null) {
        break missingId;
      }

      id = R.id.vip_field_2;
      EditText vipField2 = ViewBindings.findChildViewById(rootView, id);
      if (vipField2 == null) {
        break missingId;
      }

      id = R.id.vip_field_3;
      EditText vipField3 = ViewBindings.findChildViewById(rootView, id);
      if (vipField3 == null) {
        break missingId;
      }

      id = R.id.vip_field_4;
      EditText vipField4 = ViewBindings.findChildViewById(rootView, id);
      if (vipField4 == null) {
        break missingId;
      }

      id = R.id.vip_field_5;
      EditText vipField5 = ViewBindings.findChildViewById(rootView, id);
      if (vipField5 == null) {
        break missingId;
      }

      id = R.id.vip_field_6;
      EditText vipField6 = ViewBindings.findChildViewById(rootView, id);
      if (vipField6 == null) {
        break missingId;
      }

      id = R.id.vip_field_7;
      EditText vipField7 = ViewBindings.findChildViewById(rootView, id);
      if (vipField7 == null) {
        break missingId;
      }

      id = R.id.vip_field_8;
      EditText vipField8 = ViewBindings.findChildViewById(rootView, id);
      if (vipField8 == null) {
        break missingId;
      }

      // The two row layouts are checked last, after all eight inputs, so a missing input is
      // reported ahead of a missing row.
      id = R.id.vip_fields_row1;
      LinearLayout vipFieldsRow1 = ViewBindings.findChildViewById(rootView, id);
      if (vipFieldsRow1 == null) {
        break missingId;
      }

      id = R.id.vip_fields_row2;
      LinearLayout vipFieldsRow2 = ViewBindings.findChildViewById(rootView, id);
      if (vipFieldsRow2 == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed. rootView goes in as both the root and
      // rootAddProfile.
      return new VipSubscriptionBinding((ConstraintLayout) rootView, btnSubsList, btnSubscribe,
          delimiter, imgStatus, imgValidity, line, llValid, registrationPb, rootAddProfile, toolbar,
          txtDescription, txtExpired, txtExpiredDesc, txtStatus, txtValidity, txtsubsd, vipField1,
          vipField2, vipField3, vipField4, vipField5, vipField6, vipField7, vipField8,
          vipFieldsRow1, vipFieldsRow2);
    }
    // The message names the first missing view, for example "Missing required view with ID:
    // com.calletia.healthly:id/vip_field_3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
