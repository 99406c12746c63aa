/*
 * Gives typed access to the filter_item layout, whose root RelativeLayout contains a label
 * TextView. inflate inflates the layout and calls bind. bind takes the root itself as
 * rootMarkerdFilter, looks up txtFilterLabel among its descendants, and throws
 * NullPointerException naming the id if the label is absent.
 */
package com.calletia.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calletia.healthly.R;

public final class FilterItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rootMarkerdFilter;

    @NonNull
    public final TextView txtFilterLabel;

    private FilterItemBinding(@NonNull RelativeLayout rootView,
                              @NonNull RelativeLayout rootMarkerdFilter,
                              @NonNull TextView txtFilterLabel) {
        this.rootView = rootView;
        this.rootMarkerdFilter = rootMarkerdFilter;
        this.txtFilterLabel = txtFilterLabel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and attaching afterwards keeps root as the inflated RelativeLayout. A true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.filter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterItemBinding bind(@NonNull View rootView) {
        // The root layout itself is the marked-filter container.
        RelativeLayout rootMarkerdFilter = (RelativeLayout) rootView;

        // findChildViewById searches only below the root, which is why the root is taken by a cast
        // rather than looked up.
        int id = R.id.txtFilterLabel;
        TextView txtFilterLabel = ViewBindings.findChildViewById(rootView, id);
        if (txtFilterLabel == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // rootView and rootMarkerdFilter are the same object. A root of another class has already
        // failed with ClassCastException at the earlier cast.
        return new FilterItemBinding((RelativeLayout) rootView, rootMarkerdFilter, txtFilterLabel);
    }
}
