/*
 * Binds the views of the copied_therapy layout to typed fields so callers reach them without
 * repeated lookups. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated root straight to bind. bind looks up each
 * required view by ID in a fixed order and, only if every one is found, hands them all to the
 * private constructor. The first absent view stops the lookup and raises a NullPointerException
 * naming that ID.
 */
package com.calletia.healthly.databinding;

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
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one final reference per required view; all are set once in the constructor and never
 * reassigned, so a binding stays tied to the single view tree it was built from.
 */
public final class CopiedTherapyBinding implements ViewBinding {
  /**
   * The inflated or passed-in root, exposed only through getRoot; bind casts it to LinearLayout,
   * so the layout's top-level element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field has the same name as the R.id constant bind uses to find it, so renaming a
   * view ID in the layout means renaming the field, the constructor parameter and the lookup
   * together.
   */
  @NonNull
  public final AppCompatButton btnAddMedication;

  @NonNull
  public final EditText edtMedication;

  @NonNull
  public final EditText edtTherapyNote;

  @NonNull
  public final AppCompatImageView ffa;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout llInstructions;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final RelativeLayout relAmountPerOccurence;

  @NonNull
  public final RelativeLayout relAvailableAmount;

  /**
   * Declared as LinearLayout, while most fields whose names start with rel are RelativeLayout; the
   * type here must match the view class in the layout, because the lookup in bind casts to the
   * declared type and a mismatch throws ClassCastException there.
   */
  @NonNull
  public final LinearLayout relDateTime;

  @NonNull
  public final RelativeLayout relDosage;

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

  @NonNull
  public final RadioGroup rgColor;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwitchCompat swDosage;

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
  public final TextView txtDosage;

  @NonNull
  public final TextView txtDosageDetailsLabel;

  @NonNull
  public final TextView txtDosageLabel;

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
   * Found through R.id.txtTherapyDurationLable; that constant must exist in the layout resources
   * under this exact spelling, or bind no longer compiles.
   */
  @NonNull
  public final TextView txtTherapyDurationLable;

  @NonNull
  public final HorizontalScrollView vgColor;

  @NonNull
  public final LinearLayout vgFor;

