/*
 * Upgrades from 7 to 8 by creating a table for searched bus stations and one for bus search
 * history, each through its own helper called from migrate. Nothing is copied or altered, so the
 * step only adds empty tables, and IF NOT EXISTS lets it run where a table is already present.
 */
package app.database2

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration7To8 : Migration(7, 8) {
    /**
     * code is the text primary key, so each station code appears at most once. country_name is the
     * only column that may be NULL.
     */
    private fun createSearchedBusStationTable(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS `SearchedBusStation` (
                `code` TEXT PRIMARY KEY NOT NULL,
                `type` TEXT NOT NULL,
                `name` TEXT NOT NULL,
                `slug` TEXT NOT NULL,
                `region_id` INTEGER NOT NULL,
                `country_name` TEXT,
                `region_slug` TEXT NOT NULL,
                `city_name` TEXT NOT NULL,
                `label` TEXT NOT NULL,
                `score` TEXT NOT NULL
            )
            """
        )
    }

    /**
     * Each history row stores its origin and destination stations inline as org_ and dst_ column
     * groups rather than referencing SearchedBusStation. The code, region id and region name
     * columns are the only nullable fields, and both scores are stored as REAL.
     */
    private fun createSearchBusHistoryTable(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS `SearchBusHistory` (
                `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                `departure_date` TEXT NOT NULL,
                `currency` TEXT NOT NULL,
                `org_type` TEXT NOT NULL,
                `org_code` TEXT,
                `org_name` TEXT NOT NULL,
                `org_slug` TEXT NOT NULL,
                `org_region_id` TEXT,
                `org_region_name` TEXT,
                `org_region_slug` TEXT NOT NULL,
                `org_city_name` TEXT NOT NULL,
                `org_city_slug` TEXT NOT NULL,
                `org_country_name` TEXT NOT NULL,
                `org_name_turkish` TEXT NOT NULL,
                `org_label` TEXT NOT NULL,
                `org_score` REAL NOT NULL,
                `dst_type` TEXT NOT NULL,
                `dst_code` TEXT,
                `dst_name` TEXT NOT NULL,
                `dst_slug` TEXT NOT NULL,
                `dst_region_id` TEXT,
                `dst_region_name` TEXT,
                `dst_region_slug` TEXT NOT NULL,
                `dst_city_name` TEXT NOT NULL,
                `dst_city_slug` TEXT NOT NULL,
                `dst_country_name` TEXT NOT NULL,
                `dst_name_turkish` TEXT NOT NULL,
                `dst_label` TEXT NOT NULL,
                `dst_score` REAL NOT NULL
            )
            """
        )
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        createSearchedBusStationTable(database)
        createSearchBusHistoryTable(database)
    }
}
