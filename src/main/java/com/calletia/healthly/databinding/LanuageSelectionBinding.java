/*
 * Binds the lanuage_selection layout to typed fields. Besides the toolbar, the layout holds five
 * RelativeLayout rows named after languages, five checkView views and five v views. The two
 * inflate overloads both finish in bind. bind walks the children in the order written, stopping at
 * the first absent ID and throwing with its resource name, and otherwise passes everything to the
 * private constructor. A binding therefore exists only when all sixteen child lookups have
 * succeeded.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class LanuageSelectionBinding implements ViewBinding {
  /**
   * Kept private; getRoot hands it out typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five checkView fields are found independently, so nothing here ties a given check view to
   * a particular language row.
   */
  @NonNull
  public final View checkView1;

  @NonNull
  public final View checkView2;

  @NonNull
  public final View checkView3;

  @NonNull
  public final View checkView4;

  @NonNull
  public final View checkView5;

  @NonNull
  public final RelativeLayout croatian;

  @NonNull
  public final RelativeLayout english;

  /**
   * The root itself, obtained by casting in bind, so it never needs an ID lookup.
   */
  @NonNull
  public final LinearLayout rootAddProfile;

  @NonNull
  public final RelativeLayout serbian;

  @NonNull
  public final RelativeLayout slovenian;

  @NonNull
  public final RelativeLayout spanish;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @NonNull
  public final View v5;

  private LanuageSelectionBinding(@NonNull LinearLayout rootView, @NonNull View checkView1,
      @NonNull View checkView2, @NonNull View checkView3, @NonNull View checkView4,
      @NonNull View checkView5, @NonNull RelativeLayout croatian, @NonNull RelativeLayout english,
      @NonNull LinearLayout rootAddProfile, @NonNull RelativeLayout serbian,
      @NonNull RelativeLayout slovenian, @NonNull RelativeLayout spanish, @NonNull Toolbar toolbar,
      @NonNull View v1, @NonNull View v2, @NonNull View v3, @NonNull View v4, @NonNull View v5) {
    this.rootView = rootView;
    this.checkView1 = checkView1;
    this.checkView2 = checkView2;
    this.checkView3 = checkView3;
    this.checkView4 = checkView4;
    this.checkView5 = checkView5;
    this.croatian = croatian;
    this.english = english;
    this.rootAddProfile = rootAddProfile;
    this.serbian = serbian;
    this.slovenian = slovenian;
    this.spanish = spanish;
    this.toolbar = toolbar;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanuageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so its layout_ attributes are not turned into layout
    // params and it comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanuageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the result is the inflated root rather than parent.
    // attachToParent then adds it manually, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.lanuage_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanuageSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Every failing lookup breaks here with id holding the ID just tried. For example, if serbian
    // is absent, the five check views, croatian and english were already found, and the message
    // names serbian.
    missingId: {
      id = R.id.checkView1;
      View checkView1 = ViewBindings.findChildViewById(rootView, id);
      if (checkView1 == null) {
        break missingId;
      }

      id = R.id.checkView2;
      View checkView2 = ViewBindings.findChildViewById(rootView, id);
      if (checkView2 == null) {
        break missingId;
      }

      id = R.id.checkView3;
      View checkView3 = ViewBindings.findChildViewById(rootView, id);
      if (checkView3 == null) {
        break missingId;
      }

      id = R.id.checkView4;
      View checkView4 = ViewBindings.findChildViewById(rootView, id);
      if (checkView4 == null) {
        break missingId;
      }

      id = R.id.checkView5;
      View checkView5 = ViewBindings.findChildViewById(rootView, id);
      if (checkView5 == null) {
        break missingId;
      }

      id = R.id.croatian;
      RelativeLayout croatian = ViewBindings.findChildViewById(rootView, id);
      if (croatian == null) {
        break missingId;
      }

      id = R.id.english;
      RelativeLayout english = ViewBindings.findChildViewById(rootView, id);
      if (english == null) {
        break missingId;
      }

      // This cast sits after seven lookups. A root of the wrong type with, say, checkView1 missing
      // fails with the missing-ID exception before ClassCastException can occur.
      LinearLayout rootAddProfile = (LinearLayout) rootView;

      id = R.id.serbian;
      RelativeLayout serbian = ViewBindings.findChildViewById(rootView, id);
      if (serbian == null) {
        break missingId;
      }

      id = R.id.slovenian;
      RelativeLayout slovenian = ViewBindings.findChildViewById(rootView, id);
      if (slovenian == null) {
        break missingId;
      }

      id = R.id.spanish;
      RelativeLayout spanish = ViewBindings.findChildViewById(rootView, id);
      if (spanish == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      View v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      return new LanuageSelectionBinding((LinearLayout) rootView, checkView1, checkView2, checkView3,
          checkView4, checkView5, croatian, english, rootAddProfile, serbian, slovenian, spanish,
          toolbar, v1, v2, v3, v4, v5);
    }
    // getResourceName converts the stored integer ID into its package:id/name form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
