/*
 * Keeps transfer search history entries in the SearchTransferHistory table. Each entry flattens
 * two TransferLocation values into six columns each: org_ for the pickup and dst_ for the dropoff
 * location. The insert adapter writes them, and every read rebuilds them with one rule: a location
 * whose six columns are all NULL becomes null. Writes and deletes run through
 * DBUtil.performBlocking on a writable connection in a transaction and block the caller. Reads
 * return RxJava Singles that query a read-only connection when subscribed, differing only in
 * filter, order and limit.
 */
package app.dao;

import androidx.annotation.NonNull;
import androidx.room.util.DBUtil;

import com.dornenex.model.entity.transfer.SearchTransferHistory;
import com.dornenex.model.entity.transfer.TransferLocation;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertAdapter;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteStatement;

public final class TransferHistoryDaoImpl implements TransferSearchHistoryDao {
    /**
     * Source of every connection used by the writes and reads below.
     */
    private final RoomDatabase database;

    /**
     * Created once in the constructor; insertHistory reuses it for each entry it saves.
     */
    private final EntityInsertAdapter<SearchTransferHistory> insertionAdapter;

    /**
     * Only stores the database and builds the adapter; no SQL runs until a method is called.
     */
    public TransferHistoryDaoImpl(@NonNull RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertAdapter<SearchTransferHistory>() {
            @Override
            @NonNull
            protected String createQuery() {
                // OR REPLACE removes any row that conflicts with the new one and inserts the new
                // row in its place, so saving an entry whose id is already stored overwrites that
                // entry. nullif(?, 0) writes an id of 0 as NULL rather than as the number 0; any
                // other id is stored as given. The 18 placeholders pair one for one with the 18
                // listed columns.
                return "INSERT OR REPLACE INTO `SearchTransferHistory` (`id`,`pickupDate`,`dropoffDate`,`sortIndex`,`switchDropoffLocationValue`,`uniqueIdentifiers`,`org_placeId`,`org_placeName`,`org_address`,`org_locationType`,`org_priority`,`org_providerId`,`dst_placeId`,`dst_placeName`,`dst_address`,`dst_locationType`,`dst_priority`,`dst_providerId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SQLiteStatement statement,
                    @NonNull final SearchTransferHistory entity) {
                // Positions 1 to 6 hold the entry's own fields, 7 to 12 the pickup location and 13
                // to 18 the dropoff location. Each location follows the order placeId, placeName,
                // address, locationType, priority, providerId, matching the column list above.
                statement.bindLong(1, entity.getHistoryId());
                statement.bindLong(2, entity.getPickupDate());
                statement.bindLong(3, entity.getDropoffDate());
                statement.bindLong(4, entity.getSortIndex());
                // Stored as 1L or 0L; every read method turns any non-zero value back into true.
                statement.bindLong(5, entity.getSwitchDropoffLocationValue() ? 1L : 0L);
                // A null text field binds SQL NULL instead of passing null to bindText.
                if (entity.getUniqueIdentifiers() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getUniqueIdentifiers());
                }
                // A present location always binds its three int fields as numbers, so at least
                // three of its six columns are non-NULL. The read methods rely on this to tell a
                // stored location from an absent one.
                final TransferLocation _tmpOrg = entity.getPickupLocation();
                if (_tmpOrg != null) {
                    if (_tmpOrg.getPlaceId() == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindText(7, _tmpOrg.getPlaceId());
                    }
                    if (_tmpOrg.getPlaceName() == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindText(8, _tmpOrg.getPlaceName());
                    }
                    if (_tmpOrg.getAddress() == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindText(9, _tmpOrg.getAddress());
                    }
                    statement.bindLong(10, _tmpOrg.getLocationType());
                    statement.bindLong(11, _tmpOrg.getPriority());
                    statement.bindLong(12, _tmpOrg.getProviderId());
                } else {
                    // An absent pickup location leaves all six org_ columns NULL, which every read
                    // maps back to a null pickup location.
                    statement.bindNull(7);
                    statement.bindNull(8);
                    statement.bindNull(9);
                    statement.bindNull(10);
                    statement.bindNull(11);
                    statement.bindNull(12);
                }
                final TransferLocation _tmpDst = entity.getDropoffLocation();
                // Same rules as the pickup block, shifted to positions 13 to 18 and the dst_
                // columns.
                if (_tmpDst != null) {
                    if (_tmpDst.getPlaceId() == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindText(13, _tmpDst.getPlaceId());
                    }
                    if (_tmpDst.getPlaceName() == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindText(14, _tmpDst.getPlaceName());
                    }
                    if (_tmpDst.getAddress() == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindText(15, _tmpDst.getAddress());
                    }
                    statement.bindLong(16, _tmpDst.getLocationType());
                    statement.bindLong(17, _tmpDst.getPriority());
                    statement.bindLong(18, _tmpDst.getProviderId());
                } else {
                    // An absent dropoff location stores six NULLs; a non-null pickup location is
                    // unaffected.
                    statement.bindNull(13);
                    statement.bindNull(14);
                    statement.bindNull(15);
                    statement.bindNull(16);
                    statement.bindNull(17);
                    statement.bindNull(18);
                }
            }
        };
    }

    @Override
    public void deleteAll() {
        // Removes every history row in one blocking, transactional statement; the table itself
        // stays.
        DBUtil.performBlocking(database, false, true, _connection -> {
            final String _sql = "DELETE FROM SearchTransferHistory";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                _stmt.step();
            } finally {
                _stmt.close();
            }
            return null;
        });
    }

    @Override
    public void deleteById(final int startTime) {
        DBUtil.performBlocking(database, false, true, _connection -> {
            // The startTime argument is compared with the id column, so it must carry a history
            // id. A value that matches no row deletes nothing and raises no error.
            final String _sql = "DELETE FROM SearchTransferHistory where id= ?";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, startTime);
                _stmt.step();
            } finally {
                _stmt.close();
            }
            return null;
        });
    }

    @Override
    @NonNull
    public Single<SearchTransferHistory> findById(final int startTime) {
        // The SQL is fixed here, but the argument is bound only when the returned Single runs.
        // LIMIT 1 stops the search after the first matching row.
        final String _sql = "SELECT * FROM SearchTransferHistory where id= ? LIMIT 1";
        // true/false ask createSingle for a read-only connection without a transaction.
        return androidx.room.RxRoom.createSingle(database, true, false, _connection -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, startTime);
                // Because the query selects *, each column position is looked up by name once,
                // before stepping. The mapping below therefore does not depend on the table's
                // column order.
                final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
                final int _cursorIndexOfPickupDate = SQLiteStatementUtil.getColumnIndex(_stmt, "pickupDate");
                final int _cursorIndexOfDropoffDate = SQLiteStatementUtil.getColumnIndex(_stmt, "dropoffDate");
                final int _cursorIndexOfSortIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "sortIndex");
                final int _cursorIndexOfSwitchDropoffLocationValue = SQLiteStatementUtil.getColumnIndex(_stmt, "switchDropoffLocationValue");
                final int _cursorIndexOfUniqueIdentifiers = SQLiteStatementUtil.getColumnIndex(_stmt, "uniqueIdentifiers");
                final int _cursorIndexOfOrgPlaceId = SQLiteStatementUtil.getColumnIndex(_stmt, "org_placeId");
                final int _cursorIndexOfOrgPlaceName = SQLiteStatementUtil.getColumnIndex(_stmt, "org_placeName");
                final int _cursorIndexOfOrgAddress = SQLiteStatementUtil.getColumnIndex(_stmt, "org_address");
                final int _cursorIndexOfOrgLocationType = SQLiteStatementUtil.getColumnIndex(_stmt, "org_locationType");
                final int _cursorIndexOfOrgPriority = SQLiteStatementUtil.getColumnIndex(_stmt, "org_priority");
                final int _cursorIndexOfOrgProviderId = SQLiteStatementUtil.getColumnIndex(_stmt, "org_providerId");
                final int _cursorIndexOfDstPlaceId = SQLiteStatementUtil.getColumnIndex(_stmt, "dst_placeId");
                final int _cursorIndexOfDstPlaceName = SQLiteStatementUtil.getColumnIndex(_stmt, "dst_placeName");
                final int _cursorIndexOfDstAddress = SQLiteStatementUtil.getColumnIndex(_stmt, "dst_address");
                final int _cursorIndexOfDstLocationType = SQLiteStatementUtil.getColumnIndex(_stmt, "dst_locationType");
                final int _cursorIndexOfDstPriority = SQLiteStatementUtil.getColumnIndex(_stmt, "dst_priority");
                final int _cursorIndexOfDstProviderId = SQLiteStatementUtil.getColumnIndex(_stmt, "dst_providerId");
                final SearchTransferHistory _result;
                // At most one step is taken. A matching row builds the entry; with no matching row
                // the lambda returns null.
                if (_stmt.step()) {
                    final int _tmpId;
                    // id and the location int fields are read as long and narrowed to int;
                    // pickupDate, dropoffDate and sortIndex stay long.
                    _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
                    final long _tmpPickupDate;
                    _tmpPickupDate = _stmt.getLong(_cursorIndexOfPickupDate);
                    final long _tmpDropoffDate;
                    _tmpDropoffDate = _stmt.getLong(_cursorIndexOfDropoffDate);
                    final long _tmpSortIndex;
                    _tmpSortIndex = _stmt.getLong(_cursorIndexOfSortIndex);
                    final boolean _tmpSwitchDropoffLocationValue;
                    final int _tmp;
                    _tmp = (int) (_stmt.getLong(_cursorIndexOfSwitchDropoffLocationValue));
                    // Reverses the adapter's 1L/0L encoding; any non-zero value counts as true.
                    _tmpSwitchDropoffLocationValue = _tmp != 0;
                    final String _tmpUniqueIdentifiers;
                    // isNull is checked before getText, so a NULL column becomes a Java null
                    // rather than text.
                    if (_stmt.isNull(_cursorIndexOfUniqueIdentifiers)) {
                        _tmpUniqueIdentifiers = null;
                    } else {
                        _tmpUniqueIdentifiers = _stmt.getText(_cursorIndexOfUniqueIdentifiers);
                    }
                    final TransferLocation _tmpOrg;
                    final boolean _z;
                    _z = !_stmt.isNull(_cursorIndexOfOrgPlaceId);
                    // The pickup location is rebuilt when any of its six columns is non-NULL, and
                    // the checks stop at the first one found. Since the adapter always writes the
                    // three ints for a present location, an entry saved with a pickup location
                    // reads back with one, and one saved without it reads back with null.
                    if (_z || !_stmt.isNull(_cursorIndexOfOrgPlaceName) || !_stmt.isNull(_cursorIndexOfOrgAddress) || !_stmt.isNull(_cursorIndexOfOrgLocationType) || !_stmt.isNull(_cursorIndexOfOrgPriority) || !_stmt.isNull(_cursorIndexOfOrgProviderId)) {
                        final String _tmpPlaceId;
                        // Inside a rebuilt location, each text field may still be null on its own.
                        if (_stmt.isNull(_cursorIndexOfOrgPlaceId)) {
                            _tmpPlaceId = null;
                        } else {
                            _tmpPlaceId = _stmt.getText(_cursorIndexOfOrgPlaceId);
                        }
                        final String _tmpPlaceName;
                        if (_stmt.isNull(_cursorIndexOfOrgPlaceName)) {
                            _tmpPlaceName = null;
                        } else {
                            _tmpPlaceName = _stmt.getText(_cursorIndexOfOrgPlaceName);
                        }
                        final String _tmpAddress;
                        if (_stmt.isNull(_cursorIndexOfOrgAddress)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = _stmt.getText(_cursorIndexOfOrgAddress);
                        }
                        final int _tmpLocationType;
                        _tmpLocationType = (int) (_stmt.getLong(_cursorIndexOfOrgLocationType));
                        final int _tmpPriority;
                        _tmpPriority = (int) (_stmt.getLong(_cursorIndexOfOrgPriority));
                        final int _tmpProviderId;
                        _tmpProviderId = (int) (_stmt.getLong(_cursorIndexOfOrgProviderId));
                        // Arguments go in the order placeId, placeName, address, locationType,
                        // priority, providerId.
                        _tmpOrg = new TransferLocation(_tmpPlaceId,_tmpPlaceName,_tmpAddress,_tmpLocationType,_tmpPriority,_tmpProviderId);
                    } else {
                        _tmpOrg = null;
                    }
                    final TransferLocation _tmpDst;
                    final boolean _z_1;
                    _z_1 = !_stmt.isNull(_cursorIndexOfDstPlaceId);
                    // The dropoff location uses the same any-column-non-NULL test on the dst_
                    // columns, independently of the pickup result. Either location can therefore
                    // be null while the other is present.
                    if (_z_1 || !_stmt.isNull(_cursorIndexOfDstPlaceName) || !_stmt.isNull(_cursorIndexOfDstAddress) || !_stmt.isNull(_cursorIndexOfDstLocationType) || !_stmt.isNull(_cursorIndexOfDstPriority) || !_stmt.isNull(_cursorIndexOfDstProviderId)) {
                        final String _tmpPlaceId_1;
                        if (_stmt.isNull(_cursorIndexOfDstPlaceId)) {
                            _tmpPlaceId_1 = null;
                        } else {
                            _tmpPlaceId_1 = _stmt.getText(_cursorIndexOfDstPlaceId);
                        }
                        final String _tmpPlaceName_1;
                        if (_stmt.isNull(_cursorIndexOfDstPlaceName)) {
                            _tmpPlaceName_1 = null;
                        } else {
                            _tmpPlaceName_1 = _stmt.getText(_cursorIndexOfDstPlaceName);
                        }
                        final String _tmpAddress_1;
                        if (_stmt.isNull(_cursorIndexOfDstAddress)) {
                            _tmpAddress_1 = null;
                        } else {
                            _tmpAddress_1 = _stmt.getText(_cursorIndexOfDstAddress);
                        }
                        final int _tmpLocationType_1;
                        _tmpLocationType_1 = (int) (_stmt.getLong(_cursorIndexOfDstLocationType));
                        final int _tmpPriority_1;
                        _tmpPriority_1 = (int) (_stmt.getLong(_cursorIndexOfDstPriority));
                        final int _tmpProviderId_1;
                        _tmpProviderId_1 = (int) (_stmt.getLong(_cursorIndexOfDstProviderId));
                        _tmpDst = new TransferLocation(_tmpPlaceId_1,_tmpPlaceName_1,_tmpAddress_1,_tmpLocationType_1,_tmpPriority_1,_tmpProviderId_1);
                    } else {
                        _tmpDst = null;
                    }
                    // The constructor takes the two locations before the dates, which differs from
                    // the order of the columns in the table.
                    _result = new SearchTransferHistory(_tmpId, _tmpOrg, _tmpDst, _tmpPickupDate, _tmpDropoffDate, _tmpSortIndex, _tmpSwitchDropoffLocationValue, _tmpUniqueIdentifiers);
                } else {
                    _result = null;
                }
                return _result;
            } finally {
                // Closed in finally, so the statement is released even when a read or a
                // constructor throws.
                _stmt.close();
            }
        });
    }

    @Override
    @NonNull
    public Single<List<SearchTransferHistory>> getHistory() {
        // Highest sortIndex first, ties broken by highest id, at most 50 entries. With rows
        // (sortIndex 5, id 2), (5, id 9) and (7, id 1), the list is id 1, then 9, then 2.
        final String _sql = "SELECT * FROM SearchTransferHistory order by sortIndex desc, id desc limit 50";
        return androidx.room.RxRoom.createSingle(database, true, false, _connection -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                // Positions resolved once here serve every row the loop reads.
                final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
                final int _cursorIndexOfPickupDate = SQLiteStatementUtil.getColumnIndex(_stmt, "pickupDate");
                final int _cursorIndexOfDropoffDate = SQLiteStatementUtil.getColumnIndex(_stmt, "dropoffDate");
                final int _cursorIndexOfSortIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "sortIndex");
                final int _cursorIndexOfSwitchDropoffLocationValue = SQLiteStatementUtil.getColumnIndex(_stmt, "switchDropoffLocationValue");
                final int _cursorIndexOfUniqueIdentifiers = SQLiteStatementUtil.getColumnIndex(_stmt, "uniqueIdentifiers");
                final int _cursorIndexOfOrgPlaceId = SQLiteStatementUtil.getColumnIndex(_stmt, "org_placeId");
                final int _cursorIndexOfOrgPlaceName = SQLiteStatementUtil.getColumnIndex(_stmt, "org_placeName");
                final int _cursorIndexOfOrgAddress = SQLiteStatementUtil.getColumnIndex(_stmt, "org_address");
                final int _cursorIndexOfOrgLocationType = SQLiteStatementUtil.getColumnIndex(_stmt, "org_locationType");
                final int _cursorIndexOfOrgPriority = SQLiteStatementUtil.getColumnIndex(_stmt, "org_priority");
                final int _cursorIndexOfOrgProviderId = SQLiteStatementUtil.getColumnIndex(_stmt, "org_providerId");
                final int _cursorIndexOfDstPlaceId = SQLiteStatementUtil.getColumnIndex(_stmt, "dst_placeId");
                final int _cursorIndexOfDstPlaceName = SQLiteStatementUtil.getColumnIndex(_stmt, "dst_placeName");
                final int _cursorIndexOfDstAddress = SQLiteStatementUtil.getColumnIndex(_stmt, "dst_address");
                final int _cursorIndexOfDstLocationType = SQLiteStatementUtil.getColumnIndex(_stmt, "dst_locationType");
                final int _cursorIndexOfDstPriority = SQLiteStatementUtil.getColumnIndex(_stmt, "dst_priority");
                final int _cursorIndexOfDstProviderId = SQLiteStatementUtil.getColumnIndex(_stmt, "dst_providerId");
                final List<SearchTransferHistory> _result = new ArrayList<SearchTransferHistory>();
                // Each step maps one row into a new entry appended in query order. An empty table
                // yields an empty list, not null.
                while (_stmt.step()) {
                    final SearchTransferHistory _item;
                    final int _tmpId;
                    // Same narrowing as in findById: id to int, the two dates and sortIndex kept
                    // as long.
                    _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
                    final long _tmpPickupDate;
                    _tmpPickupDate = _stmt.getLong(_cursorIndexOfPickupDate);
                    final long _tmpDropoffDate;
                    _tmpDropoffDate = _stmt.getLong(_cursorIndexOfDropoffDate);
                    final long _tmpSortIndex;
                    _tmpSortIndex = _stmt.getLong(_cursorIndexOfSortIndex);
                    final boolean _tmpSwitchDropoffLocationValue;
                    final int _tmp;
                    _tmp = (int) (_stmt.getLong(_cursorIndexOfSwitchDropoffLocationValue));
                    _tmpSwitchDropoffLocationValue = _tmp != 0;
                    final String _tmpUniqueIdentifiers;
                    if (_stmt.isNull(_cursorIndexOfUniqueIdentifiers)) {
                        _tmpUniqueIdentifiers = null;
                    } else {
                        _tmpUniqueIdentifiers = _stmt.getText(_cursorIndexOfUniqueIdentifiers);
                    }
                    final TransferLocation _tmpOrg;
                    final boolean _z;
                    _z = !_stmt.isNull(_cursorIndexOfOrgPlaceId);
                    // Same rule as findById: the pickup location exists for this row only if at
                    // least one org_ column is non-NULL.
                    if (_z || !_stmt.isNull(_cursorIndexOfOrgPlaceName) || !_stmt.isNull(_cursorIndexOfOrgAddress) || !_stmt.isNull(_cursorIndexOfOrgLocationType) || !_stmt.isNull(_cursorIndexOfOrgPriority) || !_stmt.isNull(_cursorIndexOfOrgProviderId)) {
                        final String _tmpPlaceId;
                        if (_stmt.isNull(_cursorIndexOfOrgPlaceId)) {
                            _tmpPlaceId = null;
                        } else {
                            _tmpPlaceId = _stmt.getText(_cursorIndexOfOrgPlaceId);
                        }
                        final String _tmpPlaceName;
                        if (_stmt.isNull(_cursorIndexOfOrgPlaceName)) {
                            _tmpPlaceName = null;
                        } else {
                            _tmpPlaceName = _stmt.getText(_cursorIndexOfOrgPlaceName);
                        }
                        final String _tmpAddress;
                        if (_stmt.isNull(_cursorIndexOfOrgAddress)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = _stmt.getText(_cursorIndexOfOrgAddress);
                        }
                        final int _tmpLocationType;
                        _tmpLocationType = (int) (_stmt.getLong(_cursorIndexOfOrgLocationType));
                        final int _tmpPriority;
                        _tmpPriority = (int) (_stmt.getLong(_cursorIndexOfOrgPriority));
                        final int _tmpProviderId;
                        _tmpProviderId = (int) (_stmt.getLong(_cursorIndexOfOrgProviderId));
                        _tmpOrg = new TransferLocation(_tmpPlaceId,_tmpPlaceName,_tmpAddress,_tmpLocationType,_tmpPriority,_tmpProviderId);
                    } else {
                        _tmpOrg = null;
                    }
                    final TransferLocation _tmpDst;
                    final boolean _z_1;
                    _z_1 = !_stmt.isNull(_cursorIndexOfDstPlaceId);
                    // The dropoff location is decided on its own dst_ columns, so a row may come
                    // back with just one of the two locations.
                    if (_z_1 || !_stmt.isNull(_cursorIndexOfDstPlaceName) || !_stmt.isNull(_cursorIndexOfDstAddress) || !_stmt.isNull(_cursorIndexOfDstLocationType) || !_stmt.isNull(_cursorIndexOfDstPriority) || !_stmt.isNull(_cursorIndexOfDstProviderId)) {
                        final String _tmpPlaceId_1;
                        if (_stmt.isNull(_cursorIndexOfDstPlaceId)) {
                            _tmpPlaceId_1 = null;
                        } else {
                            _tmpPlaceId_1 = _stmt.getText(_cursorIndexOfDstPlaceId);
                        }
                        final String _tmpPlaceName_1;
                        if (_stmt.isNull(_cursorIndexOfDstPlaceName)) {
                            _tmpPlaceName_1 = null;
                        } else {
                            _tmpPlaceName_1 = _stmt.getText(_cursorIndexOfDstPlaceName);
                        }
                        final String _tmpAddress_1;
                        if (_stmt.isNull(_cursorIndexOfDstAddress)) {
                            _tmpAddress_1 = null;
                        } else {
                            _tmpAddress_1 = _stmt.getText(_cursorIndexOfDstAddress);
                        }
                        final int _tmpLocationType_1;
                        _tmpLocationType_1 = (int) (_stmt.getLong(_cursorIndexOfDstLocationType));
                        final int _tmpPriority_1;
                        _tmpPriority_1 = (int) (_stmt.getLong(_cursorIndexOfDstPriority));
                        final int _tmpProviderId_1;
                        _tmpProviderId_1 = (int) (_stmt.getLong(_cursorIndexOfDstProviderId));
                        _tmpDst = new TransferLocation(_tmpPlaceId_1,_tmpPlaceName_1,_tmpAddress_1,_tmpLocationType_1,_tmpPriority_1,_tmpProviderId_1);
                    } else {
                        _tmpDst = null;
                    }
                    // Constructor order again puts the locations before the dates.
                    _item = new SearchTransferHistory(_tmpId, _tmpOrg, _tmpDst, _tmpPickupDate, _tmpDropoffDate, _tmpSortIndex, _tmpSwitchDropoffLocationValue, _tmpUniqueIdentifiers);
                    _result.add(_item);
                }
                return _result;
            } finally {
                // Released in finally, even if mapping a later row throws.
                _stmt.close();
            }
        });
    }

    @Override
    @NonNull
    public Single<List<SearchTransferHistory>> getAllHistory() {
        // Ignores sortIndex and orders by id only, highest first, capped at 20 rows. With ids 3, 8
        // and 5 stored, the list is 8, 5, 3.
        final String _sql = "SELECT * FROM SearchTransferHistory ORDER BY id desc limit 20";
        return androidx.room.RxRoom.createSingle(database, true, false, _connection -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                // Column positions are looked up by name, as in the other reads.
                final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
                final int _cursorIndexOfPickupDate = SQLiteStatementUtil.getColumnIndex(_stmt, "pickupDate");
                final int _cursorIndexOfDropoffDate = SQLiteStatementUtil.getColumnIndex(_stmt, "dropoffDate");
                final int _cursorIndexOfSortIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "sortIndex");
                final int _cursorIndexOfSwitchDropoffLocationValue = SQLiteStatementUtil.getColumnIndex(_stmt, "switchDropoffLocationValue");
                final int _cursorIndexOfUniqueIdentifiers = SQLiteStatementUtil.getColumnIndex(_stmt, "uniqueIdentifiers");
                final int _cursorIndexOfOrgPlaceId = SQLiteStatementUtil.getColumnIndex(_stmt, "org_placeId");
                final int _cursorIndexOfOrgPlaceName = SQLiteStatementUtil.getColumnIndex(_stmt, "org_placeName");
                final int _cursorIndexOfOrgAddress = SQLiteStatementUtil.getColumnIndex(_stmt, "org_address");
                final int _cursorIndexOfOrgLocationType = SQLiteStatementUtil.getColumnIndex(_stmt, "org_locationType");
                final int _cursorIndexOfOrgPriority = SQLiteStatementUtil.getColumnIndex(_stmt, "org_priority");
                final int _cursorIndexOfOrgProviderId = SQLiteStatementUtil.getColumnIndex(_stmt, "org_providerId");
                final int _cursorIndexOfDstPlaceId = SQLiteStatementUtil.getColumnIndex(_stmt, "dst_placeId");
                final int _cursorIndexOfDstPlaceName = SQLiteStatementUtil.getColumnIndex(_stmt, "dst_placeName");
                final int _cursorIndexOfDstAddress = SQLiteStatementUtil.getColumnIndex(_stmt, "dst_address");
                final int _cursorIndexOfDstLocationType = SQLiteStatementUtil.getColumnIndex(_stmt, "dst_locationType");
                final int _cursorIndexOfDstPriority = SQLiteStatementUtil.getColumnIndex(_stmt, "dst_priority");
                final int _cursorIndexOfDstProviderId = SQLiteStatementUtil.getColumnIndex(_stmt, "dst_providerId");
                // Starts empty, so a table with no rows produces an empty list.
                final List<SearchTransferHistory> _result = new ArrayList<SearchTransferHistory>();
                while (_stmt.step()) {
                    final SearchTransferHistory _item;
                    final int _tmpId;
                    _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
                    final long _tmpPickupDate;
                    _tmpPickupDate = _stmt.getLong(_cursorIndexOfPickupDate);
                    final long _tmpDropoffDate;
                    _tmpDropoffDate = _stmt.getLong(_cursorIndexOfDropoffDate);
                    final long _tmpSortIndex;
                    _tmpSortIndex = _stmt.getLong(_cursorIndexOfSortIndex);
                    final boolean _tmpSwitchDropoffLocationValue;
                    final int _tmp;
                    _tmp = (int) (_stmt.getLong(_cursorIndexOfSwitchDropoffLocationValue));
                    // Any non-zero stored value reads as true.
                    _tmpSwitchDropoffLocationValue = _tmp != 0;
                    final String _tmpUniqueIdentifiers;
                    if (_stmt.isNull(_cursorIndexOfUniqueIdentifiers)) {
                        _tmpUniqueIdentifiers = null;
                    } else {
                        _tmpUniqueIdentifiers = _stmt.getText(_cursorIndexOfUniqueIdentifiers);
                    }
                    final TransferLocation _tmpOrg;
                    final boolean _z;
                    _z = !_stmt.isNull(_cursorIndexOfOrgPlaceId);
                    // The pickup location is rebuilt only when at least one org_ column holds a
                    // value.
                    if (_z || !_stmt.isNull(_cursorIndexOfOrgPlaceName) || !_stmt.isNull(_cursorIndexOfOrgAddress) || !_stmt.isNull(_cursorIndexOfOrgLocationType) || !_stmt.isNull(_cursorIndexOfOrgPriority) || !_stmt.isNull(_cursorIndexOfOrgProviderId)) {
                        final String _tmpPlaceId;
                        if (_stmt.isNull(_cursorIndexOfOrgPlaceId)) {
                            _tmpPlaceId = null;
                        } else {
                            _tmpPlaceId = _stmt.getText(_cursorIndexOfOrgPlaceId);
                        }
                        final String _tmpPlaceName;
                        if (_stmt.isNull(_cursorIndexOfOrgPlaceName)) {
                            _tmpPlaceName = null;
                        } else {
                            _tmpPlaceName = _stmt.getText(_cursorIndexOfOrgPlaceName);
                        }
                        final String _tmpAddress;
                        if (_stmt.isNull(_cursorIndexOfOrgAddress)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = _stmt.getText(_cursorIndexOfOrgAddress);
                        }
                        final int _tmpLocationType;
                        _tmpLocationType = (int) (_stmt.getLong(_cursorIndexOfOrgLocationType));
                        final int _tmpPriority;
                        _tmpPriority = (int) (_stmt.getLong(_cursorIndexOfOrgPriority));
                        final int _tmpProviderId;
                        _tmpProviderId = (int) (_stmt.getLong(_cursorIndexOfOrgProviderId));
                        _tmpOrg = new TransferLocation(_tmpPlaceId,_tmpPlaceName,_tmpAddress,_tmpLocationType,_tmpPriority,_tmpProviderId);
                    } else {
                        _tmpOrg = null;
                    }
                    final TransferLocation _tmpDst;
                    final boolean _z_1;
                    _z_1 = !_stmt.isNull(_cursorIndexOfDstPlaceId);
                    // The dst_ columns are tested separately for the dropoff location.
                    if (_z_1 || !_stmt.isNull(_cursorIndexOfDstPlaceName) || !_stmt.isNull(_cursorIndexOfDstAddress) || !_stmt.isNull(_cursorIndexOfDstLocationType) || !_stmt.isNull(_cursorIndexOfDstPriority) || !_stmt.isNull(_cursorIndexOfDstProviderId)) {
                        final String _tmpPlaceId_1;
                        if (_stmt.isNull(_cursorIndexOfDstPlaceId)) {
                            _tmpPlaceId_1 = null;
                        } else {
                            _tmpPlaceId_1 = _stmt.getText(_cursorIndexOfDstPlaceId);
                        }
                        final String _tmpPlaceName_1;
                        if (_stmt.isNull(_cursorIndexOfDstPlaceName)) {
                            _tmpPlaceName_1 = null;
                        } else {
                            _tmpPlaceName_1 = _stmt.getText(_cursorIndexOfDstPlaceName);
                        }
                        final String _tmpAddress_1;
                        if (_stmt.isNull(_cursorIndexOfDstAddress)) {
                            _tmpAddress_1 = null;
                        } else {
                            _tmpAddress_1 = _stmt.getText(_cursorIndexOfDstAddress);
                        }
                        final int _tmpLocationType_1;
                        _tmpLocationType_1 = (int) (_stmt.getLong(_cursorIndexOfDstLocationType));
                        final int _tmpPriority_1;
                        _tmpPriority_1 = (int) (_stmt.getLong(_cursorIndexOfDstPriority));
                        final int _tmpProviderId_1;
                        _tmpProviderId_1 = (int) (_stmt.getLong(_cursorIndexOfDstProviderId));
                        _tmpDst = new TransferLocation(_tmpPlaceId_1,_tmpPlaceName_1,_tmpAddress_1,_tmpLocationType_1,_tmpPriority_1,_tmpProviderId_1);
                    } else {
                        _tmpDst = null;
                    }
                    // Same field order as the other reads.
                    _item = new SearchTransferHistory(_tmpId, _tmpOrg, _tmpDst, _tmpPickupDate, _tmpDropoffDate, _tmpSortIndex, _tmpSwitchDropoffLocationValue, _tmpUniqueIdentifiers);
                    _result.add(_item);
                }
                return _result;
            } finally {
                // Closed in finally whether mapping succeeds or throws.
                _stmt.close();
            }
        });
    }

    @Override
    public void deleteByQuery(final String query) {
        DBUtil.performBlocking(database, false, true, _connection -> {
            // Removes every row whose uniqueIdentifiers equals the argument, which may be several
            // rows or none.
            final String _sql = "DELETE FROM SearchTransferHistory WHERE uniqueIdentifiers = ?";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                if (query == null) {
                    // A null query binds NULL, and = NULL is never true in SQL. So this deletes
                    // nothing, not even rows whose uniqueIdentifiers is NULL.
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, query);
                }
                _stmt.step();
            } finally {
                _stmt.close();
            }
            return null;
        });
    }

    @Override
    public void insertHistory(@NonNull final SearchTransferHistory history) {
        DBUtil.performBlocking(database, false, true, _connection -> {
            // Runs the adapter's OR REPLACE insert for one entry on a writable connection inside a
            // transaction, blocking until it finishes.
            this.insertionAdapter.insert(_connection, history);
            return null;
        });
    }

    @Override
    @NonNull
    public Single<List<SearchTransferHistory>> getLast() {
        // Returns a list rather than one entry. The list holds one element, the row with the
        // highest id, or is empty when the table has no rows.
        final String _sql = "SELECT * FROM SearchTransferHistory order by id desc limit 1";
        return androidx.room.RxRoom.createSingle(database, true, false, _connection -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                // Positions by name, resolved before the single possible step.
                final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
                final int _cursorIndexOfPickupDate = SQLiteStatementUtil.getColumnIndex(_stmt, "pickupDate");
                final int _cursorIndexOfDropoffDate = SQLiteStatementUtil.getColumnIndex(_stmt, "dropoffDate");
                final int _cursorIndexOfSortIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "sortIndex");
                final int _cursorIndexOfSwitchDropoffLocationValue = SQLiteStatementUtil.getColumnIndex(_stmt, "switchDropoffLocationValue");
                final int _cursorIndexOfUniqueIdentifiers = SQLiteStatementUtil.getColumnIndex(_stmt, "uniqueIdentifiers");
                final int _cursorIndexOfOrgPlaceId = SQLiteStatementUtil.getColumnIndex(_stmt, "org_placeId");
                final int _cursorIndexOfOrgPlaceName = SQLiteStatementUtil.getColumnIndex(_stmt, "org_placeName");
                final int _cursorIndexOfOrgAddress = SQLiteStatementUtil.getColumnIndex(_stmt, "org_address");
                final int _cursorIndexOfOrgLocationType = SQLiteStatementUtil.getColumnIndex(_stmt, "org_locationType");
                final int _cursorIndexOfOrgPriority = SQLiteStatementUtil.getColumnIndex(_stmt, "org_priority");
                final int _cursorIndexOfOrgProviderId = SQLiteStatementUtil.getColumnIndex(_stmt, "org_providerId");
                final int _cursorIndexOfDstPlaceId = SQLiteStatementUtil.getColumnIndex(_stmt, "dst_placeId");
                final int _cursorIndexOfDstPlaceName = SQLiteStatementUtil.getColumnIndex(_stmt, "dst_placeName");
                final int _cursorIndexOfDstAddress = SQLiteStatementUtil.getColumnIndex(_stmt, "dst_address");
                final int _cursorIndexOfDstLocationType = SQLiteStatementUtil.getColumnIndex(_stmt, "dst_locationType");
                final int _cursorIndexOfDstPriority = SQLiteStatementUtil.getColumnIndex(_stmt, "dst_priority");
                final int _cursorIndexOfDstProviderId = SQLiteStatementUtil.getColumnIndex(_stmt, "dst_providerId");
                final List<SearchTransferHistory> _result = new ArrayList<SearchTransferHistory>();
                // The LIMIT 1 query gives this loop at most one pass.
                while (_stmt.step()) {
                    final SearchTransferHistory _item;
                    final int _tmpId;
                    _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
                    final long _tmpPickupDate;
                    _tmpPickupDate = _stmt.getLong(_cursorIndexOfPickupDate);
                    final long _tmpDropoffDate;
                    _tmpDropoffDate = _stmt.getLong(_cursorIndexOfDropoffDate);
                    final long _tmpSortIndex;
                    _tmpSortIndex = _stmt.getLong(_cursorIndexOfSortIndex);
                    final boolean _tmpSwitchDropoffLocationValue;
                    final int _tmp;
                    _tmp = (int) (_stmt.getLong(_cursorIndexOfSwitchDropoffLocationValue));
                    _tmpSwitchDropoffLocationValue = _tmp != 0;
                    final String _tmpUniqueIdentifiers;
                    if (_stmt.isNull(_cursorIndexOfUniqueIdentifiers)) {
                        _tmpUniqueIdentifiers = null;
                    } else {
                        _tmpUniqueIdentifiers = _stmt.getText(_cursorIndexOfUniqueIdentifiers);
                    }
                    final TransferLocation _tmpOrg;
                    final boolean _z;
                    _z = !_stmt.isNull(_cursorIndexOfOrgPlaceId);
                    // The pickup location is present when any org_ column is non-NULL.
                    if (_z || !_stmt.isNull(_cursorIndexOfOrgPlaceName) || !_stmt.isNull(_cursorIndexOfOrgAddress) || !_stmt.isNull(_cursorIndexOfOrgLocationType) || !_stmt.isNull(_cursorIndexOfOrgPriority) || !_stmt.isNull(_cursorIndexOfOrgProviderId)) {
                        final String _tmpPlaceId;
                        if (_stmt.isNull(_cursorIndexOfOrgPlaceId)) {
                            _tmpPlaceId = null;
                        } else {
                            _tmpPlaceId = _stmt.getText(_cursorIndexOfOrgPlaceId);
                        }
                        final String _tmpPlaceName;
                        if (_stmt.isNull(_cursorIndexOfOrgPlaceName)) {
                            _tmpPlaceName = null;
                        } else {
                            _tmpPlaceName = _stmt.getText(_cursorIndexOfOrgPlaceName);
                        }
                        final String _tmpAddress;
                        if (_stmt.isNull(_cursorIndexOfOrgAddress)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = _stmt.getText(_cursorIndexOfOrgAddress);
                        }
                        final int _tmpLocationType;
                        _tmpLocationType = (int) (_stmt.getLong(_cursorIndexOfOrgLocationType));
                        final int _tmpPriority;
                        _tmpPriority = (int) (_stmt.getLong(_cursorIndexOfOrgPriority));
                        final int _tmpProviderId;
                        _tmpProviderId = (int) (_stmt.getLong(_cursorIndexOfOrgProviderId));
                        _tmpOrg = new TransferLocation(_tmpPlaceId,_tmpPlaceName,_tmpAddress,_tmpLocationType,_tmpPriority,_tmpProviderId);
                    } else {
                        _tmpOrg = null;
                    }
                    final TransferLocation _tmpDst;
                    final boolean _z_1;
                    _z_1 = !_stmt.isNull(_cursorIndexOfDstPlaceId);
                    // The dropoff location is present when any dst_ column is non-NULL.
                    if (_z_1 || !_stmt.isNull(_cursorIndexOfDstPlaceName) || !_stmt.isNull(_cursorIndexOfDstAddress) || !_stmt.isNull(_cursorIndexOfDstLocationType) || !_stmt.isNull(_cursorIndexOfDstPriority) || !_stmt.isNull(_cursorIndexOfDstProviderId)) {
                        final String _tmpPlaceId_1;
                        if (_stmt.isNull(_cursorIndexOfDstPlaceId)) {
                            _tmpPlaceId_1 = null;
                        } else {
                            _tmpPlaceId_1 = _stmt.getText(_cursorIndexOfDstPlaceId);
                        }
                        final String _tmpPlaceName_1;
                        if (_stmt.isNull(_cursorIndexOfDstPlaceName)) {
                            _tmpPlaceName_1 = null;
                        } else {
                            _tmpPlaceName_1 = _stmt.getText(_cursorIndexOfDstPlaceName);
                        }
                        final String _tmpAddress_1;
                        if (_stmt.isNull(_cursorIndexOfDstAddress)) {
                            _tmpAddress_1 = null;
                        } else {
                            _tmpAddress_1 = _stmt.getText(_cursorIndexOfDstAddress);
                        }
                        final int _tmpLocationType_1;
                        _tmpLocationType_1 = (int) (_stmt.getLong(_cursorIndexOfDstLocationType));
                        final int _tmpPriority_1;
                        _tmpPriority_1 = (int) (_stmt.getLong(_cursorIndexOfDstPriority));
                        final int _tmpProviderId_1;
                        _tmpProviderId_1 = (int) (_stmt.getLong(_cursorIndexOfDstProviderId));
                        _tmpDst = new TransferLocation(_tmpPlaceId_1,_tmpPlaceName_1,_tmpAddress_1,_tmpLocationType_1,_tmpPriority_1,_tmpProviderId_1);
                    } else {
                        _tmpDst = null;
                    }
                    // Built with the same argument order as the other reads.
                    _item = new SearchTransferHistory(_tmpId, _tmpOrg, _tmpDst, _tmpPickupDate, _tmpDropoffDate, _tmpSortIndex, _tmpSwitchDropoffLocationValue, _tmpUniqueIdentifiers);
                    _result.add(_item);
                }
                return _result;
            } finally {
                // Released in finally even when mapping throws.
                _stmt.close();
            }
        });
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // Always empty: every column here is bound and read directly as a number or text.
        return Collections.emptyList();
    }
}
