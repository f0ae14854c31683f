/*
 * Upgrades from version 27 to 28 by creating LastVisitedHotels, with one row per hotel_id. It also
 * re-issues the ApiResponseCacheData create, which does nothing when version 27 already made that
 * table.
 */
package app.database2

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration27To28 : Migration(27, 28) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `ApiResponseCacheData` (`requestid` TEXT NOT NULL, `domain` TEXT NOT NULL, `json` TEXT, `api` TEXT NOT NULL, PRIMARY KEY(`requestid`, `api`))")
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS 'LastVisitedHotels'(
    hotel_id INTEGER PRIMARY KEY NOT NULL,
    image TEXT,
    name TEXT,
    address TEXT,
    review_score REAL,
    review_score_str TEXT,
    review_count INTEGER NOT NULL,
    visit_time INTEGER NOT NULL,
    slug TEXT NOT NULL
)""".trimIndent()
        )
    }
}
