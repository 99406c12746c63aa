/*
 * Binds the views of the edit_therapy layout to typed, final fields, so callers reach each child
 * without doing their own lookups. A caller can hand a LayoutInflater to inflate, which inflates
 * R.layout.edit_therapy, optionally attaches it to a parent and then passes the result to bind. A
 * caller can also call bind directly on a view tree it already has. bind resolves every required
 * id beneath the root in a fixed order, then either returns a binding holding all of them or
 * throws on the first one it cannot find. Once built, a binding never changes: every field is
 * final and is set once by the private constructor.
 */
package com.calletia.healthly.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class EditTherapyBinding implements ViewBinding {
  /**
   * The outermost view of the layout, kept private and exposed through getRoot. bind casts the
   * view it is given to RelativeLayout, so a root of any other type fails with a
   * ClassCastException before this is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The button fields are typed as AppCompatButton. bind assigns each lookup result to a local of
   * that type, so a view under this id that is not an AppCompatButton or a subclass fails with a
   * ClassCastException in bind, not with the missing-view error.
   */
  @NonNull
  public final AppCompatButton btnAddMedication;

  @NonNull
  public final AppCompatButton btnAddRefill;

  /**
   * Holds the EditText itself, so callers read and write its text directly; nothing in this class
   * sets listeners or initial values.
   */
  @NonNull
  public final EditText edtMedication;

  @NonNull
  public final EditText edtTherapyNote;

  @NonNull
  public final AppCompatImageView ffa;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the layout must use that class or a
   * subclass under this id for bind to succeed.
   */
  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout llInstructions;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final ProgressBar pub;

  /**
   * Only the RecyclerView itself is bound; this class sets no adapter or layout manager, so those
   * have to be supplied elsewhere before any items show.
   */
  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final RelativeLayout relAmountPerOccurence;

  @NonNull
  public final RelativeLayout relAvailableAmount;

  /**
   * Unlike the other rel-prefixed fields, which are RelativeLayout, this one is a LinearLayout.
   * The field type follows the layout's view class, not the prefix, and changing either side alone
   * makes bind throw a ClassCastException.
   */
  @NonNull
  public final LinearLayout relDateTime;

  @NonNull
  public final RelativeLayout relEvery;

  @NonNull
  public final RelativeLayout relFood;

  @NonNull
  public final RelativeLayout relMedicalCondition;

  @NonNull
  public final RelativeLayout relPrescribed;

  @NonNull
  public final RelativeLayout relSchedule;

  @NonNull
  public final RelativeLayout relSelectProfile;

  @NonNull
  public final RelativeLayout relTherapyDuration;

  /**
   * Bound as the group, not as its buttons; no RadioButton inside it has a field here, so those
   * are reached through this group.
   */
  @NonNull
  public final RadioGroup rgColor;

  /**
   * Typed as the androidx NestedScrollView; an android.widget.ScrollView under the same id would
   * not cast to it.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. The two are unrelated
   * classes, so the layout must use the appcompat one for the cast in bind to hold.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtAmountPerOccurence;

  @NonNull
  public final TextView txtAmountPerOccurenceLabel;

  @NonNull
  public final TextView txtAvailableAmountLabel;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtDosageDetailsLabel;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtEvery;

  @NonNull
  public final TextView txtEveryLabel;

  @NonNull
  public final TextView txtFood;

  @NonNull
  public final TextView txtFoodLabel;

  @NonNull
  public final TextView txtFor;

  @NonNull
  public final TextView txtMedLabel;

  @NonNull
  public final TextView txtMedicalCondition;

  @NonNull
  public final TextView txtPrescribed;

  @NonNull
  public final TextView txtPrescribedLabel;

  @NonNull
  public final TextView txtRelationLabel;

  @NonNull
  public final TextView txtSchedule;

  @NonNull
  public final TextView txtScheduleLabel;

  @NonNull
  public final TextView txtTherapyDuration;

  /**
   * Used under its spelling as written; the field, the R.id entry used in bind and the layout's id
   * must all match it exactly.
   */
  @NonNull
  public final TextView txtTherapyDurationLable;

  /**
   * Bound only as a plain View, so any view class under this id binds. Callers get no
   * type-specific methods without their own cast.
   */
  @NonNull
  public final View vAddr;

  @NonNull
  public final HorizontalScrollView vgColor;

  @NonNull
  public final LinearLayout vgFor;

  /**
   * Takes the root and one argument per field, in the same order as the field declarations, and
   * only copies them. It checks nothing, so the non-null guarantee rests on bind having found each
   * view first.
   */
  private EditTherapyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnAddMedication, @NonNull AppCompatButton btnAddRefill,
      @NonNull EditText edtMedication, @NonNull EditText edtTherapyNote,
      @NonNull AppCompatImageView ffa, @NonNull CircleImageView imgProfile,
      @NonNull LinearLayout llInstructions, @NonNull ProgressBar pb, @NonNull ProgressBar pub,
      @NonNull RecyclerView rec, @NonNull RelativeLayout relAmountPerOccurence,
      @NonNull RelativeLayout relAvailableAmount, @NonNull LinearLayout relDateTime,
      @NonNull RelativeLayout relEvery, @NonNull RelativeLayout relFood,
      @NonNull RelativeLayout relMedicalCondition, @NonNull RelativeLayout relPrescribed,
      @NonNull RelativeLayout relSchedule, @NonNull RelativeLayout relSelectProfile,
      @NonNull RelativeLayout relTherapyDuration, @NonNull RadioGroup rgColor,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar, @NonNull TextView txtAmount,
      @NonNull TextView txtAmountPerOccurence, @NonNull TextView txtAmountPerOccurenceLabel,
      @NonNull TextView txtAvailableAmountLabel, @NonNull TextView txtDateTime,
      @NonNull TextView txtDosageDetailsLabel, @NonNull TextView txtDuration,
      @NonNull TextView txtEvery, @NonNull TextView txtEveryLabel, @NonNull TextView txtFood,
      @NonNull TextView txtFoodLabel, @NonNull TextView txtFor, @NonNull TextView txtMedLabel,
      @NonNull TextView txtMedicalCondition, @NonNull TextView txtPrescribed,
      @NonNull TextView txtPrescribedLabel, @NonNull TextView txtRelationLabel,
      @NonNull TextView txtSchedule, @NonNull TextView txtScheduleLabel,
      @NonNull TextView txtTherapyDuration, @NonNull TextView txtTherapyDurationLable,
      @NonNull View vAddr, @NonNull HorizontalScrollView vgColor, @NonNull LinearLayout vgFor) {
    // Each parameter has the same name as its field, so the this prefix is what makes these
    // statements store into the fields rather than reassign the parameters.
    this.rootView = rootView;
    this.btnAddMedication = btnAddMedication;
    this.btnAddRefill = btnAddRefill;
    this.edtMedication = edtMedication;
    this.edtTherapyNote = edtTherapyNote;
    this.ffa = ffa;
    this.imgProfile = imgProfile;
    this.llInstructions = llInstructions;
    this.pb = pb;
    this.pub = pub;
    this.rec = rec;
    this.relAmountPerOccurence = relAmountPerOccurence;
    this.relAvailableAmount = relAvailableAmount;
    this.relDateTime = relDateTime;
    this.relEvery = relEvery;
    this.relFood = relFood;
    this.relMedicalCondition = relMedicalCondition;
    this.relPrescribed = relPrescribed;
    this.relSchedule = relSchedule;
    this.relSelectProfile = relSelectProfile;
    this.relTherapyDuration = relTherapyDuration;
    this.rgColor = rgColor;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.txtAmount = txtAmount;
    this.txtAmountPerOccurence = txtAmountPerOccurence;
    this.txtAmountPerOccurenceLabel = txtAmountPerOccurenceLabel;
    this.txtAvailableAmountLabel = txtAvailableAmountLabel;
    this.txtDateTime = txtDateTime;
    this.txtDosageDetailsLabel = txtDosageDetailsLabel;
    this.txtDuration = txtDuration;
    this.txtEvery = txtEvery;
    this.txtEveryLabel = txtEveryLabel;
    this.txtFood = txtFood;
    this.txtFoodLabel = txtFoodLabel;
    this.txtFor = txtFor;
    this.txtMedLabel = txtMedLabel;
    this.txtMedicalCondition = txtMedicalCondition;
    this.txtPrescribed = txtPrescribed;
    this.txtPrescribedLabel = txtPrescribedLabel;
    this.txtRelationLabel = txtRelationLabel;
    this.txtSchedule = txtSchedule;
    this.txtScheduleLabel = txtScheduleLabel;
    this.txtTherapyDuration = txtTherapyDuration;
    this.txtTherapyDurationLable = txtTherapyDurationLable;
    this.vAddr = vAddr;
    this.vgColor = vgColor;
    this.vgFor = vgFor;
  }

  /**
   * Returns the same RelativeLayout that bind received, typed more narrowly than the View that
   * ViewBinding declares. Callers can pass it to setContentView or add it to a parent without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). The tree is built with no parent, so its root's
   * layout parameters are not derived from any container, and the caller attaches it later, for
   * example through setContentView(getRoot()).
   */
  @NonNull
  public static EditTherapyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is then called on
   * it. When it is false, parent may be null and only shapes the inflation.
   */
  @NonNull
  public static EditTherapyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false even when the caller asked to attach. This way
    // the returned view is the layout's own root rather than the parent, which bind needs to find
    // the children and to cast to RelativeLayout. The parent still lets the inflater build layout
    // parameters matching its type.
    View root = inflater.inflate(R.layout.edit_therapy, parent, false);
    // Attaching happens here, after inflation, with addView appending the root as the parent's
    // last child. This runs before bind, so a missing id still throws after the view has already
    // been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so the same missing-view check applies however the binding
    // was created.
    return bind(root);
  }

  /**
   * Resolves all required children of rootView and packs them into a new binding. It can be called
   * on any view tree whose root is a RelativeLayout holding these ids, not only on one built by
   * inflate.
   */
  @SuppressLint("ResourceType")
  @NonNull
  public static EditTherapyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // The labelled block lets each failed lookup jump straight past the constructor call to the
    // error code below. The view locals live only inside the block, while id is declared outside
    // it so it still holds the failing id after the break.
    missingId: {
      // Each lookup first stores its id in id and only then searches, so when the search returns
      // null the failing id is already recorded. Reversing these steps would report the previous
      // id instead.
      id = R.id.btnAddMedication;
      // findChildViewById searches the views below rootView for this id and returns null when none
      // matches. The result is cast to the type of the local, so a view of the wrong class throws
      // a ClassCastException here rather than taking the break.
      AppCompatButton btnAddMedication = ViewBindings.findChildViewById(rootView, id);
      // A null result ends all lookups and the remaining ids are never searched. So only the first
      // missing view in this order is reported, even if several are missing.
      if (btnAddMedication == null) {
        break missingId;
      }

      id = R.id.btnAddRefill;
      AppCompatButton btnAddRefill = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRefill == null) {
        break missingId;
      }

      id = R.id.edtMedication;
      EditText edtMedication = ViewBindings.findChildViewById(rootView, id);
      if (edtMedication == null) {
        break missingId;
      }

      id = R.id.edtTherapyNote;
      EditText edtTherapyNote = ViewBindings.findChildViewById(rootView, id);
      if (edtTherapyNote == null) {
        break missingId;
      }

      id = R.id.ffa;
      AppCompatImageView ffa = ViewBindings.findChildViewById(rootView, id);
      if (ffa == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.llInstructions;
      LinearLayout llInstructions = ViewBindings.findChildViewById(rootView, id);
      if (llInstructions == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.pub;
      ProgressBar pub = ViewBindings.findChildViewById(rootView, id);
      if (pub == null) {
        break missingId;
      }

      id = R.id.rec;
      RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.relAmountPerOccurence;
      RelativeLayout relAmountPerOccurence = ViewBindings.findChildViewById(rootView, id);
      if (relAmountPerOccurence == null) {
        break missingId;
      }

      id = R.id.relAvailableAmount;
      RelativeLayout relAvailableAmount = ViewBindings.findChildViewById(rootView, id);
      if (relAvailableAmount == null) {
        break missingId;
      }

      id = R.id.relDateTime;
      LinearLayout relDateTime = ViewBindings.findChildViewById(rootView, id);
      if (relDateTime == null) {
        break missingId;
      }

      id = R.id.relEvery;
      RelativeLayout relEvery = ViewBindings.findChildViewById(rootView, id);
      if (relEvery == null) {
        break missingId;
      }

      id = R.id.relFood;
      RelativeLayout relFood = ViewBindings.findChildViewById(rootView, id);
      if (relFood == null) {
        break missingId;
      }

      id = R.id.relMedicalCondition;
      RelativeLayout relMedicalCondition = ViewBindings.findChildViewById(rootView, id);
      if (relMedicalCondition == null) {
        break missingId;
      }

      id = R.id.relPrescribed;
      RelativeLayout relPrescribed = ViewBindings.findChildViewById(rootView, id);
      if (relPrescribed == null) {
        break missingId;
      }

      id = R.id.relSchedule;
      RelativeLayout relSchedule = ViewBindings.findChildViewById(rootView, id);
      if (relSchedule == null) {
        break missingId;
      }

      id = R.id.relSelectProfile;
      RelativeLayout relSelectProfile = ViewBindings.findChildViewById(rootView, id);
      if (relSelectProfile == null) {
        break missingId;
      }

      id = R.id.relTherapyDuration;
      RelativeLayout relTherapyDuration = ViewBindings.findChildViewById(rootView, id);
      if (relTherapyDuration == null) {
        break missingId;
      }

      id = R.id.rgColor;
      RadioGroup rgColor = ViewBindings.findChildViewById(rootView, id);
      if (rgColor == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtAmountPerOccurence;
      TextView txtAmountPerOccurence = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountPerOccurence == null) {
        break missingId;
      }

      id = R.id.txtAmountPerOccurenceLabel;
      TextView txtAmountPerOccurenceLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountPerOccurenceLabel == null) {
        break missingId;
      }

      id = R.id.txtAvailableAmountLabel;
      TextView txtAvailableAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailableAmountLabel == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      TextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txtDosageDetailsLabel;
      TextView txtDosageDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtDosageDetailsLabel == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txtEvery;
      TextView txtEvery = ViewBindings.findChildViewById(rootView, id);
      if (txtEvery == null) {
        break missingId;
      }

      id = R.id.txtEveryLabel;
      TextView txtEveryLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtEveryLabel == null) {
        break missingId;
      }

      id = R.id.txtFood;
      TextView txtFood = ViewBindings.findChildViewById(rootView, id);
      if (txtFood == null) {
        break missingId;
      }

      id = R.id.txtFoodLabel;
      TextView txtFoodLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtFoodLabel == null) {
        break missingId;
      }

      id = R.id.txtFor;
      TextView txtFor = ViewBindings.findChildViewById(rootView, id);
      if (txtFor == null) {
        break missingId;
      }

      id = R.id.txtMedLabel;
      TextView txtMedLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtMedLabel == null) {
        break missingId;
      }

      id = R.id.txtMedicalCondition;
      TextView txtMedicalCondition = ViewBindings.findChildViewById(rootView, id);
      if (txtMedicalCondition == null) {
        break missingId;
      }

      id = R.id.txtPrescribed;
      TextView txtPrescribed = ViewBindings.findChildViewById(rootView, id);
      if (txtPrescribed == null) {
        break missingId;
      }

      id = R.id.txtPrescribedLabel;
      TextView txtPrescribedLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPrescribedLabel == null) {
        break missingId;
      }

      id = R.id.txtRelationLabel;
      TextView txtRelationLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtRelationLabel == null) {
        break missingId;
      }

      id = R.id.txtSchedule;
      TextView txtSchedule = ViewBindings.findChildViewById(rootView, id);
      if (txtSchedule == null) {
        break missingId;
      }

      id = R.id.txtScheduleLabel;
      TextView txtScheduleLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtScheduleLabel == null) {
        break missingId;
      }

      id = R.id.txtTherapyDuration;
      TextView txtTherapyDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtTherapyDuration == null) {
        break missingId;
      }

      id = R.id.txtTherapyDurationLable;
      TextView txtTherapyDurationLable = ViewBindings.findChildViewById(rootView, id);
      if (txtTherapyDurationLable == null) {
        break missingId;
      }

      id = R.id.vAddr;
      View vAddr = ViewBindings.findChildViewById(rootView, id);
      if (vAddr == null) {
        break missingId;
      }

      id = R.id.vgColor;
      HorizontalScrollView vgColor = ViewBindings.findChildViewById(rootView, id);
      if (vgColor == null) {
        break missingId;
      }

      id = R.id.vgFor;
      LinearLayout vgFor = ViewBindings.findChildViewById(rootView, id);
      if (vgFor == null) {
        break missingId;
      }

      // Reached only when all 47 lookups succeeded. The arguments follow the constructor's
      // parameter order exactly; since many share a type, such as the long run of TextViews,
      // swapping two would still compile but bind the wrong views.
      return new EditTherapyBinding((RelativeLayout) rootView, btnAddMedication, btnAddRefill,
          edtMedication, edtTherapyNote, ffa, imgProfile, llInstructions, pb, pub, rec,
          relAmountPerOccurence, relAvailableAmount, relDateTime, relEvery, relFood,
          relMedicalCondition, relPrescribed, relSchedule, relSelectProfile, relTherapyDuration,
          rgColor, scrollView, toolbar, txtAmount, txtAmountPerOccurence,
          txtAmountPerOccurenceLabel, txtAvailableAmountLabel, txtDateTime,
          txtDosageDetailsLabel, txtDuration, txtEvery, txtEveryLabel, txtFood, txtFoodLabel,
          txtFor, txtMedLabel, txtMedicalCondition, txtPrescribed, txtPrescribedLabel,
          txtRelationLabel, txtSchedule, txtScheduleLabel, txtTherapyDuration,
          txtTherapyDurationLable, vAddr, vgColor, vgFor);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns it
    // into a readable name of the form package:id/entry, so if btnAddMedication is found but
    // btnAddRefill is not, the message ends with id/btnAddRefill.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces here as a NullPointerException carrying the resource name, not as a
    // null field. A caller that gets a binding back therefore never has to null-check its views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
