/*
 * Binds the select_location layout: two ImageButtons and an address TextView found under a
 * RelativeLayout root, with the root also exposed as rootAddProfile. Views come from inflate or
 * from an existing hierarchy passed to bind. bind returns a binding only when btnCancel, btnNext
 * and txtAddress are all present.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class SelectLocationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton btnCancel;

    @NonNull
    public final ImageButton btnNext;

    /**
     * The root itself, the same object that getRoot() returns.
     */
    @NonNull
    public final RelativeLayout rootAddProfile;

    @NonNull
    public final TextView txtAddress;

    private SelectLocationBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnCancel,
            @NonNull ImageButton btnNext, @NonNull RelativeLayout rootAddProfile,
            @NonNull TextView txtAddress) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnNext = btnNext;
        this.rootAddProfile = rootAddProfile;
        this.txtAddress = txtAddress;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation means this call returns the layout root and never parent, so bind
        // receives the view it expects.
        View root = inflater.inflate(R.layout.select_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectLocationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnCancel;
            ImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnNext;
            ImageButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            // Cast rather than looked up, because findChildViewById only searches descendants. It
            // runs after both buttons are found, so a missing button is reported before a wrong
            // root type would raise ClassCastException.
            RelativeLayout rootAddProfile = (RelativeLayout) rootView;

            id = R.id.txtAddress;
            TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
            if (txtAddress == null) {
                break missingId;
            }

            return new SelectLocationBinding((RelativeLayout) rootView, btnCancel, btnNext,
                    rootAddProfile, txtAddress);
        }
        // When the block exits through a break, id holds the last id set. For a missing txtAddress
        // that is R.id.txtAddress, whose name, of the form package:id/txtAddress, ends the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
