package app.database2

import i7.b_2
import o7.c_2

class Migration37To38 : b_2(37, 38) {
    override fun b(database: c_2) {
        // This repeats the previous step's calls. It is only safe because a column that is already
        // present must be skipped rather than added twice.
        ColumnMigrator.addColumnIfMissing(database, "SearchedBusStation", "location", "TEXT")
        ColumnMigrator.addColumnIfMissing(database, "SearchBusHistory", "org_location", "TEXT")
        ColumnMigrator.addColumnIfMissing(database, "SearchBusHistory", "dst_location", "TEXT")
        ColumnMigrator.addColumnIfMissing(database, "HotelLocation", "colors", "TEXT")
        ColumnMigrator.addColumnIfMissing(database, "HotelSearchParameters", "hotel_colors", "TEXT")
    }
}
