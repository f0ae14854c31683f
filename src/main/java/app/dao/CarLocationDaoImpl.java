/*
 * Saves car location entities into the CarLocationItem table through one upsert statement built in
 * the constructor. saveCarLocation runs it on a writable connection inside a transaction via
 * DBUtil.performBlocking, blocking the caller until the row is written.
 */
package app.dao;

import com.dornenex.model.entity.car.CarLocationItem;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertAdapter;

import androidx.room.util.DBUtil;

import java.util.Collections;
import java.util.List;

import androidx.sqlite.SQLiteStatement;

public final class CarLocationDaoImpl implements CarLocationDao {
  private final RoomDatabase database;

  private final EntityInsertAdapter<CarLocationItem> insertionAdapter;

  public CarLocationDaoImpl(RoomDatabase database) {
    this.database = database;
    // INSERT OR REPLACE means a row colliding on a unique or primary key is replaced, so saving a
    // location again overwrites its earlier values.
    this.insertionAdapter = new EntityInsertAdapter<CarLocationItem>() {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `CarLocationItem` (`slug`,`name`,`isAirport`,`country`,`city`,`iconUrl`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SQLiteStatement stmt, CarLocationItem value) {
        // Positions 1 to 6 follow slug, name, isAirport, country, city, iconUrl. Each text getter
        // that returns null is bound as SQL NULL.
        if (value.getSlug() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindText(1, value.getSlug());
        }

        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindText(2, value.getName());
        }

        // Booleans are stored as 1 or 0
        final int _tmp;
        _tmp = value.getAirport() ? 1 : 0;
        stmt.bindLong(3, _tmp);

        if (value.getCountry() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindText(4, value.getCountry());
        }

        if (value.getCity() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindText(5, value.getCity());
        }

        if (value.getIconUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindText(6, value.getIconUrl());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void saveCarLocation(final CarLocationItem carLocationItem) {
    // The arguments false and true mean not read-only and run in a transaction, so the insert
    // commits or rolls back as a whole.
    DBUtil.performBlocking(database, false, true, (__db) -> {
      insertionAdapter.insert(__db, carLocationItem);
      return null;
    });
  }
}
