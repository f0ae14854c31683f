package app.dao;

import com.dornenex.model.entity.SearchedAirport;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

import androidx.room.util.SQLiteStatementUtil;

/**
 * Stores SearchedAirport rows and looks one up by its id column. There is no delete here, so a row
 * only changes when an insert with a clashing key replaces it.
 */
public final class SearchedAirportDao implements AirportDao {
    private final RoomDatabase database;
    private final androidx.room.EntityInsertAdapter<SearchedAirport> insertionAdapter;

    public SearchedAirportDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new androidx.room.EntityInsertAdapter<SearchedAirport>() {
            @Override
            protected String b() {
                // There are 15 placeholders, bound in this column order by the numbered calls
                // below. label is 1 and id is 2, even though id is the lookup key. Reordering the
                // list without the binds shifts every value.
                return "INSERT OR REPLACE INTO `SearchedAirport` (`label`,`id`,`country_code`,`city_name`,`country_name`,`airport_name`,`is_city`,`slug`,`citySlug`,`alternativeLabel`,`type`,`latitude`,`longitude`,`time_zone`,`is_country`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void a(androidx.sqlite.SQLiteStatement statement, SearchedAirport entity) {
                if (entity.getLabel() == null) {
                    statement.B(1);
                } else {
                    statement.g0(1, entity.getLabel());
                }
                if (entity.getAirportId() == null) {
                    statement.B(2);
                } else {
                    statement.g0(2, entity.getAirportId());
                }
                if (entity.getCountryCode() == null) {
                    statement.B(3);
                } else {
                    statement.g0(3, entity.getCountryCode());
                }
                if (entity.getCityName() == null) {
                    statement.B(4);
                } else {
                    statement.g0(4, entity.getCityName());
                }
                if (entity.getCountryName() == null) {
                    statement.B(5);
                } else {
                    statement.g0(5, entity.getCountryName());
                }
                if (entity.getAirportName() == null) {
                    statement.B(6);
                } else {
                    statement.g0(6, entity.getAirportName());
                }
                Boolean bool = entity.getIsCity();
                Integer num = null;
                // The Boolean is turned into a column value: true becomes 1, false becomes 0 and
                // null stays null. All three states survive the round trip.
                Integer _tmp = bool == null ? null : entity.getIsCity().booleanValue() ? 1 : 0;
                if (_tmp == null) {
                    statement.B(7);
                } else {
                    statement.y(7, _tmp.intValue());
                }
                if (entity.getSlug() == null) {
                    statement.B(8);
                } else {
                    statement.g0(8, entity.getSlug());
                }
                if (entity.getCitySlug() == null) {
                    statement.B(9);
                } else {
                    statement.g0(9, entity.getCitySlug());
                }
                if (entity.getAlternativeLabel() == null) {
                    statement.B(10);
                } else {
                    statement.g0(10, entity.getAlternativeLabel());
                }
                if (entity.getType() == null) {
                    statement.B(11);
                } else {
                    statement.g0(11, entity.getType());
                }
                if (entity.getLatitude() == null) {
                    statement.B(12);
                } else {
                    statement.g0(12, entity.getLatitude());
                }
                if (entity.getLongitude() == null) {
                    statement.B(13);
                } else {
                    statement.g0(13, entity.getLongitude());
                }
                if (entity.getTimeZone() == null) {
                    statement.B(14);
                } else {
                    statement.g0(14, entity.getTimeZone());
                }
                // is_country follows the same 1/0/null mapping as is_city, through num, which is
                // declared null above.
                if (entity.getIsCountry() != null) {
                    num = entity.getIsCountry().booleanValue() ? 1 : 0;
                }
                if (num == null) {
                    statement.B(15);
                } else {
                    statement.y(15, num.intValue());
                }
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public SearchedAirport findByCode(final String pattern) {
        return androidx.room.util.DBUtil.performBlocking(this.database, true, false, _connection -> {
            Boolean _tmpIsCity;
            // LIMIT 1 yields at most one row even if several share an id. Without ORDER BY, which
            // one comes back is unspecified.
            String _sql = "SELECT * FROM SearchedAirport where id= ? LIMIT 1";
            androidx.sqlite.SQLiteStatement _stmt = _connection.m2(_sql);
            try {
                Boolean _tmpIsCountry = null;
                // A null pattern takes its own branch. In SQL a comparison with NULL is never
                // true, so a NULL bound here cannot match a row.
                if (pattern == null) {
                    _stmt.B(1);
                } else {
                    _stmt.g0(1, pattern);
                }
                int _columnIndexOfLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "label");
                int _columnIndexOfAirportId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                int _columnIndexOfCountryCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country_code");
                int _columnIndexOfCityName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city_name");
                int _columnIndexOfCountryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country_name");
                int _columnIndexOfAirportName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "airport_name");
                int _columnIndexOfIsCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_city");
                int _columnIndexOfSlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "slug");
                int _columnIndexOfCitySlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "citySlug");
                int _columnIndexOfAlternativeLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alternativeLabel");
                int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
                int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
                int _columnIndexOfTimeZone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_zone");
                int _columnIndexOfIsCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_country");
                // This stays null when no row matches, so callers must handle a null result.
                SearchedAirport _result = null;
                if (_stmt.j2()) {
                    String _tmpLabel = _stmt.isNull(_columnIndexOfLabel) ? null : _stmt.K1(_columnIndexOfLabel);
                    String _tmpAirportId = _stmt.isNull(_columnIndexOfAirportId) ? null : _stmt.K1(_columnIndexOfAirportId);
                    String _tmpCountryCode = _stmt.isNull(_columnIndexOfCountryCode) ? null : _stmt.K1(_columnIndexOfCountryCode);
                    String _tmpCityName = _stmt.isNull(_columnIndexOfCityName) ? null : _stmt.K1(_columnIndexOfCityName);
                    String _tmpCountryName = _stmt.isNull(_columnIndexOfCountryName) ? null : _stmt.K1(_columnIndexOfCountryName);
                    String _tmpAirportName = _stmt.isNull(_columnIndexOfAirportName) ? null : _stmt.K1(_columnIndexOfAirportName);
                    // Reading undoes the mapping loosely: any nonzero stored value becomes true,
                    // so a stored 2 reads as true and is written back as 1.
                    Integer _tmp = _stmt.isNull(_columnIndexOfIsCity) ? null : (int) _stmt.getLong(_columnIndexOfIsCity);
                    if (_tmp != null) {
                        _tmpIsCity = Boolean.valueOf(_tmp.intValue() != 0);
                    } else {
                        _tmpIsCity = null;
                    }
                    String _tmpSlug = _stmt.isNull(_columnIndexOfSlug) ? null : _stmt.K1(_columnIndexOfSlug);
                    String _tmpCitySlug = _stmt.isNull(_columnIndexOfCitySlug) ? null : _stmt.K1(_columnIndexOfCitySlug);
                    String _tmpAlternativeLabel = _stmt.isNull(_columnIndexOfAlternativeLabel) ? null : _stmt.K1(_columnIndexOfAlternativeLabel);
                    String _tmpType = _stmt.isNull(_columnIndexOfType) ? null : _stmt.K1(_columnIndexOfType);
                    String _tmpLatitude = _stmt.isNull(_columnIndexOfLatitude) ? null : _stmt.K1(_columnIndexOfLatitude);
                    String _tmpLongitude = _stmt.isNull(_columnIndexOfLongitude) ? null : _stmt.K1(_columnIndexOfLongitude);
                    String _tmpTimeZone = _stmt.isNull(_columnIndexOfTimeZone) ? null : _stmt.K1(_columnIndexOfTimeZone);
                    // If is_country is NULL, _tmpIsCountry keeps the null it was given before the
                    // read.
                    Integer _tmp2 = _stmt.isNull(_columnIndexOfIsCountry) ? null : (int) _stmt.getLong(_columnIndexOfIsCountry);
                    if (_tmp2 != null) {
                        _tmpIsCountry = Boolean.valueOf(_tmp2.intValue() != 0);
                    }
                    _result = new SearchedAirport(_tmpLabel, _tmpAirportId, _tmpCountryCode, _tmpCityName, _tmpCountryName, _tmpAirportName, _tmpIsCity, _tmpSlug, _tmpCitySlug, _tmpAlternativeLabel, _tmpType, _tmpLatitude, _tmpLongitude, _tmpTimeZone, _tmpIsCountry);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public void saveAirport(final SearchedAirport airport) {
        androidx.room.util.DBUtil.performBlocking(this.database, false, true, _connection -> {
            // A row clashing on a unique key is replaced, so saving a known airport again
            // overwrites its fields instead of failing.
            this.insertionAdapter.d(_connection, airport);
            return null;
        });
    }
}
