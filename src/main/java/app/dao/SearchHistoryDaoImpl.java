/*
 * Stores and reads flight-search history rows in the SQLite table SearchHistory through Room. Each
 * row holds one SearchHistory plus two SearchedAirport values, origin and destination, spread
 * across org_* and dst_* columns. Writes run as blocking calls: an INSERT OR REPLACE through the
 * shared insert adapter, a delete of all rows, or a delete by id. Reads either return an RxJava
 * Single for one lookup or a LiveData that reruns its query whenever Room reports that the
 * SearchHistory table changed. Every read decodes rows by column name and builds the two airports
 * first, then passes them into the SearchHistory constructor.
 */
package app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.util.DBUtil;

import com.dornenex.model.entity.SearchHistory;
import com.dornenex.model.entity.SearchedAirport;

import androidx.room.RoomDatabase;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.SQLiteStatementUtil;

/**
 * Suppresses unchecked-cast warnings for the whole class so the generic adapter and query lambdas
 * compile without noise; it changes no runtime behaviour.
 */
@SuppressWarnings("unchecked")
public final class SearchHistoryDaoImpl implements SearchHistoryDao {
  /**
   * The database every method runs against; set once in the constructor and used for blocking
   * writes, Rx reads and the invalidation tracker behind the LiveData queries.
   */
  private final RoomDatabase __db;

  /**
   * One insert adapter built in the constructor and reused by every insertHistory call, so the SQL
   * text and the binding order are defined in a single place.
   */
  private final androidx.room.EntityInsertAdapter<SearchHistory> __insertionAdapterOfSearchHistory;

