/*
 * Stores and reads bus search history in the SearchBusHistory table through a RoomDatabase. Each
 * row maps to a SearchBusHistory holding two SearchedBusStation values, origin and destination,
 * which are flattened into org_ and dst_ prefixed columns, fifteen for each station. The writes
 * (insertHistory and the three delete methods) run on the calling thread through
 * DBUtil.performBlocking. findById and getHistory return RxJava Singles, and getLast returns
 * LiveData that reruns its query when the table is invalidated. Every read follows one path:
 * prepare the SQL, resolve each column index by name, step through rows, rebuild both stations and
 * then the history entity, and close the statement in a finally block.
 */
package app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.util.DBUtil;

import com.dornenex.model.entity.SearchBusHistory;
import com.dornenex.model.entity.SearchedBusStation;

import androidx.room.util.SQLiteStatementUtil;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertAdapter;

import androidx.sqlite.SQLiteStatement;

/**
 * Every method builds its own SQL string and prepared statement inside its lambda. The only state
 * held across calls is the database handle and the insert adapter, both fixed at construction.
 */
public final class SearchBusHistoryDaoImpl implements BusSearchHistoryDao {
  /**
   * Database handle shared by every method. Writes hand it to DBUtil.performBlocking, the Single
   * reads hand it to RxRoom, and getLast uses its invalidation tracker.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter built once in the constructor and reused by each insertHistory call. Its SQL
   * and its bind method together define how an entity becomes a row.
   */
  private final EntityInsertAdapter<SearchBusHistory> __insertionAdapterOfSearchBusHistory;

