package app.database2

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration from version 25 to 26:
 * - Adds new column multiFlight in the SearchHistory table
 * - Adds new table SearchedMultiAirport
 */
class Migration25To26 : Migration(25, 26) {
    /**
     * Unlike Migration24To26, this creates no transfer tables.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing rows get multiFlight 0, and the column stays nullable.
        database.execSQL("ALTER TABLE 'SearchHistory' ADD COLUMN 'multiFlight' INTEGER DEFAULT 0")
        database.execSQL("CREATE TABLE IF NOT EXISTS `SearchedMultiAirport` (`label` TEXT NOT NULL, `id` TEXT NOT NULL, `country_code` TEXT, `city_name` TEXT NOT NULL, `country_name` TEXT, `airport_name` TEXT NOT NULL, `is_city` INTEGER, `slug` TEXT, `citySlug` TEXT, `alternativeLabel` TEXT, `type` TEXT, `multiFlight` INTEGER, `multiDate` TEXT, PRIMARY KEY(`id`))")
    }
}
