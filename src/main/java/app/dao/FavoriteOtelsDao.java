/*
 * Stores favourite hotel searches in the FavoriteOtels table and lets callers list, look up,
 * update, mark and delete them. The constructor prepares an insert adapter with
 * replace-on-conflict semantics, while each other method prepares its own SQL inside
 * DBUtil.performBlocking or, for the two Rx methods, inside RxRoom.createSingle so the query runs
 * on subscription. The three queries map rows with the same by-name column lookup and build
 * FavoriteOtels objects in the same constructor order. The write methods run inside transactions;
 * the reads are read-only and outside a transaction.
 */
package app.dao;

import androidx.room.util.DBUtil;

import com.dornenex.model.entity.FavoriteOtels;

import androidx.room.RoomDatabase;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.SQLiteStatementUtil;

public final class FavoriteOtelsDao implements FavoriteHotelDao {
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement below; it is created once per DAO and runs only when
   * handed a connection.
   */
  private final androidx.room.EntityInsertAdapter<FavoriteOtels> __insertionAdapterOfFavoriteOtels;

  public FavoriteOtelsDao(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteOtels = new androidx.room.EntityInsertAdapter<FavoriteOtels>() {
      @Override
      protected String createQuery() {
        // OR REPLACE overwrites any existing row that conflicts on a unique column instead of
        // failing. nullif(?, 0) turns a record id of 0 into NULL, so an entity with id 0 is
        // inserted without an explicit id, while any other id, for example 42, is written as
        // given.
        return "INSERT OR REPLACE INTO `FavoriteOtels` (`id`,`otelName`,`otelId`,`thumbnailImageUri`,`checkinDate`,`checkoutDate`,`searchRoomParam`,`createdDate`,`adultCount`,`childCount`,`childAges`,`isSync`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final androidx.sqlite.SQLiteStatement statement,
          final FavoriteOtels entity) {
        // Primitive fields are bound directly with no null check; only the String fields can
        // become NULL.
        statement.bindLong(1, entity.getRecordId());
        if (entity.getOtelName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getOtelName());
        }
        // otelId is an int widened to long for binding and narrowed back to int when read.
        statement.bindLong(3, entity.getOtelId());
        if (entity.getThumbnailImageUri() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getThumbnailImageUri());
        }
        if (entity.getCheckinDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCheckinDate());
        }
        if (entity.getCheckoutDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getCheckoutDate());
        }
        if (entity.getSearchRoomParam() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getSearchRoomParam());
        }
        // createdDate is the sort key used by getFavorites and getFavoriteList, newest first.
        statement.bindLong(8, entity.getCreatedDate());
        statement.bindLong(9, entity.getAdultCount());
        statement.bindLong(10, entity.getChildCount());
        if (entity.getChildAges() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getChildAges());
        }
        // isSync is stored as 1 or 0, the encoding the read methods reverse with != 0.
        statement.bindLong(12, entity.isSync() ? 1L : 0L);
      }
    };
  }

  /**
   * No type converters are needed, so an empty immutable list is returned.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    // Write transaction that removes every row; step runs the statement once and its return is
    // ignored because DELETE yields no rows.
    androidx.room.util.DBUtil.performBlocking(this.__db, false, true, _connection -> {
      final androidx.sqlite.SQLiteStatement _stmt = _connection.prepare("DELETE FROM FavoriteOtels");
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteById(final long id) {
    androidx.room.util.DBUtil.performBlocking(this.__db, false, true, _connection -> {
      // An id with no matching row deletes nothing and raises no error.
      final androidx.sqlite.SQLiteStatement _stmt = _connection.prepare("DELETE FROM FavoriteOtels where id= ?");
      try {
        _stmt.bindLong(1, id);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Single<List<FavoriteOtels>> getFavorites() {
    // createSingle defers the query until the Single is subscribed, and each subscription runs it
    // again read-only. Rows come newest first by createdDate, the long set from the entity or from
    // updateFavorite's createDate.
    return androidx.room.RxRoom.createSingle(this.__db, true, false, _connection -> {
      final androidx.sqlite.SQLiteStatement _stmt = _connection.prepare("SELECT * FROM FavoriteOtels order by createdDate desc");
      try {
        // Column indexes are looked up by name once per query, before stepping; a missing column
        // throws at this point.
        final int _columnIndexOfRecordId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOtelName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "otelName");
        final int _columnIndexOfOtelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "otelId");
        final int _columnIndexOfThumbnailImageUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbnailImageUri");
        final int _columnIndexOfCheckinDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "checkinDate");
        final int _columnIndexOfCheckoutDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "checkoutDate");
        final int _columnIndexOfSearchRoomParam = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "searchRoomParam");
        final int _columnIndexOfCreatedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdDate");
        final int _columnIndexOfAdultCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adultCount");
        final int _columnIndexOfChildCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "childCount");
        final int _columnIndexOfChildAges = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "childAges");
        final int _columnIndexOfIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSync");
        final List<FavoriteOtels> _result = new ArrayList<FavoriteOtels>();
        while (_stmt.step()) {
          final FavoriteOtels _item;
          final long _tmpRecordId;
          // Columns backing primitive fields are read straight with getLong and no isNull check.
          _tmpRecordId = _stmt.getLong(_columnIndexOfRecordId);
          final String _tmpOtelName;
          if (_stmt.isNull(_columnIndexOfOtelName)) {
            _tmpOtelName = null;
          } else {
            _tmpOtelName = _stmt.getText(_columnIndexOfOtelName);
          }
          final int _tmpOtelId;
          // The stored long is narrowed to int; a value outside int range wraps, so 2147483648
          // reads back as -2147483648.
          _tmpOtelId = (int) (_stmt.getLong(_columnIndexOfOtelId));
          final String _tmpThumbnailImageUri;
          if (_stmt.isNull(_columnIndexOfThumbnailImageUri)) {
            _tmpThumbnailImageUri = null;
          } else {
            _tmpThumbnailImageUri = _stmt.getText(_columnIndexOfThumbnailImageUri);
          }
          final String _tmpCheckinDate;
          if (_stmt.isNull(_columnIndexOfCheckinDate)) {
            _tmpCheckinDate = null;
          } else {
            _tmpCheckinDate = _stmt.getText(_columnIndexOfCheckinDate);
          }
          final String _tmpCheckoutDate;
          if (_stmt.isNull(_columnIndexOfCheckoutDate)) {
            _tmpCheckoutDate = null;
          } else {
            _tmpCheckoutDate = _stmt.getText(_columnIndexOfCheckoutDate);
          }
          final String _tmpSearchRoomParam;
          if (_stmt.isNull(_columnIndexOfSearchRoomParam)) {
            _tmpSearchRoomParam = null;
          } else {
            _tmpSearchRoomParam = _stmt.getText(_columnIndexOfSearchRoomParam);
          }
          final long _tmpCreatedDate;
          _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate);
          final int _tmpAdultCount;
          _tmpAdultCount = (int) (_stmt.getLong(_columnIndexOfAdultCount));
          final int _tmpChildCount;
          _tmpChildCount = (int) (_stmt.getLong(_columnIndexOfChildCount));
          final String _tmpChildAges;
          if (_stmt.isNull(_columnIndexOfChildAges)) {
            _tmpChildAges = null;
          } else {
            _tmpChildAges = _stmt.getText(_columnIndexOfChildAges);
          }
          final boolean _tmpIsSync;
          final int _tmp;
          // Any non-zero isSync reads as true, so rows marked by deleteExpired (value 1) come back
          // with isSync true.
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsSync));
          _tmpIsSync = _tmp != 0;
          _item = new FavoriteOtels(_tmpRecordId,_tmpOtelName,_tmpOtelId,_tmpThumbnailImageUri,_tmpCheckinDate,_tmpCheckoutDate,_tmpSearchRoomParam,_tmpCreatedDate,_tmpAdultCount,_tmpChildCount,_tmpChildAges,_tmpIsSync);
          _result.add(_item);
        }
        // When nothing is stored the list is empty, and the Single emits that empty list.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteExpired() {
    androidx.room.util.DBUtil.performBlocking(this.__db, false, true, _connection -> {
      // Marks every row with isSync = 1 in one write transaction; there is no WHERE clause, and no
      // row is removed.
      final androidx.sqlite.SQLiteStatement _stmt = _connection.prepare("UPDATE FavoriteOtels SET isSync = 1");
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Single<List<FavoriteOtels>> searchFavorites(final int hotelCode,
      final String checkInDate, final String checkOutDate, final String searchRoomParam) {
    return androidx.room.RxRoom.createSingle(this.__db, true, false, _connection -> {
      // All four conditions must match exactly; because NULL = NULL is not true in SQL, passing
      // null for any string argument returns an empty list.
      final androidx.sqlite.SQLiteStatement _stmt = _connection.prepare("SELECT * FROM FavoriteOtels where otelId = ? and checkinDate = ? and checkoutDate = ? and searchRoomParam = ?");
      try {
        // Arguments are bound by 1-based position in placeholder order: otelId, checkinDate,
        // checkoutDate, searchRoomParam.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, hotelCode);
        _argIndex = 2;
        if (checkInDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, checkInDate);
        }
        _argIndex = 3;
        if (checkOutDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, checkOutDate);
        }
        _argIndex = 4;
        if (searchRoomParam == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, searchRoomParam);
        }
        final int _columnIndexOfRecordId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOtelName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "otelName");
        final int _columnIndexOfOtelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "otelId");
        final int _columnIndexOfThumbnailImageUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbnailImageUri");
        final int _columnIndexOfCheckinDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "checkinDate");
        final int _columnIndexOfCheckoutDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "checkoutDate");
        final int _columnIndexOfSearchRoomParam = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "searchRoomParam");
        final int _columnIndexOfCreatedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdDate");
        final int _columnIndexOfAdultCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adultCount");
        final int _columnIndexOfChildCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "childCount");
        final int _columnIndexOfChildAges = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "childAges");
        final int _columnIndexOfIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSync");
        // Every row with the same hotel, dates and room parameter is returned; the query sets no
        // limit and no order.
        final List<FavoriteOtels> _result = new ArrayList<FavoriteOtels>();
        while (_stmt.step()) {
          final FavoriteOtels _item;
          final long _tmpRecordId;
          _tmpRecordId = _stmt.getLong(_columnIndexOfRecordId);
          final String _tmpOtelName;
          if (_stmt.isNull(_columnIndexOfOtelName)) {
            _tmpOtelName = null;
          } else {
            _tmpOtelName = _stmt.getText(_columnIndexOfOtelName);
          }
          final int _tmpOtelId;
          _tmpOtelId = (int) (_stmt.getLong(_columnIndexOfOtelId));
          final String _tmpThumbnailImageUri;
          if (_stmt.isNull(_columnIndexOfThumbnailImageUri)) {
            _tmpThumbnailImageUri = null;
          } else {
            _tmpThumbnailImageUri = _stmt.getText(_columnIndexOfThumbnailImageUri);
          }
          final String _tmpCheckinDate;
          if (_stmt.isNull(_columnIndexOfCheckinDate)) {
            _tmpCheckinDate = null;
          } else {
            _tmpCheckinDate = _stmt.getText(_columnIndexOfCheckinDate);
          }
          final String _tmpCheckoutDate;
          if (_stmt.isNull(_columnIndexOfCheckoutDate)) {
            _tmpCheckoutDate = null;
          } else {
            _tmpCheckoutDate = _stmt.getText(_columnIndexOfCheckoutDate);
          }
          final String _tmpSearchRoomParam;
          if (_stmt.isNull(_columnIndexOfSearchRoomParam)) {
            _tmpSearchRoomParam = null;
          } else {
            _tmpSearchRoomParam = _stmt.getText(_columnIndexOfSearchRoomParam);
          }
          final long _tmpCreatedDate;
          _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate);
          final int _tmpAdultCount;
          _tmpAdultCount = (int) (_stmt.getLong(_columnIndexOfAdultCount));
          final int _tmpChildCount;
          _tmpChildCount = (int) (_stmt.getLong(_columnIndexOfChildCount));
          final String _tmpChildAges;
          if (_stmt.isNull(_columnIndexOfChildAges)) {
            _tmpChildAges = null;
          } else {
            _tmpChildAges = _stmt.getText(_columnIndexOfChildAges);
          }
          final boolean _tmpIsSync;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsSync));
          _tmpIsSync = _tmp != 0;
          _item = new FavoriteOtels(_tmpRecordId,_tmpOtelName,_tmpOtelId,_tmpThumbnailImageUri,_tmpCheckinDate,_tmpCheckoutDate,_tmpSearchRoomParam,_tmpCreatedDate,_tmpAdultCount,_tmpChildCount,_tmpChildAges,_tmpIsSync);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<FavoriteOtels> getFavoriteList() {
    // Same query and mapping as getFavorites, but it blocks the calling thread until the list is
    // built and returns it directly instead of a Single.
    return androidx.room.util.DBUtil.performBlocking(this.__db, true, false, _connection -> {
      final androidx.sqlite.SQLiteStatement _stmt = _connection.prepare("SELECT * FROM FavoriteOtels order by createdDate desc");
      try {
        final int _columnIndexOfRecordId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOtelName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "otelName");
        final int _columnIndexOfOtelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "otelId");
        final int _columnIndexOfThumbnailImageUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbnailImageUri");
        final int _columnIndexOfCheckinDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "checkinDate");
        final int _columnIndexOfCheckoutDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "checkoutDate");
        final int _columnIndexOfSearchRoomParam = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "searchRoomParam");
        final int _columnIndexOfCreatedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdDate");
        final int _columnIndexOfAdultCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adultCount");
        final int _columnIndexOfChildCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "childCount");
        final int _columnIndexOfChildAges = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "childAges");
        final int _columnIndexOfIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSync");
        // Empty when the table has no rows.
        final List<FavoriteOtels> _result = new ArrayList<FavoriteOtels>();
        while (_stmt.step()) {
          final FavoriteOtels _item;
          final long _tmpRecordId;
          _tmpRecordId = _stmt.getLong(_columnIndexOfRecordId);
          final String _tmpOtelName;
          if (_stmt.isNull(_columnIndexOfOtelName)) {
            _tmpOtelName = null;
          } else {
            _tmpOtelName = _stmt.getText(_columnIndexOfOtelName);
          }
          final int _tmpOtelId;
          _tmpOtelId = (int) (_stmt.getLong(_columnIndexOfOtelId));
          final String _tmpThumbnailImageUri;
          if (_stmt.isNull(_columnIndexOfThumbnailImageUri)) {
            _tmpThumbnailImageUri = null;
          } else {
            _tmpThumbnailImageUri = _stmt.getText(_columnIndexOfThumbnailImageUri);
          }
          final String _tmpCheckinDate;
          if (_stmt.isNull(_columnIndexOfCheckinDate)) {
            _tmpCheckinDate = null;
          } else {
            _tmpCheckinDate = _stmt.getText(_columnIndexOfCheckinDate);
          }
          final String _tmpCheckoutDate;
          if (_stmt.isNull(_columnIndexOfCheckoutDate)) {
            _tmpCheckoutDate = null;
          } else {
            _tmpCheckoutDate = _stmt.getText(_columnIndexOfCheckoutDate);
          }
          final String _tmpSearchRoomParam;
          if (_stmt.isNull(_columnIndexOfSearchRoomParam)) {
            _tmpSearchRoomParam = null;
          } else {
            _tmpSearchRoomParam = _stmt.getText(_columnIndexOfSearchRoomParam);
          }
          final long _tmpCreatedDate;
          _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate);
          final int _tmpAdultCount;
          _tmpAdultCount = (int) (_stmt.getLong(_columnIndexOfAdultCount));
          final int _tmpChildCount;
          _tmpChildCount = (int) (_stmt.getLong(_columnIndexOfChildCount));
          final String _tmpChildAges;
          if (_stmt.isNull(_columnIndexOfChildAges)) {
            _tmpChildAges = null;
          } else {
            _tmpChildAges = _stmt.getText(_columnIndexOfChildAges);
          }
          final boolean _tmpIsSync;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsSync));
          _tmpIsSync = _tmp != 0;
          _item = new FavoriteOtels(_tmpRecordId,_tmpOtelName,_tmpOtelId,_tmpThumbnailImageUri,_tmpCheckinDate,_tmpCheckoutDate,_tmpSearchRoomParam,_tmpCreatedDate,_tmpAdultCount,_tmpChildCount,_tmpChildAges,_tmpIsSync);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateFavorite(final long id, final String checkInDate, final String checkOutDate,
      final String searchRoomParam, final long createDate) {
    androidx.room.util.DBUtil.performBlocking(this.__db, false, true, _connection -> {
      // Placeholders follow the SQL, not the Java parameter list: checkinDate, checkoutDate,
      // createdDate, searchRoomParam, then id.
      final androidx.sqlite.SQLiteStatement _stmt = _connection.prepare("UPDATE FavoriteOtels SET checkinDate = ?, checkoutDate = ?, createdDate = ?, searchRoomParam = ? where id = ?");
      try {
        int _argIndex = 1;
        // A null date sets the column to NULL rather than leaving the stored value unchanged.
        if (checkInDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, checkInDate);
        }
        _argIndex = 2;
        if (checkOutDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, checkOutDate);
        }
        // createDate goes to slot 3 and searchRoomParam to slot 4 to match the SET clause;
        // swapping them would write the date into searchRoomParam.
        _argIndex = 3;
        _stmt.bindLong(_argIndex, createDate);
        _argIndex = 4;
        if (searchRoomParam == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, searchRoomParam);
        }
        _argIndex = 5;
        // The row is chosen by id last; an unknown id updates no row.
        _stmt.bindLong(_argIndex, id);
        // createdDate is overwritten too, so the updated row moves to its new place in the
        // newest-first lists.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }
}
