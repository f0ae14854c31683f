/*
 * Keeps notification ids with an integer read flag in the InsiderNotificationEntity table and
 * reports how many are unread. Writes go through DBUtil.performBlocking on a writable connection
 * inside a transaction, and reads use a read-only connection without one. Inserts reuse the
 * insert-or-replace adapter built in the constructor, so saving a row that conflicts on a key
 * replaces the existing row.
 */
package app.dao;

import com.dornenex.model.entity.InsiderNotificationEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class InsiderNotificationDaoImpl implements InsiderNotificationDao {
    private final RoomDatabase __db;
    private final EntityInsertAdapter<InsiderNotificationEntity> __insertionAdapterOfInsiderNotificationEntity;

    public InsiderNotificationDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfInsiderNotificationEntity = new EntityInsertAdapter<InsiderNotificationEntity>() {
            @Override
            protected String createQuery() {
                // OR REPLACE makes a key conflict overwrite the old row instead of failing.
                // Re-inserting a known notification therefore also overwrites its read value.
                return "INSERT OR REPLACE INTO `InsiderNotificationEntity` (`id`,`read`) VALUES (?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, InsiderNotificationEntity insiderNotificationEntity) {
                if (insiderNotificationEntity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, insiderNotificationEntity.getId());
                }
                // read is an int and is stored as is. count treats only 0 as unread.
                statement.bindLong(2, insiderNotificationEntity.getRead());
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Deletes the notification with the given id.
    @Override
    public void deleteByType(final String id) {
        // Writable and transactional. Removes at most the rows whose id equals the argument.
        DBUtil.performBlocking(this.__db, false, true, new Function1() {
            @Override
            public Object invoke(Object connection) {
                SQLiteStatement statement = ((SQLiteConnection) connection).prepare("DELETE FROM InsiderNotificationEntity where id= ?");
                try {
                    // A null id binds NULL, and id = NULL never matches in SQL, so that call
                    // deletes nothing.
                    if (id == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, id);
                    }
                    statement.step();
                    return null;
                } finally {
                    statement.close();
                }
            }
        });
    }

    // Marks every unread notification as read.
    @Override
    public void deleteAll() {
        DBUtil.performBlocking(this.__db, false, true, new Function1() {
            @Override
            public Object invoke(Object connection) {
                // Only rows with read = 0 change. Rows with any other read value are left
                // untouched.
                SQLiteStatement statement = ((SQLiteConnection) connection).prepare("UPDATE InsiderNotificationEntity SET read = 1 WHERE read = 0");
                try {
                    statement.step();
                    return null;
                } finally {
                    statement.close();
                }
            }
        });
    }

    @Override
    public int count() {
        return DBUtil.performBlocking(this.__db, true, false, new Function1<SQLiteConnection, Integer>() {
            @Override
            public Integer invoke(SQLiteConnection connection) {
                // COUNT(*) always yields exactly one row, so the 0 fallback applies only if step
                // unexpectedly returns false. With three unread rows the result is 3.
                SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM InsiderNotificationEntity WHERE read = 0");
                try {
                    return Integer.valueOf(statement.step() ? (int) statement.getLong(0) : 0);
                } finally {
                    statement.close();
                }
            }
        }).intValue();
    }

    @Override
    public void insertNotification(final InsiderNotificationEntity insiderNotificationEntity) {
        // The insert runs inside a transaction on the writable connection that performBlocking
        // passes in.
        DBUtil.performBlocking(this.__db, false, true, new Function1() {
            @Override
            public Object invoke(Object connection) {
                InsiderNotificationDaoImpl.this.__insertionAdapterOfInsiderNotificationEntity.insert((SQLiteConnection) connection, insiderNotificationEntity);
                return null;
            }
        });
    }

    @Override
    public List<InsiderNotificationEntity> getAll() {
        return (List) DBUtil.performBlocking(this.__db, true, false, new Function1<SQLiteConnection, List<InsiderNotificationEntity>>() {
            @Override
            public List<InsiderNotificationEntity> invoke(SQLiteConnection connection) {
                // There is no ORDER BY, so SQLite may return the rows in any order.
                SQLiteStatement statement = connection.prepare("SELECT * FROM InsiderNotificationEntity");
                try {
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int readIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "read");
                    ArrayList<InsiderNotificationEntity> list = new ArrayList<>();
                    while (statement.step()) {
                        String id = statement.isNull(idIndex) ? null : statement.getText(idIndex);
                        // read is narrowed from long to int. That value decides whether count and
                        // deleteAll treat the row as unread.
                        int read = (int) statement.getLong(readIndex);
                        list.add(new InsiderNotificationEntity(id, read));
                    }
                    return list;
                } finally {
                    statement.close();
                }
            }
        });
    }
}
