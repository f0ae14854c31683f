/*
 * Records searched bus stations in the SearchedBusStation table through a single fifteen-column
 * upsert. The constructor builds the insert adapter once for the given RoomDatabase.
 * saveBusStation runs that adapter on a writable connection inside a transaction through
 * DBUtil.performBlocking, blocking the caller until the row is written. No method here reads
 * stations back.
 */
package app.dao;

import com.dornenex.model.entity.SearchedBusStation;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertAdapter;

import androidx.room.util.DBUtil;

import java.util.Collections;
import java.util.List;

import androidx.sqlite.SQLiteStatement;

public final class SearchedBusStationDaoImpl implements BusStationDao {
  private final RoomDatabase database;

  private final EntityInsertAdapter<SearchedBusStation> insertionAdapter;

  public SearchedBusStationDaoImpl(RoomDatabase database) {
    this.database = database;
    // INSERT OR REPLACE: a station colliding on a unique or primary key replaces the earlier row.
    // Saving the same station again keeps one entry holding the latest values.
    this.insertionAdapter = new EntityInsertAdapter<SearchedBusStation>() {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `SearchedBusStation` (`type`,`code`,`name`,`slug`,`region_id`,`region_name`,`region_slug`,`city_name`,`city_slug`,`country_name`,`name_turkish`,`label`,`score`,`terminals`,`location`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SQLiteStatement stmt, SearchedBusStation value) {
        // Positions 1 to 15 follow the column list of the query. Each text getter that returns
        // null is stored as SQL NULL.
        if (value.getType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindText(1, value.getType());
        }

        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindText(2, value.getCode());
        }

        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindText(3, value.getName());
        }

        if (value.getSlug() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindText(4, value.getSlug());
        }

        if (value.getRegion_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindText(5, value.getRegion_id());
        }

        if (value.getRegion_name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindText(6, value.getRegion_name());
        }

        if (value.getRegion_slug() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindText(7, value.getRegion_slug());
        }

        if (value.getCity_name() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindText(8, value.getCity_name());
        }

        if (value.getCity_slug() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindText(9, value.getCity_slug());
        }

        if (value.getCountry_name() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindText(10, value.getCountry_name());
        }

        if (value.getName_turkish() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindText(11, value.getName_turkish());
        }

        if (value.getLabel() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindText(12, value.getLabel());
        }

        // score is bound as a floating-point value with no null check, so it is always stored.
        stmt.bindDouble(13, value.getScore());

        // terminals and location are bound as plain text, exactly as their getters return them.
        if (value.getTerminals() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindText(14, value.getTerminals());
        }

        if (value.getLocation() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindText(15, value.getLocation());
        }
      }
    };
  }

  /**
   * Returns an empty list, since every field is bound with a plain text, number or double binding
   * and no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void saveBusStation(final SearchedBusStation busStation) {
    // Writable and in a transaction, so the one insert is committed or rolled back as a whole.
    DBUtil.performBlocking(database, false, true, (__db) -> {
      insertionAdapter.insert(__db, busStation);
      return null;
    });
  }
}
