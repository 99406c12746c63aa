/*
 * Wraps the calendar layout, a RelativeLayout root with thirteen required descendants, and
 * publishes each as a final field. The descendants include a RecyclerView, a ProgressBar, several
 * images and text views, and plain View entries. Callers either inflate, which builds the tree and
 * calls bind, or call bind on a tree they already have. bind looks the ids up one at a time in
 * declared order and returns a binding only when all thirteen are found; otherwise a
 * NullPointerException names the first absent id.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class CalendarBinding implements ViewBinding {
  /**
   * The same object getRoot returns; every other field was found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout eventsHolder;

  @NonNull
  public final ImageView imgCalendar;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgInfo;

  /**
   * Typed as AppCompatImageView, so the layout must supply that class or a subclass under this id.
   * A plain ImageView makes the assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final RelativeLayout recParent;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View v1;

  @NonNull
  public final View vvl;

  private CalendarBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout eventsHolder,
      @NonNull ImageView imgCalendar, @NonNull ImageView imgCopy, @NonNull ImageView imgInfo,
      @NonNull AppCompatImageView imgProfile, @NonNull ProgressBar pb, @NonNull RecyclerView rec,
      @NonNull RelativeLayout recParent, @NonNull RelativeLayout relTop, @NonNull TextView txtDate,
      @NonNull TextView txtTitle, @NonNull View v1, @NonNull View vvl) {
    this.rootView = rootView;
    this.eventsHolder = eventsHolder;
    this.imgCalendar = imgCalendar;
    this.imgCopy = imgCopy;
    this.imgInfo = imgInfo;
    this.imgProfile = imgProfile;
    this.pb = pb;
    this.rec = rec;
    this.recParent = recParent;
    this.relTop = relTop;
    this.txtDate = txtDate;
    this.txtTitle = txtTitle;
    this.v1 = v1;
    this.vvl = vvl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the calendar root, which bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run top to bottom. The first null breaks out with id still set to that view's id, so
    // later views are never searched. If both rec and pb are missing, only pb is reported because
    // it is checked first.
    missingId: {
      id = R.id.eventsHolder;
      FrameLayout eventsHolder = ViewBindings.findChildViewById(rootView, id);
      if (eventsHolder == null) {
        break missingId;
      }

      id = R.id.imgCalendar;
      ImageView imgCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imgCalendar == null) {
        break missingId;
      }

      id = R.id.imgCopy;
      ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      AppCompatImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rec;
      // The same cast rule applies: a view with this id that is not a RecyclerView causes a
      // ClassCastException rather than the missing-view exception.
      RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.recParent;
      RelativeLayout recParent = ViewBindings.findChildViewById(rootView, id);
      if (recParent == null) {
        break missingId;
      }

      id = R.id.relTop;
      RelativeLayout relTop = ViewBindings.findChildViewById(rootView, id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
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

      id = R.id.vvl;
      View vvl = ViewBindings.findChildViewById(rootView, id);
      if (vvl == null) {
        break missingId;
      }

      return new CalendarBinding((RelativeLayout) rootView, eventsHolder, imgCalendar, imgCopy,
          imgInfo, imgProfile, pb, rec, recParent, relTop, txtDate, txtTitle, v1, vvl);
    }
    // The int id becomes its full resource name for the message, so the error names the layout
    // element rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
