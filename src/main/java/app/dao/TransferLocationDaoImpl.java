/*
 * Writes TransferLocation rows into the TransferLocation table; saveLocation runs the insert
 * adapter built in the constructor as a blocking write inside a transaction.
 */
package app.dao;

import com.dornenex.model.entity.transfer.TransferLocation;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertAdapter;

import java.util.Collections;
import java.util.List;

import androidx.room.util.DBUtil;

import androidx.sqlite.SQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TransferLocationDaoImpl implements TransferLocationDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<TransferLocation> __insertionAdapterOfTransferLocation;

  public TransferLocationDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransferLocation = new EntityInsertAdapter<TransferLocation>() {
      @Override
      protected String createQuery() {
        // No nullif here: all six values are written as given, and OR REPLACE replaces an existing
        // row on a key conflict instead of failing.
        return "INSERT OR REPLACE INTO `TransferLocation` (`placeId`,`placeName`,`address`,`locationType`,`priority`,`providerId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement stmt,
          final TransferLocation value) {
        if (value.getPlaceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindText(1, value.getPlaceId());
        }
        if (value.getPlaceName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindText(2, value.getPlaceName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindText(3, value.getAddress());
        }
        // The three numeric fields are ints widened to long and always written, so 0 is stored as
        // 0, never NULL.
        stmt.bindLong(4, (long) value.getLocationType());
        stmt.bindLong(5, (long) value.getPriority());
        stmt.bindLong(6, (long) value.getProviderId());
      }
    };
  }

  // Returns only after the write finishes; a location whose key matches a stored one replaces it.
  @Override
  public void saveLocation(final TransferLocation location) {
    DBUtil.performBlocking(__db, false, true, (__db) -> {
      __insertionAdapterOfTransferLocation.insert(__db, location);
      return null;
    });
  }

  // No converters are needed: every column is text or an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
