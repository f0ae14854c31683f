package app.dao;

import com.dornenex.model.entity.PassportEntity;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeleteOrUpdateAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.SQLiteStatementUtil;

/**
 * Persists PassportEntity rows. Each row is tied to its owner through passengerId, which the
 * lookup and bulk delete below key on.
 */
public final class PassportDao2 implements PassportDao {
    private final RoomDatabase database;
    private final EntityDeleteOrUpdateAdapter<PassportEntity> deletionAdapter;
    private final androidx.room.EntityInsertAdapter<PassportEntity> insertionAdapter;

    public PassportDao2(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new androidx.room.EntityInsertAdapter<PassportEntity>() {
            @Override
            protected String b() {
                // nullif(?, 0) writes NULL instead of 0 for id, so a passport whose id is still 0
                // is never stored under id 0. NULLs never clash on a unique key, so several such
                // passports cannot replace one another through OR REPLACE.
                return "INSERT OR REPLACE INTO `PassportEntity` (`id`,`country`,`expirationDate`,`countryImage`,`number`,`passengerId`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            protected void a(androidx.sqlite.SQLiteStatement statement, PassportEntity entity) {
                statement.y(1, entity.getPassportId());
                if (entity.getCountry() == null) {
                    statement.B(2);
                } else {
                    statement.g0(2, entity.getCountry());
                }
                if (entity.getExpirationDate() == null) {
                    statement.B(3);
                } else {
                    statement.g0(3, entity.getExpirationDate());
                }
                if (entity.getCountryImage() == null) {
                    statement.B(4);
                } else {
                    statement.g0(4, entity.getCountryImage());
                }
                if (entity.getNumber() == null) {
                    statement.B(5);
                } else {
                    statement.g0(5, entity.getNumber());
                }
                // passengerId has no null branch, so every written row carries the owner id that
                // findByPassengerId and deleteByPassengerId filter on.
                statement.y(6, entity.getPassengerId());
            }
        };
        this.deletionAdapter = new EntityDeleteOrUpdateAdapter<PassportEntity>() {
            @Override
            protected String b() {
                return "DELETE FROM `PassportEntity` WHERE `id` = ?";
            }

            @Override
            protected void a(androidx.sqlite.SQLiteStatement statement, PassportEntity entity) {
                // The delete matches on id alone, so the other fields of the passed entity do not
                // affect which row goes.
                statement.y(1, entity.getPassportId());
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void savePassports(final List<PassportEntity> passports) {
        androidx.room.util.DBUtil.performBlocking(this.database, false, true, _connection -> {
            this.insertionAdapter.c(_connection, passports);
            return null;
        });
    }

    @Override
    public List<PassportEntity> findByPassengerId(final long passengerId) {
        return androidx.room.util.DBUtil.performBlocking(this.database, true, false, _connection -> {
            // There is no ORDER BY, so the order of the passports is unspecified. A passenger with
            // no rows gives an empty list, not null.
            String _sql = "SELECT * FROM PassportEntity WHERE passengerId = ?";
            androidx.sqlite.SQLiteStatement _stmt = _connection.m2(_sql);
            try {
                _stmt.y(1, passengerId);
                int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                int _columnIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
                int _columnIndexOfExpirationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expirationDate");
                int _columnIndexOfCountryImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countryImage");
                int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
                int _columnIndexOfPassengerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "passengerId");
                List<PassportEntity> _result = new ArrayList<>();
                while (_stmt.j2()) {
                    PassportEntity _item = new PassportEntity();
                    _item.setPassportId(_stmt.getLong(_columnIndexOfId));
                    _item.setCountry(_stmt.isNull(_columnIndexOfCountry) ? null : _stmt.K1(_columnIndexOfCountry));
                    _item.setExpirationDate(_stmt.isNull(_columnIndexOfExpirationDate) ? null : _stmt.K1(_columnIndexOfExpirationDate));
                    _item.setCountryImage(_stmt.isNull(_columnIndexOfCountryImage) ? null : _stmt.K1(_columnIndexOfCountryImage));
                    _item.setNumber(_stmt.isNull(_columnIndexOfNumber) ? null : _stmt.K1(_columnIndexOfNumber));
                    _item.setPassengerId(_stmt.getLong(_columnIndexOfPassengerId));
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public void deleteByPassengerId(final long passengerId) {
        androidx.room.util.DBUtil.performBlocking(this.database, false, true, _connection -> {
            // This removes every passport of the passenger at once. If nothing matches, it is not
            // an error.
            String _sql = "DELETE FROM PassportEntity WHERE passengerId = ?";
            androidx.sqlite.SQLiteStatement _stmt = _connection.m2(_sql);
            try {
                _stmt.y(1, passengerId);
                _stmt.j2();
                return null;
            } finally {
                _stmt.close();
            }
        });
    }
}
