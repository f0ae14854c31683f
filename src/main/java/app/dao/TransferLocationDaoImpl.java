package app.dao;

import com.dornenex.model.entity.transfer.TransferLocation;

import database.ExtraItem;
import androidx.room.EntityInsertionAdapter;

import java.util.Collections;
import java.util.List;

import dbutil.RoomExecutor;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Writes TransferLocation rows only; this DAO has no read query.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TransferLocationDaoImpl implements TransferLocationDao {
  private final ExtraItem __db;

  private final EntityInsertionAdapter<TransferLocation> __insertionAdapterOfTransferLocation;

  public TransferLocationDaoImpl(final ExtraItem __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransferLocation = new EntityInsertionAdapter<TransferLocation>() {
      @Override
      protected String createQuery() {
        // Unlike the other DAOs there is no nullif here, so placeId is stored exactly as given. A
        // row that conflicts on a key or unique column is replaced.
        return "INSERT OR REPLACE INTO `TransferLocation` (`placeId`,`placeName`,`address`,`locationType`,`priority`,`providerId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt,
          final TransferLocation value) {
        if (value.getPlaceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPlaceId());
        }
        if (value.getPlaceName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPlaceName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress());
        }
        // locationType, priority and providerId are primitive ints, so they are always bound as
        // numbers, never NULL.
        stmt.bindLong(4, (long) value.getLocationType());
        stmt.bindLong(5, (long) value.getPriority());
        stmt.bindLong(6, (long) value.getProviderId());
      }
    };
  }

  @Override
  public void saveLocation(final TransferLocation location) {
    RoomExecutor.execute(__db, false, true, (__db) -> {
      __insertionAdapterOfTransferLocation.insert(__db, location);
      return null;
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
