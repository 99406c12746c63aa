/*
 * Lets Room keep a list of Desease records in one text column by round-tripping it through Gson
 * JSON.
 */
package com.calletia.domain.models

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class DeseaseConverter {
    @TypeConverter
    fun storedStringToMyObjects(data: String?): List<Desease> {
        val gson = Gson()
        if (data == null) {
            return emptyList()
        }
        // TypeToken keeps the element type past erasure, so Gson builds Desease objects rather
        // than maps.
        val listType: Type = object :
            TypeToken<List<Desease?>?>() {}.type
        return gson.fromJson(data, listType) ?: emptyList()
    }

    @TypeConverter
    fun myObjectsToStoredString(myObjects: List<Desease?>?): String? {
        val gson = Gson()
        return gson.toJson(myObjects)
    }

}
