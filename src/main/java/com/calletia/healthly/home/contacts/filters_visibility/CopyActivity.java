/*
 * Lets the user pick days to copy a therapy schedule to, listing dates as checkable rows. Dates
 * come from the "dates" string-list extra, parsed one by one, unless an "edit" extra is present;
 * then they are the keys of ScheduleGroups.groups. Each row shows the formatted date plus the
 * upper-cased day name, and CheckableListAdapter records ticks in the shared selectedDays array.
 * Any menu item returns the keys marked true under "days", while Back returns RESULT_OK without
 * data.
 */
package com.calletia.healthly.home.contacts.filters_visibility;

import app.core.feature.base.utils.CoroutineUtils;
import app.core.feature.config.DateFormats;
import app.core.feature.home.contacts.ContactsBaseActivity;
import app.core.feature.home.contacts.FilterItem;
import app.core.feature.home.contacts.adapters.CheckableListAdapter;
import app.core.feature.home.therapy.schedule.ScheduleGroups;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.util.SparseBooleanArrayKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calletia.healthly.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class CopyActivity extends ContactsBaseActivity {
    /**
     * Given to CheckableListAdapter as this same instance, so ticks made in the list are visible
     * here. onOptionsItemSelected reads it back and drops keys whose value is false.
     */
    public final SparseBooleanArray selectedDays = new SparseBooleanArray();
    /**
     * Assigned once in onCreate and never replaced.
     */
    public CheckableListAdapter adapter;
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.contacts_visibility_filter);
        ProgressBar progressBar = (ProgressBar)this._$_findCachedViewById(R.id.pb);
        Intrinsics.checkNotNullExpressionValue(progressBar, "pb");
        // Shown while the list is built and hidden again at the end of onCreate.
        progressBar.setVisibility(View.VISIBLE);
        ((Toolbar)this._$_findCachedViewById(R.id.toolbar)).inflateMenu(R.menu.menu_contacts_visibility);
        this.setSupportActionBar((Toolbar)this._$_findCachedViewById(R.id.toolbar));
        ((Toolbar)this._$_findCachedViewById(R.id.toolbar)).setTitle((CharSequence)this.getString(R.string.therapy_schedule_copy_to));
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
        TextView titleView = (TextView)this.findViewById(R.id.title);
        String stringID = this.getString(R.string.therapy_schedule_copy_subtitle);
        Intrinsics.checkNotNullExpressionValue(stringID, "getString(R.string.therapy_schedule_copy_subtitle)");
        // The "dateee" extra fills the placeholder in the therapy_schedule_copy_subtitle string.
        String intentDate = this.getIntent().getStringExtra("dateee");
        Object[] formatArgs = new Object[]{intentDate};
        String subtitle = String.format(stringID, Arrays.copyOf(formatArgs, formatArgs.length));
        Intrinsics.checkNotNullExpressionValue(subtitle, "java.lang.String.format(format, *args)");
        titleView.setText(subtitle);
        RecyclerView recycler = (RecyclerView)this._$_findCachedViewById(R.id.rec);
        Intrinsics.checkNotNullExpressionValue(recycler, "rec");
        recycler.setLayoutManager(new LinearLayoutManager(this));
        List<FilterItem> mDays = new ArrayList<>();
        List dateList = new ArrayList();
        // Without "edit" the dates must come from the caller; with it, they are taken from the
        // schedule groups.
        if (!this.getIntent().hasExtra("edit")) {
            ArrayList<String> mDates = this.getIntent().getStringArrayListExtra("dates");
            // A missing "dates" extra throws here; an empty list gives an empty screen.
            Intrinsics.checkNotNull(mDates);
            Iterator<String> datesIterator = mDates.iterator();

            while(datesIterator.hasNext()) {
                String st = datesIterator.next();
                Intrinsics.checkNotNullExpressionValue(st, "st");
                // Parsed in extra order, so rows appear in the order the caller sent them.
                dateList.add(CoroutineUtils.parseDate(st));
            }
        } else {
            // Row order follows the key set's iteration order for ScheduleGroups.groups.
            Set<Date> groupDates = ScheduleGroups.groups.keySet();
            Intrinsics.checkNotNullExpressionValue(groupDates, "groups.keys");
            dateList.addAll(groupDates);
        }

        String pattern = DateFormats.DATE_FORMAT;
        // SimpleDateFormat here uses the default locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        Iterator date = dateList.iterator();

        while(date.hasNext()) {
            Date d = (Date)date.next();
            String date1 = dateFormat.format(d);
            String get_day = CoroutineUtils.getDayName(d, this);
            String day = get_day.toUpperCase();
            Intrinsics.checkNotNullExpressionValue(day, "(this as java.lang.String).toUpperCase()");
            // If the formatted date is D and getDayName returns "Mon", the row reads "D (MON)";
            // toUpperCase follows the default locale.
            String finalDate = date1 + " (" + day + ")";
            mDays.add(new FilterItem(finalDate, 0, null, 6, null));
        }

        this.adapter = new CheckableListAdapter(mDays, this.selectedDays);
        RecyclerView daysList = (RecyclerView)this._$_findCachedViewById(R.id.rec);
        Intrinsics.checkNotNullExpressionValue(daysList, "rec");
        CheckableListAdapter daysAdapter = this.adapter;
        // adapter was assigned just above, so this branch is never taken.
        if (daysAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("a");
            throw null;
        }

        daysList.setAdapter(daysAdapter);
        ProgressBar loadingBar = (ProgressBar)this._$_findCachedViewById(R.id.pb);
        Intrinsics.checkNotNullExpressionValue(loadingBar, "pb");
        loadingBar.setVisibility(8);
    }

    @Override
    public void onBackPressed() {
        // The caller receives RESULT_OK with a null data intent, hence no "days" list.
        this.setResult(-1);
        this.finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        this.getMenuInflater().inflate(R.menu.menu_main, menu);
        MenuItem settingsItem = menu.findItem(R.id.action_settings);
        Intrinsics.checkNotNullExpressionValue(settingsItem, "menu.findItem(R.id.action_settings)");
        Drawable icon = settingsItem.getIcon();
        Intrinsics.checkNotNull(icon);
        // wrap may hand back a different drawable, so the tinted result is set back on
        // action_settings below rather than relying on the original icon.
        Drawable tinted = DrawableCompat.wrap(icon);
        DrawableCompat.setTint(tinted, ContextCompat.getColor(this, R.color.submarine_white));
        settingsItem = menu.findItem(R.id.action_settings);
        Intrinsics.checkNotNullExpressionValue(settingsItem, "menu.findItem(R.id.action_settings)");
        settingsItem.setIcon(tinted);
        return true;
    }

    @Override
    @RequiresApi(24)
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intent out = new Intent();
        ArrayList<Integer> days = new ArrayList<>();
        // Keys come in ascending order. With {0:true, 2:false, 3:true} the loop yields [0, 3].
        Iterator keys = SparseBooleanArrayKt.keyIterator(this.selectedDays);

        while(keys.hasNext()) {
            int i = ((Number)keys.next()).intValue();
            if (this.selectedDays.get(i)) {
                days.add(Integer.valueOf(i));
            }
        }

        out.putIntegerArrayListExtra("days", days);
        this.setResult(-1, out);
        this.finish();
        return true;
    }
}
