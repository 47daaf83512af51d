/*
 * Room database with a single PassengerHistory table at schema version 1; PassengerHistoryDao.get
 * opens it under the file name DB_NAME.
 */
package com.evdevex.kuaicheng.clientlibrary.dao;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

import com.evdevex.kuaicheng.clientlibrary.data.model.entity.PassengerHistory;

/**
 * 本地数据库
 */
@Database(entities = {PassengerHistory.class}, version = 1)
abstract class AppDatabase extends RoomDatabase {

    static final String DB_NAME = "AppDatabase.db";

    abstract PassengerHistoryDao searchHistoryDao();

}
