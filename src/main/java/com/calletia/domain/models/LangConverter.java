/*
 * Room type converter that stores a LanguageDC as a Gson JSON string and parses it back on read,
 * turning a null column value into a null object before Gson is used.
 */
package com.calletia.domain.models;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.calletia.domain.models.http_responses.LanguageDC;

public final class LangConverter {

    @TypeConverter
    public final LanguageDC storedStringToMyObjects(String stringValue) {
        Gson gson = new Gson();
        if (stringValue == null) {
            return null;
        }

        Object value = gson.fromJson(stringValue, LanguageDC.class);
        return (LanguageDC) value;
    }

    @TypeConverter
    public final String myObjectsToStoredString(LanguageDC value) {
        Gson gson = new Gson();
        String json = gson.toJson(value);
        return json;
    }

}
