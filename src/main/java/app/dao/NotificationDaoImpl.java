/*
 * Stores notifications in the NotificationEntity table through Room. An insert adapter built in
 * the constructor writes seven columns, blocking methods delete, update and count rows, and getAll
 * reads every row into a list delivered through an RxJava Single. The integer read column is what
 * count and deleteRead compare with 0, and time drives both the newest-first order of getAll and
 * the cutoff of markAsRead.
 */
package app.dao;

import androidx.room.RxRoom;

import com.dornenex.model.entity.NotificationEntity;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertAdapter;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDaoImpl implements NotificationDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<NotificationEntity> __insertionAdapterOfNotificationEntity;

  public NotificationDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationEntity = new EntityInsertAdapter<NotificationEntity>() {
      @Override
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, and other ids are written as given; OR REPLACE
        // replaces a row that clashes on a unique key instead of failing.
        return "INSERT OR REPLACE INTO `NotificationEntity` (`id`,`type`,`title`,`text`,`data`,`time`,`read`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement stmt,
          final NotificationEntity value) {
        // All seven placeholders are filled on every call; the four text fields become NULL when
        // null, while id, time and the read flag are always numbers.
        stmt.bindLong(1, value.getId());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindText(2, value.getType());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindText(3, value.getTitle());
        }
        if (value.getText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindText(4, value.getText());
        }
        if (value.getData() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindText(5, value.getData());
        }
        stmt.bindLong(6, value.getTime());
        // The read flag is written as its integer value, which count and deleteRead compare with
        // 0.
        stmt.bindLong(7, value.getReadFlag());
      }
    };
  }

  @Override
  public void deleteAll() {
    DBUtil.performBlocking(__db, false, true, (__db) -> {
      final SQLiteStatement _stmt = __db.prepare("DELETE FROM NotificationEntity");
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes the row with this id; an unknown id removes nothing and raises no error.
  @Override
  public void deleteById(final long id) {
    DBUtil.performBlocking(__db, false, true, (__db) -> {
      final SQLiteStatement _stmt = __db.prepare("DELETE FROM NotificationEntity where id= ?");
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Removes no rows: every row with read = 0 is set to read = 1, so afterwards count returns 0.
  @Override
  public void deleteRead() {
    DBUtil.performBlocking(__db, false, true, (__db) -> {
      final SQLiteStatement _stmt = __db.prepare("UPDATE NotificationEntity SET read = 1 WHERE read = 0");
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Counts rows whose read is 0, on a read-only connection outside a transaction; COUNT(*) gives
  // one row, holding 0 when nothing is unread.
  @Override
  public int count() {
    return DBUtil.performBlocking(__db, true, false, (__db) -> {
      final SQLiteStatement _stmt = __db.prepare("SELECT COUNT(*) FROM NotificationEntity WHERE read = 0");
      try {
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes every notification whose time is strictly below the argument. Example: with 100, rows
  // at 99 are removed and rows at 100 or later stay; no read flag is changed.
  @Override
  public void markAsRead(final long time) {
    DBUtil.performBlocking(__db, false, true, (__db) -> {
      final SQLiteStatement _stmt = __db.prepare("DELETE FROM NotificationEntity where time < ?");
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, time);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the row id of the inserted row, as reported by insertAndReturnId, after a blocking
  // write inside a transaction.
  @Override
  public long insertNotification(final NotificationEntity notification) {
    return DBUtil.performBlocking(__db, false, true, (__db) -> __insertionAdapterOfNotificationEntity.insertAndReturnId(__db, notification));
  }

  // Deletes by the type column. A null key binds NULL, and since type = NULL is never true in SQL,
  // that call deletes nothing.
  @Override
  public void deleteByKey(final String key) {
    DBUtil.performBlocking(__db, false, true, (__db) -> {
      final SQLiteStatement _stmt = __db.prepare("DELETE FROM NotificationEntity where type = ?");
      try {
        int _argIndex = 1;
        if (key == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, key);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Reads every notification, newest time first, when the Single is subscribed; no rows give an
  // empty list rather than an error.
  @Override
  public Single<List<NotificationEntity>> getAll() {
    final String _sql = "SELECT * FROM NotificationEntity order by time desc";

    return RxRoom.createSingle(this.__db, true, false, (__db) -> {
      final SQLiteStatement _stmt = __db.prepare(_sql);
      try {
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndex(_stmt, "type");
        final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndex(_stmt, "title");
        final int _cursorIndexOfText = SQLiteStatementUtil.getColumnIndex(_stmt, "text");
        final int _cursorIndexOfData = SQLiteStatementUtil.getColumnIndex(_stmt, "data");
        final int _cursorIndexOfTime = SQLiteStatementUtil.getColumnIndex(_stmt, "time");
        final int _cursorIndexOfReadFlag = SQLiteStatementUtil.getColumnIndex(_stmt, "read");
        final List<NotificationEntity> _result = new ArrayList<NotificationEntity>();
        while (_stmt.step()) {
          final NotificationEntity _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_cursorIndexOfId);
          final String _tmpType;
          if (_stmt.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_cursorIndexOfType);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
          }
          final String _tmpText;
          if (_stmt.isNull(_cursorIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = _stmt.getText(_cursorIndexOfText);
          }
          final String _tmpData;
          if (_stmt.isNull(_cursorIndexOfData)) {
            _tmpData = null;
          } else {
            _tmpData = _stmt.getText(_cursorIndexOfData);
          }
          final long _tmpTime;
          _tmpTime = _stmt.getLong(_cursorIndexOfTime);
          final int _tmpReadFlag;
          // The read flag is narrowed from long to int before being passed to the entity.
          _tmpReadFlag = (int) (_stmt.getLong(_cursorIndexOfReadFlag));
          _item = new NotificationEntity(_tmpId,_tmpType,_tmpTitle,_tmpText,_tmpData,_tmpTime,_tmpReadFlag);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // No type converters are needed: every column is plain text or integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
