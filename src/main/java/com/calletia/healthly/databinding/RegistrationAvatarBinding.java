/*
 * Gives typed access to the views of the registration_avatar layout: two Buttons, a RecyclerView
 * and a RelativeLayout, under a RelativeLayout root. inflate builds the tree and passes it to
 * bind. bind finds each child by id, throws on the first missing one, and otherwise builds the
 * instance through the private constructor, which only stores the views.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class RegistrationAvatarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrevious;

  /**
   * Only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final RelativeLayout relButtons;

  private RegistrationAvatarBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnPrevious, @NonNull RecyclerView rec, @NonNull RelativeLayout relButtons) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.rec = rec;
    this.relButtons = relButtons;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout root rather than parent. If attachToParent is
    // true and parent is null, the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.registration_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationAvatarBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // id tracks the current lookup, so a break leaves the missing view's id for the message. The
    // first missing view in the order btnNext, btnPrevious, rec, relButtons is the one reported.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      Button btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.rec;
      RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.relButtons;
      RelativeLayout relButtons = ViewBindings.findChildViewById(rootView, id);
      if (relButtons == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new RegistrationAvatarBinding((RelativeLayout) rootView, btnNext, btnPrevious, rec,
          relButtons);
    }
    // getResourceName turns the int into a full resource name for the message; for example, a
    // missing RecyclerView gives a message ending with "id/rec".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
