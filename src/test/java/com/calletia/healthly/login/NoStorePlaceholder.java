package com.calletia.healthly.login;

import android.content.Context;

import com.calletia.data.ContextPlaceholder;
import com.calletia.data.room.Database;
import com.calletia.domain.models.Profile;

import io.objectbox.BoxStore;

/**
 * The app's placeholder with no ObjectBox store: ObjectBox's native library exists for x86-64
 * only, so the tests run the app's code past its (null-safe) store calls instead of opening one.
 */
public final class NoStorePlaceholder extends ContextPlaceholder {
    private final ContextPlaceholder app;

    public NoStorePlaceholder(ContextPlaceholder app) {
        this.app = app;
    }

    @Override public Context provideContext() { return app.provideContext(); }
    @Override public String provideToken() { return app.provideToken(); }
    @Override public int provideMainUserId() { return app.provideMainUserId(); }
    @Override public void provideTutorialActivityStarter() { app.provideTutorialActivityStarter(); }
    @Override public BoxStore provideBoxStore() { return null; }
    @Override public Database provideRoomDatabase() { return app.provideRoomDatabase(); }
    @Override public Profile provideMainProfile() { return app.provideMainProfile(); }
    @Override public String getLang() { return app.getLang(); }
}
