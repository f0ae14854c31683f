/*
 * Upgrades from 36 to 37 by adding TEXT location columns to SearchedBusStation, and as an org_ and
 * dst_ pair to SearchBusHistory. It also re-applies the two hotel colour columns from the previous
 * step.
 */
package app.database2

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration36To37 : Migration(36, 37) {
    override fun migrate(database: SupportSQLiteDatabase) {
        ColumnMigrator.addColumnIfMissing(database, "SearchedBusStation", "location", "TEXT")
        ColumnMigrator.addColumnIfMissing(database, "SearchBusHistory", "org_location", "TEXT")
        ColumnMigrator.addColumnIfMissing(database, "SearchBusHistory", "dst_location", "TEXT")
        ColumnMigrator.addColumnIfMissing(database, "HotelLocation", "colors", "TEXT")
        ColumnMigrator.addColumnIfMissing(database, "HotelSearchParameters", "hotel_colors", "TEXT")
    }
}
