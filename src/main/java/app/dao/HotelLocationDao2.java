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

/**
 * Stores HotelLocation rows. The colors field is kept as a single string column produced by
 * PopularColorsConverter.
 */
public final class HotelLocationDao2 implements HotelLocationDao {
  /**
   * One converter instance is created with each DAO and is shared by the write and read paths.
   */
  private final PopularColorsConverter __converter = new PopularColorsConverter();

  private final RoomDatabase database;

  private final EntityInsertAdapter<HotelLocation> insertAdapter;

  public HotelLocationDao2(final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertAdapter<HotelLocation>() {
      @Override
      protected String b() {
        // OR REPLACE means saving a location whose key clashes with an existing row overwrites the
        // whole row, colors included.
        return "INSERT OR REPLACE INTO `HotelLocation` (`id`,`name`,`shortName`,`slug`,`countryCode`,`type`,`iconName`,`iconUrl`,`colors`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void a(final SQLiteStatement statement,
          final HotelLocation entity) {
        if (entity.getId() == null) {
          statement.B(1);
        } else {
          statement.g0(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.B(2);
        } else {
          statement.g0(2, entity.getName());
        }
        if (entity.getShortName() == null) {
          statement.B(3);
        } else {
          statement.g0(3, entity.getShortName());
        }
        if (entity.getSlug() == null) {
          statement.B(4);
        } else {
          statement.g0(4, entity.getSlug());
        }
        if (entity.getCountryCode() == null) {
          statement.B(5);
        } else {
          statement.g0(5, entity.getCountryCode());
        }
        if (entity.getType() == null) {
          statement.B(6);
        } else {
          statement.g0(6, entity.getType());
        }
        if (entity.getIconName() == null) {
          statement.B(7);
        } else {
          statement.g0(7, entity.getIconName());
        }
        if (entity.getIconUrl() == null) {
          statement.B(8);
        } else {
          statement.g0(8, entity.getIconUrl());
        }
        // The string returned by toJson3 is what gets stored. A null result takes the null branch
        // for column 9.
        final String _tmp = __converter.toJson3(entity.getColors());
        if (_tmp == null) {
          statement.B(9);
        } else {
          statement.g0(9, _tmp);
        }
      }
    };
  }

  /**
   * The list is empty although PopularColorsConverter is used, because this DAO creates that
   * converter itself in a field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void saveLocation(final HotelLocation location) {
    androidx.room.util.DBUtil.performBlocking(database, false, true, _connection -> {
      insertAdapter.d(_connection, location);
      return null;
    });
  }

  @Override
  public LiveData<List<HotelLocation>> getAll() {
    return database.y().m(new String[]{"HotelLocation"}, false, _connection -> {
      // There is no ORDER BY, so the list order is not fixed.
      final SQLiteStatement _stmt = _connection.m2("SELECT * FROM HotelLocation");
      try {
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
        while (_stmt.j2()) {
          final HotelLocation _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.K1(_columnIndexOfId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.K1(_columnIndexOfName);
          }
          final String _tmpShortName;
          if (_stmt.isNull(_columnIndexOfShortName)) {
            _tmpShortName = null;
          } else {
            _tmpShortName = _stmt.K1(_columnIndexOfShortName);
          }
          final String _tmpSlug;
          if (_stmt.isNull(_columnIndexOfSlug)) {
            _tmpSlug = null;
          } else {
            _tmpSlug = _stmt.K1(_columnIndexOfSlug);
          }
          final String _tmpCountryCode;
          if (_stmt.isNull(_columnIndexOfCountryCode)) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _stmt.K1(_columnIndexOfCountryCode);
          }
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.K1(_columnIndexOfType);
          }
          final String _tmpIconName;
          if (_stmt.isNull(_columnIndexOfIconName)) {
            _tmpIconName = null;
          } else {
            _tmpIconName = _stmt.K1(_columnIndexOfIconName);
          }
          final String _tmpIconUrl;
          if (_stmt.isNull(_columnIndexOfIconUrl)) {
            _tmpIconUrl = null;
          } else {
            _tmpIconUrl = _stmt.K1(_columnIndexOfIconUrl);
          }
          final PopularColors _tmpColors;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfColors)) {
            _tmp = null;
          } else {
            _tmp = _stmt.K1(_columnIndexOfColors);
          }
          // fromJson3 is called even when the column is NULL. Whatever it returns for null becomes
          // the location's colors.
          _tmpColors = __converter.fromJson3(_tmp);
          _item = new HotelLocation(_tmpId,_tmpName,_tmpShortName,_tmpSlug,_tmpCountryCode,_tmpType,_tmpIconName,_tmpIconUrl,_tmpColors);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }
}
