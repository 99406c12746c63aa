/*
 * Binds the activity_main layout, including a custom bottom navigation view and a nested binding
 * for the included contentMain layout. bind checks each requirement in order and converts the view
 * found under contentMain into a ContentMainBinding. Only then does it build the holder, so
 * callers reach the included layout's views through the contentMain field.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;
import com.calletia.healthly.base.ui_components.IndicatorBottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IndicatorBottomNavigationView bottomNavigation;

  /**
   * Holds a nested binding object rather than a view; it is built from the view found under
   * R.id.contentMain.
   */
  @NonNull
  public final ContentMainBinding contentMain;

  @NonNull
  public final CoordinatorLayout coord;

  @NonNull
  public final RelativeLayout frameBottomView;

  /**
   * Same RelativeLayout as rootView, taken from the root cast in bind.
   */
  @NonNull
  public final RelativeLayout mainActiRoot;

  @NonNull
  public final TextView txtPlan;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull IndicatorBottomNavigationView bottomNavigation, @NonNull ContentMainBinding contentMain,
      @NonNull CoordinatorLayout coord, @NonNull RelativeLayout frameBottomView,
      @NonNull RelativeLayout mainActiRoot, @NonNull TextView txtPlan) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.contentMain = contentMain;
    this.coord = coord;
    this.frameBottomView = frameBottomView;
    this.mainActiRoot = mainActiRoot;
    this.txtPlan = txtPlan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      // The resource id is bottom_navigation while the field is bottomNavigation, so the layout
      // must keep the snake-case id.
      id = R.id.bottom_navigation;
      IndicatorBottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.contentMain;
      // Looked up as a plain View and handed to the nested binding below. A null here reports
      // contentMain as missing before any nested lookup runs.
      View contentMain = ViewBindings.findChildViewById(rootView, id);
      if (contentMain == null) {
        break missingId;
      }
      // The included layout is bound here, in the middle of the sequence. If this call throws,
      // coord, frameBottomView and txtPlan are never examined.
      ContentMainBinding binding_contentMain = ContentMainBinding.bind(contentMain);

      id = R.id.coord;
      CoordinatorLayout coord = ViewBindings.findChildViewById(rootView, id);
      if (coord == null) {
        break missingId;
      }

      id = R.id.frameBottomView;
      RelativeLayout frameBottomView = ViewBindings.findChildViewById(rootView, id);
      if (frameBottomView == null) {
        break missingId;
      }

      RelativeLayout mainActiRoot = (RelativeLayout) rootView;

      id = R.id.txtPlan;
      TextView txtPlan = ViewBindings.findChildViewById(rootView, id);
      if (txtPlan == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, bottomNavigation,
          binding_contentMain, coord, frameBottomView, mainActiRoot, txtPlan);
    }
    // id holds the last id tried. A missing frameBottomView, for example, gives a message ending
    // in com.calletia.healthly:id/frameBottomView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
