/*
 * Binds the select_indicator_item layout: a CardView whose root doubles as rootTherapy and holds a
 * SwitchCompat, a label TextView and a colour ImageView. The static inflate methods create the
 * view tree and pass it to bind. bind collects the three children in the order sw,
 * txtMeasureLabel, vColor and builds the binding only when all are present.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class SelectIndicatorItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Same CardView as rootView, assigned by casting the root in bind.
     */
    @NonNull
    public final CardView rootTherapy;

    @NonNull
    public final SwitchCompat sw;

    @NonNull
    public final TextView txtMeasureLabel;

    @NonNull
    public final ImageView vColor;

    private SelectIndicatorItemBinding(@NonNull CardView rootView, @NonNull CardView rootTherapy,
            @NonNull SwitchCompat sw, @NonNull TextView txtMeasureLabel, @NonNull ImageView vColor) {
        this.rootView = rootView;
        this.rootTherapy = rootTherapy;
        this.sw = sw;
        this.txtMeasureLabel = txtMeasureLabel;
        this.vColor = vColor;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectIndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because the inflater is told not to attach, it returns the layout's own root rather than
        // parent, and bind can then cast that root to CardView.
        View root = inflater.inflate(R.layout.select_indicator_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectIndicatorItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Taken from the root rather than searched, since findChildViewById inspects only
            // descendants. A root that is not a CardView throws ClassCastException before any
            // child lookup.
            CardView rootTherapy = (CardView) rootView;

            id = R.id.sw;
            SwitchCompat sw = ViewBindings.findChildViewById(rootView, id);
            if (sw == null) {
                break missingId;
            }

            id = R.id.txtMeasureLabel;
            TextView txtMeasureLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtMeasureLabel == null) {
                break missingId;
            }

            // If sw and txtMeasureLabel exist but vColor does not, the break leaves id as
            // R.id.vColor and the exception message carries that resource name.
            id = R.id.vColor;
            ImageView vColor = ViewBindings.findChildViewById(rootView, id);
            if (vColor == null) {
                break missingId;
            }

            return new SelectIndicatorItemBinding((CardView) rootView, rootTherapy, sw,
                    txtMeasureLabel, vColor);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
