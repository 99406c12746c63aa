/*
 * Room type converter that turns a stored string into a List of Desease by handing it to Gson
 * together with the list type captured by DeseaseListTypeToken; a null string gives an empty list.
 */
package com.calletia.healthly.room;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class DeseaseConverter {
    @TypeConverter
    public final List<Desease> storedStringToDeseases(String str) {
        Gson gson = new Gson();
        // A null stored value is not parsed, and EmptyList.INSTANCE is returned instead.
        if (str != null) {
            Type type = new DeseaseListTypeToken().getType();
            Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<List<Desease>?>() {}.type");
            // The raw result of gson.e is cast to List without checking its element type.
            return (List) gson.e(str, type);
        }
        return EmptyList.INSTANCE;
    }
}
