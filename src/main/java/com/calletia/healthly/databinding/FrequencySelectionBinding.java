/*
 * Wraps the frequency_selection layout so callers reach its seventeen child views as typed public
 * fields, with the ConstraintLayout root available through getRoot. Either inflate overload builds
 * the view tree and hands the root to bind. bind can also be called alone on a view inflated
 * elsewhere. It resolves every child ID in a fixed order and passes the results to the private
 * constructor. An instance never holds a null view, because bind throws before construction if any
 * lookup fails.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class FrequencySelectionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnCancelCreation;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final AppCompatImageView imgDays;

  @NonNull
  public final AppCompatImageView imgHours;

  @NonNull
  public final LinearLayout llDays;

  @NonNull
  public final LinearLayout llHours;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final RecyclerView recl;

  @NonNull
  public final RelativeLayout relAdditional;

  @NonNull
  public final RelativeLayout relHeader;

  @NonNull
  public final TextView txtDays;

  @NonNull
  public final TextView txtHours;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Only bind calls this, after every argument has been checked for null, so it stores the
   * references without further checks.
   */
  private FrequencySelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull Button btnCancelCreation,
      @NonNull ImageButton btnNext, @NonNull AppCompatImageView imgDays,
      @NonNull AppCompatImageView imgHours, @NonNull LinearLayout llDays,
      @NonNull LinearLayout llHours, @NonNull LinearLayout llOptions, @NonNull RecyclerView recl,
      @NonNull RelativeLayout relAdditional, @NonNull RelativeLayout relHeader,
      @NonNull TextView txtDays, @NonNull TextView txtHours, @NonNull TextView txtSubtitle,
      @NonNull TextView txtTitle, @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCancelCreation = btnCancelCreation;
    this.btnNext = btnNext;
    this.imgDays = imgDays;
    this.imgHours = imgHours;
    this.llDays = llDays;
    this.llHours = llHours;
    this.llOptions = llOptions;
    this.recl = recl;
    this.relAdditional = relAdditional;
    this.relHeader = relHeader;
    this.txtDays = txtDays;
    this.txtHours = txtHours;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
    this.v1 = v1;
    this.v2 = v2;
  }

  /**
   * Returns the outermost view of the layout, the one a caller attaches to the screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's XML layout params are not resolved against any container
   * and nothing is attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FrequencySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrequencySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so inflate returns the
    // layout root rather than the parent. The parent is still used to build the root's layout
    // params, and bind always receives the layout root.
    View root = inflater.inflate(R.layout.frequency_selection, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrequencySelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // naming the first view not found. For example, if imgDays is absent, btnBack through btnNext
    // succeed, id holds R.id.imgDays, and the thrown message ends with a resource name such as
    // "<package>:id/imgDays".
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when the ID is absent. A view with this ID but of another class fails here with
      // ClassCastException when assigned to the typed local.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCancelCreation;
      Button btnCancelCreation = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelCreation == null) {
        break missingId;
      }

      id = R.id.btnNext;
      ImageButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.imgDays;
      AppCompatImageView imgDays = ViewBindings.findChildViewById(rootView, id);
      if (imgDays == null) {
        break missingId;
      }

      id = R.id.imgHours;
      AppCompatImageView imgHours = ViewBindings.findChildViewById(rootView, id);
      if (imgHours == null) {
        break missingId;
      }

      id = R.id.llDays;
      LinearLayout llDays = ViewBindings.findChildViewById(rootView, id);
      if (llDays == null) {
        break missingId;
      }

      id = R.id.llHours;
      LinearLayout llHours = ViewBindings.findChildViewById(rootView, id);
      if (llHours == null) {
        break missingId;
      }

      id = R.id.llOptions;
      LinearLayout llOptions = ViewBindings.findChildViewById(rootView, id);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.recl;
      RecyclerView recl = ViewBindings.findChildViewById(rootView, id);
      if (recl == null) {
        break missingId;
      }

      id = R.id.relAdditional;
      RelativeLayout relAdditional = ViewBindings.findChildViewById(rootView, id);
      if (relAdditional == null) {
        break missingId;
      }

      id = R.id.relHeader;
      RelativeLayout relHeader = ViewBindings.findChildViewById(rootView, id);
      if (relHeader == null) {
        break missingId;
      }

      id = R.id.txtDays;
      TextView txtDays = ViewBindings.findChildViewById(rootView, id);
      if (txtDays == null) {
        break missingId;
      }

      id = R.id.txtHours;
      TextView txtHours = ViewBindings.findChildViewById(rootView, id);
      if (txtHours == null) {
        break missingId;
      }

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

      // The cast requires the inflated root to be a ConstraintLayout; any other root class throws
      // ClassCastException.
      return new FrequencySelectionBinding((ConstraintLayout) rootView, btnBack, btnCancelCreation,
          btnNext, imgDays, imgHours, llDays, llHours, llOptions, recl, relAdditional, relHeader,
          txtDays, txtHours, txtSubtitle, txtTitle, v1, v2);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable
    // "package:type/name" string and throws Resources.NotFoundException if these resources do not
    // know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
