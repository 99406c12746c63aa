/*
 * Wraps the tutorial_activity layout so callers get its root RelativeLayout and eight child views
 * as typed, non-null fields instead of repeated lookups. Both inflate overloads build the view
 * tree and hand it to bind. bind resolves every child by ID in a fixed order and calls the private
 * constructor only after all of them are found, so any instance it returns holds every view. If an
 * ID is absent, bind throws before an object exists and names the first missing ID.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calletia.healthly.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class TutorialActivityBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final AppCompatImageView imgLanguage;

  @NonNull
  public final AppCompatImageView imgLanguagesS;

  @NonNull
  public final DotsIndicator pageIndicatorView;

  @NonNull
  public final LinearLayout relLanguage;

  @NonNull
  public final ViewPager2 tutorialHolder;

  @NonNull
  public final TextView txtLang;

  /**
   * Private so instances come only from bind, which has already rejected null for every view
   * argument.
   */
  private TutorialActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull Button btnRegister, @NonNull AppCompatImageView imgLanguage,
      @NonNull AppCompatImageView imgLanguagesS, @NonNull DotsIndicator pageIndicatorView,
      @NonNull LinearLayout relLanguage, @NonNull ViewPager2 tutorialHolder,
      @NonNull TextView txtLang) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.imgLanguage = imgLanguage;
    this.imgLanguagesS = imgLanguagesS;
    this.pageIndicatorView = pageIndicatorView;
    this.relLanguage = relLanguage;
    this.tutorialHolder = tutorialHolder;
    this.txtLang = txtLang;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, and
    // nothing is attached; the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets the inflater create layout params suited to
    // that parent while still returning the layout's own root. Attaching is then done by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.tutorial_activity, parent, false);
    // When attachToParent is true, parent must be non-null or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere. rootView must be a RelativeLayout, or the cast on the
   * success path throws ClassCastException after all lookups pass.
   */
  @NonNull
  public static TutorialActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first failure. For example, if both btnRegister
      // and txtLang are absent, only btnRegister is reported.
      id = R.id.btnLogin;
      // findChildViewById searches rootView's descendants and returns null when no view has the
      // ID. The result is cast to the variable's type, so a view of another class with this ID
      // fails with ClassCastException.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.imgLanguage;
      AppCompatImageView imgLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguage == null) {
        break missingId;
      }

      id = R.id.imgLanguagesS;
      AppCompatImageView imgLanguagesS = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguagesS == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      DotsIndicator pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.relLanguage;
      LinearLayout relLanguage = ViewBindings.findChildViewById(rootView, id);
      if (relLanguage == null) {
        break missingId;
      }

      id = R.id.tutorialHolder;
      ViewPager2 tutorialHolder = ViewBindings.findChildViewById(rootView, id);
      if (tutorialHolder == null) {
        break missingId;
      }

      id = R.id.txtLang;
      TextView txtLang = ViewBindings.findChildViewById(rootView, id);
      if (txtLang == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new TutorialActivityBinding((RelativeLayout) rootView, btnLogin, btnRegister,
          imgLanguage, imgLanguagesS, pageIndicatorView, relLanguage, tutorialHolder, txtLang);
    }
    // id still holds the ID of the lookup that failed. getResourceName turns it into the full
    // name, for example "com.calletia.healthly:id/txtLang" when only txtLang was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
