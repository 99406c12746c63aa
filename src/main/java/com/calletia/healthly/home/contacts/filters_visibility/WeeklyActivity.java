/*
 * Shows a seven-row weekday list, Monday first, whose checked flags live in selectedDays, and
 * returns the checked day indices to the caller. onCreate seeds selectedDays either from a "days"
 * extra or, when that list is empty, from the weekday of a "start" timestamp, then hands the same
 * array to a FilterAdapter that has this activity as its listener. The Done menu action and the
 * back button both gather every key whose flag is true into a "days" integer list and finish with
 * result code -1. The check callbacks rewrite the Done title and need menu to have been stored by
 * onCreateOptionsMenu first.
 */
package com.calletia.healthly.home.contacts.filters_visibility;

import app.core.base.common.utils.CoroutineUtils;
import app.core.base.ui.filters.BaseActivity;
import app.core.base.ui.filters.FilterItem;
import app.core.base.ui.filters.selection.FilterAdapter;
import app.core.base.ui.filters.selection.FilterSelectionListener;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calletia.healthly.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 *
 * Activity for when you want to set something to be repeating on weekly basis or any activity where
 * you probably need to set something to n or more if selected days during week
 *
 * ponedeljak = Mondays = 0
 * utorak = Tuesdays = 1
 * sreda = Wednesdays = 2
 * cetvrtak = Thursdays = 3
 * petak = Fridays = 4
 * subota = Saturdays = 5
 * nedelja =  Sundays = 6
 */

