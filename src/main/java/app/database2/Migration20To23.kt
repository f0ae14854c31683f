package app.database2

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration from version 20 to 23:
 * - Adds new column uniqueIdentifiers in the SearchBusHistory table
 * - Adds new column iconUrl in the CarLocation table
 * - Adds new columns dst_iconUrl and org_iconUrl in the SearchPriviRa table
 */
class Migration20To23 : Migration(20, 23) {
    /**
     * Same statements as Migration20To22, but the end version is 23.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing rows get an empty string, since a NOT NULL column needs a default when it is
        // added.
        database.execSQL("ALTER TABLE 'SearchBusHistory' ADD COLUMN 'uniqueIdentifiers' TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE 'CarLocation' ADD COLUMN 'iconUrl' TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE 'SearchPriviRa' ADD COLUMN 'dst_iconUrl' TEXT")
        database.execSQL("ALTER TABLE 'SearchPriviRa' ADD COLUMN 'org_iconUrl' TEXT NOT NULL DEFAULT ''")
    }
}
