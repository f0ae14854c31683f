/*
 * Upgrades from 33 to 34 by adding an isSync flag to FavoriteFlights, favorite_flight_entities and
 * FavoriteOtels, and nullable is_country flags to the airport and route tables.
 */
package app.database2

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration33To34 : Migration(33, 34) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // isSync is NOT NULL, so DEFAULT 0 is what lets existing favourites be upgraded, and all
        // of them start at 0.
        database.execSQL("ALTER TABLE FavoriteFlights ADD COLUMN isSync INTEGER NOT NULL DEFAULT 0")
        // SQLite accepts ADD without the COLUMN keyword, so this adds the column the same way as
        // the other statements.
        database.execSQL("ALTER TABLE `favorite_flight_entities` ADD isSync INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE FavoriteOtels ADD COLUMN isSync INTEGER NOT NULL DEFAULT 0")
        // is_country has no default and allows NULL, so existing rows get NULL rather than 0.
        database.execSQL("ALTER TABLE SearchedAirport ADD COLUMN is_country INTEGER")
        database.execSQL("ALTER TABLE SearchHistory ADD COLUMN org_is_country INTEGER")
        database.execSQL("ALTER TABLE SearchHistory ADD COLUMN dst_is_country INTEGER")
        database.execSQL("ALTER TABLE FavoriteFlights ADD COLUMN org_is_country INTEGER")
        database.execSQL("ALTER TABLE FavoriteFlights ADD COLUMN dst_is_country INTEGER")
        database.execSQL("ALTER TABLE favorite_flight_entities ADD COLUMN org_is_country INTEGER")
        database.execSQL("ALTER TABLE favorite_flight_entities ADD COLUMN dst_is_country INTEGER")
        database.execSQL("ALTER TABLE FavoriteAirport ADD COLUMN is_country INTEGER")
    }
}
