/*
 * Room data access for saved passenger records. get lazily builds one shared database and returns
 * its DAO, whose three methods insert or replace a record, clear the table, and read all rows. The
 * builder does not allow main-thread queries, so callers must run these methods off the UI thread.
 */
package com.evdevex.kuaicheng.clientlibrary.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.support.annotation.WorkerThread;

import com.evdevex.kuaicheng.clientlibrary.data.model.entity.PassengerHistory;
import com.evdevex.kuaicheng.source.SourceApplication;

import java.util.List;

/**
 * 旅客历史记录的dao
 */
@Dao
@WorkerThread
public abstract class PassengerHistoryDao {

    // 数据库只建一次，所有调用共用
    private static AppDatabase db;

    /**
     * Synchronized so that two threads calling get for the first time at once cannot build two
     * databases.
     */
    public static synchronized PassengerHistoryDao get(){
        if (db == null)
            db = Room.databaseBuilder(
                SourceApplication.application, AppDatabase.class, AppDatabase.DB_NAME)
                .setJournalMode(RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING)
                .build();
        return db.searchHistoryDao();
    }

    //保存旅客
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveHistory(PassengerHistory history);

    //删除所有旅客
    @Query("DELETE FROM PassengerHistory")
    @WorkerThread
    public abstract void delete();

    //查返回所有旅客
    @Query("select * from PassengerHistory order by id desc")
    public abstract List<PassengerHistory> getHistorys();

}
