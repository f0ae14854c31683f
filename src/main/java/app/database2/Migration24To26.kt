/*
 * Upgrades a Room database from version 24 to 26. It adds the multiFlight column to SearchHistory
 * and creates SearchedMultiAirport, SearchTransferHistory and TransferLocation, using the same
 * definitions as the 20-to-26 migration. CarLocationItem and SearchPriviRaItem are not touched
 * here; the 20-to-24 step creates them.
 */
package app.database2

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration from version 24 to 26:
 * - Adds new column multiFlight in the SearchHistory table
 * - Adds new table SearchedMultiAirport
 * - Adds new table SearchTransferHistory
 * - Adds new table TransferLocation
 */
class Migration24To26 : Migration(24, 26) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // This column is nullable with DEFAULT 0, so existing search rows read 0 rather than NULL.
        // The statement fails if SearchHistory already has multiFlight.
        database.execSQL("ALTER TABLE 'SearchHistory' ADD COLUMN 'multiFlight' INTEGER DEFAULT 0")
        // The primary key is id alone, and multiFlight and multiDate are nullable.
        database.execSQL("CREATE TABLE IF NOT EXISTS `SearchedMultiAirport` (`label` TEXT NOT NULL, `id` TEXT NOT NULL, `country_code` TEXT, `city_name` TEXT NOT NULL, `country_name` TEXT, `airport_name` TEXT NOT NULL, `is_city` INTEGER, `slug` TEXT, `citySlug` TEXT, `alternativeLabel` TEXT, `type` TEXT, `multiFlight` INTEGER, `multiDate` TEXT, PRIMARY KEY(`id`))")
        // The org_* and dst_* columns may be NULL, but uniqueIdentifiers must be supplied on every
        // insert.
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS `SearchTransferHistory` (
                `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                `pickupDate` INTEGER NOT NULL,
                `dropoffDate` INTEGER NOT NULL,
                `sortIndex` INTEGER NOT NULL,
                `switchDropoffLocationValue` INTEGER NOT NULL,
                `uniqueIdentifiers` TEXT NOT NULL,
                `org_placeId` TEXT,
                `org_placeName` TEXT,
                `org_address` TEXT,
                `org_locationType` INTEGER,
                `org_priority` INTEGER,
                `org_providerId` INTEGER,
                `dst_placeId` TEXT,
                `dst_placeName` TEXT,
                `dst_address` TEXT,
                `dst_locationType` INTEGER,
                `dst_priority` INTEGER,
                `dst_providerId` INTEGER
            )
            """
        )
        // Every column is NOT NULL, and there is one row per placeId.
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS `TransferLocation` (
                `placeId` TEXT NOT NULL,
                `placeName` TEXT NOT NULL,
                `address` TEXT NOT NULL,
                `locationType` INTEGER NOT NULL,
                `priority` INTEGER NOT NULL,
                `providerId` INTEGER NOT NULL,
                PRIMARY KEY(`placeId`)
            )
            """
        )
    }
}
