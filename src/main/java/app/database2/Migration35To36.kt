/*
 * Rebuilds SearchedAirport, SearchHistory, FavoriteFlights and favorite_flight_entities so their
 * columns carry exactly the types, nullability and keys written here. This is SQLite's usual way
 * to change column definitions or constraints, which ALTER TABLE cannot alter in place. Each table
 * goes through the same four steps in order: create a _temp table with the new definition, copy
 * the rows across with INSERT ... SELECT, drop the old table, and rename the copy to the old name.
 * Values of the listed columns, primary keys included, are copied as they are, and any other
 * column of an old table is left behind. Afterwards two hotel colour columns are added through
 * ColumnMigrator.
 */
package app.database2

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration35To36 : Migration(35, 36) {
    /**
     * None of the new definitions carries a DEFAULT. After this step the DEFAULT 0 that
     * Migration33To34 gave isSync is gone, so every insert must supply isSync, createdDate and the
     * other NOT NULL values itself.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        // SearchedAirport tablosu için migration
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS SearchedAirport_temp (
                label TEXT NOT NULL,
                id TEXT NOT NULL,
                country_code TEXT,
                city_name TEXT NOT NULL,
                country_name TEXT,
                airport_name TEXT,
                is_city INTEGER,
                slug TEXT,
                citySlug TEXT,
                alternativeLabel TEXT,
                type TEXT,
                latitude TEXT,
                longitude TEXT,
                time_zone TEXT,
                is_country INTEGER,
                PRIMARY KEY(id)
            )
        """
        )

        // INSERT INTO without a column list fills columns by position. This SELECT must therefore
        // name the 15 SearchedAirport columns in the same order as the CREATE above, and adding or
        // moving a column means changing both lists at the same place. A source row that breaks
        // the new constraints, such as a NULL label or city_name, makes the whole statement fail.
        database.execSQL(
            """
            INSERT INTO SearchedAirport_temp
            SELECT label, id, country_code, city_name, country_name, airport_name, is_city, slug,
                   citySlug, alternativeLabel, type, latitude, longitude, time_zone, is_country
            FROM SearchedAirport
        """
        )

        // The old table has to be dropped before the rename, because the copy takes over the name
        // SearchedAirport and two tables cannot share it.
        database.execSQL("DROP TABLE SearchedAirport")
        database.execSQL("ALTER TABLE SearchedAirport_temp RENAME TO SearchedAirport")

        // SearchHistory tablosu için migration
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS SearchHistory_temp (
                id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                departure_date TEXT NOT NULL,
                return_date TEXT NOT NULL,
                adult INTEGER NOT NULL,
                senior INTEGER NOT NULL,
                student INTEGER NOT NULL,
                child INTEGER NOT NULL,
                infant INTEGER NOT NULL,
                is_one_way INTEGER NOT NULL,
                is_domestic INTEGER NOT NULL,
                is_direct INTEGER NOT NULL,
                flight_class TEXT NOT NULL,
                org_label TEXT NOT NULL,
                org_id TEXT NOT NULL,
                org_country_code TEXT,
                org_city_name TEXT NOT NULL,
                org_country_name TEXT,
                org_airport_name TEXT,
                org_is_city INTEGER,
                org_slug TEXT,
                org_citySlug TEXT,
                org_alternativeLabel TEXT,
                org_type TEXT,
                org_latitude TEXT,
                org_longitude TEXT,
                org_time_zone TEXT,
                org_is_country INTEGER,
                dst_label TEXT NOT NULL,
                dst_id TEXT NOT NULL,
                dst_country_code TEXT,
                dst_city_name TEXT NOT NULL,
                dst_country_name TEXT,
                dst_airport_name TEXT,
                dst_is_city INTEGER,
                dst_slug TEXT,
                dst_citySlug TEXT,
                dst_alternativeLabel TEXT,
                dst_type TEXT,
                dst_latitude TEXT,
                dst_longitude TEXT,
                dst_time_zone TEXT,
                dst_is_country INTEGER,
                created_at TEXT NOT NULL,
                sortIndex INTEGER NOT NULL,
                multiFlight INTEGER
            )
        """
        )

        // SearchHistory follows the same positional rule, and its org_ and dst_ blocks keep
        // SearchedAirport's column order. Because id is copied explicitly, existing ids survive,
        // and AUTOINCREMENT hands out new ids above the largest copied one.
        database.execSQL(
            """
            INSERT INTO SearchHistory_temp
            SELECT id, departure_date, return_date, adult, senior, student, child, infant,
                   is_one_way, is_domestic, is_direct, flight_class,
                   org_label, org_id, org_country_code, org_city_name, org_country_name, org_airport_name,
                   org_is_city, org_slug, org_citySlug, org_alternativeLabel, org_type,
                   org_latitude, org_longitude, org_time_zone, org_is_country,
                   dst_label, dst_id, dst_country_code, dst_city_name, dst_country_name, dst_airport_name,
                   dst_is_city, dst_slug, dst_citySlug, dst_alternativeLabel, dst_type,
                   dst_latitude, dst_longitude, dst_time_zone, dst_is_country,
                   created_at, sortIndex, multiFlight
            FROM SearchHistory
        """
        )

        // As above, the drop must precede the rename so that SearchHistory_temp can take the name.
        database.execSQL("DROP TABLE SearchHistory")
        database.execSQL("ALTER TABLE SearchHistory_temp RENAME TO SearchHistory")

        // FavoriteFlights tablosu için migration
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS FavoriteFlights_temp (
                id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                departureDate TEXT NOT NULL,
                landingDate TEXT NOT NULL,
                adult INTEGER NOT NULL,
                senior INTEGER NOT NULL,
                student INTEGER NOT NULL,
                child INTEGER NOT NULL,
                infant INTEGER NOT NULL,
                isOneWay INTEGER NOT NULL,
                isDirect INTEGER NOT NULL,
                flightClass TEXT NOT NULL,
                org_label TEXT NOT NULL,
                org_id TEXT NOT NULL,
                org_country_code TEXT,
                org_city_name TEXT NOT NULL,
                org_country_name TEXT,
                org_airport_name TEXT,
                org_is_city INTEGER,
                org_slug TEXT,
                org_citySlug TEXT,
                org_alternativeLabel TEXT,
                org_type TEXT,
                org_latitude TEXT,
                org_longitude TEXT,
                org_time_zone TEXT,
                org_is_country INTEGER,
                dst_label TEXT NOT NULL,
                dst_id TEXT NOT NULL,
                dst_country_code TEXT,
                dst_city_name TEXT NOT NULL,
                dst_country_name TEXT,
                dst_airport_name TEXT,
                dst_is_city INTEGER,
                dst_slug TEXT,
                dst_citySlug TEXT,
                dst_alternativeLabel TEXT,
                dst_type TEXT,
                dst_latitude TEXT,
                dst_longitude TEXT,
                dst_time_zone TEXT,
                dst_is_country INTEGER,
                createdDate INTEGER NOT NULL,
                isSync INTEGER NOT NULL
            )
        """
        )

        // FavoriteFlights uses camelCase names such as departureDate, landingDate and isOneWay,
        // and it has no is_domestic column, so it cannot share a column list with SearchHistory.
        // Its org_ and dst_ blocks still follow SearchedAirport's order.
        database.execSQL(
            """
            INSERT INTO FavoriteFlights_temp
            SELECT id, departureDate, landingDate, adult, senior, student, child, infant,
                   isOneWay, isDirect, flightClass,
                   org_label, org_id, org_country_code, org_city_name, org_country_name, org_airport_name,
                   org_is_city, org_slug, org_citySlug, org_alternativeLabel, org_type,
                   org_latitude, org_longitude, org_time_zone, org_is_country,
                   dst_label, dst_id, dst_country_code, dst_city_name, dst_country_name, dst_airport_name,
                   dst_is_city, dst_slug, dst_citySlug, dst_alternativeLabel, dst_type,
                   dst_latitude, dst_longitude, dst_time_zone, dst_is_country,
                   createdDate, isSync
            FROM FavoriteFlights
        """
        )

        // The drop precedes the rename for the same reason as in the earlier tables.
        database.execSQL("DROP TABLE FavoriteFlights")
        database.execSQL("ALTER TABLE FavoriteFlights_temp RENAME TO FavoriteFlights")

        // favorite_flight_entities tablosu için migration
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS favorite_flight_entities_temp (
                id TEXT PRIMARY KEY NOT NULL,
                numberOfTransfer INTEGER NOT NULL,
                baggageInfo TEXT NOT NULL,
                departureTime TEXT NOT NULL,
                arrivalTime TEXT NOT NULL,
                airportRoutes TEXT NOT NULL,
                airlines TEXT NOT NULL,
                org_label TEXT NOT NULL,
                org_id TEXT NOT NULL,
                org_country_name TEXT,
                org_country_code TEXT,
                org_city_name TEXT NOT NULL,
                org_airport_name TEXT,
                org_is_city INTEGER,
                org_slug TEXT,
                org_citySlug TEXT,
                org_alternativeLabel TEXT,
                org_type TEXT,
                org_latitude TEXT,
                org_longitude TEXT,
                org_time_zone TEXT,
                org_is_country INTEGER,
                dst_label TEXT NOT NULL,
                dst_id TEXT NOT NULL,
                dst_country_name TEXT,
                dst_country_code TEXT,
                dst_city_name TEXT NOT NULL,
                dst_airport_name TEXT,
                dst_is_city INTEGER,
                dst_slug TEXT,
                dst_citySlug TEXT,
                dst_alternativeLabel TEXT,
                dst_type TEXT,
                dst_latitude TEXT,
                dst_longitude TEXT,
                dst_time_zone TEXT,
                dst_is_country INTEGER,
                departureDate TEXT NOT NULL,
                landingDate TEXT NOT NULL,
                adult INTEGER NOT NULL,
                child INTEGER NOT NULL,
                infant INTEGER NOT NULL,
                senior INTEGER NOT NULL,
                student INTEGER NOT NULL,
                flightClass TEXT NOT NULL,
                isDirect INTEGER NOT NULL,
                createdDate INTEGER NOT NULL,
                isOneWay INTEGER NOT NULL,
                isSync INTEGER NOT NULL
            )
        """
        )

        // favorite_flight_entities has a TEXT id instead of an autoincrement integer, and its org_
        // and dst_ blocks put country_name before country_code, unlike the other three tables. The
        // SELECT follows that order, so when editing, treat each table's own CREATE as the
        // reference.
        database.execSQL(
            """
            INSERT INTO favorite_flight_entities_temp
            SELECT id, numberOfTransfer, baggageInfo, departureTime, arrivalTime, airportRoutes, airlines,
                   org_label, org_id, org_country_name, org_country_code, org_city_name, org_airport_name,
                   org_is_city, org_slug, org_citySlug, org_alternativeLabel, org_type,
                   org_latitude, org_longitude, org_time_zone, org_is_country,
                   dst_label, dst_id, dst_country_name, dst_country_code, dst_city_name, dst_airport_name,
                   dst_is_city, dst_slug, dst_citySlug, dst_alternativeLabel, dst_type,
                   dst_latitude, dst_longitude, dst_time_zone, dst_is_country,
                   departureDate, landingDate, adult, child, infant, senior, student,
                   flightClass, isDirect, createdDate, isOneWay, isSync
            FROM favorite_flight_entities
        """
        )

        // The drop precedes the rename so that the rebuilt table can take the name
        // favorite_flight_entities.
        database.execSQL("DROP TABLE favorite_flight_entities")
        database.execSQL("ALTER TABLE favorite_flight_entities_temp RENAME TO favorite_flight_entities")

        // These calls run after all four rebuilds, and Migration36To37 and Migration37To38 repeat
        // them unchanged. addColumnIfMissing therefore has to leave a table as it is when the
        // column already exists, or those later steps would fail on databases that passed through
        // here.
        ColumnMigrator.addColumnIfMissing(database, "HotelLocation", "colors", "TEXT")
        // In HotelSearchParameters the column is named hotel_colors, not colors.
        ColumnMigrator.addColumnIfMissing(database, "HotelSearchParameters", "hotel_colors", "TEXT")
    }
}
