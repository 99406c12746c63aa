/*
 * Gives typed access to the views of the fill_therapy layout, so callers reach each one through a
 * field instead of looking it up themselves. Control enters through either inflate overload, which
 * inflates the layout and passes the root to bind, or through bind directly for a tree that
 * already exists. bind looks up each required child by id in a fixed order and stops at the first
 * absent one with a NullPointerException that names it. Only when every lookup succeeds does it
 * call the private constructor, so a finished instance holds a non-null reference in every field.
 * Apart from these final references the class keeps no state, and getRoot returns the root the
 * caller is expected to place on screen.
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
 * Immutable once built: every field is final and assigned exactly once, and because the
 * constructor is private, bind is the only way to obtain an instance.
 */
public final class FillTherapyBinding implements ViewBinding {
    /**
     * Root of the inflated tree, exposed only through getRoot. bind casts it to LinearLayout, so a
     * layout whose root is any other class fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field is the descendant whose id bind looks up for it, and the field's declared
     * type is the cast bind applies. Changing a view's class in the layout without changing the
     * type here throws ClassCastException in bind rather than reporting a missing view.
     */
    @NonNull
    public final AppCompatButton btnAddMedication;

    @NonNull
    public final EditText edtMedication;

    @NonNull
    public final EditText edtTherapyNote;

    @NonNull
    public final AppCompatImageView ffa;

    /**
     * This type comes from the de.hdodenhof circleimageview library, so the layout must declare
     * that class, or a subclass of it, for this id.
     */
    @NonNull
    public final CircleImageView imgProfile;

    @NonNull
    public final LinearLayout llDidYouMean;

    @NonNull
    public final LinearLayout llInstructions;

    @NonNull
    public final ProgressBar pb;

    @NonNull
    public final RecyclerView rec;

    @NonNull
    public final RecyclerView recDidYouMean;

    @NonNull
    public final RelativeLayout relAmountPerOccurence;

    @NonNull
    public final RelativeLayout relAvailableAmount;

    /**
     * Typed as LinearLayout, unlike the RelativeLayout fields around it. The lookup in bind casts
     * to this type, so the layout must keep this id on a LinearLayout.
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
    public final TextView txtDidYouMeanLabel;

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
    public final TextView txtExplanation;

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
     * bind finds this view through R.id.txtTherapyDurationLable. Renaming the layout id means
     * changing that reference in bind, and the field name with it if they are to stay matched.
     */
    @NonNull
    public final TextView txtTherapyDurationLable;

    @NonNull
    public final HorizontalScrollView vgColor;

    @NonNull
    public final LinearLayout vgFor;

    private FillTherapyBinding(@NonNull LinearLayout rootView,
                               @NonNull AppCompatButton btnAddMedication, @NonNull EditText edtMedication,
                               @NonNull EditText edtTherapyNote, @NonNull AppCompatImageView ffa,
                               @NonNull CircleImageView imgProfile, @NonNull LinearLayout llDidYouMean,
                               @NonNull LinearLayout llInstructions, @NonNull ProgressBar pb,
                               @NonNull RecyclerView rec, @NonNull RecyclerView recDidYouMean,
                               @NonNull RelativeLayout relAmountPerOccurence,
                               @NonNull RelativeLayout relAvailableAmount,
                               @NonNull LinearLayout relDateTime, @NonNull RelativeLayout relDosage,
                               @NonNull RelativeLayout relEvery, @NonNull RelativeLayout relFood,
                               @NonNull RelativeLayout relMedicalCondition,
                               @NonNull RelativeLayout relPrescribed,
                               @NonNull RelativeLayout relSchedule,
                               @NonNull RelativeLayout relSelectProfile,
                               @NonNull RelativeLayout relTherapyDuration, @NonNull RadioGroup rgColor,
                               @NonNull NestedScrollView scrollView, @NonNull SwitchCompat swDosage,
                               @NonNull Toolbar toolbar, @NonNull TextView txtAmount,
                               @NonNull TextView txtAmountPerOccurence,
                               @NonNull TextView txtAmountPerOccurenceLabel,
                               @NonNull TextView txtAvailableAmountLabel, @NonNull TextView txtDateTime,
                               @NonNull TextView txtDidYouMeanLabel, @NonNull TextView txtDosage,
                               @NonNull TextView txtDosageDetailsLabel,
                               @NonNull TextView txtDosageLabel, @NonNull TextView txtDuration,
                               @NonNull TextView txtEvery, @NonNull TextView txtEveryLabel,
                               @NonNull TextView txtExplanation, @NonNull TextView txtFood,
                               @NonNull TextView txtFoodLabel, @NonNull TextView txtFor,
                               @NonNull TextView txtMedLabel, @NonNull TextView txtMedicalCondition,
                               @NonNull TextView txtPrescribed, @NonNull TextView txtPrescribedLabel,
                               @NonNull TextView txtRelationLabel, @NonNull TextView txtSchedule,
                               @NonNull TextView txtScheduleLabel,
                               @NonNull TextView txtTherapyDuration,
                               @NonNull TextView txtTherapyDurationLable,
                               @NonNull HorizontalScrollView vgColor, @NonNull LinearLayout vgFor) {
        // Assignments follow the parameter order, and the argument list in bind must follow it
        // too. Many neighbouring parameters share a type (TextView, RelativeLayout), so a swapped
        // argument still compiles but puts the wrong view into a field.
        this.rootView = rootView;
        this.btnAddMedication = btnAddMedication;
        this.edtMedication = edtMedication;
        this.edtTherapyNote = edtTherapyNote;
        this.ffa = ffa;
        this.imgProfile = imgProfile;
        this.llDidYouMean = llDidYouMean;
        this.llInstructions = llInstructions;
        this.pb = pb;
        this.rec = rec;
        this.recDidYouMean = recDidYouMean;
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
        this.txtDidYouMeanLabel = txtDidYouMeanLabel;
        this.txtDosage = txtDosage;
        this.txtDosageDetailsLabel = txtDosageDetailsLabel;
        this.txtDosageLabel = txtDosageLabel;
        this.txtDuration = txtDuration;
        this.txtEvery = txtEvery;
        this.txtEveryLabel = txtEveryLabel;
        this.txtExplanation = txtExplanation;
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

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same object that bind received, narrowed to LinearLayout by the covariant
        // return type, so callers need no cast to use LinearLayout methods.
        return rootView;
    }

