/*
 * Binds the level_injection_map layout, whose root is a RelativeLayout, to two AppCompat image
 * buttons, a seek bar and a level text view. The inflate overloads inflate the layout, optionally
 * add it to a parent, and then call bind. bind looks up the four children in a fixed order and
 * stops at the first one missing, naming it in a NullPointerException. The constructor is private,
 * so callers get instances only through inflate or bind.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class LevelInjectionMapBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton btnApply;

  @NonNull
  public final AppCompatImageButton btnRotate;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView txtLevel;

  private LevelInjectionMapBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton btnApply, @NonNull AppCompatImageButton btnRotate,
      @NonNull AppCompatSeekBar seekBar, @NonNull TextView txtLevel) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnRotate = btnRotate;
    this.seekBar = seekBar;
    this.txtLevel = txtLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelInjectionMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelInjectionMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the inflated root is returned rather than parent. Passing
    // true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.level_injection_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelInjectionMapBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as btnApply, btnRotate, seekBar, txtLevel. For example, if seekBar and txtLevel
    // are both absent, the break happens at seekBar and only that ID is reported.
    missingId: {
      id = R.id.btnApply;
      AppCompatImageButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnRotate;
      AppCompatImageButton btnRotate = ViewBindings.findChildViewById(rootView, id);
      if (btnRotate == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.txtLevel;
      TextView txtLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtLevel == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups, so a non-RelativeLayout root throws
      // ClassCastException only once every child has been found.
      return new LevelInjectionMapBinding((RelativeLayout) rootView, btnApply, btnRotate, seekBar,
          txtLevel);
    }
    // The integer left in id is turned into its package:id/name resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
