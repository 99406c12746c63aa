/*
 * Wraps the hcp_content layout: a toolbar with its title text, an HCPBottomNavigationView and two
 * FrameLayouts, holder and frameBottomView, inside a RelativeLayout root. inflate creates the tree
 * and passes its root to bind. bind checks each child ID in turn, throws on the first missing one
 * and otherwise builds the instance. The root can be reached both through getRoot and through the
 * public mainActiRoot field.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;
import com.calletia.healthly.home.hcp.HCPBottomNavigationView;

public final class HcpContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by the layout ID bottom_navigation, which is spelled differently from this field
   * name.
   */
  @NonNull
  public final HCPBottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout frameBottomView;

  @NonNull
  public final FrameLayout holder;

  /**
   * The same object as rootView; bind never searches for it by ID.
   */
  @NonNull
  public final RelativeLayout mainActiRoot;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private HcpContentBinding(@NonNull RelativeLayout rootView,
      @NonNull HCPBottomNavigationView bottomNavigation, @NonNull FrameLayout frameBottomView,
      @NonNull FrameLayout holder, @NonNull RelativeLayout mainActiRoot, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.frameBottomView = frameBottomView;
    this.holder = holder;
    this.mainActiRoot = mainActiRoot;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HcpContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HcpContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not parent, is returned. The optional
    // addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.hcp_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HcpContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break reports exactly the first missing
    // view. For instance, if holder is absent, the thrown message names id/holder, and toolbar and
    // toolbarTitle are never looked up.
    missingId: {
      id = R.id.bottom_navigation;
      HCPBottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.frameBottomView;
      FrameLayout frameBottomView = ViewBindings.findChildViewById(rootView, id);
      if (frameBottomView == null) {
        break missingId;
      }

      id = R.id.holder;
      FrameLayout holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      // Taken straight from rootView because the lookups cover only views below the root. The cast
      // throws ClassCastException before toolbar is checked if the root is not a RelativeLayout.
      RelativeLayout mainActiRoot = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new HcpContentBinding((RelativeLayout) rootView, bottomNavigation, frameBottomView,
          holder, mainActiRoot, toolbar, toolbarTitle);
    }
    // getResourceName yields the "package:type/name" form that appears in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
