/*
 * Stores FavoriteFlights entities in one FavoriteFlights table and reads them back. Each entity
 * carries an origin and a destination SearchedAirport, flattened into org_ and dst_ prefixed
 * columns next to thirteen trip columns, 43 in all. Writes go through DBUtil.performBlocking on a
 * writable connection inside a transaction, either as inline SQL or through the insert adapter
 * built in the constructor, whose bind method must number its parameters in the same order its SQL
 * lists the columns. Reads either block the caller (findById, getAll) or return an RxJava Single
 * (getFavorites, searchFavorites) that queries only when subscribed. Every read resolves column
 * indexes by name, rebuilds both airports field by field and then constructs the FavoriteFlights,
 * turning SQL NULL into Java null and integer flags into booleans.
 */
package app.dao;

import com.dornenex.model.entity.FavoriteFlights;
import com.dornenex.model.entity.SearchedAirport;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteStatement;

/**
 * Implements FavoriteFlightsDao over a single RoomDatabase; the three fields are final and
 * assigned once in the constructor, so every method of one instance works against the same
 * database and the same two adapters.
 */
public final class FavoriteFlightsDaoImpl implements FavoriteFlightsDao {
  /**
   * Every method passes this database to DBUtil.performBlocking or RxRoom.createSingle together
   * with a read-only flag and a transaction flag; those helpers obtain the connection handed to
   * each lambda below.
   */
  private final RoomDatabase database;

  /**
   * Holds the INSERT OR REPLACE statement text and the code that binds all 43 column values of one
   * entity; insertFavorite is the method here that calls it, inside the write transaction opened
   * by performBlocking.
   */
  private final EntityInsertAdapter<FavoriteFlights> insertAdapter;

  /**
   * Holds an UPDATE OR ABORT statement with 44 parameters: the first 43 mirror the insert adapter
   * column for column, and the 44th repeats the id to select which row is rewritten.
   */
  private final EntityDeleteOrUpdateAdapter<FavoriteFlights> updateAdapter;

