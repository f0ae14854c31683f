/*
 * Upgrades a Room database from schema version 20 straight to 25 in one step. It adds one column
 * to SearchBusHistory and creates four tables: CarLocationItem, SearchPriviRaItem,
 * SearchTransferHistory and TransferLocation. The statements run in order on the
 * SupportSQLiteDatabase passed to migrate, and no existing rows are copied or rewritten. Each
 * CREATE uses IF NOT EXISTS, so a table that is already present is left as it is, while the ALTER
 * step has no such guard.
 */
package app.database2

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration from version 20 to 25:
 * - Adds new column uniqueIdentifiers in the SearchBusHistory table
 * - Adds new table CarLocationItem
 * - Adds new table SearchPriviRaItem
 * - Adds new table SearchTransferHistory
 * - Adds new table TransferLocation
 */
class Migration20To25 : Migration(20, 25) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite refuses to add a NOT NULL column whose default is NULL, so DEFAULT '' is what
        // lets this run on a table that already has rows, and every existing row gets an empty
        // string. SQLite has no IF NOT EXISTS for ADD COLUMN, so this statement fails if the
        // column is already there.
        database.execSQL("ALTER TABLE 'SearchBusHistory' ADD COLUMN 'uniqueIdentifiers' TEXT NOT NULL DEFAULT ''")
        // Keyed by slug, so two locations with the same slug cannot both be stored, and iconUrl is
        // the only nullable column.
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
        // With AUTOINCREMENT, ids come from the sqlite_sequence counter and are not reused after
        // deletes. The org_* columns are NOT NULL except org_iconUrl.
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
        // Both the org_* and dst_* columns are nullable here, unlike SearchPriviRaItem.
        // uniqueIdentifiers is NOT NULL with no default, so every insert must supply it.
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
        // Holds one row per placeId with every column NOT NULL, whereas the same fields embedded
        // in SearchTransferHistory as org_* and dst_* may all be NULL.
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
