/*
 * Binds the therapy_wizz_step_amount layout, rooted at a LinearLayout, to five typed references,
 * including an EditText. The inflate methods create the view tree and pass it to bind. bind
 * resolves the ids edtInput, imgHintIcon, relInput, txtHint and txtSubtitle in that order. It
 * either returns a holder with all five set or throws, naming the first missing one.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class TherapyWizzStepAmountBinding implements ViewBinding {
  /**
   * Private root, returned typed as LinearLayout by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final AppCompatImageView imgHintIcon;

  @NonNull
  public final RelativeLayout relInput;

  @NonNull
  public final TextView txtHint;

  @NonNull
  public final TextView txtSubtitle;

  /**
   * Private, so instances come only from bind, after every view argument has been found.
   */
  private TherapyWizzStepAmountBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtInput, @NonNull AppCompatImageView imgHintIcon,
      @NonNull RelativeLayout relInput, @NonNull TextView txtHint, @NonNull TextView txtSubtitle) {
    this.rootView = rootView;
    this.edtInput = edtInput;
    this.imgHintIcon = imgHintIcon;
    this.relInput = relInput;
    this.txtHint = txtHint;
    this.txtSubtitle = txtSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TherapyWizzStepAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TherapyWizzStepAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent, if any, is used only for layout params. The
    // explicit addView below attaches the view, and it fails if attachToParent is true but parent
    // is null.
    View root = inflater.inflate(R.layout.therapy_wizz_step_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TherapyWizzStepAmountBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.edtInput;
      // Searches below rootView, not rootView itself. A view with this id that is not an EditText
      // triggers ClassCastException at this assignment.
      EditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.imgHintIcon;
      AppCompatImageView imgHintIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgHintIcon == null) {
        break missingId;
      }

      id = R.id.relInput;
      RelativeLayout relInput = ViewBindings.findChildViewById(rootView, id);
      if (relInput == null) {
        break missingId;
      }

      id = R.id.txtHint;
      TextView txtHint = ViewBindings.findChildViewById(rootView, id);
      if (txtHint == null) {
        break missingId;
      }

      id = R.id.txtSubtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must itself be a LinearLayout, or
      // this cast throws.
      return new TherapyWizzStepAmountBinding((LinearLayout) rootView, edtInput, imgHintIcon,
          relInput, txtHint, txtSubtitle);
    }
    // Maps the id left by the failed check to its resource name; for example, a missing txtHint is
    // reported by a name ending in id/txtHint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
