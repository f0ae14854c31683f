package app.dao;

import com.dornenex.model.entity.PassportEntity;

import e7.a0_2;
import e7.g_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import k7.k_2;

/**
 * Persists PassportEntity rows. Each row is tied to its owner through passengerId, which the
 * lookup and bulk delete below key on.
 */
public final class PassportDao2 implements PassportDao {
    private final a0_2 database;
    private final g_2<PassportEntity> deletionAdapter;
    private final e7.i_2<PassportEntity> insertionAdapter;

    public PassportDao2(a0_2 database) {
        this.database = database;
        this.insertionAdapter = new e7.i_2<PassportEntity>() {
            @Override
            protected String b() {
                // nullif(?, 0) writes NULL instead of 0 for id, so a passport whose id is still 0
                // is never stored under id 0. NULLs never clash on a unique key, so several such
                // passports cannot replace one another through OR REPLACE.
                return "INSERT OR REPLACE INTO `PassportEntity` (`id`,`country`,`expirationDate`,`countryImage`,`number`,`passengerId`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            protected void a(n7.d_2 statement, PassportEntity entity) {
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
        this.deletionAdapter = new g_2<PassportEntity>() {
            @Override
            protected String b() {
                return "DELETE FROM `PassportEntity` WHERE `id` = ?";
            }

            @Override
            protected void a(n7.d_2 statement, PassportEntity entity) {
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
        k7.b_2.d(this.database, false, true, _connection -> {
            this.insertionAdapter.c(_connection, passports);
            return null;
        });
    }

    @Override
    public List<PassportEntity> findByPassengerId(final long passengerId) {
        return k7.b_2.d(this.database, true, false, _connection -> {
            // There is no ORDER BY, so the order of the passports is unspecified. A passenger with
            // no rows gives an empty list, not null.
            String _sql = "SELECT * FROM PassportEntity WHERE passengerId = ?";
            n7.d_2 _stmt = _connection.m2(_sql);
            try {
                _stmt.y(1, passengerId);
                int _columnIndexOfId = k_2.c(_stmt, "id");
                int _columnIndexOfCountry = k_2.c(_stmt, "country");
                int _columnIndexOfExpirationDate = k_2.c(_stmt, "expirationDate");
                int _columnIndexOfCountryImage = k_2.c(_stmt, "countryImage");
                int _columnIndexOfNumber = k_2.c(_stmt, "number");
                int _columnIndexOfPassengerId = k_2.c(_stmt, "passengerId");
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
        k7.b_2.d(this.database, false, true, _connection -> {
            // This removes every passport of the passenger at once. If nothing matches, it is not
            // an error.
            String _sql = "DELETE FROM PassportEntity WHERE passengerId = ?";
            n7.d_2 _stmt = _connection.m2(_sql);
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
