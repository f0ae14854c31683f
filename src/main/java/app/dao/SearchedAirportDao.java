/*
 * Caches searched airports and cities in the SearchedAirport table and finds one again by its id,
 * through Room. The constructor builds one insert-or-replace adapter that binds fifteen columns,
 * nearly all of them nullable text; the Boolean flags is_city and is_country are stored as 1, 0 or
 * NULL. saveAirport runs that adapter through DBUtil.performBlocking on a writer connection inside
 * a transaction. findByCode reads at most one row on a read-only connection and turns the stored
 * integers back into Booleans. Writer and reader must agree on column names and on the flag
 * mapping for a saved airport to read back unchanged.
 */
package app.dao;

import com.dornenex.model.entity.SearchedAirport;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

import androidx.room.util.SQLiteStatementUtil;

public final class SearchedAirportDao implements AirportDao {
    private final RoomDatabase database;
    /**
     * The only statement adapter this class builds; every write goes through insert-or-replace.
     */
    private final androidx.room.EntityInsertAdapter<SearchedAirport> insertionAdapter;

    public SearchedAirportDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new androidx.room.EntityInsertAdapter<SearchedAirport>() {
            @Override
            protected String createQuery() {
                // The column order here fixes the placeholder numbers used in bind, with the
                // string id second after label. On a key or unique conflict, the stored row is
                // replaced.
                return "INSERT OR REPLACE INTO `SearchedAirport` (`label`,`id`,`country_code`,`city_name`,`country_name`,`airport_name`,`is_city`,`slug`,`citySlug`,`alternativeLabel`,`type`,`latitude`,`longitude`,`time_zone`,`is_country`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(androidx.sqlite.SQLiteStatement statement, SearchedAirport entity) {
                // Every text field, including id, may be null and is then bound as NULL; each
                // placeholder number matches its column's position in the INSERT.
                if (entity.getLabel() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getLabel());
                }
                if (entity.getId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getId());
                }
                if (entity.getCountry_code() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getCountry_code());
                }
                if (entity.getCity_name() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getCity_name());
                }
                if (entity.getCountry_name() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getCountry_name());
                }
                if (entity.getAirport_name() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getAirport_name());
                }
                // is_city is a nullable Boolean: true binds 1, false binds 0 and null binds NULL,
                // so all three states survive a round trip. isCountryValue is declared here and
                // set further down.
                Boolean isCity = entity.is_city();
                Integer isCountryValue = null;
                Integer _tmp = isCity == null ? null : entity.is_city().booleanValue() ? 1 : 0;
                if (_tmp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, _tmp.intValue());
                }
                if (entity.getSlug() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, entity.getSlug());
                }
                if (entity.getCitySlug() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, entity.getCitySlug());
                }
                if (entity.getAlternativeLabel() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, entity.getAlternativeLabel());
                }
                if (entity.getType() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, entity.getType());
                }
                // Latitude and longitude are bound as text and read back with getText, so this
                // class does no numeric conversion or rounding on them.
                if (entity.getLatitude() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, entity.getLatitude());
                }
                if (entity.getLongitude() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, entity.getLongitude());
                }
                if (entity.getTime_zone() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, entity.getTime_zone());
                }
                // is_country follows the same 1/0/null mapping as is_city, through isCountryValue,
                // which is declared null above.
                if (entity.is_country() != null) {
                    isCountryValue = entity.is_country().booleanValue() ? 1 : 0;
                }
                if (isCountryValue == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, isCountryValue.intValue());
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
            // id is compared with =, and LIMIT 1 plus a single step means at most one row is
            // mapped, even if several rows share the id.
            String _sql = "SELECT * FROM SearchedAirport where id= ? LIMIT 1";
            androidx.sqlite.SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                Boolean _tmpIsCountry = null;
                // A null pattern binds NULL, and id = NULL is never true in SQL, so no row matches
                // and the method returns null.
                if (pattern == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindText(1, pattern);
                }
                // Indices are resolved by name before stepping; a missing column throws instead of
                // shifting later reads.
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
                // This stays null unless step finds a row, so an unknown id returns null rather
                // than throwing.
                SearchedAirport _result = null;
                if (_stmt.step()) {
                    String _tmpLabel = _stmt.isNull(_columnIndexOfLabel) ? null : _stmt.getText(_columnIndexOfLabel);
                    String _tmpAirportId = _stmt.isNull(_columnIndexOfAirportId) ? null : _stmt.getText(_columnIndexOfAirportId);
                    String _tmpCountryCode = _stmt.isNull(_columnIndexOfCountryCode) ? null : _stmt.getText(_columnIndexOfCountryCode);
                    String _tmpCityName = _stmt.isNull(_columnIndexOfCityName) ? null : _stmt.getText(_columnIndexOfCityName);
                    String _tmpCountryName = _stmt.isNull(_columnIndexOfCountryName) ? null : _stmt.getText(_columnIndexOfCountryName);
                    String _tmpAirportName = _stmt.isNull(_columnIndexOfAirportName) ? null : _stmt.getText(_columnIndexOfAirportName);
                    // Any nonzero stored value reads as true, so 1 and 2 both give true and 0
                    // gives false; a NULL column stays null instead of collapsing to false.
                    Integer _tmp = _stmt.isNull(_columnIndexOfIsCity) ? null : (int) _stmt.getLong(_columnIndexOfIsCity);
                    if (_tmp != null) {
                        _tmpIsCity = Boolean.valueOf(_tmp.intValue() != 0);
                    } else {
                        _tmpIsCity = null;
                    }
                    String _tmpSlug = _stmt.isNull(_columnIndexOfSlug) ? null : _stmt.getText(_columnIndexOfSlug);
                    String _tmpCitySlug = _stmt.isNull(_columnIndexOfCitySlug) ? null : _stmt.getText(_columnIndexOfCitySlug);
                    String _tmpAlternativeLabel = _stmt.isNull(_columnIndexOfAlternativeLabel) ? null : _stmt.getText(_columnIndexOfAlternativeLabel);
                    String _tmpType = _stmt.isNull(_columnIndexOfType) ? null : _stmt.getText(_columnIndexOfType);
                    String _tmpLatitude = _stmt.isNull(_columnIndexOfLatitude) ? null : _stmt.getText(_columnIndexOfLatitude);
                    String _tmpLongitude = _stmt.isNull(_columnIndexOfLongitude) ? null : _stmt.getText(_columnIndexOfLongitude);
                    String _tmpTimeZone = _stmt.isNull(_columnIndexOfTimeZone) ? null : _stmt.getText(_columnIndexOfTimeZone);
                    // is_country is decoded the same way, and because _tmpIsCountry starts as
                    // null, a NULL column leaves it null.
                    Integer _tmp2 = _stmt.isNull(_columnIndexOfIsCountry) ? null : (int) _stmt.getLong(_columnIndexOfIsCountry);
                    if (_tmp2 != null) {
                        _tmpIsCountry = Boolean.valueOf(_tmp2.intValue() != 0);
                    }
                    // The arguments follow the table's column order. Swapping two adjacent String
                    // arguments would still compile but would put values in the wrong fields.
                    _result = new SearchedAirport(_tmpLabel, _tmpAirportId, _tmpCountryCode, _tmpCityName, _tmpCountryName, _tmpAirportName, _tmpIsCity, _tmpSlug, _tmpCitySlug, _tmpAlternativeLabel, _tmpType, _tmpLatitude, _tmpLongitude, _tmpTimeZone, _tmpIsCountry);
                }
                return _result;
            } finally {
                // The statement is closed in finally, so it is released whether or not a row was
                // found or a read threw.
                _stmt.close();
            }
        });
    }

    @Override
    public void saveAirport(final SearchedAirport airport) {
        // Runs on a writer connection inside a transaction and blocks the calling thread until the
        // insert-or-replace commits.
        androidx.room.util.DBUtil.performBlocking(this.database, false, true, _connection -> {
            this.insertionAdapter.insert(_connection, airport);
            return null;
        });
    }
}
