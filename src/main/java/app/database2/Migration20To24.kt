package app.database2

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration from version 20 to 24:
 * - Adds new column uniqueIdentifiers in the SearchBusHistory table
 * - Adds new table CarLocationItem
 * - Adds new table SearchPriviRaItem
 */
class Migration20To24 : Migration(20, 24) {
    /**
     * Car data goes into the new CarLocationItem and SearchPriviRaItem tables, and CarLocation
     * and SearchPriviRa are left unaltered.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE 'SearchBusHistory' ADD COLUMN 'uniqueIdentifiers' TEXT NOT NULL DEFAULT ''")
        // CarLocationItem is keyed by slug. IF NOT EXISTS makes this a no-op when the table
        // exists, and an existing table keeps its columns.
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS `CarLocationItem` (
                `slug` TEXT NOT NULL,
                `name` TEXT NOT NULL,
                `isAirport` INTEGER NOT NULL,
                `country` TEXT NOT NULL,
                `city` TEXT NOT NULL,
                `iconUrl` TEXT,
                PRIMARY KEY(`slug`)
            )
            """
        )
        // The org_* columns are NOT NULL and the dst_* columns nullable, so a row needs an origin
        // but may lack a destination.
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS `SearchPriviRaItem` (
                `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                `pickupDate` INTEGER NOT NULL,
                `dropoffDate` INTEGER NOT NULL,
                `sortIndex` INTEGER NOT NULL,
                `switchDropoffLocationValue` INTEGER NOT NULL,
                `org_slug` TEXT NOT NULL,
                `org_name` TEXT NOT NULL,
                `org_isAirport` INTEGER NOT NULL,
                `org_country` TEXT NOT NULL,
                `org_city` TEXT NOT NULL,
                `org_iconUrl` TEXT,
                `dst_slug` TEXT,
                `dst_name` TEXT,
                `dst_isAirport` INTEGER,
                `dst_country` TEXT,
                `dst_city` TEXT,
                `dst_iconUrl` TEXT
            )
            """
        )
    }
}
