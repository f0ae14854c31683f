/*
 * Upgrades a Room database from version 20 directly to 26. It runs the same statements as the
 * 20-to-25 step, then two more: a multiFlight column on SearchHistory and a new
 * SearchedMultiAirport table. Room checks the resulting schema after migrate returns, so every
 * column type, nullability and key here must match what the version-26 entities expect.
 */
package app.database2

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration from version 20 to 26:
 * - Adds new column uniqueIdentifiers in the SearchBusHistory table
 * - Adds new table CarLocationItem
 * - Adds new table SearchPriviRaItem
 * - Adds new table SearchTransferHistory
 * - Adds new table TransferLocation
 * - Adds new column multiFlight in the SearchHistory table
 * - Adds new table SearchedMultiAirport
 */
class Migration20To26 : Migration(20, 26) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // This is the same column the other migrations from 20 add, and existing rows get ''. The
        // statement fails if the column is already present.
        database.execSQL("ALTER TABLE 'SearchBusHistory' ADD COLUMN 'uniqueIdentifiers' TEXT NOT NULL DEFAULT ''")
        // IF NOT EXISTS leaves any existing table of this name untouched, even if its columns
        // differ from these.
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
        // SQLite assigns id when an insert leaves it out, and the dates, sortIndex and
        // switchDropoffLocationValue are all stored as NOT NULL integers.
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
        // uniqueIdentifiers is NOT NULL with no default, so inserts must always set it. This
        // differs from the SearchBusHistory column, which falls back to ''.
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
        // Keyed on placeId, so inserting a second location with the same placeId conflicts.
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
        // Unlike the NOT NULL column added above, multiFlight may be NULL, and rows that exist
        // before the upgrade read 0 from the default.
        database.execSQL("ALTER TABLE 'SearchHistory' ADD COLUMN 'multiFlight' INTEGER DEFAULT 0")
        // Keyed only on id, so a second airport with the same id conflicts. label, id, city_name
        // and airport_name are the only NOT NULL columns.
        database.execSQL("CREATE TABLE IF NOT EXISTS `SearchedMultiAirport` (`label` TEXT NOT NULL, `id` TEXT NOT NULL, `country_code` TEXT, `city_name` TEXT NOT NULL, `country_name` TEXT, `airport_name` TEXT NOT NULL, `is_city` INTEGER, `slug` TEXT, `citySlug` TEXT, `alternativeLabel` TEXT, `type` TEXT, `multiFlight` INTEGER, `multiDate` TEXT, PRIMARY KEY(`id`))")
    }
}
