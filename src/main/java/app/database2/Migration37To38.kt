/*
 * Upgrades from 37 to 38 by repeating, call for call, the five ColumnMigrator additions of
 * Migration36To37: the bus location columns and the colour columns for HotelLocation and
 * HotelSearchParameters.
 */
package app.database2

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration37To38 : Migration(37, 38) {
    override fun migrate(database: SupportSQLiteDatabase) {
        ColumnMigrator.addColumnIfMissing(database, "SearchedBusStation", "location", "TEXT")
        ColumnMigrator.addColumnIfMissing(database, "SearchBusHistory", "org_location", "TEXT")
        ColumnMigrator.addColumnIfMissing(database, "SearchBusHistory", "dst_location", "TEXT")
        ColumnMigrator.addColumnIfMissing(database, "HotelLocation", "colors", "TEXT")
        ColumnMigrator.addColumnIfMissing(database, "HotelSearchParameters", "hotel_colors", "TEXT")
    }
}
