/*
 * Stores and reads hotel search parameters in the HotelSearchParameters table through Room, with
 * the hotel location flattened into nine hotel_ prefixed columns. Writes go through one insert
 * adapter built in the constructor, whose bind step and SQL column list must stay in the same
 * order. Reads turn each result row back into a HotelSearchParameters by looking up columns by
 * name and rebuilding the location only when at least one of its columns is non-NULL. The same
 * PopularColorsConverter instance turns the location colors into text on write and back on read.
 * Writes block the caller inside a transaction, while the three queries return RxJava Singles that
 * run the read when subscribed.
 */
package app.dao;

import androidx.room.RxRoom;

import com.dornenex.model.entity.hotel.location.HotelLocation;
import com.dornenex.model.entity.hotel.location.PopularColors;
import com.dornenex.model.entity.hotel.search.HotelSearchParameters;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteStatement;

import com.pelrilio.android.dornenex.db.converter.PopularColorsConverter;

/**
 * Implements HotelSearchParamsDao over one RoomDatabase. Every method prepares its statement on a
 * connection lent for that call and closes it before returning, so no statement outlives a call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HotelSearchParametersDaoImpl implements HotelSearchParamsDao {
    // Source of connections for all methods; set once in the constructor and shared by every read
    // and write.
    private final RoomDatabase __db;

    // Built once and reused by each saveParameters call; pairs the INSERT text from createQuery
    // with the 21 values written by bind.
    private final EntityInsertAdapter<HotelSearchParameters> __insertionAdapterOfHotelSearchParameters;

    // One converter instance serves both directions for hotel_colors: fromPopularColors when
    // binding a location, toPopularColors when rebuilding one from a row.
    private final PopularColorsConverter __popularColorsConverter = new PopularColorsConverter();

    // Only stores the database and builds the adapter; no SQL runs until a DAO method is called.
    public HotelSearchParametersDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHotelSearchParameters = new EntityInsertAdapter<HotelSearchParameters>() {
            @Override
            protected String createQuery() {
                // Twenty-one columns, in the order bind fills placeholders 1 to 21; adding or
                // moving a column means changing both together. nullif turns a bound id of 0 into
                // NULL and writes any other id as given, and OR REPLACE makes a row that clashes
                // on a unique key be replaced rather than rejected.
                return "INSERT OR REPLACE INTO `HotelSearchParameters` (`id`,`checkin_date`,`checkout_date`,`latitude`,`longitude`,`created_at`,`isSearched`,`searchRoomParam`,`adult`,`child_ages`,`child`,`funnelId`,`hotel_id`,`hotel_name`,`hotel_shortName`,`hotel_slug`,`hotel_countryCode`,`hotel_type`,`hotel_iconName`,`hotel_iconUrl`,`hotel_colors`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills all 21 placeholders on every call and in every branch, so no value from a
            // previously saved entity can stay bound. Nullable text and Double fields become SQL
            // NULL when null; primitive fields are written directly.
            @Override
            protected void bind(final SQLiteStatement stmt,
                                final HotelSearchParameters value) {
                // The id is always bound as a number; an id of 0 becomes NULL through nullif in
                // the SQL, while an id of 5 is written as 5.
                stmt.bindLong(1, value.getId());
                // Check-in and check-out dates are stored as the text the entity holds; no date
                // parsing or formatting happens here.
                if (value.getCheckin_date() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindText(2, value.getCheckin_date());
                }
                if (value.getCheckout_date() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindText(3, value.getCheckout_date());
                }
                if (value.getLatitude() == null) {
                    stmt.bindNull(4);
                } else {
                    // Latitude and longitude are boxed Doubles, so a missing coordinate is stored
                    // as NULL rather than 0.0 and reads back as null.
                    stmt.bindDouble(4, value.getLatitude());
                }
                if (value.getLongitude() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindDouble(5, value.getLongitude());
                }
                if (value.getCreated_at() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindText(6, value.getCreated_at());
                }
                // The boolean becomes an integer: true is stored as 1 and false as 0, which is the
                // value getLast matches with isSearched = 1.
                final int _tmp = value.isSearched() ? 1 : 0;
                stmt.bindLong(7, _tmp);
                // searchRoomParam, child_ages and funnelId are stored exactly as the entity's
                // strings; child_ages is text here, separate from the numeric child count in
                // column 11.
                if (value.getSearchRoomParam() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindText(8, value.getSearchRoomParam());
                }
                // Adult and child counts are primitive ints and always written, so a count of 0 is
                // stored as 0, never NULL.
                stmt.bindLong(9, (long) value.getAdultCount());
                if (value.getChild_ages() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindText(10, value.getChild_ages());
                }
                stmt.bindLong(11, (long) value.getChildCount());
                if (value.getFunnelId() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindText(12, value.getFunnelId());
                }
                // Embedded location columns; all bound as null when there is no location
                final HotelLocation _tmpLocation = value.getLocation();
                // Inside a present location every field is checked on its own, so a location with
                // only a name keeps hotel_name filled and the other columns NULL, apart from
                // whatever the converter gives for colors.
                if (_tmpLocation != null) {
                    if (_tmpLocation.getId() == null) {
                        stmt.bindNull(13);
                    } else {
                        stmt.bindText(13, _tmpLocation.getId());
                    }
                    if (_tmpLocation.getName() == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindText(14, _tmpLocation.getName());
                    }
                    if (_tmpLocation.getShortName() == null) {
                        stmt.bindNull(15);
                    } else {
                        stmt.bindText(15, _tmpLocation.getShortName());
                    }
                    if (_tmpLocation.getSlug() == null) {
                        stmt.bindNull(16);
                    } else {
                        stmt.bindText(16, _tmpLocation.getSlug());
                    }
                    if (_tmpLocation.getCountryCode() == null) {
                        stmt.bindNull(17);
                    } else {
                        stmt.bindText(17, _tmpLocation.getCountryCode());
                    }
                    if (_tmpLocation.getType() == null) {
                        stmt.bindNull(18);
                    } else {
                        stmt.bindText(18, _tmpLocation.getType());
                    }
                    if (_tmpLocation.getIconName() == null) {
                        stmt.bindNull(19);
                    } else {
                        stmt.bindText(19, _tmpLocation.getIconName());
                    }
                    if (_tmpLocation.getIconUrl() == null) {
                        stmt.bindNull(20);
                    } else {
                        stmt.bindText(20, _tmpLocation.getIconUrl());
                    }
                    // Colors are the only location field stored through the converter; its text
                    // goes into hotel_colors, or NULL when it returns null.
                    final String _tmp_1 = __popularColorsConverter.fromPopularColors(_tmpLocation.getColors());
                    if (_tmp_1 == null) {
                        stmt.bindNull(21);
                    } else {
                        stmt.bindText(21, _tmp_1);
                    }
                } else {
                    // Writing all nine NULLs here is what lets the readers rebuild a null
                    // location, since they treat nine NULL hotel_ columns as no location.
                    stmt.bindNull(13);
                    stmt.bindNull(14);
                    stmt.bindNull(15);
                    stmt.bindNull(16);
                    stmt.bindNull(17);
                    stmt.bindNull(18);
                    stmt.bindNull(19);
                    stmt.bindNull(20);
                    stmt.bindNull(21);
                }
            }
        };

    }

    // Writes one row in a blocking call, on a writable connection inside a transaction, and
    // returns only after the write finishes. The lambda's __db is the connection lent by
    // performBlocking and shadows the RoomDatabase field.
    @Override
    public void saveParameters(final HotelSearchParameters parameter) {
        DBUtil.performBlocking(__db, false, true, (__db) -> {
            __insertionAdapterOfHotelSearchParameters.insert(__db, parameter);
            // The block has no value to report, so it returns null to satisfy the lambda's return
            // type.
            return null;
        });
    }

    // Deletes the row with this id, if any; an id with no row deletes nothing and raises no error.
    @Override
    public void deleteById(final int id) {
        DBUtil.performBlocking(__db, false, true, (__db) -> {
            // Prepared on each call and closed in finally, so the statement is released even when
            // binding or stepping throws.
            final SQLiteStatement _stmt = __db.prepare("DELETE FROM HotelSearchParameters where id= ?");
            try {
                int _argIndex = 1;
                // Placeholders are numbered from 1, so the only argument goes to index 1; the int
                // id is widened to long.
                _stmt.bindLong(_argIndex, (long) id);
                // A DELETE yields no rows, so a single step runs it to completion.
                _stmt.step();
            } finally {
                _stmt.close();
            }
            return null;
        });
    }

    // Empties the table in one statement inside a transaction; on an empty table it changes
    // nothing.
    @Override
    public void deleteAll() {
        // Same flags as the other writes: a writable connection, inside a transaction.
        DBUtil.performBlocking(__db, false, true, (__db) -> {
            final SQLiteStatement _stmt = __db.prepare("DELETE FROM HotelSearchParameters");
            try {
                _stmt.step();
            } finally {
                _stmt.close();
            }
            return null;
        });
    }

    // Despite returning a list, the query has LIMIT 1, so the list holds either the single
    // matching row or nothing. Example: rows 3, 7 and 9 where only 3 and 7 were saved with
    // isSearched true give a list holding row 7.
    @Override
    public Single<List<HotelSearchParameters>> getLast() {
        final String _sql = "SELECT * FROM HotelSearchParameters where isSearched = 1 order by id desc limit 1";
        // The read runs on a read-only connection, outside a transaction, when the Single is
        // subscribed; the list it returns, even an empty one, is delivered as the Single's value.
        return RxRoom.createSingle(this.__db, true, false, (__db) -> {
            // Prepared inside the block, so each subscription prepares and closes its own
            // statement.
            final SQLiteStatement _stmt = __db.prepare(_sql);
            try {
                // Column positions are found by name once, before any row is stepped, so the loop
                // reads by index and does not depend on the table's column order.
                final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
                final int _cursorIndexOfCheckInRaw = SQLiteStatementUtil.getColumnIndex(_stmt, "checkin_date");
                final int _cursorIndexOfCheckOutRaw = SQLiteStatementUtil.getColumnIndex(_stmt, "checkout_date");
                final int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndex(_stmt, "latitude");
                final int _cursorIndexOfLongitude = SQLiteStatementUtil.getColumnIndex(_stmt, "longitude");
                final int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndex(_stmt, "created_at");
                final int _cursorIndexOfIsSearched = SQLiteStatementUtil.getColumnIndex(_stmt, "isSearched");
                final int _cursorIndexOfSearchRoomParam = SQLiteStatementUtil.getColumnIndex(_stmt, "searchRoomParam");
                final int _cursorIndexOfAdultCount = SQLiteStatementUtil.getColumnIndex(_stmt, "adult");
                final int _cursorIndexOfChildAges = SQLiteStatementUtil.getColumnIndex(_stmt, "child_ages");
                final int _cursorIndexOfChildCount = SQLiteStatementUtil.getColumnIndex(_stmt, "child");
                final int _cursorIndexOfFunnelId = SQLiteStatementUtil.getColumnIndex(_stmt, "funnelId");
                // The embedded location's columns are looked up by their hotel_ prefixed names;
                // the index variables drop the prefix, and the _1 suffix keeps the location id
                // apart from the row id.
                final int _cursorIndexOfId_1 = SQLiteStatementUtil.getColumnIndex(_stmt, "hotel_id");
                final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndex(_stmt, "hotel_name");
                final int _cursorIndexOfShortName = SQLiteStatementUtil.getColumnIndex(_stmt, "hotel_shortName");
                final int _cursorIndexOfSlug = SQLiteStatementUtil.getColumnIndex(_stmt, "hotel_slug");
                final int _cursorIndexOfCountryCode = SQLiteStatementUtil.getColumnIndex(_stmt, "hotel_countryCode");
                final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndex(_stmt, "hotel_type");
                final int _cursorIndexOfIconName = SQLiteStatementUtil.getColumnIndex(_stmt, "hotel_iconName");
                final int _cursorIndexOfIconUrl = SQLiteStatementUtil.getColumnIndex(_stmt, "hotel_iconUrl");
                final int _cursorIndexOfColors = SQLiteStatementUtil.getColumnIndex(_stmt, "hotel_colors");
                // With no matching row the loop never runs and an empty list is returned, not an
                // error.
                final List<HotelSearchParameters> _result = new ArrayList<HotelSearchParameters>();
                while (_stmt.step()) {
                    final HotelSearchParameters _item;
                    final int _tmpId;
                    // The id is read as a 64-bit value and narrowed to int; a stored value beyond
                    // int range, such as 4294967297, would come back as 1.
                    _tmpId = (int) _stmt.getLong(_cursorIndexOfId);
                    final String _tmpCheckInRaw;
                    // Each nullable column is tested with isNull first so that SQL NULL becomes
                    // Java null instead of being read as text.
                    if (_stmt.isNull(_cursorIndexOfCheckInRaw)) {
                        _tmpCheckInRaw = null;
                    } else {
                        _tmpCheckInRaw = _stmt.getText(_cursorIndexOfCheckInRaw);
                    }
                    final String _tmpCheckOutRaw;
                    if (_stmt.isNull(_cursorIndexOfCheckOutRaw)) {
                        _tmpCheckOutRaw = null;
                    } else {
                        _tmpCheckOutRaw = _stmt.getText(_cursorIndexOfCheckOutRaw);
                    }
                    final Double _tmpLatitude;
                    // Using a boxed Double keeps NULL as null; reading a NULL with getDouble alone
                    // would give 0.0.
                    if (_stmt.isNull(_cursorIndexOfLatitude)) {
                        _tmpLatitude = null;
                    } else {
                        _tmpLatitude = _stmt.getDouble(_cursorIndexOfLatitude);
                    }
                    final Double _tmpLongitude;
                    if (_stmt.isNull(_cursorIndexOfLongitude)) {
                        _tmpLongitude = null;
                    } else {
                        _tmpLongitude = _stmt.getDouble(_cursorIndexOfLongitude);
                    }
                    final String _tmpCreatedAt;
                    if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
                        _tmpCreatedAt = null;
                    } else {
                        _tmpCreatedAt = _stmt.getText(_cursorIndexOfCreatedAt);
                    }
                    final boolean _tmpIsSearched;
                    final int _tmp;
                    // Any non-zero stored value reads as true: 1 or 2 both give true, and only 0
                    // gives false.
                    _tmp = (int) _stmt.getLong(_cursorIndexOfIsSearched);
                    _tmpIsSearched = _tmp != 0;
                    final String _tmpSearchRoomParam;
                    if (_stmt.isNull(_cursorIndexOfSearchRoomParam)) {
                        _tmpSearchRoomParam = null;
                    } else {
                        _tmpSearchRoomParam = _stmt.getText(_cursorIndexOfSearchRoomParam);
                    }
                    final int _tmpAdultCount;
                    // Counts are read without a NULL check because they are ints; a NULL here
                    // would read as 0.
                    _tmpAdultCount = (int) _stmt.getLong(_cursorIndexOfAdultCount);
                    final String _tmpChildAges;
                    if (_stmt.isNull(_cursorIndexOfChildAges)) {
                        _tmpChildAges = null;
                    } else {
                        _tmpChildAges = _stmt.getText(_cursorIndexOfChildAges);
                    }
                    final int _tmpChildCount;
                    _tmpChildCount = (int) _stmt.getLong(_cursorIndexOfChildCount);
                    final String _tmpFunnelId;
                    if (_stmt.isNull(_cursorIndexOfFunnelId)) {
                        _tmpFunnelId = null;
                    } else {
                        _tmpFunnelId = _stmt.getText(_cursorIndexOfFunnelId);
                    }
                    // The embedded location is null only when all of its columns are null
                    final HotelLocation _tmpLocation;
                    // Example: a row whose nine hotel_ columns are all NULL, as written when the
                    // saved location was null, gives a null location; if only hotel_name holds
                    // text, a HotelLocation is built with that name, every other text field null
                    // and colors from toPopularColors(null).
                    if (_stmt.isNull(_cursorIndexOfId_1)
                            && _stmt.isNull(_cursorIndexOfName) && _stmt.isNull(_cursorIndexOfShortName)
                            && _stmt.isNull(_cursorIndexOfSlug) && _stmt.isNull(_cursorIndexOfCountryCode)
                            && _stmt.isNull(_cursorIndexOfType) && _stmt.isNull(_cursorIndexOfIconName)
                            && _stmt.isNull(_cursorIndexOfIconUrl) && _stmt.isNull(_cursorIndexOfColors)) {
                        _tmpLocation = null;
                    } else {
                        // Once any column is non-NULL, each field is read on its own, so NULL
                        // columns become null fields rather than empty strings.
                        final String _tmpId_1;
                        if (_stmt.isNull(_cursorIndexOfId_1)) {
                            _tmpId_1 = null;
                        } else {
                            _tmpId_1 = _stmt.getText(_cursorIndexOfId_1);
                        }
                        final String _tmpName;
                        if (_stmt.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _stmt.getText(_cursorIndexOfName);
                        }
                        final String _tmpShortName;
                        if (_stmt.isNull(_cursorIndexOfShortName)) {
                            _tmpShortName = null;
                        } else {
                            _tmpShortName = _stmt.getText(_cursorIndexOfShortName);
                        }
                        final String _tmpSlug;
                        if (_stmt.isNull(_cursorIndexOfSlug)) {
                            _tmpSlug = null;
                        } else {
                            _tmpSlug = _stmt.getText(_cursorIndexOfSlug);
                        }
                        final String _tmpCountryCode;
                        if (_stmt.isNull(_cursorIndexOfCountryCode)) {
                            _tmpCountryCode = null;
                        } else {
                            _tmpCountryCode = _stmt.getText(_cursorIndexOfCountryCode);
                        }
                        final String _tmpType;
                        if (_stmt.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _stmt.getText(_cursorIndexOfType);
                        }
                        final String _tmpIconName;
                        if (_stmt.isNull(_cursorIndexOfIconName)) {
                            _tmpIconName = null;
                        } else {
                            _tmpIconName = _stmt.getText(_cursorIndexOfIconName);
                        }
                        final String _tmpIconUrl;
                        if (_stmt.isNull(_cursorIndexOfIconUrl)) {
                            _tmpIconUrl = null;
                        } else {
                            _tmpIconUrl = _stmt.getText(_cursorIndexOfIconUrl);
                        }
                        final String _tmp_1;
                        if (_stmt.isNull(_cursorIndexOfColors)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _stmt.getText(_cursorIndexOfColors);
                        }
                        // The colors text, possibly null, goes to the converter, which decides
                        // what a null input turns into.
                        final PopularColors _tmpColors = __popularColorsConverter.toPopularColors(_tmp_1);

                        // Arguments follow HotelLocation's constructor order, which here matches
                        // the hotel_ column order; a change to that constructor must be repeated
                        // in all three readers.
                        _tmpLocation = new HotelLocation(_tmpId_1, _tmpName,
                                _tmpShortName, _tmpSlug, _tmpCountryCode,
                                _tmpType, _tmpIconName, _tmpIconUrl, _tmpColors);

                    }

                    // The location is passed fourth, between the dates and the coordinates,
                    // although its columns come after funnelId; the order must follow the
                    // HotelSearchParameters constructor, not the column list.
                    _item = new HotelSearchParameters(_tmpId, _tmpCheckInRaw, _tmpCheckOutRaw, _tmpLocation,
                            _tmpLatitude, _tmpLongitude, _tmpCreatedAt, _tmpIsSearched, _tmpSearchRoomParam,
                            _tmpAdultCount, _tmpChildAges, _tmpChildCount, _tmpFunnelId);

                    _result.add(_item);
                }
                return _result;
            } finally {
                // Closed in finally so the statement is released even if a row fails to convert,
                // for example when the converter throws.
                _stmt.close();
            }
        });
    }


    @Override
    public Single<HotelSearchParameters> findById(final int id) {
        // LIMIT 1 and the single step below mean at most one row is read.
        final String _sql = "SELECT * FROM HotelSearchParameters WHERE id = ? LIMIT 1";
        return RxRoom.createSingle(this.__db, true, false, (__db) -> {
            // Prepared on the connection lent for this read and closed in finally after the single
            // step.
            final SQLiteStatement _stmt = __db.prepare(_sql);
            try {
                int _argIndex = 1;
                // The id is bound before the column lookups; binding changes which rows match, not
                // which columns the statement has.
                _stmt.bindLong(_argIndex, (long) id);
                final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
                final int _cursorIndexOfCheckInRaw = SQLiteStatementUtil.getColumnIndex(_stmt, "checkin_date");
                final int _cursorIndexOfCheckOutRaw = SQLiteStatementUtil.getColumnIndex(_stmt, "checkout_date");
                final int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndex(_stmt, "latitude");
                final int _cursorIndexOfLongitude = SQLiteStatementUtil.getColumnIndex(_stmt, "longitude");
                final int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndex(_stmt, "created_at");
                final int _cursorIndexOfIsSearched = SQLiteStatementUtil.getColumnIndex(_stmt, "isSearched");
                final int _cursorIndexOfSearchRoomParam = SQLiteStatementUtil.getColumnIndex(_stmt, "searchRoomParam");
                final int _cursorIndexOfAdultCount = SQLiteStatementUtil.getColumnIndex(_stmt, "adult");
                final int _cursorIndexOfChildAges = SQLiteStatementUtil.getColumnIndex(_stmt, "child_ages");
                final int _cursorIndexOfChildCount = SQLiteStatementUtil.getColumnIndex(_stmt, "child");
                final int _cursorIndexOfFunnelId = SQLiteStatementUtil.getColumnIndex(_stmt, "funnelId");
                final int _cursorIndexOfId_1 = SQLiteStatementUtil.getColumnIndex(_stmt, "hotel_id");
                final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndex(_stmt, "hotel_name");
                final int _cursorIndexOfShortName = SQLiteStatementUtil.getColumnIndex(_stmt, "hotel_shortName");
                final int _cursorIndexOfSlug = SQLiteStatementUtil.getColumnIndex(_stmt, "hotel_slug");
                final int _cursorIndexOfCountryCode = SQLiteStatementUtil.getColumnIndex(_stmt, "hotel_countryCode");
                final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndex(_stmt, "hotel_type");
                final int _cursorIndexOfIconName = SQLiteStatementUtil.getColumnIndex(_stmt, "hotel_iconName");
                final int _cursorIndexOfIconUrl = SQLiteStatementUtil.getColumnIndex(_stmt, "hotel_iconUrl");
                final int _cursorIndexOfColors = SQLiteStatementUtil.getColumnIndex(_stmt, "hotel_colors");
                final HotelSearchParameters _result;
                // One step only: true means a row was found and is converted, false leads to a
                // null result.
                if (_stmt.step()) {
                    final int _tmpId;
                    _tmpId = (int) _stmt.getLong(_cursorIndexOfId);
                    final String _tmpCheckInRaw;
                    if (_stmt.isNull(_cursorIndexOfCheckInRaw)) {
                        _tmpCheckInRaw = null;
                    } else {
                        _tmpCheckInRaw = _stmt.getText(_cursorIndexOfCheckInRaw);
                    }
                    final String _tmpCheckOutRaw;
                    if (_stmt.isNull(_cursorIndexOfCheckOutRaw)) {
                        _tmpCheckOutRaw = null;
                    } else {
                        _tmpCheckOutRaw = _stmt.getText(_cursorIndexOfCheckOutRaw);
                    }
                    final Double _tmpLatitude;
                    if (_stmt.isNull(_cursorIndexOfLatitude)) {
                        _tmpLatitude = null;
                    } else {
                        _tmpLatitude = _stmt.getDouble(_cursorIndexOfLatitude);
                    }
                    final Double _tmpLongitude;
                    if (_stmt.isNull(_cursorIndexOfLongitude)) {
                        _tmpLongitude = null;
                    } else {
                        _tmpLongitude = _stmt.getDouble(_cursorIndexOfLongitude);
                    }
                    final String _tmpCreatedAt;
                    if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
                        _tmpCreatedAt = null;
                    } else {
                        _tmpCreatedAt = _stmt.getText(_cursorIndexOfCreatedAt);
                    }
                    final boolean _tmpIsSearched;
                    final int _tmp;
                    // The isSearched value is reported as stored, so findById also returns rows
                    // saved with isSearched false, unlike getLast.
                    _tmp = (int) _stmt.getLong(_cursorIndexOfIsSearched);
                    _tmpIsSearched = _tmp != 0;
                    final String _tmpSearchRoomParam;
                    if (_stmt.isNull(_cursorIndexOfSearchRoomParam)) {
                        _tmpSearchRoomParam = null;
                    } else {
                        _tmpSearchRoomParam = _stmt.getText(_cursorIndexOfSearchRoomParam);
                    }
                    final int _tmpAdultCount;
                    _tmpAdultCount = (int) _stmt.getLong(_cursorIndexOfAdultCount);
                    final String _tmpChildAges;
                    if (_stmt.isNull(_cursorIndexOfChildAges)) {
                        _tmpChildAges = null;
                    } else {
                        _tmpChildAges = _stmt.getText(_cursorIndexOfChildAges);
                    }
                    final int _tmpChildCount;
                    _tmpChildCount = (int) _stmt.getLong(_cursorIndexOfChildCount);
                    final String _tmpFunnelId;
                    if (_stmt.isNull(_cursorIndexOfFunnelId)) {
                        _tmpFunnelId = null;
                    } else {
                        _tmpFunnelId = _stmt.getText(_cursorIndexOfFunnelId);
                    }
                    // The embedded location is null only when all of its columns are null
                    final HotelLocation _tmpLocation;
                    // Same rule as the list readers: nine NULL hotel_ columns mean no location,
                    // and any single non-NULL column yields a HotelLocation.
                    if (_stmt.isNull(_cursorIndexOfId_1)
                            && _stmt.isNull(_cursorIndexOfName) && _stmt.isNull(_cursorIndexOfShortName)
                            && _stmt.isNull(_cursorIndexOfSlug) && _stmt.isNull(_cursorIndexOfCountryCode)
                            && _stmt.isNull(_cursorIndexOfType) && _stmt.isNull(_cursorIndexOfIconName)
                            && _stmt.isNull(_cursorIndexOfIconUrl) && _stmt.isNull(_cursorIndexOfColors)) {
                        _tmpLocation = null;
                    } else {
                        final String _tmpId_1;
                        if (_stmt.isNull(_cursorIndexOfId_1)) {
                            _tmpId_1 = null;
                        } else {
                            _tmpId_1 = _stmt.getText(_cursorIndexOfId_1);
                        }
                        final String _tmpName;
                        if (_stmt.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _stmt.getText(_cursorIndexOfName);
                        }
                        final String _tmpShortName;
                        if (_stmt.isNull(_cursorIndexOfShortName)) {
                            _tmpShortName = null;
                        } else {
                            _tmpShortName = _stmt.getText(_cursorIndexOfShortName);
                        }
                        final String _tmpSlug;
                        if (_stmt.isNull(_cursorIndexOfSlug)) {
                            _tmpSlug = null;
                        } else {
                            _tmpSlug = _stmt.getText(_cursorIndexOfSlug);
                        }
                        final String _tmpCountryCode;
                        if (_stmt.isNull(_cursorIndexOfCountryCode)) {
                            _tmpCountryCode = null;
                        } else {
                            _tmpCountryCode = _stmt.getText(_cursorIndexOfCountryCode);
                        }
                        final String _tmpType;
                        if (_stmt.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _stmt.getText(_cursorIndexOfType);
                        }
                        final String _tmpIconName;
                        if (_stmt.isNull(_cursorIndexOfIconName)) {
                            _tmpIconName = null;
                        } else {
                            _tmpIconName = _stmt.getText(_cursorIndexOfIconName);
                        }
                        final String _tmpIconUrl;
                        if (_stmt.isNull(_cursorIndexOfIconUrl)) {
                            _tmpIconUrl = null;
                        } else {
                            _tmpIconUrl = _stmt.getText(_cursorIndexOfIconUrl);
                        }
                        final String _tmp_1;
                        if (_stmt.isNull(_cursorIndexOfColors)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _stmt.getText(_cursorIndexOfColors);
                        }
                        final PopularColors _tmpColors = __popularColorsConverter.toPopularColors(_tmp_1);

                        _tmpLocation = new HotelLocation(_tmpId_1, _tmpName,
                                _tmpShortName, _tmpSlug, _tmpCountryCode,
                                _tmpType, _tmpIconName, _tmpIconUrl, _tmpColors);

                    }

                    // Built with the same argument order as in getLast and getHistory; a
                    // constructor change must be made in all three places.
                    _result = new HotelSearchParameters(_tmpId, _tmpCheckInRaw, _tmpCheckOutRaw, _tmpLocation,
                            _tmpLatitude, _tmpLongitude, _tmpCreatedAt, _tmpIsSearched, _tmpSearchRoomParam,
                            _tmpAdultCount, _tmpChildAges, _tmpChildCount, _tmpFunnelId);

                } else {
                    // No row with that id: null is handed back to RxRoom rather than an entity.
                    _result = null;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }


    // Returns up to the 50 rows with the highest ids, highest first, whatever their isSearched
    // value. Example: with rows 1 to 60 the list holds 60 down to 11; with 5 rows it holds all 5.
    @Override
    public Single<List<HotelSearchParameters>> getHistory() {
        // There is no WHERE clause, so searched and unsearched entries both appear, unlike
        // getLast.
        final String _sql = "SELECT * FROM HotelSearchParameters  ORDER BY id desc limit 50";
        return RxRoom.createSingle(this.__db, true, false, (__db) -> {
            final SQLiteStatement _stmt = __db.prepare(_sql);
            try {
                final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
                final int _cursorIndexOfCheckInRaw = SQLiteStatementUtil.getColumnIndex(_stmt, "checkin_date");
                final int _cursorIndexOfCheckOutRaw = SQLiteStatementUtil.getColumnIndex(_stmt, "checkout_date");
                final int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndex(_stmt, "latitude");
                final int _cursorIndexOfLongitude = SQLiteStatementUtil.getColumnIndex(_stmt, "longitude");
                final int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndex(_stmt, "created_at");
                final int _cursorIndexOfIsSearched = SQLiteStatementUtil.getColumnIndex(_stmt, "isSearched");
                final int _cursorIndexOfSearchRoomParam = SQLiteStatementUtil.getColumnIndex(_stmt, "searchRoomParam");
                final int _cursorIndexOfAdultCount = SQLiteStatementUtil.getColumnIndex(_stmt, "adult");
                final int _cursorIndexOfChildAges = SQLiteStatementUtil.getColumnIndex(_stmt, "child_ages");
                final int _cursorIndexOfChildCount = SQLiteStatementUtil.getColumnIndex(_stmt, "child");
                final int _cursorIndexOfFunnelId = SQLiteStatementUtil.getColumnIndex(_stmt, "funnelId");
                final int _cursorIndexOfId_1 = SQLiteStatementUtil.getColumnIndex(_stmt, "hotel_id");
                final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndex(_stmt, "hotel_name");
                final int _cursorIndexOfShortName = SQLiteStatementUtil.getColumnIndex(_stmt, "hotel_shortName");
                final int _cursorIndexOfSlug = SQLiteStatementUtil.getColumnIndex(_stmt, "hotel_slug");
                final int _cursorIndexOfCountryCode = SQLiteStatementUtil.getColumnIndex(_stmt, "hotel_countryCode");
                final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndex(_stmt, "hotel_type");
                final int _cursorIndexOfIconName = SQLiteStatementUtil.getColumnIndex(_stmt, "hotel_iconName");
                final int _cursorIndexOfIconUrl = SQLiteStatementUtil.getColumnIndex(_stmt, "hotel_iconUrl");
                final int _cursorIndexOfColors = SQLiteStatementUtil.getColumnIndex(_stmt, "hotel_colors");
                // An empty table gives an empty list, which the Single still delivers as a normal
                // value.
                final List<HotelSearchParameters> _result = new ArrayList<HotelSearchParameters>();
                while (_stmt.step()) {
                    final HotelSearchParameters _item;
                    final int _tmpId;
                    _tmpId = (int) _stmt.getLong(_cursorIndexOfId);
                    final String _tmpCheckInRaw;
                    if (_stmt.isNull(_cursorIndexOfCheckInRaw)) {
                        _tmpCheckInRaw = null;
                    } else {
                        _tmpCheckInRaw = _stmt.getText(_cursorIndexOfCheckInRaw);
                    }
                    final String _tmpCheckOutRaw;
                    if (_stmt.isNull(_cursorIndexOfCheckOutRaw)) {
                        _tmpCheckOutRaw = null;
                    } else {
                        _tmpCheckOutRaw = _stmt.getText(_cursorIndexOfCheckOutRaw);
                    }
                    final Double _tmpLatitude;
                    if (_stmt.isNull(_cursorIndexOfLatitude)) {
                        _tmpLatitude = null;
                    } else {
                        _tmpLatitude = _stmt.getDouble(_cursorIndexOfLatitude);
                    }
                    final Double _tmpLongitude;
                    if (_stmt.isNull(_cursorIndexOfLongitude)) {
                        _tmpLongitude = null;
                    } else {
                        _tmpLongitude = _stmt.getDouble(_cursorIndexOfLongitude);
                    }
                    final String _tmpCreatedAt;
                    if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
                        _tmpCreatedAt = null;
                    } else {
                        _tmpCreatedAt = _stmt.getText(_cursorIndexOfCreatedAt);
                    }
                    final boolean _tmpIsSearched;
                    final int _tmp;
                    _tmp = (int) _stmt.getLong(_cursorIndexOfIsSearched);
                    _tmpIsSearched = _tmp != 0;
                    final String _tmpSearchRoomParam;
                    if (_stmt.isNull(_cursorIndexOfSearchRoomParam)) {
                        _tmpSearchRoomParam = null;
                    } else {
                        _tmpSearchRoomParam = _stmt.getText(_cursorIndexOfSearchRoomParam);
                    }
                    final int _tmpAdultCount;
                    _tmpAdultCount = (int) _stmt.getLong(_cursorIndexOfAdultCount);
                    final String _tmpChildAges;
                    if (_stmt.isNull(_cursorIndexOfChildAges)) {
                        _tmpChildAges = null;
                    } else {
                        _tmpChildAges = _stmt.getText(_cursorIndexOfChildAges);
                    }
                    final int _tmpChildCount;
                    _tmpChildCount = (int) _stmt.getLong(_cursorIndexOfChildCount);
                    final String _tmpFunnelId;
                    if (_stmt.isNull(_cursorIndexOfFunnelId)) {
                        _tmpFunnelId = null;
                    } else {
                        _tmpFunnelId = _stmt.getText(_cursorIndexOfFunnelId);
                    }
                    // The embedded location is null only when all of its columns are null
                    final HotelLocation _tmpLocation;
                    // The && chain stops at the first non-NULL column, at which point the location
                    // is built field by field instead.
                    if (_stmt.isNull(_cursorIndexOfId_1)
                            && _stmt.isNull(_cursorIndexOfName) && _stmt.isNull(_cursorIndexOfShortName)
                            && _stmt.isNull(_cursorIndexOfSlug) && _stmt.isNull(_cursorIndexOfCountryCode)
                            && _stmt.isNull(_cursorIndexOfType) && _stmt.isNull(_cursorIndexOfIconName)
                            && _stmt.isNull(_cursorIndexOfIconUrl) && _stmt.isNull(_cursorIndexOfColors)) {
                        _tmpLocation = null;
                    } else {
                        final String _tmpId_1;
                        if (_stmt.isNull(_cursorIndexOfId_1)) {
                            _tmpId_1 = null;
                        } else {
                            _tmpId_1 = _stmt.getText(_cursorIndexOfId_1);
                        }
                        final String _tmpName;
                        if (_stmt.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _stmt.getText(_cursorIndexOfName);
                        }
                        final String _tmpShortName;
                        if (_stmt.isNull(_cursorIndexOfShortName)) {
                            _tmpShortName = null;
                        } else {
                            _tmpShortName = _stmt.getText(_cursorIndexOfShortName);
                        }
                        final String _tmpSlug;
                        if (_stmt.isNull(_cursorIndexOfSlug)) {
                            _tmpSlug = null;
                        } else {
                            _tmpSlug = _stmt.getText(_cursorIndexOfSlug);
                        }
                        final String _tmpCountryCode;
                        if (_stmt.isNull(_cursorIndexOfCountryCode)) {
                            _tmpCountryCode = null;
                        } else {
                            _tmpCountryCode = _stmt.getText(_cursorIndexOfCountryCode);
                        }
                        final String _tmpType;
                        if (_stmt.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _stmt.getText(_cursorIndexOfType);
                        }
                        final String _tmpIconName;
                        if (_stmt.isNull(_cursorIndexOfIconName)) {
                            _tmpIconName = null;
                        } else {
                            _tmpIconName = _stmt.getText(_cursorIndexOfIconName);
                        }
                        final String _tmpIconUrl;
                        if (_stmt.isNull(_cursorIndexOfIconUrl)) {
                            _tmpIconUrl = null;
                        } else {
                            _tmpIconUrl = _stmt.getText(_cursorIndexOfIconUrl);
                        }
                        final String _tmp_1;
                        if (_stmt.isNull(_cursorIndexOfColors)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _stmt.getText(_cursorIndexOfColors);
                        }
                        // A NULL colors column still goes through toPopularColors, as in the other
                        // readers.
                        final PopularColors _tmpColors = __popularColorsConverter.toPopularColors(_tmp_1);

                        _tmpLocation = new HotelLocation(_tmpId_1, _tmpName,
                                _tmpShortName, _tmpSlug, _tmpCountryCode,
                                _tmpType, _tmpIconName, _tmpIconUrl, _tmpColors);

                    }

                    _item = new HotelSearchParameters(_tmpId, _tmpCheckInRaw, _tmpCheckOutRaw, _tmpLocation,
                            _tmpLatitude, _tmpLongitude, _tmpCreatedAt, _tmpIsSearched, _tmpSearchRoomParam,
                            _tmpAdultCount, _tmpChildAges, _tmpChildCount, _tmpFunnelId);

                    _result.add(_item);
                }
                // Rows are in the query's id-descending order, since the loop appends them in step
                // order.
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    // Reports no converters needed from outside: PopularColorsConverter is created by this class
    // with new.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
