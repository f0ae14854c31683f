/*
 * Caches API responses as rows of requestid, domain, json and api text in the ApiResponseCacheData
 * table. insertResponse upserts one entity. deleteByKey prunes the other cached rows of an api,
 * and findByRequest reads back the rows matching a request and api. Each method hands its
 * statement to DBUtil.performBlocking on the shared RoomDatabase, so the caller blocks until the
 * work finishes.
 */
package app.dao;

import com.dornenex.model.entity.ApiResponseCacheData;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertAdapter;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.SQLiteStatement;

public final class ApiResponseCacheDaoImpl implements ApiResponseCacheDao {
  private final RoomDatabase database;

  /**
   * Built once in the constructor and reused by every insert. INSERT OR REPLACE means a new row
   * that collides on a unique or primary key deletes the old row first, so saving the same key
   * twice leaves one row.
   */
  private final EntityInsertAdapter<ApiResponseCacheData> insertionAdapter;

  public ApiResponseCacheDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertAdapter<ApiResponseCacheData>() {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ApiResponseCacheData` (`requestid`,`domain`,`json`,`api`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SQLiteStatement stmt, ApiResponseCacheData value) {
        // Parameters are 1-based and follow the column order of the query: requestid 1, domain 2,
        // json 3, api 4. A null getter value is stored as SQL NULL.
        if (value.getRequestid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindText(1, value.getRequestid());
        }

        if (value.getDomain() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindText(2, value.getDomain());
        }

        if (value.getJson() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindText(3, value.getJson());
        }

        if (value.getApi() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindText(4, value.getApi());
        }
      }
    };
  }

  /**
   * Returns an empty list, since every column here is bound and read as plain text with no type
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertResponse(final ApiResponseCacheData cacheData) {
    // The flags ask for a writable connection inside a transaction, so the single insert is
    // applied whole or not at all.
    DBUtil.performBlocking(database, false, true, (__db) -> {
      insertionAdapter.insert(__db, cacheData);
      return null;
    });
  }

  // Removes the cached responses of the given api except the one for the given request
  @Override
  public void deleteByKey(final String request, final String api) {
    DBUtil.performBlocking(database, false, true, (__db) -> {
      // SQL treats a comparison with NULL as unknown, so a null request deletes nothing, and rows
      // whose requestid is NULL are never removed. requestId still matches the requestid column
      // because SQLite column names are case-insensitive.
      final String _sql =
          "DELETE FROM ApiResponseCacheData where requestId != ? and api= ?";
      final SQLiteStatement _stmt = __db.prepare(_sql);
      try {
        int _argIndex = 1;
        if (request == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, request);
        }
        _argIndex = 2;
        if (api == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, api);
        }
        // A DELETE yields no rows, so one step runs it to completion.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public List<ApiResponseCacheData> findByRequest(final String request, final String api) {
    // Read-only and outside a transaction, as only one SELECT runs.
    return DBUtil.performBlocking(database, true, false, (__db) -> {
      final String _sql = "SELECT * FROM ApiResponseCacheData where requestid= ? and api= ?";
      final SQLiteStatement _stmt = __db.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binding NULL makes the = test unknown for every row, so a null request or api returns an
        // empty list.
        if (request == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, request);
        }
        _argIndex = 2;
        if (api == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, api);
        }
        // Column positions are looked up by name once before the loop. A missing column throws
        // instead of reading the wrong value.
        final int _cursorIndexOfRequestId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "requestid");
        final int _cursorIndexOfDomain = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "domain");
        final int _cursorIndexOfJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "json");
        final int _cursorIndexOfApi = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "api");
        final List<ApiResponseCacheData> _result = new ArrayList<ApiResponseCacheData>();
        // step returns false after the last row, so no matches give an empty, non-null list.
        while (_stmt.step()) {
          final ApiResponseCacheData _item;
          final String _tmpRequestId;
          if (_stmt.isNull(_cursorIndexOfRequestId)) {
            _tmpRequestId = null;
          } else {
            _tmpRequestId = _stmt.getText(_cursorIndexOfRequestId);
          }
          final String _tmpDomain;
          if (_stmt.isNull(_cursorIndexOfDomain)) {
            _tmpDomain = null;
          } else {
            _tmpDomain = _stmt.getText(_cursorIndexOfDomain);
          }
          final String _tmpJson;
          if (_stmt.isNull(_cursorIndexOfJson)) {
            _tmpJson = null;
          } else {
            _tmpJson = _stmt.getText(_cursorIndexOfJson);
          }
          final String _tmpApi;
          if (_stmt.isNull(_cursorIndexOfApi)) {
            _tmpApi = null;
          } else {
            _tmpApi = _stmt.getText(_cursorIndexOfApi);
          }
          // Constructor arguments follow requestid, domain, json, api, and NULL columns become
          // null fields.
          _item = new ApiResponseCacheData(_tmpRequestId,_tmpDomain,_tmpJson,_tmpApi);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closed in finally, so the prepared statement is released even if binding or reading a
        // row throws.
        _stmt.close();
      }
    });
  }
}