  /**
   * Keeps the database and builds both adapters at once. The adapters only capture SQL text and
   * binding logic here; each insert or update receives a connection at call time, so constructing
   * this DAO issues no SQL.
   */
  public FavoriteFlightsDaoImpl(RoomDatabase database) {
    this.database = database;
    // Anonymous adapter whose createQuery and bind pair must stay in step: parameter n of bind
    // fills the n-th placeholder of the VALUES list, which in turn belongs to the n-th column
    // named in the INSERT.
    this.insertAdapter = new EntityInsertAdapter<FavoriteFlights>() {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE means that when a row with the same id exists, SQLite deletes it and
        // writes the new one, so saving an existing id overwrites every column instead of failing.
        // nullif(?, 0) turns a bound id of 0 into NULL, so an entity whose id is 0 does not store
        // the literal key 0; for an integer primary key SQLite then chooses the key. The 43
        // placeholders follow the column list, which bind must match by position.
        return "INSERT OR REPLACE INTO `FavoriteFlights` (`id`,`departureDate`,`landingDate`,`adult`,`child`,`infant`,`senior`,`student`,`flightClass`,`isDirect`,`createdDate`,`isOneWay`,`isSync`,`org_label`,`org_id`,`org_country_code`,`org_city_name`,`org_country_name`,`org_airport_name`,`org_is_city`,`org_slug`,`org_citySlug`,`org_alternativeLabel`,`org_type`,`org_latitude`,`org_longitude`,`org_time_zone`,`org_is_country`,`dst_label`,`dst_id`,`dst_country_code`,`dst_city_name`,`dst_country_name`,`dst_airport_name`,`dst_is_city`,`dst_slug`,`dst_citySlug`,`dst_alternativeLabel`,`dst_type`,`dst_latitude`,`dst_longitude`,`dst_time_zone`,`dst_is_country`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds in column order: 1 the id, 2 to 13 the trip fields, 14 to 28 the fifteen origin
      // fields and 29 to 43 the fifteen destination fields. SQLite matches parameters only by
      // position, so reordering the column list in createQuery without renumbering here would
      // write values into the wrong columns without any error.
      @Override
      protected void bind(SQLiteStatement stmt, FavoriteFlights value) {
        // The id is bound as it is; the mapping of 0 to NULL happens inside the SQL through
        // nullif, not in Java.
        stmt.bindLong(1, value.getId());
        // Nullable text goes through bindNull rather than bindText, so a null departure date is
        // stored as SQL NULL and read back as null by the readers below; every String field in
        // this method follows the same null branch.
        if (value.getDepartureDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindText(2, value.getDepartureDate());
        }
        if (value.getLandingDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindText(3, value.getLandingDate());
        }
        // Parameters 4 to 8 hold the adult, child, infant, senior and student counts with no null
        // branch; the readers narrow these columns back to int with a cast, so values are expected
        // to stay within int range.
        stmt.bindLong(4, value.getAdult());
        stmt.bindLong(5, value.getChild());
        stmt.bindLong(6, value.getInfant());
        stmt.bindLong(7, value.getSenior());
        stmt.bindLong(8, value.getStudent());
        // Flight class is nullable text at parameter 9; searchFavorites later compares this column
        // with =, so a favorite stored with a NULL class can never be matched by that search.
        if (value.getFlightClass() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindText(9, value.getFlightClass());
        }
        final int _tmp;
        // Primitive booleans become 1 for true and 0 for false; the readers treat any non-zero
        // value as true, so isDirect true is written as 1 here and comes back as true.
        _tmp = value.isDirect() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        // createdDate binds as a long at parameter 11; getFavorites and getAll order rows by this
        // column descending, so larger values appear first in their lists.
        stmt.bindLong(11, value.getCreatedDate());
        final int _tmp_1;
        // isOneWay goes to parameter 12 as 1 or 0, the same encoding searchFavorites binds for its
        // isOneWay argument, which is what lets that equality test match.
        _tmp_1 = value.isOneWay() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        final int _tmp_2;
        // isSync is written at parameter 13 from the entity, but deleteExpired later sets this
        // column to 1 on every row regardless of what was bound here.
        _tmp_2 = value.isSync() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        // getOrigin() is dereferenced directly on the next line, so an entity needs a non-null
        // origin; a null origin throws NullPointerException before parameter 14 is bound.
        final SearchedAirport _tmpOrigin = value.getOrigin();
        // Parameters 14 to 19 take the origin's label, id, country code, city name, country name
        // and airport name in that order, matching org_label through org_airport_name in the
        // column list.
        if (_tmpOrigin.getLabel() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindText(14, _tmpOrigin.getLabel());
        }
        if (_tmpOrigin.getId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindText(15, _tmpOrigin.getId());
        }
        if (_tmpOrigin.getCountry_code() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindText(16, _tmpOrigin.getCountry_code());
        }
        if (_tmpOrigin.getCity_name() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindText(17, _tmpOrigin.getCity_name());
        }
        if (_tmpOrigin.getCountry_name() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindText(18, _tmpOrigin.getCountry_name());
        }
        if (_tmpOrigin.getAirport_name() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindText(19, _tmpOrigin.getAirport_name());
        }
        // is_city() returns a Boolean that may be null, so three states are kept: null becomes SQL
        // NULL, TRUE becomes 1 and FALSE becomes 0. The getter is called once for the null test
        // and again to choose 1 or 0.
        final Integer _tmp_3;
        final Boolean _tmp_4 = _tmpOrigin.is_city();
        if (_tmp_4 == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _tmpOrigin.is_city() ? 1 : 0;
        }
        // The intermediate Integer alone decides between bindNull and bindLong for parameter 20,
        // the org_is_city column.
        if (_tmp_3 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_3);
        }
        // Parameters 21 to 27 carry slug, city slug, alternative label, type, latitude, longitude
        // and time zone, all as text; latitude and longitude are stored as strings, so they keep
        // whatever formatting the getter returns and are not compared numerically by SQLite.
        if (_tmpOrigin.getSlug() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindText(21, _tmpOrigin.getSlug());
        }
        if (_tmpOrigin.getCitySlug() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindText(22, _tmpOrigin.getCitySlug());
        }
        if (_tmpOrigin.getAlternativeLabel() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindText(23, _tmpOrigin.getAlternativeLabel());
        }
        if (_tmpOrigin.getType() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindText(24, _tmpOrigin.getType());
        }
        if (_tmpOrigin.getLatitude() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindText(25, _tmpOrigin.getLatitude());
        }
        if (_tmpOrigin.getLongitude() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindText(26, _tmpOrigin.getLongitude());
        }
        if (_tmpOrigin.getTime_zone() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindText(27, _tmpOrigin.getTime_zone());
        }
        // org_is_country at parameter 28 uses the same three-state encoding as org_is_city: null
        // to NULL, TRUE to 1, FALSE to 0.
        final Integer _tmp_5;
        final Boolean _tmp_6 = _tmpOrigin.is_country();
        if (_tmp_6 == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _tmpOrigin.is_country() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_5);
        }
        // getDestination() is dereferenced without a null test as well, so a favorite needs both
        // airports set before it can be inserted.
        final SearchedAirport _tmpDestination = value.getDestination();
        // Destination fields follow the origin order shifted by 15: label 29, id 30, country code
        // 31 and so on to is_country 43. For example org_id is parameter 15 and dst_id is
        // parameter 30, so the same SearchedAirport property sits at k and k + 15.
        if (_tmpDestination.getLabel() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindText(29, _tmpDestination.getLabel());
        }
        if (_tmpDestination.getId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindText(30, _tmpDestination.getId());
        }
        if (_tmpDestination.getCountry_code() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindText(31, _tmpDestination.getCountry_code());
        }
        if (_tmpDestination.getCity_name() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindText(32, _tmpDestination.getCity_name());
        }
        if (_tmpDestination.getCountry_name() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindText(33, _tmpDestination.getCountry_name());
        }
        if (_tmpDestination.getAirport_name() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindText(34, _tmpDestination.getAirport_name());
        }
        // dst_is_city at parameter 35 keeps the nullable Boolean's three states exactly as
        // org_is_city does at 20.
        final Integer _tmp_7;
        final Boolean _tmp_8 = _tmpDestination.is_city();
        if (_tmp_8 == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _tmpDestination.is_city() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, _tmp_7);
        }
        // Parameters 36 to 42 mirror origin parameters 21 to 27 for slug, city slug, alternative
        // label, type, latitude, longitude and time zone of the destination.
        if (_tmpDestination.getSlug() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindText(36, _tmpDestination.getSlug());
        }
        if (_tmpDestination.getCitySlug() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindText(37, _tmpDestination.getCitySlug());
        }
        if (_tmpDestination.getAlternativeLabel() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindText(38, _tmpDestination.getAlternativeLabel());
        }
        if (_tmpDestination.getType() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindText(39, _tmpDestination.getType());
        }
        if (_tmpDestination.getLatitude() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindText(40, _tmpDestination.getLatitude());
        }
        if (_tmpDestination.getLongitude() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindText(41, _tmpDestination.getLongitude());
        }
        if (_tmpDestination.getTime_zone() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindText(42, _tmpDestination.getTime_zone());
        }
        // dst_is_country is parameter 43, the last one; the count of 43 binds here must equal the
        // 43 placeholders in createQuery, otherwise SQLite reports a binding error or leaves a
        // trailing placeholder NULL.
        final Integer _tmp_9;
        final Boolean _tmp_10 = _tmpDestination.is_country();
        if (_tmp_10 == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _tmpDestination.is_country() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindLong(43, _tmp_9);
        }
      }
    };
    // Anonymous update adapter; its bind method repeats the insert binding for parameters 1 to 43
    // and then binds the id once more for the WHERE clause.
    this.updateAdapter = new EntityDeleteOrUpdateAdapter<FavoriteFlights>() {
      @Override
      protected String createQuery() {
        // UPDATE OR ABORT stops on a constraint violation and undoes the changes of that
        // statement; a row whose id does not exist is simply left untouched, and no row is
        // inserted. id appears both in SET and in WHERE, both bound from the same getId, so the
        // key is rewritten with its own value.
        return "UPDATE OR ABORT `FavoriteFlights` SET `id` = ?,`departureDate` = ?,`landingDate` = ?,`adult` = ?,`child` = ?,`infant` = ?,`senior` = ?,`student` = ?,`flightClass` = ?,`isDirect` = ?,`createdDate` = ?,`isOneWay` = ?,`isSync` = ?,`org_label` = ?,`org_id` = ?,`org_country_code` = ?,`org_city_name` = ?,`org_country_name` = ?,`org_airport_name` = ?,`org_is_city` = ?,`org_slug` = ?,`org_citySlug` = ?,`org_alternativeLabel` = ?,`org_type` = ?,`org_latitude` = ?,`org_longitude` = ?,`org_time_zone` = ?,`org_is_country` = ?,`dst_label` = ?,`dst_id` = ?,`dst_country_code` = ?,`dst_city_name` = ?,`dst_country_name` = ?,`dst_airport_name` = ?,`dst_is_city` = ?,`dst_slug` = ?,`dst_citySlug` = ?,`dst_alternativeLabel` = ?,`dst_type` = ?,`dst_latitude` = ?,`dst_longitude` = ?,`dst_time_zone` = ?,`dst_is_country` = ? WHERE `id` = ?";
      }

      // Parameters 1 to 43 are bound exactly as in the insert adapter; a column added to the table
      // has to be added at the same position in both SQL strings and both bind methods, and the
      // WHERE id shifts to the next number.
      @Override
      protected void bind(SQLiteStatement stmt, FavoriteFlights value) {
        // Unlike the insert SQL there is no nullif here, so an id of 0 is written and matched
        // literally as 0.
        stmt.bindLong(1, value.getId());
        if (value.getDepartureDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindText(2, value.getDepartureDate());
        }
        if (value.getLandingDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindText(3, value.getLandingDate());
        }
        stmt.bindLong(4, value.getAdult());
        stmt.bindLong(5, value.getChild());
        stmt.bindLong(6, value.getInfant());
        stmt.bindLong(7, value.getSenior());
        stmt.bindLong(8, value.getStudent());
        if (value.getFlightClass() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindText(9, value.getFlightClass());
        }
        // Booleans again map true to 1 and false to 0, so an update leaves a row's flags in the
        // same encoding an insert would.
        final int _tmp;
        _tmp = value.isDirect() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        stmt.bindLong(11, value.getCreatedDate());
        final int _tmp_1;
        _tmp_1 = value.isOneWay() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isSync() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        // As in the insert adapter, a null origin throws here before any parameter from 14 onward
        // is bound.
        final SearchedAirport _tmpOrigin = value.getOrigin();
        if (_tmpOrigin.getLabel() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindText(14, _tmpOrigin.getLabel());
        }
        if (_tmpOrigin.getId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindText(15, _tmpOrigin.getId());
        }
        if (_tmpOrigin.getCountry_code() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindText(16, _tmpOrigin.getCountry_code());
        }
        if (_tmpOrigin.getCity_name() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindText(17, _tmpOrigin.getCity_name());
        }
        if (_tmpOrigin.getCountry_name() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindText(18, _tmpOrigin.getCountry_name());
        }
        if (_tmpOrigin.getAirport_name() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindText(19, _tmpOrigin.getAirport_name());
        }
        // Nullable origin is_city keeps NULL distinct from FALSE on update too, so updating a
        // favorite does not turn an unknown city flag into 0.
        final Integer _tmp_3;
        final Boolean _tmp_4 = _tmpOrigin.is_city();
        if (_tmp_4 == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _tmpOrigin.is_city() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_3);
        }
        if (_tmpOrigin.getSlug() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindText(21, _tmpOrigin.getSlug());
        }
        if (_tmpOrigin.getCitySlug() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindText(22, _tmpOrigin.getCitySlug());
        }
        if (_tmpOrigin.getAlternativeLabel() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindText(23, _tmpOrigin.getAlternativeLabel());
        }
        if (_tmpOrigin.getType() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindText(24, _tmpOrigin.getType());
        }
        if (_tmpOrigin.getLatitude() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindText(25, _tmpOrigin.getLatitude());
        }
        if (_tmpOrigin.getLongitude() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindText(26, _tmpOrigin.getLongitude());
        }
        if (_tmpOrigin.getTime_zone() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindText(27, _tmpOrigin.getTime_zone());
        }
        final Integer _tmp_5;
        final Boolean _tmp_6 = _tmpOrigin.is_country();
        if (_tmp_6 == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _tmpOrigin.is_country() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_5);
        }
        // Destination parameters 29 to 43 follow the same +15 offset from the origin block as in
        // the insert adapter.
        final SearchedAirport _tmpDestination = value.getDestination();
        if (_tmpDestination.getLabel() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindText(29, _tmpDestination.getLabel());
        }
        if (_tmpDestination.getId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindText(30, _tmpDestination.getId());
        }
        if (_tmpDestination.getCountry_code() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindText(31, _tmpDestination.getCountry_code());
        }
        if (_tmpDestination.getCity_name() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindText(32, _tmpDestination.getCity_name());
        }
        if (_tmpDestination.getCountry_name() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindText(33, _tmpDestination.getCountry_name());
        }
        if (_tmpDestination.getAirport_name() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindText(34, _tmpDestination.getAirport_name());
        }
        // Nullable destination is_city binds to parameter 35: null becomes NULL, TRUE becomes 1,
        // FALSE becomes 0.
        final Integer _tmp_7;
        final Boolean _tmp_8 = _tmpDestination.is_city();
        if (_tmp_8 == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _tmpDestination.is_city() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, _tmp_7);
        }
        if (_tmpDestination.getSlug() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindText(36, _tmpDestination.getSlug());
        }
        if (_tmpDestination.getCitySlug() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindText(37, _tmpDestination.getCitySlug());
        }
        if (_tmpDestination.getAlternativeLabel() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindText(38, _tmpDestination.getAlternativeLabel());
        }
        if (_tmpDestination.getType() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindText(39, _tmpDestination.getType());
        }
        if (_tmpDestination.getLatitude() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindText(40, _tmpDestination.getLatitude());
        }
        if (_tmpDestination.getLongitude() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindText(41, _tmpDestination.getLongitude());
        }
        if (_tmpDestination.getTime_zone() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindText(42, _tmpDestination.getTime_zone());
        }
        // dst_is_country at 43 is the last SET value; only the WHERE id parameter at 44 follows
        // it.
        final Integer _tmp_9;
        final Boolean _tmp_10 = _tmpDestination.is_country();
        if (_tmp_10 == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _tmpDestination.is_country() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindLong(43, _tmp_9);
        }
        // WHERE `id` = ?
        stmt.bindLong(44, value.getId());
      }
    };
  }

  /**
   * Returns an empty list because every column maps to a String, a number or a boolean converted
   * inline as 1 or 0, so this DAO names no converter classes.
   */
  public static List<java.lang.Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Removes every favorite in one statement. With no WHERE clause all rows go; on an empty table
   * the DELETE changes nothing and still completes normally.
   */
  @Override
  public void deleteAll() {
    // The flags false and true request a writable connection and a transaction; performBlocking
    // blocks the calling thread until the block returns, so calling it from a thread that must not
    // block is the caller's concern.
    DBUtil.performBlocking(database, false, true, (_connection) -> {
      final String _sql = "DELETE FROM FavoriteFlights";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A DELETE produces no result rows, so a single step executes it completely.
        _stmt.step();
      } finally {
        // Closing in finally releases the prepared statement even when step throws; the exception
        // then leaves performBlocking and the transaction is not committed.
        _stmt.close();
      }
      // The block has to return a value, and this void method ignores it, so null is returned.
      return null;
    });
  }

  /**
   * Deletes the rows whose id equals flightId inside a write transaction; an id with no matching
   * row deletes nothing and raises no error.
   */
  @Override
  public void deleteById(final long flightId) {
    DBUtil.performBlocking(database, false, true, (_connection) -> {
      final String _sql = "DELETE FROM FavoriteFlights where id= ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The single placeholder is index 1; SQLite parameter indexes start at 1, not 0.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, flightId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  /**
   * Returns a Single that reads the whole table newest first by createdDate; an empty table emits
   * an empty list rather than an error. Rows with equal createdDate have no defined order between
   * them, since the query sorts on that column alone.
   */
  @Override
  public Single<List<FavoriteFlights>> getFavorites() {
    // The SQL text is built once per call outside the lambda and captured by it; the statement
    // itself is prepared only when the Single runs.
    final String _sql = "SELECT * FROM FavoriteFlights order by createdDate desc";
    // createSingle with true and false runs the block read-only and outside a transaction, and
    // only when the Single is subscribed, so nothing is queried when this method returns.
    return androidx.room.RxRoom.createSingle(database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column indexes are resolved by name once, before any row is stepped; with SELECT * the
        // physical column order does not matter, and getColumnIndexOrThrow throws if a column such
        // as org_label is missing from the result.
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfDepartureDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "departureDate");
        final int _cursorIndexOfLandingDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "landingDate");
        final int _cursorIndexOfAdultCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adult");
        final int _cursorIndexOfChildCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "child");
        final int _cursorIndexOfInfantCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "infant");
        final int _cursorIndexOfSeniorCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "senior");
        final int _cursorIndexOfStudentCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "student");
        final int _cursorIndexOfFlightClass = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flightClass");
        final int _cursorIndexOfIsDirect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDirect");
        final int _cursorIndexOfCreatedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdDate");
        final int _cursorIndexOfIsOneWay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isOneWay");
        final int _cursorIndexOfIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSync");
        // Origin columns map to indexes without a suffix and destination columns to the _1 suffix;
        // pairing an org_ index with a _1 variable would swap data between the two airports.
        final int _cursorIndexOfLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_label");
        final int _cursorIndexOfAirportId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
        final int _cursorIndexOfCountryCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_country_code");
        final int _cursorIndexOfCityName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_city_name");
        final int _cursorIndexOfCountryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_country_name");
        final int _cursorIndexOfAirportName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_airport_name");
        final int _cursorIndexOfIsCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_is_city");
        final int _cursorIndexOfSlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_slug");
        final int _cursorIndexOfCitySlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_citySlug");
        final int _cursorIndexOfAlternativeLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_alternativeLabel");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_type");
        final int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_latitude");
        final int _cursorIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_longitude");
        final int _cursorIndexOfTimeZone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_time_zone");
        final int _cursorIndexOfIsCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_is_country");
        final int _cursorIndexOfLabel_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_label");
        final int _cursorIndexOfAirportId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_id");
        final int _cursorIndexOfCountryCode_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_country_code");
        final int _cursorIndexOfCityName_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_city_name");
        final int _cursorIndexOfCountryName_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_country_name");
        final int _cursorIndexOfAirportName_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_airport_name");
        final int _cursorIndexOfIsCity_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_is_city");
        final int _cursorIndexOfSlug_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_slug");
        final int _cursorIndexOfCitySlug_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_citySlug");
        final int _cursorIndexOfAlternativeLabel_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_alternativeLabel");
        final int _cursorIndexOfType_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_type");
        final int _cursorIndexOfLatitude_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_latitude");
        final int _cursorIndexOfLongitude_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_longitude");
        final int _cursorIndexOfTimeZone_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_time_zone");
        final int _cursorIndexOfIsCountry_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_is_country");
        // Rows are appended in cursor order, so the list keeps the ORDER BY; for createdDate
        // values 300, 100 and 200 the list holds them as 300, 200, 100.
        final List<FavoriteFlights> _result = new ArrayList<FavoriteFlights>();
        // step returns true while another row is available, and false once the result is
        // exhausted, which ends the loop; an empty table skips the loop body entirely.
        while (_stmt.step()) {
          final FavoriteFlights _item;
          final long _tmpId;
          // The id is read with no null test; it is the column the deletes and findById filter on.
          _tmpId = _stmt.getLong(_cursorIndexOfId);
          final String _tmpDepartureDate;
          // The isNull test comes first so a NULL cell becomes a Java null rather than being read
          // as text; every nullable String column below follows this pattern.
          if (_stmt.isNull(_cursorIndexOfDepartureDate)) {
            _tmpDepartureDate = null;
          } else {
            _tmpDepartureDate = _stmt.getText(_cursorIndexOfDepartureDate);
          }
          final String _tmpLandingDate;
          if (_stmt.isNull(_cursorIndexOfLandingDate)) {
            _tmpLandingDate = null;
          } else {
            _tmpLandingDate = _stmt.getText(_cursorIndexOfLandingDate);
          }
          final int _tmpAdultCount;
          // Counts are read as long and narrowed with an int cast; a stored value outside int
          // range would wrap, for example 4294967297 becomes 1, so only values written from int
          // fields round-trip unchanged.
          _tmpAdultCount = (int) (_stmt.getLong(_cursorIndexOfAdultCount));
          final int _tmpChildCount;
          _tmpChildCount = (int) (_stmt.getLong(_cursorIndexOfChildCount));
          final int _tmpInfantCount;
          _tmpInfantCount = (int) (_stmt.getLong(_cursorIndexOfInfantCount));
          final int _tmpSeniorCount;
          _tmpSeniorCount = (int) (_stmt.getLong(_cursorIndexOfSeniorCount));
          final int _tmpStudentCount;
          _tmpStudentCount = (int) (_stmt.getLong(_cursorIndexOfStudentCount));
          final String _tmpFlightClass;
          if (_stmt.isNull(_cursorIndexOfFlightClass)) {
            _tmpFlightClass = null;
          } else {
            _tmpFlightClass = _stmt.getText(_cursorIndexOfFlightClass);
          }
          final boolean _tmpIsDirect;
          final int _tmp;
          // Non-null flags are read as integers and any non-zero value counts as true, so 1 or 2
          // both become true and only 0 becomes false.
          _tmp = (int) (_stmt.getLong(_cursorIndexOfIsDirect));
          _tmpIsDirect = _tmp != 0;
          final long _tmpCreatedDate;
          // createdDate stays a long with no narrowing, so the value the sort used is exactly what
          // the entity receives.
          _tmpCreatedDate = _stmt.getLong(_cursorIndexOfCreatedDate);
          final boolean _tmpIsOneWay;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIsOneWay));
          _tmpIsOneWay = _tmp_1 != 0;
          final boolean _tmpIsSync;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfIsSync));
          _tmpIsSync = _tmp_2 != 0;
          // The origin is assembled from its fifteen org_ columns before the FavoriteFlights
          // constructor runs, because that constructor takes the finished SearchedAirport.
          final SearchedAirport _tmpOrigin;
          final String _tmpLabel;
          if (_stmt.isNull(_cursorIndexOfLabel)) {
            _tmpLabel = null;
          } else {
            _tmpLabel = _stmt.getText(_cursorIndexOfLabel);
          }
          final String _tmpAirportId;
          if (_stmt.isNull(_cursorIndexOfAirportId)) {
            _tmpAirportId = null;
          } else {
            _tmpAirportId = _stmt.getText(_cursorIndexOfAirportId);
          }
          final String _tmpCountryCode;
          if (_stmt.isNull(_cursorIndexOfCountryCode)) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _stmt.getText(_cursorIndexOfCountryCode);
          }
          final String _tmpCityName;
          if (_stmt.isNull(_cursorIndexOfCityName)) {
            _tmpCityName = null;
          } else {
            _tmpCityName = _stmt.getText(_cursorIndexOfCityName);
          }
          final String _tmpCountryName;
          if (_stmt.isNull(_cursorIndexOfCountryName)) {
            _tmpCountryName = null;
          } else {
            _tmpCountryName = _stmt.getText(_cursorIndexOfCountryName);
          }
          final String _tmpAirportName;
          if (_stmt.isNull(_cursorIndexOfAirportName)) {
            _tmpAirportName = null;
          } else {
            _tmpAirportName = _stmt.getText(_cursorIndexOfAirportName);
          }
          // Nullable flags take two steps: NULL stays null, otherwise the integer is tested
          // against 0. For example NULL gives null, 0 gives FALSE and 1 gives TRUE.
          final Boolean _tmpIsCity;
          final Integer _tmp_3;
          if (_stmt.isNull(_cursorIndexOfIsCity)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfIsCity));
          }
          if (_tmp_3 == null) {
            _tmpIsCity = null;
          } else {
            _tmpIsCity = _tmp_3 != 0;
          }
          final String _tmpSlug;
          if (_stmt.isNull(_cursorIndexOfSlug)) {
            _tmpSlug = null;
          } else {
            _tmpSlug = _stmt.getText(_cursorIndexOfSlug);
          }
          final String _tmpCitySlug;
          if (_stmt.isNull(_cursorIndexOfCitySlug)) {
            _tmpCitySlug = null;
          } else {
            _tmpCitySlug = _stmt.getText(_cursorIndexOfCitySlug);
          }
          final String _tmpAlternativeLabel;
          if (_stmt.isNull(_cursorIndexOfAlternativeLabel)) {
            _tmpAlternativeLabel = null;
          } else {
            _tmpAlternativeLabel = _stmt.getText(_cursorIndexOfAlternativeLabel);
          }
          final String _tmpType;
          if (_stmt.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_cursorIndexOfType);
          }
          // Latitude and longitude come back as text exactly as stored, with no numeric parsing
          // here.
          final String _tmpLatitude;
          if (_stmt.isNull(_cursorIndexOfLatitude)) {
            _tmpLatitude = null;
          } else {
            _tmpLatitude = _stmt.getText(_cursorIndexOfLatitude);
          }
          final String _tmpLongitude;
          if (_stmt.isNull(_cursorIndexOfLongitude)) {
            _tmpLongitude = null;
          } else {
            _tmpLongitude = _stmt.getText(_cursorIndexOfLongitude);
          }
          final String _tmpTimeZone;
          if (_stmt.isNull(_cursorIndexOfTimeZone)) {
            _tmpTimeZone = null;
          } else {
            _tmpTimeZone = _stmt.getText(_cursorIndexOfTimeZone);
          }
          final Boolean _tmpIsCountry;
          final Integer _tmp_4;
          if (_stmt.isNull(_cursorIndexOfIsCountry)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfIsCountry));
          }
          if (_tmp_4 == null) {
            _tmpIsCountry = null;
          } else {
            _tmpIsCountry = _tmp_4 != 0;
          }
          // The origin is built from fifteen values in the constructor's positional order: label,
          // id, country code, city name, country name, airport name, is_city, slug, city slug,
          // alternative label, type, latitude, longitude, time zone, is_country. Two adjacent
          // String arguments swapped would still compile and would silently exchange those fields.
          _tmpOrigin = new SearchedAirport(_tmpLabel,_tmpAirportId,_tmpCountryCode,_tmpCityName,_tmpCountryName,_tmpAirportName,_tmpIsCity,_tmpSlug,_tmpCitySlug,_tmpAlternativeLabel,_tmpType,_tmpLatitude,_tmpLongitude,_tmpTimeZone,_tmpIsCountry);
          // The destination repeats the origin steps against the dst_ column indexes, the ones
          // with the _1 suffix.
          final SearchedAirport _tmpDestination;
          final String _tmpLabel_1;
          if (_stmt.isNull(_cursorIndexOfLabel_1)) {
            _tmpLabel_1 = null;
          } else {
            _tmpLabel_1 = _stmt.getText(_cursorIndexOfLabel_1);
          }
          final String _tmpAirportId_1;
          if (_stmt.isNull(_cursorIndexOfAirportId_1)) {
            _tmpAirportId_1 = null;
          } else {
            _tmpAirportId_1 = _stmt.getText(_cursorIndexOfAirportId_1);
          }
          final String _tmpCountryCode_1;
          if (_stmt.isNull(_cursorIndexOfCountryCode_1)) {
            _tmpCountryCode_1 = null;
          } else {
            _tmpCountryCode_1 = _stmt.getText(_cursorIndexOfCountryCode_1);
          }
          final String _tmpCityName_1;
          if (_stmt.isNull(_cursorIndexOfCityName_1)) {
            _tmpCityName_1 = null;
          } else {
            _tmpCityName_1 = _stmt.getText(_cursorIndexOfCityName_1);
          }
          final String _tmpCountryName_1;
          if (_stmt.isNull(_cursorIndexOfCountryName_1)) {
            _tmpCountryName_1 = null;
          } else {
            _tmpCountryName_1 = _stmt.getText(_cursorIndexOfCountryName_1);
          }
          final String _tmpAirportName_1;
          if (_stmt.isNull(_cursorIndexOfAirportName_1)) {
            _tmpAirportName_1 = null;
          } else {
            _tmpAirportName_1 = _stmt.getText(_cursorIndexOfAirportName_1);
          }
          // dst_is_city keeps three states like the origin flag: NULL gives null, 0 gives FALSE,
          // any other value TRUE.
          final Boolean _tmpIsCity_1;
          final Integer _tmp_5;
          if (_stmt.isNull(_cursorIndexOfIsCity_1)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = (int) (_stmt.getLong(_cursorIndexOfIsCity_1));
          }
          if (_tmp_5 == null) {
            _tmpIsCity_1 = null;
          } else {
            _tmpIsCity_1 = _tmp_5 != 0;
          }
          final String _tmpSlug_1;
          if (_stmt.isNull(_cursorIndexOfSlug_1)) {
            _tmpSlug_1 = null;
          } else {
            _tmpSlug_1 = _stmt.getText(_cursorIndexOfSlug_1);
          }
          final String _tmpCitySlug_1;
          if (_stmt.isNull(_cursorIndexOfCitySlug_1)) {
            _tmpCitySlug_1 = null;
          } else {
            _tmpCitySlug_1 = _stmt.getText(_cursorIndexOfCitySlug_1);
          }
          final String _tmpAlternativeLabel_1;
          if (_stmt.isNull(_cursorIndexOfAlternativeLabel_1)) {
            _tmpAlternativeLabel_1 = null;
          } else {
            _tmpAlternativeLabel_1 = _stmt.getText(_cursorIndexOfAlternativeLabel_1);
          }
          final String _tmpType_1;
          if (_stmt.isNull(_cursorIndexOfType_1)) {
            _tmpType_1 = null;
          } else {
            _tmpType_1 = _stmt.getText(_cursorIndexOfType_1);
          }
          final String _tmpLatitude_1;
          if (_stmt.isNull(_cursorIndexOfLatitude_1)) {
            _tmpLatitude_1 = null;
          } else {
            _tmpLatitude_1 = _stmt.getText(_cursorIndexOfLatitude_1);
          }
          final String _tmpLongitude_1;
          if (_stmt.isNull(_cursorIndexOfLongitude_1)) {
            _tmpLongitude_1 = null;
          } else {
            _tmpLongitude_1 = _stmt.getText(_cursorIndexOfLongitude_1);
          }
          final String _tmpTimeZone_1;
          if (_stmt.isNull(_cursorIndexOfTimeZone_1)) {
            _tmpTimeZone_1 = null;
          } else {
            _tmpTimeZone_1 = _stmt.getText(_cursorIndexOfTimeZone_1);
          }
          final Boolean _tmpIsCountry_1;
          final Integer _tmp_6;
          if (_stmt.isNull(_cursorIndexOfIsCountry_1)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = (int) (_stmt.getLong(_cursorIndexOfIsCountry_1));
          }
          if (_tmp_6 == null) {
            _tmpIsCountry_1 = null;
          } else {
            _tmpIsCountry_1 = _tmp_6 != 0;
          }
          // The destination uses the same fifteen-argument order as the origin, fed from the _1
          // variables.
          _tmpDestination = new SearchedAirport(_tmpLabel_1,_tmpAirportId_1,_tmpCountryCode_1,_tmpCityName_1,_tmpCountryName_1,_tmpAirportName_1,_tmpIsCity_1,_tmpSlug_1,_tmpCitySlug_1,_tmpAlternativeLabel_1,_tmpType_1,_tmpLatitude_1,_tmpLongitude_1,_tmpTimeZone_1,_tmpIsCountry_1);
          // The FavoriteFlights constructor order differs from the column order: id, origin,
          // destination, departure date, landing date, the five counts, flight class, isDirect,
          // createdDate, isOneWay, isSync. The airports come right after id here although their
          // columns come last in the table.
          _item = new FavoriteFlights(_tmpId,_tmpOrigin,_tmpDestination,_tmpDepartureDate,_tmpLandingDate,_tmpAdultCount,_tmpChildCount,_tmpInfantCount,_tmpSeniorCount,_tmpStudentCount,_tmpFlightClass,_tmpIsDirect,_tmpCreatedDate,_tmpIsOneWay,_tmpIsSync);
          _result.add(_item);
        }
        // The list is returned from inside try, and finally still closes the statement before
        // RxRoom hands the list to the subscriber.
        return _result;
      } finally {
        // Closing in finally also covers the case where getColumnIndexOrThrow throws on a missing
        // column, so no prepared statement is left open.
        _stmt.close();
      }
    });
  }

  /**
   * Runs one UPDATE without a WHERE clause that sets isSync to 1 on every row, inside a write
   * transaction. No row is removed, and the readers afterwards see isSync as true for every row.
   */
  @Override
  public void deleteExpired() {
    DBUtil.performBlocking(database, false, true, (_connection) -> {
      final String _sql = "UPDATE FavoriteFlights SET isSync = 1";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // An UPDATE yields no result rows, so one step applies it to all rows; on an empty table
        // it changes nothing.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  /**
   * Blocks until the row is written inside a write transaction. insertAdapter prepares its INSERT
   * OR REPLACE on the connection given to the lambda and binds the entity, so an existing id is
   * replaced. The method returns nothing, so a caller passing id 0 does not learn the key the
   * database chose.
   */
  @Override
  public void insertFavorite(final FavoriteFlights flights) {
    DBUtil.performBlocking(database, false, true, (_connection) -> {
      // The adapter is used on the transaction's own connection, so the insert commits together
      // with the transaction performBlocking opened and is not committed if the insert throws.
      insertAdapter.insert(_connection, flights);
      return null;
    });
  }

  /**
   * Blocks on a read-only connection outside a transaction and returns the row with the given id,
   * or null when no row matches.
   */
  @Override
  public FavoriteFlights findById(final long flightId) {
    // The id is passed as a bound parameter rather than concatenated into the SQL text.
    final String _sql = "SELECT * FROM FavoriteFlights where id = ?";
    return DBUtil.performBlocking(database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binding happens before the column lookups; the lookups depend only on the result columns
        // of the prepared SQL, not on the bound value.
        _stmt.bindLong(_argIndex, flightId);
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfDepartureDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "departureDate");
        final int _cursorIndexOfLandingDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "landingDate");
        final int _cursorIndexOfAdultCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adult");
        final int _cursorIndexOfChildCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "child");
        final int _cursorIndexOfInfantCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "infant");
        final int _cursorIndexOfSeniorCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "senior");
        final int _cursorIndexOfStudentCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "student");
        final int _cursorIndexOfFlightClass = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flightClass");
        final int _cursorIndexOfIsDirect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDirect");
        final int _cursorIndexOfCreatedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdDate");
        final int _cursorIndexOfIsOneWay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isOneWay");
        final int _cursorIndexOfIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSync");
        final int _cursorIndexOfLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_label");
        final int _cursorIndexOfAirportId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
        final int _cursorIndexOfCountryCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_country_code");
        final int _cursorIndexOfCityName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_city_name");
        final int _cursorIndexOfCountryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_country_name");
        final int _cursorIndexOfAirportName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_airport_name");
        final int _cursorIndexOfIsCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_is_city");
        final int _cursorIndexOfSlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_slug");
        final int _cursorIndexOfCitySlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_citySlug");
        final int _cursorIndexOfAlternativeLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_alternativeLabel");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_type");
        final int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_latitude");
        final int _cursorIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_longitude");
        final int _cursorIndexOfTimeZone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_time_zone");
        final int _cursorIndexOfIsCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_is_country");
        final int _cursorIndexOfLabel_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_label");
        final int _cursorIndexOfAirportId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_id");
        final int _cursorIndexOfCountryCode_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_country_code");
        final int _cursorIndexOfCityName_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_city_name");
        final int _cursorIndexOfCountryName_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_country_name");
        final int _cursorIndexOfAirportName_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_airport_name");
        final int _cursorIndexOfIsCity_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_is_city");
        final int _cursorIndexOfSlug_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_slug");
        final int _cursorIndexOfCitySlug_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_citySlug");
        final int _cursorIndexOfAlternativeLabel_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_alternativeLabel");
        final int _cursorIndexOfType_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_type");
        final int _cursorIndexOfLatitude_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_latitude");
        final int _cursorIndexOfLongitude_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_longitude");
        final int _cursorIndexOfTimeZone_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_time_zone");
        final int _cursorIndexOfIsCountry_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_is_country");
        final FavoriteFlights _result;
        // if rather than while: only the first matching row becomes an entity, and any further
        // rows are left unread.
        if (_stmt.step()) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_cursorIndexOfId);
          final String _tmpDepartureDate;
          if (_stmt.isNull(_cursorIndexOfDepartureDate)) {
            _tmpDepartureDate = null;
          } else {
            _tmpDepartureDate = _stmt.getText(_cursorIndexOfDepartureDate);
          }
          final String _tmpLandingDate;
          if (_stmt.isNull(_cursorIndexOfLandingDate)) {
            _tmpLandingDate = null;
          } else {
            _tmpLandingDate = _stmt.getText(_cursorIndexOfLandingDate);
          }
          final int _tmpAdultCount;
          _tmpAdultCount = (int) (_stmt.getLong(_cursorIndexOfAdultCount));
          final int _tmpChildCount;
          _tmpChildCount = (int) (_stmt.getLong(_cursorIndexOfChildCount));
          final int _tmpInfantCount;
          _tmpInfantCount = (int) (_stmt.getLong(_cursorIndexOfInfantCount));
          final int _tmpSeniorCount;
          _tmpSeniorCount = (int) (_stmt.getLong(_cursorIndexOfSeniorCount));
          final int _tmpStudentCount;
          _tmpStudentCount = (int) (_stmt.getLong(_cursorIndexOfStudentCount));
          final String _tmpFlightClass;
          if (_stmt.isNull(_cursorIndexOfFlightClass)) {
            _tmpFlightClass = null;
          } else {
            _tmpFlightClass = _stmt.getText(_cursorIndexOfFlightClass);
          }
          final boolean _tmpIsDirect;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_cursorIndexOfIsDirect));
          _tmpIsDirect = _tmp != 0;
          final long _tmpCreatedDate;
          _tmpCreatedDate = _stmt.getLong(_cursorIndexOfCreatedDate);
          final boolean _tmpIsOneWay;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIsOneWay));
          _tmpIsOneWay = _tmp_1 != 0;
          final boolean _tmpIsSync;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfIsSync));
          _tmpIsSync = _tmp_2 != 0;
          final SearchedAirport _tmpOrigin;
          final String _tmpLabel;
          if (_stmt.isNull(_cursorIndexOfLabel)) {
            _tmpLabel = null;
          } else {
            _tmpLabel = _stmt.getText(_cursorIndexOfLabel);
          }
          final String _tmpAirportId;
          if (_stmt.isNull(_cursorIndexOfAirportId)) {
            _tmpAirportId = null;
          } else {
            _tmpAirportId = _stmt.getText(_cursorIndexOfAirportId);
          }
          final String _tmpCountryCode;
          if (_stmt.isNull(_cursorIndexOfCountryCode)) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _stmt.getText(_cursorIndexOfCountryCode);
          }
          final String _tmpCityName;
          if (_stmt.isNull(_cursorIndexOfCityName)) {
            _tmpCityName = null;
          } else {
            _tmpCityName = _stmt.getText(_cursorIndexOfCityName);
          }
          final String _tmpCountryName;
          if (_stmt.isNull(_cursorIndexOfCountryName)) {
            _tmpCountryName = null;
          } else {
            _tmpCountryName = _stmt.getText(_cursorIndexOfCountryName);
          }
          final String _tmpAirportName;
          if (_stmt.isNull(_cursorIndexOfAirportName)) {
            _tmpAirportName = null;
          } else {
            _tmpAirportName = _stmt.getText(_cursorIndexOfAirportName);
          }
          final Boolean _tmpIsCity;
          final Integer _tmp_3;
          if (_stmt.isNull(_cursorIndexOfIsCity)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfIsCity));
          }
          if (_tmp_3 == null) {
            _tmpIsCity = null;
          } else {
            _tmpIsCity = _tmp_3 != 0;
          }
          final String _tmpSlug;
          if (_stmt.isNull(_cursorIndexOfSlug)) {
            _tmpSlug = null;
          } else {
            _tmpSlug = _stmt.getText(_cursorIndexOfSlug);
          }
          final String _tmpCitySlug;
          if (_stmt.isNull(_cursorIndexOfCitySlug)) {
            _tmpCitySlug = null;
          } else {
            _tmpCitySlug = _stmt.getText(_cursorIndexOfCitySlug);
          }
          final String _tmpAlternativeLabel;
          if (_stmt.isNull(_cursorIndexOfAlternativeLabel)) {
            _tmpAlternativeLabel = null;
          } else {
            _tmpAlternativeLabel = _stmt.getText(_cursorIndexOfAlternativeLabel);
          }
          final String _tmpType;
          if (_stmt.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_cursorIndexOfType);
          }
          final String _tmpLatitude;
          if (_stmt.isNull(_cursorIndexOfLatitude)) {
            _tmpLatitude = null;
          } else {
            _tmpLatitude = _stmt.getText(_cursorIndexOfLatitude);
          }
          final String _tmpLongitude;
          if (_stmt.isNull(_cursorIndexOfLongitude)) {
            _tmpLongitude = null;
          } else {
            _tmpLongitude = _stmt.getText(_cursorIndexOfLongitude);
          }
          final String _tmpTimeZone;
          if (_stmt.isNull(_cursorIndexOfTimeZone)) {
            _tmpTimeZone = null;
          } else {
            _tmpTimeZone = _stmt.getText(_cursorIndexOfTimeZone);
          }
          final Boolean _tmpIsCountry;
          final Integer _tmp_4;
          if (_stmt.isNull(_cursorIndexOfIsCountry)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfIsCountry));
          }
          if (_tmp_4 == null) {
            _tmpIsCountry = null;
          } else {
            _tmpIsCountry = _tmp_4 != 0;
          }
          // The origin is constructed with the same fifteen-argument order as in getFavorites, so
          // both readers produce equal objects for the same row.
          _tmpOrigin = new SearchedAirport(_tmpLabel,_tmpAirportId,_tmpCountryCode,_tmpCityName,_tmpCountryName,_tmpAirportName,_tmpIsCity,_tmpSlug,_tmpCitySlug,_tmpAlternativeLabel,_tmpType,_tmpLatitude,_tmpLongitude,_tmpTimeZone,_tmpIsCountry);
          final SearchedAirport _tmpDestination;
          final String _tmpLabel_1;
          if (_stmt.isNull(_cursorIndexOfLabel_1)) {
            _tmpLabel_1 = null;
          } else {
            _tmpLabel_1 = _stmt.getText(_cursorIndexOfLabel_1);
          }
          final String _tmpAirportId_1;
          if (_stmt.isNull(_cursorIndexOfAirportId_1)) {
            _tmpAirportId_1 = null;
          } else {
            _tmpAirportId_1 = _stmt.getText(_cursorIndexOfAirportId_1);
          }
          final String _tmpCountryCode_1;
          if (_stmt.isNull(_cursorIndexOfCountryCode_1)) {
            _tmpCountryCode_1 = null;
          } else {
            _tmpCountryCode_1 = _stmt.getText(_cursorIndexOfCountryCode_1);
          }
          final String _tmpCityName_1;
          if (_stmt.isNull(_cursorIndexOfCityName_1)) {
            _tmpCityName_1 = null;
          } else {
            _tmpCityName_1 = _stmt.getText(_cursorIndexOfCityName_1);
          }
          final String _tmpCountryName_1;
          if (_stmt.isNull(_cursorIndexOfCountryName_1)) {
            _tmpCountryName_1 = null;
          } else {
            _tmpCountryName_1 = _stmt.getText(_cursorIndexOfCountryName_1);
          }
          final String _tmpAirportName_1;
          if (_stmt.isNull(_cursorIndexOfAirportName_1)) {
            _tmpAirportName_1 = null;
          } else {
            _tmpAirportName_1 = _stmt.getText(_cursorIndexOfAirportName_1);
          }
          final Boolean _tmpIsCity_1;
          final Integer _tmp_5;
          if (_stmt.isNull(_cursorIndexOfIsCity_1)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = (int) (_stmt.getLong(_cursorIndexOfIsCity_1));
          }
          if (_tmp_5 == null) {
            _tmpIsCity_1 = null;
          } else {
            _tmpIsCity_1 = _tmp_5 != 0;
          }
          final String _tmpSlug_1;
          if (_stmt.isNull(_cursorIndexOfSlug_1)) {
            _tmpSlug_1 = null;
          } else {
            _tmpSlug_1 = _stmt.getText(_cursorIndexOfSlug_1);
          }
          final String _tmpCitySlug_1;
          if (_stmt.isNull(_cursorIndexOfCitySlug_1)) {
            _tmpCitySlug_1 = null;
          } else {
            _tmpCitySlug_1 = _stmt.getText(_cursorIndexOfCitySlug_1);
          }
          final String _tmpAlternativeLabel_1;
          if (_stmt.isNull(_cursorIndexOfAlternativeLabel_1)) {
            _tmpAlternativeLabel_1 = null;
          } else {
            _tmpAlternativeLabel_1 = _stmt.getText(_cursorIndexOfAlternativeLabel_1);
          }
          final String _tmpType_1;
          if (_stmt.isNull(_cursorIndexOfType_1)) {
            _tmpType_1 = null;
          } else {
            _tmpType_1 = _stmt.getText(_cursorIndexOfType_1);
          }
          final String _tmpLatitude_1;
          if (_stmt.isNull(_cursorIndexOfLatitude_1)) {
            _tmpLatitude_1 = null;
          } else {
            _tmpLatitude_1 = _stmt.getText(_cursorIndexOfLatitude_1);
          }
          final String _tmpLongitude_1;
          if (_stmt.isNull(_cursorIndexOfLongitude_1)) {
            _tmpLongitude_1 = null;
          } else {
            _tmpLongitude_1 = _stmt.getText(_cursorIndexOfLongitude_1);
          }
          final String _tmpTimeZone_1;
          if (_stmt.isNull(_cursorIndexOfTimeZone_1)) {
            _tmpTimeZone_1 = null;
          } else {
            _tmpTimeZone_1 = _stmt.getText(_cursorIndexOfTimeZone_1);
          }
          final Boolean _tmpIsCountry_1;
          final Integer _tmp_6;
          if (_stmt.isNull(_cursorIndexOfIsCountry_1)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = (int) (_stmt.getLong(_cursorIndexOfIsCountry_1));
          }
          if (_tmp_6 == null) {
            _tmpIsCountry_1 = null;
          } else {
            _tmpIsCountry_1 = _tmp_6 != 0;
          }
          _tmpDestination = new SearchedAirport(_tmpLabel_1,_tmpAirportId_1,_tmpCountryCode_1,_tmpCityName_1,_tmpCountryName_1,_tmpAirportName_1,_tmpIsCity_1,_tmpSlug_1,_tmpCitySlug_1,_tmpAlternativeLabel_1,_tmpType_1,_tmpLatitude_1,_tmpLongitude_1,_tmpTimeZone_1,_tmpIsCountry_1);
          // The entity is constructed with the same argument order as in the list readers: id, the
          // two airports, dates, counts, class and the four remaining scalars.
          _result = new FavoriteFlights(_tmpId,_tmpOrigin,_tmpDestination,_tmpDepartureDate,_tmpLandingDate,_tmpAdultCount,_tmpChildCount,_tmpInfantCount,_tmpSeniorCount,_tmpStudentCount,_tmpFlightClass,_tmpIsDirect,_tmpCreatedDate,_tmpIsOneWay,_tmpIsSync);
        } else {
          // No row yields null, so callers must handle a missing favorite before using the result.
          _result = null;
        }
        return _result;
      } finally {
        // The statement closes on both the found and the not-found paths, and also when reading a
        // column throws.
        _stmt.close();
      }
    });
  }

  /**
   * Returns a Single that, when subscribed, lists favorites whose origin id, destination id,
   * dates, five passenger counts, flight class and the direct and one-way flags all equal the
   * arguments. createdDate and isSync are not filtered, and without an ORDER BY the row order is
   * whatever SQLite yields.
   */
  @Override
  public Single<List<FavoriteFlights>> searchFavorites(final String org, final String dst,
      final String departureDate, final String landingDate, final int adult, final int child,
      final int infant, final int senior, final int student, final String flightClass,
      final boolean isDirect, final boolean isOneWay) {
    // Every condition uses =, and in SQL a comparison with NULL is never true, so passing null for
    // org, dst, either date or flightClass matches no row, even rows whose stored value is also
    // NULL. org and dst are compared with org_id and dst_id, the airport ids.
    final String _sql = "SELECT * FROM FavoriteFlights where org_id = ? and dst_id = ? and departureDate = ? and landingDate = ? and adult = ? and child = ? and infant = ? and senior = ? and student = ? and flightClass = ? and isDirect = ? and isOneWay = ?";
    return androidx.room.RxRoom.createSingle(database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // _argIndex is set explicitly before each bind so parameter n lines up with the n-th
        // placeholder: 1 org_id, 2 dst_id, 3 departureDate, 4 landingDate, 5 to 9 the counts, 10
        // flightClass, 11 isDirect, 12 isOneWay.
        int _argIndex = 1;
        if (org == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, org);
        }
        _argIndex = 2;
        if (dst == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, dst);
        }
        _argIndex = 3;
        if (departureDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, departureDate);
        }
        _argIndex = 4;
        if (landingDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, landingDate);
        }
        _argIndex = 5;
        // Counts match exactly; with adult 2 and child 1, a row holding adult 2 and child 0 is
        // excluded.
        _stmt.bindLong(_argIndex, adult);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, child);
        _argIndex = 7;
        _stmt.bindLong(_argIndex, infant);
        _argIndex = 8;
        _stmt.bindLong(_argIndex, senior);
        _argIndex = 9;
        _stmt.bindLong(_argIndex, student);
        _argIndex = 10;
        if (flightClass == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, flightClass);
        }
        _argIndex = 11;
        final int _tmp;
        // The flags are bound as 1 or 0 to match how the adapters store them; a row holding 2 in
        // isDirect reads back as true elsewhere but does not equal 1, so this search would not
        // return it for isDirect true.
        _tmp = isDirect ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 12;
        final int _tmp_1;
        _tmp_1 = isOneWay ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        // Column lookups run after all twelve parameters are bound; they read result-column names
        // from the prepared statement, so this order has no effect on the values found.
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfDepartureDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "departureDate");
        final int _cursorIndexOfLandingDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "landingDate");
        final int _cursorIndexOfAdultCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adult");
        final int _cursorIndexOfChildCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "child");
        final int _cursorIndexOfInfantCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "infant");
        final int _cursorIndexOfSeniorCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "senior");
        final int _cursorIndexOfStudentCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "student");
        final int _cursorIndexOfFlightClass = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flightClass");
        final int _cursorIndexOfIsDirect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDirect");
        final int _cursorIndexOfCreatedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdDate");
        final int _cursorIndexOfIsOneWay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isOneWay");
        final int _cursorIndexOfIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSync");
        final int _cursorIndexOfLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_label");
        final int _cursorIndexOfAirportId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
        final int _cursorIndexOfCountryCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_country_code");
        final int _cursorIndexOfCityName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_city_name");
        final int _cursorIndexOfCountryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_country_name");
        final int _cursorIndexOfAirportName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_airport_name");
        final int _cursorIndexOfIsCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_is_city");
        final int _cursorIndexOfSlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_slug");
        final int _cursorIndexOfCitySlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_citySlug");
        final int _cursorIndexOfAlternativeLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_alternativeLabel");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_type");
        final int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_latitude");
        final int _cursorIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_longitude");
        final int _cursorIndexOfTimeZone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_time_zone");
        final int _cursorIndexOfIsCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_is_country");
        final int _cursorIndexOfLabel_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_label");
        final int _cursorIndexOfAirportId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_id");
        final int _cursorIndexOfCountryCode_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_country_code");
        final int _cursorIndexOfCityName_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_city_name");
        final int _cursorIndexOfCountryName_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_country_name");
        final int _cursorIndexOfAirportName_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_airport_name");
        final int _cursorIndexOfIsCity_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_is_city");
        final int _cursorIndexOfSlug_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_slug");
        final int _cursorIndexOfCitySlug_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_citySlug");
        final int _cursorIndexOfAlternativeLabel_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_alternativeLabel");
        final int _cursorIndexOfType_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_type");
        final int _cursorIndexOfLatitude_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_latitude");
        final int _cursorIndexOfLongitude_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_longitude");
        final int _cursorIndexOfTimeZone_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_time_zone");
        final int _cursorIndexOfIsCountry_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_is_country");
        // No matching row leaves the list empty, and the Single emits that empty list rather than
        // an error.
        final List<FavoriteFlights> _result = new ArrayList<FavoriteFlights>();
        while (_stmt.step()) {
          final FavoriteFlights _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_cursorIndexOfId);
          final String _tmpDepartureDate;
          if (_stmt.isNull(_cursorIndexOfDepartureDate)) {
            _tmpDepartureDate = null;
          } else {
            _tmpDepartureDate = _stmt.getText(_cursorIndexOfDepartureDate);
          }
          final String _tmpLandingDate;
          if (_stmt.isNull(_cursorIndexOfLandingDate)) {
            _tmpLandingDate = null;
          } else {
            _tmpLandingDate = _stmt.getText(_cursorIndexOfLandingDate);
          }
          final int _tmpAdultCount;
          _tmpAdultCount = (int) (_stmt.getLong(_cursorIndexOfAdultCount));
          final int _tmpChildCount;
          _tmpChildCount = (int) (_stmt.getLong(_cursorIndexOfChildCount));
          final int _tmpInfantCount;
          _tmpInfantCount = (int) (_stmt.getLong(_cursorIndexOfInfantCount));
          final int _tmpSeniorCount;
          _tmpSeniorCount = (int) (_stmt.getLong(_cursorIndexOfSeniorCount));
          final int _tmpStudentCount;
          _tmpStudentCount = (int) (_stmt.getLong(_cursorIndexOfStudentCount));
          final String _tmpFlightClass;
          if (_stmt.isNull(_cursorIndexOfFlightClass)) {
            _tmpFlightClass = null;
          } else {
            _tmpFlightClass = _stmt.getText(_cursorIndexOfFlightClass);
          }
          final boolean _tmpIsDirect;
          // The flag temporaries here start at _tmp_2 because _tmp and _tmp_1 were already used in
          // this lambda for the isDirect and isOneWay arguments.
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfIsDirect));
          _tmpIsDirect = _tmp_2 != 0;
          final long _tmpCreatedDate;
          _tmpCreatedDate = _stmt.getLong(_cursorIndexOfCreatedDate);
          final boolean _tmpIsOneWay;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfIsOneWay));
          _tmpIsOneWay = _tmp_3 != 0;
          final boolean _tmpIsSync;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfIsSync));
          _tmpIsSync = _tmp_4 != 0;
          final SearchedAirport _tmpOrigin;
          final String _tmpLabel;
          if (_stmt.isNull(_cursorIndexOfLabel)) {
            _tmpLabel = null;
          } else {
            _tmpLabel = _stmt.getText(_cursorIndexOfLabel);
          }
          final String _tmpAirportId;
          if (_stmt.isNull(_cursorIndexOfAirportId)) {
            _tmpAirportId = null;
          } else {
            _tmpAirportId = _stmt.getText(_cursorIndexOfAirportId);
          }
          final String _tmpCountryCode;
          if (_stmt.isNull(_cursorIndexOfCountryCode)) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _stmt.getText(_cursorIndexOfCountryCode);
          }
          final String _tmpCityName;
          if (_stmt.isNull(_cursorIndexOfCityName)) {
            _tmpCityName = null;
          } else {
            _tmpCityName = _stmt.getText(_cursorIndexOfCityName);
          }
          final String _tmpCountryName;
          if (_stmt.isNull(_cursorIndexOfCountryName)) {
            _tmpCountryName = null;
          } else {
            _tmpCountryName = _stmt.getText(_cursorIndexOfCountryName);
          }
          final String _tmpAirportName;
          if (_stmt.isNull(_cursorIndexOfAirportName)) {
            _tmpAirportName = null;
          } else {
            _tmpAirportName = _stmt.getText(_cursorIndexOfAirportName);
          }
          final Boolean _tmpIsCity;
          final Integer _tmp_5;
          if (_stmt.isNull(_cursorIndexOfIsCity)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = (int) (_stmt.getLong(_cursorIndexOfIsCity));
          }
          if (_tmp_5 == null) {
            _tmpIsCity = null;
          } else {
            _tmpIsCity = _tmp_5 != 0;
          }
          final String _tmpSlug;
          if (_stmt.isNull(_cursorIndexOfSlug)) {
            _tmpSlug = null;
          } else {
            _tmpSlug = _stmt.getText(_cursorIndexOfSlug);
          }
          final String _tmpCitySlug;
          if (_stmt.isNull(_cursorIndexOfCitySlug)) {
            _tmpCitySlug = null;
          } else {
            _tmpCitySlug = _stmt.getText(_cursorIndexOfCitySlug);
          }
          final String _tmpAlternativeLabel;
          if (_stmt.isNull(_cursorIndexOfAlternativeLabel)) {
            _tmpAlternativeLabel = null;
          } else {
            _tmpAlternativeLabel = _stmt.getText(_cursorIndexOfAlternativeLabel);
          }
          final String _tmpType;
          if (_stmt.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_cursorIndexOfType);
          }
          final String _tmpLatitude;
          if (_stmt.isNull(_cursorIndexOfLatitude)) {
            _tmpLatitude = null;
          } else {
            _tmpLatitude = _stmt.getText(_cursorIndexOfLatitude);
          }
          final String _tmpLongitude;
          if (_stmt.isNull(_cursorIndexOfLongitude)) {
            _tmpLongitude = null;
          } else {
            _tmpLongitude = _stmt.getText(_cursorIndexOfLongitude);
          }
          final String _tmpTimeZone;
          if (_stmt.isNull(_cursorIndexOfTimeZone)) {
            _tmpTimeZone = null;
          } else {
            _tmpTimeZone = _stmt.getText(_cursorIndexOfTimeZone);
          }
          final Boolean _tmpIsCountry;
          final Integer _tmp_6;
          if (_stmt.isNull(_cursorIndexOfIsCountry)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = (int) (_stmt.getLong(_cursorIndexOfIsCountry));
          }
          if (_tmp_6 == null) {
            _tmpIsCountry = null;
          } else {
            _tmpIsCountry = _tmp_6 != 0;
          }
          // The origin gets the same fifteen-argument order as in the other readers.
          _tmpOrigin = new SearchedAirport(_tmpLabel,_tmpAirportId,_tmpCountryCode,_tmpCityName,_tmpCountryName,_tmpAirportName,_tmpIsCity,_tmpSlug,_tmpCitySlug,_tmpAlternativeLabel,_tmpType,_tmpLatitude,_tmpLongitude,_tmpTimeZone,_tmpIsCountry);
          final SearchedAirport _tmpDestination;
          final String _tmpLabel_1;
          if (_stmt.isNull(_cursorIndexOfLabel_1)) {
            _tmpLabel_1 = null;
          } else {
            _tmpLabel_1 = _stmt.getText(_cursorIndexOfLabel_1);
          }
          final String _tmpAirportId_1;
          if (_stmt.isNull(_cursorIndexOfAirportId_1)) {
            _tmpAirportId_1 = null;
          } else {
            _tmpAirportId_1 = _stmt.getText(_cursorIndexOfAirportId_1);
          }
          final String _tmpCountryCode_1;
          if (_stmt.isNull(_cursorIndexOfCountryCode_1)) {
            _tmpCountryCode_1 = null;
          } else {
            _tmpCountryCode_1 = _stmt.getText(_cursorIndexOfCountryCode_1);
          }
          final String _tmpCityName_1;
          if (_stmt.isNull(_cursorIndexOfCityName_1)) {
            _tmpCityName_1 = null;
          } else {
            _tmpCityName_1 = _stmt.getText(_cursorIndexOfCityName_1);
          }
          final String _tmpCountryName_1;
          if (_stmt.isNull(_cursorIndexOfCountryName_1)) {
            _tmpCountryName_1 = null;
          } else {
            _tmpCountryName_1 = _stmt.getText(_cursorIndexOfCountryName_1);
          }
          final String _tmpAirportName_1;
          if (_stmt.isNull(_cursorIndexOfAirportName_1)) {
            _tmpAirportName_1 = null;
          } else {
            _tmpAirportName_1 = _stmt.getText(_cursorIndexOfAirportName_1);
          }
          final Boolean _tmpIsCity_1;
          final Integer _tmp_7;
          if (_stmt.isNull(_cursorIndexOfIsCity_1)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = (int) (_stmt.getLong(_cursorIndexOfIsCity_1));
          }
          if (_tmp_7 == null) {
            _tmpIsCity_1 = null;
          } else {
            _tmpIsCity_1 = _tmp_7 != 0;
          }
          final String _tmpSlug_1;
          if (_stmt.isNull(_cursorIndexOfSlug_1)) {
            _tmpSlug_1 = null;
          } else {
            _tmpSlug_1 = _stmt.getText(_cursorIndexOfSlug_1);
          }
          final String _tmpCitySlug_1;
          if (_stmt.isNull(_cursorIndexOfCitySlug_1)) {
            _tmpCitySlug_1 = null;
          } else {
            _tmpCitySlug_1 = _stmt.getText(_cursorIndexOfCitySlug_1);
          }
          final String _tmpAlternativeLabel_1;
          if (_stmt.isNull(_cursorIndexOfAlternativeLabel_1)) {
            _tmpAlternativeLabel_1 = null;
          } else {
            _tmpAlternativeLabel_1 = _stmt.getText(_cursorIndexOfAlternativeLabel_1);
          }
          final String _tmpType_1;
          if (_stmt.isNull(_cursorIndexOfType_1)) {
            _tmpType_1 = null;
          } else {
            _tmpType_1 = _stmt.getText(_cursorIndexOfType_1);
          }
          final String _tmpLatitude_1;
          if (_stmt.isNull(_cursorIndexOfLatitude_1)) {
            _tmpLatitude_1 = null;
          } else {
            _tmpLatitude_1 = _stmt.getText(_cursorIndexOfLatitude_1);
          }
          final String _tmpLongitude_1;
          if (_stmt.isNull(_cursorIndexOfLongitude_1)) {
            _tmpLongitude_1 = null;
          } else {
            _tmpLongitude_1 = _stmt.getText(_cursorIndexOfLongitude_1);
          }
          final String _tmpTimeZone_1;
          if (_stmt.isNull(_cursorIndexOfTimeZone_1)) {
            _tmpTimeZone_1 = null;
          } else {
            _tmpTimeZone_1 = _stmt.getText(_cursorIndexOfTimeZone_1);
          }
          final Boolean _tmpIsCountry_1;
          final Integer _tmp_8;
          if (_stmt.isNull(_cursorIndexOfIsCountry_1)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = (int) (_stmt.getLong(_cursorIndexOfIsCountry_1));
          }
          if (_tmp_8 == null) {
            _tmpIsCountry_1 = null;
          } else {
            _tmpIsCountry_1 = _tmp_8 != 0;
          }
          // The destination is built from the _1 column values in the same fifteen-argument order.
          _tmpDestination = new SearchedAirport(_tmpLabel_1,_tmpAirportId_1,_tmpCountryCode_1,_tmpCityName_1,_tmpCountryName_1,_tmpAirportName_1,_tmpIsCity_1,_tmpSlug_1,_tmpCitySlug_1,_tmpAlternativeLabel_1,_tmpType_1,_tmpLatitude_1,_tmpLongitude_1,_tmpTimeZone_1,_tmpIsCountry_1);
          // Matching rows are turned into full entities, including the isSync and createdDate
          // columns the WHERE clause ignores.
          _item = new FavoriteFlights(_tmpId,_tmpOrigin,_tmpDestination,_tmpDepartureDate,_tmpLandingDate,_tmpAdultCount,_tmpChildCount,_tmpInfantCount,_tmpSeniorCount,_tmpStudentCount,_tmpFlightClass,_tmpIsDirect,_tmpCreatedDate,_tmpIsOneWay,_tmpIsSync);
          _result.add(_item);
        }
        // The finished list is returned while the statement is still open; finally then closes it
        // before the Single emits.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Blocking form of getFavorites: same SQL and row mapping, but run on the calling thread through
   * performBlocking, read-only and outside a transaction, returning the list directly.
   */
  @Override
  public List<FavoriteFlights> getAll() {
    final String _sql = "SELECT * FROM FavoriteFlights order by createdDate desc";
    // Read-only with no transaction, the same flags findById uses; the caller's thread waits until
    // every row has been mapped.
    return DBUtil.performBlocking(database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indexes are again resolved by name up front, so a column renamed in the table fails here
        // with an exception instead of mapping wrong data.
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfDepartureDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "departureDate");
        final int _cursorIndexOfLandingDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "landingDate");
        final int _cursorIndexOfAdultCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adult");
        final int _cursorIndexOfChildCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "child");
        final int _cursorIndexOfInfantCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "infant");
        final int _cursorIndexOfSeniorCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "senior");
        final int _cursorIndexOfStudentCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "student");
        final int _cursorIndexOfFlightClass = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flightClass");
        final int _cursorIndexOfIsDirect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDirect");
        final int _cursorIndexOfCreatedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdDate");
        final int _cursorIndexOfIsOneWay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isOneWay");
        final int _cursorIndexOfIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSync");
        final int _cursorIndexOfLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_label");
        final int _cursorIndexOfAirportId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
        final int _cursorIndexOfCountryCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_country_code");
        final int _cursorIndexOfCityName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_city_name");
        final int _cursorIndexOfCountryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_country_name");
        final int _cursorIndexOfAirportName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_airport_name");
        final int _cursorIndexOfIsCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_is_city");
        final int _cursorIndexOfSlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_slug");
        final int _cursorIndexOfCitySlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_citySlug");
        final int _cursorIndexOfAlternativeLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_alternativeLabel");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_type");
        final int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_latitude");
        final int _cursorIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_longitude");
        final int _cursorIndexOfTimeZone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_time_zone");
        final int _cursorIndexOfIsCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_is_country");
        final int _cursorIndexOfLabel_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_label");
        final int _cursorIndexOfAirportId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_id");
        final int _cursorIndexOfCountryCode_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_country_code");
        final int _cursorIndexOfCityName_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_city_name");
        final int _cursorIndexOfCountryName_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_country_name");
        final int _cursorIndexOfAirportName_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_airport_name");
        final int _cursorIndexOfIsCity_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_is_city");
        final int _cursorIndexOfSlug_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_slug");
        final int _cursorIndexOfCitySlug_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_citySlug");
        final int _cursorIndexOfAlternativeLabel_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_alternativeLabel");
        final int _cursorIndexOfType_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_type");
        final int _cursorIndexOfLatitude_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_latitude");
        final int _cursorIndexOfLongitude_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_longitude");
        final int _cursorIndexOfTimeZone_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_time_zone");
        final int _cursorIndexOfIsCountry_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst_is_country");
        // The list is filled in the ORDER BY createdDate desc order, newest first, and stays empty
        // for an empty table.
        final List<FavoriteFlights> _result = new ArrayList<FavoriteFlights>();
        while (_stmt.step()) {
          final FavoriteFlights _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_cursorIndexOfId);
          final String _tmpDepartureDate;
          if (_stmt.isNull(_cursorIndexOfDepartureDate)) {
            _tmpDepartureDate = null;
          } else {
            _tmpDepartureDate = _stmt.getText(_cursorIndexOfDepartureDate);
          }
          final String _tmpLandingDate;
          if (_stmt.isNull(_cursorIndexOfLandingDate)) {
            _tmpLandingDate = null;
          } else {
            _tmpLandingDate = _stmt.getText(_cursorIndexOfLandingDate);
          }
          final int _tmpAdultCount;
          // Counts are narrowed from long to int as in the other readers; values written from int
          // fields round-trip unchanged.
          _tmpAdultCount = (int) (_stmt.getLong(_cursorIndexOfAdultCount));
          final int _tmpChildCount;
          _tmpChildCount = (int) (_stmt.getLong(_cursorIndexOfChildCount));
          final int _tmpInfantCount;
          _tmpInfantCount = (int) (_stmt.getLong(_cursorIndexOfInfantCount));
          final int _tmpSeniorCount;
          _tmpSeniorCount = (int) (_stmt.getLong(_cursorIndexOfSeniorCount));
          final int _tmpStudentCount;
          _tmpStudentCount = (int) (_stmt.getLong(_cursorIndexOfStudentCount));
          final String _tmpFlightClass;
          if (_stmt.isNull(_cursorIndexOfFlightClass)) {
            _tmpFlightClass = null;
          } else {
            _tmpFlightClass = _stmt.getText(_cursorIndexOfFlightClass);
          }
          final boolean _tmpIsDirect;
          final int _tmp;
          // isDirect, isOneWay and isSync use the non-zero-is-true rule: 0 gives false and any
          // other stored integer gives true.
          _tmp = (int) (_stmt.getLong(_cursorIndexOfIsDirect));
          _tmpIsDirect = _tmp != 0;
          final long _tmpCreatedDate;
          _tmpCreatedDate = _stmt.getLong(_cursorIndexOfCreatedDate);
          final boolean _tmpIsOneWay;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIsOneWay));
          _tmpIsOneWay = _tmp_1 != 0;
          final boolean _tmpIsSync;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfIsSync));
          _tmpIsSync = _tmp_2 != 0;
          final SearchedAirport _tmpOrigin;
          final String _tmpLabel;
          if (_stmt.isNull(_cursorIndexOfLabel)) {
            _tmpLabel = null;
          } else {
            _tmpLabel = _stmt.getText(_cursorIndexOfLabel);
          }
          final String _tmpAirportId;
          if (_stmt.isNull(_cursorIndexOfAirportId)) {
            _tmpAirportId = null;
          } else {
            _tmpAirportId = _stmt.getText(_cursorIndexOfAirportId);
          }
          final String _tmpCountryCode;
          if (_stmt.isNull(_cursorIndexOfCountryCode)) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _stmt.getText(_cursorIndexOfCountryCode);
          }
          final String _tmpCityName;
          if (_stmt.isNull(_cursorIndexOfCityName)) {
            _tmpCityName = null;
          } else {
            _tmpCityName = _stmt.getText(_cursorIndexOfCityName);
          }
          final String _tmpCountryName;
          if (_stmt.isNull(_cursorIndexOfCountryName)) {
            _tmpCountryName = null;
          } else {
            _tmpCountryName = _stmt.getText(_cursorIndexOfCountryName);
          }
          final String _tmpAirportName;
          if (_stmt.isNull(_cursorIndexOfAirportName)) {
            _tmpAirportName = null;
          } else {
            _tmpAirportName = _stmt.getText(_cursorIndexOfAirportName);
          }
          // Origin is_city keeps NULL as null; only a non-NULL value is compared with 0.
          final Boolean _tmpIsCity;
          final Integer _tmp_3;
          if (_stmt.isNull(_cursorIndexOfIsCity)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfIsCity));
          }
          if (_tmp_3 == null) {
            _tmpIsCity = null;
          } else {
            _tmpIsCity = _tmp_3 != 0;
          }
          final String _tmpSlug;
          if (_stmt.isNull(_cursorIndexOfSlug)) {
            _tmpSlug = null;
          } else {
            _tmpSlug = _stmt.getText(_cursorIndexOfSlug);
          }
          final String _tmpCitySlug;
          if (_stmt.isNull(_cursorIndexOfCitySlug)) {
            _tmpCitySlug = null;
          } else {
            _tmpCitySlug = _stmt.getText(_cursorIndexOfCitySlug);
          }
          final String _tmpAlternativeLabel;
          if (_stmt.isNull(_cursorIndexOfAlternativeLabel)) {
            _tmpAlternativeLabel = null;
          } else {
            _tmpAlternativeLabel = _stmt.getText(_cursorIndexOfAlternativeLabel);
          }
          final String _tmpType;
          if (_stmt.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_cursorIndexOfType);
          }
          final String _tmpLatitude;
          if (_stmt.isNull(_cursorIndexOfLatitude)) {
            _tmpLatitude = null;
          } else {
            _tmpLatitude = _stmt.getText(_cursorIndexOfLatitude);
          }
          final String _tmpLongitude;
          if (_stmt.isNull(_cursorIndexOfLongitude)) {
            _tmpLongitude = null;
          } else {
            _tmpLongitude = _stmt.getText(_cursorIndexOfLongitude);
          }
          final String _tmpTimeZone;
          if (_stmt.isNull(_cursorIndexOfTimeZone)) {
            _tmpTimeZone = null;
          } else {
            _tmpTimeZone = _stmt.getText(_cursorIndexOfTimeZone);
          }
          final Boolean _tmpIsCountry;
          final Integer _tmp_4;
          if (_stmt.isNull(_cursorIndexOfIsCountry)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfIsCountry));
          }
          if (_tmp_4 == null) {
            _tmpIsCountry = null;
          } else {
            _tmpIsCountry = _tmp_4 != 0;
          }
          // Fifteen origin values go in the constructor order shared by all readers in this class.
          _tmpOrigin = new SearchedAirport(_tmpLabel,_tmpAirportId,_tmpCountryCode,_tmpCityName,_tmpCountryName,_tmpAirportName,_tmpIsCity,_tmpSlug,_tmpCitySlug,_tmpAlternativeLabel,_tmpType,_tmpLatitude,_tmpLongitude,_tmpTimeZone,_tmpIsCountry);
          final SearchedAirport _tmpDestination;
          final String _tmpLabel_1;
          if (_stmt.isNull(_cursorIndexOfLabel_1)) {
            _tmpLabel_1 = null;
          } else {
            _tmpLabel_1 = _stmt.getText(_cursorIndexOfLabel_1);
          }
          final String _tmpAirportId_1;
          if (_stmt.isNull(_cursorIndexOfAirportId_1)) {
            _tmpAirportId_1 = null;
          } else {
            _tmpAirportId_1 = _stmt.getText(_cursorIndexOfAirportId_1);
          }
          final String _tmpCountryCode_1;
          if (_stmt.isNull(_cursorIndexOfCountryCode_1)) {
            _tmpCountryCode_1 = null;
          } else {
            _tmpCountryCode_1 = _stmt.getText(_cursorIndexOfCountryCode_1);
          }
          final String _tmpCityName_1;
          if (_stmt.isNull(_cursorIndexOfCityName_1)) {
            _tmpCityName_1 = null;
          } else {
            _tmpCityName_1 = _stmt.getText(_cursorIndexOfCityName_1);
          }
          final String _tmpCountryName_1;
          if (_stmt.isNull(_cursorIndexOfCountryName_1)) {
            _tmpCountryName_1 = null;
          } else {
            _tmpCountryName_1 = _stmt.getText(_cursorIndexOfCountryName_1);
          }
          final String _tmpAirportName_1;
          if (_stmt.isNull(_cursorIndexOfAirportName_1)) {
            _tmpAirportName_1 = null;
          } else {
            _tmpAirportName_1 = _stmt.getText(_cursorIndexOfAirportName_1);
          }
          // The destination city flag follows the same three-state mapping as the origin flag.
          final Boolean _tmpIsCity_1;
          final Integer _tmp_5;
          if (_stmt.isNull(_cursorIndexOfIsCity_1)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = (int) (_stmt.getLong(_cursorIndexOfIsCity_1));
          }
          if (_tmp_5 == null) {
            _tmpIsCity_1 = null;
          } else {
            _tmpIsCity_1 = _tmp_5 != 0;
          }
          final String _tmpSlug_1;
          if (_stmt.isNull(_cursorIndexOfSlug_1)) {
            _tmpSlug_1 = null;
          } else {
            _tmpSlug_1 = _stmt.getText(_cursorIndexOfSlug_1);
          }
          final String _tmpCitySlug_1;
          if (_stmt.isNull(_cursorIndexOfCitySlug_1)) {
            _tmpCitySlug_1 = null;
          } else {
            _tmpCitySlug_1 = _stmt.getText(_cursorIndexOfCitySlug_1);
          }
          final String _tmpAlternativeLabel_1;
          if (_stmt.isNull(_cursorIndexOfAlternativeLabel_1)) {
            _tmpAlternativeLabel_1 = null;
          } else {
            _tmpAlternativeLabel_1 = _stmt.getText(_cursorIndexOfAlternativeLabel_1);
          }
          final String _tmpType_1;
          if (_stmt.isNull(_cursorIndexOfType_1)) {
            _tmpType_1 = null;
          } else {
            _tmpType_1 = _stmt.getText(_cursorIndexOfType_1);
          }
          final String _tmpLatitude_1;
          if (_stmt.isNull(_cursorIndexOfLatitude_1)) {
            _tmpLatitude_1 = null;
          } else {
            _tmpLatitude_1 = _stmt.getText(_cursorIndexOfLatitude_1);
          }
          final String _tmpLongitude_1;
          if (_stmt.isNull(_cursorIndexOfLongitude_1)) {
            _tmpLongitude_1 = null;
          } else {
            _tmpLongitude_1 = _stmt.getText(_cursorIndexOfLongitude_1);
          }
          final String _tmpTimeZone_1;
          if (_stmt.isNull(_cursorIndexOfTimeZone_1)) {
            _tmpTimeZone_1 = null;
          } else {
            _tmpTimeZone_1 = _stmt.getText(_cursorIndexOfTimeZone_1);
          }
          final Boolean _tmpIsCountry_1;
          final Integer _tmp_6;
          if (_stmt.isNull(_cursorIndexOfIsCountry_1)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = (int) (_stmt.getLong(_cursorIndexOfIsCountry_1));
          }
          if (_tmp_6 == null) {
            _tmpIsCountry_1 = null;
          } else {
            _tmpIsCountry_1 = _tmp_6 != 0;
          }
          // The destination airport is built from the dst_ values before the entity that holds
          // both airports.
          _tmpDestination = new SearchedAirport(_tmpLabel_1,_tmpAirportId_1,_tmpCountryCode_1,_tmpCityName_1,_tmpCountryName_1,_tmpAirportName_1,_tmpIsCity_1,_tmpSlug_1,_tmpCitySlug_1,_tmpAlternativeLabel_1,_tmpType_1,_tmpLatitude_1,_tmpLongitude_1,_tmpTimeZone_1,_tmpIsCountry_1);
          // Each row becomes one FavoriteFlights with both airports attached, in the constructor
          // order used throughout this class.
          _item = new FavoriteFlights(_tmpId,_tmpOrigin,_tmpDestination,_tmpDepartureDate,_tmpLandingDate,_tmpAdultCount,_tmpChildCount,_tmpInfantCount,_tmpSeniorCount,_tmpStudentCount,_tmpFlightClass,_tmpIsDirect,_tmpCreatedDate,_tmpIsOneWay,_tmpIsSync);
          _result.add(_item);
        }
        // Returning inside try still runs finally, so the statement is closed before the list
        // reaches the caller.
        return _result;
      } finally {
        // Closing here releases the statement on the normal path and when a column read throws,
        // and the exception then propagates out of performBlocking to the caller.
        _stmt.close();
      }
    });
  }
}
