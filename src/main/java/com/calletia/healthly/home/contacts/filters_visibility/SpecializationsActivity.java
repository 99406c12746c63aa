/*
 * Shows a searchable single-choice list of specializations and returns the chosen one to the
 * caller. onCreate makes this activity the view of ContactsPresenter and searches with the current
 * text of edtSearchSpecializations, then searches again after every edit. Each reply arrives in
 * onSpecializationsLoaded, which builds a fresh SpecializationAdapter and so drops any earlier
 * selection. Back and the action_settings item both finish with RESULT_OK and BACK_ACTIVE. When a
 * row is selected, the result also carries that row's name and the resource entry name of its
 * integer.
 */
package com.calletia.healthly.home.contacts.filters_visibility;

import app.core.feature.home.contacts.ContactsBaseActivity;
import app.core.feature.home.contacts.ContactsPresenter;
import app.core.feature.home.contacts.ContactsView;
import app.core.feature.home.contacts.FilterItem;
import app.core.feature.home.contacts.adapters.SpecializationClickListener;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calletia.healthly.R;

import java.util.HashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class SpecializationsActivity extends ContactsBaseActivity implements ContactsView {
    /**
     * Null until the first onSpecializationsLoaded, and replaced on every later one.
     */
    public SpecializationsActivity.SpecializationAdapter adapter;
    public static final int defaultIndex = 0;
    public HashMap _$_findViewCache;

    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    /**
     * Before onSpecializationsLoaded the adapter is unset, and the result is the same as with no
     * row selected. BACK_ACTIVE true means no row is selected.
     */
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so finishing here is what closes the screen. With row
        // 2 selected and items.get(2) holding ("Cardiology", some id), the extras are
        // BACK_ACTIVE=false, SPECIALIZATION="Cardiology" and SPECIALIZATION_ID set to that id's
        // entry name.
        Intent data = new Intent();
        if (this.adapter == null || adapter.selectedPosition == -1) {
            data.putExtra("BACK_ACTIVE", true);
        } else {
            data.putExtra("BACK_ACTIVE", false);
            data.putExtra("SPECIALIZATION", adapter.items.get(adapter.selectedPosition).getFirst());
            // getResourceEntryName throws Resources.NotFoundException if the stored integer is not
            // a resource id.
            data.putExtra("SPECIALIZATION_ID", this.getResources()
                    .getResourceEntryName(((Number) adapter.items.get(adapter.selectedPosition).e).intValue()));
        }
        this.setResult(-1, data);
        this.finish();
    }

    @Override
    @RequiresApi(24)
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        // menu_done supplies the item handled by onOptionsItemSelected.
        this.getMenuInflater().inflate(R.menu.menu_done, menu);
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.specializations_filter);
        ProgressBar progressBar = (ProgressBar)this._$_findCachedViewById(R.id.pb);
        Intrinsics.checkNotNullExpressionValue(progressBar, "pb");
        // Visible until the first search result is bound.
        progressBar.setVisibility(0);
        this.setSupportActionBar((Toolbar)this._$_findCachedViewById(R.id.toolbar));
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
        }

        Window window = this.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        window.setStatusBarColor(Color.parseColor("#21dfc8"));
        ((Toolbar)this._$_findCachedViewById(R.id.toolbar)).setTitle((CharSequence)this.getString(R.string.new_appointment_doctors_specialization));
        // presenter comes from ContactsBaseActivity. Setting view before the first search lets
        // results reach this activity's ContactsView callbacks.
        ContactsPresenter presenter = this.presenter;
        presenter.view = this;
        EditText searchInput = (EditText)this._$_findCachedViewById(R.id.edtSearchSpecializations);
        Intrinsics.checkNotNullExpressionValue(searchInput, "edtSearchSpecializations");
        presenter.search(this, searchInput.getText().toString());
        RecyclerView recycler = (RecyclerView)this._$_findCachedViewById(R.id.rec);
        Intrinsics.checkNotNullExpressionValue(recycler, "rec");
        recycler.setLayoutManager(new LinearLayoutManager(this));
        ((EditText)this._$_findCachedViewById(R.id.edtSearchSpecializations)).addTextChangedListener((TextWatcher)(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                SpecializationsActivity activity = SpecializationsActivity.this;
                ContactsPresenter searchPresenter = activity.presenter;
                EditText input = (EditText)activity._$_findCachedViewById(R.id.edtSearchSpecializations);
                Intrinsics.checkNotNullExpressionValue(input, "edtSearchSpecializations");
                searchPresenter.search(activity, input.getText().toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        }));
    }

    @Override
    @RequiresApi(24)
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        boolean handled;
        // Only action_settings confirms. Other items, including up, go to the superclass.
        if (itemId == R.id.action_settings) {
            Intent data = new Intent();
            // Builds the same result as onBackPressed.
            if (this.adapter == null || adapter.selectedPosition == -1) {
                data.putExtra("BACK_ACTIVE", true);
            } else {
                data.putExtra("BACK_ACTIVE", false);
                data.putExtra("SPECIALIZATION", adapter.items.get(adapter.selectedPosition).getFirst());
                data.putExtra("SPECIALIZATION_ID", this.getResources()
                        .getResourceEntryName(((Number) adapter.items.get(adapter.selectedPosition).e).intValue()));
            }
            this.setResult(-1, data);
            this.finish();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    public void onSpecializationsLoaded(List<Pair<String,Integer>> contactTypes) {
        Intrinsics.checkNotNullParameter(contactTypes, "contactTypes");
        // A new adapter starts with selectedPosition -1, so every search result clears the current
        // choice.
        this.adapter = new SpecializationsActivity.SpecializationAdapter(contactTypes);
        RecyclerView recycler = (RecyclerView)this._$_findCachedViewById(R.id.rec);
        Intrinsics.checkNotNullExpressionValue(recycler, "rec");
        SpecializationsActivity.SpecializationAdapter specializationAdapter = this.adapter;
        // Just assigned, so this branch is never taken.
        if (specializationAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        recycler.setAdapter(specializationAdapter);
        ProgressBar progressBar = (ProgressBar)this._$_findCachedViewById(R.id.pb);
        Intrinsics.checkNotNullExpressionValue(progressBar, "pb");
        // Hidden on each load, but shown only in onCreate, so later searches show no spinner.
        progressBar.setVisibility(8);
    }

    /**
     * These ContactsView callbacks take no action on this screen.
     */
    @Override
    public void onComplete() {
    }

    @Override
    public void onContactTypesLoaded(List<FilterItem> contactTypes) {
        Intrinsics.checkNotNullParameter(contactTypes, "contactTypes");
    }

    @Override
    public void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    /**
     * Single-selection adapter. selectedPosition is the index of the ticked row, or -1 for none,
     * and it is what both result paths of the activity read.
     */
    public static final class SpecializationAdapter extends RecyclerView.Adapter {
        public int selectedPosition;
        public final List<Pair<String,Integer>> items;

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            SpecializationsActivity.SpecializationAdapter.ItemViewHolder itemHolder = (SpecializationsActivity.SpecializationAdapter.ItemViewHolder)holder;
            Intrinsics.checkNotNullParameter(itemHolder, "holder");
            ImageView checkView;
            int visibility;
            // The selected row shows its check icon as VISIBLE (0). Other rows use INVISIBLE (4),
            // which keeps the icon's space so the labels stay aligned.
            if (this.selectedPosition == position) {
                checkView = itemHolder.checkIcon;
                Intrinsics.checkNotNullExpressionValue(checkView, "holder.check");
                visibility = 0;
            } else {
                checkView = itemHolder.checkIcon;
                Intrinsics.checkNotNullExpressionValue(checkView, "holder.check");
                visibility = 4;
            }

            checkView.setVisibility(visibility);
            itemHolder.label.setText((CharSequence)this.items.get(position).getFirst());
            // A new listener is made on every bind and is given the adapter, the bind-time
            // position and the holder.
            itemHolder.label.setOnClickListener(new SpecializationClickListener(this, position, itemHolder));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullExpressionValue(parent.getContext(), "parent.context");
            // Inflated with attachToRoot false, because RecyclerView attaches item views itself.
            return new SpecializationsActivity.SpecializationAdapter.ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.categories_item, parent, false));
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        public SpecializationAdapter(List<Pair<String,Integer>> cities) {
            super();
            // Starts with no row selected.
            this.selectedPosition = -1;
            Intrinsics.checkNotNullParameter(cities, "cities");
            this.items = cities;
        }

        public static final class ItemViewHolder extends RecyclerView.ViewHolder {
            public final TextView label;
            public final AppCompatImageView checkIcon;

            /**
             * Finds the label (tcat) and check icon (check) inside categories_item once per
             * holder.
             */
            public ItemViewHolder(View v) {
                super(v);
                Intrinsics.checkNotNullParameter(v, "v");
                this.label = (TextView)v.findViewById(R.id.tcat);
                this.checkIcon = (AppCompatImageView)v.findViewById(R.id.check);
            }
        }
    }
}