public final class WeeklyActivity extends BaseActivity implements FilterSelectionListener {
    /**
     * Assigned only in onCreateOptionsMenu; onItemChecked and onItemUnchecked throw while it is
     * still null.
     */
    public Menu menu;
    public FilterAdapter adapter;
    /**
     * Created lazily by _$_findCachedViewById and maps a view id to the view already looked up.
     */
    public HashMap _$_findViewCache;
    /**
     * Filled with seven rows in the same Monday-first order as the day indices, so a row's
     * position equals its key in selectedDays.
     */
    public final ArrayList<FilterItem> items;
    /**
     * Maps a day index (0 = Monday to 6 = Sunday) to its selected flag. The Done and back handlers
     * read every stored entry, so the keys need not be dense from 0.
     */
    public final SparseBooleanArray selectedDays;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.contacts_visibility_filter);
        ProgressBar progressBar = (ProgressBar) this._$_findCachedViewById(R.id.pb);
        Intrinsics.checkNotNullExpressionValue(progressBar, "pb");
        // The progress bar stays visible only while the list is being built and is hidden again
        // once the adapter is attached.
        progressBar.setVisibility(View.VISIBLE);
        Toolbar toolbar = (Toolbar) this._$_findCachedViewById(R.id.toolbar);
        toolbar.inflateMenu(R.menu.menu_contacts_visibility);
        this.setSupportActionBar((Toolbar) this._$_findCachedViewById(R.id.toolbar));
        toolbar = (Toolbar) this._$_findCachedViewById(R.id.toolbar);
        String toolbarTitle = this.getString(R.string.therapy_schedule_weekly_freq);
        toolbar.setTitle(toolbarTitle);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
        }

        Window window = this.getWindow();
        window.setStatusBarColor(Color.parseColor("#21dfc8"));
        // Without a "days" extra neither branch runs and selectedDays stays empty, so Done or back
        // would return an empty list unless entries are added later.
        if (this.getIntent().hasExtra("days")) {
            ArrayList<Integer> days = this.getIntent().getIntegerArrayListExtra("days");
            if (days.size() > 0) {
                // Stores an entry for each of the seven indices, true where the list contains it;
                // days [0, 4] gives Monday and Friday true and the other five false. The
                // post-increment test stops after the pass for day 6.
                int day = 0;
                int lastDay = 6;
                if (day <= lastDay) {
                    do {
                        if (days.contains(day)) {
                            this.selectedDays.put(day, true);
                        } else {
                            this.selectedDays.put(day, false);
                        }
                    } while (day++ != lastDay);
                }
            } else {
                // Calendar day of week -> day index, Monday first
                HashMap dayIndexes = new HashMap();
                // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so this table
                // shifts it to the Monday-first indices used above.
                dayIndexes.put(2, 0);
                dayIndexes.put(3, 1);
                dayIndexes.put(4, 2);
                dayIndexes.put(5, 3);
                dayIndexes.put(6, 4);
                dayIndexes.put(7, 5);
                dayIndexes.put(1, 6);
                // Falls back to the current time when the caller gives no start.
                long start = this.getIntent().getLongExtra("start", System.currentTimeMillis());
                Date startDate = new Date(start);
                Calendar calendar = Calendar.getInstance();
                Intrinsics.checkNotNullExpressionValue(calendar, "c");
                calendar.setTime(startDate);
                // Field 7 is Calendar.DAY_OF_WEEK in the default time zone; a Wednesday start
                // reads 4, which maps to index 2.
                Integer startDay = (Integer) dayIndexes.get(calendar.get(7));
                int day = 0;
                int lastDay = 6;
                if (day <= lastDay) {
                    do {
                        // Only the start weekday is stored as true; the other six are stored as
                        // false, so the seven keys are always present on this path.
                        if (startDay != null && day == startDay) {
                            this.selectedDays.put(day, true);
                        } else {
                            this.selectedDays.put(day, false);
                        }
                    } while (day++ != lastDay);
                }
            }
        }

        TextView title = (TextView) this.findViewById(R.id.title);
        String titleText = this.getString(R.string.therapy_schedule_select_days_during_week);
        title.setText(titleText);
        RecyclerView recycler = (RecyclerView) this._$_findCachedViewById(R.id.rec);
        Intrinsics.checkNotNullExpressionValue(recycler, "rec");
        recycler.setLayoutManager(new LinearLayoutManager(this));
        this.items.add(new FilterItem("Mondays", 0, null, 6, null));
        this.items.add(new FilterItem("Tuesdays", 0, null, 6, null));
        this.items.add(new FilterItem("Wednesdays", 0, null, 6, null));
        this.items.add(new FilterItem("Thursdays", 0, null, 6, null));
        this.items.add(new FilterItem("Fridays", 0, null, 6, null));
        this.items.add(new FilterItem("Saturdays", 0, null, 6, null));
        this.items.add(new FilterItem("Sundays", 0, null, 6, null));
        // The adapter gets the same selectedDays instance that the Done and back handlers read
        // when they run.
        this.adapter = new FilterAdapter(this.items, this.selectedDays);
        this.adapter.listener = this;
        recycler = (RecyclerView) this._$_findCachedViewById(R.id.rec);
        Intrinsics.checkNotNullExpressionValue(recycler, "rec");
        FilterAdapter currentAdapter = this.adapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("a");
        }

        recycler.setAdapter(currentAdapter);
        progressBar = (ProgressBar) this._$_findCachedViewById(R.id.pb);
        Intrinsics.checkNotNullExpressionValue(progressBar, "pb");
        progressBar.setVisibility(View.GONE);
    }

    @Override
    @RequiresApi(24)
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        this.getMenuInflater().inflate(R.menu.menu_done, menu);
        this.menu = menu;
        // Gives the Done item its title; both check callbacks reapply the same title.
        MenuItem doneItem = menu.findItem(R.id.action_settings);
        Intrinsics.checkNotNullExpressionValue(doneItem, "menu.findItem(R.id.action_settings)");
        CoroutineUtils.setMenuItemTitle(doneItem, "Done");
        return true;
    }

    @Override
    @RequiresApi(24)
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        boolean handled;
        if (item.getItemId() == R.id.action_settings) {
            Intent result = new Intent();
            ArrayList<Integer> days = new ArrayList<>();
            int day = 0;
            // Walks stored entries by position rather than by day. SparseBooleanArray keeps its
            // keys in ascending order, so the list comes out Monday first; with no entries
            // lastIndex is -1 and the loop is skipped, giving an empty list.
            int lastIndex = this.selectedDays.size() - 1;
            if (day <= lastIndex) {
                do {
                    if (this.selectedDays.valueAt(day)) {
                        days.add(Integer.valueOf(this.selectedDays.keyAt(day)));
                    }
                } while (day++ != lastIndex);
            }

            result.putIntegerArrayListExtra("days", days);
            // -1 is Activity.RESULT_OK, so the caller treats the list as accepted.
            this.setResult(-1, result);
            this.finish();
            handled = true;
        } else {
            // Any other item, including the up arrow enabled in onCreate, is left to the base
            // class.
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    @RequiresApi(24)
    public void onItemChecked() {
        // Throws if the adapter reports a check before onCreateOptionsMenu has stored the menu.
        Menu currentMenu = this.menu;
        if (currentMenu == null) {
            Intrinsics.throwUninitializedPropertyAccessException("m");
        }

        MenuItem doneItem = currentMenu.findItem(R.id.action_settings);
        Intrinsics.checkNotNullExpressionValue(doneItem, "m.findItem(R.id.action_settings)");
        CoroutineUtils.setMenuItemTitle(doneItem, "Done");
    }

    @Override
    @RequiresApi(24)
    public void onItemUnchecked() {
        // Same menu precondition as onItemChecked.
        Menu currentMenu = this.menu;
        if (currentMenu == null) {
            Intrinsics.throwUninitializedPropertyAccessException("m");
        }

        MenuItem doneItem = currentMenu.findItem(R.id.action_settings);
        Intrinsics.checkNotNullExpressionValue(doneItem, "m.findItem(R.id.action_settings)");
        CoroutineUtils.setMenuItemTitle(doneItem, "Done");
    }

    @Override
    public void onBackPressed() {
        // Back returns the same OK result and day list as Done rather than a cancel;
        // super.onBackPressed is not called, so finish alone closes the screen.
        Intent result = new Intent();
        ArrayList<Integer> days = new ArrayList<>();
        int day = 0;
        int lastIndex = this.selectedDays.size() - 1;
        if (day <= lastIndex) {
            do {
                if (this.selectedDays.valueAt(day)) {
                    days.add(this.selectedDays.keyAt(day));
                }
            } while (day++ != lastIndex);
        }

        result.putIntegerArrayListExtra("days", days);
        this.setResult(-1, result);
        this.finish();
    }

    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        // A null from findViewById is cached as well, but because get then returns null the lookup
        // is simply repeated on the next call.
        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    public WeeklyActivity() {
        // Both collections exist before onCreate, which fills them.
        this.selectedDays = new SparseBooleanArray();
        this.items = new ArrayList<>();
    }
}
