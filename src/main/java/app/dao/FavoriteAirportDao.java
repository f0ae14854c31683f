/*
 * Persists favourite airport entries in the FavoriteAirport table of a Room database and reads
 * them back. The constructor builds two statement adapters that share the database handle: one
 * writes all twelve columns of an entity, the other deletes a row by its id. insertItem and
 * deleteItem each run their adapter inside a blocking write transaction, while getAll runs a
 * read-only query that maps every row back into a FavoriteAirport. Text columns pass through as
 * strings, and the two flag columns are stored as integers 1 or 0, with null kept as NULL in both
 * directions.
 */
package app.dao;

import app.airport.FavoriteAirport;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeleteOrUpdateAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.SQLiteStatementUtil;

public final class FavoriteAirportDao implements PendingItemDao {
  /**
   * Database handle passed to every DBUtil call; its connection executes each statement.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insertItem call.
   */
  private final androidx.room.EntityInsertAdapter<FavoriteAirport> __insertionAdapterOfFavoriteAirport;

  private final EntityDeleteOrUpdateAdapter<FavoriteAirport> __deletionAdapterOfFavoriteAirport;

  public FavoriteAirportDao(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteAirport = new androidx.room.EntityInsertAdapter<FavoriteAirport>() {
      @Override
      protected String createQuery() {
        // OR ABORT makes a row whose id conflicts with an existing row fail with an exception
        // instead of overwriting it; bind fills the twelve placeholders in this exact column
        // order.
        return "INSERT OR ABORT INTO `FavoriteAirport` (`id`,`label`,`country_code`,`city_name`,`country_name`,`airport_name`,`is_city`,`is_country`,`slug`,`city_slug`,`alternative_label`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final androidx.sqlite.SQLiteStatement statement,
          final FavoriteAirport entity) {
        // Each nullable getter is checked first so a null field becomes SQL NULL instead of
        // reaching bindText; placeholder positions are 1-based and must line up with the column
        // list above.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getLabel() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getLabel());
        }
        if (entity.getCountryCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCountryCode());
        }
        if (entity.getCityName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCityName());
        }
        if (entity.getCountryName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCountryName());
        }
        if (entity.getAirportName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getAirportName());
        }
        // Boolean flags are stored as integers: TRUE binds 1, FALSE binds 0 and a null flag binds
        // NULL, so getAll can restore all three states.
        final Integer _tmp;
        if (entity.isCity() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isCity() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        final Integer _tmp_1;
        if (entity.isCountry() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.isCountry() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        if (entity.getSlug() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getSlug());
        }
        if (entity.getCitySlug() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getCitySlug());
        }
        if (entity.getAlternativeLabel() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getAlternativeLabel());
        }
        if (entity.getType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getType());
        }
      }
    };
    this.__deletionAdapterOfFavoriteAirport = new EntityDeleteOrUpdateAdapter<FavoriteAirport>() {
      @Override
      protected String createQuery() {
        // Only the id selects the row, so the entity's other fields do not affect what is removed;
        // a null id binds NULL, and since NULL never equals anything in SQL, no row is deleted.
        return "DELETE FROM `FavoriteAirport` WHERE `id` = ?";
      }

      @Override
      protected void bind(final androidx.sqlite.SQLiteStatement statement,
          final FavoriteAirport entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
  }

  /**
   * Reports that this DAO needs no type converters by returning an empty immutable list.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteItem(final FavoriteAirport airport) {
    // The flags mean not read-only and inside a transaction, so the delete runs as a write on a
    // connection held until the lambda returns; the lambda returns null because the delete has no
    // result.
    androidx.room.util.DBUtil.performBlocking(__db, false, true, _connection -> {
      __deletionAdapterOfFavoriteAirport.handle(_connection, airport);
      return null;
    });
  }

  @Override
  public void insertItem(final FavoriteAirport airport) {
    androidx.room.util.DBUtil.performBlocking(__db, false, true, _connection -> {
      // A duplicate id makes the OR ABORT insert throw, and that exception propagates out of
      // performBlocking to the caller.
      __insertionAdapterOfFavoriteAirport.insert(_connection, airport);
      return null;
    });
  }

  @Override
  public List<FavoriteAirport> getAll() {
    // Read-only and outside a transaction; the whole table is loaded into memory in one call with
    // no ORDER BY, so row order is whatever SQLite returns.
    return androidx.room.util.DBUtil.performBlocking(__db, true, false, _connection -> {
      final androidx.sqlite.SQLiteStatement _stmt = _connection.prepare("SELECT * FROM FavoriteAirport");
      try {
        // Column positions are resolved by name once before the loop; a missing column throws
        // here, before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "label");
        final int _columnIndexOfCountryCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country_code");
        final int _columnIndexOfCityName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city_name");
        final int _columnIndexOfCountryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country_name");
        final int _columnIndexOfAirportName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "airport_name");
        final int _columnIndexOfIsCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_city");
        final int _columnIndexOfIsCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_country");
        final int _columnIndexOfSlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "slug");
        final int _columnIndexOfCitySlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city_slug");
        final int _columnIndexOfAlternativeLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alternative_label");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        // Stays empty when the table has no rows, so callers receive an empty list rather than
        // null.
        final List<FavoriteAirport> _result = new ArrayList<FavoriteAirport>();
        while (_stmt.step()) {
          final FavoriteAirport _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpLabel;
          if (_stmt.isNull(_columnIndexOfLabel)) {
            _tmpLabel = null;
          } else {
            _tmpLabel = _stmt.getText(_columnIndexOfLabel);
          }
          final String _tmpCountryCode;
          if (_stmt.isNull(_columnIndexOfCountryCode)) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode);
          }
          final String _tmpCityName;
          if (_stmt.isNull(_columnIndexOfCityName)) {
            _tmpCityName = null;
          } else {
            _tmpCityName = _stmt.getText(_columnIndexOfCityName);
          }
          final String _tmpCountryName;
          if (_stmt.isNull(_columnIndexOfCountryName)) {
            _tmpCountryName = null;
          } else {
            _tmpCountryName = _stmt.getText(_columnIndexOfCountryName);
          }
          final String _tmpAirportName;
          if (_stmt.isNull(_columnIndexOfAirportName)) {
            _tmpAirportName = null;
          } else {
            _tmpAirportName = _stmt.getText(_columnIndexOfAirportName);
          }
          // Reverses the flag encoding from bind: NULL gives a null Boolean, 0 gives false, and
          // any other value, for example 2, gives true.
          final Boolean _tmpIsCity;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfIsCity)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfIsCity));
          }
          if (_tmp == null) {
            _tmpIsCity = null;
          } else {
            _tmpIsCity = _tmp != 0;
          }
          final Boolean _tmpIsCountry;
          final Integer _tmp_1;
          if (_stmt.isNull(_columnIndexOfIsCountry)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsCountry));
          }
          if (_tmp_1 == null) {
            _tmpIsCountry = null;
          } else {
            _tmpIsCountry = _tmp_1 != 0;
          }
          final String _tmpSlug;
          if (_stmt.isNull(_columnIndexOfSlug)) {
            _tmpSlug = null;
          } else {
            _tmpSlug = _stmt.getText(_columnIndexOfSlug);
          }
          final String _tmpCitySlug;
          if (_stmt.isNull(_columnIndexOfCitySlug)) {
            _tmpCitySlug = null;
          } else {
            _tmpCitySlug = _stmt.getText(_columnIndexOfCitySlug);
          }
          final String _tmpAlternativeLabel;
          if (_stmt.isNull(_columnIndexOfAlternativeLabel)) {
            _tmpAlternativeLabel = null;
          } else {
            _tmpAlternativeLabel = _stmt.getText(_columnIndexOfAlternativeLabel);
          }
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          _item = new FavoriteAirport(_tmpId,_tmpLabel,_tmpCountryCode,_tmpCityName,_tmpCountryName,_tmpAirportName,_tmpIsCity,_tmpIsCountry,_tmpSlug,_tmpCitySlug,_tmpAlternativeLabel,_tmpType);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or row read
        // throws.
        _stmt.close();
      }
    });
  }
}
