/*
 * Reads and writes passenger rows through Room's connection API, with every method blocking the
 * calling thread until its database work completes. An insert adapter and an update adapter, both
 * built once in the constructor, bind the eleven entity fields in the same column order. Inserts
 * replace on conflict and return the row id; updates rewrite every column of the row whose id
 * matches. getAll maps each row back into a PassengerEntity through its setters. The RoomDatabase
 * is the only state the methods share.
 */
package app.dao;

import androidx.annotation.NonNull;

import com.dornenex.model.entity.PassengerEntity;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeleteOrUpdateAdapter;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * Every method hands a Function1 to DBUtil.performBlocking, whose second and third arguments
 * choose a read-only or write connection and whether a transaction is opened.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PassengerDao2 implements PassengerDao {
  private final RoomDatabase database;

  // Used only by insertPassenger; its statement has 11 parameters matching the column list in
  // createQuery.
  private final EntityInsertAdapter<PassengerEntity> insertionAdapter;

  // Used only by updatePassenger; its statement has 12 parameters because the id appears in both
  // the SET list and the WHERE clause.
  private final EntityDeleteOrUpdateAdapter<PassengerEntity> updateAdapter;

  public PassengerDao2(@NonNull final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertAdapter<PassengerEntity>() {
      @Override
      protected String createQuery() {
        // nullif(?, 0) stores a passenger id of 0 as NULL rather than 0, and OR REPLACE overwrites
        // a row that clashes on a unique key instead of failing.
        return "INSERT OR REPLACE INTO `PassengerEntity` (`id`,`firstName`,`lastName`,`email`,`phoneNumber`,`phoneCountry`,`publicId`,`foreignNationals`,`birthDate`,`gender`,`isMaster`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final PassengerEntity entity) {
        // Positions 1 to 11 follow the column list; text fields bind NULL when the getter returns
        // null, and the two booleans are stored as 1 or 0.
        statement.bindLong(1, entity.getPassengerId());
        if (entity.getFirstName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getLastName());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getEmail());
        }
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPhoneNumber());
        }
        if (entity.getPhoneCountry() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getPhoneCountry());
        }
        if (entity.getPublicId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getPublicId());
        }
        final int _tmp;
        _tmp = entity.getForeignNationals() ? 1 : 0;
        statement.bindLong(8, _tmp);
        if (entity.getBirthDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getBirthDate());
        }
        if (entity.getGender() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getGender());
        }
        final int _tmp_1;
        _tmp_1 = entity.isMaster() ? 1 : 0;
        statement.bindLong(11, _tmp_1);
      }
    };
    this.updateAdapter = new EntityDeleteOrUpdateAdapter<PassengerEntity>() {
      @Override
      protected String createQuery() {
        // UPDATE OR ABORT stops the statement on a constraint violation; a passenger id with no
        // matching row changes nothing and raises no error.
        return "UPDATE OR ABORT `PassengerEntity` SET `id` = ?,`firstName` = ?,`lastName` = ?,`email` = ?,`phoneNumber` = ?,`phoneCountry` = ?,`publicId` = ?,`foreignNationals` = ?,`birthDate` = ?,`gender` = ?,`isMaster` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final PassengerEntity entity) {
        // Binding here must mirror the insert adapter position for position, with the WHERE id
        // added last.
        statement.bindLong(1, entity.getPassengerId());
        if (entity.getFirstName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getLastName());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getEmail());
        }
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPhoneNumber());
        }
        if (entity.getPhoneCountry() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getPhoneCountry());
        }
        if (entity.getPublicId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getPublicId());
        }
        final int _tmp;
        _tmp = entity.getForeignNationals() ? 1 : 0;
        statement.bindLong(8, _tmp);
        if (entity.getBirthDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getBirthDate());
        }
        if (entity.getGender() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getGender());
        }
        final int _tmp_1;
        _tmp_1 = entity.isMaster() ? 1 : 0;
        statement.bindLong(11, _tmp_1);
        // Parameter 12 is the WHERE id, the same value as parameter 1, so the row keeps its id
        // while every other column is overwritten.
        statement.bindLong(12, entity.getPassengerId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }


  @Override
  public void deleteById(final int uid) {
    final Function1<SQLiteConnection, Object> _functionDeleteById = new Function1<SQLiteConnection, Object>() {
      @Override
      public Object invoke(@NonNull final SQLiteConnection _connection) {
        // Table names in SQLite are case-insensitive, so passengerentity names the same table as
        // PassengerEntity elsewhere in this class.
        final String _sql = "DELETE FROM passengerentity where id= ?";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          int _argIndex = 1;
          _stmt.bindLong(_argIndex, uid);
          _stmt.step();
          return null;
        } finally {
          _stmt.close();
        }
      }
    };
    // A write (isReadOnly false) inside a transaction, blocking until committed; an id with no row
    // deletes nothing.
    DBUtil.performBlocking(database, false, true, _functionDeleteById);
  }

  @Override
  public long insertPassenger(final PassengerEntity passenger) {
    final Function1<SQLiteConnection, Long> _functionInsertPassenger = new Function1<SQLiteConnection, Long>() {
      @Override
      public Long invoke(@NonNull final SQLiteConnection _connection) {
        // insertAndReturnId runs the INSERT OR REPLACE on this connection and gives back the row
        // id of the written row.
        final Long _result = PassengerDao2.this.insertionAdapter.insertAndReturnId(_connection, passenger);
        return _result;
      }
    };
    // The boxed Long from the block is unboxed into the long return value.
    return DBUtil.performBlocking(database, false, true, _functionInsertPassenger);
  }

  @Override
  public void updatePassenger(final PassengerEntity passenger) {
    final Function1<SQLiteConnection, Object> _functionUpdatePassenger = new Function1<SQLiteConnection, Object>() {
      @Override
      public Object invoke(@NonNull final SQLiteConnection _connection) {
        // handle binds the entity and runs the single UPDATE on this connection.
        PassengerDao2.this.updateAdapter.handle(_connection, passenger);
        return null;
      }
    };
    // Same blocking write transaction as the insert and delete.
    DBUtil.performBlocking(database, false, true, _functionUpdatePassenger);
  }

  @Override
  public List<PassengerEntity> getAll() {
    final Function1<SQLiteConnection, List<PassengerEntity>> _functionGetAll = new Function1<SQLiteConnection, List<PassengerEntity>>() {
      @Override
      @NonNull
      public List<PassengerEntity> invoke(@NonNull final SQLiteConnection _connection) {
        // There is no ORDER BY, so SQL does not fix the order of the returned passengers.
        final String _sql = "SELECT * FROM PassengerEntity";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          // Indices are looked up by name once before stepping; the id column feeds passengerId.
          final int _columnIndexOfPassengerId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
          final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndex(_stmt, "firstName");
          final int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndex(_stmt, "lastName");
          final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndex(_stmt, "email");
          final int _columnIndexOfPhoneNumber = SQLiteStatementUtil.getColumnIndex(_stmt, "phoneNumber");
          final int _columnIndexOfPhoneCountry = SQLiteStatementUtil.getColumnIndex(_stmt, "phoneCountry");
          final int _columnIndexOfPublicId = SQLiteStatementUtil.getColumnIndex(_stmt, "publicId");
          final int _columnIndexOfForeignNationals = SQLiteStatementUtil.getColumnIndex(_stmt, "foreignNationals");
          final int _columnIndexOfBirthDate = SQLiteStatementUtil.getColumnIndex(_stmt, "birthDate");
          final int _columnIndexOfGender = SQLiteStatementUtil.getColumnIndex(_stmt, "gender");
          final int _columnIndexOfMaster = SQLiteStatementUtil.getColumnIndex(_stmt, "isMaster");
          final List<PassengerEntity> _result = new ArrayList<PassengerEntity>();
          while (_stmt.step()) {
            final PassengerEntity _item;
            // Built with the no-arg constructor and filled through setters, one column at a time.
            _item = new PassengerEntity();
            final long _tmpPassengerId;
            _tmpPassengerId = _stmt.getLong(_columnIndexOfPassengerId);
            _item.setPassengerId(_tmpPassengerId);
            final String _tmpFirstName;
            if (_stmt.isNull(_columnIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
            }
            _item.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            if (_stmt.isNull(_columnIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _stmt.getText(_columnIndexOfLastName);
            }
            _item.setLastName(_tmpLastName);
            final String _tmpEmail;
            if (_stmt.isNull(_columnIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _stmt.getText(_columnIndexOfEmail);
            }
            _item.setEmail(_tmpEmail);
            final String _tmpPhoneNumber;
            if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber);
            }
            _item.setPhoneNumber(_tmpPhoneNumber);
            final String _tmpPhoneCountry;
            if (_stmt.isNull(_columnIndexOfPhoneCountry)) {
              _tmpPhoneCountry = null;
            } else {
              _tmpPhoneCountry = _stmt.getText(_columnIndexOfPhoneCountry);
            }
            _item.setPhoneCountry(_tmpPhoneCountry);
            final String _tmpPublicId;
            if (_stmt.isNull(_columnIndexOfPublicId)) {
              _tmpPublicId = null;
            } else {
              _tmpPublicId = _stmt.getText(_columnIndexOfPublicId);
            }
            _item.setPublicId(_tmpPublicId);
            final boolean _tmpForeignNationals;
            final int _tmp;
            // Nonzero means true; a NULL column reads as 0 and becomes false. isMaster below is
            // decoded the same way.
            _tmp = (int) (_stmt.getLong(_columnIndexOfForeignNationals));
            _tmpForeignNationals = _tmp != 0;
            _item.setForeignNationals(_tmpForeignNationals);
            final String _tmpBirthDate;
            if (_stmt.isNull(_columnIndexOfBirthDate)) {
              _tmpBirthDate = null;
            } else {
              _tmpBirthDate = _stmt.getText(_columnIndexOfBirthDate);
            }
            _item.setBirthDate(_tmpBirthDate);
            final String _tmpGender;
            if (_stmt.isNull(_columnIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _stmt.getText(_columnIndexOfGender);
            }
            _item.setGender(_tmpGender);
            final boolean _tmpMaster;
            final int _tmp_1;
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfMaster));
            _tmpMaster = _tmp_1 != 0;
            _item.setMaster(_tmpMaster);
            _result.add(_item);
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
    };
    // Read-only and outside a transaction, blocking the caller until every row is mapped; an empty
    // table returns an empty list.
    return DBUtil.performBlocking(database, true, false, _functionGetAll);
  }
}
