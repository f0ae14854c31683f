package app.database2

import i7.b_2
import o7.c_2

/**
 * Adds nullable latitude and longitude text columns to four tables. Every existing row gets NULL,
 * so readers must handle missing coordinates.
 */
class Migration29To30 : b_2(29, 30) {
    override fun b(database: c_2) {
        database.M(
            "ALTER TABLE `SearchedAirport` ADD COLUMN `latitude` TEXT DEFAULT NULL"
        )
        database.M(
            "ALTER TABLE `SearchedAirport` ADD COLUMN `longitude` TEXT DEFAULT NULL"
        )
        // SearchHistory, FavoriteFlights and favorite_flight_entities each hold two endpoints,
        // which is why they get separate org_ and dst_ pairs.
        database.M(
            "ALTER TABLE `SearchHistory` ADD COLUMN `org_latitude` TEXT DEFAULT NULL"
        )
        database.M(
            "ALTER TABLE `SearchHistory` ADD COLUMN `org_longitude` TEXT DEFAULT NULL"
        )
        database.M(
            "ALTER TABLE `SearchHistory` ADD COLUMN `dst_latitude` TEXT DEFAULT NULL"
        )
        database.M(
            "ALTER TABLE `SearchHistory` ADD COLUMN `dst_longitude` TEXT DEFAULT NULL"
        )
        database.M(
            "ALTER TABLE `FavoriteFlights` ADD COLUMN `org_latitude` TEXT DEFAULT NULL"
        )
        database.M(
            "ALTER TABLE `FavoriteFlights` ADD COLUMN `org_longitude` TEXT DEFAULT NULL"
        )
        database.M(
            "ALTER TABLE `FavoriteFlights` ADD COLUMN `dst_latitude` TEXT DEFAULT NULL"
        )
        database.M(
            "ALTER TABLE `FavoriteFlights` ADD COLUMN `dst_longitude` TEXT DEFAULT NULL"
        )
        database.M(
            "ALTER TABLE `favorite_flight_entities` ADD COLUMN `org_latitude` TEXT DEFAULT NULL"
        )
        database.M(
            "ALTER TABLE `favorite_flight_entities` ADD COLUMN `org_longitude` TEXT DEFAULT NULL"
        )
        database.M(
            "ALTER TABLE `favorite_flight_entities` ADD COLUMN `dst_latitude` TEXT DEFAULT NULL"
        )
        database.M(
            "ALTER TABLE `favorite_flight_entities` ADD COLUMN `dst_longitude` TEXT DEFAULT NULL"
        )
    }
}
