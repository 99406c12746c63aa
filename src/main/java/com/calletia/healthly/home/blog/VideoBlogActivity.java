/*
 * Builds the video blog screen entirely in onCreate. The layout's toolbar is installed as the
 * support action bar before the title and the up/home flags are applied, because those go through
 * getSupportActionBar. Each of those calls is null-checked, so a missing action bar simply skips
 * that setting.
 */
package com.calletia.healthly.home.blog;

import com.calletia.healthly.base.BaseActivity;
import com.calletia.healthly.home.resources.ResourcesFragment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import java.util.HashMap;

/**
 * Hosts ResourcesFragment under a toolbar titled "Video Blog", with an up button.
 */
public final class VideoBlogActivity extends BaseActivity {
    /**
     * Id-to-view cache, created on first use by _$_findCachedViewById.
     */
    public HashMap _$_findViewCache;

    /**
     * Returns the cached view for id, calling findViewById only when nothing non-null is stored
     * yet.
     */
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
        this.setContentView(com.calletia.healthly.R.layout.video_blog_activity);
        Toolbar toolbar = (Toolbar)this._$_findCachedViewById(com.calletia.healthly.R.id.toolbar);
        this.setSupportActionBar(toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle((CharSequence)"Video Blog");
        }

        // Fetched again for each setting; every fetch is null-checked on its own.
        actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
        }

        ResourcesFragment fragment = new ResourcesFragment();
        // replace first removes whatever fragment sits in fragmentHolder, so the container ends up
        // holding just this new ResourcesFragment.
        this.getSupportFragmentManager().beginTransaction().replace(com.calletia.healthly.R.id.fragmentHolder, fragment, "").commit();
    }
}
