/*
 * Binds the select_clinic layout, whose LinearLayout root also serves as bottomSheet, to a
 * RecyclerView and a title TextView found beneath it. bind checks rec and then
 * txtTitleForSelection. If one is absent, it throws a NullPointerException carrying the first
 * missing view's resource name; otherwise it returns a binding whose fields stay fixed.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class SelectClinicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same LinearLayout as rootView.
     */
    @NonNull
    public final LinearLayout bottomSheet;

    @NonNull
    public final RecyclerView rec;

    @NonNull
    public final TextView txtTitleForSelection;

    private SelectClinicBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomSheet,
            @NonNull RecyclerView rec, @NonNull TextView txtTitleForSelection) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.rec = rec;
        this.txtTitleForSelection = txtTitleForSelection;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectClinicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectClinicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated root is added to parent only when attachToParent is true; passing true with
        // a null parent fails at addView.
        View root = inflater.inflate(R.layout.select_clinic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectClinicBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast rather than searched for, because findChildViewById only looks at
            // descendants. No id is set at this step, so a wrong root type surfaces as a
            // ClassCastException, not as the missing-view message.
            LinearLayout bottomSheet = (LinearLayout) rootView;

            id = R.id.rec;
            RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
            if (rec == null) {
                break missingId;
            }

            id = R.id.txtTitleForSelection;
            TextView txtTitleForSelection = ViewBindings.findChildViewById(rootView, id);
            if (txtTitleForSelection == null) {
                break missingId;
            }

            return new SelectClinicBinding((LinearLayout) rootView, bottomSheet, rec,
                    txtTitleForSelection);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
