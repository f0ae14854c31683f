/*
 * Upgrades from 31 to 32. It re-issues the previous step's two CREATE TABLE IF NOT EXISTS
 * statements, which leave existing tables untouched, and adds driverAge to SearchPriviRaItem.
 */
package app.database2

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration31To32 : Migration(31, 32) {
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
        // The NOT NULL column requires a default, so existing rows get driverAge 30.
        database.execSQL(
            "ALTER TABLE SearchPriviRaItem ADD COLUMN driverAge INTEGER NOT NULL DEFAULT 30"
        )
    }
}
