/*
 * Lets Room store a Date as epoch milliseconds in a Long column and read it back, with null
 * staying null.
 */
package com.calletia.data.room;

import androidx.room.TypeConverter;

import java.util.Date;

public class Converters {
	@TypeConverter
	public static Long dateToTimestamp(Date date){
		return date == null ? null : date.getTime();
	}

	@TypeConverter
	public static Date fromTimestamp(Long timestamp){
		return timestamp == null ? null : new Date(timestamp);
	}
}
