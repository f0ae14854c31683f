/*
 * Stores and reads car search history rows through Room's connection API. One insert adapter
 * writes an entity with its two locations flattened into columns. Each read method prepares a
 * SELECT, resolves column indices by name, then rebuilds SearchPriviRaItem and CarLocationItem
 * objects row by row. Writes run blocking inside a write transaction. Reads are wrapped in RxJava
 * Singles or, for observeHistory, in a LiveData that re-queries when the table changes. The
 * methods share only the RoomDatabase passed to the constructor and need no particular call order
 * among themselves.
 */
package app.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.RxRoom;

import com.dornenex.model.entity.car.CarLocationItem;
import com.dornenex.model.entity.car.SearchPriviRaItem;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * Data access for SearchPriviRaItem rows. The pickup and dropoff locations are flattened into
 * six columns each, prefixed org_ and dst_. Every read method rebuilds both CarLocationItem
 * objects from those columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CarSearchHistoryDao2 implements CarSearchHistoryDao {
  // Supplies connections for every query; all work is handed to it through DBUtil, RxRoom or its
  // invalidation tracker, never run on a connection opened here.
  private final RoomDatabase database;

  // Built once in the constructor and reused by insertHistory; it holds the INSERT OR REPLACE text
  // and the mapping from one entity to its 18 statement parameters.
  private final EntityInsertAdapter<SearchPriviRaItem> insertionAdapter;

  public CarSearchHistoryDao2(@NonNull final RoomDatabase database) {
    this.database = database;
    // Bind positions must follow the column order in createQuery exactly: 1 to 6 are the scalar
    // fields, 7 to 12 the org_ pickup columns and 13 to 18 the dst_ dropoff columns. Adding or
    // moving a column means changing the SQL, every bind index after it, and the name lookups in
    // all four read methods.
    this.insertionAdapter = new EntityInsertAdapter<SearchPriviRaItem>() {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so an entity with id 0 is not written
        // under key 0. OR REPLACE makes a row that clashes on a unique key be replaced instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `SearchPriviRaItem` (`id`,`pickupDate`,`dropoffDate`,`sortIndex`,`switchDropoffLocationValue`,`driverAge`,`org_slug`,`org_name`,`org_isAirport`,`org_country`,`org_city`,`org_iconUrl`,`dst_slug`,`dst_name`,`dst_isAirport`,`dst_country`,`dst_city`,`dst_iconUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final SearchPriviRaItem entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getPickupDate());
        statement.bindLong(3, entity.getDropoffDate());
        statement.bindLong(4, entity.getSortIndex());
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the read methods turn
        // any nonzero value back into true.
        _tmp = entity.getSwitchDropoffLocationValue() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, entity.getDriverAge());
        final CarLocationItem _tmpPickupLocation;
        // The pickup location is used below without a null check, so the entity must always carry
        // one; only the dropoff location is allowed to be absent.
        _tmpPickupLocation = entity.getPickupLocation();
        // Each text field binds NULL when the getter returns null, which the readers' isNull
        // checks turn back into a Java null.
        if (_tmpPickupLocation.getSlug() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmpPickupLocation.getSlug());
        }
        if (_tmpPickupLocation.getName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmpPickupLocation.getName());
        }
        final int _tmp_1;
        // The airport flag is always bound as 0 or 1, never NULL, so every stored row has a
        // non-null org_isAirport.
        _tmp_1 = _tmpPickupLocation.getAirport() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        if (_tmpPickupLocation.getCountry() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmpPickupLocation.getCountry());
        }
        if (_tmpPickupLocation.getCity() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, _tmpPickupLocation.getCity());
        }
        if (_tmpPickupLocation.getIconUrl() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, _tmpPickupLocation.getIconUrl());
        }
        // Read once into a local so the null check and all six reads below see the same object.
        final CarLocationItem _tmpDropoffLocation;
        _tmpDropoffLocation = entity.getDropoffLocation();
        // Only the dropoff branch checks for null. A present dropoff always binds 0 or 1 at
        // position 15, which keeps the readers' all-null test from mistaking a present dropoff
        // with empty text fields for an absent one.
        if (_tmpDropoffLocation != null) {
          if (_tmpDropoffLocation.getSlug() == null) {
            statement.bindNull(13);
          } else {
            statement.bindText(13, _tmpDropoffLocation.getSlug());
          }
          if (_tmpDropoffLocation.getName() == null) {
            statement.bindNull(14);
          } else {
            statement.bindText(14, _tmpDropoffLocation.getName());
          }
          final int _tmp_2;
          _tmp_2 = _tmpDropoffLocation.getAirport() ? 1 : 0;
          statement.bindLong(15, _tmp_2);
          if (_tmpDropoffLocation.getCountry() == null) {
            statement.bindNull(16);
          } else {
            statement.bindText(16, _tmpDropoffLocation.getCountry());
          }
          if (_tmpDropoffLocation.getCity() == null) {
            statement.bindNull(17);
          } else {
            statement.bindText(17, _tmpDropoffLocation.getCity());
          }
          if (_tmpDropoffLocation.getIconUrl() == null) {
            statement.bindNull(18);
          } else {
            statement.bindText(18, _tmpDropoffLocation.getIconUrl());
          }
        } else {
          // Without a dropoff location all of its columns are stored as null.
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
        }
      }
    };
  }

  // Returns no type converters because every column maps to a long, boolean or String that the
  // binds and reads here handle directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }


  @Override
  public void deleteAll() {
    // The work is wrapped in a Function1 so Room can run it on a connection it picks; the block
    // returns null only because Function1 must return a value.
    final Function1<SQLiteConnection, Object> _functionDeleteAll = new Function1<SQLiteConnection, Object>() {
      @Override
      public Object invoke(@NonNull final SQLiteConnection _connection) {
        final String _sql = "DELETE FROM SearchPriviRaItem";
        // The statement is closed in finally so a failing step does not leave it prepared on the
        // connection.
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          // One step runs the DELETE to completion; it removes every row and reports no count.
          _stmt.step();
          return null;
        } finally {
          _stmt.close();
        }
      }
    };
    // Runs on the calling thread as a write (isReadOnly false) inside a transaction (inTransaction
    // true) and returns only after the delete commits. Because it writes SearchPriviRaItem, an
    // active observeHistory LiveData re-queries afterwards.
    DBUtil.performBlocking(database, false, true, _functionDeleteAll);
  }

  @Override
  public void deleteById(final int uid) {
    final Function1<SQLiteConnection, Object> _functionDeleteById = new Function1<SQLiteConnection, Object>() {
      @Override
      public Object invoke(@NonNull final SQLiteConnection _connection) {
        // An id with no matching row deletes nothing and raises no error.
        final String _sql = "DELETE FROM SearchPriviRaItem where id= ?";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          int _argIndex = 1;
          // Placeholders are numbered from 1, so the single ? takes index 1.
          _stmt.bindLong(_argIndex, uid);
          _stmt.step();
          return null;
        } finally {
          _stmt.close();
        }
      }
    };
    // Same blocking write transaction as deleteAll; observers of the table are refreshed after it
    // commits.
    DBUtil.performBlocking(database, false, true, _functionDeleteById);
  }

  @Override
  public Single<SearchPriviRaItem> findById(final int uid) {
    final Function1<SQLiteConnection, SearchPriviRaItem> _function = new Function1<SQLiteConnection, SearchPriviRaItem>() {
      @Override
      @Nullable
      public SearchPriviRaItem invoke(@NonNull final SQLiteConnection _connection) {
        // LIMIT 1 stops at the first match, so at most one row is mapped below.
        final String _sql = "SELECT * FROM SearchPriviRaItem where id= ? LIMIT 1";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          int _argIndex = 1;
          _stmt.bindLong(_argIndex, uid);
          // Column indices are resolved by name once, before stepping, so the mapping does not
          // depend on the column order that SELECT * returns.
          final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
          final int _columnIndexOfPickupDate = SQLiteStatementUtil.getColumnIndex(_stmt, "pickupDate");
          final int _columnIndexOfDropoffDate = SQLiteStatementUtil.getColumnIndex(_stmt, "dropoffDate");
          final int _columnIndexOfSortIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "sortIndex");
          final int _columnIndexOfSwitchDropoffLocationValue = SQLiteStatementUtil.getColumnIndex(_stmt, "switchDropoffLocationValue");
          final int _columnIndexOfDriverAge = SQLiteStatementUtil.getColumnIndex(_stmt, "driverAge");
          // org_ columns hold the pickup location and dst_ columns the dropoff, matching bind
          // positions 7 to 12 and 13 to 18 of the insert adapter.
          final int _columnIndexOfPickupLocationSlug = SQLiteStatementUtil.getColumnIndex(_stmt, "org_slug");
          final int _columnIndexOfPickupLocationName = SQLiteStatementUtil.getColumnIndex(_stmt, "org_name");
          final int _columnIndexOfPickupLocationIsAirport = SQLiteStatementUtil.getColumnIndex(_stmt, "org_isAirport");
          final int _columnIndexOfPickupLocationCountry = SQLiteStatementUtil.getColumnIndex(_stmt, "org_country");
          final int _columnIndexOfPickupLocationCity = SQLiteStatementUtil.getColumnIndex(_stmt, "org_city");
          final int _columnIndexOfPickupLocationIconUrl = SQLiteStatementUtil.getColumnIndex(_stmt, "org_iconUrl");
          final int _columnIndexOfDropoffLocationSlug = SQLiteStatementUtil.getColumnIndex(_stmt, "dst_slug");
          final int _columnIndexOfDropoffLocationName = SQLiteStatementUtil.getColumnIndex(_stmt, "dst_name");
          final int _columnIndexOfDropoffLocationIsAirport = SQLiteStatementUtil.getColumnIndex(_stmt, "dst_isAirport");
          final int _columnIndexOfDropoffLocationCountry = SQLiteStatementUtil.getColumnIndex(_stmt, "dst_country");
          final int _columnIndexOfDropoffLocationCity = SQLiteStatementUtil.getColumnIndex(_stmt, "dst_city");
          final int _columnIndexOfDropoffLocationIconUrl = SQLiteStatementUtil.getColumnIndex(_stmt, "dst_iconUrl");
          final SearchPriviRaItem _result;
          // step returns false when no row has this id, which leaves _result null.
          if (_stmt.step()) {
            final int _tmpId;
            // The id is read as a 64-bit value and narrowed to int; a stored value above
            // 2147483647 would not keep its value through the cast.
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
            final long _tmpPickupDate;
            _tmpPickupDate = _stmt.getLong(_columnIndexOfPickupDate);
            final long _tmpDropoffDate;
            _tmpDropoffDate = _stmt.getLong(_columnIndexOfDropoffDate);
            final long _tmpSortIndex;
            // The dates and sortIndex are kept as full 64-bit values with no narrowing.
            _tmpSortIndex = _stmt.getLong(_columnIndexOfSortIndex);
            final boolean _tmpSwitchDropoffLocationValue;
            final int _tmp;
            // Any nonzero integer becomes true, so the 1 written by the insert adapter reads back
            // as true and 0 as false.
            _tmp = (int) (_stmt.getLong(_columnIndexOfSwitchDropoffLocationValue));
            _tmpSwitchDropoffLocationValue = _tmp != 0;
            final int _tmpDriverAge;
            // driverAge is narrowed to int like the id.
            _tmpDriverAge = (int) (_stmt.getLong(_columnIndexOfDriverAge));
            // The pickup location is rebuilt in CarLocationItem's constructor order: slug, name,
            // isAirport, country, city, iconUrl.
            final CarLocationItem _tmpPickupLocation;
            final String _tmpSlug;
            // Each text column is tested with isNull first so a stored NULL becomes a Java null,
            // not text.
            if (_stmt.isNull(_columnIndexOfPickupLocationSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _stmt.getText(_columnIndexOfPickupLocationSlug);
            }
            final String _tmpName;
            if (_stmt.isNull(_columnIndexOfPickupLocationName)) {
              _tmpName = null;
            } else {
              _tmpName = _stmt.getText(_columnIndexOfPickupLocationName);
            }
            final boolean _tmpIsAirport;
            final int _tmp_1;
            // A NULL org_isAirport would read as 0 and become false, since SQLite reports NULL as
            // 0 for integer reads.
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfPickupLocationIsAirport));
            _tmpIsAirport = _tmp_1 != 0;
            final String _tmpCountry;
            if (_stmt.isNull(_columnIndexOfPickupLocationCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _stmt.getText(_columnIndexOfPickupLocationCountry);
            }
            final String _tmpCity;
            if (_stmt.isNull(_columnIndexOfPickupLocationCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _stmt.getText(_columnIndexOfPickupLocationCity);
            }
            final String _tmpIconUrl;
            if (_stmt.isNull(_columnIndexOfPickupLocationIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _stmt.getText(_columnIndexOfPickupLocationIconUrl);
            }
            // Pickup is always built, even when every org_ column is NULL, giving a location with
            // null fields and isAirport false.
            _tmpPickupLocation = new CarLocationItem(_tmpSlug,_tmpName,_tmpIsAirport,_tmpCountry,_tmpCity,_tmpIconUrl);
            final CarLocationItem _tmpDropoffLocation;
            // The dropoff location is absent only when all of its columns are null.
            if (_stmt.isNull(_columnIndexOfDropoffLocationSlug) && _stmt.isNull(_columnIndexOfDropoffLocationName) && _stmt.isNull(_columnIndexOfDropoffLocationIsAirport) && _stmt.isNull(_columnIndexOfDropoffLocationCountry) && _stmt.isNull(_columnIndexOfDropoffLocationCity) && _stmt.isNull(_columnIndexOfDropoffLocationIconUrl)) {
              _tmpDropoffLocation = null;
            } else {
              final String _tmpSlug_1;
              if (_stmt.isNull(_columnIndexOfDropoffLocationSlug)) {
                _tmpSlug_1 = null;
              } else {
                _tmpSlug_1 = _stmt.getText(_columnIndexOfDropoffLocationSlug);
              }
              final String _tmpName_1;
              if (_stmt.isNull(_columnIndexOfDropoffLocationName)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _stmt.getText(_columnIndexOfDropoffLocationName);
              }
              final boolean _tmpIsAirport_1;
              final int _tmp_2;
              // In this branch dst_isAirport holds 0 or 1 for rows written by this class, decoded
              // the same way as the pickup flag.
              _tmp_2 = (int) (_stmt.getLong(_columnIndexOfDropoffLocationIsAirport));
              _tmpIsAirport_1 = _tmp_2 != 0;
              final String _tmpCountry_1;
              if (_stmt.isNull(_columnIndexOfDropoffLocationCountry)) {
                _tmpCountry_1 = null;
              } else {
                _tmpCountry_1 = _stmt.getText(_columnIndexOfDropoffLocationCountry);
              }
              final String _tmpCity_1;
              if (_stmt.isNull(_columnIndexOfDropoffLocationCity)) {
                _tmpCity_1 = null;
              } else {
                _tmpCity_1 = _stmt.getText(_columnIndexOfDropoffLocationCity);
              }
              final String _tmpIconUrl_1;
              if (_stmt.isNull(_columnIndexOfDropoffLocationIconUrl)) {
                _tmpIconUrl_1 = null;
              } else {
                _tmpIconUrl_1 = _stmt.getText(_columnIndexOfDropoffLocationIconUrl);
              }
              _tmpDropoffLocation = new CarLocationItem(_tmpSlug_1,_tmpName_1,_tmpIsAirport_1,_tmpCountry_1,_tmpCity_1,_tmpIconUrl_1);
            }
            // Constructor argument order differs from column order: id, pickup, dropoff, then the
            // two dates, sortIndex, the switch flag and driver age.
            _result = new SearchPriviRaItem(_tmpId,_tmpPickupLocation,_tmpDropoffLocation,_tmpPickupDate,_tmpDropoffDate,_tmpSortIndex,_tmpSwitchDropoffLocationValue,_tmpDriverAge);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
    };
    // The Single runs the block read-only (true) and outside a transaction (false) each time it is
    // subscribed. When no row matches, the block returns null, which makes Room's Single signal an
    // error instead of emitting a value.
    return RxRoom.createSingle(database, true, false, _function);
  }

  @Override
  public LiveData<List<SearchPriviRaItem>> observeHistory() {
    final Function1<SQLiteConnection, List<SearchPriviRaItem>> _function = new Function1<SQLiteConnection, List<SearchPriviRaItem>>() {
      @Override
      @NonNull
      public List<SearchPriviRaItem> invoke(@NonNull final SQLiteConnection _connection) {
        // Highest sortIndex first, with id breaking ties, capped at 50 rows. Example: rows (id 3,
        // sortIndex 5), (id 7, sortIndex 5) and (id 9, sortIndex 2) come back in the order 7, 3,
        // 9.
        final String _sql = "SELECT * FROM SearchPriviRaItem order by sortIndex desc, id desc limit 50";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          // Column lookup and row mapping here repeat findById step for step, so a change to the
          // entity's columns has to be made in all four read methods and in the insert adapter
          // together.
          final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
          final int _columnIndexOfPickupDate = SQLiteStatementUtil.getColumnIndex(_stmt, "pickupDate");
          final int _columnIndexOfDropoffDate = SQLiteStatementUtil.getColumnIndex(_stmt, "dropoffDate");
          final int _columnIndexOfSortIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "sortIndex");
          final int _columnIndexOfSwitchDropoffLocationValue = SQLiteStatementUtil.getColumnIndex(_stmt, "switchDropoffLocationValue");
          final int _columnIndexOfDriverAge = SQLiteStatementUtil.getColumnIndex(_stmt, "driverAge");
          final int _columnIndexOfPickupLocationSlug = SQLiteStatementUtil.getColumnIndex(_stmt, "org_slug");
          final int _columnIndexOfPickupLocationName = SQLiteStatementUtil.getColumnIndex(_stmt, "org_name");
          final int _columnIndexOfPickupLocationIsAirport = SQLiteStatementUtil.getColumnIndex(_stmt, "org_isAirport");
          final int _columnIndexOfPickupLocationCountry = SQLiteStatementUtil.getColumnIndex(_stmt, "org_country");
          final int _columnIndexOfPickupLocationCity = SQLiteStatementUtil.getColumnIndex(_stmt, "org_city");
          final int _columnIndexOfPickupLocationIconUrl = SQLiteStatementUtil.getColumnIndex(_stmt, "org_iconUrl");
          final int _columnIndexOfDropoffLocationSlug = SQLiteStatementUtil.getColumnIndex(_stmt, "dst_slug");
          final int _columnIndexOfDropoffLocationName = SQLiteStatementUtil.getColumnIndex(_stmt, "dst_name");
          final int _columnIndexOfDropoffLocationIsAirport = SQLiteStatementUtil.getColumnIndex(_stmt, "dst_isAirport");
          final int _columnIndexOfDropoffLocationCountry = SQLiteStatementUtil.getColumnIndex(_stmt, "dst_country");
          final int _columnIndexOfDropoffLocationCity = SQLiteStatementUtil.getColumnIndex(_stmt, "dst_city");
          final int _columnIndexOfDropoffLocationIconUrl = SQLiteStatementUtil.getColumnIndex(_stmt, "dst_iconUrl");
          // An empty table leaves this list empty, and the LiveData then delivers an empty list,
          // not null.
          final List<SearchPriviRaItem> _result = new ArrayList<SearchPriviRaItem>();
          // Each step advances one row; the loop ends when step returns false after the last row
          // or on the first call if there are none.
          while (_stmt.step()) {
            final int _tmpId;
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
            final long _tmpPickupDate;
            _tmpPickupDate = _stmt.getLong(_columnIndexOfPickupDate);
            final long _tmpDropoffDate;
            _tmpDropoffDate = _stmt.getLong(_columnIndexOfDropoffDate);
            final long _tmpSortIndex;
            _tmpSortIndex = _stmt.getLong(_columnIndexOfSortIndex);
            final boolean _tmpSwitchDropoffLocationValue;
            final int _tmp;
            _tmp = (int) (_stmt.getLong(_columnIndexOfSwitchDropoffLocationValue));
            _tmpSwitchDropoffLocationValue = _tmp != 0;
            final int _tmpDriverAge;
            _tmpDriverAge = (int) (_stmt.getLong(_columnIndexOfDriverAge));
            final CarLocationItem _tmpPickupLocation;
            final String _tmpSlug;
            if (_stmt.isNull(_columnIndexOfPickupLocationSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _stmt.getText(_columnIndexOfPickupLocationSlug);
            }
            final String _tmpName;
            if (_stmt.isNull(_columnIndexOfPickupLocationName)) {
              _tmpName = null;
            } else {
              _tmpName = _stmt.getText(_columnIndexOfPickupLocationName);
            }
            final boolean _tmpIsAirport;
            final int _tmp_1;
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfPickupLocationIsAirport));
            _tmpIsAirport = _tmp_1 != 0;
            final String _tmpCountry;
            if (_stmt.isNull(_columnIndexOfPickupLocationCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _stmt.getText(_columnIndexOfPickupLocationCountry);
            }
            final String _tmpCity;
            if (_stmt.isNull(_columnIndexOfPickupLocationCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _stmt.getText(_columnIndexOfPickupLocationCity);
            }
            final String _tmpIconUrl;
            if (_stmt.isNull(_columnIndexOfPickupLocationIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _stmt.getText(_columnIndexOfPickupLocationIconUrl);
            }
            _tmpPickupLocation = new CarLocationItem(_tmpSlug,_tmpName,_tmpIsAirport,_tmpCountry,_tmpCity,_tmpIconUrl);
            final CarLocationItem _tmpDropoffLocation;
            // The same all-null test as in findById decides, row by row, whether a dropoff
            // location exists.
            if (_stmt.isNull(_columnIndexOfDropoffLocationSlug) && _stmt.isNull(_columnIndexOfDropoffLocationName) && _stmt.isNull(_columnIndexOfDropoffLocationIsAirport) && _stmt.isNull(_columnIndexOfDropoffLocationCountry) && _stmt.isNull(_columnIndexOfDropoffLocationCity) && _stmt.isNull(_columnIndexOfDropoffLocationIconUrl)) {
              _tmpDropoffLocation = null;
            } else {
              final String _tmpSlug_1;
              if (_stmt.isNull(_columnIndexOfDropoffLocationSlug)) {
                _tmpSlug_1 = null;
              } else {
                _tmpSlug_1 = _stmt.getText(_columnIndexOfDropoffLocationSlug);
              }
              final String _tmpName_1;
              if (_stmt.isNull(_columnIndexOfDropoffLocationName)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _stmt.getText(_columnIndexOfDropoffLocationName);
              }
              final boolean _tmpIsAirport_1;
              final int _tmp_2;
              _tmp_2 = (int) (_stmt.getLong(_columnIndexOfDropoffLocationIsAirport));
              _tmpIsAirport_1 = _tmp_2 != 0;
              final String _tmpCountry_1;
              if (_stmt.isNull(_columnIndexOfDropoffLocationCountry)) {
                _tmpCountry_1 = null;
              } else {
                _tmpCountry_1 = _stmt.getText(_columnIndexOfDropoffLocationCountry);
              }
              final String _tmpCity_1;
              if (_stmt.isNull(_columnIndexOfDropoffLocationCity)) {
                _tmpCity_1 = null;
              } else {
                _tmpCity_1 = _stmt.getText(_columnIndexOfDropoffLocationCity);
              }
              final String _tmpIconUrl_1;
              if (_stmt.isNull(_columnIndexOfDropoffLocationIconUrl)) {
                _tmpIconUrl_1 = null;
              } else {
                _tmpIconUrl_1 = _stmt.getText(_columnIndexOfDropoffLocationIconUrl);
              }
              _tmpDropoffLocation = new CarLocationItem(_tmpSlug_1,_tmpName_1,_tmpIsAirport_1,_tmpCountry_1,_tmpCity_1,_tmpIconUrl_1);
            }
            final SearchPriviRaItem _item;
            _item = new SearchPriviRaItem(_tmpId,_tmpPickupLocation,_tmpDropoffLocation,_tmpPickupDate,_tmpDropoffDate,_tmpSortIndex,_tmpSwitchDropoffLocationValue,_tmpDriverAge);
            // Rows are appended in query order, so the list keeps the sortIndex and id ordering
            // from the SQL.
            _result.add(_item);
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
    };
    // The LiveData re-runs the query when SearchPriviRaItem is reported as changed. The table
    // list must name every table the query reads, or changes to an unlisted table will not refresh
    // observers.
    return database.getInvalidationTracker().createLiveData(new String[]{"SearchPriviRaItem"}, false, _function);
  }

  @Override
  public Single<List<SearchPriviRaItem>> getHistory() {
    final Function1<SQLiteConnection, List<SearchPriviRaItem>> _function = new Function1<SQLiteConnection, List<SearchPriviRaItem>>() {
      @Override
      @NonNull
      public List<SearchPriviRaItem> invoke(@NonNull final SQLiteConnection _connection) {
        // Unlike observeHistory, this ignores sortIndex and orders only by id descending, so the
        // two can differ in rows and order when sortIndex does not rise with id; both stop at 50
        // rows.
        final String _sql = "SELECT * FROM SearchPriviRaItem ORDER BY id desc limit 50";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
          final int _columnIndexOfPickupDate = SQLiteStatementUtil.getColumnIndex(_stmt, "pickupDate");
          final int _columnIndexOfDropoffDate = SQLiteStatementUtil.getColumnIndex(_stmt, "dropoffDate");
          final int _columnIndexOfSortIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "sortIndex");
          final int _columnIndexOfSwitchDropoffLocationValue = SQLiteStatementUtil.getColumnIndex(_stmt, "switchDropoffLocationValue");
          final int _columnIndexOfDriverAge = SQLiteStatementUtil.getColumnIndex(_stmt, "driverAge");
          final int _columnIndexOfPickupLocationSlug = SQLiteStatementUtil.getColumnIndex(_stmt, "org_slug");
          final int _columnIndexOfPickupLocationName = SQLiteStatementUtil.getColumnIndex(_stmt, "org_name");
          final int _columnIndexOfPickupLocationIsAirport = SQLiteStatementUtil.getColumnIndex(_stmt, "org_isAirport");
          final int _columnIndexOfPickupLocationCountry = SQLiteStatementUtil.getColumnIndex(_stmt, "org_country");
          final int _columnIndexOfPickupLocationCity = SQLiteStatementUtil.getColumnIndex(_stmt, "org_city");
          final int _columnIndexOfPickupLocationIconUrl = SQLiteStatementUtil.getColumnIndex(_stmt, "org_iconUrl");
          final int _columnIndexOfDropoffLocationSlug = SQLiteStatementUtil.getColumnIndex(_stmt, "dst_slug");
          final int _columnIndexOfDropoffLocationName = SQLiteStatementUtil.getColumnIndex(_stmt, "dst_name");
          final int _columnIndexOfDropoffLocationIsAirport = SQLiteStatementUtil.getColumnIndex(_stmt, "dst_isAirport");
          final int _columnIndexOfDropoffLocationCountry = SQLiteStatementUtil.getColumnIndex(_stmt, "dst_country");
          final int _columnIndexOfDropoffLocationCity = SQLiteStatementUtil.getColumnIndex(_stmt, "dst_city");
          final int _columnIndexOfDropoffLocationIconUrl = SQLiteStatementUtil.getColumnIndex(_stmt, "dst_iconUrl");
          final List<SearchPriviRaItem> _result = new ArrayList<SearchPriviRaItem>();
          // Rows are mapped exactly as in observeHistory, with the pickup always built and the
          // dropoff null only when all six dst_ columns are NULL.
          while (_stmt.step()) {
            final int _tmpId;
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
            final long _tmpPickupDate;
            _tmpPickupDate = _stmt.getLong(_columnIndexOfPickupDate);
            final long _tmpDropoffDate;
            _tmpDropoffDate = _stmt.getLong(_columnIndexOfDropoffDate);
            final long _tmpSortIndex;
            _tmpSortIndex = _stmt.getLong(_columnIndexOfSortIndex);
            final boolean _tmpSwitchDropoffLocationValue;
            final int _tmp;
            _tmp = (int) (_stmt.getLong(_columnIndexOfSwitchDropoffLocationValue));
            _tmpSwitchDropoffLocationValue = _tmp != 0;
            final int _tmpDriverAge;
            _tmpDriverAge = (int) (_stmt.getLong(_columnIndexOfDriverAge));
            final CarLocationItem _tmpPickupLocation;
            final String _tmpSlug;
            if (_stmt.isNull(_columnIndexOfPickupLocationSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _stmt.getText(_columnIndexOfPickupLocationSlug);
            }
            final String _tmpName;
            if (_stmt.isNull(_columnIndexOfPickupLocationName)) {
              _tmpName = null;
            } else {
              _tmpName = _stmt.getText(_columnIndexOfPickupLocationName);
            }
            final boolean _tmpIsAirport;
            final int _tmp_1;
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfPickupLocationIsAirport));
            _tmpIsAirport = _tmp_1 != 0;
            final String _tmpCountry;
            if (_stmt.isNull(_columnIndexOfPickupLocationCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _stmt.getText(_columnIndexOfPickupLocationCountry);
            }
            final String _tmpCity;
            if (_stmt.isNull(_columnIndexOfPickupLocationCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _stmt.getText(_columnIndexOfPickupLocationCity);
            }
            final String _tmpIconUrl;
            if (_stmt.isNull(_columnIndexOfPickupLocationIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _stmt.getText(_columnIndexOfPickupLocationIconUrl);
            }
            _tmpPickupLocation = new CarLocationItem(_tmpSlug,_tmpName,_tmpIsAirport,_tmpCountry,_tmpCity,_tmpIconUrl);
            final CarLocationItem _tmpDropoffLocation;
            if (_stmt.isNull(_columnIndexOfDropoffLocationSlug) && _stmt.isNull(_columnIndexOfDropoffLocationName) && _stmt.isNull(_columnIndexOfDropoffLocationIsAirport) && _stmt.isNull(_columnIndexOfDropoffLocationCountry) && _stmt.isNull(_columnIndexOfDropoffLocationCity) && _stmt.isNull(_columnIndexOfDropoffLocationIconUrl)) {
              _tmpDropoffLocation = null;
            } else {
              final String _tmpSlug_1;
              if (_stmt.isNull(_columnIndexOfDropoffLocationSlug)) {
                _tmpSlug_1 = null;
              } else {
                _tmpSlug_1 = _stmt.getText(_columnIndexOfDropoffLocationSlug);
              }
              final String _tmpName_1;
              if (_stmt.isNull(_columnIndexOfDropoffLocationName)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _stmt.getText(_columnIndexOfDropoffLocationName);
              }
              final boolean _tmpIsAirport_1;
              final int _tmp_2;
              _tmp_2 = (int) (_stmt.getLong(_columnIndexOfDropoffLocationIsAirport));
              _tmpIsAirport_1 = _tmp_2 != 0;
              final String _tmpCountry_1;
              if (_stmt.isNull(_columnIndexOfDropoffLocationCountry)) {
                _tmpCountry_1 = null;
              } else {
                _tmpCountry_1 = _stmt.getText(_columnIndexOfDropoffLocationCountry);
              }
              final String _tmpCity_1;
              if (_stmt.isNull(_columnIndexOfDropoffLocationCity)) {
                _tmpCity_1 = null;
              } else {
                _tmpCity_1 = _stmt.getText(_columnIndexOfDropoffLocationCity);
              }
              final String _tmpIconUrl_1;
              if (_stmt.isNull(_columnIndexOfDropoffLocationIconUrl)) {
                _tmpIconUrl_1 = null;
              } else {
                _tmpIconUrl_1 = _stmt.getText(_columnIndexOfDropoffLocationIconUrl);
              }
              _tmpDropoffLocation = new CarLocationItem(_tmpSlug_1,_tmpName_1,_tmpIsAirport_1,_tmpCountry_1,_tmpCity_1,_tmpIconUrl_1);
            }
            final SearchPriviRaItem _item;
            _item = new SearchPriviRaItem(_tmpId,_tmpPickupLocation,_tmpDropoffLocation,_tmpPickupDate,_tmpDropoffDate,_tmpSortIndex,_tmpSwitchDropoffLocationValue,_tmpDriverAge);
            _result.add(_item);
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
    };
    // Emits the list once per subscription and does not watch for later changes; an empty table
    // emits an empty list, so this Single succeeds even with no history.
    return RxRoom.createSingle(database, true, false, _function);
  }

  @Override
  public void insertHistory(final SearchPriviRaItem item) {
    // The adapter prepares, binds and runs its statement on the given connection; nothing is
    // returned, so the caller does not learn the id stored for a new row.
    final Function1<SQLiteConnection, Object> _functionInsertHistory = new Function1<SQLiteConnection, Object>() {
      @Override
      public Object invoke(@NonNull final SQLiteConnection _connection) {
        CarSearchHistoryDao2.this.insertionAdapter.insert(_connection, item);
        return null;
      }
    };
    // Blocking write transaction like the deletes; once it commits, an active observeHistory
    // LiveData re-runs its query and picks up the new or replaced row.
    DBUtil.performBlocking(database, false, true, _functionInsertHistory);
  }

  @Override
  public Single<List<SearchPriviRaItem>> getLast() {
    final Function1<SQLiteConnection, List<SearchPriviRaItem>> _function = new Function1<SQLiteConnection, List<SearchPriviRaItem>>() {
      @Override
      @NonNull
      public List<SearchPriviRaItem> invoke(@NonNull final SQLiteConnection _connection) {
        // Takes only the row with the highest id, which ignores sortIndex just as getHistory does.
        final String _sql = "SELECT * FROM SearchPriviRaItem order by id desc limit 1";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
          final int _columnIndexOfPickupDate = SQLiteStatementUtil.getColumnIndex(_stmt, "pickupDate");
          final int _columnIndexOfDropoffDate = SQLiteStatementUtil.getColumnIndex(_stmt, "dropoffDate");
          final int _columnIndexOfSortIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "sortIndex");
          final int _columnIndexOfSwitchDropoffLocationValue = SQLiteStatementUtil.getColumnIndex(_stmt, "switchDropoffLocationValue");
          final int _columnIndexOfDriverAge = SQLiteStatementUtil.getColumnIndex(_stmt, "driverAge");
          final int _columnIndexOfPickupLocationSlug = SQLiteStatementUtil.getColumnIndex(_stmt, "org_slug");
          final int _columnIndexOfPickupLocationName = SQLiteStatementUtil.getColumnIndex(_stmt, "org_name");
          final int _columnIndexOfPickupLocationIsAirport = SQLiteStatementUtil.getColumnIndex(_stmt, "org_isAirport");
          final int _columnIndexOfPickupLocationCountry = SQLiteStatementUtil.getColumnIndex(_stmt, "org_country");
          final int _columnIndexOfPickupLocationCity = SQLiteStatementUtil.getColumnIndex(_stmt, "org_city");
          final int _columnIndexOfPickupLocationIconUrl = SQLiteStatementUtil.getColumnIndex(_stmt, "org_iconUrl");
          final int _columnIndexOfDropoffLocationSlug = SQLiteStatementUtil.getColumnIndex(_stmt, "dst_slug");
          final int _columnIndexOfDropoffLocationName = SQLiteStatementUtil.getColumnIndex(_stmt, "dst_name");
          final int _columnIndexOfDropoffLocationIsAirport = SQLiteStatementUtil.getColumnIndex(_stmt, "dst_isAirport");
          final int _columnIndexOfDropoffLocationCountry = SQLiteStatementUtil.getColumnIndex(_stmt, "dst_country");
          final int _columnIndexOfDropoffLocationCity = SQLiteStatementUtil.getColumnIndex(_stmt, "dst_city");
          final int _columnIndexOfDropoffLocationIconUrl = SQLiteStatementUtil.getColumnIndex(_stmt, "dst_iconUrl");
          // Because the result is a list, an empty table yields an empty list and this Single
          // succeeds where findById's would signal an error.
          final List<SearchPriviRaItem> _result = new ArrayList<SearchPriviRaItem>();
          // With limit 1 the loop body runs at most once, so the list holds zero or one item.
          while (_stmt.step()) {
            final int _tmpId;
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
            final long _tmpPickupDate;
            _tmpPickupDate = _stmt.getLong(_columnIndexOfPickupDate);
            final long _tmpDropoffDate;
            _tmpDropoffDate = _stmt.getLong(_columnIndexOfDropoffDate);
            final long _tmpSortIndex;
            _tmpSortIndex = _stmt.getLong(_columnIndexOfSortIndex);
            final boolean _tmpSwitchDropoffLocationValue;
            final int _tmp;
            _tmp = (int) (_stmt.getLong(_columnIndexOfSwitchDropoffLocationValue));
            _tmpSwitchDropoffLocationValue = _tmp != 0;
            final int _tmpDriverAge;
            _tmpDriverAge = (int) (_stmt.getLong(_columnIndexOfDriverAge));
            final CarLocationItem _tmpPickupLocation;
            final String _tmpSlug;
            if (_stmt.isNull(_columnIndexOfPickupLocationSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _stmt.getText(_columnIndexOfPickupLocationSlug);
            }
            final String _tmpName;
            if (_stmt.isNull(_columnIndexOfPickupLocationName)) {
              _tmpName = null;
            } else {
              _tmpName = _stmt.getText(_columnIndexOfPickupLocationName);
            }
            final boolean _tmpIsAirport;
            final int _tmp_1;
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfPickupLocationIsAirport));
            _tmpIsAirport = _tmp_1 != 0;
            final String _tmpCountry;
            if (_stmt.isNull(_columnIndexOfPickupLocationCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _stmt.getText(_columnIndexOfPickupLocationCountry);
            }
            final String _tmpCity;
            if (_stmt.isNull(_columnIndexOfPickupLocationCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _stmt.getText(_columnIndexOfPickupLocationCity);
            }
            final String _tmpIconUrl;
            if (_stmt.isNull(_columnIndexOfPickupLocationIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _stmt.getText(_columnIndexOfPickupLocationIconUrl);
            }
            _tmpPickupLocation = new CarLocationItem(_tmpSlug,_tmpName,_tmpIsAirport,_tmpCountry,_tmpCity,_tmpIconUrl);
            final CarLocationItem _tmpDropoffLocation;
            if (_stmt.isNull(_columnIndexOfDropoffLocationSlug) && _stmt.isNull(_columnIndexOfDropoffLocationName) && _stmt.isNull(_columnIndexOfDropoffLocationIsAirport) && _stmt.isNull(_columnIndexOfDropoffLocationCountry) && _stmt.isNull(_columnIndexOfDropoffLocationCity) && _stmt.isNull(_columnIndexOfDropoffLocationIconUrl)) {
              _tmpDropoffLocation = null;
            } else {
              final String _tmpSlug_1;
              if (_stmt.isNull(_columnIndexOfDropoffLocationSlug)) {
                _tmpSlug_1 = null;
              } else {
                _tmpSlug_1 = _stmt.getText(_columnIndexOfDropoffLocationSlug);
              }
              final String _tmpName_1;
              if (_stmt.isNull(_columnIndexOfDropoffLocationName)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _stmt.getText(_columnIndexOfDropoffLocationName);
              }
              final boolean _tmpIsAirport_1;
              final int _tmp_2;
              _tmp_2 = (int) (_stmt.getLong(_columnIndexOfDropoffLocationIsAirport));
              _tmpIsAirport_1 = _tmp_2 != 0;
              final String _tmpCountry_1;
              if (_stmt.isNull(_columnIndexOfDropoffLocationCountry)) {
                _tmpCountry_1 = null;
              } else {
                _tmpCountry_1 = _stmt.getText(_columnIndexOfDropoffLocationCountry);
              }
              final String _tmpCity_1;
              if (_stmt.isNull(_columnIndexOfDropoffLocationCity)) {
                _tmpCity_1 = null;
              } else {
                _tmpCity_1 = _stmt.getText(_columnIndexOfDropoffLocationCity);
              }
              final String _tmpIconUrl_1;
              if (_stmt.isNull(_columnIndexOfDropoffLocationIconUrl)) {
                _tmpIconUrl_1 = null;
              } else {
                _tmpIconUrl_1 = _stmt.getText(_columnIndexOfDropoffLocationIconUrl);
              }
              _tmpDropoffLocation = new CarLocationItem(_tmpSlug_1,_tmpName_1,_tmpIsAirport_1,_tmpCountry_1,_tmpCity_1,_tmpIconUrl_1);
            }
            final SearchPriviRaItem _item;
            _item = new SearchPriviRaItem(_tmpId,_tmpPickupLocation,_tmpDropoffLocation,_tmpPickupDate,_tmpDropoffDate,_tmpSortIndex,_tmpSwitchDropoffLocationValue,_tmpDriverAge);
            _result.add(_item);
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
    };
    // Read-only and outside a transaction; the query runs again on each subscription rather than
    // caching the first result.
    return RxRoom.createSingle(database, true, false, _function);
  }
}