  /**
   * Only stores the database and builds the adapter. No statement is prepared here, so a schema
   * mismatch shows up at the first query rather than at construction.
   */
  public SearchBusHistoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter pairs the insert SQL in createQuery with bind. Placeholder numbers in
    // bind must follow the column list in createQuery one for one.
    this.__insertionAdapterOfSearchBusHistory = new EntityInsertAdapter<SearchBusHistory>() {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE turns a unique-constraint conflict into replacing the old row instead
        // of failing. nullif(?, 0) turns an id of 0 into NULL, so an entity carrying 0 is inserted
        // without an explicit id, while an id such as 12 is written as 12. The 35 columns are five
        // history fields followed by fifteen origin and fifteen destination fields.
        return "INSERT OR REPLACE INTO `SearchBusHistory` (`id`,`departure_date`,`currency`,`sortIndex`,`uniqueIdentifiers`,`org_type`,`org_code`,`org_name`,`org_slug`,`org_region_id`,`org_region_name`,`org_region_slug`,`org_city_name`,`org_city_slug`,`org_country_name`,`org_name_turkish`,`org_label`,`org_score`,`org_terminals`,`org_location`,`dst_type`,`dst_code`,`dst_name`,`dst_slug`,`dst_region_id`,`dst_region_name`,`dst_region_slug`,`dst_city_name`,`dst_city_slug`,`dst_country_name`,`dst_name_turkish`,`dst_label`,`dst_score`,`dst_terminals`,`dst_location`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called by the adapter for each insert with the entity to write. It binds all 35
      // placeholders, numbered from 1, in the exact column order of createQuery, so reordering one
      // list without the other writes values into the wrong columns.
      @Override
      protected void bind(SQLiteStatement statement, SearchBusHistory entity) {
        // The id is always bound as a number. The nullif in the SQL, not this line, decides
        // whether 0 becomes NULL.
        statement.bindLong(1, entity.getId());
        // Each nullable String field is tested first so that a null binds SQL NULL through
        // bindNull. The same pattern repeats for every text column below and is undone on read by
        // the isNull checks.
        if (entity.getDepartureDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getDepartureDate());
        }
        if (entity.getCurrency() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCurrency());
        }
        // sortIndex is bound unconditionally with bindLong, so rows written here never hold NULL
        // in that column. getHistory orders by it.
        statement.bindLong(4, entity.getSortIndex());
        if (entity.getUniqueIdentifiers() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getUniqueIdentifiers());
        }
        // The origin station fills placeholders 6 to 20. It is dereferenced without a check, so an
        // entity with a null origin throws NullPointerException at the first getter call here.
        final SearchedBusStation _tmpOrg = entity.getOrigin();
        if (_tmpOrg.getType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmpOrg.getType());
        }
        if (_tmpOrg.getCode() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmpOrg.getCode());
        }
        if (_tmpOrg.getName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmpOrg.getName());
        }
        if (_tmpOrg.getSlug() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmpOrg.getSlug());
        }
        // The region id is bound as text like the other station fields, and the read methods fetch
        // it back with getText.
        if (_tmpOrg.getRegion_id() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmpOrg.getRegion_id());
        }
        if (_tmpOrg.getRegion_name() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, _tmpOrg.getRegion_name());
        }
        if (_tmpOrg.getRegion_slug() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, _tmpOrg.getRegion_slug());
        }
        if (_tmpOrg.getCity_name() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, _tmpOrg.getCity_name());
        }
        if (_tmpOrg.getCity_slug() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, _tmpOrg.getCity_slug());
        }
        if (_tmpOrg.getCountry_name() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, _tmpOrg.getCountry_name());
        }
        if (_tmpOrg.getName_turkish() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, _tmpOrg.getName_turkish());
        }
        if (_tmpOrg.getLabel() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, _tmpOrg.getLabel());
        }
        // The origin score is a primitive double bound with bindDouble and has no null branch, so
        // every row written here carries a numeric score, 0.0 included.
        statement.bindDouble(18, _tmpOrg.getScore());
        // Terminals and location are single text columns, so whatever String the station holds is
        // stored as is and returned unchanged on read.
        if (_tmpOrg.getTerminals() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, _tmpOrg.getTerminals());
        }
        if (_tmpOrg.getLocation() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, _tmpOrg.getLocation());
        }
        // The destination mirrors the origin into placeholders 21 to 35 in the same field order
        // and has the same non-null requirement.
        final SearchedBusStation _tmpDst = entity.getDestination();
        if (_tmpDst.getType() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, _tmpDst.getType());
        }
        if (_tmpDst.getCode() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, _tmpDst.getCode());
        }
        if (_tmpDst.getName() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, _tmpDst.getName());
        }
        if (_tmpDst.getSlug() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, _tmpDst.getSlug());
        }
        if (_tmpDst.getRegion_id() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, _tmpDst.getRegion_id());
        }
        if (_tmpDst.getRegion_name() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, _tmpDst.getRegion_name());
        }
        if (_tmpDst.getRegion_slug() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, _tmpDst.getRegion_slug());
        }
        if (_tmpDst.getCity_name() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, _tmpDst.getCity_name());
        }
        if (_tmpDst.getCity_slug() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, _tmpDst.getCity_slug());
        }
        if (_tmpDst.getCountry_name() == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, _tmpDst.getCountry_name());
        }
        if (_tmpDst.getName_turkish() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, _tmpDst.getName_turkish());
        }
        if (_tmpDst.getLabel() == null) {
          statement.bindNull(32);
        } else {
          statement.bindText(32, _tmpDst.getLabel());
        }
        // Like the origin score, the destination score is always bound as a number at placeholder
        // 33.
        statement.bindDouble(33, _tmpDst.getScore());
        if (_tmpDst.getTerminals() == null) {
          statement.bindNull(34);
        } else {
          statement.bindText(34, _tmpDst.getTerminals());
        }
        // The destination location fills placeholder 35, the last one, matching the final column
        // named in createQuery.
        if (_tmpDst.getLocation() == null) {
          statement.bindNull(35);
        } else {
          statement.bindText(35, _tmpDst.getLocation());
        }
      }
    };
  }

  /**
   * Lists the type converter classes this DAO needs. The list is empty because every field is
   * bound and read directly as text, integer or real.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Empties the table in one statement. performBlocking is called with read-only false and
   * in-transaction true, and it blocks until the delete has run.
   */
  @Override
  public void deleteAll() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM SearchBusHistory";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A DELETE completes in a single step. The lambda returns null only to satisfy the
        // value-returning block that performBlocking takes.
        _stmt.step();
        return null;
      } finally {
        // Closing in finally releases the prepared statement even when step throws.
        _stmt.close();
      }
    });
  }

  /**
   * Deletes the rows whose id equals idx. An idx with no matching row deletes nothing and raises
   * no error.
   */
  @Override
  public void deleteById(final int idx) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM SearchBusHistory where id= ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // SQLite parameters are numbered from 1. The int idx widens to long for bindLong without
        // loss.
        _stmt.bindLong(_argIndex, idx);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Reads one row by id and delivers it through a Single. The flags given to createSingle are
   * read-only true and in-transaction false, and the lambda runs only when the Single is
   * subscribed.
   */
  @Override
  public Single<SearchBusHistory> findById(final int idx) {
    // LIMIT 1 stops after the first match, so at most one entity is ever built here.
    final String _sql = "SELECT * FROM SearchBusHistory WHERE id = ? LIMIT 1";
    return androidx.room.RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, idx);
        // Columns are located by name because the query uses SELECT *. getColumnIndexOrThrow
        // throws when a column such as dst_score is missing, so a schema mismatch fails the read
        // instead of shifting fields.
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfDepartureDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "departure_date");
        final int _cursorIndexOfCurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currency");
        final int _cursorIndexOfSortIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortIndex");
        final int _cursorIndexOfUniqueIdentifiers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uniqueIdentifiers");
        // Index variables without a suffix point at org_ columns for the origin, and those ending
        // in _1 point at dst_ columns for the destination. Keep this pairing when adding a station
        // field.
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_type");
        final int _cursorIndexOfCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_code");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_name");
        final int _cursorIndexOfSlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_slug");
        final int _cursorIndexOfRegionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_region_id");
        final int _cursorIndexOfRegionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_region_name");
        final int _cursorIndexOfRegionSlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_region_slug");
        final int _cursorIndexOfCityName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_city_name");
        final int _cursorIndexOfCitySlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_city_slug");
        final int _cursorIndexOfCountryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_country_name");
        final int _cursorIndexOfNameTurkish = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_name_turkish");
        final int _cursorIndexOfLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_label");
        final int _cursorIndexOfScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_score");
        final int _cursorIndexOfTerminals = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_terminals");
        final int _cursorIndexOfLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_location");
        final int _cursorIndexOfType_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_type");
        final int _cursorIndexOfCode_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_code");
        final int _cursorIndexOfName_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_name");
        final int _cursorIndexOfSlug_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_slug");
        final int _cursorIndexOfRegionId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_region_id");
        final int _cursorIndexOfRegionName_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_region_name");
        final int _cursorIndexOfRegionSlug_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_region_slug");
        final int _cursorIndexOfCityName_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_city_name");
        final int _cursorIndexOfCitySlug_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_city_slug");
        final int _cursorIndexOfCountryName_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_country_name");
        final int _cursorIndexOfNameTurkish_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_name_turkish");
        final int _cursorIndexOfLabel_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_label");
        final int _cursorIndexOfScore_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_score");
        final int _cursorIndexOfTerminals_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_terminals");
        final int _cursorIndexOfLocation_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_location");
        // Assigned exactly once below: either the mapped entity or null.
        final SearchBusHistory _result;
        // step returns true only when a row matched. false leads to the null branch.
        if (_stmt.step()) {
          final int _tmpId;
          // The id is read as a long and narrowed to int, so a stored id reads back unchanged only
          // when it lies within the int range.
          _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
          final String _tmpDepartureDate;
          // isNull is tested before getText so that a NULL column becomes a Java null, the reverse
          // of the bindNull branches in bind.
          if (_stmt.isNull(_cursorIndexOfDepartureDate)) {
            _tmpDepartureDate = null;
          } else {
            _tmpDepartureDate = _stmt.getText(_cursorIndexOfDepartureDate);
          }
          final String _tmpCurrency;
          if (_stmt.isNull(_cursorIndexOfCurrency)) {
            _tmpCurrency = null;
          } else {
            _tmpCurrency = _stmt.getText(_cursorIndexOfCurrency);
          }
          final long _tmpSortIndex;
          // sortIndex is read without a null check. SQLite reports a NULL as 0 when it is read as
          // an integer, and bind never writes NULL there.
          _tmpSortIndex = _stmt.getLong(_cursorIndexOfSortIndex);
          final String _tmpUniqueIdentifiers;
          if (_stmt.isNull(_cursorIndexOfUniqueIdentifiers)) {
            _tmpUniqueIdentifiers = null;
          } else {
            _tmpUniqueIdentifiers = _stmt.getText(_cursorIndexOfUniqueIdentifiers);
          }
          final String _tmpType;
          if (_stmt.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_cursorIndexOfType);
          }
          final String _tmpCode;
          if (_stmt.isNull(_cursorIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _stmt.getText(_cursorIndexOfCode);
          }
          final String _tmpName;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName);
          }
          final String _tmpSlug;
          if (_stmt.isNull(_cursorIndexOfSlug)) {
            _tmpSlug = null;
          } else {
            _tmpSlug = _stmt.getText(_cursorIndexOfSlug);
          }
          final String _tmpRegionId;
          if (_stmt.isNull(_cursorIndexOfRegionId)) {
            _tmpRegionId = null;
          } else {
            _tmpRegionId = _stmt.getText(_cursorIndexOfRegionId);
          }
          final String _tmpRegionName;
          if (_stmt.isNull(_cursorIndexOfRegionName)) {
            _tmpRegionName = null;
          } else {
            _tmpRegionName = _stmt.getText(_cursorIndexOfRegionName);
          }
          final String _tmpRegionSlug;
          if (_stmt.isNull(_cursorIndexOfRegionSlug)) {
            _tmpRegionSlug = null;
          } else {
            _tmpRegionSlug = _stmt.getText(_cursorIndexOfRegionSlug);
          }
          final String _tmpCityName;
          if (_stmt.isNull(_cursorIndexOfCityName)) {
            _tmpCityName = null;
          } else {
            _tmpCityName = _stmt.getText(_cursorIndexOfCityName);
          }
          final String _tmpCitySlug;
          if (_stmt.isNull(_cursorIndexOfCitySlug)) {
            _tmpCitySlug = null;
          } else {
            _tmpCitySlug = _stmt.getText(_cursorIndexOfCitySlug);
          }
          final String _tmpCountryName;
          if (_stmt.isNull(_cursorIndexOfCountryName)) {
            _tmpCountryName = null;
          } else {
            _tmpCountryName = _stmt.getText(_cursorIndexOfCountryName);
          }
          final String _tmpTurkishName;
          if (_stmt.isNull(_cursorIndexOfNameTurkish)) {
            _tmpTurkishName = null;
          } else {
            _tmpTurkishName = _stmt.getText(_cursorIndexOfNameTurkish);
          }
          final String _tmpLabel;
          if (_stmt.isNull(_cursorIndexOfLabel)) {
            _tmpLabel = null;
          } else {
            _tmpLabel = _stmt.getText(_cursorIndexOfLabel);
          }
          final double _tmpScore;
          // The score is read without a null check, so a NULL score would come back as 0.0.
          _tmpScore = _stmt.getDouble(_cursorIndexOfScore);
          final String _tmpTerminalNames;
          if (_stmt.isNull(_cursorIndexOfTerminals)) {
            _tmpTerminalNames = null;
          } else {
            _tmpTerminalNames = _stmt.getText(_cursorIndexOfTerminals);
          }
          final String _tmpLocation;
          if (_stmt.isNull(_cursorIndexOfLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = _stmt.getText(_cursorIndexOfLocation);
          }
          final SearchedBusStation _tmpOrg;
          // The origin is assembled from the fifteen org_ values in the order SearchedBusStation's
          // constructor takes them. Swapping two of the String arguments would still compile but
          // store values under the wrong field.
          _tmpOrg = new SearchedBusStation(_tmpType,_tmpCode,_tmpName,_tmpSlug,_tmpRegionId,_tmpRegionName,_tmpRegionSlug,_tmpCityName,_tmpCitySlug,_tmpCountryName,_tmpTurkishName,_tmpLabel,_tmpScore,_tmpTerminalNames,_tmpLocation);
          // Destination fields are read the same way from the dst_ indexes, after the origin
          // object is complete.
          final String _tmpType_1;
          if (_stmt.isNull(_cursorIndexOfType_1)) {
            _tmpType_1 = null;
          } else {
            _tmpType_1 = _stmt.getText(_cursorIndexOfType_1);
          }
          final String _tmpCode_1;
          if (_stmt.isNull(_cursorIndexOfCode_1)) {
            _tmpCode_1 = null;
          } else {
            _tmpCode_1 = _stmt.getText(_cursorIndexOfCode_1);
          }
          final String _tmpName_1;
          if (_stmt.isNull(_cursorIndexOfName_1)) {
            _tmpName_1 = null;
          } else {
            _tmpName_1 = _stmt.getText(_cursorIndexOfName_1);
          }
          final String _tmpSlug_1;
          if (_stmt.isNull(_cursorIndexOfSlug_1)) {
            _tmpSlug_1 = null;
          } else {
            _tmpSlug_1 = _stmt.getText(_cursorIndexOfSlug_1);
          }
          final String _tmpRegionId_1;
          if (_stmt.isNull(_cursorIndexOfRegionId_1)) {
            _tmpRegionId_1 = null;
          } else {
            _tmpRegionId_1 = _stmt.getText(_cursorIndexOfRegionId_1);
          }
          final String _tmpRegionName_1;
          if (_stmt.isNull(_cursorIndexOfRegionName_1)) {
            _tmpRegionName_1 = null;
          } else {
            _tmpRegionName_1 = _stmt.getText(_cursorIndexOfRegionName_1);
          }
          final String _tmpRegionSlug_1;
          if (_stmt.isNull(_cursorIndexOfRegionSlug_1)) {
            _tmpRegionSlug_1 = null;
          } else {
            _tmpRegionSlug_1 = _stmt.getText(_cursorIndexOfRegionSlug_1);
          }
          final String _tmpCityName_1;
          if (_stmt.isNull(_cursorIndexOfCityName_1)) {
            _tmpCityName_1 = null;
          } else {
            _tmpCityName_1 = _stmt.getText(_cursorIndexOfCityName_1);
          }
          final String _tmpCitySlug_1;
          if (_stmt.isNull(_cursorIndexOfCitySlug_1)) {
            _tmpCitySlug_1 = null;
          } else {
            _tmpCitySlug_1 = _stmt.getText(_cursorIndexOfCitySlug_1);
          }
          final String _tmpCountryName_1;
          if (_stmt.isNull(_cursorIndexOfCountryName_1)) {
            _tmpCountryName_1 = null;
          } else {
            _tmpCountryName_1 = _stmt.getText(_cursorIndexOfCountryName_1);
          }
          final String _tmpTurkishName_1;
          if (_stmt.isNull(_cursorIndexOfNameTurkish_1)) {
            _tmpTurkishName_1 = null;
          } else {
            _tmpTurkishName_1 = _stmt.getText(_cursorIndexOfNameTurkish_1);
          }
          final String _tmpLabel_1;
          if (_stmt.isNull(_cursorIndexOfLabel_1)) {
            _tmpLabel_1 = null;
          } else {
            _tmpLabel_1 = _stmt.getText(_cursorIndexOfLabel_1);
          }
          final double _tmpScore_1;
          _tmpScore_1 = _stmt.getDouble(_cursorIndexOfScore_1);
          final String _tmpTerminalNames_1;
          if (_stmt.isNull(_cursorIndexOfTerminals_1)) {
            _tmpTerminalNames_1 = null;
          } else {
            _tmpTerminalNames_1 = _stmt.getText(_cursorIndexOfTerminals_1);
          }
          final String _tmpLocation_1;
          if (_stmt.isNull(_cursorIndexOfLocation_1)) {
            _tmpLocation_1 = null;
          } else {
            _tmpLocation_1 = _stmt.getText(_cursorIndexOfLocation_1);
          }
          final SearchedBusStation _tmpDst;
          // The destination is built from the dst_ values in the same constructor order as the
          // origin.
          _tmpDst = new SearchedBusStation(_tmpType_1,_tmpCode_1,_tmpName_1,_tmpSlug_1,_tmpRegionId_1,_tmpRegionName_1,_tmpRegionSlug_1,_tmpCityName_1,_tmpCitySlug_1,_tmpCountryName_1,_tmpTurkishName_1,_tmpLabel_1,_tmpScore_1,_tmpTerminalNames_1,_tmpLocation_1);
          // The SearchBusHistory constructor takes origin and destination before sortIndex and
          // uniqueIdentifiers, an order that differs from the table's column order. Match
          // arguments by meaning, not by column position.
          _result = new SearchBusHistory(_tmpId,_tmpDepartureDate,_tmpCurrency,_tmpOrg,_tmpDst,_tmpSortIndex,_tmpUniqueIdentifiers);
        } else {
          // With no matching id the lambda yields null. How that reaches a subscriber of the
          // Single is decided by RxRoom, not here.
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed whether mapping succeeds or a getter throws partway through.
        _stmt.close();
      }
    });
  }

  /**
   * Returns at most 50 history rows as a Single list, read on a read-only connection outside a
   * transaction, like findById.
   */
  @Override
  public Single<List<SearchBusHistory>> getHistory() {
    // Rows sort by sortIndex descending, with id descending breaking ties. For rows (id 3,
    // sortIndex 5), (id 9, sortIndex 5) and (id 4, sortIndex 8), the order is 4, 9, 3. Only the
    // first 50 are kept.
    final String _sql = "SELECT * FROM SearchBusHistory order by sortIndex desc, id desc limit 50";
    return androidx.room.RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfDepartureDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "departure_date");
        final int _cursorIndexOfCurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currency");
        final int _cursorIndexOfSortIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortIndex");
        final int _cursorIndexOfUniqueIdentifiers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uniqueIdentifiers");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_type");
        final int _cursorIndexOfCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_code");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_name");
        final int _cursorIndexOfSlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_slug");
        final int _cursorIndexOfRegionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_region_id");
        final int _cursorIndexOfRegionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_region_name");
        final int _cursorIndexOfRegionSlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_region_slug");
        final int _cursorIndexOfCityName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_city_name");
        final int _cursorIndexOfCitySlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_city_slug");
        final int _cursorIndexOfCountryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_country_name");
        final int _cursorIndexOfNameTurkish = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_name_turkish");
        final int _cursorIndexOfLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_label");
        final int _cursorIndexOfScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_score");
        final int _cursorIndexOfTerminals = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_terminals");
        final int _cursorIndexOfLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_location");
        final int _cursorIndexOfType_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_type");
        final int _cursorIndexOfCode_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_code");
        final int _cursorIndexOfName_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_name");
        final int _cursorIndexOfSlug_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_slug");
        final int _cursorIndexOfRegionId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_region_id");
        final int _cursorIndexOfRegionName_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_region_name");
        final int _cursorIndexOfRegionSlug_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_region_slug");
        final int _cursorIndexOfCityName_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_city_name");
        final int _cursorIndexOfCitySlug_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_city_slug");
        final int _cursorIndexOfCountryName_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_country_name");
        final int _cursorIndexOfNameTurkish_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_name_turkish");
        final int _cursorIndexOfLabel_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_label");
        final int _cursorIndexOfScore_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_score");
        final int _cursorIndexOfTerminals_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_terminals");
        final int _cursorIndexOfLocation_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_location");
        // The list starts empty and stays empty when the table has no rows, so a subscriber
        // receives an empty list rather than null.
        final List<SearchBusHistory> _result = new ArrayList<SearchBusHistory>();
        // Each step advances to the next row in ORDER BY order, and items are appended in that
        // order.
        while (_stmt.step()) {
          final SearchBusHistory _item;
          final int _tmpId;
          // The per-row mapping matches findById field for field. A change to the entity's columns
          // has to be made in all three read methods and in bind.
          _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
          final String _tmpDepartureDate;
          if (_stmt.isNull(_cursorIndexOfDepartureDate)) {
            _tmpDepartureDate = null;
          } else {
            _tmpDepartureDate = _stmt.getText(_cursorIndexOfDepartureDate);
          }
          final String _tmpCurrency;
          if (_stmt.isNull(_cursorIndexOfCurrency)) {
            _tmpCurrency = null;
          } else {
            _tmpCurrency = _stmt.getText(_cursorIndexOfCurrency);
          }
          final long _tmpSortIndex;
          // sortIndex is read back as a long, the same width it was bound with.
          _tmpSortIndex = _stmt.getLong(_cursorIndexOfSortIndex);
          final String _tmpUniqueIdentifiers;
          if (_stmt.isNull(_cursorIndexOfUniqueIdentifiers)) {
            _tmpUniqueIdentifiers = null;
          } else {
            _tmpUniqueIdentifiers = _stmt.getText(_cursorIndexOfUniqueIdentifiers);
          }
          final String _tmpType;
          if (_stmt.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_cursorIndexOfType);
          }
          final String _tmpCode;
          if (_stmt.isNull(_cursorIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _stmt.getText(_cursorIndexOfCode);
          }
          final String _tmpName;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName);
          }
          final String _tmpSlug;
          if (_stmt.isNull(_cursorIndexOfSlug)) {
            _tmpSlug = null;
          } else {
            _tmpSlug = _stmt.getText(_cursorIndexOfSlug);
          }
          final String _tmpRegionId;
          if (_stmt.isNull(_cursorIndexOfRegionId)) {
            _tmpRegionId = null;
          } else {
            _tmpRegionId = _stmt.getText(_cursorIndexOfRegionId);
          }
          final String _tmpRegionName;
          if (_stmt.isNull(_cursorIndexOfRegionName)) {
            _tmpRegionName = null;
          } else {
            _tmpRegionName = _stmt.getText(_cursorIndexOfRegionName);
          }
          final String _tmpRegionSlug;
          if (_stmt.isNull(_cursorIndexOfRegionSlug)) {
            _tmpRegionSlug = null;
          } else {
            _tmpRegionSlug = _stmt.getText(_cursorIndexOfRegionSlug);
          }
          final String _tmpCityName;
          if (_stmt.isNull(_cursorIndexOfCityName)) {
            _tmpCityName = null;
          } else {
            _tmpCityName = _stmt.getText(_cursorIndexOfCityName);
          }
          final String _tmpCitySlug;
          if (_stmt.isNull(_cursorIndexOfCitySlug)) {
            _tmpCitySlug = null;
          } else {
            _tmpCitySlug = _stmt.getText(_cursorIndexOfCitySlug);
          }
          final String _tmpCountryName;
          if (_stmt.isNull(_cursorIndexOfCountryName)) {
            _tmpCountryName = null;
          } else {
            _tmpCountryName = _stmt.getText(_cursorIndexOfCountryName);
          }
          final String _tmpTurkishName;
          if (_stmt.isNull(_cursorIndexOfNameTurkish)) {
            _tmpTurkishName = null;
          } else {
            _tmpTurkishName = _stmt.getText(_cursorIndexOfNameTurkish);
          }
          final String _tmpLabel;
          if (_stmt.isNull(_cursorIndexOfLabel)) {
            _tmpLabel = null;
          } else {
            _tmpLabel = _stmt.getText(_cursorIndexOfLabel);
          }
          final double _tmpScore;
          // A NULL origin score would read as 0.0 here, as in findById.
          _tmpScore = _stmt.getDouble(_cursorIndexOfScore);
          final String _tmpTerminalNames;
          if (_stmt.isNull(_cursorIndexOfTerminals)) {
            _tmpTerminalNames = null;
          } else {
            _tmpTerminalNames = _stmt.getText(_cursorIndexOfTerminals);
          }
          final String _tmpLocation;
          if (_stmt.isNull(_cursorIndexOfLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = _stmt.getText(_cursorIndexOfLocation);
          }
          final SearchedBusStation _tmpOrg;
          // The origin station is built from the org_ values in constructor order.
          _tmpOrg = new SearchedBusStation(_tmpType,_tmpCode,_tmpName,_tmpSlug,_tmpRegionId,_tmpRegionName,_tmpRegionSlug,_tmpCityName,_tmpCitySlug,_tmpCountryName,_tmpTurkishName,_tmpLabel,_tmpScore,_tmpTerminalNames,_tmpLocation);
          final String _tmpType_1;
          if (_stmt.isNull(_cursorIndexOfType_1)) {
            _tmpType_1 = null;
          } else {
            _tmpType_1 = _stmt.getText(_cursorIndexOfType_1);
          }
          final String _tmpCode_1;
          if (_stmt.isNull(_cursorIndexOfCode_1)) {
            _tmpCode_1 = null;
          } else {
            _tmpCode_1 = _stmt.getText(_cursorIndexOfCode_1);
          }
          final String _tmpName_1;
          if (_stmt.isNull(_cursorIndexOfName_1)) {
            _tmpName_1 = null;
          } else {
            _tmpName_1 = _stmt.getText(_cursorIndexOfName_1);
          }
          final String _tmpSlug_1;
          if (_stmt.isNull(_cursorIndexOfSlug_1)) {
            _tmpSlug_1 = null;
          } else {
            _tmpSlug_1 = _stmt.getText(_cursorIndexOfSlug_1);
          }
          final String _tmpRegionId_1;
          if (_stmt.isNull(_cursorIndexOfRegionId_1)) {
            _tmpRegionId_1 = null;
          } else {
            _tmpRegionId_1 = _stmt.getText(_cursorIndexOfRegionId_1);
          }
          final String _tmpRegionName_1;
          if (_stmt.isNull(_cursorIndexOfRegionName_1)) {
            _tmpRegionName_1 = null;
          } else {
            _tmpRegionName_1 = _stmt.getText(_cursorIndexOfRegionName_1);
          }
          final String _tmpRegionSlug_1;
          if (_stmt.isNull(_cursorIndexOfRegionSlug_1)) {
            _tmpRegionSlug_1 = null;
          } else {
            _tmpRegionSlug_1 = _stmt.getText(_cursorIndexOfRegionSlug_1);
          }
          final String _tmpCityName_1;
          if (_stmt.isNull(_cursorIndexOfCityName_1)) {
            _tmpCityName_1 = null;
          } else {
            _tmpCityName_1 = _stmt.getText(_cursorIndexOfCityName_1);
          }
          final String _tmpCitySlug_1;
          if (_stmt.isNull(_cursorIndexOfCitySlug_1)) {
            _tmpCitySlug_1 = null;
          } else {
            _tmpCitySlug_1 = _stmt.getText(_cursorIndexOfCitySlug_1);
          }
          final String _tmpCountryName_1;
          if (_stmt.isNull(_cursorIndexOfCountryName_1)) {
            _tmpCountryName_1 = null;
          } else {
            _tmpCountryName_1 = _stmt.getText(_cursorIndexOfCountryName_1);
          }
          final String _tmpTurkishName_1;
          if (_stmt.isNull(_cursorIndexOfNameTurkish_1)) {
            _tmpTurkishName_1 = null;
          } else {
            _tmpTurkishName_1 = _stmt.getText(_cursorIndexOfNameTurkish_1);
          }
          final String _tmpLabel_1;
          if (_stmt.isNull(_cursorIndexOfLabel_1)) {
            _tmpLabel_1 = null;
          } else {
            _tmpLabel_1 = _stmt.getText(_cursorIndexOfLabel_1);
          }
          final double _tmpScore_1;
          _tmpScore_1 = _stmt.getDouble(_cursorIndexOfScore_1);
          final String _tmpTerminalNames_1;
          if (_stmt.isNull(_cursorIndexOfTerminals_1)) {
            _tmpTerminalNames_1 = null;
          } else {
            _tmpTerminalNames_1 = _stmt.getText(_cursorIndexOfTerminals_1);
          }
          final String _tmpLocation_1;
          if (_stmt.isNull(_cursorIndexOfLocation_1)) {
            _tmpLocation_1 = null;
          } else {
            _tmpLocation_1 = _stmt.getText(_cursorIndexOfLocation_1);
          }
          final SearchedBusStation _tmpDst;
          // The destination station is built from the dst_ values in the same order as the origin.
          _tmpDst = new SearchedBusStation(_tmpType_1,_tmpCode_1,_tmpName_1,_tmpSlug_1,_tmpRegionId_1,_tmpRegionName_1,_tmpRegionSlug_1,_tmpCityName_1,_tmpCitySlug_1,_tmpCountryName_1,_tmpTurkishName_1,_tmpLabel_1,_tmpScore_1,_tmpTerminalNames_1,_tmpLocation_1);
          // Arguments follow the SearchBusHistory constructor order: id, departure date, currency,
          // origin, destination, sortIndex, uniqueIdentifiers.
          _item = new SearchBusHistory(_tmpId,_tmpDepartureDate,_tmpCurrency,_tmpOrg,_tmpDst,_tmpSortIndex,_tmpUniqueIdentifiers);
          _result.add(_item);
        }
        // The list is returned only after every row has been mapped, so a failure on any row fails
        // the whole read.
        return _result;
      } finally {
        // The statement is released even if mapping a later row throws.
        _stmt.close();
      }
    });
  }

  /**
   * Deletes every row whose uniqueIdentifiers text equals query exactly. Several rows can match,
   * and all of them are removed in one statement.
   */
  @Override
  public void deleteByQuery(final String query) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM SearchBusHistory WHERE uniqueIdentifiers = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null query binds NULL. In SQL, uniqueIdentifiers = NULL is never true, so no row is
        // deleted, including rows whose uniqueIdentifiers is NULL.
        if (query == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, query);
        }
        // One step runs the whole DELETE inside the transaction that performBlocking opens.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Inserts or replaces one entity through the shared adapter and returns the long from
   * insertAndReturnId. It runs on the calling thread with a writable connection inside a
   * transaction.
   */
  @Override
  public long insertHistory(final SearchBusHistory userPage) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The adapter applies createQuery and bind to userPage on this connection. Any
      // NullPointerException from a null origin or destination surfaces from this call.
      return __insertionAdapterOfSearchBusHistory.insertAndReturnId(_connection, userPage);
    });
  }

  /**
   * Exposes the row with the highest id as LiveData holding a list of zero or one entries rather
   * than a single entity.
   */
  @Override
  public LiveData<List<SearchBusHistory>> getLast() {
    // Ordering by id, not sortIndex, means this row can differ from the first entry of getHistory.
    // With (id 9, sortIndex 5) and (id 4, sortIndex 8), getLast yields 9 while getHistory starts
    // with 4.
    final String _sql = "SELECT * FROM SearchBusHistory order by id desc limit 1";
    // The invalidation tracker watches the SearchBusHistory table and reruns this block after
    // writes that touch it, such as insertHistory or any delete method here. The false flag runs
    // the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"SearchBusHistory"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfDepartureDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "departure_date");
        final int _cursorIndexOfCurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currency");
        final int _cursorIndexOfSortIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortIndex");
        final int _cursorIndexOfUniqueIdentifiers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uniqueIdentifiers");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_type");
        final int _cursorIndexOfCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_code");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_name");
        final int _cursorIndexOfSlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_slug");
        final int _cursorIndexOfRegionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_region_id");
        final int _cursorIndexOfRegionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_region_name");
        final int _cursorIndexOfRegionSlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_region_slug");
        final int _cursorIndexOfCityName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_city_name");
        final int _cursorIndexOfCitySlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_city_slug");
        final int _cursorIndexOfCountryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_country_name");
        final int _cursorIndexOfNameTurkish = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_name_turkish");
        final int _cursorIndexOfLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_label");
        final int _cursorIndexOfScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_score");
        final int _cursorIndexOfTerminals = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_terminals");
        final int _cursorIndexOfLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_location");
        final int _cursorIndexOfType_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_type");
        final int _cursorIndexOfCode_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_code");
        final int _cursorIndexOfName_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_name");
        final int _cursorIndexOfSlug_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_slug");
        final int _cursorIndexOfRegionId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_region_id");
        final int _cursorIndexOfRegionName_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_region_name");
        final int _cursorIndexOfRegionSlug_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_region_slug");
        final int _cursorIndexOfCityName_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_city_name");
        final int _cursorIndexOfCitySlug_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_city_slug");
        final int _cursorIndexOfCountryName_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_country_name");
        final int _cursorIndexOfNameTurkish_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_name_turkish");
        final int _cursorIndexOfLabel_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_label");
        final int _cursorIndexOfScore_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_score");
        final int _cursorIndexOfTerminals_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_terminals");
        final int _cursorIndexOfLocation_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_location");
        // A new list is built on every rerun, so observers receive a fresh list each time. An
        // empty table yields an empty list.
        final List<SearchBusHistory> _result = new ArrayList<SearchBusHistory>();
        // Because of LIMIT 1, this loop runs at most once.
        while (_stmt.step()) {
          final SearchBusHistory _item;
          final int _tmpId;
          // The id is narrowed to int as in the other read methods.
          _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
          final String _tmpDepartureDate;
          if (_stmt.isNull(_cursorIndexOfDepartureDate)) {
            _tmpDepartureDate = null;
          } else {
            _tmpDepartureDate = _stmt.getText(_cursorIndexOfDepartureDate);
          }
          final String _tmpCurrency;
          if (_stmt.isNull(_cursorIndexOfCurrency)) {
            _tmpCurrency = null;
          } else {
            _tmpCurrency = _stmt.getText(_cursorIndexOfCurrency);
          }
          final long _tmpSortIndex;
          // sortIndex is read as a long, and a NULL would arrive as 0.
          _tmpSortIndex = _stmt.getLong(_cursorIndexOfSortIndex);
          final String _tmpUniqueIdentifiers;
          if (_stmt.isNull(_cursorIndexOfUniqueIdentifiers)) {
            _tmpUniqueIdentifiers = null;
          } else {
            _tmpUniqueIdentifiers = _stmt.getText(_cursorIndexOfUniqueIdentifiers);
          }
          final String _tmpType;
          if (_stmt.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_cursorIndexOfType);
          }
          final String _tmpCode;
          if (_stmt.isNull(_cursorIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _stmt.getText(_cursorIndexOfCode);
          }
          final String _tmpName;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName);
          }
          final String _tmpSlug;
          if (_stmt.isNull(_cursorIndexOfSlug)) {
            _tmpSlug = null;
          } else {
            _tmpSlug = _stmt.getText(_cursorIndexOfSlug);
          }
          final String _tmpRegionId;
          if (_stmt.isNull(_cursorIndexOfRegionId)) {
            _tmpRegionId = null;
          } else {
            _tmpRegionId = _stmt.getText(_cursorIndexOfRegionId);
          }
          final String _tmpRegionName;
          if (_stmt.isNull(_cursorIndexOfRegionName)) {
            _tmpRegionName = null;
          } else {
            _tmpRegionName = _stmt.getText(_cursorIndexOfRegionName);
          }
          final String _tmpRegionSlug;
          if (_stmt.isNull(_cursorIndexOfRegionSlug)) {
            _tmpRegionSlug = null;
          } else {
            _tmpRegionSlug = _stmt.getText(_cursorIndexOfRegionSlug);
          }
          final String _tmpCityName;
          if (_stmt.isNull(_cursorIndexOfCityName)) {
            _tmpCityName = null;
          } else {
            _tmpCityName = _stmt.getText(_cursorIndexOfCityName);
          }
          final String _tmpCitySlug;
          if (_stmt.isNull(_cursorIndexOfCitySlug)) {
            _tmpCitySlug = null;
          } else {
            _tmpCitySlug = _stmt.getText(_cursorIndexOfCitySlug);
          }
          final String _tmpCountryName;
          if (_stmt.isNull(_cursorIndexOfCountryName)) {
            _tmpCountryName = null;
          } else {
            _tmpCountryName = _stmt.getText(_cursorIndexOfCountryName);
          }
          final String _tmpTurkishName;
          if (_stmt.isNull(_cursorIndexOfNameTurkish)) {
            _tmpTurkishName = null;
          } else {
            _tmpTurkishName = _stmt.getText(_cursorIndexOfNameTurkish);
          }
          final String _tmpLabel;
          if (_stmt.isNull(_cursorIndexOfLabel)) {
            _tmpLabel = null;
          } else {
            _tmpLabel = _stmt.getText(_cursorIndexOfLabel);
          }
          final double _tmpScore;
          // A NULL origin score would read as 0.0, as in the other reads.
          _tmpScore = _stmt.getDouble(_cursorIndexOfScore);
          final String _tmpTerminalNames;
          if (_stmt.isNull(_cursorIndexOfTerminals)) {
            _tmpTerminalNames = null;
          } else {
            _tmpTerminalNames = _stmt.getText(_cursorIndexOfTerminals);
          }
          final String _tmpLocation;
          if (_stmt.isNull(_cursorIndexOfLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = _stmt.getText(_cursorIndexOfLocation);
          }
          final SearchedBusStation _tmpOrg;
          // The origin station is rebuilt from the org_ values in constructor order.
          _tmpOrg = new SearchedBusStation(_tmpType,_tmpCode,_tmpName,_tmpSlug,_tmpRegionId,_tmpRegionName,_tmpRegionSlug,_tmpCityName,_tmpCitySlug,_tmpCountryName,_tmpTurkishName,_tmpLabel,_tmpScore,_tmpTerminalNames,_tmpLocation);
          final String _tmpType_1;
          if (_stmt.isNull(_cursorIndexOfType_1)) {
            _tmpType_1 = null;
          } else {
            _tmpType_1 = _stmt.getText(_cursorIndexOfType_1);
          }
          final String _tmpCode_1;
          if (_stmt.isNull(_cursorIndexOfCode_1)) {
            _tmpCode_1 = null;
          } else {
            _tmpCode_1 = _stmt.getText(_cursorIndexOfCode_1);
          }
          final String _tmpName_1;
          if (_stmt.isNull(_cursorIndexOfName_1)) {
            _tmpName_1 = null;
          } else {
            _tmpName_1 = _stmt.getText(_cursorIndexOfName_1);
          }
          final String _tmpSlug_1;
          if (_stmt.isNull(_cursorIndexOfSlug_1)) {
            _tmpSlug_1 = null;
          } else {
            _tmpSlug_1 = _stmt.getText(_cursorIndexOfSlug_1);
          }
          final String _tmpRegionId_1;
          if (_stmt.isNull(_cursorIndexOfRegionId_1)) {
            _tmpRegionId_1 = null;
          } else {
            _tmpRegionId_1 = _stmt.getText(_cursorIndexOfRegionId_1);
          }
          final String _tmpRegionName_1;
          if (_stmt.isNull(_cursorIndexOfRegionName_1)) {
            _tmpRegionName_1 = null;
          } else {
            _tmpRegionName_1 = _stmt.getText(_cursorIndexOfRegionName_1);
          }
          final String _tmpRegionSlug_1;
          if (_stmt.isNull(_cursorIndexOfRegionSlug_1)) {
            _tmpRegionSlug_1 = null;
          } else {
            _tmpRegionSlug_1 = _stmt.getText(_cursorIndexOfRegionSlug_1);
          }
          final String _tmpCityName_1;
          if (_stmt.isNull(_cursorIndexOfCityName_1)) {
            _tmpCityName_1 = null;
          } else {
            _tmpCityName_1 = _stmt.getText(_cursorIndexOfCityName_1);
          }
          final String _tmpCitySlug_1;
          if (_stmt.isNull(_cursorIndexOfCitySlug_1)) {
            _tmpCitySlug_1 = null;
          } else {
            _tmpCitySlug_1 = _stmt.getText(_cursorIndexOfCitySlug_1);
          }
          final String _tmpCountryName_1;
          if (_stmt.isNull(_cursorIndexOfCountryName_1)) {
            _tmpCountryName_1 = null;
          } else {
            _tmpCountryName_1 = _stmt.getText(_cursorIndexOfCountryName_1);
          }
          final String _tmpTurkishName_1;
          if (_stmt.isNull(_cursorIndexOfNameTurkish_1)) {
            _tmpTurkishName_1 = null;
          } else {
            _tmpTurkishName_1 = _stmt.getText(_cursorIndexOfNameTurkish_1);
          }
          final String _tmpLabel_1;
          if (_stmt.isNull(_cursorIndexOfLabel_1)) {
            _tmpLabel_1 = null;
          } else {
            _tmpLabel_1 = _stmt.getText(_cursorIndexOfLabel_1);
          }
          final double _tmpScore_1;
          _tmpScore_1 = _stmt.getDouble(_cursorIndexOfScore_1);
          final String _tmpTerminalNames_1;
          if (_stmt.isNull(_cursorIndexOfTerminals_1)) {
            _tmpTerminalNames_1 = null;
          } else {
            _tmpTerminalNames_1 = _stmt.getText(_cursorIndexOfTerminals_1);
          }
          final String _tmpLocation_1;
          if (_stmt.isNull(_cursorIndexOfLocation_1)) {
            _tmpLocation_1 = null;
          } else {
            _tmpLocation_1 = _stmt.getText(_cursorIndexOfLocation_1);
          }
          final SearchedBusStation _tmpDst;
          // The destination station is rebuilt from the dst_ values in constructor order.
          _tmpDst = new SearchedBusStation(_tmpType_1,_tmpCode_1,_tmpName_1,_tmpSlug_1,_tmpRegionId_1,_tmpRegionName_1,_tmpRegionSlug_1,_tmpCityName_1,_tmpCitySlug_1,_tmpCountryName_1,_tmpTurkishName_1,_tmpLabel_1,_tmpScore_1,_tmpTerminalNames_1,_tmpLocation_1);
          // Uses the same constructor argument order as the other read methods, with both stations
          // ahead of sortIndex and uniqueIdentifiers.
          _item = new SearchBusHistory(_tmpId,_tmpDepartureDate,_tmpCurrency,_tmpOrg,_tmpDst,_tmpSortIndex,_tmpUniqueIdentifiers);
          _result.add(_item);
        }
        // The list holds the newest row by id, or nothing.
        return _result;
      } finally {
        // The statement is closed after each rerun, so no prepared statement outlives a single
        // evaluation of the LiveData query.
        _stmt.close();
      }
    });
  }
}
