/*
 * Binds the report_chooser layout. It inflates or takes a LinearLayout root, then finds three
 * RelativeLayout rows, three AppCompatImageView icons and a Toolbar beneath it and keeps them in
 * final fields. Both inflate overloads end in bind, which is the one place where views are looked
 * up and checked. A caller therefore gets either a fully populated binding or an exception, and
 * the private constructor is reached only from bind.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class ReportChooserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView imgForward;

    @NonNull
    public final AppCompatImageView imgForward2;

    @NonNull
    public final AppCompatImageView imgForward3;

    @NonNull
    public final RelativeLayout relReport1;

    @NonNull
    public final RelativeLayout relReport2;

    @NonNull
    public final RelativeLayout relReport3;

    @NonNull
    public final Toolbar toolbar;

    private ReportChooserBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imgForward,
            @NonNull AppCompatImageView imgForward2, @NonNull AppCompatImageView imgForward3,
            @NonNull RelativeLayout relReport1, @NonNull RelativeLayout relReport2,
            @NonNull RelativeLayout relReport3, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.imgForward = imgForward;
        this.imgForward2 = imgForward2;
        this.imgForward3 = imgForward3;
        this.relReport1 = relReport1;
        this.relReport2 = relReport2;
        this.relReport3 = relReport3;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReportChooserBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReportChooserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. A non-null parent still lets the inflater derive
        // layout params for the root, and attaching is done by addView instead. A true
        // attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.report_chooser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReportChooserBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup, so when a break leaves this block, id names
        // the view that was missing. Views are checked in field order and the first miss wins: if
        // imgForward and imgForward2 exist but imgForward3 does not, id is R.id.imgForward3 at the
        // break.
        missingId: {
            id = R.id.imgForward;
            AppCompatImageView imgForward = ViewBindings.findChildViewById(rootView, id);
            if (imgForward == null) {
                break missingId;
            }

            id = R.id.imgForward2;
            AppCompatImageView imgForward2 = ViewBindings.findChildViewById(rootView, id);
            if (imgForward2 == null) {
                break missingId;
            }

            id = R.id.imgForward3;
            AppCompatImageView imgForward3 = ViewBindings.findChildViewById(rootView, id);
            if (imgForward3 == null) {
                break missingId;
            }

            id = R.id.relReport1;
            RelativeLayout relReport1 = ViewBindings.findChildViewById(rootView, id);
            if (relReport1 == null) {
                break missingId;
            }

            id = R.id.relReport2;
            RelativeLayout relReport2 = ViewBindings.findChildViewById(rootView, id);
            if (relReport2 == null) {
                break missingId;
            }

            id = R.id.relReport3;
            RelativeLayout relReport3 = ViewBindings.findChildViewById(rootView, id);
            if (relReport3 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the root itself to be a LinearLayout. Any other root type throws
            // ClassCastException here, even when all seven children were found.
            return new ReportChooserBinding((LinearLayout) rootView, imgForward, imgForward2,
                    imgForward3, relReport1, relReport2, relReport3, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
