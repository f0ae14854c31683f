/*
 * Stores and reads recently visited hotels in the LastVisitedHotels table through Room. The
 * constructor builds two statement adapters that share the database handle: one writes all nine
 * columns with insert-or-replace, the other deletes by hotel_id. Each public method hands its work
 * to DBUtil.performBlocking, which runs it on the calling thread with a connection from the
 * database. Writes ask for a writer connection inside a transaction, while the read asks for a
 * read-only connection without one. getAll maps every row back into a LastVisitedHotel through its
 * nine-argument constructor.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeleteOrUpdateAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.SQLiteStatementUtil;

import com.dornenex.model.entity.hotel.detail.LastVisitedHotel;

public final class LastVisitedHotelDao implements CachedItemDao {
    /**
     * Every call borrows its connections from this database; the adapters are handed a connection
     * on each use and hold only the SQL and the binding logic.
     */
    private final RoomDatabase database;
    private final EntityDeleteOrUpdateAdapter<LastVisitedHotel> deletionAdapter;
    private final androidx.room.EntityInsertAdapter<LastVisitedHotel> insertionAdapter;

    public LastVisitedHotelDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new androidx.room.EntityInsertAdapter<LastVisitedHotel>() {
            @Override
            protected String createQuery() {
                // When a row conflicts on a key or unique constraint, it is replaced instead of
                // the insert failing, so saving an entity whose key already exists overwrites that
                // row.
                return "INSERT OR REPLACE INTO `LastVisitedHotels` (`hotel_id`,`image`,`name`,`address`,`review_score`,`review_score_str`,`review_count`,`visit_time`,`slug`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(androidx.sqlite.SQLiteStatement statement, LastVisitedHotel entity) {
                // Placeholders are 1-based and follow the column order in the INSERT above. Hotel
                // id, review count and visit time are bound with no null check; every other field
                // is written as NULL when its getter returns null.
                statement.bindLong(1, entity.getHotelId());
                if (entity.getImage() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getImage());
                }
                if (entity.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getName());
                }
                if (entity.getAddress() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getAddress());
                }
                if (entity.getReviewScore() == null) {
                    statement.bindNull(5);
                } else {
                    // The score is nullable and bound as a double, so 8.5 is stored as 8.5 and a
                    // missing score becomes NULL rather than 0.
                    statement.bindDouble(5, entity.getReviewScore());
                }
                if (entity.getReviewScoreStr() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getReviewScoreStr());
                }
                statement.bindLong(7, entity.getReviewCount());
                statement.bindLong(8, entity.getVisitTime());
                if (entity.getSlug() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, entity.getSlug());
                }
            }
        };
        this.deletionAdapter = new EntityDeleteOrUpdateAdapter<LastVisitedHotel>() {
            @Override
            protected String createQuery() {
                // Only hotel_id is bound, so the delete ignores the entity's other fields and
                // removes every row with that id; an id with no row deletes nothing.
                return "DELETE FROM `LastVisitedHotels` WHERE `hotel_id` = ?";
            }

            @Override
            protected void bind(androidx.sqlite.SQLiteStatement statement, LastVisitedHotel entity) {
                statement.bindLong(1, entity.getHotelId());
            }
        };
    }

    /**
     * Returns an empty list because each column is bound with the statement's own long, double,
     * text and null setters, with no type conversion.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void deleteItem(final LastVisitedHotel hotel) {
        // The arguments mean not read-only and in a transaction, so the delete runs on a writer
        // connection and the call blocks until it commits.
        androidx.room.util.DBUtil.performBlocking(this.database, false, true, _connection -> {
            this.deletionAdapter.handle(_connection, hotel);
            return null;
        });
    }

    @Override
    public void insertItem(final LastVisitedHotel hotel) {
        // Uses the same writer-plus-transaction mode as deleteItem; the replace-on-conflict
        // behaviour comes from the adapter's SQL, not from this call.
        androidx.room.util.DBUtil.performBlocking(this.database, false, true, _connection -> {
            this.insertionAdapter.insert(_connection, hotel);
            return null;
        });
    }

    @Override
    public List<LastVisitedHotel> getAll() {
        // Runs on a read-only connection with no transaction. The SELECT has no ORDER BY, so rows
        // come back in whatever order SQLite yields them, not sorted by visit_time.
        return androidx.room.util.DBUtil.performBlocking(this.database, true, false, _connection -> {
            String _sql = "SELECT * FROM LastVisitedHotels";
            androidx.sqlite.SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                // Column positions are looked up by name once, before stepping, so the mapping
                // holds whatever order SELECT * returns; a missing column throws here rather than
                // reading the wrong data.
                int _columnIndexOfHotelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hotel_id");
                int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
                int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
                int _columnIndexOfReviewScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "review_score");
                int _columnIndexOfReviewScoreStr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "review_score_str");
                int _columnIndexOfReviewCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "review_count");
                int _columnIndexOfVisitTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visit_time");
                int _columnIndexOfSlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "slug");
                List<LastVisitedHotel> _result = new ArrayList<>();
                while (_stmt.step()) {
                    // hotel_id and review_count are read as long and narrowed to int, which keeps
                    // the low 32 bits, while visit_time stays long.
                    int hotelId = (int) _stmt.getLong(_columnIndexOfHotelId);
                    String image = _stmt.isNull(_columnIndexOfImage) ? null : _stmt.getText(_columnIndexOfImage);
                    String name = _stmt.isNull(_columnIndexOfName) ? null : _stmt.getText(_columnIndexOfName);
                    String address = _stmt.isNull(_columnIndexOfAddress) ? null : _stmt.getText(_columnIndexOfAddress);
                    // getDouble on a NULL column would give 0.0, so the isNull check is what keeps
                    // a missing score null.
                    Double reviewScore = _stmt.isNull(_columnIndexOfReviewScore) ? null : Double.valueOf(_stmt.getDouble(_columnIndexOfReviewScore));
                    String reviewScoreStr = _stmt.isNull(_columnIndexOfReviewScoreStr) ? null : _stmt.getText(_columnIndexOfReviewScoreStr);
                    int reviewCount = (int) _stmt.getLong(_columnIndexOfReviewCount);
                    long visitTime = _stmt.getLong(_columnIndexOfVisitTime);
                    String slug = _stmt.isNull(_columnIndexOfSlug) ? null : _stmt.getText(_columnIndexOfSlug);
                    _result.add(new LastVisitedHotel(hotelId, image, name, address, reviewScore, reviewScoreStr, reviewCount, visitTime, slug));
                }
                // An empty table yields an empty list, never null.
                return _result;
            } finally {
                // The statement is closed in finally, so it is released even when a column lookup
                // or a row read throws.
                _stmt.close();
            }
        });
    }
}
