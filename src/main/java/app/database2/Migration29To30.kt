/*
 * Upgrades the database from version 29 to 30 by adding latitude and longitude text columns: one
 * pair to SearchedAirport, and an origin pair and a destination pair to each of SearchHistory,
 * FavoriteFlights and favorite_flight_entities.
 */
package app.database2

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration29To30 : Migration(29, 30) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // DEFAULT NULL means existing rows read back as null coordinates and no row is rewritten.
        // ADD COLUMN fails if the column already exists, so each statement can succeed only once
        // per table.
        database.execSQL(
            "ALTER TABLE `SearchedAirport` ADD COLUMN `latitude` TEXT DEFAULT NULL"
        )
        database.execSQL(
            "ALTER TABLE `SearchedAirport` ADD COLUMN `longitude` TEXT DEFAULT NULL"
        )
        // The org_ and dst_ prefixes keep the origin and destination pairs apart in the three
        // route tables, and later migrations reuse the same prefix pattern.
        database.execSQL(
            "ALTER TABLE `SearchHistory` ADD COLUMN `org_latitude` TEXT DEFAULT NULL"
        )
        database.execSQL(
            "ALTER TABLE `SearchHistory` ADD COLUMN `org_longitude` TEXT DEFAULT NULL"
        )
        database.execSQL(
            "ALTER TABLE `SearchHistory` ADD COLUMN `dst_latitude` TEXT DEFAULT NULL"
        )
        database.execSQL(
            "ALTER TABLE `SearchHistory` ADD COLUMN `dst_longitude` TEXT DEFAULT NULL"
        )
        database.execSQL(
            "ALTER TABLE `FavoriteFlights` ADD COLUMN `org_latitude` TEXT DEFAULT NULL"
        )
        database.execSQL(
            "ALTER TABLE `FavoriteFlights` ADD COLUMN `org_longitude` TEXT DEFAULT NULL"
        )
        database.execSQL(
            "ALTER TABLE `FavoriteFlights` ADD COLUMN `dst_latitude` TEXT DEFAULT NULL"
        )
        database.execSQL(
            "ALTER TABLE `FavoriteFlights` ADD COLUMN `dst_longitude` TEXT DEFAULT NULL"
        )
        database.execSQL(
            "ALTER TABLE `favorite_flight_entities` ADD COLUMN `org_latitude` TEXT DEFAULT NULL"
        )
        database.execSQL(
            "ALTER TABLE `favorite_flight_entities` ADD COLUMN `org_longitude` TEXT DEFAULT NULL"
        )
        database.execSQL(
            "ALTER TABLE `favorite_flight_entities` ADD COLUMN `dst_latitude` TEXT DEFAULT NULL"
        )
        database.execSQL(
            "ALTER TABLE `favorite_flight_entities` ADD COLUMN `dst_longitude` TEXT DEFAULT NULL"
        )
    }
}
