/*
 * Room DAO interface that declares no methods, so the implementation Room generates offers no
 * queries.
 */
package com.calletia.healthly.room;

import androidx.room.Dao;

@Dao
public interface UserDao {

}
