/*
 * Upgrades from 5 to 6 by creating the PassportEntity and LoyaltyCardEntity tables. Each table has
 * its own helper, and migrate calls them in that order.
 */
package app.database2

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration5To6 : Migration(5, 6) {

    /**
     * passengerId is a plain INTEGER with no foreign key or index, so the database itself neither
     * ties a passport to a passenger row nor deletes it along with one.
     */
    private fun createPassportTable(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS `PassportEntity` (
                `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                `country` TEXT NOT NULL,
                `expirationDate` TEXT NOT NULL,
                `countryImage` TEXT NOT NULL,
                `number` TEXT NOT NULL,
                `passengerId` INTEGER NOT NULL
            )
            """
        )
    }
    /**
     * airlineLogo is the only nullable column here. IF NOT EXISTS leaves an already present table
     * untouched.
     */
    private fun createLoyaltyCardTable(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS `LoyaltyCardEntity` (
                `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                `airlineName` TEXT NOT NULL,
                `airlineCode` TEXT NOT NULL,
                `cardNumber` TEXT NOT NULL,
                `passengerId` INTEGER NOT NULL,
                `airlineLogo` TEXT
            )
            """
        )
    }
    override fun migrate(database: SupportSQLiteDatabase) {
        createPassportTable(database)
        createLoyaltyCardTable(database)
    }
}
