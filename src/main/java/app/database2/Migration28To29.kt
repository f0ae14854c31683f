/*
 * Upgrades from version 28 to 29 by creating two tables: InsiderNotificationEntity, which holds a
 * read flag per id, and FavoriteAirport. It first repeats the ApiResponseCacheData create from
 * earlier steps, which does nothing if that table exists.
 */
package app.database2

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration28To29 : Migration(28, 29) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `ApiResponseCacheData` (`requestid` TEXT NOT NULL, `domain` TEXT NOT NULL, `json` TEXT, `api` TEXT NOT NULL, PRIMARY KEY(`requestid`, `api`))")

        // read defaults to 0, so a row inserted with only an id is stored with read = 0.
        database.execSQL(
            """
                CREATE TABLE IF NOT EXISTS InsiderNotificationEntity (
                    id TEXT PRIMARY KEY NOT NULL,
                    read INTEGER NOT NULL DEFAULT 0
            )"""
        )

        // The column names here are snake_case (city_slug, alternative_label), unlike citySlug and
        // alternativeLabel in SearchedMultiAirport.
        database.execSQL("CREATE TABLE IF NOT EXISTS 'FavoriteAirport'(\n" +
                "    id TEXT PRIMARY KEY NOT NULL,\n" +
                "    label TEXT NOT NULL,\n" +
                "    country_code TEXT,\n" +
                "    city_name TEXT NOT NULL,\n" +
                "    country_name TEXT,\n" +
                "    airport_name TEXT NOT NULL,\n" +
                "    is_city INTEGER,\n" +
                "    slug TEXT,\n" +
                "    city_slug TEXT,\n" +
                "    alternative_label TEXT,\n" +
                "    type TEXT\n" +
                ")")
    }
}
