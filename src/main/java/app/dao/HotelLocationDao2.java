/*
 * Caches hotel location records in the HotelLocation table and exposes them as observable data.
 * Eight plain text fields are bound directly, while the colors field is turned into text by a
 * PopularColorsConverter held by the DAO and turned back by the same converter when rows are read.
 * saveLocation writes one location inside a blocking write transaction, and getAll returns a
 * LiveData whose query reruns whenever Room's invalidation tracker reports a change to the
 * HotelLocation table, so a save reaches observers without another call.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import com.dornenex.model.entity.hotel.location.HotelLocation;
import com.dornenex.model.entity.hotel.location.PopularColors;

import com.pelrilio.android.dornenex.db.converter.PopularColorsConverter;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteStatement;

public final class HotelLocationDao2 implements HotelLocationDao {
  /**
   * One converter instance serves both the insert adapter and getAll, so both directions of the
   * colors mapping go through the same object.
   */
  private final PopularColorsConverter __converter = new PopularColorsConverter();

  private final RoomDatabase database;

  private final EntityInsertAdapter<HotelLocation> insertAdapter;

  public HotelLocationDao2(final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertAdapter<HotelLocation>() {
      @Override
      protected String createQuery() {
        // OR REPLACE lets saveLocation be called again for a location whose row conflicts on a
        // unique column; the old row is replaced rather than the call throwing.
        return "INSERT OR REPLACE INTO `HotelLocation` (`id`,`name`,`shortName`,`slug`,`countryCode`,`type`,`iconName`,`iconUrl`,`colors`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement,
          final HotelLocation entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        if (entity.getShortName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getShortName());
        }
        if (entity.getSlug() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getSlug());
        }
        if (entity.getCountryCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCountryCode());
        }
        if (entity.getType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getType());
        }
        if (entity.getIconName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getIconName());
        }
        if (entity.getIconUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getIconUrl());
        }
        // The converter decides the stored text; if it returns null for the colors, the column is
        // set to NULL.
        final String _tmp = __converter.fromPopularColors(entity.getColors());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp);
        }
      }
    };
  }

  /**
   * Returns an empty immutable list.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void saveLocation(final HotelLocation location) {
    // Write transaction around a single insert; the lambda returns null because saving yields no
    // value.
    androidx.room.util.DBUtil.performBlocking(database, false, true, _connection -> {
      insertAdapter.insert(_connection, location);
      return null;
    });
  }

  @Override
  public LiveData<List<HotelLocation>> getAll() {
    // The table name array tells the invalidation tracker which table to watch, and false means
    // the query is not wrapped in a transaction. The query runs when the LiveData becomes observed
    // and again after each change to that table.
    return database.getInvalidationTracker().createLiveData(new String[]{"HotelLocation"}, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM HotelLocation");
      try {
        // Columns are resolved by name before any row is read, and a missing column throws.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortName");
        final int _columnIndexOfSlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "slug");
        final int _columnIndexOfCountryCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countryCode");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfIconName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "iconName");
        final int _columnIndexOfIconUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "iconUrl");
        final int _columnIndexOfColors = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "colors");
        final List<HotelLocation> _result = new ArrayList<HotelLocation>();
        while (_stmt.step()) {
          final HotelLocation _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpShortName;
          if (_stmt.isNull(_columnIndexOfShortName)) {
            _tmpShortName = null;
          } else {
            _tmpShortName = _stmt.getText(_columnIndexOfShortName);
          }
          final String _tmpSlug;
          if (_stmt.isNull(_columnIndexOfSlug)) {
            _tmpSlug = null;
          } else {
            _tmpSlug = _stmt.getText(_columnIndexOfSlug);
          }
          final String _tmpCountryCode;
          if (_stmt.isNull(_columnIndexOfCountryCode)) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode);
          }
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          final String _tmpIconName;
          if (_stmt.isNull(_columnIndexOfIconName)) {
            _tmpIconName = null;
          } else {
            _tmpIconName = _stmt.getText(_columnIndexOfIconName);
          }
          final String _tmpIconUrl;
          if (_stmt.isNull(_columnIndexOfIconUrl)) {
            _tmpIconUrl = null;
          } else {
            _tmpIconUrl = _stmt.getText(_columnIndexOfIconUrl);
          }
          final PopularColors _tmpColors;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfColors)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfColors);
          }
          // The converter is called even when the column is NULL, so it receives null, and
          // whatever it returns, null included, goes into the location unchanged.
          _tmpColors = __converter.toPopularColors(_tmp);
          _item = new HotelLocation(_tmpId,_tmpName,_tmpShortName,_tmpSlug,_tmpCountryCode,_tmpType,_tmpIconName,_tmpIconUrl,_tmpColors);
          _result.add(_item);
        }
        return _result;
      } finally {
        // finally closes the statement whether mapping finishes or throws, so each recomputation
        // releases its own statement.
        _stmt.close();
      }
    });
  }
}
