/*
 * Saves and looks up one code string per person id in the HesCodeEntity table. The constructor
 * prepares an insert adapter that replaces a conflicting row and a delete adapter keyed on
 * personId; insertHesCode runs the insert inside a blocking write transaction and returns the new
 * row id, and findByTripId reads at most one row for a given person id.
 */
package app.dao;

import com.dornenex.model.entity.HesCodeEntity;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteStatement;

public final class HesCodeDao2 implements HesCodeDao {
  private final RoomDatabase database;

  private final EntityInsertAdapter<HesCodeEntity> insertAdapter;

  private final EntityDeleteOrUpdateAdapter<HesCodeEntity> deleteAdapter;

  public HesCodeDao2(final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertAdapter<HesCodeEntity>() {
      @Override
      protected String createQuery() {
        // OR REPLACE means a row that conflicts on a unique column is overwritten instead of the
        // insert failing.
        return "INSERT OR REPLACE INTO `HesCodeEntity` (`personId`,`hesCode`) VALUES (?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement,
          final HesCodeEntity entity) {
        // A null personId binds NULL; otherwise personId is bound as a long and the code as text.
        if (entity.getPersonId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getPersonId());
        }
        if (entity.getCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCode());
        }
      }
    };
    this.deleteAdapter = new EntityDeleteOrUpdateAdapter<HesCodeEntity>() {
      @Override
      protected String createQuery() {
        // Deletes by personId only; a null personId binds NULL and matches no row.
        return "DELETE FROM `HesCodeEntity` WHERE `personId` = ?";
      }

      @Override
      protected void bind(final SQLiteStatement statement,
          final HesCodeEntity entity) {
        if (entity.getPersonId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getPersonId());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insertHesCode(final HesCodeEntity hesCode) {
    // insertAndReturnId returns the SQLite row id of the inserted row.
    return androidx.room.util.DBUtil.performBlocking(database, false, true, _connection -> insertAdapter.insertAndReturnId(_connection, hesCode));
  }

  @Override
  public List<HesCodeEntity> findByTripId(final long personId) {
    return androidx.room.util.DBUtil.performBlocking(database, true, false, _connection -> {
      // limit 1 caps the result at one element, so callers get an empty list when the person has
      // no stored code and a single-element list otherwise.
      final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM HesCodeEntity WHERE personId = ? limit 1");
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, personId);
        final int _columnIndexOfPersonId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "personId");
        final int _columnIndexOfCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hesCode");
        final List<HesCodeEntity> _result = new ArrayList<HesCodeEntity>();
        while (_stmt.step()) {
          final HesCodeEntity _item;
          final Long _tmpPersonId;
          if (_stmt.isNull(_columnIndexOfPersonId)) {
            _tmpPersonId = null;
          } else {
            _tmpPersonId = _stmt.getLong(_columnIndexOfPersonId);
          }
          final String _tmpCode;
          if (_stmt.isNull(_columnIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _stmt.getText(_columnIndexOfCode);
          }
          _item = new HesCodeEntity(_tmpPersonId,_tmpCode);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }
}
