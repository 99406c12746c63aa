package com.calletia.healthly.room;

import app.shared.base.data.types.TypeUtils;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.calletia.healthly.objects.http_responses.LanguageDC;

public final class LangConverter {

    @TypeConverter
    public final LanguageDC fromJson(String stringValue) {
        Gson gson = new Gson();
        // A null column returns null before any parsing.
        if (stringValue == null) {
            return null;
        }

        Object value = gson.fromJson(stringValue, LanguageDC.class);
        return (LanguageDC) TypeUtils.wrapClass(LanguageDC.class).cast(value);
    }

    @TypeConverter
    public final String toJson(LanguageDC value) {
        Gson gson = new Gson();
        // Gson writes a null value as the text "null", which fromJson reads back as null.
        String json = gson.toJson(value);
        return json;
    }

}
