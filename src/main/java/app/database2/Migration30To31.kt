/*
 * Upgrades from 30 to 31. It creates the ApiResponseCacheData and InsiderNotificationEntity tables
 * if they are absent, then adds searchRoomParam to FavoriteOtels and HotelSearchParameters and
 * fills it from each row's adult and child values.
 */
package app.database2

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration30To31 : Migration(30, 31) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The composite key of requestid and api lets one request id hold one cached json per api.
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
        // Because the column is NOT NULL, ALTER TABLE needs the '2' default to add it to existing
        // rows. The UPDATE then rewrites every row: adultCount 2 and childAges '4' give '2,4'.
        database.execSQL(
            "ALTER TABLE 'FavoriteOtels' ADD COLUMN 'searchRoomParam' TEXT NOT NULL DEFAULT '2'"
        )
        database.execSQL(
            "UPDATE FavoriteOtels SET searchRoomParam = adultCount || ',' || childAges"
        )
        database.execSQL(
            "ALTER TABLE 'HotelSearchParameters' ADD COLUMN 'searchRoomParam' TEXT NOT NULL DEFAULT '2'"
        )
        // An empty or missing adult becomes '2', and the comma and child part are added only when
        // child_ages is non-empty. For example, adult '' with child_ages '3' gives '2,3', and
        // adult '1' with null child_ages gives '1'.
        database.execSQL(
            """
            UPDATE HotelSearchParameters 
            SET searchRoomParam = 
            CASE 
                WHEN adult IS NOT NULL AND adult != '' 
                    THEN adult
                    ELSE '2' 
            END
            ||
            CASE 
                WHEN child_ages IS NOT NULL AND child_ages != '' 
                    THEN ',' || child_ages 
                    ELSE '' 
            END""".trimIndent()
        )
    }
}
