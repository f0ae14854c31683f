/*
 * Upgrades from 6 to 7 by adding a read flag to NotificationEntity, and existing notifications
 * start at 0.
 */
package app.database2

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration6To7 : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE 'NotificationEntity' ADD COLUMN 'read' INTEGER NOT NULL DEFAULT 0")
    }
}
