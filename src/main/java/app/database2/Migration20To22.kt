package app.database2

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration from version 20 to 22:
 * - Adds new column uniqueIdentifiers in the SearchBusHistory table
 * - Adds new column iconUrl in the CarLocation table
 * - Adds new columns dst_iconUrl and org_iconUrl in the SearchPriviRa table
 */
class Migration20To22 : Migration(20, 22) {
    /**
     * SQLite needs a non-null default to add a NOT NULL column to a table that has rows, so
     * existing rows get an empty string.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE 'SearchBusHistory' ADD COLUMN 'uniqueIdentifiers' TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE 'CarLocation' ADD COLUMN 'iconUrl' TEXT NOT NULL DEFAULT ''")
        // There is no default here, so existing rows hold NULL in dst_iconUrl.
        database.execSQL("ALTER TABLE 'SearchPriviRa' ADD COLUMN 'dst_iconUrl' TEXT")
        database.execSQL("ALTER TABLE 'SearchPriviRa' ADD COLUMN 'org_iconUrl' TEXT NOT NULL DEFAULT ''")
    }
}
