/*
 * Binds the selection_therapies layout to a LinearLayout root and four views found under it: the
 * EditText edtSearchIndicators, a ProgressBar, a RecyclerView and a Toolbar. It has the same
 * fields and lookup order as the selection_indicators binding but inflates its own layout
 * resource. The ids are therefore resolved against that layout's tree.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class SelectionTherapiesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edtSearchIndicators;

    @NonNull
    public final ProgressBar pb;

    @NonNull
    public final RecyclerView rec;

    @NonNull
    public final Toolbar toolbar;

    private SelectionTherapiesBinding(@NonNull LinearLayout rootView,
            @NonNull EditText edtSearchIndicators, @NonNull ProgressBar pb,
            @NonNull RecyclerView rec, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.edtSearchIndicators = edtSearchIndicators;
        this.pb = pb;
        this.rec = rec;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectionTherapiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectionTherapiesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout's root and not parent. Layout
        // params can still be derived from a non-null parent.
        View root = inflater.inflate(R.layout.selection_therapies, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectionTherapiesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The labelled block lets any failed lookup jump straight to the error path. id is set
            // before every lookup so the message names the first missing view, for example
            // R.id.edtSearchIndicators if the search field is absent.
            id = R.id.edtSearchIndicators;
            EditText edtSearchIndicators = ViewBindings.findChildViewById(rootView, id);
            if (edtSearchIndicators == null) {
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

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new SelectionTherapiesBinding((LinearLayout) rootView, edtSearchIndicators, pb,
                    rec, toolbar);
        }
        // The NullPointerException carries the resource name rather than the raw integer, for
        // example package:id/rec when the RecyclerView is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
