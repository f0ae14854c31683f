package app.database2

import i7.b_2
import o7.c_2

class Migration27To28 : b_2(27, 28) {
    override fun b(database: c_2) {
        // IF NOT EXISTS makes this a no-op where Migration26To27 already created the table.
        database.M("CREATE TABLE IF NOT EXISTS `ApiResponseCacheData` (`requestid` TEXT NOT NULL, `domain` TEXT NOT NULL, `json` TEXT, `api` TEXT NOT NULL, PRIMARY KEY(`requestid`, `api`))")
        // hotel_id is the key, so each hotel has one row.
        database.M(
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
