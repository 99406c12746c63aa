/*
 * Binds the rxcui layout to an ImageButton, an ImageView and a TextView found under a
 * RelativeLayout root. Callers either inflate the layout, which forwards to bind, or pass an
 * existing view straight to bind. Both paths give a binding whose four final fields stay fixed for
 * its lifetime.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class RxcuiBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton btnApply;

    @NonNull
    public final ImageView loading;

    @NonNull
    public final TextView txtTitle;

    private RxcuiBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnApply,
            @NonNull ImageView loading, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btnApply = btnApply;
        this.loading = loading;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RxcuiBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attaching. The root is returned detached, for
        // the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RxcuiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rxcui, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RxcuiBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run btnApply, then loading, then txtTitle, and id is updated before each
            // one. If, say, loading is missing, the block exits with id equal to R.id.loading, and
            // the thrown message names that view rather than txtTitle.
            id = R.id.btnApply;
            ImageButton btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }

            id = R.id.loading;
            ImageView loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Casting the root to RelativeLayout assumes the layout's top element has that type;
            // otherwise a ClassCastException is thrown.
            return new RxcuiBinding((RelativeLayout) rootView, btnApply, loading, txtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
