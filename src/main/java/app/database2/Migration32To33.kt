/*
 * Upgrades from 32 to 33. It repeats the guarded creation of the cache and notification tables,
 * then adds time zone text columns: a single time_zone to SearchedAirport and
 * SearchedMultiAirport, and org_/dst_ pairs to SearchHistory, FavoriteFlights and
 * favorite_flight_entities.
 */
package app.database2

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration32To33 : Migration(32, 33) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `ApiResponseCacheData` (`requestid` TEXT NOT NULL, `domain` TEXT NOT NULL, `json` TEXT, `api` TEXT NOT NULL, PRIMARY KEY(`requestid`, `api`))"
        )
        database.execSQL(
            """
                CREATE TABLE IF NOT EXISTS InsiderNotificationEntity (
                    id TEXT PRIMARY KEY NOT NULL,
                    read INTEGER NOT NULL DEFAULT 0
            )"""
        )
        // These columns are nullable and have no default, so ALTER TABLE accepts them as written
        // and existing rows hold NULL until they are rewritten.
        database.execSQL("ALTER TABLE SearchedAirport ADD COLUMN time_zone TEXT")
        database.execSQL("ALTER TABLE SearchedMultiAirport ADD COLUMN time_zone TEXT")
        database.execSQL("ALTER TABLE SearchHistory ADD COLUMN org_time_zone TEXT")
        database.execSQL("ALTER TABLE SearchHistory ADD COLUMN dst_time_zone TEXT")
        database.execSQL("ALTER TABLE FavoriteFlights ADD COLUMN org_time_zone TEXT")
        database.execSQL("ALTER TABLE FavoriteFlights ADD COLUMN dst_time_zone TEXT")
        database.execSQL("ALTER TABLE favorite_flight_entities ADD COLUMN org_time_zone TEXT")
        database.execSQL("ALTER TABLE favorite_flight_entities ADD COLUMN dst_time_zone TEXT")
    }
}