    @NonNull
    public static FillTherapyBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching. Without a parent, the
        // inflater cannot turn the root's layout attributes into LayoutParams, so the caller must
        // attach the root and supply those.
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only so it can build the root's LayoutParams. Attaching
     * is done here, depending on attachToParent, rather than by the inflater.
     */
    @NonNull
    public static FillTherapyBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the layout's own root, which bind needs. With
        // true, the inflater would return parent instead.
        View root = inflater.inflate(R.layout.fill_therapy, parent, false);
        // A true attachToParent requires a non-null parent. With a null parent, addView below
        // throws NullPointerException before bind is reached.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root is attached, so a missing child throws only once the view has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Works on any tree whose root is the fill_therapy LinearLayout.
     * ViewBindings.findChildViewById searches the root's descendants but not the root itself, so
     * the root needs no id here.
     */
    @NonNull
    public static FillTherapyBinding bind(@NonNull View rootView) {
        // The first missing child breaks out with its id so the error can name it.
        int id;
        // The labelled block acts as a forward jump. Every failed lookup breaks out past the
        // return, leaving id set to the one that failed. The block cannot end normally, because
        // its last statement returns.
        missingId: {
            // Lookups run in field order, and the first miss ends the search. For example, if
            // btnAddMedication and edtMedication exist but edtTherapyNote does not, id ends as
            // R.id.edtTherapyNote, none of the later ids are checked, and only that one appears in
            // the error.
            id = R.id.btnAddMedication;
            // findChildViewById infers its return type from the variable it is assigned to. A view
            // of another class under this id therefore fails with ClassCastException at this
            // assignment and never reaches the null check.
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
            CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
            if (imgProfile == null) {
                break missingId;
            }

            id = R.id.llDidYouMean;
            LinearLayout llDidYouMean = ViewBindings.findChildViewById(rootView, id);
            if (llDidYouMean == null) {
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

            id = R.id.recDidYouMean;
            RecyclerView recDidYouMean = ViewBindings.findChildViewById(rootView, id);
            if (recDidYouMean == null) {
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
            // Cast to LinearLayout to match the field type, even though most lookups in this group
            // produce RelativeLayout.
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
            // SwitchCompat is the androidx.appcompat class. A layout that uses the platform Switch
            // for this id throws ClassCastException here.
            SwitchCompat swDosage = ViewBindings.findChildViewById(rootView, id);
            if (swDosage == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Cast to androidx.appcompat.widget.Toolbar, not android.widget.Toolbar. A layout that
            // uses the platform toolbar for this id fails with ClassCastException.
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

            id = R.id.txtDidYouMeanLabel;
            TextView txtDidYouMeanLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtDidYouMeanLabel == null) {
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

            id = R.id.txtExplanation;
            TextView txtExplanation = ViewBindings.findChildViewById(rootView, id);
            if (txtExplanation == null) {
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

            id = R.id.vgFor;
            // Last lookup. Getting past this check means every required view was found, so only
            // the constructor call remains.
            LinearLayout vgFor = ViewBindings.findChildViewById(rootView, id);
            if (vgFor == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all children were found. A root of
            // another class therefore shows up as ClassCastException, never as a missing-id error.
            // The argument order must match the constructor's.
            return new FillTherapyBinding((LinearLayout) rootView, btnAddMedication, edtMedication,
                    edtTherapyNote, ffa, imgProfile, llDidYouMean, llInstructions, pb, rec,
                    recDidYouMean, relAmountPerOccurence, relAvailableAmount, relDateTime, relDosage,
                    relEvery, relFood, relMedicalCondition, relPrescribed, relSchedule,
                    relSelectProfile, relTherapyDuration, rgColor, scrollView, swDosage, toolbar,
                    txtAmount, txtAmountPerOccurence, txtAmountPerOccurenceLabel,
                    txtAvailableAmountLabel, txtDateTime, txtDidYouMeanLabel, txtDosage,
                    txtDosageDetailsLabel, txtDosageLabel, txtDuration, txtEvery, txtEveryLabel,
                    txtExplanation, txtFood, txtFoodLabel, txtFor, txtMedLabel, txtMedicalCondition,
                    txtPrescribed, txtPrescribedLabel, txtRelationLabel, txtSchedule,
                    txtScheduleLabel, txtTherapyDuration, txtTherapyDurationLable, vgColor, vgFor);
        }
        // Reached only by a break. getResourceName turns the numeric id into its
        // package:type/entry name, so in the case traced above the message ends in
        // id/edtTherapyNote rather than showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so neither bind nor the inflate overloads declare it. It
        // propagates unchanged out of inflate, after any attach to parent has already happened.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
