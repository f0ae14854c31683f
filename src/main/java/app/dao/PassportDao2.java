/*
 * Saves passport records in the PassportEntity table and fetches or clears them per passenger
 * through Room. The constructor prepares an insert-or-replace adapter that maps an id of 0 to
 * NULL, and a delete-by-id adapter; the shared database handle supplies connections. Writes run
 * through DBUtil.performBlocking on a writer connection inside a transaction, and reads run on a
 * read-only connection. Lookups and bulk deletion key on passengerId, so one passenger can own
 * many passport rows.
 */
package app.dao;

import com.dornenex.model.entity.PassportEntity;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeleteOrUpdateAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.SQLiteStatementUtil;

public final class PassportDao2 implements PassportDao {
    private final RoomDatabase database;
    /**
     * Deletes a single passport row by its id and binds nothing else from the entity.
     */
    private final EntityDeleteOrUpdateAdapter<PassportEntity> deletionAdapter;
    private final androidx.room.EntityInsertAdapter<PassportEntity> insertionAdapter;

    public PassportDao2(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new androidx.room.EntityInsertAdapter<PassportEntity>() {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL. If id is an INTEGER PRIMARY KEY, SQLite
                // then assigns a fresh rowid, so a passport with id 0 goes in as a new row, while
                // a nonzero id replaces the row that already has that id.
                return "INSERT OR REPLACE INTO `PassportEntity` (`id`,`country`,`expirationDate`,`countryImage`,`number`,`passengerId`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            protected void bind(androidx.sqlite.SQLiteStatement statement, PassportEntity entity) {
                // The id is bound exactly as given, and the zero-to-NULL switch happens in the
                // SQL. The four text fields become NULL when their getters return null, and
                // passengerId is bound with no null check.
                statement.bindLong(1, entity.getPassportId());
                if (entity.getCountry() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getCountry());
                }
                if (entity.getExpirationDate() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getExpirationDate());
                }
                if (entity.getCountryImage() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getCountryImage());
                }
                if (entity.getNumber() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getNumber());
                }
                statement.bindLong(6, entity.getPassengerId());
            }
        };
        this.deletionAdapter = new EntityDeleteOrUpdateAdapter<PassportEntity>() {
            @Override
            protected String createQuery() {
                return "DELETE FROM `PassportEntity` WHERE `id` = ?";
            }

            @Override
            protected void bind(androidx.sqlite.SQLiteStatement statement, PassportEntity entity) {
                statement.bindLong(1, entity.getPassportId());
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void savePassports(final List<PassportEntity> passports) {
        // The whole list is written inside one transaction, so a failure partway through rolls
        // back the rows already written by that call; an empty list writes nothing.
        androidx.room.util.DBUtil.performBlocking(this.database, false, true, _connection -> {
            this.insertionAdapter.insert(_connection, passports);
            return null;
        });
    }

    @Override
    public List<PassportEntity> findByPassengerId(final long passengerId) {
        // Runs on a read-only connection with no transaction, blocking the calling thread until
        // every matching row is mapped.
        return androidx.room.util.DBUtil.performBlocking(this.database, true, false, _connection -> {
            String _sql = "SELECT * FROM PassportEntity WHERE passengerId = ?";
            androidx.sqlite.SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                // The passenger id is bound before the column lookups and the first step. Every
                // passport of that passenger matches, and a passenger with none gives an empty
                // list.
                _stmt.bindLong(1, passengerId);
                int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                int _columnIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
                int _columnIndexOfExpirationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expirationDate");
                int _columnIndexOfCountryImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countryImage");
                int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
                int _columnIndexOfPassengerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "passengerId");
                List<PassportEntity> _result = new ArrayList<>();
                while (_stmt.step()) {
                    // Each row is built through the no-argument constructor and setters. id and
                    // passengerId are read as long, so they are not narrowed.
                    PassportEntity _item = new PassportEntity();
                    _item.setPassportId(_stmt.getLong(_columnIndexOfId));
                    _item.setCountry(_stmt.isNull(_columnIndexOfCountry) ? null : _stmt.getText(_columnIndexOfCountry));
                    _item.setExpirationDate(_stmt.isNull(_columnIndexOfExpirationDate) ? null : _stmt.getText(_columnIndexOfExpirationDate));
                    _item.setCountryImage(_stmt.isNull(_columnIndexOfCountryImage) ? null : _stmt.getText(_columnIndexOfCountryImage));
                    _item.setNumber(_stmt.isNull(_columnIndexOfNumber) ? null : _stmt.getText(_columnIndexOfNumber));
                    _item.setPassengerId(_stmt.getLong(_columnIndexOfPassengerId));
                    _result.add(_item);
                }
                return _result;
            } finally {
                // The statement is closed in finally, so it is released even if binding or mapping
                // throws.
                _stmt.close();
            }
        });
    }

    @Override
    public void deleteByPassengerId(final long passengerId) {
        // Runs on a writer connection inside a transaction and removes all of the passenger's
        // passports; a passenger with none is a no-op, not an error.
        androidx.room.util.DBUtil.performBlocking(this.database, false, true, _connection -> {
            String _sql = "DELETE FROM PassportEntity WHERE passengerId = ?";
            androidx.sqlite.SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                _stmt.bindLong(1, passengerId);
                // A DELETE yields no rows, so a single step runs it to completion; its result is
                // not inspected.
                _stmt.step();
                return null;
            } finally {
                _stmt.close();
            }
        });
    }
}
