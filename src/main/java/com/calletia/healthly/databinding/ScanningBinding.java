/*
 * Binds the scanning layout: a RelativeLayout root holding a ProgressBar, a Toolbar and a
 * ZXingScannerView from the me.dm7 barcode scanner library. bind finds the three children under
 * the root and uses the root itself for rootScanner, so getRoot() and rootScanner return the same
 * object.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public final class ScanningBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar pb;

    /**
     * Same instance as rootView; bind sets it from the root rather than looking it up.
     */
    @NonNull
    public final RelativeLayout rootScanner;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ZXingScannerView zxing;

    private ScanningBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pb,
            @NonNull RelativeLayout rootScanner, @NonNull Toolbar toolbar,
            @NonNull ZXingScannerView zxing) {
        this.rootView = rootView;
        this.pb = pb;
        this.rootScanner = rootScanner;
        this.toolbar = toolbar;
        this.zxing = zxing;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScanningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScanningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView, so the inflater never attaches on its own. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.scanning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScanningBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.pb;
            ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
            if (pb == null) {
                break missingId;
            }

            // findChildViewById does not match the root view itself, so this view is taken by
            // casting the root. The cast runs after pb is found and throws ClassCastException if
            // the root is not a RelativeLayout.
            RelativeLayout rootScanner = (RelativeLayout) rootView;

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.zxing;
            ZXingScannerView zxing = ViewBindings.findChildViewById(rootView, id);
            if (zxing == null) {
                break missingId;
            }

            return new ScanningBinding((RelativeLayout) rootView, pb, rootScanner, toolbar, zxing);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
