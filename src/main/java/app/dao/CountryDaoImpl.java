/*
 * Stores Country rows and exposes them as observable data. saveCountries upserts a whole list in
 * one transaction. getAll returns a LiveData whose query is tied to the country table through
 * Room's invalidation tracker, so observers receive a freshly read list after a later
 * saveCountries. Both methods share the RoomDatabase passed to the constructor.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import com.dornenex.model.entity.Country;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertAdapter;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.SQLiteStatement;

public final class CountryDaoImpl implements CountryDao {
  private final RoomDatabase database;

  private final EntityInsertAdapter<Country> insertionAdapter;

  public CountryDaoImpl(RoomDatabase database) {
    this.database = database;
    // Upsert statement: a country that collides on a unique or primary key replaces the stored
    // one.
    this.insertionAdapter = new EntityInsertAdapter<Country>() {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Country` (`code`,`name`,`phoneNumberPrefix`,`countryImage`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SQLiteStatement stmt, Country value) {
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindText(1, value.getCode());
        }

        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindText(2, value.getName());
        }

        // The prefix is bound as a number with no null check, so it is always stored, 0 included.
        stmt.bindLong(3, value.getPhoneNumberPrefix());

        if (value.getCountryImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindText(4, value.getCountryImage());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void saveCountries(final List<Country> countries) {
    DBUtil.performBlocking(database, false, true, (__db) -> {
      // All elements are inserted within one transaction, so a failure part way leaves none of
      // them saved. An empty list writes nothing.
      insertionAdapter.insert(__db, countries);
      return null;
    });
  }

  // Re-runs the query whenever the country table changes
  @Override
  public LiveData<List<Country>> getAll() {
    final String _sql = "SELECT * FROM country";
    // The string array names the tables whose changes invalidate the result. false means the query
    // block is not wrapped in a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"country"}, false,
        (__db) -> {
          // The block prepares a fresh statement each time it runs and closes it in finally, even
          // when a read throws.
          final SQLiteStatement _stmt = __db.prepare(_sql);
          try {
            final int _cursorIndexOfCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "code");
            final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            final int _cursorIndexOfPhoneNumberPrefix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phoneNumberPrefix");
            final int _cursorIndexOfCountryImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countryImage");
            final List<Country> _result = new ArrayList<Country>();
            while (_stmt.step()) {
              final Country _item;
              // Each row is rebuilt through the no-argument constructor and one setter per column.
              // NULL text columns become null fields.
              _item = new Country();
              final String _tmpCode;
              if (_stmt.isNull(_cursorIndexOfCode)) {
                _tmpCode = null;
              } else {
                _tmpCode = _stmt.getText(_cursorIndexOfCode);
              }
              _item.setCode(_tmpCode);
              final String _tmpName;
              if (_stmt.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _stmt.getText(_cursorIndexOfName);
              }
              _item.setName(_tmpName);
              // The stored integer is narrowed to int by the cast, so a value first written from
              // an int comes back unchanged.
              _item.setPhoneNumberPrefix((int) _stmt.getLong(_cursorIndexOfPhoneNumberPrefix));
              final String _tmpCountryImage;
              if (_stmt.isNull(_cursorIndexOfCountryImage)) {
                _tmpCountryImage = null;
              } else {
                _tmpCountryImage = _stmt.getText(_cursorIndexOfCountryImage);
              }
              _item.setCountryImage(_tmpCountryImage);
              _result.add(_item);
            }
            return _result;
          } finally {
            _stmt.close();
          }
        });
  }
}