  private CopiedTherapyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAddMedication, @NonNull EditText edtMedication,
      @NonNull EditText edtTherapyNote, @NonNull AppCompatImageView ffa,
      @NonNull CircleImageView imgProfile, @NonNull LinearLayout llInstructions,
      @NonNull ProgressBar pb, @NonNull RecyclerView rec,
      @NonNull RelativeLayout relAmountPerOccurence, @NonNull RelativeLayout relAvailableAmount,
      @NonNull LinearLayout relDateTime, @NonNull RelativeLayout relDosage,
      @NonNull RelativeLayout relEvery, @NonNull RelativeLayout relFood,
      @NonNull RelativeLayout relMedicalCondition, @NonNull RelativeLayout relPrescribed,
      @NonNull RelativeLayout relSchedule, @NonNull RelativeLayout relSelectProfile,
      @NonNull RelativeLayout relTherapyDuration, @NonNull RadioGroup rgColor,
      @NonNull NestedScrollView scrollView, @NonNull SwitchCompat swDosage,
      @NonNull Toolbar toolbar, @NonNull TextView txtAmount, @NonNull TextView txtAmountPerOccurence,
      @NonNull TextView txtAmountPerOccurenceLabel, @NonNull TextView txtAvailableAmountLabel,
      @NonNull TextView txtDateTime, @NonNull TextView txtDosage,
      @NonNull TextView txtDosageDetailsLabel, @NonNull TextView txtDosageLabel,
      @NonNull TextView txtDuration, @NonNull TextView txtEvery, @NonNull TextView txtEveryLabel,
      @NonNull TextView txtFood, @NonNull TextView txtFoodLabel, @NonNull TextView txtFor,
      @NonNull TextView txtMedLabel, @NonNull TextView txtMedicalCondition,
      @NonNull TextView txtPrescribed, @NonNull TextView txtPrescribedLabel,
      @NonNull TextView txtRelationLabel, @NonNull TextView txtSchedule,
      @NonNull TextView txtScheduleLabel, @NonNull TextView txtTherapyDuration,
      @NonNull TextView txtTherapyDurationLable, @NonNull HorizontalScrollView vgColor,
      @NonNull LinearLayout vgFor) {
    // Plain reference assignments with no checks: the fields point at the live views in the tree
    // under rootView, so changes made through a field show in that tree.
    this.rootView = rootView;
    this.btnAddMedication = btnAddMedication;
    this.edtMedication = edtMedication;
    this.edtTherapyNote = edtTherapyNote;
    this.ffa = ffa;
    this.imgProfile = imgProfile;
    this.llInstructions = llInstructions;
    this.pb = pb;
    this.rec = rec;
    this.relAmountPerOccurence = relAmountPerOccurence;
    this.relAvailableAmount = relAvailableAmount;
    this.relDateTime = relDateTime;
    this.relDosage = relDosage;
    this.relEvery = relEvery;
    this.relFood = relFood;
    this.relMedicalCondition = relMedicalCondition;
    this.relPrescribed = relPrescribed;
    this.relSchedule = relSchedule;
    this.relSelectProfile = relSelectProfile;
    this.relTherapyDuration = relTherapyDuration;
    this.rgColor = rgColor;
    this.scrollView = scrollView;
    this.swDosage = swDosage;
    this.toolbar = toolbar;
    this.txtAmount = txtAmount;
    this.txtAmountPerOccurence = txtAmountPerOccurence;
    this.txtAmountPerOccurenceLabel = txtAmountPerOccurenceLabel;
    this.txtAvailableAmountLabel = txtAvailableAmountLabel;
    this.txtDateTime = txtDateTime;
    this.txtDosage = txtDosage;
    this.txtDosageDetailsLabel = txtDosageDetailsLabel;
    this.txtDosageLabel = txtDosageLabel;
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
    this.vgColor = vgColor;
    this.vgFor = vgFor;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout params from the XML are not applied; use
   * the three-argument form when the parent is known.
   */
  @NonNull
  public static CopiedTherapyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes false, so the null parent is never dereferenced by addView.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * root; with false, parent only supplies layout params and may be null.
   */
  @NonNull
  public static CopiedTherapyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false: with true, LayoutInflater returns the parent instead of
    // the new root, and bind would then search the wrong tree and cast the parent to LinearLayout.
    View root = inflater.inflate(R.layout.copied_therapy, parent, false);
    if (attachToParent) {
      // Adding the view here instead of during inflation keeps root pointing at the inflated
      // layout while still attaching it when asked.
      parent.addView(root);
    }
    // Even a freshly inflated layout goes through bind, so it gets the same missing-ID check as a
    // view passed in from elsewhere.
    return bind(root);
  }

  /**
   * Works on any view whose tree contains the layout's IDs, whether it came from inflate or was
   * inflated elsewhere; rootView itself must be a LinearLayout because of the cast before the
   * constructor call.
   */
  @NonNull
  public static CopiedTherapyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw below; id still holds the constant of the view that was missing, so the
    // message names the first absent one in lookup order.
    missingId: {
      // id is assigned before each lookup rather than after so that, on a null result, it already
      // names the view that failed.
      id = R.id.btnAddMedication;
      // The result type is inferred from the local's declared type; the lookup yields null when no
      // view under rootView has the ID, and a view of a different class throws ClassCastException
      // here rather than later at use.
      AppCompatButton btnAddMedication = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMedication == null) {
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
      // CircleImageView comes from the de.hdodenhof library, so the layout must declare that exact
      // class for this lookup to succeed.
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

      id = R.id.relDosage;
      RelativeLayout relDosage = ViewBindings.findChildViewById(rootView, id);
      if (relDosage == null) {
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

      id = R.id.swDosage;
      // SwitchCompat is the AppCompat class, not android.widget.Switch; the layout must declare
      // the AppCompat one or the cast fails here.
      SwitchCompat swDosage = ViewBindings.findChildViewById(rootView, id);
      if (swDosage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the androidx.appcompat Toolbar, so the layout must use that class rather than
      // android.widget.Toolbar, or this assignment throws ClassCastException.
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

      id = R.id.txtDosage;
      TextView txtDosage = ViewBindings.findChildViewById(rootView, id);
      if (txtDosage == null) {
        break missingId;
      }

      id = R.id.txtDosageDetailsLabel;
      TextView txtDosageDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtDosageDetailsLabel == null) {
        break missingId;
      }

      id = R.id.txtDosageLabel;
      TextView txtDosageLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtDosageLabel == null) {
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

      id = R.id.vgColor;
      HorizontalScrollView vgColor = ViewBindings.findChildViewById(rootView, id);
      if (vgColor == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every view was found, so none of the
      // constructor arguments can be null.
      id = R.id.vgFor;
      LinearLayout vgFor = ViewBindings.findChildViewById(rootView, id);
      if (vgFor == null) {
        break missingId;
      }

      // The cast is the only check on rootView's class; a root of another type throws
      // ClassCastException here, after all lookups succeeded.
      return new CopiedTherapyBinding((LinearLayout) rootView, btnAddMedication, edtMedication,
          edtTherapyNote, ffa, imgProfile, llInstructions, pb, rec, relAmountPerOccurence,
          relAvailableAmount, relDateTime, relDosage, relEvery, relFood, relMedicalCondition,
          relPrescribed, relSchedule, relSelectProfile, relTherapyDuration, rgColor, scrollView,
          swDosage, toolbar, txtAmount, txtAmountPerOccurence, txtAmountPerOccurenceLabel,
          txtAvailableAmountLabel, txtDateTime, txtDosage, txtDosageDetailsLabel, txtDosageLabel,
          txtDuration, txtEvery, txtEveryLabel, txtFood, txtFoodLabel, txtFor, txtMedLabel,
          txtMedicalCondition, txtPrescribed, txtPrescribedLabel, txtRelationLabel, txtSchedule,
          txtScheduleLabel, txtTherapyDuration, txtTherapyDurationLable, vgColor, vgFor);
    }
    // Turns the numeric ID into its resource name so the message names the view, for example
    // "com.calletia.healthly:id/txtFood". getResourceName throws
    // Resources.NotFoundException if the ID has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no try block; it signals that
    // the view tree lacks an ID this class requires, for example when bind gets a root inflated
    // from another layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
