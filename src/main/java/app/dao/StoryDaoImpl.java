/*
 * Saves and reads story rows in the StoryDbModel table. Writes go through DBUtil.performBlocking
 * on a writable connection inside a transaction and block the caller. loadStories returns an
 * RxJava Single whose query runs when subscribed, on a read-only connection. Flags are stored as 1
 * or 0 and read back as true for any non-zero value.
 */
package app.dao;

import androidx.annotation.NonNull;
import androidx.room.util.DBUtil;

import com.dornenex.model.entity.StoryDbModel;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertAdapter;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.StringUtil;
import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteStatement;

public final class StoryDaoImpl implements StoryDao {
    /**
     * Source of the connection that every write and query here runs on.
     */
    private final RoomDatabase database;

    /**
     * Built once in the constructor and reused by insertStories for every batch.
     */
    private final EntityInsertAdapter<StoryDbModel> insertionAdapter;

    public StoryDaoImpl(@NonNull RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertAdapter<StoryDbModel>() {
            @Override
            @NonNull
            protected String createQuery() {
                // OR IGNORE skips a row that would break a uniqueness constraint. That row keeps
                // its stored values, and the rest of the batch still goes in.
                return "INSERT OR IGNORE INTO `StoryDbModel` (`storyId`,`updateTime`,`insertTime`,`isWatched`,`isActive`) VALUES (?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SQLiteStatement statement,
                    @NonNull final StoryDbModel entity) {
                // Positions 1 to 5 follow the column list in the INSERT text, so reordering one
                // side alone puts values in the wrong columns.
                statement.bindLong(1, entity.getStoryId());
                statement.bindLong(2, entity.getUpdateTime());
                statement.bindLong(3, entity.getInsertTime());
                statement.bindLong(4, entity.isWatched() ? 1L : 0L);
                statement.bindLong(5, entity.isActive() ? 1L : 0L);
            }
        };
    }

    // Deactivates watched stories inserted before the given time.
    @Override
    public void deleteById(final long improveDatabaseTime) {
        // The comparison is strict. With a time of 1000, a watched row inserted at 999 is
        // deactivated, while one inserted at 1000 stays active. Rows are never removed here; only
        // isActive changes.
        DBUtil.performBlocking(database, false, true, _connection -> {
            final StringBuilder _stringBuilder = new StringBuilder();
            _stringBuilder.append("UPDATE StoryDbModel SET isActive = 0");
            _stringBuilder.append(" where isWatched = 1 and insertTime < ?");
            final String _sql = _stringBuilder.toString();
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, improveDatabaseTime);
                _stmt.step();
            } finally {
                _stmt.close();
            }
            return null;
        });
    }

    @Override
    public void updateFlags(final int storyId, final boolean isWatched, final boolean isActive) {
        DBUtil.performBlocking(database, false, true, _connection -> {
            final StringBuilder _stringBuilder = new StringBuilder();
            // storyId is bound to both the SET and the WHERE placeholder, so the key keeps its
            // value and only the two flags change. If no row has that storyId, nothing is written
            // and no error is raised.
            _stringBuilder.append("UPDATE StoryDbModel SET storyId = ?, isWatched = ?, isActive = ?");
            _stringBuilder.append(" where storyId = ?");
            final String _sql = _stringBuilder.toString();
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, storyId);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, isWatched ? 1L : 0L);
                _argIndex = 3;
                _stmt.bindLong(_argIndex, isActive ? 1L : 0L);
                _argIndex = 4;
                _stmt.bindLong(_argIndex, storyId);
                _stmt.step();
            } finally {
                _stmt.close();
            }
            return null;
        });
    }

    @Override
    public void insertStories(@NonNull final List<StoryDbModel> models) {
        DBUtil.performBlocking(database, false, true, _connection -> {
            // The whole list is inserted on one connection inside one transaction.
            this.insertionAdapter.insert(_connection, models);
            return null;
        });
    }

    @Override
    @NonNull
    public Single<List<StoryDbModel>> loadStories(
            @NonNull final List<Integer> stories) {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT * FROM StoryDbModel where storyId IN (");
        final int _inputSize = stories.size();
        // One ? is added per element, so the SQL is fixed now, while binding happens later when
        // the Single runs. The list must keep its size until then. For [3, 7] the text becomes IN
        // (?,?), with 3 bound at 1 and 7 at 2.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // true/false: read-only connection, no transaction.
        return androidx.room.RxRoom.createSingle(database, true, false, _connection -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                for (Integer _item : stories) {
                    if (_item == null) {
                        // NULL never equals anything under IN, so a null element matches no row.
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindLong(_argIndex, _item);
                    }
                    _argIndex++;
                }
                final int _cursorIndexOfStoryId = SQLiteStatementUtil.getColumnIndex(_stmt, "storyId");
                final int _cursorIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndex(_stmt, "updateTime");
                final int _cursorIndexOfInsertTime = SQLiteStatementUtil.getColumnIndex(_stmt, "insertTime");
                final int _cursorIndexOfIsWatched = SQLiteStatementUtil.getColumnIndex(_stmt, "isWatched");
                final int _cursorIndexOfIsActive = SQLiteStatementUtil.getColumnIndex(_stmt, "isActive");
                final List<StoryDbModel> _result = new ArrayList<StoryDbModel>();
                // The query has no ORDER BY, so row order is whatever SQLite yields. A storyId
                // repeated in the input still returns its row only once.
                while (_stmt.step()) {
                    final StoryDbModel _item_1;
                    final int _tmpStoryId;
                    // Narrowed from long to int to fit the StoryDbModel constructor.
                    _tmpStoryId = (int) (_stmt.getLong(_cursorIndexOfStoryId));
                    final long _tmpUpdateTime;
                    _tmpUpdateTime = _stmt.getLong(_cursorIndexOfUpdateTime);
                    final long _tmpInsertTime;
                    _tmpInsertTime = _stmt.getLong(_cursorIndexOfInsertTime);
                    final boolean _tmpIsWatched;
                    final int _tmp;
                    _tmp = (int) (_stmt.getLong(_cursorIndexOfIsWatched));
                    _tmpIsWatched = _tmp != 0;
                    final boolean _tmpIsActive;
                    final int _tmp_1;
                    _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIsActive));
                    _tmpIsActive = _tmp_1 != 0;
                    _item_1 = new StoryDbModel(_tmpStoryId, _tmpUpdateTime, _tmpInsertTime, _tmpIsWatched, _tmpIsActive);
                    _result.add(_item_1);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
