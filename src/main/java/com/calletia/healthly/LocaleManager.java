package com.calletia.healthly;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.preference.PreferenceManager;
import android.util.Pair;

import com.calletia.healthly.utils.Utility;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Keeps the chosen language in the default shared preferences under language_key. A missing key
 * reads as "system".
 */
public class LocaleManager {
    private final SharedPreferences prefs;
    public static final String LANGUAGE_ENGLISH = "en";
    public static final String LANGUAGE_CROATION = "hr";
    public static final String LANGUAGE_SERBIAN = "sr";
    public static final String LANGUAGE_SPANISH = "es";
    public static final String LANGUAGE_SLOVENIAN = "sl";
    public static final String LANGUAGE_SYSTEM = "system";
    private static final String LANGUAGE_KEY = "language_key";

    public LocaleManager(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Set the app's locale to user selected language
     */
    public Context setLocale(Context context) {
        // Applies the resolved language, the second item of the pair, so "system" is never passed
        // as a locale tag.
        return updateResources(context, getLanguage().second);
    }

    /**
     * Set the app's locale to new selected language and persist selection
     */
    public Context setNewLocale(Context context, String language) {
        // commit writes synchronously, so the choice is stored before the resources are updated.
        persistLanguage(language);
        return updateResources(context, language);
    }

    /**
     * Get the current language from the preferences
     */
    public int getLanguageAsNumber() {
        final String language = prefs.getString(LANGUAGE_KEY, LANGUAGE_SYSTEM);
        if(language.equals(LANGUAGE_SYSTEM)) {
            return 0;
        } else if(language.equals(LANGUAGE_ENGLISH)) {
            return 1;
        }else if(language.equals(LANGUAGE_SPANISH)) {
            return 2;
        } else if(language.equals(LANGUAGE_SERBIAN)) {
            return 3;
        }else if(language.equals(LANGUAGE_CROATION)) {
            return 4;
        }else if(language.equals(LANGUAGE_SLOVENIAN)) {
            return 5;
        }else {
            return 0;
        }
    }

    /**
     * Get the current language, resolving the system setting to the android system language.
     * Returns a pair of the stored language key and the actual language, falling back to
     * English when the system language is not supported.
     */
    public Pair<String, String> getLanguage() {
        final String language = prefs.getString(LANGUAGE_KEY, LANGUAGE_SYSTEM);
        if(language.equals(LANGUAGE_SYSTEM)) {
            // Only the first system locale is checked, and only its language code, so es-MX
            // matches as "es".
            final String str = getLocale(Resources.getSystem()).getLanguage();
            if (str.equals(LANGUAGE_SERBIAN) || str.equals(LANGUAGE_SPANISH) || str.equals(LANGUAGE_ENGLISH)
                    || str.equals(LANGUAGE_CROATION) || str.equals(LANGUAGE_SLOVENIAN)) {
                return new Pair<>(language, str);
            }
            // An unsupported system language such as "de" yields ("system", "en").
            return new Pair<>(language, LANGUAGE_ENGLISH);
        }
        // An explicit choice is returned on both sides, for example ("hr", "hr").
        return new Pair<>(language, language);
    }

    /**
     * Persist locale with SharedPreferences
     */
    private void persistLanguage(String language) {
        prefs.edit().putString(LANGUAGE_KEY, language).commit();
    }

    /**
     * Set the app's new locale
     */
    private Context updateResources(Context context, String language) {
        // Also changes the JVM-wide default locale, which affects formatting outside the returned
        // context.
        final Locale locale = new Locale(language);
        Locale.setDefault(locale);

        final Resources res = context.getResources();

        final Configuration cfg = new Configuration(res.getConfiguration());
        Context newContext = context;
        // From API 17 a new context carries the locale and the original is left unchanged. Below
        // 17 the shared Resources are changed in place and the same context is returned.
        if (Utility.isAtLeastVersion(24)) {
            setLocaleForApi24(cfg, locale);
            newContext = context.createConfigurationContext(cfg);
        } else if (Utility.isAtLeastVersion(17)) {
            cfg.setLocale(locale);
            newContext = context.createConfigurationContext(cfg);
        } else {
            cfg.locale = locale;
            res.updateConfiguration(cfg, res.getDisplayMetrics());
        }
        return newContext;
    }

    /**
     * Sets the app's new locale in api 24
     * @param config the configuration to update
     * @param target the target new locale
     */
    @TargetApi(Build.VERSION_CODES.N)
    private void setLocaleForApi24(Configuration config, Locale target) {
        // bring the target locale to the front of the list
        Set<Locale> set = new LinkedHashSet<>();
        // LinkedHashSet keeps insertion order and drops duplicates, so the target stays first even
        // if the default list already contains it.
        set.add(target);

        // catch the default locales and add the rest
        final LocaleList all = LocaleList.getDefault();
        for (int i = 0; i < all.size(); i++) {
            set.add(all.get(i));
        }

        Locale[] locales = set.toArray(new Locale[0]);
        config.setLocales(new LocaleList(locales));
    }

    /**
     * Get the current locale of the resources
     * @param res the resources of the app
     * @return the current locale
     */
    public static Locale getLocale(Resources res) {
        final Configuration config = res.getConfiguration();
        return Utility.isAtLeastVersion(24) ? config.getLocales().get(0) : config.locale;
    }

    /**
     * Returns the language based on the given number
     * @param language the language in int
     * @return the language in String
     */
    public String getLanguageFromInt(int language) {
        // The inverse of getLanguageAsNumber. Numbers outside 0 to 5 map to system.
        if(language == 0) {
            return LANGUAGE_SYSTEM;
        } else if(language == 1) {
            return LANGUAGE_ENGLISH;
        }else if(language == 2) {
            return LANGUAGE_SPANISH;
        }else if(language == 3) {
            return LANGUAGE_SERBIAN;
        }else if(language == 4) {
            return LANGUAGE_CROATION;
        }else if(language == 5) {
            return LANGUAGE_SLOVENIAN;
        } else {
            return LANGUAGE_SYSTEM;
        }
    }
}
