/*
 * Binds the take_therapy layout. Both inflate methods build the view tree from
 * R.layout.take_therapy and hand its root to bind. bind resolves eighteen required child views by
 * ID and stores them, with the root, in final fields of one holder. Callers reach the widgets
 * through the public fields and the top-level LinearLayout through getRoot. A missing child ID
 * makes bind throw instead of returning a partly filled object, so every field is set once
 * construction succeeds.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TakeTherapyBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; it is the same view that was passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final CircleImageView imgp;

  @NonNull
  public final AppCompatImageView medIcon;

  @NonNull
  public final RelativeLayout relAmount;

  @NonNull
  public final RelativeLayout relHeader;

  @NonNull
  public final RelativeLayout relTime;

  @NonNull
  public final AppCompatImageView reset;

  @NonNull
  public final TextView txtAmountLabel;

  @NonNull
  public final TextView txtAmountValue;

  @NonNull
  public final TextView txtFood;

  @NonNull
  public final TextView txtMedication;

  @NonNull
  public final TextView txtProfileName;

  @NonNull
  public final TextView txtSetToNow;

  @NonNull
  public final TextView txtTimeLabel;

  @NonNull
  public final TextView txtTimeValue;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final LinearLayout vgFood;

  /**
   * Only bind calls this constructor, after every lookup has succeeded. The parameter order must
   * match the argument order in bind's return statement: many parameters share the TextView or
   * RelativeLayout type, so a swap would still compile and silently mix up widgets.
   */
  private TakeTherapyBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
      @NonNull ImageButton btnNext, @NonNull CircleImageView imgp,
      @NonNull AppCompatImageView medIcon, @NonNull RelativeLayout relAmount,
      @NonNull RelativeLayout relHeader, @NonNull RelativeLayout relTime,
      @NonNull AppCompatImageView reset, @NonNull TextView txtAmountLabel,
      @NonNull TextView txtAmountValue, @NonNull TextView txtFood, @NonNull TextView txtMedication,
      @NonNull TextView txtProfileName, @NonNull TextView txtSetToNow,
      @NonNull TextView txtTimeLabel, @NonNull TextView txtTimeValue, @NonNull TextView txtTitle,
      @NonNull LinearLayout vgFood) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.imgp = imgp;
    this.medIcon = medIcon;
    this.relAmount = relAmount;
    this.relHeader = relHeader;
    this.relTime = relTime;
    this.reset = reset;
    this.txtAmountLabel = txtAmountLabel;
    this.txtAmountValue = txtAmountValue;
    this.txtFood = txtFood;
    this.txtMedication = txtMedication;
    this.txtProfileName = txtProfileName;
    this.txtSetToNow = txtSetToNow;
    this.txtTimeLabel = txtTimeLabel;
    this.txtTimeValue = txtTimeValue;
    this.txtTitle = txtTitle;
    this.vgFood = vgFood;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters generated for
   * any container.
   */
  @NonNull
  public static TakeTherapyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeTherapyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false even when true was asked for. That makes
    // the inflater return the layout's own root rather than the parent, which is what bind needs;
    // the parent is used only to build layout parameters.
    View root = inflater.inflate(R.layout.take_therapy, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeTherapyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching, so when a lookup returns null and breaks
    // out of this block, id still names the missing view. Checks run in field order and stop at
    // the first failure, so only one absent ID is ever reported.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches below rootView and casts the match to the declared type. A view
      // with this ID but of another class therefore ends in ClassCastException rather than the
      // missing-ID error.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnNext;
      ImageButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.imgp;
      CircleImageView imgp = ViewBindings.findChildViewById(rootView, id);
      if (imgp == null) {
        break missingId;
      }

      id = R.id.medIcon;
      AppCompatImageView medIcon = ViewBindings.findChildViewById(rootView, id);
      if (medIcon == null) {
        break missingId;
      }

      id = R.id.relAmount;
      RelativeLayout relAmount = ViewBindings.findChildViewById(rootView, id);
      if (relAmount == null) {
        break missingId;
      }

      id = R.id.relHeader;
      RelativeLayout relHeader = ViewBindings.findChildViewById(rootView, id);
      if (relHeader == null) {
        break missingId;
      }

      id = R.id.relTime;
      RelativeLayout relTime = ViewBindings.findChildViewById(rootView, id);
      if (relTime == null) {
        break missingId;
      }

      id = R.id.reset;
      AppCompatImageView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.txtAmountLabel;
      TextView txtAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountLabel == null) {
        break missingId;
      }

      id = R.id.txtAmountValue;
      TextView txtAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountValue == null) {
        break missingId;
      }

      id = R.id.txtFood;
      TextView txtFood = ViewBindings.findChildViewById(rootView, id);
      if (txtFood == null) {
        break missingId;
      }

      id = R.id.txtMedication;
      TextView txtMedication = ViewBindings.findChildViewById(rootView, id);
      if (txtMedication == null) {
        break missingId;
      }

      id = R.id.txtProfileName;
      TextView txtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName == null) {
        break missingId;
      }

      id = R.id.txtSetToNow;
      TextView txtSetToNow = ViewBindings.findChildViewById(rootView, id);
      if (txtSetToNow == null) {
        break missingId;
      }

      id = R.id.txtTimeLabel;
      TextView txtTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeLabel == null) {
        break missingId;
      }

      id = R.id.txtTimeValue;
      TextView txtTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeValue == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.vgFood;
      LinearLayout vgFood = ViewBindings.findChildViewById(rootView, id);
      if (vgFood == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other root type
      // fails here with ClassCastException.
      return new TakeTherapyBinding((LinearLayout) rootView, btnBack, btnNext, imgp, medIcon,
          relAmount, relHeader, relTime, reset, txtAmountLabel, txtAmountValue, txtFood,
          txtMedication, txtProfileName, txtSetToNow, txtTimeLabel, txtTimeValue, txtTitle, vgFood);
    }
    // Reached only through a break. The ID is turned into its full resource name, such as
    // com.calletia.healthly:id/txtFood, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
