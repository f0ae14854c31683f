/*
 * Upgrades the database from version 26 to 27 by creating two tables and altering none.
 * ApiResponseCacheData is an API response cache keyed on request id and api.
 * favorite_flight_entities stores a saved flight, with its origin and destination airport fields
 * flattened into org_* and dst_* columns.
 */
package app.database2

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration26To27 : Migration(26, 27) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The composite key lets one requestid hold one row per api value, and json is the only
        // nullable column.
        database.execSQL("CREATE TABLE IF NOT EXISTS `ApiResponseCacheData` (`requestid` TEXT NOT NULL, `domain` TEXT NOT NULL, `json` TEXT, `api` TEXT NOT NULL, PRIMARY KEY(`requestid`, `api`))")
        // Keyed on the text id. The passenger counts and the isDirect and isOneWay flags are NOT
        // NULL integers with no defaults, so every insert must supply them.
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS 'favorite_flight_entities'(
    id TEXT PRIMARY KEY NOT NULL,
    numberOfTransfer INTEGER NOT NULL,
    baggageInfo TEXT NOT NULL,
    departureTime TEXT NOT NULL,
    arrivalTime TEXT NOT NULL,
    airportRoutes TEXT NOT NULL,
    airlines TEXT NOT NULL,
    org_label TEXT NOT NULL,
    org_id TEXT NOT NULL,
    org_country_name TEXT,
    org_country_code TEXT,
    org_city_name TEXT NOT NULL,
    org_airport_name TEXT NOT NULL,
    org_is_city INTEGER,
    org_slug TEXT,
    org_citySlug TEXT,
    org_alternativeLabel TEXT,
    org_type TEXT,
    dst_label TEXT NOT NULL,
    dst_id TEXT NOT NULL,
    dst_country_name TEXT,
    dst_country_code TEXT,
    dst_city_name TEXT NOT NULL,
    dst_airport_name TEXT NOT NULL,
    dst_is_city INTEGER,
    dst_slug TEXT,
    dst_citySlug TEXT,
    dst_alternativeLabel TEXT,
    dst_type TEXT,
    departureDate TEXT NOT NULL,
    landingDate TEXT NOT NULL,
    adult INTEGER NOT NULL,
    child INTEGER NOT NULL,
    infant INTEGER NOT NULL,
    senior INTEGER NOT NULL,
    student INTEGER NOT NULL,
    flightClass TEXT NOT NULL,
    isDirect INTEGER NOT NULL,
    createdDate INTEGER NOT NULL,
    isOneWay INTEGER NOT NULL
)""".trimIndent()
        )
    }
}