  /**
   * Keeps the database and builds the insert adapter before any DAO method can run, so
   * insertHistory never sees a missing adapter.
   */
  public SearchHistoryDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    // The adapter pairs the INSERT text from createQuery with bind, which fills its 45
    // placeholders; the placeholder index in bind must match the position of the column in the
    // column list, or values land in the wrong columns without any error.
    this.__insertionAdapterOfSearchHistory = new androidx.room.EntityInsertAdapter<SearchHistory>() {
      @Override
      protected String createQuery() {
        // OR REPLACE means a row whose id already exists is deleted and the new row written in its
        // place, so inserting with id 7 overwrites row 7. nullif(?, 0) turns an id of 0 into NULL,
        // so new entities with id 0 get a key chosen by the table when id is an integer primary
        // key.
        return "INSERT OR REPLACE INTO `SearchHistory` (`id`,`departure_date`,`return_date`,`adult`,`senior`,`student`,`child`,`infant`,`is_one_way`,`is_domestic`,`is_direct`,`flight_class`,`created_at`,`sortIndex`,`multiFlight`,`org_label`,`org_id`,`org_country_code`,`org_city_name`,`org_country_name`,`org_airport_name`,`org_is_city`,`org_slug`,`org_citySlug`,`org_alternativeLabel`,`org_type`,`org_latitude`,`org_longitude`,`org_time_zone`,`org_is_country`,`dst_label`,`dst_id`,`dst_country_code`,`dst_city_name`,`dst_country_name`,`dst_airport_name`,`dst_is_city`,`dst_slug`,`dst_citySlug`,`dst_alternativeLabel`,`dst_type`,`dst_latitude`,`dst_longitude`,`dst_time_zone`,`dst_is_country`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final androidx.sqlite.SQLiteStatement statement, final SearchHistory entity) {
        // The id is always bound, including 0; the nullif in the SQL is what turns 0 into NULL, so
        // this line needs no special case.
        statement.bindLong(1, entity.getId());
        // Nullable text fields follow one pattern: a Java null is written as SQL NULL with
        // bindNull, any other value as text. Read methods undo this with isNull checks, so null
        // survives a round trip.
        if (entity.getDepartureDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getDepartureDate());
        }
        if (entity.getReturnDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getReturnDate());
        }
        // The five passenger counts are plain ints and are written as integers with no null check;
        // reads cast them back from long to int.
        statement.bindLong(4, entity.getAdult());
        statement.bindLong(5, entity.getSenior());
        statement.bindLong(6, entity.getStudent());
        statement.bindLong(7, entity.getChild());
        statement.bindLong(8, entity.getInfant());
        // Primitive booleans are stored as 1 for true and 0 for false. The reads turn any nonzero
        // value back into true, so the column holds 1 or 0 after writes from this adapter.
        final int _tmp = entity.getOneWay() ? 1 : 0;
        statement.bindLong(9, _tmp);
        final int _tmp_1 = entity.getDomestic() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        final int _tmp_2 = entity.getDirect() ? 1 : 0;
        statement.bindLong(11, _tmp_2);
        // Flight class is written as text or NULL, with no check that it belongs to any set of
        // values.
        if (entity.getFlightClass() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getFlightClass());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getCreatedAt());
        }
        // sortIndex is a long and is always bound; observeHistory sorts on it first, so its value
        // decides display order there.
        statement.bindLong(14, entity.getSortIndex());
        // multiFlight is a Boolean that may be null, so it goes through an Integer: null stays
        // NULL, true becomes 1, false 0. The three states matter because observeHistory filters
        // with multiFlight = ?, which never matches a NULL row.
        final Integer _tmp_3;
        if (entity.getMultiFlight() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = ((entity.getMultiFlight())?(1):(0));
        }
        if (_tmp_3 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_3);
        }
        // Origin is read without a null check, so getOrigin() must be non-null; a null origin
        // throws NullPointerException at the next line and nothing is inserted.
        final SearchedAirport _tmpOrigin = entity.getOrigin();
        // Origin fields fill placeholders 16 to 30 in the order of the org_* columns; the
        // destination block below repeats the same fifteen fields at 31 to 45.
        if (_tmpOrigin.getLabel() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, _tmpOrigin.getLabel());
        }
        if (_tmpOrigin.getId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, _tmpOrigin.getId());
        }
        if (_tmpOrigin.getCountry_code() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, _tmpOrigin.getCountry_code());
        }
        if (_tmpOrigin.getCity_name() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, _tmpOrigin.getCity_name());
        }
        if (_tmpOrigin.getCountry_name() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, _tmpOrigin.getCountry_name());
        }
        if (_tmpOrigin.getAirport_name() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, _tmpOrigin.getAirport_name());
        }
        // is_city is a nullable Boolean on the airport, stored as NULL, 1 or 0 in the same way as
        // multiFlight.
        final Integer _tmp_4;
        if (_tmpOrigin.is_city() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = ((_tmpOrigin.is_city())?(1):(0));
        }
        if (_tmp_4 == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, _tmp_4);
        }
        if (_tmpOrigin.getSlug() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, _tmpOrigin.getSlug());
        }
        if (_tmpOrigin.getCitySlug() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, _tmpOrigin.getCitySlug());
        }
        if (_tmpOrigin.getAlternativeLabel() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, _tmpOrigin.getAlternativeLabel());
        }
        if (_tmpOrigin.getType() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, _tmpOrigin.getType());
        }
        // Latitude and longitude are bound as text rather than numbers, so they come back exactly
        // as the strings that were stored.
        if (_tmpOrigin.getLatitude() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, _tmpOrigin.getLatitude());
        }
        if (_tmpOrigin.getLongitude() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, _tmpOrigin.getLongitude());
        }
        if (_tmpOrigin.getTime_zone() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, _tmpOrigin.getTime_zone());
        }
        // is_country is the last origin field, placeholder 30, encoded as NULL, 1 or 0.
        final Integer _tmp_5;
        if (_tmpOrigin.is_country() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = ((_tmpOrigin.is_country())?(1):(0));
        }
        if (_tmp_5 == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, _tmp_5);
        }
        // Destination has the same non-null precondition as origin; a null destination throws
        // after the origin fields have been bound but before the statement runs.
        final SearchedAirport _tmpDestination = entity.getDestination();
        if (_tmpDestination.getLabel() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, _tmpDestination.getLabel());
        }
        if (_tmpDestination.getId() == null) {
          statement.bindNull(32);
        } else {
          statement.bindText(32, _tmpDestination.getId());
        }
        if (_tmpDestination.getCountry_code() == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, _tmpDestination.getCountry_code());
        }
        if (_tmpDestination.getCity_name() == null) {
          statement.bindNull(34);
        } else {
          statement.bindText(34, _tmpDestination.getCity_name());
        }
        if (_tmpDestination.getCountry_name() == null) {
          statement.bindNull(35);
        } else {
          statement.bindText(35, _tmpDestination.getCountry_name());
        }
        if (_tmpDestination.getAirport_name() == null) {
          statement.bindNull(36);
        } else {
          statement.bindText(36, _tmpDestination.getAirport_name());
        }
        // Destination is_city at placeholder 37, with the same NULL, 1 or 0 encoding as the origin
        // flag.
        final Integer _tmp_6;
        if (_tmpDestination.is_city() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = ((_tmpDestination.is_city())?(1):(0));
        }
        if (_tmp_6 == null) {
          statement.bindNull(37);
        } else {
          statement.bindLong(37, _tmp_6);
        }
        if (_tmpDestination.getSlug() == null) {
          statement.bindNull(38);
        } else {
          statement.bindText(38, _tmpDestination.getSlug());
        }
        if (_tmpDestination.getCitySlug() == null) {
          statement.bindNull(39);
        } else {
          statement.bindText(39, _tmpDestination.getCitySlug());
        }
        if (_tmpDestination.getAlternativeLabel() == null) {
          statement.bindNull(40);
        } else {
          statement.bindText(40, _tmpDestination.getAlternativeLabel());
        }
        if (_tmpDestination.getType() == null) {
          statement.bindNull(41);
        } else {
          statement.bindText(41, _tmpDestination.getType());
        }
        if (_tmpDestination.getLatitude() == null) {
          statement.bindNull(42);
        } else {
          statement.bindText(42, _tmpDestination.getLatitude());
        }
        if (_tmpDestination.getLongitude() == null) {
          statement.bindNull(43);
        } else {
          statement.bindText(43, _tmpDestination.getLongitude());
        }
        if (_tmpDestination.getTime_zone() == null) {
          statement.bindNull(44);
        } else {
          statement.bindText(44, _tmpDestination.getTime_zone());
        }
        // Placeholder 45 is the last of the 45 in the INSERT; adding a column means extending the
        // column list, the VALUES list and this binding sequence together.
        final Integer _tmp_7;
        if (_tmpDestination.is_country() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = ((_tmpDestination.is_country())?(1):(0));
        }
        if (_tmp_7 == null) {
          statement.bindNull(45);
        } else {
          statement.bindLong(45, _tmp_7);
        }
      }
    };
  }

  /**
   * No type converters are needed because every field maps straight to an integer or text column;
   * Room reads this list for the DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Blocks the calling thread until the row is written, so callers must not run it where blocking
   * is not allowed.
   */
  @Override
  public void insertHistory(final SearchHistory searchHistory) {
    // The flags ask for a writable connection (not read-only) inside a transaction, so the insert
    // commits or rolls back as a whole.
    androidx.room.util.DBUtil.performBlocking(__db, false, true, _connection -> {
      // The adapter prepares its INSERT, calls bind with this entity and runs it; with OR REPLACE
      // an existing id is overwritten rather than rejected.
      __insertionAdapterOfSearchHistory.insert(_connection, searchHistory);
      return null;
    });
  }

  /**
   * Blocking delete of every history row, run writable inside a transaction; on an empty table it
   * simply changes nothing.
   */
  @Override
  public void deleteAll() {
    androidx.room.util.DBUtil.performBlocking(__db, false, true, _connection -> {
      // SQLite compares table names without regard to case, so searchHistory here names the same
      // SearchHistory table used elsewhere.
      final androidx.sqlite.SQLiteStatement _stmt = _connection.prepare("DELETE FROM searchHistory");
      try {
        // A single step runs the DELETE; it returns no rows, so the step result is ignored.
        _stmt.step();
      } finally {
        // Closing in finally releases the prepared statement even if step throws, keeping the
        // connection free for the next call.
        _stmt.close();
      }
      return null;
    });
  }

  /**
   * Blocking delete of the row with the given id, writable and inside a transaction.
   */
  @Override
  public void deleteById(final int id) {
    androidx.room.util.DBUtil.performBlocking(__db, false, true, _connection -> {
      // An id that matches no row deletes nothing and raises no error, so calling it twice for the
      // same id is harmless.
      final androidx.sqlite.SQLiteStatement _stmt = _connection.prepare("DELETE FROM SearchHistory where id= ?");
      try {
        int _argIndex = 1;
        // Parameters are numbered from 1, so the single id goes to index 1.
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  /**
   * Looks up one row by id without blocking the caller; the query runs when the Single is
   * subscribed.
   */
  @Override
  public Single<SearchHistory> findById(final int id) {
    // LIMIT 1 stops after the first match; with id as the key there is at most one anyway.
    final String _sql = "SELECT * FROM SearchHistory WHERE id = ? LIMIT 1";
    // The flags select a read-only connection and no transaction. Room's Single does not emit
    // null, so when no row matches, the null result below ends the Single with an error instead of
    // a value.
    return androidx.room.RxRoom.createSingle(__db, true, false, _connection -> {
      final androidx.sqlite.SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binds the lookup id to the only placeholder before the first step.
        _stmt.bindLong(_argIndex, id);
        // Column positions are looked up by name once, before reading, so the code works whatever
        // order SELECT * returns; a missing column throws here rather than reading the wrong one.
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfDepartureDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "departure_date");
        final int _cursorIndexOfReturnDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "return_date");
        final int _cursorIndexOfAdult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adult");
        final int _cursorIndexOfSenior = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "senior");
        final int _cursorIndexOfStudent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "student");
        final int _cursorIndexOfChild = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "child");
        final int _cursorIndexOfInfant = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "infant");
        final int _cursorIndexOfIsOneWay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_one_way");
        final int _cursorIndexOfIsDomestic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_domestic");
        final int _cursorIndexOfIsDirect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_direct");
        final int _cursorIndexOfFlightClass = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flight_class");
        final int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
        final int _cursorIndexOfSortIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortIndex");
        final int _cursorIndexOfMultiFlight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "multiFlight");
        final int _cursorIndexOfOrgLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_label");
        final int _cursorIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
        final int _cursorIndexOfOrgCountryCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_country_code");
        final int _cursorIndexOfOrgCityName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_city_name");
        final int _cursorIndexOfOrgCountryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_country_name");
        final int _cursorIndexOfOrgAirportName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_airport_name");
        final int _cursorIndexOfOrgIsCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_is_city");
        final int _cursorIndexOfOrgSlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_slug");
        final int _cursorIndexOfOrgCitySlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_citySlug");
        final int _cursorIndexOfOrgAlternativeLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_alternativeLabel");
        final int _cursorIndexOfOrgType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_type");
        final int _cursorIndexOfOrgLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_latitude");
        final int _cursorIndexOfOrgLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_longitude");
        final int _cursorIndexOfOrgTimeZone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_time_zone");
        final int _cursorIndexOfOrgIsCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_is_country");
        final int _cursorIndexOfDstLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_label");
        final int _cursorIndexOfDstId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_id");
        final int _cursorIndexOfDstCountryCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_country_code");
        final int _cursorIndexOfDstCityName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_city_name");
        final int _cursorIndexOfDstCountryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_country_name");
        final int _cursorIndexOfDstAirportName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_airport_name");
        final int _cursorIndexOfDstIsCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_is_city");
        final int _cursorIndexOfDstSlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_slug");
        final int _cursorIndexOfDstCitySlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_citySlug");
        final int _cursorIndexOfDstAlternativeLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_alternativeLabel");
        final int _cursorIndexOfDstType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_type");
        final int _cursorIndexOfDstLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_latitude");
        final int _cursorIndexOfDstLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_longitude");
        final int _cursorIndexOfDstTimeZone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_time_zone");
        final int _cursorIndexOfDstIsCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_is_country");
        // Holds either the decoded row or null; it is assigned on both branches so the lambda
        // always returns a value.
        final SearchHistory _result;
        // step moves to the first result row and returns false when there is none, which selects
        // the null branch.
        if(_stmt.step()) {
          final int _tmpId;
          // The stored id is read as a long and cast to int; a value beyond the int range keeps
          // only its low 32 bits, so 4294967297 would become 1.
          _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
          final String _tmpDepartureDate;
          if (_stmt.isNull(_cursorIndexOfDepartureDate)) {
            _tmpDepartureDate = null;
          } else {
            _tmpDepartureDate = _stmt.getText(_cursorIndexOfDepartureDate);
          }
          final String _tmpReturnDate;
          if (_stmt.isNull(_cursorIndexOfReturnDate)) {
            _tmpReturnDate = null;
          } else {
            _tmpReturnDate = _stmt.getText(_cursorIndexOfReturnDate);
          }
          final int _tmpAdult;
          _tmpAdult = (int) (_stmt.getLong(_cursorIndexOfAdult));
          final int _tmpSenior;
          _tmpSenior = (int) (_stmt.getLong(_cursorIndexOfSenior));
          final int _tmpStudent;
          _tmpStudent = (int) (_stmt.getLong(_cursorIndexOfStudent));
          final int _tmpChild;
          _tmpChild = (int) (_stmt.getLong(_cursorIndexOfChild));
          final int _tmpInfant;
          _tmpInfant = (int) (_stmt.getLong(_cursorIndexOfInfant));
          final boolean _tmpIsOneWay;
          // Primitive booleans are read back as nonzero means true: 1 gives true, 0 gives false,
          // and a stored 2 would also give true.
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_cursorIndexOfIsOneWay));
          _tmpIsOneWay = _tmp != 0;
          final boolean _tmpIsDomestic;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIsDomestic));
          _tmpIsDomestic = _tmp_1 != 0;
          final boolean _tmpIsDirect;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfIsDirect));
          _tmpIsDirect = _tmp_2 != 0;
          final String _tmpFlightClass;
          if (_stmt.isNull(_cursorIndexOfFlightClass)) {
            _tmpFlightClass = null;
          } else {
            _tmpFlightClass = _stmt.getText(_cursorIndexOfFlightClass);
          }
          final String _tmpCreatedAt;
          if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _stmt.getText(_cursorIndexOfCreatedAt);
          }
          // sortIndex stays a long, matching how it was bound, so no truncation happens here.
          final long _tmpSortIndex;
          _tmpSortIndex = _stmt.getLong(_cursorIndexOfSortIndex);
          // Nullable Booleans are decoded in two steps: NULL gives null, otherwise the integer is
          // compared with 0. This keeps the three states that the insert wrote.
          final Boolean _tmpMultiFlight;
          final Integer _tmp_3;
          if (_stmt.isNull(_cursorIndexOfMultiFlight)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfMultiFlight));
          }
          if (_tmp_3 == null) {
            _tmpMultiFlight = null;
          } else {
            _tmpMultiFlight = _tmp_3 != 0;
          }
          final String _tmpOrgLabel;
          if (_stmt.isNull(_cursorIndexOfOrgLabel)) {
            _tmpOrgLabel = null;
          } else {
            _tmpOrgLabel = _stmt.getText(_cursorIndexOfOrgLabel);
          }
          final String _tmpOrgId;
          if (_stmt.isNull(_cursorIndexOfOrgId)) {
            _tmpOrgId = null;
          } else {
            _tmpOrgId = _stmt.getText(_cursorIndexOfOrgId);
          }
          final String _tmpOrgCountryCode;
          if (_stmt.isNull(_cursorIndexOfOrgCountryCode)) {
            _tmpOrgCountryCode = null;
          } else {
            _tmpOrgCountryCode = _stmt.getText(_cursorIndexOfOrgCountryCode);
          }
          final String _tmpOrgCityName;
          if (_stmt.isNull(_cursorIndexOfOrgCityName)) {
            _tmpOrgCityName = null;
          } else {
            _tmpOrgCityName = _stmt.getText(_cursorIndexOfOrgCityName);
          }
          final String _tmpOrgCountryName;
          if (_stmt.isNull(_cursorIndexOfOrgCountryName)) {
            _tmpOrgCountryName = null;
          } else {
            _tmpOrgCountryName = _stmt.getText(_cursorIndexOfOrgCountryName);
          }
          final String _tmpOrgAirportName;
          if (_stmt.isNull(_cursorIndexOfOrgAirportName)) {
            _tmpOrgAirportName = null;
          } else {
            _tmpOrgAirportName = _stmt.getText(_cursorIndexOfOrgAirportName);
          }
          final Boolean _tmpOrgIsCity;
          final Integer _tmp_4;
          if (_stmt.isNull(_cursorIndexOfOrgIsCity)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfOrgIsCity));
          }
          if (_tmp_4 == null) {
            _tmpOrgIsCity = null;
          } else {
            _tmpOrgIsCity = _tmp_4 != 0;
          }
          final String _tmpOrgSlug;
          if (_stmt.isNull(_cursorIndexOfOrgSlug)) {
            _tmpOrgSlug = null;
          } else {
            _tmpOrgSlug = _stmt.getText(_cursorIndexOfOrgSlug);
          }
          final String _tmpOrgCitySlug;
          if (_stmt.isNull(_cursorIndexOfOrgCitySlug)) {
            _tmpOrgCitySlug = null;
          } else {
            _tmpOrgCitySlug = _stmt.getText(_cursorIndexOfOrgCitySlug);
          }
          final String _tmpOrgAlternativeLabel;
          if (_stmt.isNull(_cursorIndexOfOrgAlternativeLabel)) {
            _tmpOrgAlternativeLabel = null;
          } else {
            _tmpOrgAlternativeLabel = _stmt.getText(_cursorIndexOfOrgAlternativeLabel);
          }
          final String _tmpOrgType;
          if (_stmt.isNull(_cursorIndexOfOrgType)) {
            _tmpOrgType = null;
          } else {
            _tmpOrgType = _stmt.getText(_cursorIndexOfOrgType);
          }
          final String _tmpOrgLatitude;
          if (_stmt.isNull(_cursorIndexOfOrgLatitude)) {
            _tmpOrgLatitude = null;
          } else {
            _tmpOrgLatitude = _stmt.getText(_cursorIndexOfOrgLatitude);
          }
          final String _tmpOrgLongitude;
          if (_stmt.isNull(_cursorIndexOfOrgLongitude)) {
            _tmpOrgLongitude = null;
          } else {
            _tmpOrgLongitude = _stmt.getText(_cursorIndexOfOrgLongitude);
          }
          final String _tmpOrgTimeZone;
          if (_stmt.isNull(_cursorIndexOfOrgTimeZone)) {
            _tmpOrgTimeZone = null;
          } else {
            _tmpOrgTimeZone = _stmt.getText(_cursorIndexOfOrgTimeZone);
          }
          final Boolean _tmpOrgIsCountry;
          final Integer _tmp_5;
          if (_stmt.isNull(_cursorIndexOfOrgIsCountry)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = (int) (_stmt.getLong(_cursorIndexOfOrgIsCountry));
          }
          if (_tmp_5 == null) {
            _tmpOrgIsCountry = null;
          } else {
            _tmpOrgIsCountry = _tmp_5 != 0;
          }
          // Origin is built from the fifteen org_* values in the SearchedAirport constructor
          // order, which is also the order of the org_* columns.
          final SearchedAirport _tmpOrigin;
          _tmpOrigin = new SearchedAirport(_tmpOrgLabel,_tmpOrgId,_tmpOrgCountryCode,_tmpOrgCityName,_tmpOrgCountryName,_tmpOrgAirportName,_tmpOrgIsCity,_tmpOrgSlug,_tmpOrgCitySlug,_tmpOrgAlternativeLabel,_tmpOrgType,_tmpOrgLatitude,_tmpOrgLongitude,_tmpOrgTimeZone,_tmpOrgIsCountry);
          final String _tmpDstLabel;
          if (_stmt.isNull(_cursorIndexOfDstLabel)) {
            _tmpDstLabel = null;
          } else {
            _tmpDstLabel = _stmt.getText(_cursorIndexOfDstLabel);
          }
          final String _tmpDstId;
          if (_stmt.isNull(_cursorIndexOfDstId)) {
            _tmpDstId = null;
          } else {
            _tmpDstId = _stmt.getText(_cursorIndexOfDstId);
          }
          final String _tmpDstCountryCode;
          if (_stmt.isNull(_cursorIndexOfDstCountryCode)) {
            _tmpDstCountryCode = null;
          } else {
            _tmpDstCountryCode = _stmt.getText(_cursorIndexOfDstCountryCode);
          }
          final String _tmpDstCityName;
          if (_stmt.isNull(_cursorIndexOfDstCityName)) {
            _tmpDstCityName = null;
          } else {
            _tmpDstCityName = _stmt.getText(_cursorIndexOfDstCityName);
          }
          final String _tmpDstCountryName;
          if (_stmt.isNull(_cursorIndexOfDstCountryName)) {
            _tmpDstCountryName = null;
          } else {
            _tmpDstCountryName = _stmt.getText(_cursorIndexOfDstCountryName);
          }
          final String _tmpDstAirportName;
          if (_stmt.isNull(_cursorIndexOfDstAirportName)) {
            _tmpDstAirportName = null;
          } else {
            _tmpDstAirportName = _stmt.getText(_cursorIndexOfDstAirportName);
          }
          final Boolean _tmpDstIsCity;
          final Integer _tmp_6;
          if (_stmt.isNull(_cursorIndexOfDstIsCity)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = (int) (_stmt.getLong(_cursorIndexOfDstIsCity));
          }
          if (_tmp_6 == null) {
            _tmpDstIsCity = null;
          } else {
            _tmpDstIsCity = _tmp_6 != 0;
          }
          final String _tmpDstSlug;
          if (_stmt.isNull(_cursorIndexOfDstSlug)) {
            _tmpDstSlug = null;
          } else {
            _tmpDstSlug = _stmt.getText(_cursorIndexOfDstSlug);
          }
          final String _tmpDstCitySlug;
          if (_stmt.isNull(_cursorIndexOfDstCitySlug)) {
            _tmpDstCitySlug = null;
          } else {
            _tmpDstCitySlug = _stmt.getText(_cursorIndexOfDstCitySlug);
          }
          final String _tmpDstAlternativeLabel;
          if (_stmt.isNull(_cursorIndexOfDstAlternativeLabel)) {
            _tmpDstAlternativeLabel = null;
          } else {
            _tmpDstAlternativeLabel = _stmt.getText(_cursorIndexOfDstAlternativeLabel);
          }
          final String _tmpDstType;
          if (_stmt.isNull(_cursorIndexOfDstType)) {
            _tmpDstType = null;
          } else {
            _tmpDstType = _stmt.getText(_cursorIndexOfDstType);
          }
          final String _tmpDstLatitude;
          if (_stmt.isNull(_cursorIndexOfDstLatitude)) {
            _tmpDstLatitude = null;
          } else {
            _tmpDstLatitude = _stmt.getText(_cursorIndexOfDstLatitude);
          }
          final String _tmpDstLongitude;
          if (_stmt.isNull(_cursorIndexOfDstLongitude)) {
            _tmpDstLongitude = null;
          } else {
            _tmpDstLongitude = _stmt.getText(_cursorIndexOfDstLongitude);
          }
          final String _tmpDstTimeZone;
          if (_stmt.isNull(_cursorIndexOfDstTimeZone)) {
            _tmpDstTimeZone = null;
          } else {
            _tmpDstTimeZone = _stmt.getText(_cursorIndexOfDstTimeZone);
          }
          final Boolean _tmpDstIsCountry;
          final Integer _tmp_7;
          if (_stmt.isNull(_cursorIndexOfDstIsCountry)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = (int) (_stmt.getLong(_cursorIndexOfDstIsCountry));
          }
          if (_tmp_7 == null) {
            _tmpDstIsCountry = null;
          } else {
            _tmpDstIsCountry = _tmp_7 != 0;
          }
          final SearchedAirport _tmpDestination;
          _tmpDestination = new SearchedAirport(_tmpDstLabel,_tmpDstId,_tmpDstCountryCode,_tmpDstCityName,_tmpDstCountryName,_tmpDstAirportName,_tmpDstIsCity,_tmpDstSlug,_tmpDstCitySlug,_tmpDstAlternativeLabel,_tmpDstType,_tmpDstLatitude,_tmpDstLongitude,_tmpDstTimeZone,_tmpDstIsCountry);
          // The SearchHistory constructor takes origin and destination before createdAt, sortIndex
          // and multiFlight, which differs from the column order used in the INSERT; keep this
          // argument order when the entity changes.
          _result = new SearchHistory(_tmpId,_tmpDepartureDate,_tmpReturnDate,_tmpAdult,_tmpSenior,_tmpStudent,_tmpChild,_tmpInfant,_tmpIsOneWay,_tmpIsDomestic,_tmpIsDirect,_tmpFlightClass,_tmpOrigin,_tmpDestination,_tmpCreatedAt,_tmpSortIndex,_tmpMultiFlight);
        } else {
          // No row for the id; see the Single handling noted above.
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed whether decoding succeeds or throws, so a failed read does not
        // leave it open.
        _stmt.close();
      }
    });
  }

  /**
   * Returns up to 50 rows, highest id first, as a Single that runs once per subscription and does
   * not update later.
   */
  @Override
  public Single<List<SearchHistory>> getHistory() {
    // Ordering by id desc puts the rows with the largest ids first; with ids assigned on insert
    // this lists the newest entries first, and older rows beyond 50 are left out.
    final String _sql = "SELECT * FROM SearchHistory ORDER BY id desc limit 50";
    return androidx.room.RxRoom.createSingle(__db, true, false, _connection -> {
      final androidx.sqlite.SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Same name-based column lookup as in findById, done once before the loop so each row only
        // reads by index.
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfDepartureDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "departure_date");
        final int _cursorIndexOfReturnDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "return_date");
        final int _cursorIndexOfAdult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adult");
        final int _cursorIndexOfSenior = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "senior");
        final int _cursorIndexOfStudent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "student");
        final int _cursorIndexOfChild = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "child");
        final int _cursorIndexOfInfant = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "infant");
        final int _cursorIndexOfIsOneWay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_one_way");
        final int _cursorIndexOfIsDomestic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_domestic");
        final int _cursorIndexOfIsDirect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_direct");
        final int _cursorIndexOfFlightClass = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flight_class");
        final int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
        final int _cursorIndexOfSortIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortIndex");
        final int _cursorIndexOfMultiFlight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "multiFlight");
        final int _cursorIndexOfOrgLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_label");
        final int _cursorIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
        final int _cursorIndexOfOrgCountryCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_country_code");
        final int _cursorIndexOfOrgCityName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_city_name");
        final int _cursorIndexOfOrgCountryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_country_name");
        final int _cursorIndexOfOrgAirportName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_airport_name");
        final int _cursorIndexOfOrgIsCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_is_city");
        final int _cursorIndexOfOrgSlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_slug");
        final int _cursorIndexOfOrgCitySlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_citySlug");
        final int _cursorIndexOfOrgAlternativeLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_alternativeLabel");
        final int _cursorIndexOfOrgType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_type");
        final int _cursorIndexOfOrgLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_latitude");
        final int _cursorIndexOfOrgLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_longitude");
        final int _cursorIndexOfOrgTimeZone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_time_zone");
        final int _cursorIndexOfOrgIsCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_is_country");
        final int _cursorIndexOfDstLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_label");
        final int _cursorIndexOfDstId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_id");
        final int _cursorIndexOfDstCountryCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_country_code");
        final int _cursorIndexOfDstCityName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_city_name");
        final int _cursorIndexOfDstCountryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_country_name");
        final int _cursorIndexOfDstAirportName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_airport_name");
        final int _cursorIndexOfDstIsCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_is_city");
        final int _cursorIndexOfDstSlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_slug");
        final int _cursorIndexOfDstCitySlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_citySlug");
        final int _cursorIndexOfDstAlternativeLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_alternativeLabel");
        final int _cursorIndexOfDstType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_type");
        final int _cursorIndexOfDstLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_latitude");
        final int _cursorIndexOfDstLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_longitude");
        final int _cursorIndexOfDstTimeZone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_time_zone");
        final int _cursorIndexOfDstIsCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_is_country");
        // Starts empty, so a table with no rows gives an empty list rather than null, and the
        // Single succeeds.
        final List<SearchHistory> _result = new ArrayList<SearchHistory>();
        // Each step yields one row until the result set ends, at most 50 times because of the
        // LIMIT.
        while(_stmt.step()) {
          final SearchHistory _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
          final String _tmpDepartureDate;
          if (_stmt.isNull(_cursorIndexOfDepartureDate)) {
            _tmpDepartureDate = null;
          } else {
            _tmpDepartureDate = _stmt.getText(_cursorIndexOfDepartureDate);
          }
          final String _tmpReturnDate;
          if (_stmt.isNull(_cursorIndexOfReturnDate)) {
            _tmpReturnDate = null;
          } else {
            _tmpReturnDate = _stmt.getText(_cursorIndexOfReturnDate);
          }
          final int _tmpAdult;
          _tmpAdult = (int) (_stmt.getLong(_cursorIndexOfAdult));
          final int _tmpSenior;
          _tmpSenior = (int) (_stmt.getLong(_cursorIndexOfSenior));
          final int _tmpStudent;
          _tmpStudent = (int) (_stmt.getLong(_cursorIndexOfStudent));
          final int _tmpChild;
          _tmpChild = (int) (_stmt.getLong(_cursorIndexOfChild));
          final int _tmpInfant;
          _tmpInfant = (int) (_stmt.getLong(_cursorIndexOfInfant));
          final boolean _tmpIsOneWay;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_cursorIndexOfIsOneWay));
          _tmpIsOneWay = _tmp != 0;
          final boolean _tmpIsDomestic;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIsDomestic));
          _tmpIsDomestic = _tmp_1 != 0;
          final boolean _tmpIsDirect;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfIsDirect));
          _tmpIsDirect = _tmp_2 != 0;
          final String _tmpFlightClass;
          if (_stmt.isNull(_cursorIndexOfFlightClass)) {
            _tmpFlightClass = null;
          } else {
            _tmpFlightClass = _stmt.getText(_cursorIndexOfFlightClass);
          }
          final String _tmpCreatedAt;
          if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _stmt.getText(_cursorIndexOfCreatedAt);
          }
          final long _tmpSortIndex;
          _tmpSortIndex = _stmt.getLong(_cursorIndexOfSortIndex);
          final Boolean _tmpMultiFlight;
          final Integer _tmp_3;
          if (_stmt.isNull(_cursorIndexOfMultiFlight)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfMultiFlight));
          }
          if (_tmp_3 == null) {
            _tmpMultiFlight = null;
          } else {
            _tmpMultiFlight = _tmp_3 != 0;
          }
          final String _tmpOrgLabel;
          if (_stmt.isNull(_cursorIndexOfOrgLabel)) {
            _tmpOrgLabel = null;
          } else {
            _tmpOrgLabel = _stmt.getText(_cursorIndexOfOrgLabel);
          }
          final String _tmpOrgId;
          if (_stmt.isNull(_cursorIndexOfOrgId)) {
            _tmpOrgId = null;
          } else {
            _tmpOrgId = _stmt.getText(_cursorIndexOfOrgId);
          }
          final String _tmpOrgCountryCode;
          if (_stmt.isNull(_cursorIndexOfOrgCountryCode)) {
            _tmpOrgCountryCode = null;
          } else {
            _tmpOrgCountryCode = _stmt.getText(_cursorIndexOfOrgCountryCode);
          }
          final String _tmpOrgCityName;
          if (_stmt.isNull(_cursorIndexOfOrgCityName)) {
            _tmpOrgCityName = null;
          } else {
            _tmpOrgCityName = _stmt.getText(_cursorIndexOfOrgCityName);
          }
          final String _tmpOrgCountryName;
          if (_stmt.isNull(_cursorIndexOfOrgCountryName)) {
            _tmpOrgCountryName = null;
          } else {
            _tmpOrgCountryName = _stmt.getText(_cursorIndexOfOrgCountryName);
          }
          final String _tmpOrgAirportName;
          if (_stmt.isNull(_cursorIndexOfOrgAirportName)) {
            _tmpOrgAirportName = null;
          } else {
            _tmpOrgAirportName = _stmt.getText(_cursorIndexOfOrgAirportName);
          }
          final Boolean _tmpOrgIsCity;
          final Integer _tmp_4;
          if (_stmt.isNull(_cursorIndexOfOrgIsCity)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfOrgIsCity));
          }
          if (_tmp_4 == null) {
            _tmpOrgIsCity = null;
          } else {
            _tmpOrgIsCity = _tmp_4 != 0;
          }
          final String _tmpOrgSlug;
          if (_stmt.isNull(_cursorIndexOfOrgSlug)) {
            _tmpOrgSlug = null;
          } else {
            _tmpOrgSlug = _stmt.getText(_cursorIndexOfOrgSlug);
          }
          final String _tmpOrgCitySlug;
          if (_stmt.isNull(_cursorIndexOfOrgCitySlug)) {
            _tmpOrgCitySlug = null;
          } else {
            _tmpOrgCitySlug = _stmt.getText(_cursorIndexOfOrgCitySlug);
          }
          final String _tmpOrgAlternativeLabel;
          if (_stmt.isNull(_cursorIndexOfOrgAlternativeLabel)) {
            _tmpOrgAlternativeLabel = null;
          } else {
            _tmpOrgAlternativeLabel = _stmt.getText(_cursorIndexOfOrgAlternativeLabel);
          }
          final String _tmpOrgType;
          if (_stmt.isNull(_cursorIndexOfOrgType)) {
            _tmpOrgType = null;
          } else {
            _tmpOrgType = _stmt.getText(_cursorIndexOfOrgType);
          }
          final String _tmpOrgLatitude;
          if (_stmt.isNull(_cursorIndexOfOrgLatitude)) {
            _tmpOrgLatitude = null;
          } else {
            _tmpOrgLatitude = _stmt.getText(_cursorIndexOfOrgLatitude);
          }
          final String _tmpOrgLongitude;
          if (_stmt.isNull(_cursorIndexOfOrgLongitude)) {
            _tmpOrgLongitude = null;
          } else {
            _tmpOrgLongitude = _stmt.getText(_cursorIndexOfOrgLongitude);
          }
          final String _tmpOrgTimeZone;
          if (_stmt.isNull(_cursorIndexOfOrgTimeZone)) {
            _tmpOrgTimeZone = null;
          } else {
            _tmpOrgTimeZone = _stmt.getText(_cursorIndexOfOrgTimeZone);
          }
          final Boolean _tmpOrgIsCountry;
          final Integer _tmp_5;
          if (_stmt.isNull(_cursorIndexOfOrgIsCountry)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = (int) (_stmt.getLong(_cursorIndexOfOrgIsCountry));
          }
          if (_tmp_5 == null) {
            _tmpOrgIsCountry = null;
          } else {
            _tmpOrgIsCountry = _tmp_5 != 0;
          }
          final SearchedAirport _tmpOrigin;
          // Builds the origin airport for this row before the destination, matching the column
          // grouping.
          _tmpOrigin = new SearchedAirport(_tmpOrgLabel,_tmpOrgId,_tmpOrgCountryCode,_tmpOrgCityName,_tmpOrgCountryName,_tmpOrgAirportName,_tmpOrgIsCity,_tmpOrgSlug,_tmpOrgCitySlug,_tmpOrgAlternativeLabel,_tmpOrgType,_tmpOrgLatitude,_tmpOrgLongitude,_tmpOrgTimeZone,_tmpOrgIsCountry);
          final String _tmpDstLabel;
          if (_stmt.isNull(_cursorIndexOfDstLabel)) {
            _tmpDstLabel = null;
          } else {
            _tmpDstLabel = _stmt.getText(_cursorIndexOfDstLabel);
          }
          final String _tmpDstId;
          if (_stmt.isNull(_cursorIndexOfDstId)) {
            _tmpDstId = null;
          } else {
            _tmpDstId = _stmt.getText(_cursorIndexOfDstId);
          }
          final String _tmpDstCountryCode;
          if (_stmt.isNull(_cursorIndexOfDstCountryCode)) {
            _tmpDstCountryCode = null;
          } else {
            _tmpDstCountryCode = _stmt.getText(_cursorIndexOfDstCountryCode);
          }
          final String _tmpDstCityName;
          if (_stmt.isNull(_cursorIndexOfDstCityName)) {
            _tmpDstCityName = null;
          } else {
            _tmpDstCityName = _stmt.getText(_cursorIndexOfDstCityName);
          }
          final String _tmpDstCountryName;
          if (_stmt.isNull(_cursorIndexOfDstCountryName)) {
            _tmpDstCountryName = null;
          } else {
            _tmpDstCountryName = _stmt.getText(_cursorIndexOfDstCountryName);
          }
          final String _tmpDstAirportName;
          if (_stmt.isNull(_cursorIndexOfDstAirportName)) {
            _tmpDstAirportName = null;
          } else {
            _tmpDstAirportName = _stmt.getText(_cursorIndexOfDstAirportName);
          }
          final Boolean _tmpDstIsCity;
          final Integer _tmp_6;
          if (_stmt.isNull(_cursorIndexOfDstIsCity)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = (int) (_stmt.getLong(_cursorIndexOfDstIsCity));
          }
          if (_tmp_6 == null) {
            _tmpDstIsCity = null;
          } else {
            _tmpDstIsCity = _tmp_6 != 0;
          }
          final String _tmpDstSlug;
          if (_stmt.isNull(_cursorIndexOfDstSlug)) {
            _tmpDstSlug = null;
          } else {
            _tmpDstSlug = _stmt.getText(_cursorIndexOfDstSlug);
          }
          final String _tmpDstCitySlug;
          if (_stmt.isNull(_cursorIndexOfDstCitySlug)) {
            _tmpDstCitySlug = null;
          } else {
            _tmpDstCitySlug = _stmt.getText(_cursorIndexOfDstCitySlug);
          }
          final String _tmpDstAlternativeLabel;
          if (_stmt.isNull(_cursorIndexOfDstAlternativeLabel)) {
            _tmpDstAlternativeLabel = null;
          } else {
            _tmpDstAlternativeLabel = _stmt.getText(_cursorIndexOfDstAlternativeLabel);
          }
          final String _tmpDstType;
          if (_stmt.isNull(_cursorIndexOfDstType)) {
            _tmpDstType = null;
          } else {
            _tmpDstType = _stmt.getText(_cursorIndexOfDstType);
          }
          final String _tmpDstLatitude;
          if (_stmt.isNull(_cursorIndexOfDstLatitude)) {
            _tmpDstLatitude = null;
          } else {
            _tmpDstLatitude = _stmt.getText(_cursorIndexOfDstLatitude);
          }
          final String _tmpDstLongitude;
          if (_stmt.isNull(_cursorIndexOfDstLongitude)) {
            _tmpDstLongitude = null;
          } else {
            _tmpDstLongitude = _stmt.getText(_cursorIndexOfDstLongitude);
          }
          final String _tmpDstTimeZone;
          if (_stmt.isNull(_cursorIndexOfDstTimeZone)) {
            _tmpDstTimeZone = null;
          } else {
            _tmpDstTimeZone = _stmt.getText(_cursorIndexOfDstTimeZone);
          }
          final Boolean _tmpDstIsCountry;
          final Integer _tmp_7;
          if (_stmt.isNull(_cursorIndexOfDstIsCountry)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = (int) (_stmt.getLong(_cursorIndexOfDstIsCountry));
          }
          if (_tmp_7 == null) {
            _tmpDstIsCountry = null;
          } else {
            _tmpDstIsCountry = _tmp_7 != 0;
          }
          final SearchedAirport _tmpDestination;
          _tmpDestination = new SearchedAirport(_tmpDstLabel,_tmpDstId,_tmpDstCountryCode,_tmpDstCityName,_tmpDstCountryName,_tmpDstAirportName,_tmpDstIsCity,_tmpDstSlug,_tmpDstCitySlug,_tmpDstAlternativeLabel,_tmpDstType,_tmpDstLatitude,_tmpDstLongitude,_tmpDstTimeZone,_tmpDstIsCountry);
          // Assembles the row with the constructor argument order noted in findById and appends
          // it, so list order follows the SQL ordering.
          _item = new SearchHistory(_tmpId,_tmpDepartureDate,_tmpReturnDate,_tmpAdult,_tmpSenior,_tmpStudent,_tmpChild,_tmpInfant,_tmpIsOneWay,_tmpIsDomestic,_tmpIsDirect,_tmpFlightClass,_tmpOrigin,_tmpDestination,_tmpCreatedAt,_tmpSortIndex,_tmpMultiFlight);
          _result.add(_item);
        }
        // Returned list is freshly built for each run of the query.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns a LiveData of up to 50 rows whose multiFlight flag equals the argument, recomputed
   * whenever the SearchHistory table is written through Room.
   */
  @Override
  public LiveData<List<SearchHistory>> observeHistory(final boolean multiFlight) {
    // Rows sort by sortIndex descending, then id descending for ties. With rows (sortIndex 5, id
    // 3), (5, 9) and (8, 1) the order is id 1, id 9, id 3. Rows whose multiFlight is NULL never
    // match either true or false.
    final String _sql = "SELECT * FROM SearchHistory WHERE multiFlight = ? ORDER BY sortIndex DESC, id DESC LIMIT 50";
    // The table array names what the invalidation tracker watches; inserts and deletes on
    // SearchHistory make the LiveData run the lambda again. The false flag runs the query outside
    // a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SearchHistory"}, false, _connection -> {
      final androidx.sqlite.SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      // The flag is encoded with the same 1 or 0 the insert uses, so true matches rows stored as 1
      // and false matches rows stored as 0.
      final int _tmp = (multiFlight) ? 1 : 0;
      try {
        // Binding happens inside try so the statement is still closed if binding fails.
        _stmt.bindLong(_argIndex, _tmp);
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfDepartureDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "departure_date");
        final int _cursorIndexOfReturnDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "return_date");
        final int _cursorIndexOfAdult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adult");
        final int _cursorIndexOfSenior = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "senior");
        final int _cursorIndexOfStudent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "student");
        final int _cursorIndexOfChild = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "child");
        final int _cursorIndexOfInfant = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "infant");
        final int _cursorIndexOfIsOneWay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_one_way");
        final int _cursorIndexOfIsDomestic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_domestic");
        final int _cursorIndexOfIsDirect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_direct");
        final int _cursorIndexOfFlightClass = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flight_class");
        final int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
        final int _cursorIndexOfSortIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortIndex");
        final int _cursorIndexOfMultiFlight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "multiFlight");
        final int _cursorIndexOfOrgLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_label");
        final int _cursorIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
        final int _cursorIndexOfOrgCountryCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_country_code");
        final int _cursorIndexOfOrgCityName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_city_name");
        final int _cursorIndexOfOrgCountryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_country_name");
        final int _cursorIndexOfOrgAirportName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_airport_name");
        final int _cursorIndexOfOrgIsCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_is_city");
        final int _cursorIndexOfOrgSlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_slug");
        final int _cursorIndexOfOrgCitySlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_citySlug");
        final int _cursorIndexOfOrgAlternativeLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_alternativeLabel");
        final int _cursorIndexOfOrgType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_type");
        final int _cursorIndexOfOrgLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_latitude");
        final int _cursorIndexOfOrgLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_longitude");
        final int _cursorIndexOfOrgTimeZone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_time_zone");
        final int _cursorIndexOfOrgIsCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_is_country");
        final int _cursorIndexOfDstLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_label");
        final int _cursorIndexOfDstId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_id");
        final int _cursorIndexOfDstCountryCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_country_code");
        final int _cursorIndexOfDstCityName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_city_name");
        final int _cursorIndexOfDstCountryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_country_name");
        final int _cursorIndexOfDstAirportName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_airport_name");
        final int _cursorIndexOfDstIsCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_is_city");
        final int _cursorIndexOfDstSlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_slug");
        final int _cursorIndexOfDstCitySlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_citySlug");
        final int _cursorIndexOfDstAlternativeLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_alternativeLabel");
        final int _cursorIndexOfDstType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_type");
        final int _cursorIndexOfDstLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_latitude");
        final int _cursorIndexOfDstLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_longitude");
        final int _cursorIndexOfDstTimeZone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_time_zone");
        final int _cursorIndexOfDstIsCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_is_country");
        final List<SearchHistory> _result = new ArrayList<SearchHistory>();
        // Steps through matching rows, at most 50, decoding each into a new SearchHistory.
        while(_stmt.step()) {
          final SearchHistory _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
          final String _tmpDepartureDate;
          if (_stmt.isNull(_cursorIndexOfDepartureDate)) {
            _tmpDepartureDate = null;
          } else {
            _tmpDepartureDate = _stmt.getText(_cursorIndexOfDepartureDate);
          }
          final String _tmpReturnDate;
          if (_stmt.isNull(_cursorIndexOfReturnDate)) {
            _tmpReturnDate = null;
          } else {
            _tmpReturnDate = _stmt.getText(_cursorIndexOfReturnDate);
          }
          final int _tmpAdult;
          _tmpAdult = (int) (_stmt.getLong(_cursorIndexOfAdult));
          final int _tmpSenior;
          _tmpSenior = (int) (_stmt.getLong(_cursorIndexOfSenior));
          final int _tmpStudent;
          _tmpStudent = (int) (_stmt.getLong(_cursorIndexOfStudent));
          final int _tmpChild;
          _tmpChild = (int) (_stmt.getLong(_cursorIndexOfChild));
          final int _tmpInfant;
          _tmpInfant = (int) (_stmt.getLong(_cursorIndexOfInfant));
          final boolean _tmpIsOneWay;
          // _tmp holds the bound flag in this method, so the row temporaries here are numbered
          // from _tmp_1 and sit one number higher than in the other read methods.
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIsOneWay));
          _tmpIsOneWay = _tmp_1 != 0;
          final boolean _tmpIsDomestic;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfIsDomestic));
          _tmpIsDomestic = _tmp_2 != 0;
          final boolean _tmpIsDirect;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfIsDirect));
          _tmpIsDirect = _tmp_3 != 0;
          final String _tmpFlightClass;
          if (_stmt.isNull(_cursorIndexOfFlightClass)) {
            _tmpFlightClass = null;
          } else {
            _tmpFlightClass = _stmt.getText(_cursorIndexOfFlightClass);
          }
          final String _tmpCreatedAt;
          if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _stmt.getText(_cursorIndexOfCreatedAt);
          }
          final long _tmpSortIndex;
          _tmpSortIndex = _stmt.getLong(_cursorIndexOfSortIndex);
          // Because the WHERE clause matched multiFlight against 1 or 0, the value decoded here is
          // never null and always equals the multiFlight argument.
          final Boolean _tmpMultiFlight;
          final Integer _tmp_4;
          if (_stmt.isNull(_cursorIndexOfMultiFlight)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfMultiFlight));
          }
          if (_tmp_4 == null) {
            _tmpMultiFlight = null;
          } else {
            _tmpMultiFlight = _tmp_4 != 0;
          }
          final String _tmpOrgLabel;
          if (_stmt.isNull(_cursorIndexOfOrgLabel)) {
            _tmpOrgLabel = null;
          } else {
            _tmpOrgLabel = _stmt.getText(_cursorIndexOfOrgLabel);
          }
          final String _tmpOrgId;
          if (_stmt.isNull(_cursorIndexOfOrgId)) {
            _tmpOrgId = null;
          } else {
            _tmpOrgId = _stmt.getText(_cursorIndexOfOrgId);
          }
          final String _tmpOrgCountryCode;
          if (_stmt.isNull(_cursorIndexOfOrgCountryCode)) {
            _tmpOrgCountryCode = null;
          } else {
            _tmpOrgCountryCode = _stmt.getText(_cursorIndexOfOrgCountryCode);
          }
          final String _tmpOrgCityName;
          if (_stmt.isNull(_cursorIndexOfOrgCityName)) {
            _tmpOrgCityName = null;
          } else {
            _tmpOrgCityName = _stmt.getText(_cursorIndexOfOrgCityName);
          }
          final String _tmpOrgCountryName;
          if (_stmt.isNull(_cursorIndexOfOrgCountryName)) {
            _tmpOrgCountryName = null;
          } else {
            _tmpOrgCountryName = _stmt.getText(_cursorIndexOfOrgCountryName);
          }
          final String _tmpOrgAirportName;
          if (_stmt.isNull(_cursorIndexOfOrgAirportName)) {
            _tmpOrgAirportName = null;
          } else {
            _tmpOrgAirportName = _stmt.getText(_cursorIndexOfOrgAirportName);
          }
          final Boolean _tmpOrgIsCity;
          final Integer _tmp_5;
          if (_stmt.isNull(_cursorIndexOfOrgIsCity)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = (int) (_stmt.getLong(_cursorIndexOfOrgIsCity));
          }
          if (_tmp_5 == null) {
            _tmpOrgIsCity = null;
          } else {
            _tmpOrgIsCity = _tmp_5 != 0;
          }
          final String _tmpOrgSlug;
          if (_stmt.isNull(_cursorIndexOfOrgSlug)) {
            _tmpOrgSlug = null;
          } else {
            _tmpOrgSlug = _stmt.getText(_cursorIndexOfOrgSlug);
          }
          final String _tmpOrgCitySlug;
          if (_stmt.isNull(_cursorIndexOfOrgCitySlug)) {
            _tmpOrgCitySlug = null;
          } else {
            _tmpOrgCitySlug = _stmt.getText(_cursorIndexOfOrgCitySlug);
          }
          final String _tmpOrgAlternativeLabel;
          if (_stmt.isNull(_cursorIndexOfOrgAlternativeLabel)) {
            _tmpOrgAlternativeLabel = null;
          } else {
            _tmpOrgAlternativeLabel = _stmt.getText(_cursorIndexOfOrgAlternativeLabel);
          }
          final String _tmpOrgType;
          if (_stmt.isNull(_cursorIndexOfOrgType)) {
            _tmpOrgType = null;
          } else {
            _tmpOrgType = _stmt.getText(_cursorIndexOfOrgType);
          }
          final String _tmpOrgLatitude;
          if (_stmt.isNull(_cursorIndexOfOrgLatitude)) {
            _tmpOrgLatitude = null;
          } else {
            _tmpOrgLatitude = _stmt.getText(_cursorIndexOfOrgLatitude);
          }
          final String _tmpOrgLongitude;
          if (_stmt.isNull(_cursorIndexOfOrgLongitude)) {
            _tmpOrgLongitude = null;
          } else {
            _tmpOrgLongitude = _stmt.getText(_cursorIndexOfOrgLongitude);
          }
          final String _tmpOrgTimeZone;
          if (_stmt.isNull(_cursorIndexOfOrgTimeZone)) {
            _tmpOrgTimeZone = null;
          } else {
            _tmpOrgTimeZone = _stmt.getText(_cursorIndexOfOrgTimeZone);
          }
          final Boolean _tmpOrgIsCountry;
          final Integer _tmp_6;
          if (_stmt.isNull(_cursorIndexOfOrgIsCountry)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = (int) (_stmt.getLong(_cursorIndexOfOrgIsCountry));
          }
          if (_tmp_6 == null) {
            _tmpOrgIsCountry = null;
          } else {
            _tmpOrgIsCountry = _tmp_6 != 0;
          }
          final SearchedAirport _tmpOrigin;
          // Origin airport for the current row, built from the org_* values read just above.
          _tmpOrigin = new SearchedAirport(_tmpOrgLabel,_tmpOrgId,_tmpOrgCountryCode,_tmpOrgCityName,_tmpOrgCountryName,_tmpOrgAirportName,_tmpOrgIsCity,_tmpOrgSlug,_tmpOrgCitySlug,_tmpOrgAlternativeLabel,_tmpOrgType,_tmpOrgLatitude,_tmpOrgLongitude,_tmpOrgTimeZone,_tmpOrgIsCountry);
          final String _tmpDstLabel;
          if (_stmt.isNull(_cursorIndexOfDstLabel)) {
            _tmpDstLabel = null;
          } else {
            _tmpDstLabel = _stmt.getText(_cursorIndexOfDstLabel);
          }
          final String _tmpDstId;
          if (_stmt.isNull(_cursorIndexOfDstId)) {
            _tmpDstId = null;
          } else {
            _tmpDstId = _stmt.getText(_cursorIndexOfDstId);
          }
          final String _tmpDstCountryCode;
          if (_stmt.isNull(_cursorIndexOfDstCountryCode)) {
            _tmpDstCountryCode = null;
          } else {
            _tmpDstCountryCode = _stmt.getText(_cursorIndexOfDstCountryCode);
          }
          final String _tmpDstCityName;
          if (_stmt.isNull(_cursorIndexOfDstCityName)) {
            _tmpDstCityName = null;
          } else {
            _tmpDstCityName = _stmt.getText(_cursorIndexOfDstCityName);
          }
          final String _tmpDstCountryName;
          if (_stmt.isNull(_cursorIndexOfDstCountryName)) {
            _tmpDstCountryName = null;
          } else {
            _tmpDstCountryName = _stmt.getText(_cursorIndexOfDstCountryName);
          }
          final String _tmpDstAirportName;
          if (_stmt.isNull(_cursorIndexOfDstAirportName)) {
            _tmpDstAirportName = null;
          } else {
            _tmpDstAirportName = _stmt.getText(_cursorIndexOfDstAirportName);
          }
          final Boolean _tmpDstIsCity;
          final Integer _tmp_7;
          if (_stmt.isNull(_cursorIndexOfDstIsCity)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = (int) (_stmt.getLong(_cursorIndexOfDstIsCity));
          }
          if (_tmp_7 == null) {
            _tmpDstIsCity = null;
          } else {
            _tmpDstIsCity = _tmp_7 != 0;
          }
          final String _tmpDstSlug;
          if (_stmt.isNull(_cursorIndexOfDstSlug)) {
            _tmpDstSlug = null;
          } else {
            _tmpDstSlug = _stmt.getText(_cursorIndexOfDstSlug);
          }
          final String _tmpDstCitySlug;
          if (_stmt.isNull(_cursorIndexOfDstCitySlug)) {
            _tmpDstCitySlug = null;
          } else {
            _tmpDstCitySlug = _stmt.getText(_cursorIndexOfDstCitySlug);
          }
          final String _tmpDstAlternativeLabel;
          if (_stmt.isNull(_cursorIndexOfDstAlternativeLabel)) {
            _tmpDstAlternativeLabel = null;
          } else {
            _tmpDstAlternativeLabel = _stmt.getText(_cursorIndexOfDstAlternativeLabel);
          }
          final String _tmpDstType;
          if (_stmt.isNull(_cursorIndexOfDstType)) {
            _tmpDstType = null;
          } else {
            _tmpDstType = _stmt.getText(_cursorIndexOfDstType);
          }
          final String _tmpDstLatitude;
          if (_stmt.isNull(_cursorIndexOfDstLatitude)) {
            _tmpDstLatitude = null;
          } else {
            _tmpDstLatitude = _stmt.getText(_cursorIndexOfDstLatitude);
          }
          final String _tmpDstLongitude;
          if (_stmt.isNull(_cursorIndexOfDstLongitude)) {
            _tmpDstLongitude = null;
          } else {
            _tmpDstLongitude = _stmt.getText(_cursorIndexOfDstLongitude);
          }
          final String _tmpDstTimeZone;
          if (_stmt.isNull(_cursorIndexOfDstTimeZone)) {
            _tmpDstTimeZone = null;
          } else {
            _tmpDstTimeZone = _stmt.getText(_cursorIndexOfDstTimeZone);
          }
          final Boolean _tmpDstIsCountry;
          final Integer _tmp_8;
          if (_stmt.isNull(_cursorIndexOfDstIsCountry)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = (int) (_stmt.getLong(_cursorIndexOfDstIsCountry));
          }
          if (_tmp_8 == null) {
            _tmpDstIsCountry = null;
          } else {
            _tmpDstIsCountry = _tmp_8 != 0;
          }
          final SearchedAirport _tmpDestination;
          _tmpDestination = new SearchedAirport(_tmpDstLabel,_tmpDstId,_tmpDstCountryCode,_tmpDstCityName,_tmpDstCountryName,_tmpDstAirportName,_tmpDstIsCity,_tmpDstSlug,_tmpDstCitySlug,_tmpDstAlternativeLabel,_tmpDstType,_tmpDstLatitude,_tmpDstLongitude,_tmpDstTimeZone,_tmpDstIsCountry);
          // Each decoded row is appended in query order, so the list keeps the sortIndex-then-id
          // ordering.
          _item = new SearchHistory(_tmpId,_tmpDepartureDate,_tmpReturnDate,_tmpAdult,_tmpSenior,_tmpStudent,_tmpChild,_tmpInfant,_tmpIsOneWay,_tmpIsDomestic,_tmpIsDirect,_tmpFlightClass,_tmpOrigin,_tmpDestination,_tmpCreatedAt,_tmpSortIndex,_tmpMultiFlight);
          _result.add(_item);
        }
        // Each run builds and returns a new list, which LiveData delivers to its observers.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns a LiveData list holding at most the one row with the largest id, refreshed whenever
   * SearchHistory changes.
   */
  @Override
  public LiveData<List<SearchHistory>> getLast() {
    // limit 1 with id desc keeps only the row with the highest id; an empty table yields no row.
    final String _sql = "SELECT * FROM SearchHistory order by id desc limit 1";
    // Watches the SearchHistory table like observeHistory, so a new insert or a delete makes the
    // single-row list update.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SearchHistory"}, false, _connection -> {
      final androidx.sqlite.SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfDepartureDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "departure_date");
        final int _cursorIndexOfReturnDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "return_date");
        final int _cursorIndexOfAdult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adult");
        final int _cursorIndexOfSenior = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "senior");
        final int _cursorIndexOfStudent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "student");
        final int _cursorIndexOfChild = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "child");
        final int _cursorIndexOfInfant = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "infant");
        final int _cursorIndexOfIsOneWay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_one_way");
        final int _cursorIndexOfIsDomestic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_domestic");
        final int _cursorIndexOfIsDirect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_direct");
        final int _cursorIndexOfFlightClass = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flight_class");
        final int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
        final int _cursorIndexOfSortIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortIndex");
        final int _cursorIndexOfMultiFlight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "multiFlight");
        final int _cursorIndexOfOrgLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_label");
        final int _cursorIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
        final int _cursorIndexOfOrgCountryCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_country_code");
        final int _cursorIndexOfOrgCityName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_city_name");
        final int _cursorIndexOfOrgCountryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_country_name");
        final int _cursorIndexOfOrgAirportName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_airport_name");
        final int _cursorIndexOfOrgIsCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_is_city");
        final int _cursorIndexOfOrgSlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_slug");
        final int _cursorIndexOfOrgCitySlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_citySlug");
        final int _cursorIndexOfOrgAlternativeLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_alternativeLabel");
        final int _cursorIndexOfOrgType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_type");
        final int _cursorIndexOfOrgLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_latitude");
        final int _cursorIndexOfOrgLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_longitude");
        final int _cursorIndexOfOrgTimeZone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_time_zone");
        final int _cursorIndexOfOrgIsCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_is_country");
        final int _cursorIndexOfDstLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_label");
        final int _cursorIndexOfDstId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_id");
        final int _cursorIndexOfDstCountryCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_country_code");
        final int _cursorIndexOfDstCityName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_city_name");
        final int _cursorIndexOfDstCountryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_country_name");
        final int _cursorIndexOfDstAirportName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_airport_name");
        final int _cursorIndexOfDstIsCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_is_city");
        final int _cursorIndexOfDstSlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_slug");
        final int _cursorIndexOfDstCitySlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_citySlug");
        final int _cursorIndexOfDstAlternativeLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_alternativeLabel");
        final int _cursorIndexOfDstType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_type");
        final int _cursorIndexOfDstLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_latitude");
        final int _cursorIndexOfDstLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_longitude");
        final int _cursorIndexOfDstTimeZone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_time_zone");
        final int _cursorIndexOfDstIsCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_is_country");
        // The result stays a list even for one row; observers get an empty list, not null, when
        // the table is empty.
        final List<SearchHistory> _result = new ArrayList<SearchHistory>();
        // Runs at most once because of the LIMIT, but uses the same loop shape as the other list
        // queries.
        while(_stmt.step()) {
          final SearchHistory _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
          final String _tmpDepartureDate;
          if (_stmt.isNull(_cursorIndexOfDepartureDate)) {
            _tmpDepartureDate = null;
          } else {
            _tmpDepartureDate = _stmt.getText(_cursorIndexOfDepartureDate);
          }
          final String _tmpReturnDate;
          if (_stmt.isNull(_cursorIndexOfReturnDate)) {
            _tmpReturnDate = null;
          } else {
            _tmpReturnDate = _stmt.getText(_cursorIndexOfReturnDate);
          }
          final int _tmpAdult;
          _tmpAdult = (int) (_stmt.getLong(_cursorIndexOfAdult));
          final int _tmpSenior;
          _tmpSenior = (int) (_stmt.getLong(_cursorIndexOfSenior));
          final int _tmpStudent;
          _tmpStudent = (int) (_stmt.getLong(_cursorIndexOfStudent));
          final int _tmpChild;
          _tmpChild = (int) (_stmt.getLong(_cursorIndexOfChild));
          final int _tmpInfant;
          _tmpInfant = (int) (_stmt.getLong(_cursorIndexOfInfant));
          final boolean _tmpIsOneWay;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIsOneWay));
          _tmpIsOneWay = _tmp_1 != 0;
          final boolean _tmpIsDomestic;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfIsDomestic));
          _tmpIsDomestic = _tmp_2 != 0;
          final boolean _tmpIsDirect;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfIsDirect));
          _tmpIsDirect = _tmp_3 != 0;
          final String _tmpFlightClass;
          if (_stmt.isNull(_cursorIndexOfFlightClass)) {
            _tmpFlightClass = null;
          } else {
            _tmpFlightClass = _stmt.getText(_cursorIndexOfFlightClass);
          }
          final String _tmpCreatedAt;
          if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _stmt.getText(_cursorIndexOfCreatedAt);
          }
          final long _tmpSortIndex;
          _tmpSortIndex = _stmt.getLong(_cursorIndexOfSortIndex);
          final Boolean _tmpMultiFlight;
          final Integer _tmp_4;
          if (_stmt.isNull(_cursorIndexOfMultiFlight)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfMultiFlight));
          }
          if (_tmp_4 == null) {
            _tmpMultiFlight = null;
          } else {
            _tmpMultiFlight = _tmp_4 != 0;
          }
          final String _tmpOrgLabel;
          if (_stmt.isNull(_cursorIndexOfOrgLabel)) {
            _tmpOrgLabel = null;
          } else {
            _tmpOrgLabel = _stmt.getText(_cursorIndexOfOrgLabel);
          }
          final String _tmpOrgId;
          if (_stmt.isNull(_cursorIndexOfOrgId)) {
            _tmpOrgId = null;
          } else {
            _tmpOrgId = _stmt.getText(_cursorIndexOfOrgId);
          }
          final String _tmpOrgCountryCode;
          if (_stmt.isNull(_cursorIndexOfOrgCountryCode)) {
            _tmpOrgCountryCode = null;
          } else {
            _tmpOrgCountryCode = _stmt.getText(_cursorIndexOfOrgCountryCode);
          }
          final String _tmpOrgCityName;
          if (_stmt.isNull(_cursorIndexOfOrgCityName)) {
            _tmpOrgCityName = null;
          } else {
            _tmpOrgCityName = _stmt.getText(_cursorIndexOfOrgCityName);
          }
          final String _tmpOrgCountryName;
          if (_stmt.isNull(_cursorIndexOfOrgCountryName)) {
            _tmpOrgCountryName = null;
          } else {
            _tmpOrgCountryName = _stmt.getText(_cursorIndexOfOrgCountryName);
          }
          final String _tmpOrgAirportName;
          if (_stmt.isNull(_cursorIndexOfOrgAirportName)) {
            _tmpOrgAirportName = null;
          } else {
            _tmpOrgAirportName = _stmt.getText(_cursorIndexOfOrgAirportName);
          }
          final Boolean _tmpOrgIsCity;
          final Integer _tmp_5;
          if (_stmt.isNull(_cursorIndexOfOrgIsCity)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = (int) (_stmt.getLong(_cursorIndexOfOrgIsCity));
          }
          if (_tmp_5 == null) {
            _tmpOrgIsCity = null;
          } else {
            _tmpOrgIsCity = _tmp_5 != 0;
          }
          final String _tmpOrgSlug;
          if (_stmt.isNull(_cursorIndexOfOrgSlug)) {
            _tmpOrgSlug = null;
          } else {
            _tmpOrgSlug = _stmt.getText(_cursorIndexOfOrgSlug);
          }
          final String _tmpOrgCitySlug;
          if (_stmt.isNull(_cursorIndexOfOrgCitySlug)) {
            _tmpOrgCitySlug = null;
          } else {
            _tmpOrgCitySlug = _stmt.getText(_cursorIndexOfOrgCitySlug);
          }
          final String _tmpOrgAlternativeLabel;
          if (_stmt.isNull(_cursorIndexOfOrgAlternativeLabel)) {
            _tmpOrgAlternativeLabel = null;
          } else {
            _tmpOrgAlternativeLabel = _stmt.getText(_cursorIndexOfOrgAlternativeLabel);
          }
          final String _tmpOrgType;
          if (_stmt.isNull(_cursorIndexOfOrgType)) {
            _tmpOrgType = null;
          } else {
            _tmpOrgType = _stmt.getText(_cursorIndexOfOrgType);
          }
          final String _tmpOrgLatitude;
          if (_stmt.isNull(_cursorIndexOfOrgLatitude)) {
            _tmpOrgLatitude = null;
          } else {
            _tmpOrgLatitude = _stmt.getText(_cursorIndexOfOrgLatitude);
          }
          final String _tmpOrgLongitude;
          if (_stmt.isNull(_cursorIndexOfOrgLongitude)) {
            _tmpOrgLongitude = null;
          } else {
            _tmpOrgLongitude = _stmt.getText(_cursorIndexOfOrgLongitude);
          }
          final String _tmpOrgTimeZone;
          if (_stmt.isNull(_cursorIndexOfOrgTimeZone)) {
            _tmpOrgTimeZone = null;
          } else {
            _tmpOrgTimeZone = _stmt.getText(_cursorIndexOfOrgTimeZone);
          }
          final Boolean _tmpOrgIsCountry;
          final Integer _tmp_6;
          if (_stmt.isNull(_cursorIndexOfOrgIsCountry)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = (int) (_stmt.getLong(_cursorIndexOfOrgIsCountry));
          }
          if (_tmp_6 == null) {
            _tmpOrgIsCountry = null;
          } else {
            _tmpOrgIsCountry = _tmp_6 != 0;
          }
          final SearchedAirport _tmpOrigin;
          // Origin airport for the single row, from the org_* columns.
          _tmpOrigin = new SearchedAirport(_tmpOrgLabel,_tmpOrgId,_tmpOrgCountryCode,_tmpOrgCityName,_tmpOrgCountryName,_tmpOrgAirportName,_tmpOrgIsCity,_tmpOrgSlug,_tmpOrgCitySlug,_tmpOrgAlternativeLabel,_tmpOrgType,_tmpOrgLatitude,_tmpOrgLongitude,_tmpOrgTimeZone,_tmpOrgIsCountry);
          final String _tmpDstLabel;
          if (_stmt.isNull(_cursorIndexOfDstLabel)) {
            _tmpDstLabel = null;
          } else {
            _tmpDstLabel = _stmt.getText(_cursorIndexOfDstLabel);
          }
          final String _tmpDstId;
          if (_stmt.isNull(_cursorIndexOfDstId)) {
            _tmpDstId = null;
          } else {
            _tmpDstId = _stmt.getText(_cursorIndexOfDstId);
          }
          final String _tmpDstCountryCode;
          if (_stmt.isNull(_cursorIndexOfDstCountryCode)) {
            _tmpDstCountryCode = null;
          } else {
            _tmpDstCountryCode = _stmt.getText(_cursorIndexOfDstCountryCode);
          }
          final String _tmpDstCityName;
          if (_stmt.isNull(_cursorIndexOfDstCityName)) {
            _tmpDstCityName = null;
          } else {
            _tmpDstCityName = _stmt.getText(_cursorIndexOfDstCityName);
          }
          final String _tmpDstCountryName;
          if (_stmt.isNull(_cursorIndexOfDstCountryName)) {
            _tmpDstCountryName = null;
          } else {
            _tmpDstCountryName = _stmt.getText(_cursorIndexOfDstCountryName);
          }
          final String _tmpDstAirportName;
          if (_stmt.isNull(_cursorIndexOfDstAirportName)) {
            _tmpDstAirportName = null;
          } else {
            _tmpDstAirportName = _stmt.getText(_cursorIndexOfDstAirportName);
          }
          final Boolean _tmpDstIsCity;
          final Integer _tmp_7;
          if (_stmt.isNull(_cursorIndexOfDstIsCity)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = (int) (_stmt.getLong(_cursorIndexOfDstIsCity));
          }
          if (_tmp_7 == null) {
            _tmpDstIsCity = null;
          } else {
            _tmpDstIsCity = _tmp_7 != 0;
          }
          final String _tmpDstSlug;
          if (_stmt.isNull(_cursorIndexOfDstSlug)) {
            _tmpDstSlug = null;
          } else {
            _tmpDstSlug = _stmt.getText(_cursorIndexOfDstSlug);
          }
          final String _tmpDstCitySlug;
          if (_stmt.isNull(_cursorIndexOfDstCitySlug)) {
            _tmpDstCitySlug = null;
          } else {
            _tmpDstCitySlug = _stmt.getText(_cursorIndexOfDstCitySlug);
          }
          final String _tmpDstAlternativeLabel;
          if (_stmt.isNull(_cursorIndexOfDstAlternativeLabel)) {
            _tmpDstAlternativeLabel = null;
          } else {
            _tmpDstAlternativeLabel = _stmt.getText(_cursorIndexOfDstAlternativeLabel);
          }
          final String _tmpDstType;
          if (_stmt.isNull(_cursorIndexOfDstType)) {
            _tmpDstType = null;
          } else {
            _tmpDstType = _stmt.getText(_cursorIndexOfDstType);
          }
          final String _tmpDstLatitude;
          if (_stmt.isNull(_cursorIndexOfDstLatitude)) {
            _tmpDstLatitude = null;
          } else {
            _tmpDstLatitude = _stmt.getText(_cursorIndexOfDstLatitude);
          }
          final String _tmpDstLongitude;
          if (_stmt.isNull(_cursorIndexOfDstLongitude)) {
            _tmpDstLongitude = null;
          } else {
            _tmpDstLongitude = _stmt.getText(_cursorIndexOfDstLongitude);
          }
          final String _tmpDstTimeZone;
          if (_stmt.isNull(_cursorIndexOfDstTimeZone)) {
            _tmpDstTimeZone = null;
          } else {
            _tmpDstTimeZone = _stmt.getText(_cursorIndexOfDstTimeZone);
          }
          final Boolean _tmpDstIsCountry;
          final Integer _tmp_8;
          if (_stmt.isNull(_cursorIndexOfDstIsCountry)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = (int) (_stmt.getLong(_cursorIndexOfDstIsCountry));
          }
          if (_tmp_8 == null) {
            _tmpDstIsCountry = null;
          } else {
            _tmpDstIsCountry = _tmp_8 != 0;
          }
          final SearchedAirport _tmpDestination;
          _tmpDestination = new SearchedAirport(_tmpDstLabel,_tmpDstId,_tmpDstCountryCode,_tmpDstCityName,_tmpDstCountryName,_tmpDstAirportName,_tmpDstIsCity,_tmpDstSlug,_tmpDstCitySlug,_tmpDstAlternativeLabel,_tmpDstType,_tmpDstLatitude,_tmpDstLongitude,_tmpDstTimeZone,_tmpDstIsCountry);
          // Builds the row with the same constructor order as the other reads and adds it as the
          // only element.
          _item = new SearchHistory(_tmpId,_tmpDepartureDate,_tmpReturnDate,_tmpAdult,_tmpSenior,_tmpStudent,_tmpChild,_tmpInfant,_tmpIsOneWay,_tmpIsDomestic,_tmpIsDirect,_tmpFlightClass,_tmpOrigin,_tmpDestination,_tmpCreatedAt,_tmpSortIndex,_tmpMultiFlight);
          _result.add(_item);
        }
        // Holds zero or one SearchHistory.
        return _result;
      } finally {
        // Closes the statement after every run, including runs that throw during decoding.
        _stmt.close();
      }
    });
  }
}
