/*
 * Persists loyalty cards tied to a passenger in the LoyaltyCardEntity table. saveCards upserts a
 * list, findByUserId reads every card of a passenger, and deleteByUserId removes them all. Each
 * goes through DBUtil.performBlocking on the shared RoomDatabase; writes run in a transaction and
 * the read runs read-only. The constructor builds two statement adapters, one for inserts and one
 * that deletes a card by id.
 */
package app.dao;

import com.dornenex.model.entity.LoyaltyCardEntity;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.SQLiteStatement;

/**
 * Reads and writes LoyaltyCardEntity rows. Each public method runs its statements inside
 * DBUtil.performBlocking on the given database.
 */
public final class LoyaltyCardDaoImpl implements LoyaltyCardDao {
  private final RoomDatabase database;

  /**
   * Upsert of all six columns. A nonzero card id is written as given, so a row that conflicts with
   * it on a unique or primary key is replaced, while an id of 0 takes the nullif path in the
   * query.
   */
  private final EntityInsertAdapter<LoyaltyCardEntity> insertionAdapter;

  private final EntityDeleteOrUpdateAdapter<LoyaltyCardEntity> deletionAdapter;

  public LoyaltyCardDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertAdapter<LoyaltyCardEntity>() {
      @Override
      protected String createQuery() {
        // An id of 0 is stored as NULL so that a new row id is assigned
        return "INSERT OR REPLACE INTO `LoyaltyCardEntity` (`id`,`airlineName`,`airlineCode`,`cardNumber`,`passengerId`,`airlineLogo`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(SQLiteStatement stmt, LoyaltyCardEntity value) {
        // The card id is bound as a number with no null check.
        stmt.bindLong(1, value.getCardId());
        if (value.getAirlineName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindText(2, value.getAirlineName());
        }

        if (value.getAirlineCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindText(3, value.getAirlineCode());
        }

        if (value.getCardNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindText(4, value.getCardNumber());
        }

        // passengerId is also bound numerically. findByUserId and deleteByUserId select rows by
        // this column.
        stmt.bindLong(5, value.getPassengerId());

        if (value.getAirlineLogo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindText(6, value.getAirlineLogo());
        }
      }
    };
    // Binds only the card id, so it deletes the rows whose id equals the entity's card id and
    // ignores every other field.
    this.deletionAdapter = new EntityDeleteOrUpdateAdapter<LoyaltyCardEntity>() {
      @Override
      protected String createQuery() {
        return "DELETE FROM `LoyaltyCardEntity` WHERE `id` = ?";
      }

      @Override
      protected void bind(SQLiteStatement stmt, LoyaltyCardEntity value) {
        stmt.bindLong(1, value.getCardId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void saveCards(final List<LoyaltyCardEntity> loyaltyCard) {
    DBUtil.performBlocking(database, false, true, (__db) -> {
      // The whole list is inserted in one transaction. An empty list writes nothing, and a failure
      // part way saves none of the cards.
      insertionAdapter.insert(__db, loyaltyCard);
      return null;
    });
  }

  @Override
  public List<LoyaltyCardEntity> findByUserId(final long passengerId) {
    // Read-only and outside a transaction, as a single SELECT runs.
    return DBUtil.performBlocking(database, true, false, (__db) -> {
      final String _sql = "SELECT * FROM LoyaltyCardEntity WHERE passengerId = ?";
      final SQLiteStatement _stmt = __db.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, passengerId);
        // Column positions are resolved once by name before the loop. A missing column throws.
        final int _cursorIndexOfCardId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfAirlineName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "airlineName");
        final int _cursorIndexOfAirlineCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "airlineCode");
        final int _cursorIndexOfCardNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardNumber");
        final int _cursorIndexOfPassengerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "passengerId");
        final int _cursorIndexOfAirlineLogo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "airlineLogo");
        final List<LoyaltyCardEntity> _result = new ArrayList<LoyaltyCardEntity>();
        while (_stmt.step()) {
          final LoyaltyCardEntity _item;
          _item = new LoyaltyCardEntity();
          final long _tmpCardId;
          // id is read with getLong without a null check, unlike the text columns below.
          _tmpCardId = _stmt.getLong(_cursorIndexOfCardId);
          _item.setCardId(_tmpCardId);
          final String _tmpAirlineName;
          if (_stmt.isNull(_cursorIndexOfAirlineName)) {
            _tmpAirlineName = null;
          } else {
            _tmpAirlineName = _stmt.getText(_cursorIndexOfAirlineName);
          }
          _item.setAirlineName(_tmpAirlineName);
          final String _tmpAirlineCode;
          if (_stmt.isNull(_cursorIndexOfAirlineCode)) {
            _tmpAirlineCode = null;
          } else {
            _tmpAirlineCode = _stmt.getText(_cursorIndexOfAirlineCode);
          }
          _item.setAirlineCode(_tmpAirlineCode);
          final String _tmpCardNumber;
          if (_stmt.isNull(_cursorIndexOfCardNumber)) {
            _tmpCardNumber = null;
          } else {
            _tmpCardNumber = _stmt.getText(_cursorIndexOfCardNumber);
          }
          _item.setCardNumber(_tmpCardNumber);
          // The stored passenger id is narrowed to int, keeping only its low 32 bits, so only ids
          // within int range come back as written.
          _item.setPassengerId((int) _stmt.getLong(_cursorIndexOfPassengerId));
          final String _tmpAirlineLogo;
          if (_stmt.isNull(_cursorIndexOfAirlineLogo)) {
            _tmpAirlineLogo = null;
          } else {
            _tmpAirlineLogo = _stmt.getText(_cursorIndexOfAirlineLogo);
          }
          _item.setAirlineLogo(_tmpAirlineLogo);
          _result.add(_item);
        }
        // A passenger with no cards gets an empty, non-null list.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteByUserId(final long passengerId) {
    // Removes every card of the passenger in one transaction. No match leaves the table as it was.
    DBUtil.performBlocking(database, false, true, (__db) -> {
      final String _sql = "DELETE FROM LoyaltyCardEntity WHERE passengerId = ?";
      final SQLiteStatement _stmt = __db.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, passengerId);
        // One step runs the DELETE, which returns no rows.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }
}
