/*
 * Implements the passenger history DAO against SQLite. The constructor prepares a reusable insert
 * adapter and a shared delete statement. Each write runs inside its own transaction, and the read
 * maps every cursor row into a PassengerHistory, newest id first.
 */
package com.evdevex.kuaicheng.clientlibrary.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.evdevex.kuaicheng.clientlibrary.data.model.entity.PassengerHistory;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class PassengerHistoryDao_Impl extends PassengerHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfPassengerHistory;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public PassengerHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPassengerHistory = new EntityInsertionAdapter<PassengerHistory>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL so SQLite assigns a new id; for example, id 0
        // inserts a fresh row, while id 5 replaces any existing row 5.
        return "INSERT OR REPLACE INTO `PassengerHistory`(`id`,`name`,`mobile`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PassengerHistory value) {
        stmt.bindLong(1, value.getId());
        // A null name or mobile is bound as SQL NULL explicitly instead of being passed to
        // bindString.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMobile());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PassengerHistory";
        return _query;
      }
    };
  }

  @Override
  public void saveHistory(PassengerHistory history) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPassengerHistory.insert(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // The statement is borrowed from the shared holder and handed back in finally, after the
    // transaction ends, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<PassengerHistory> getHistorys() {
    final String _sql = "select * from PassengerHistory order by id desc";
    // The query has no bind arguments, hence zero; the pooled query object is released in finally
    // along with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once before the loop; a missing column throws instead of
      // reading the wrong data.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfMobile = _cursor.getColumnIndexOrThrow("mobile");
      final List<PassengerHistory> _result = new ArrayList<PassengerHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PassengerHistory _item;
        _item = new PassengerHistory();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setMobile(_cursor.getString(_cursorIndexOfMobile));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
