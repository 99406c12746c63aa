/*
 * Binds the rotate_injection_map layout, whose RelativeLayout root must contain an
 * AppCompatImageButton with id btnRotate. inflate creates the views and hands them to bind, which
 * looks up the button and either builds the binding or throws an exception naming the missing id.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class RotateInjectionMapBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageButton btnRotate;

    private RotateInjectionMapBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageButton btnRotate) {
        this.rootView = rootView;
        this.btnRotate = btnRotate;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RotateInjectionMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RotateInjectionMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and added to parent afterwards only when attachToParent is
        // true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.rotate_injection_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RotateInjectionMapBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnRotate;
            // findChildViewById searches the root's descendants, not the root itself. If the
            // button is absent, id still holds R.id.btnRotate and the exception message reports
            // it.
            AppCompatImageButton btnRotate = ViewBindings.findChildViewById(rootView, id);
            if (btnRotate == null) {
                break missingId;
            }

            return new RotateInjectionMapBinding((RelativeLayout) rootView, btnRotate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
