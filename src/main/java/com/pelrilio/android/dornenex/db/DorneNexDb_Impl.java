package com.pelrilio.android.dornenex.db;

import e7.f0_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.dao.AirportDao;
import app.dao.ApiResponseCacheDao;
import app.dao.ApiResponseCacheDaoImpl;
import app.dao.BusSearchHistoryDao;
import app.dao.BusStationDao;
import app.dao.CachedItemDao;
import app.dao.CarLocationDao;
import app.dao.CarLocationDaoImpl;
import app.dao.CarSearchHistoryDao;
import dao.CarSearchHistoryDaoImpl;
import app.dao.CountryDao;
import app.dao.CountryDaoImpl;
import app.dao.EmptyConvertersProvider;
import app.dao.FallbackDao;
import app.dao.FavoriteAirportDao;
import app.dao.FavoriteFlightDao;
import app.dao.FavoriteFlightDaoImpl;
import app.dao.FavoriteFlightsDao;
import app.dao.FavoriteFlightsDaoImpl;
import app.dao.FavoriteHotelDao;
import app.dao.FavoriteOtelsDao;
import app.dao.HesCodeDao;
import dao.HesCodeDaoImpl;
import app.dao.HotelLocationDao;
import dao.HotelLocationDaoImpl;
import app.dao.HotelSearchParamsDao;
import app.dao.HotelSearchParametersDaoImpl;
import app.dao.InsiderNotificationDao;
import app.dao.InsiderNotificationDaoImpl;
import app.dao.LastVisitedHotelDao;
import app.dao.LoyaltyCardDao;
import app.dao.LoyaltyCardDaoImpl;
import app.dao.NoConverterRequirements;
import app.dao.NotificationDao;
import app.dao.NotificationDaoImpl;
import app.dao.PassengerDao;
import dao.PassengerDaoImpl;
import app.dao.PassportDao;
import dao.PassportDaoImpl;
import app.dao.PendingItemDao;
import app.dao.PlaceholderDao;
import app.dao.SearchBusHistoryDaoImpl;
import app.dao.SearchHistoryDao;
import app.dao.SearchHistoryDaoImpl;
import app.dao.SearchedAirportDao;
import app.dao.SearchedBusStationDaoImpl;
import app.dao.StoryDao;
import app.dao.StoryDaoImpl;
import app.dao.TransferHistoryDaoImpl;
import app.dao.TransferLocationDao;
import app.dao.TransferLocationDaoImpl;
import app.dao.TransferSearchHistoryDao;

/**
 * Room database implementation for DorneNexDb. It owns the SQL schema of 26 tables and hands out
 * one lazily built DAO per accessor. Every DAO receives this instance, so a DAO lives as long as
 * the database object that created it.
 */
public final class DorneNexDb_Impl extends DorneNexDb {
  /**
   * Each DAO field is volatile because the accessors below use double-checked locking. Without
   * volatile, a thread could see a non-null reference before the DAO's constructor writes are
   * visible to it.
   */
  private volatile CountryDao _countryDao;

  private volatile PassengerDao _passengerDao;

  private volatile SearchHistoryDao _searchHistoryDao;

  private volatile AirportDao _airportDao;

  private volatile NotificationDao _notificationDao;

  private volatile LoyaltyCardDao _loyaltyCardDao;

  private volatile HesCodeDao _hesCodeDao;

  private volatile PassportDao _passportDao;

  private volatile BusStationDao _busStationDao;

  private volatile BusSearchHistoryDao _busSearchHistoryDao;

  private volatile HotelSearchParamsDao _hotelSearchParamsDao;

  private volatile HotelLocationDao _hotelLocationDao;

  private volatile StoryDao _storyDao;

  private volatile FavoriteHotelDao _favoriteHotelDao;

  private volatile FavoriteFlightsDao _favoriteFlightsDao;

  private volatile FavoriteFlightDao _favoriteFlightDao;

  private volatile CarSearchHistoryDao _carSearchHistoryDao;

  private volatile CarLocationDao _carLocationDao;

  private volatile TransferSearchHistoryDao _transferSearchHistoryDao;

  private volatile TransferLocationDao _transferLocationDao;

  private volatile ApiResponseCacheDao _apiResponseCacheDao;

  private volatile CachedItemDao _cachedItemDao;

  private volatile PendingItemDao _pendingItemDao;

  private volatile InsiderNotificationDao _insiderNotificationDao;

  /**
   * Builds the delegate whose overrides create, drop and compare the schema. The table list must
   * stay the same in a, b, j and createInvalidationTracker: 26 tables in each.
   */
  @Override
  protected f0_2 createOpenDelegate() {
    // The first hash string passed here is the same text written into room_master_table at the end
    // of method a. If one is changed without the other, the stored identity no longer matches the
    // one given to the delegate.
    final f0_2 _openDelegate = new f0_2(38, "6f28bfa40249ecbdb40771b8bc18845d", "3b66f407437db4038e90a7d31e6e59c7") {
      // Creates every table and then the bookkeeping table. Every statement uses IF NOT EXISTS, so
      // running this on a database that already holds some of the tables leaves them and their
      // rows untouched.
      @Override
      public void a(n7.b_2 _db) {
        // The column names, types, NOT NULL flags and primary key here must agree exactly with the
        // Country column map built in j. Any drift makes j return a failing result for this table.
        n7.a_2.a(_db, "CREATE TABLE IF NOT EXISTS `Country` (`code` TEXT NOT NULL, `name` TEXT NOT NULL, `phoneNumberPrefix` INTEGER NOT NULL, `countryImage` TEXT NOT NULL, PRIMARY KEY(`code`))");
        // id is a plain INTEGER primary key without AUTOINCREMENT, so the caller must supply the
        // user id. Only firstName, lastName and the address fields may be null. email, isActive,
        // foreignNationals, gender and acceptEmails are NOT NULL.
        n7.a_2.a(_db, "CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `email` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `birthDate` TEXT, `phoneNumber` TEXT, `phoneCountry` TEXT, `address` TEXT, `city` TEXT, `zip` TEXT, `country` TEXT, `publicId` TEXT, `foreignNationals` INTEGER NOT NULL, `gender` TEXT NOT NULL, `acceptEmails` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The primary key is the TEXT column id, even though label is listed first. In j, id gets
        // key position 1 and label gets 0.
        n7.a_2.a(_db, "CREATE TABLE IF NOT EXISTS `SearchedAirport` (`label` TEXT NOT NULL, `id` TEXT NOT NULL, `country_code` TEXT, `city_name` TEXT NOT NULL, `country_name` TEXT, `airport_name` TEXT, `is_city` INTEGER, `slug` TEXT, `citySlug` TEXT, `alternativeLabel` TEXT, `type` TEXT, `latitude` TEXT, `longitude` TEXT, `time_zone` TEXT, `is_country` INTEGER, PRIMARY KEY(`id`))");
        // This differs from SearchedAirport in three ways. airport_name is NOT NULL here. The
        // table adds multiFlight and multiDate. It has no latitude, longitude or is_country
        // columns. Keep these differences in sync with the map for this table in j.
        n7.a_2.a(_db, "CREATE TABLE IF NOT EXISTS `SearchedMultiAirport` (`label` TEXT NOT NULL, `id` TEXT NOT NULL, `country_code` TEXT, `city_name` TEXT NOT NULL, `country_name` TEXT, `airport_name` TEXT NOT NULL, `is_city` INTEGER, `slug` TEXT, `citySlug` TEXT, `alternativeLabel` TEXT, `type` TEXT, `multiFlight` INTEGER, `multiDate` TEXT, `time_zone` TEXT, PRIMARY KEY(`id`))");
        // id is INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, so SQLite assigns ids and never reuses
        // one from a deleted row. The map in j lists it as not null with key position 1.
        n7.a_2.a(_db, "CREATE TABLE IF NOT EXISTS `PassengerEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `email` TEXT, `phoneNumber` TEXT, `phoneCountry` TEXT, `publicId` TEXT, `foreignNationals` INTEGER NOT NULL, `birthDate` TEXT, `gender` TEXT NOT NULL, `isMaster` INTEGER NOT NULL)");
        // 15 own columns followed by two prefixed copies of the SearchedAirport columns, org_ and
        // dst_, with 15 each: 15 + 15 + 15 = 45 columns. That is the capacity used for this
        // table's map in j.
        n7.a_2.a(_db, "CREATE TABLE IF NOT EXISTS `SearchHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `departure_date` TEXT NOT NULL, `return_date` TEXT NOT NULL, `adult` INTEGER NOT NULL, `senior` INTEGER NOT NULL, `student` INTEGER NOT NULL, `child` INTEGER NOT NULL, `infant` INTEGER NOT NULL, `is_one_way` INTEGER NOT NULL, `is_domestic` INTEGER NOT NULL, `is_direct` INTEGER NOT NULL, `flight_class` TEXT NOT NULL, `created_at` TEXT NOT NULL, `sortIndex` INTEGER NOT NULL, `multiFlight` INTEGER, `org_label` TEXT NOT NULL, `org_id` TEXT NOT NULL, `org_country_code` TEXT, `org_city_name` TEXT NOT NULL, `org_country_name` TEXT, `org_airport_name` TEXT, `org_is_city` INTEGER, `org_slug` TEXT, `org_citySlug` TEXT, `org_alternativeLabel` TEXT, `org_type` TEXT, `org_latitude` TEXT, `org_longitude` TEXT, `org_time_zone` TEXT, `org_is_country` INTEGER, `dst_label` TEXT NOT NULL, `dst_id` TEXT NOT NULL, `dst_country_code` TEXT, `dst_city_name` TEXT NOT NULL, `dst_country_name` TEXT, `dst_airport_name` TEXT, `dst_is_city` INTEGER, `dst_slug` TEXT, `dst_citySlug` TEXT, `dst_alternativeLabel` TEXT, `dst_type` TEXT, `dst_latitude` TEXT, `dst_longitude` TEXT, `dst_time_zone` TEXT, `dst_is_country` INTEGER)");
        n7.a_2.a(_db, "CREATE TABLE IF NOT EXISTS `NotificationEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `title` TEXT NOT NULL, `text` TEXT NOT NULL, `data` TEXT NOT NULL, `time` INTEGER NOT NULL, `read` INTEGER NOT NULL)");
        // passengerId is a plain INTEGER NOT NULL with no FOREIGN KEY clause. The schema does not
        // tie it to PassengerEntity, and deleting a passenger does not remove cards.
        n7.a_2.a(_db, "CREATE TABLE IF NOT EXISTS `LoyaltyCardEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `airlineName` TEXT NOT NULL, `airlineCode` TEXT NOT NULL, `cardNumber` TEXT NOT NULL, `passengerId` INTEGER NOT NULL, `airlineLogo` TEXT)");
        // personId is declared without NOT NULL, unlike every other AUTOINCREMENT key here. The
        // map in j matches this by passing false for its null flag. Change both together or the
        // comparison fails.
        n7.a_2.a(_db, "CREATE TABLE IF NOT EXISTS `HesCodeEntity` (`personId` INTEGER PRIMARY KEY AUTOINCREMENT, `hesCode` TEXT)");
        // passengerId is not linked to PassengerEntity by any foreign key, the same as in
        // LoyaltyCardEntity.
        n7.a_2.a(_db, "CREATE TABLE IF NOT EXISTS `PassportEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `country` TEXT NOT NULL, `expirationDate` TEXT NOT NULL, `countryImage` TEXT NOT NULL, `number` TEXT NOT NULL, `passengerId` INTEGER NOT NULL)");
        // slug is the primary key, so two stations with the same slug cannot be stored side by
        // side. code may be null, and score is a NOT NULL REAL.
        n7.a_2.a(_db, "CREATE TABLE IF NOT EXISTS `SearchedBusStation` (`type` TEXT NOT NULL, `code` TEXT, `name` TEXT NOT NULL, `slug` TEXT NOT NULL, `region_id` TEXT, `region_name` TEXT, `region_slug` TEXT, `city_name` TEXT, `city_slug` TEXT, `country_name` TEXT, `name_turkish` TEXT, `label` TEXT NOT NULL, `score` REAL NOT NULL, `terminals` TEXT, `location` TEXT, PRIMARY KEY(`slug`))");
        // 5 own columns plus org_ and dst_ copies of the 15 SearchedBusStation columns: 5 + 15 +
        // 15 = 35. In the copies, slug keeps its NOT NULL but is no longer a key.
        n7.a_2.a(_db, "CREATE TABLE IF NOT EXISTS `SearchBusHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `departure_date` TEXT NOT NULL, `currency` TEXT NOT NULL, `sortIndex` INTEGER NOT NULL, `uniqueIdentifiers` TEXT NOT NULL, `org_type` TEXT NOT NULL, `org_code` TEXT, `org_name` TEXT NOT NULL, `org_slug` TEXT NOT NULL, `org_region_id` TEXT, `org_region_name` TEXT, `org_region_slug` TEXT, `org_city_name` TEXT, `org_city_slug` TEXT, `org_country_name` TEXT, `org_name_turkish` TEXT, `org_label` TEXT NOT NULL, `org_score` REAL NOT NULL, `org_terminals` TEXT, `org_location` TEXT, `dst_type` TEXT NOT NULL, `dst_code` TEXT, `dst_name` TEXT NOT NULL, `dst_slug` TEXT NOT NULL, `dst_region_id` TEXT, `dst_region_name` TEXT, `dst_region_slug` TEXT, `dst_city_name` TEXT, `dst_city_slug` TEXT, `dst_country_name` TEXT, `dst_name_turkish` TEXT, `dst_label` TEXT NOT NULL, `dst_score` REAL NOT NULL, `dst_terminals` TEXT, `dst_location` TEXT)");
        // storyId is supplied by the caller, not generated. All five columns are NOT NULL, so a
        // row needs both time values and both flags.
        n7.a_2.a(_db, "CREATE TABLE IF NOT EXISTS `StoryDbModel` (`storyId` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `insertTime` INTEGER NOT NULL, `isWatched` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, PRIMARY KEY(`storyId`))");
        n7.a_2.a(_db, "CREATE TABLE IF NOT EXISTS `HotelLocation` (`id` TEXT NOT NULL, `name` TEXT, `shortName` TEXT, `slug` TEXT NOT NULL, `countryCode` TEXT NOT NULL, `type` TEXT NOT NULL, `iconName` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `colors` TEXT, PRIMARY KEY(`id`))");
        // 12 own columns plus 9 hotel_ columns copied from HotelLocation: 12 + 9 = 21. The hotel_
        // copies are all nullable, even where HotelLocation itself says NOT NULL, so a row can
        // exist without a hotel.
        n7.a_2.a(_db, "CREATE TABLE IF NOT EXISTS `HotelSearchParameters` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `checkin_date` TEXT NOT NULL, `checkout_date` TEXT NOT NULL, `latitude` REAL, `longitude` REAL, `created_at` TEXT NOT NULL, `isSearched` INTEGER NOT NULL, `searchRoomParam` TEXT NOT NULL, `adult` INTEGER NOT NULL, `child_ages` TEXT NOT NULL, `child` INTEGER NOT NULL, `funnelId` TEXT, `hotel_id` TEXT, `hotel_name` TEXT, `hotel_shortName` TEXT, `hotel_slug` TEXT, `hotel_countryCode` TEXT, `hotel_type` TEXT, `hotel_iconName` TEXT, `hotel_iconUrl` TEXT, `hotel_colors` TEXT)");
        // The generated id is the key, so nothing here stops the same otelId from being stored
        // more than once.
        n7.a_2.a(_db, "CREATE TABLE IF NOT EXISTS `FavoriteOtels` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `otelName` TEXT NOT NULL, `otelId` INTEGER NOT NULL, `thumbnailImageUri` TEXT NOT NULL, `checkinDate` TEXT NOT NULL, `checkoutDate` TEXT NOT NULL, `searchRoomParam` TEXT NOT NULL, `createdDate` INTEGER NOT NULL, `adultCount` INTEGER NOT NULL, `childCount` INTEGER NOT NULL, `childAges` TEXT NOT NULL, `isSync` INTEGER NOT NULL)");
        // 13 own columns plus org_ and dst_ copies of the 15 SearchedAirport columns: 13 + 15 + 15
        // = 43. id is a generated INTEGER here, while favorite_flight_entities uses a TEXT id.
        n7.a_2.a(_db, "CREATE TABLE IF NOT EXISTS `FavoriteFlights` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `departureDate` TEXT NOT NULL, `landingDate` TEXT NOT NULL, `adult` INTEGER NOT NULL, `child` INTEGER NOT NULL, `infant` INTEGER NOT NULL, `senior` INTEGER NOT NULL, `student` INTEGER NOT NULL, `flightClass` TEXT NOT NULL, `isDirect` INTEGER NOT NULL, `createdDate` INTEGER NOT NULL, `isOneWay` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `org_label` TEXT NOT NULL, `org_id` TEXT NOT NULL, `org_country_code` TEXT, `org_city_name` TEXT NOT NULL, `org_country_name` TEXT, `org_airport_name` TEXT, `org_is_city` INTEGER, `org_slug` TEXT, `org_citySlug` TEXT, `org_alternativeLabel` TEXT, `org_type` TEXT, `org_latitude` TEXT, `org_longitude` TEXT, `org_time_zone` TEXT, `org_is_country` INTEGER, `dst_label` TEXT NOT NULL, `dst_id` TEXT NOT NULL, `dst_country_code` TEXT, `dst_city_name` TEXT NOT NULL, `dst_country_name` TEXT, `dst_airport_name` TEXT, `dst_is_city` INTEGER, `dst_slug` TEXT, `dst_citySlug` TEXT, `dst_alternativeLabel` TEXT, `dst_type` TEXT, `dst_latitude` TEXT, `dst_longitude` TEXT, `dst_time_zone` TEXT, `dst_is_country` INTEGER)");
        // slug is the primary key. iconUrl is the only column allowed to be null.
        n7.a_2.a(_db, "CREATE TABLE IF NOT EXISTS `CarLocationItem` (`slug` TEXT NOT NULL, `name` TEXT NOT NULL, `isAirport` INTEGER NOT NULL, `country` TEXT NOT NULL, `city` TEXT NOT NULL, `iconUrl` TEXT, PRIMARY KEY(`slug`))");
        // 6 own columns plus org_ and dst_ copies of the 6 CarLocationItem columns: 6 + 6 + 6 =
        // 18. The org_ columns keep CarLocationItem's NOT NULL flags. Every dst_ column is
        // nullable, so a row can have no dropoff location.
        n7.a_2.a(_db, "CREATE TABLE IF NOT EXISTS `SearchPriviRaItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pickupDate` INTEGER NOT NULL, `dropoffDate` INTEGER NOT NULL, `sortIndex` INTEGER NOT NULL, `switchDropoffLocationValue` INTEGER NOT NULL, `driverAge` INTEGER NOT NULL, `org_slug` TEXT NOT NULL, `org_name` TEXT NOT NULL, `org_isAirport` INTEGER NOT NULL, `org_country` TEXT NOT NULL, `org_city` TEXT NOT NULL, `org_iconUrl` TEXT, `dst_slug` TEXT, `dst_name` TEXT, `dst_isAirport` INTEGER, `dst_country` TEXT, `dst_city` TEXT, `dst_iconUrl` TEXT)");
        // placeId is a caller-supplied TEXT key. Every column is NOT NULL.
        n7.a_2.a(_db, "CREATE TABLE IF NOT EXISTS `TransferLocation` (`placeId` TEXT NOT NULL, `placeName` TEXT NOT NULL, `address` TEXT NOT NULL, `locationType` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `providerId` INTEGER NOT NULL, PRIMARY KEY(`placeId`))");
        // 6 own columns plus org_ and dst_ copies of the 6 TransferLocation columns: 6 + 6 + 6 =
        // 18. All 12 copied columns are nullable, even though TransferLocation marks them NOT
        // NULL.
        n7.a_2.a(_db, "CREATE TABLE IF NOT EXISTS `SearchTransferHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pickupDate` INTEGER NOT NULL, `dropoffDate` INTEGER NOT NULL, `sortIndex` INTEGER NOT NULL, `switchDropoffLocationValue` INTEGER NOT NULL, `uniqueIdentifiers` TEXT NOT NULL, `org_placeId` TEXT, `org_placeName` TEXT, `org_address` TEXT, `org_locationType` INTEGER, `org_priority` INTEGER, `org_providerId` INTEGER, `dst_placeId` TEXT, `dst_placeName` TEXT, `dst_address` TEXT, `dst_locationType` INTEGER, `dst_priority` INTEGER, `dst_providerId` INTEGER)");
        // The key is the pair (requestid, api). The same requestid may appear once per api value,
        // and a second row with the same pair violates the key. json is the only nullable column.
        n7.a_2.a(_db, "CREATE TABLE IF NOT EXISTS `ApiResponseCacheData` (`requestid` TEXT NOT NULL, `domain` TEXT NOT NULL, `json` TEXT, `api` TEXT NOT NULL, PRIMARY KEY(`requestid`, `api`))");
        // The table name is lowercase snake case and differs from the entity name that appears in
        // j's message. The same string must be used in b, in j and in the invalidation tracker
        // list.
        n7.a_2.a(_db, "CREATE TABLE IF NOT EXISTS `favorite_flight_entities` (`id` TEXT NOT NULL, `numberOfTransfer` INTEGER NOT NULL, `baggageInfo` TEXT NOT NULL, `departureTime` TEXT NOT NULL, `arrivalTime` TEXT NOT NULL, `airportRoutes` TEXT NOT NULL, `airlines` TEXT NOT NULL, `departureDate` TEXT NOT NULL, `landingDate` TEXT NOT NULL, `adult` INTEGER NOT NULL, `child` INTEGER NOT NULL, `infant` INTEGER NOT NULL, `senior` INTEGER NOT NULL, `student` INTEGER NOT NULL, `flightClass` TEXT NOT NULL, `isDirect` INTEGER NOT NULL, `createdDate` INTEGER NOT NULL, `isOneWay` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `org_label` TEXT NOT NULL, `org_id` TEXT NOT NULL, `org_country_code` TEXT, `org_city_name` TEXT NOT NULL, `org_country_name` TEXT, `org_airport_name` TEXT, `org_is_city` INTEGER, `org_slug` TEXT, `org_citySlug` TEXT, `org_alternativeLabel` TEXT, `org_type` TEXT, `org_latitude` TEXT, `org_longitude` TEXT, `org_time_zone` TEXT, `org_is_country` INTEGER, `dst_label` TEXT NOT NULL, `dst_id` TEXT NOT NULL, `dst_country_code` TEXT, `dst_city_name` TEXT NOT NULL, `dst_country_name` TEXT, `dst_airport_name` TEXT, `dst_is_city` INTEGER, `dst_slug` TEXT, `dst_citySlug` TEXT, `dst_alternativeLabel` TEXT, `dst_type` TEXT, `dst_latitude` TEXT, `dst_longitude` TEXT, `dst_time_zone` TEXT, `dst_is_country` INTEGER, PRIMARY KEY(`id`))");
        // hotel_id is a caller-supplied key without AUTOINCREMENT, so each hotel has at most one
        // row. review_count, visit_time and slug are the NOT NULL columns besides the key.
        n7.a_2.a(_db, "CREATE TABLE IF NOT EXISTS `LastVisitedHotels` (`hotel_id` INTEGER NOT NULL, `image` TEXT, `name` TEXT, `address` TEXT, `review_score` REAL, `review_score_str` TEXT, `review_count` INTEGER NOT NULL, `visit_time` INTEGER NOT NULL, `slug` TEXT NOT NULL, PRIMARY KEY(`hotel_id`))");
        // This table uses snake case city_slug and alternative_label, where SearchedAirport uses
        // citySlug and alternativeLabel. The map in j must use the snake case spelling.
        n7.a_2.a(_db, "CREATE TABLE IF NOT EXISTS `FavoriteAirport` (`id` TEXT NOT NULL, `label` TEXT NOT NULL, `country_code` TEXT, `city_name` TEXT NOT NULL, `country_name` TEXT, `airport_name` TEXT NOT NULL, `is_city` INTEGER, `is_country` INTEGER, `slug` TEXT, `city_slug` TEXT, `alternative_label` TEXT, `type` TEXT, PRIMARY KEY(`id`))");
        // Only an id and a read flag are stored. The id is TEXT, unlike the generated INTEGER ids
        // of NotificationEntity.
        n7.a_2.a(_db, "CREATE TABLE IF NOT EXISTS `InsiderNotificationEntity` (`id` TEXT NOT NULL, `read` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Created after the data tables. Method b never drops it, so it survives a
        // drop-and-recreate of the data tables.
        n7.a_2.a(_db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE makes a rerun overwrite the single row with this id instead of failing
        // on a duplicate key. The hash text must stay identical to the first hash passed to the
        // constructor.
        n7.a_2.a(_db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6f28bfa40249ecbdb40771b8bc18845d')");
      }

      // Drops exactly the 26 data tables created in a and leaves room_master_table in place. IF
      // EXISTS lets this run when some tables are already gone. A table added to a needs its DROP
      // here too, or it survives.
      @Override
      public void b(n7.b_2 _db) {
        // No foreign keys are declared between these tables, so the order of the drops does not
        // matter.
        n7.a_2.a(_db, "DROP TABLE IF EXISTS `Country`");
        n7.a_2.a(_db, "DROP TABLE IF EXISTS `User`");
        n7.a_2.a(_db, "DROP TABLE IF EXISTS `SearchedAirport`");
        n7.a_2.a(_db, "DROP TABLE IF EXISTS `SearchedMultiAirport`");
        n7.a_2.a(_db, "DROP TABLE IF EXISTS `PassengerEntity`");
        n7.a_2.a(_db, "DROP TABLE IF EXISTS `SearchHistory`");
        n7.a_2.a(_db, "DROP TABLE IF EXISTS `NotificationEntity`");
        n7.a_2.a(_db, "DROP TABLE IF EXISTS `LoyaltyCardEntity`");
        n7.a_2.a(_db, "DROP TABLE IF EXISTS `HesCodeEntity`");
        n7.a_2.a(_db, "DROP TABLE IF EXISTS `PassportEntity`");
        n7.a_2.a(_db, "DROP TABLE IF EXISTS `SearchedBusStation`");
        n7.a_2.a(_db, "DROP TABLE IF EXISTS `SearchBusHistory`");
        n7.a_2.a(_db, "DROP TABLE IF EXISTS `StoryDbModel`");
        n7.a_2.a(_db, "DROP TABLE IF EXISTS `HotelLocation`");
        n7.a_2.a(_db, "DROP TABLE IF EXISTS `HotelSearchParameters`");
        n7.a_2.a(_db, "DROP TABLE IF EXISTS `FavoriteOtels`");
        n7.a_2.a(_db, "DROP TABLE IF EXISTS `FavoriteFlights`");
        n7.a_2.a(_db, "DROP TABLE IF EXISTS `CarLocationItem`");
        n7.a_2.a(_db, "DROP TABLE IF EXISTS `SearchPriviRaItem`");
        n7.a_2.a(_db, "DROP TABLE IF EXISTS `TransferLocation`");
        n7.a_2.a(_db, "DROP TABLE IF EXISTS `SearchTransferHistory`");
        n7.a_2.a(_db, "DROP TABLE IF EXISTS `ApiResponseCacheData`");
        n7.a_2.a(_db, "DROP TABLE IF EXISTS `favorite_flight_entities`");
        n7.a_2.a(_db, "DROP TABLE IF EXISTS `LastVisitedHotels`");
        n7.a_2.a(_db, "DROP TABLE IF EXISTS `FavoriteAirport`");
        n7.a_2.a(_db, "DROP TABLE IF EXISTS `InsiderNotificationEntity`");
      }

      // Intentionally empty override.
      @Override
      public void f(n7.b_2 _db) {
      }

      // Runs every time the delegate is handed an open database.
      @Override
      public void g(n7.b_2 _db) {
        // The outer instance has to be named here. Inside the anonymous class, a plain this refers
        // to the delegate, which has no N.
        DorneNexDb_Impl.this.N(_db);
      }

      // Intentionally empty override.
      @Override
      public void h(n7.b_2 _db) {
      }

      @Override
      public void i(n7.b_2 _db) {
        k7.b_2.a(_db);
      }

      // Compares every expected table layout with the one found in the database.
      @Override
      public f0_2.a_2 j(n7.b_2 _db) {
        // The capacity equals the column count, 4. With HashMap's default load factor of 0.75 the
        // threshold is 3, so the fourth put grows the table once. The capacity affects speed only,
        // never the comparison.
        final HashMap<String, k7.p.a_2> _columnsCountry = new HashMap<String, k7.p.a_2>(4);
        // The arguments follow the SQL for this column: a TEXT type, true where the SQL says NOT
        // NULL, and 1 for the first primary key column (0 for columns outside the key). Every
        // other column call in this method follows the same pattern.
        _columnsCountry.put("code", new k7.p.a_2("code", "TEXT", true, 1, null, 1));
        _columnsCountry.put("name", new k7.p.a_2("name", "TEXT", true, 0, null, 1));
        _columnsCountry.put("phoneNumberPrefix", new k7.p.a_2("phoneNumberPrefix", "INTEGER", true, 0, null, 1));
        _columnsCountry.put("countryImage", new k7.p.a_2("countryImage", "TEXT", true, 0, null, 1));
        // Both sets are empty because no CREATE statement in a declares a foreign key or an index.
        // An index or foreign key added to the SQL needs a matching entry here so the expected
        // description stays in step.
        final HashSet<k7.p.c_2> _foreignKeysCountry = new HashSet<k7.p.c_2>(0);
        final HashSet<k7.p.d_2> _indicesCountry = new HashSet<k7.p.d_2>(0);
        // The expected description is built from the maps above. Its name argument must be the
        // exact table name used in the CREATE statement.
        final k7.p _infoCountry = new k7.p("Country", _columnsCountry, _foreignKeysCountry, _indicesCountry);
        // Read with the same table name. If this name were misspelled, the comparison below would
        // fail even with a correct schema.
        final k7.p _existingCountry = k7.p.a(_db, "Country");
        // Returns at the first table that differs, so only one mismatch is reported per call and
        // the tables after it are not checked. The table order in this method therefore decides
        // which mismatch shows up.
        if (!_infoCountry.equals(_existingCountry)) {
          // The message holds the table name, an entity class name and both descriptions joined
          // through string concatenation. The class name inside the parentheses is only text, and
          // nothing here checks it.
          return new f0_2.a_2(false, "Country(com.dornenex.model.entity.Country).\n"
                  + " Expected:\n" + _infoCountry + "\n"
                  + " Found:\n" + _existingCountry);
        }
        // 16 columns. With a capacity of 16 the threshold is 12, so this map grows once while
        // being filled.
        final HashMap<String, k7.p.a_2> _columnsUser = new HashMap<String, k7.p.a_2>(16);
        // Key position 1 with NOT NULL, matching the caller-supplied INTEGER key of User.
        _columnsUser.put("id", new k7.p.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsUser.put("firstName", new k7.p.a_2("firstName", "TEXT", false, 0, null, 1));
        _columnsUser.put("lastName", new k7.p.a_2("lastName", "TEXT", false, 0, null, 1));
        // email and gender are the only TEXT columns of User marked NOT NULL, as in the SQL.
        _columnsUser.put("email", new k7.p.a_2("email", "TEXT", true, 0, null, 1));
        _columnsUser.put("isActive", new k7.p.a_2("isActive", "INTEGER", true, 0, null, 1));
        _columnsUser.put("birthDate", new k7.p.a_2("birthDate", "TEXT", false, 0, null, 1));
        _columnsUser.put("phoneNumber", new k7.p.a_2("phoneNumber", "TEXT", false, 0, null, 1));
        _columnsUser.put("phoneCountry", new k7.p.a_2("phoneCountry", "TEXT", false, 0, null, 1));
        _columnsUser.put("address", new k7.p.a_2("address", "TEXT", false, 0, null, 1));
        _columnsUser.put("city", new k7.p.a_2("city", "TEXT", false, 0, null, 1));
        _columnsUser.put("zip", new k7.p.a_2("zip", "TEXT", false, 0, null, 1));
        _columnsUser.put("country", new k7.p.a_2("country", "TEXT", false, 0, null, 1));
        _columnsUser.put("publicId", new k7.p.a_2("publicId", "TEXT", false, 0, null, 1));
        _columnsUser.put("foreignNationals", new k7.p.a_2("foreignNationals", "INTEGER", true, 0, null, 1));
        _columnsUser.put("gender", new k7.p.a_2("gender", "TEXT", true, 0, null, 1));
        _columnsUser.put("acceptEmails", new k7.p.a_2("acceptEmails", "INTEGER", true, 0, null, 1));
        final HashSet<k7.p.c_2> _foreignKeysUser = new HashSet<k7.p.c_2>(0);
        final HashSet<k7.p.d_2> _indicesUser = new HashSet<k7.p.d_2>(0);
        final k7.p _infoUser = new k7.p("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final k7.p _existingUser = k7.p.a(_db, "User");
        if (!_infoUser.equals(_existingUser)) {
          return new f0_2.a_2(false, "User(com.dornenex.model.entity.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // 15 columns, the same 15 that reappear under the org_ and dst_ prefixes in SearchHistory,
        // FavoriteFlights and favorite_flight_entities.
        final HashMap<String, k7.p.a_2> _columnsSearchedAirport = new HashMap<String, k7.p.a_2>(15);
        _columnsSearchedAirport.put("label", new k7.p.a_2("label", "TEXT", true, 0, null, 1));
        // id is the second entry but carries key position 1. The key position comes from PRIMARY
        // KEY(...), not from the column order.
        _columnsSearchedAirport.put("id", new k7.p.a_2("id", "TEXT", true, 1, null, 1));
        _columnsSearchedAirport.put("country_code", new k7.p.a_2("country_code", "TEXT", false, 0, null, 1));
        _columnsSearchedAirport.put("city_name", new k7.p.a_2("city_name", "TEXT", true, 0, null, 1));
        _columnsSearchedAirport.put("country_name", new k7.p.a_2("country_name", "TEXT", false, 0, null, 1));
        _columnsSearchedAirport.put("airport_name", new k7.p.a_2("airport_name", "TEXT", false, 0, null, 1));
        _columnsSearchedAirport.put("is_city", new k7.p.a_2("is_city", "INTEGER", false, 0, null, 1));
        _columnsSearchedAirport.put("slug", new k7.p.a_2("slug", "TEXT", false, 0, null, 1));
        _columnsSearchedAirport.put("citySlug", new k7.p.a_2("citySlug", "TEXT", false, 0, null, 1));
        _columnsSearchedAirport.put("alternativeLabel", new k7.p.a_2("alternativeLabel", "TEXT", false, 0, null, 1));
        _columnsSearchedAirport.put("type", new k7.p.a_2("type", "TEXT", false, 0, null, 1));
        _columnsSearchedAirport.put("latitude", new k7.p.a_2("latitude", "TEXT", false, 0, null, 1));
        _columnsSearchedAirport.put("longitude", new k7.p.a_2("longitude", "TEXT", false, 0, null, 1));
        _columnsSearchedAirport.put("time_zone", new k7.p.a_2("time_zone", "TEXT", false, 0, null, 1));
        _columnsSearchedAirport.put("is_country", new k7.p.a_2("is_country", "INTEGER", false, 0, null, 1));
        final HashSet<k7.p.c_2> _foreignKeysSearchedAirport = new HashSet<k7.p.c_2>(0);
        final HashSet<k7.p.d_2> _indicesSearchedAirport = new HashSet<k7.p.d_2>(0);
        final k7.p _infoSearchedAirport = new k7.p("SearchedAirport", _columnsSearchedAirport, _foreignKeysSearchedAirport, _indicesSearchedAirport);
        final k7.p _existingSearchedAirport = k7.p.a(_db, "SearchedAirport");
        if (!_infoSearchedAirport.equals(_existingSearchedAirport)) {
          return new f0_2.a_2(false, "SearchedAirport(com.dornenex.model.entity.SearchedAirport).\n"
                  + " Expected:\n" + _infoSearchedAirport + "\n"
                  + " Found:\n" + _existingSearchedAirport);
        }
        // 14 columns. This map, not the SearchedAirport one, decides whether SearchedMultiAirport
        // passes.
        final HashMap<String, k7.p.a_2> _columnsSearchedMultiAirport = new HashMap<String, k7.p.a_2>(14);
        _columnsSearchedMultiAirport.put("label", new k7.p.a_2("label", "TEXT", true, 0, null, 1));
        _columnsSearchedMultiAirport.put("id", new k7.p.a_2("id", "TEXT", true, 1, null, 1));
        _columnsSearchedMultiAirport.put("country_code", new k7.p.a_2("country_code", "TEXT", false, 0, null, 1));
        _columnsSearchedMultiAirport.put("city_name", new k7.p.a_2("city_name", "TEXT", true, 0, null, 1));
        _columnsSearchedMultiAirport.put("country_name", new k7.p.a_2("country_name", "TEXT", false, 0, null, 1));
        // true here but false for airport_name in SearchedAirport, following the NOT NULL in this
        // table's SQL.
        _columnsSearchedMultiAirport.put("airport_name", new k7.p.a_2("airport_name", "TEXT", true, 0, null, 1));
        _columnsSearchedMultiAirport.put("is_city", new k7.p.a_2("is_city", "INTEGER", false, 0, null, 1));
        _columnsSearchedMultiAirport.put("slug", new k7.p.a_2("slug", "TEXT", false, 0, null, 1));
        _columnsSearchedMultiAirport.put("citySlug", new k7.p.a_2("citySlug", "TEXT", false, 0, null, 1));
        _columnsSearchedMultiAirport.put("alternativeLabel", new k7.p.a_2("alternativeLabel", "TEXT", false, 0, null, 1));
        _columnsSearchedMultiAirport.put("type", new k7.p.a_2("type", "TEXT", false, 0, null, 1));
        _columnsSearchedMultiAirport.put("multiFlight", new k7.p.a_2("multiFlight", "INTEGER", false, 0, null, 1));
        _columnsSearchedMultiAirport.put("multiDate", new k7.p.a_2("multiDate", "TEXT", false, 0, null, 1));
        _columnsSearchedMultiAirport.put("time_zone", new k7.p.a_2("time_zone", "TEXT", false, 0, null, 1));
        final HashSet<k7.p.c_2> _foreignKeysSearchedMultiAirport = new HashSet<k7.p.c_2>(0);
        final HashSet<k7.p.d_2> _indicesSearchedMultiAirport = new HashSet<k7.p.d_2>(0);
        final k7.p _infoSearchedMultiAirport = new k7.p("SearchedMultiAirport", _columnsSearchedMultiAirport, _foreignKeysSearchedMultiAirport, _indicesSearchedMultiAirport);
        final k7.p _existingSearchedMultiAirport = k7.p.a(_db, "SearchedMultiAirport");
        if (!_infoSearchedMultiAirport.equals(_existingSearchedMultiAirport)) {
          return new f0_2.a_2(false, "SearchedMultiAirport(com.dornenex.model.entity.SearchedMultiAirport).\n"
                  + " Expected:\n" + _infoSearchedMultiAirport + "\n"
                  + " Found:\n" + _existingSearchedMultiAirport);
        }
        // 11 columns. isMaster and foreignNationals are NOT NULL INTEGER columns.
        final HashMap<String, k7.p.a_2> _columnsPassengerEntity = new HashMap<String, k7.p.a_2>(11);
        // Marked NOT NULL with key position 1, matching AUTOINCREMENT NOT NULL in the SQL.
        _columnsPassengerEntity.put("id", new k7.p.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsPassengerEntity.put("firstName", new k7.p.a_2("firstName", "TEXT", true, 0, null, 1));
        _columnsPassengerEntity.put("lastName", new k7.p.a_2("lastName", "TEXT", true, 0, null, 1));
        _columnsPassengerEntity.put("email", new k7.p.a_2("email", "TEXT", false, 0, null, 1));
        _columnsPassengerEntity.put("phoneNumber", new k7.p.a_2("phoneNumber", "TEXT", false, 0, null, 1));
        _columnsPassengerEntity.put("phoneCountry", new k7.p.a_2("phoneCountry", "TEXT", false, 0, null, 1));
        _columnsPassengerEntity.put("publicId", new k7.p.a_2("publicId", "TEXT", false, 0, null, 1));
        _columnsPassengerEntity.put("foreignNationals", new k7.p.a_2("foreignNationals", "INTEGER", true, 0, null, 1));
        _columnsPassengerEntity.put("birthDate", new k7.p.a_2("birthDate", "TEXT", false, 0, null, 1));
        _columnsPassengerEntity.put("gender", new k7.p.a_2("gender", "TEXT", true, 0, null, 1));
        _columnsPassengerEntity.put("isMaster", new k7.p.a_2("isMaster", "INTEGER", true, 0, null, 1));
        final HashSet<k7.p.c_2> _foreignKeysPassengerEntity = new HashSet<k7.p.c_2>(0);
        final HashSet<k7.p.d_2> _indicesPassengerEntity = new HashSet<k7.p.d_2>(0);
        final k7.p _infoPassengerEntity = new k7.p("PassengerEntity", _columnsPassengerEntity, _foreignKeysPassengerEntity, _indicesPassengerEntity);
        final k7.p _existingPassengerEntity = k7.p.a(_db, "PassengerEntity");
        if (!_infoPassengerEntity.equals(_existingPassengerEntity)) {
          return new f0_2.a_2(false, "PassengerEntity(com.dornenex.model.entity.PassengerEntity).\n"
                  + " Expected:\n" + _infoPassengerEntity + "\n"
                  + " Found:\n" + _existingPassengerEntity);
        }
        // 45 = 15 own columns + 15 org_ + 15 dst_. tableSizeFor rounds 45 up to 64 with a
        // threshold of 48, so no resize happens while filling.
        final HashMap<String, k7.p.a_2> _columnsSearchHistory = new HashMap<String, k7.p.a_2>(45);
        _columnsSearchHistory.put("id", new k7.p.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsSearchHistory.put("departure_date", new k7.p.a_2("departure_date", "TEXT", true, 0, null, 1));
        _columnsSearchHistory.put("return_date", new k7.p.a_2("return_date", "TEXT", true, 0, null, 1));
        _columnsSearchHistory.put("adult", new k7.p.a_2("adult", "INTEGER", true, 0, null, 1));
        _columnsSearchHistory.put("senior", new k7.p.a_2("senior", "INTEGER", true, 0, null, 1));
        _columnsSearchHistory.put("student", new k7.p.a_2("student", "INTEGER", true, 0, null, 1));
        _columnsSearchHistory.put("child", new k7.p.a_2("child", "INTEGER", true, 0, null, 1));
        _columnsSearchHistory.put("infant", new k7.p.a_2("infant", "INTEGER", true, 0, null, 1));
        _columnsSearchHistory.put("is_one_way", new k7.p.a_2("is_one_way", "INTEGER", true, 0, null, 1));
        _columnsSearchHistory.put("is_domestic", new k7.p.a_2("is_domestic", "INTEGER", true, 0, null, 1));
        _columnsSearchHistory.put("is_direct", new k7.p.a_2("is_direct", "INTEGER", true, 0, null, 1));
        _columnsSearchHistory.put("flight_class", new k7.p.a_2("flight_class", "TEXT", true, 0, null, 1));
        _columnsSearchHistory.put("created_at", new k7.p.a_2("created_at", "TEXT", true, 0, null, 1));
        _columnsSearchHistory.put("sortIndex", new k7.p.a_2("sortIndex", "INTEGER", true, 0, null, 1));
        _columnsSearchHistory.put("multiFlight", new k7.p.a_2("multiFlight", "INTEGER", false, 0, null, 1));
        // From here on, the org_ columns repeat the SearchedAirport flags. org_label, org_id and
        // org_city_name stay NOT NULL, but org_id is not a key here (position 0).
        _columnsSearchHistory.put("org_label", new k7.p.a_2("org_label", "TEXT", true, 0, null, 1));
        _columnsSearchHistory.put("org_id", new k7.p.a_2("org_id", "TEXT", true, 0, null, 1));
        _columnsSearchHistory.put("org_country_code", new k7.p.a_2("org_country_code", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("org_city_name", new k7.p.a_2("org_city_name", "TEXT", true, 0, null, 1));
        _columnsSearchHistory.put("org_country_name", new k7.p.a_2("org_country_name", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("org_airport_name", new k7.p.a_2("org_airport_name", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("org_is_city", new k7.p.a_2("org_is_city", "INTEGER", false, 0, null, 1));
        _columnsSearchHistory.put("org_slug", new k7.p.a_2("org_slug", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("org_citySlug", new k7.p.a_2("org_citySlug", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("org_alternativeLabel", new k7.p.a_2("org_alternativeLabel", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("org_type", new k7.p.a_2("org_type", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("org_latitude", new k7.p.a_2("org_latitude", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("org_longitude", new k7.p.a_2("org_longitude", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("org_time_zone", new k7.p.a_2("org_time_zone", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("org_is_country", new k7.p.a_2("org_is_country", "INTEGER", false, 0, null, 1));
        // The dst_ columns carry the same flags as the org_ block above, column for column.
        _columnsSearchHistory.put("dst_label", new k7.p.a_2("dst_label", "TEXT", true, 0, null, 1));
        _columnsSearchHistory.put("dst_id", new k7.p.a_2("dst_id", "TEXT", true, 0, null, 1));
        _columnsSearchHistory.put("dst_country_code", new k7.p.a_2("dst_country_code", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("dst_city_name", new k7.p.a_2("dst_city_name", "TEXT", true, 0, null, 1));
        _columnsSearchHistory.put("dst_country_name", new k7.p.a_2("dst_country_name", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("dst_airport_name", new k7.p.a_2("dst_airport_name", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("dst_is_city", new k7.p.a_2("dst_is_city", "INTEGER", false, 0, null, 1));
        _columnsSearchHistory.put("dst_slug", new k7.p.a_2("dst_slug", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("dst_citySlug", new k7.p.a_2("dst_citySlug", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("dst_alternativeLabel", new k7.p.a_2("dst_alternativeLabel", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("dst_type", new k7.p.a_2("dst_type", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("dst_latitude", new k7.p.a_2("dst_latitude", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("dst_longitude", new k7.p.a_2("dst_longitude", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("dst_time_zone", new k7.p.a_2("dst_time_zone", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("dst_is_country", new k7.p.a_2("dst_is_country", "INTEGER", false, 0, null, 1));
        final HashSet<k7.p.c_2> _foreignKeysSearchHistory = new HashSet<k7.p.c_2>(0);
        final HashSet<k7.p.d_2> _indicesSearchHistory = new HashSet<k7.p.d_2>(0);
        final k7.p _infoSearchHistory = new k7.p("SearchHistory", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
        final k7.p _existingSearchHistory = k7.p.a(_db, "SearchHistory");
        if (!_infoSearchHistory.equals(_existingSearchHistory)) {
          return new f0_2.a_2(false, "SearchHistory(com.dornenex.model.entity.SearchHistory).\n"
                  + " Expected:\n" + _infoSearchHistory + "\n"
                  + " Found:\n" + _existingSearchHistory);
        }
        // 7 columns, all NOT NULL. time is an INTEGER column.
        final HashMap<String, k7.p.a_2> _columnsNotificationEntity = new HashMap<String, k7.p.a_2>(7);
        _columnsNotificationEntity.put("id", new k7.p.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsNotificationEntity.put("type", new k7.p.a_2("type", "TEXT", true, 0, null, 1));
        _columnsNotificationEntity.put("title", new k7.p.a_2("title", "TEXT", true, 0, null, 1));
        _columnsNotificationEntity.put("text", new k7.p.a_2("text", "TEXT", true, 0, null, 1));
        _columnsNotificationEntity.put("data", new k7.p.a_2("data", "TEXT", true, 0, null, 1));
        _columnsNotificationEntity.put("time", new k7.p.a_2("time", "INTEGER", true, 0, null, 1));
        _columnsNotificationEntity.put("read", new k7.p.a_2("read", "INTEGER", true, 0, null, 1));
        final HashSet<k7.p.c_2> _foreignKeysNotificationEntity = new HashSet<k7.p.c_2>(0);
        final HashSet<k7.p.d_2> _indicesNotificationEntity = new HashSet<k7.p.d_2>(0);
        final k7.p _infoNotificationEntity = new k7.p("NotificationEntity", _columnsNotificationEntity, _foreignKeysNotificationEntity, _indicesNotificationEntity);
        final k7.p _existingNotificationEntity = k7.p.a(_db, "NotificationEntity");
        if (!_infoNotificationEntity.equals(_existingNotificationEntity)) {
          return new f0_2.a_2(false, "NotificationEntity(com.dornenex.model.entity.NotificationEntity).\n"
                  + " Expected:\n" + _infoNotificationEntity + "\n"
                  + " Found:\n" + _existingNotificationEntity);
        }
        // 6 columns. airlineLogo is the only nullable one.
        final HashMap<String, k7.p.a_2> _columnsLoyaltyCardEntity = new HashMap<String, k7.p.a_2>(6);
        _columnsLoyaltyCardEntity.put("id", new k7.p.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsLoyaltyCardEntity.put("airlineName", new k7.p.a_2("airlineName", "TEXT", true, 0, null, 1));
        _columnsLoyaltyCardEntity.put("airlineCode", new k7.p.a_2("airlineCode", "TEXT", true, 0, null, 1));
        _columnsLoyaltyCardEntity.put("cardNumber", new k7.p.a_2("cardNumber", "TEXT", true, 0, null, 1));
        _columnsLoyaltyCardEntity.put("passengerId", new k7.p.a_2("passengerId", "INTEGER", true, 0, null, 1));
        _columnsLoyaltyCardEntity.put("airlineLogo", new k7.p.a_2("airlineLogo", "TEXT", false, 0, null, 1));
        final HashSet<k7.p.c_2> _foreignKeysLoyaltyCardEntity = new HashSet<k7.p.c_2>(0);
        final HashSet<k7.p.d_2> _indicesLoyaltyCardEntity = new HashSet<k7.p.d_2>(0);
        final k7.p _infoLoyaltyCardEntity = new k7.p("LoyaltyCardEntity", _columnsLoyaltyCardEntity, _foreignKeysLoyaltyCardEntity, _indicesLoyaltyCardEntity);
        final k7.p _existingLoyaltyCardEntity = k7.p.a(_db, "LoyaltyCardEntity");
        if (!_infoLoyaltyCardEntity.equals(_existingLoyaltyCardEntity)) {
          return new f0_2.a_2(false, "LoyaltyCardEntity(com.dornenex.model.entity.LoyaltyCardEntity).\n"
                  + " Expected:\n" + _infoLoyaltyCardEntity + "\n"
                  + " Found:\n" + _existingLoyaltyCardEntity);
        }
        // Two columns, both nullable.
        final HashMap<String, k7.p.a_2> _columnsHesCodeEntity = new HashMap<String, k7.p.a_2>(2);
        // false for the null flag together with key position 1, matching the SQL's INTEGER PRIMARY
        // KEY AUTOINCREMENT without NOT NULL.
        _columnsHesCodeEntity.put("personId", new k7.p.a_2("personId", "INTEGER", false, 1, null, 1));
        _columnsHesCodeEntity.put("hesCode", new k7.p.a_2("hesCode", "TEXT", false, 0, null, 1));
        final HashSet<k7.p.c_2> _foreignKeysHesCodeEntity = new HashSet<k7.p.c_2>(0);
        final HashSet<k7.p.d_2> _indicesHesCodeEntity = new HashSet<k7.p.d_2>(0);
        final k7.p _infoHesCodeEntity = new k7.p("HesCodeEntity", _columnsHesCodeEntity, _foreignKeysHesCodeEntity, _indicesHesCodeEntity);
        final k7.p _existingHesCodeEntity = k7.p.a(_db, "HesCodeEntity");
        if (!_infoHesCodeEntity.equals(_existingHesCodeEntity)) {
          return new f0_2.a_2(false, "HesCodeEntity(com.dornenex.model.entity.HesCodeEntity).\n"
                  + " Expected:\n" + _infoHesCodeEntity + "\n"
                  + " Found:\n" + _existingHesCodeEntity);
        }
        // 6 columns, all NOT NULL.
        final HashMap<String, k7.p.a_2> _columnsPassportEntity = new HashMap<String, k7.p.a_2>(6);
        _columnsPassportEntity.put("id", new k7.p.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsPassportEntity.put("country", new k7.p.a_2("country", "TEXT", true, 0, null, 1));
        _columnsPassportEntity.put("expirationDate", new k7.p.a_2("expirationDate", "TEXT", true, 0, null, 1));
        _columnsPassportEntity.put("countryImage", new k7.p.a_2("countryImage", "TEXT", true, 0, null, 1));
        _columnsPassportEntity.put("number", new k7.p.a_2("number", "TEXT", true, 0, null, 1));
        _columnsPassportEntity.put("passengerId", new k7.p.a_2("passengerId", "INTEGER", true, 0, null, 1));
        final HashSet<k7.p.c_2> _foreignKeysPassportEntity = new HashSet<k7.p.c_2>(0);
        final HashSet<k7.p.d_2> _indicesPassportEntity = new HashSet<k7.p.d_2>(0);
        final k7.p _infoPassportEntity = new k7.p("PassportEntity", _columnsPassportEntity, _foreignKeysPassportEntity, _indicesPassportEntity);
        final k7.p _existingPassportEntity = k7.p.a(_db, "PassportEntity");
        if (!_infoPassportEntity.equals(_existingPassportEntity)) {
          return new f0_2.a_2(false, "PassportEntity(com.dornenex.model.entity.PassportEntity).\n"
                  + " Expected:\n" + _infoPassportEntity + "\n"
                  + " Found:\n" + _existingPassportEntity);
        }
        // 15 columns, with slug as the only key column.
        final HashMap<String, k7.p.a_2> _columnsSearchedBusStation = new HashMap<String, k7.p.a_2>(15);
        _columnsSearchedBusStation.put("type", new k7.p.a_2("type", "TEXT", true, 0, null, 1));
        _columnsSearchedBusStation.put("code", new k7.p.a_2("code", "TEXT", false, 0, null, 1));
        _columnsSearchedBusStation.put("name", new k7.p.a_2("name", "TEXT", true, 0, null, 1));
        // The key sits on the fourth column, following PRIMARY KEY(`slug`).
        _columnsSearchedBusStation.put("slug", new k7.p.a_2("slug", "TEXT", true, 1, null, 1));
        _columnsSearchedBusStation.put("region_id", new k7.p.a_2("region_id", "TEXT", false, 0, null, 1));
        _columnsSearchedBusStation.put("region_name", new k7.p.a_2("region_name", "TEXT", false, 0, null, 1));
        _columnsSearchedBusStation.put("region_slug", new k7.p.a_2("region_slug", "TEXT", false, 0, null, 1));
        _columnsSearchedBusStation.put("city_name", new k7.p.a_2("city_name", "TEXT", false, 0, null, 1));
        _columnsSearchedBusStation.put("city_slug", new k7.p.a_2("city_slug", "TEXT", false, 0, null, 1));
        _columnsSearchedBusStation.put("country_name", new k7.p.a_2("country_name", "TEXT", false, 0, null, 1));
        _columnsSearchedBusStation.put("name_turkish", new k7.p.a_2("name_turkish", "TEXT", false, 0, null, 1));
        _columnsSearchedBusStation.put("label", new k7.p.a_2("label", "TEXT", true, 0, null, 1));
        _columnsSearchedBusStation.put("score", new k7.p.a_2("score", "REAL", true, 0, null, 1));
        _columnsSearchedBusStation.put("terminals", new k7.p.a_2("terminals", "TEXT", false, 0, null, 1));
        _columnsSearchedBusStation.put("location", new k7.p.a_2("location", "TEXT", false, 0, null, 1));
        final HashSet<k7.p.c_2> _foreignKeysSearchedBusStation = new HashSet<k7.p.c_2>(0);
        final HashSet<k7.p.d_2> _indicesSearchedBusStation = new HashSet<k7.p.d_2>(0);
        final k7.p _infoSearchedBusStation = new k7.p("SearchedBusStation", _columnsSearchedBusStation, _foreignKeysSearchedBusStation, _indicesSearchedBusStation);
        final k7.p _existingSearchedBusStation = k7.p.a(_db, "SearchedBusStation");
        if (!_infoSearchedBusStation.equals(_existingSearchedBusStation)) {
          return new f0_2.a_2(false, "SearchedBusStation(com.dornenex.model.entity.SearchedBusStation).\n"
                  + " Expected:\n" + _infoSearchedBusStation + "\n"
                  + " Found:\n" + _existingSearchedBusStation);
        }
        // 35 = 5 own columns + 15 org_ + 15 dst_. score is REAL NOT NULL in both copies.
        final HashMap<String, k7.p.a_2> _columnsSearchBusHistory = new HashMap<String, k7.p.a_2>(35);
        _columnsSearchBusHistory.put("id", new k7.p.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsSearchBusHistory.put("departure_date", new k7.p.a_2("departure_date", "TEXT", true, 0, null, 1));
        _columnsSearchBusHistory.put("currency", new k7.p.a_2("currency", "TEXT", true, 0, null, 1));
        _columnsSearchBusHistory.put("sortIndex", new k7.p.a_2("sortIndex", "INTEGER", true, 0, null, 1));
        _columnsSearchBusHistory.put("uniqueIdentifiers", new k7.p.a_2("uniqueIdentifiers", "TEXT", true, 0, null, 1));
        _columnsSearchBusHistory.put("org_type", new k7.p.a_2("org_type", "TEXT", true, 0, null, 1));
        _columnsSearchBusHistory.put("org_code", new k7.p.a_2("org_code", "TEXT", false, 0, null, 1));
        _columnsSearchBusHistory.put("org_name", new k7.p.a_2("org_name", "TEXT", true, 0, null, 1));
        _columnsSearchBusHistory.put("org_slug", new k7.p.a_2("org_slug", "TEXT", true, 0, null, 1));
        _columnsSearchBusHistory.put("org_region_id", new k7.p.a_2("org_region_id", "TEXT", false, 0, null, 1));
        _columnsSearchBusHistory.put("org_region_name", new k7.p.a_2("org_region_name", "TEXT", false, 0, null, 1));
        _columnsSearchBusHistory.put("org_region_slug", new k7.p.a_2("org_region_slug", "TEXT", false, 0, null, 1));
        _columnsSearchBusHistory.put("org_city_name", new k7.p.a_2("org_city_name", "TEXT", false, 0, null, 1));
        _columnsSearchBusHistory.put("org_city_slug", new k7.p.a_2("org_city_slug", "TEXT", false, 0, null, 1));
        _columnsSearchBusHistory.put("org_country_name", new k7.p.a_2("org_country_name", "TEXT", false, 0, null, 1));
        _columnsSearchBusHistory.put("org_name_turkish", new k7.p.a_2("org_name_turkish", "TEXT", false, 0, null, 1));
        _columnsSearchBusHistory.put("org_label", new k7.p.a_2("org_label", "TEXT", true, 0, null, 1));
        _columnsSearchBusHistory.put("org_score", new k7.p.a_2("org_score", "REAL", true, 0, null, 1));
        _columnsSearchBusHistory.put("org_terminals", new k7.p.a_2("org_terminals", "TEXT", false, 0, null, 1));
        _columnsSearchBusHistory.put("org_location", new k7.p.a_2("org_location", "TEXT", false, 0, null, 1));
        _columnsSearchBusHistory.put("dst_type", new k7.p.a_2("dst_type", "TEXT", true, 0, null, 1));
        _columnsSearchBusHistory.put("dst_code", new k7.p.a_2("dst_code", "TEXT", false, 0, null, 1));
        _columnsSearchBusHistory.put("dst_name", new k7.p.a_2("dst_name", "TEXT", true, 0, null, 1));
        _columnsSearchBusHistory.put("dst_slug", new k7.p.a_2("dst_slug", "TEXT", true, 0, null, 1));
        _columnsSearchBusHistory.put("dst_region_id", new k7.p.a_2("dst_region_id", "TEXT", false, 0, null, 1));
        _columnsSearchBusHistory.put("dst_region_name", new k7.p.a_2("dst_region_name", "TEXT", false, 0, null, 1));
        _columnsSearchBusHistory.put("dst_region_slug", new k7.p.a_2("dst_region_slug", "TEXT", false, 0, null, 1));
        _columnsSearchBusHistory.put("dst_city_name", new k7.p.a_2("dst_city_name", "TEXT", false, 0, null, 1));
        _columnsSearchBusHistory.put("dst_city_slug", new k7.p.a_2("dst_city_slug", "TEXT", false, 0, null, 1));
        _columnsSearchBusHistory.put("dst_country_name", new k7.p.a_2("dst_country_name", "TEXT", false, 0, null, 1));
        _columnsSearchBusHistory.put("dst_name_turkish", new k7.p.a_2("dst_name_turkish", "TEXT", false, 0, null, 1));
        _columnsSearchBusHistory.put("dst_label", new k7.p.a_2("dst_label", "TEXT", true, 0, null, 1));
        _columnsSearchBusHistory.put("dst_score", new k7.p.a_2("dst_score", "REAL", true, 0, null, 1));
        _columnsSearchBusHistory.put("dst_terminals", new k7.p.a_2("dst_terminals", "TEXT", false, 0, null, 1));
        _columnsSearchBusHistory.put("dst_location", new k7.p.a_2("dst_location", "TEXT", false, 0, null, 1));
        final HashSet<k7.p.c_2> _foreignKeysSearchBusHistory = new HashSet<k7.p.c_2>(0);
        final HashSet<k7.p.d_2> _indicesSearchBusHistory = new HashSet<k7.p.d_2>(0);
        final k7.p _infoSearchBusHistory = new k7.p("SearchBusHistory", _columnsSearchBusHistory, _foreignKeysSearchBusHistory, _indicesSearchBusHistory);
        final k7.p _existingSearchBusHistory = k7.p.a(_db, "SearchBusHistory");
        if (!_infoSearchBusHistory.equals(_existingSearchBusHistory)) {
          return new f0_2.a_2(false, "SearchBusHistory(com.dornenex.model.entity.SearchBusHistory).\n"
                  + " Expected:\n" + _infoSearchBusHistory + "\n"
                  + " Found:\n" + _existingSearchBusHistory);
        }
        // 5 columns, all NOT NULL, with storyId as the key.
        final HashMap<String, k7.p.a_2> _columnsStoryDbModel = new HashMap<String, k7.p.a_2>(5);
        _columnsStoryDbModel.put("storyId", new k7.p.a_2("storyId", "INTEGER", true, 1, null, 1));
        _columnsStoryDbModel.put("updateTime", new k7.p.a_2("updateTime", "INTEGER", true, 0, null, 1));
        _columnsStoryDbModel.put("insertTime", new k7.p.a_2("insertTime", "INTEGER", true, 0, null, 1));
        _columnsStoryDbModel.put("isWatched", new k7.p.a_2("isWatched", "INTEGER", true, 0, null, 1));
        _columnsStoryDbModel.put("isActive", new k7.p.a_2("isActive", "INTEGER", true, 0, null, 1));
        final HashSet<k7.p.c_2> _foreignKeysStoryDbModel = new HashSet<k7.p.c_2>(0);
        final HashSet<k7.p.d_2> _indicesStoryDbModel = new HashSet<k7.p.d_2>(0);
        final k7.p _infoStoryDbModel = new k7.p("StoryDbModel", _columnsStoryDbModel, _foreignKeysStoryDbModel, _indicesStoryDbModel);
        final k7.p _existingStoryDbModel = k7.p.a(_db, "StoryDbModel");
        if (!_infoStoryDbModel.equals(_existingStoryDbModel)) {
          return new f0_2.a_2(false, "StoryDbModel(com.dornenex.model.entity.StoryDbModel).\n"
                  + " Expected:\n" + _infoStoryDbModel + "\n"
                  + " Found:\n" + _existingStoryDbModel);
        }
        // 9 columns. name, shortName and colors are the only nullable ones.
        final HashMap<String, k7.p.a_2> _columnsHotelLocation = new HashMap<String, k7.p.a_2>(9);
        _columnsHotelLocation.put("id", new k7.p.a_2("id", "TEXT", true, 1, null, 1));
        _columnsHotelLocation.put("name", new k7.p.a_2("name", "TEXT", false, 0, null, 1));
        _columnsHotelLocation.put("shortName", new k7.p.a_2("shortName", "TEXT", false, 0, null, 1));
        _columnsHotelLocation.put("slug", new k7.p.a_2("slug", "TEXT", true, 0, null, 1));
        _columnsHotelLocation.put("countryCode", new k7.p.a_2("countryCode", "TEXT", true, 0, null, 1));
        _columnsHotelLocation.put("type", new k7.p.a_2("type", "TEXT", true, 0, null, 1));
        _columnsHotelLocation.put("iconName", new k7.p.a_2("iconName", "TEXT", true, 0, null, 1));
        _columnsHotelLocation.put("iconUrl", new k7.p.a_2("iconUrl", "TEXT", true, 0, null, 1));
        _columnsHotelLocation.put("colors", new k7.p.a_2("colors", "TEXT", false, 0, null, 1));
        final HashSet<k7.p.c_2> _foreignKeysHotelLocation = new HashSet<k7.p.c_2>(0);
        final HashSet<k7.p.d_2> _indicesHotelLocation = new HashSet<k7.p.d_2>(0);
        final k7.p _infoHotelLocation = new k7.p("HotelLocation", _columnsHotelLocation, _foreignKeysHotelLocation, _indicesHotelLocation);
        final k7.p _existingHotelLocation = k7.p.a(_db, "HotelLocation");
        if (!_infoHotelLocation.equals(_existingHotelLocation)) {
          return new f0_2.a_2(false, "HotelLocation(com.dornenex.model.entity.hotel.location.HotelLocation).\n"
                  + " Expected:\n" + _infoHotelLocation + "\n"
                  + " Found:\n" + _existingHotelLocation);
        }
        // 21 = 12 own columns + 9 hotel_ columns.
        final HashMap<String, k7.p.a_2> _columnsHotelSearchParameters = new HashMap<String, k7.p.a_2>(21);
        _columnsHotelSearchParameters.put("id", new k7.p.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsHotelSearchParameters.put("checkin_date", new k7.p.a_2("checkin_date", "TEXT", true, 0, null, 1));
        _columnsHotelSearchParameters.put("checkout_date", new k7.p.a_2("checkout_date", "TEXT", true, 0, null, 1));
        // latitude and longitude are REAL and nullable here, while the airport tables store them
        // as TEXT.
        _columnsHotelSearchParameters.put("latitude", new k7.p.a_2("latitude", "REAL", false, 0, null, 1));
        _columnsHotelSearchParameters.put("longitude", new k7.p.a_2("longitude", "REAL", false, 0, null, 1));
        _columnsHotelSearchParameters.put("created_at", new k7.p.a_2("created_at", "TEXT", true, 0, null, 1));
        _columnsHotelSearchParameters.put("isSearched", new k7.p.a_2("isSearched", "INTEGER", true, 0, null, 1));
        _columnsHotelSearchParameters.put("searchRoomParam", new k7.p.a_2("searchRoomParam", "TEXT", true, 0, null, 1));
        _columnsHotelSearchParameters.put("adult", new k7.p.a_2("adult", "INTEGER", true, 0, null, 1));
        _columnsHotelSearchParameters.put("child_ages", new k7.p.a_2("child_ages", "TEXT", true, 0, null, 1));
        _columnsHotelSearchParameters.put("child", new k7.p.a_2("child", "INTEGER", true, 0, null, 1));
        _columnsHotelSearchParameters.put("funnelId", new k7.p.a_2("funnelId", "TEXT", false, 0, null, 1));
        // Every hotel_ column is nullable, including those that are NOT NULL in HotelLocation
        // itself.
        _columnsHotelSearchParameters.put("hotel_id", new k7.p.a_2("hotel_id", "TEXT", false, 0, null, 1));
        _columnsHotelSearchParameters.put("hotel_name", new k7.p.a_2("hotel_name", "TEXT", false, 0, null, 1));
        _columnsHotelSearchParameters.put("hotel_shortName", new k7.p.a_2("hotel_shortName", "TEXT", false, 0, null, 1));
        _columnsHotelSearchParameters.put("hotel_slug", new k7.p.a_2("hotel_slug", "TEXT", false, 0, null, 1));
        _columnsHotelSearchParameters.put("hotel_countryCode", new k7.p.a_2("hotel_countryCode", "TEXT", false, 0, null, 1));
        _columnsHotelSearchParameters.put("hotel_type", new k7.p.a_2("hotel_type", "TEXT", false, 0, null, 1));
        _columnsHotelSearchParameters.put("hotel_iconName", new k7.p.a_2("hotel_iconName", "TEXT", false, 0, null, 1));
        _columnsHotelSearchParameters.put("hotel_iconUrl", new k7.p.a_2("hotel_iconUrl", "TEXT", false, 0, null, 1));
        _columnsHotelSearchParameters.put("hotel_colors", new k7.p.a_2("hotel_colors", "TEXT", false, 0, null, 1));
        final HashSet<k7.p.c_2> _foreignKeysHotelSearchParameters = new HashSet<k7.p.c_2>(0);
        final HashSet<k7.p.d_2> _indicesHotelSearchParameters = new HashSet<k7.p.d_2>(0);
        final k7.p _infoHotelSearchParameters = new k7.p("HotelSearchParameters", _columnsHotelSearchParameters, _foreignKeysHotelSearchParameters, _indicesHotelSearchParameters);
        final k7.p _existingHotelSearchParameters = k7.p.a(_db, "HotelSearchParameters");
        if (!_infoHotelSearchParameters.equals(_existingHotelSearchParameters)) {
          return new f0_2.a_2(false, "HotelSearchParameters(com.dornenex.model.entity.hotel.search.HotelSearchParameters).\n"
                  + " Expected:\n" + _infoHotelSearchParameters + "\n"
                  + " Found:\n" + _existingHotelSearchParameters);
        }
        // 12 columns, all NOT NULL. createdDate is INTEGER here, while checkinDate and
        // checkoutDate are TEXT.
        final HashMap<String, k7.p.a_2> _columnsFavoriteOtels = new HashMap<String, k7.p.a_2>(12);
        _columnsFavoriteOtels.put("id", new k7.p.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsFavoriteOtels.put("otelName", new k7.p.a_2("otelName", "TEXT", true, 0, null, 1));
        _columnsFavoriteOtels.put("otelId", new k7.p.a_2("otelId", "INTEGER", true, 0, null, 1));
        _columnsFavoriteOtels.put("thumbnailImageUri", new k7.p.a_2("thumbnailImageUri", "TEXT", true, 0, null, 1));
        _columnsFavoriteOtels.put("checkinDate", new k7.p.a_2("checkinDate", "TEXT", true, 0, null, 1));
        _columnsFavoriteOtels.put("checkoutDate", new k7.p.a_2("checkoutDate", "TEXT", true, 0, null, 1));
        _columnsFavoriteOtels.put("searchRoomParam", new k7.p.a_2("searchRoomParam", "TEXT", true, 0, null, 1));
        _columnsFavoriteOtels.put("createdDate", new k7.p.a_2("createdDate", "INTEGER", true, 0, null, 1));
        _columnsFavoriteOtels.put("adultCount", new k7.p.a_2("adultCount", "INTEGER", true, 0, null, 1));
        _columnsFavoriteOtels.put("childCount", new k7.p.a_2("childCount", "INTEGER", true, 0, null, 1));
        _columnsFavoriteOtels.put("childAges", new k7.p.a_2("childAges", "TEXT", true, 0, null, 1));
        _columnsFavoriteOtels.put("isSync", new k7.p.a_2("isSync", "INTEGER", true, 0, null, 1));
        final HashSet<k7.p.c_2> _foreignKeysFavoriteOtels = new HashSet<k7.p.c_2>(0);
        final HashSet<k7.p.d_2> _indicesFavoriteOtels = new HashSet<k7.p.d_2>(0);
        final k7.p _infoFavoriteOtels = new k7.p("FavoriteOtels", _columnsFavoriteOtels, _foreignKeysFavoriteOtels, _indicesFavoriteOtels);
        final k7.p _existingFavoriteOtels = k7.p.a(_db, "FavoriteOtels");
        if (!_infoFavoriteOtels.equals(_existingFavoriteOtels)) {
          return new f0_2.a_2(false, "FavoriteOtels(com.dornenex.model.entity.FavoriteOtels).\n"
                  + " Expected:\n" + _infoFavoriteOtels + "\n"
                  + " Found:\n" + _existingFavoriteOtels);
        }
        // 43 = 13 own columns + 15 org_ + 15 dst_.
        final HashMap<String, k7.p.a_2> _columnsFavoriteFlights = new HashMap<String, k7.p.a_2>(43);
        _columnsFavoriteFlights.put("id", new k7.p.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsFavoriteFlights.put("departureDate", new k7.p.a_2("departureDate", "TEXT", true, 0, null, 1));
        _columnsFavoriteFlights.put("landingDate", new k7.p.a_2("landingDate", "TEXT", true, 0, null, 1));
        _columnsFavoriteFlights.put("adult", new k7.p.a_2("adult", "INTEGER", true, 0, null, 1));
        _columnsFavoriteFlights.put("child", new k7.p.a_2("child", "INTEGER", true, 0, null, 1));
        _columnsFavoriteFlights.put("infant", new k7.p.a_2("infant", "INTEGER", true, 0, null, 1));
        _columnsFavoriteFlights.put("senior", new k7.p.a_2("senior", "INTEGER", true, 0, null, 1));
        _columnsFavoriteFlights.put("student", new k7.p.a_2("student", "INTEGER", true, 0, null, 1));
        _columnsFavoriteFlights.put("flightClass", new k7.p.a_2("flightClass", "TEXT", true, 0, null, 1));
        _columnsFavoriteFlights.put("isDirect", new k7.p.a_2("isDirect", "INTEGER", true, 0, null, 1));
        _columnsFavoriteFlights.put("createdDate", new k7.p.a_2("createdDate", "INTEGER", true, 0, null, 1));
        _columnsFavoriteFlights.put("isOneWay", new k7.p.a_2("isOneWay", "INTEGER", true, 0, null, 1));
        _columnsFavoriteFlights.put("isSync", new k7.p.a_2("isSync", "INTEGER", true, 0, null, 1));
        _columnsFavoriteFlights.put("org_label", new k7.p.a_2("org_label", "TEXT", true, 0, null, 1));
        _columnsFavoriteFlights.put("org_id", new k7.p.a_2("org_id", "TEXT", true, 0, null, 1));
        _columnsFavoriteFlights.put("org_country_code", new k7.p.a_2("org_country_code", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlights.put("org_city_name", new k7.p.a_2("org_city_name", "TEXT", true, 0, null, 1));
        _columnsFavoriteFlights.put("org_country_name", new k7.p.a_2("org_country_name", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlights.put("org_airport_name", new k7.p.a_2("org_airport_name", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlights.put("org_is_city", new k7.p.a_2("org_is_city", "INTEGER", false, 0, null, 1));
        _columnsFavoriteFlights.put("org_slug", new k7.p.a_2("org_slug", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlights.put("org_citySlug", new k7.p.a_2("org_citySlug", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlights.put("org_alternativeLabel", new k7.p.a_2("org_alternativeLabel", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlights.put("org_type", new k7.p.a_2("org_type", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlights.put("org_latitude", new k7.p.a_2("org_latitude", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlights.put("org_longitude", new k7.p.a_2("org_longitude", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlights.put("org_time_zone", new k7.p.a_2("org_time_zone", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlights.put("org_is_country", new k7.p.a_2("org_is_country", "INTEGER", false, 0, null, 1));
        _columnsFavoriteFlights.put("dst_label", new k7.p.a_2("dst_label", "TEXT", true, 0, null, 1));
        _columnsFavoriteFlights.put("dst_id", new k7.p.a_2("dst_id", "TEXT", true, 0, null, 1));
        _columnsFavoriteFlights.put("dst_country_code", new k7.p.a_2("dst_country_code", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlights.put("dst_city_name", new k7.p.a_2("dst_city_name", "TEXT", true, 0, null, 1));
        _columnsFavoriteFlights.put("dst_country_name", new k7.p.a_2("dst_country_name", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlights.put("dst_airport_name", new k7.p.a_2("dst_airport_name", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlights.put("dst_is_city", new k7.p.a_2("dst_is_city", "INTEGER", false, 0, null, 1));
        _columnsFavoriteFlights.put("dst_slug", new k7.p.a_2("dst_slug", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlights.put("dst_citySlug", new k7.p.a_2("dst_citySlug", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlights.put("dst_alternativeLabel", new k7.p.a_2("dst_alternativeLabel", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlights.put("dst_type", new k7.p.a_2("dst_type", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlights.put("dst_latitude", new k7.p.a_2("dst_latitude", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlights.put("dst_longitude", new k7.p.a_2("dst_longitude", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlights.put("dst_time_zone", new k7.p.a_2("dst_time_zone", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlights.put("dst_is_country", new k7.p.a_2("dst_is_country", "INTEGER", false, 0, null, 1));
        final HashSet<k7.p.c_2> _foreignKeysFavoriteFlights = new HashSet<k7.p.c_2>(0);
        final HashSet<k7.p.d_2> _indicesFavoriteFlights = new HashSet<k7.p.d_2>(0);
        final k7.p _infoFavoriteFlights = new k7.p("FavoriteFlights", _columnsFavoriteFlights, _foreignKeysFavoriteFlights, _indicesFavoriteFlights);
        final k7.p _existingFavoriteFlights = k7.p.a(_db, "FavoriteFlights");
        if (!_infoFavoriteFlights.equals(_existingFavoriteFlights)) {
          return new f0_2.a_2(false, "FavoriteFlights(com.dornenex.model.entity.FavoriteFlights).\n"
                  + " Expected:\n" + _infoFavoriteFlights + "\n"
                  + " Found:\n" + _existingFavoriteFlights);
        }
        // 6 columns, with slug as the key.
        final HashMap<String, k7.p.a_2> _columnsCarLocationItem = new HashMap<String, k7.p.a_2>(6);
        _columnsCarLocationItem.put("slug", new k7.p.a_2("slug", "TEXT", true, 1, null, 1));
        _columnsCarLocationItem.put("name", new k7.p.a_2("name", "TEXT", true, 0, null, 1));
        _columnsCarLocationItem.put("isAirport", new k7.p.a_2("isAirport", "INTEGER", true, 0, null, 1));
        _columnsCarLocationItem.put("country", new k7.p.a_2("country", "TEXT", true, 0, null, 1));
        _columnsCarLocationItem.put("city", new k7.p.a_2("city", "TEXT", true, 0, null, 1));
        _columnsCarLocationItem.put("iconUrl", new k7.p.a_2("iconUrl", "TEXT", false, 0, null, 1));
        final HashSet<k7.p.c_2> _foreignKeysCarLocationItem = new HashSet<k7.p.c_2>(0);
        final HashSet<k7.p.d_2> _indicesCarLocationItem = new HashSet<k7.p.d_2>(0);
        final k7.p _infoCarLocationItem = new k7.p("CarLocationItem", _columnsCarLocationItem, _foreignKeysCarLocationItem, _indicesCarLocationItem);
        final k7.p _existingCarLocationItem = k7.p.a(_db, "CarLocationItem");
        if (!_infoCarLocationItem.equals(_existingCarLocationItem)) {
          return new f0_2.a_2(false, "CarLocationItem(com.dornenex.model.entity.car.CarLocationItem).\n"
                  + " Expected:\n" + _infoCarLocationItem + "\n"
                  + " Found:\n" + _existingCarLocationItem);
        }
        // 18 = 6 own columns + 6 org_ + 6 dst_. The dates are INTEGER here, unlike the TEXT dates
        // of the flight tables.
        final HashMap<String, k7.p.a_2> _columnsSearchPriviRaItem = new HashMap<String, k7.p.a_2>(18);
        _columnsSearchPriviRaItem.put("id", new k7.p.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsSearchPriviRaItem.put("pickupDate", new k7.p.a_2("pickupDate", "INTEGER", true, 0, null, 1));
        _columnsSearchPriviRaItem.put("dropoffDate", new k7.p.a_2("dropoffDate", "INTEGER", true, 0, null, 1));
        _columnsSearchPriviRaItem.put("sortIndex", new k7.p.a_2("sortIndex", "INTEGER", true, 0, null, 1));
        _columnsSearchPriviRaItem.put("switchDropoffLocationValue", new k7.p.a_2("switchDropoffLocationValue", "INTEGER", true, 0, null, 1));
        _columnsSearchPriviRaItem.put("driverAge", new k7.p.a_2("driverAge", "INTEGER", true, 0, null, 1));
        _columnsSearchPriviRaItem.put("org_slug", new k7.p.a_2("org_slug", "TEXT", true, 0, null, 1));
        _columnsSearchPriviRaItem.put("org_name", new k7.p.a_2("org_name", "TEXT", true, 0, null, 1));
        _columnsSearchPriviRaItem.put("org_isAirport", new k7.p.a_2("org_isAirport", "INTEGER", true, 0, null, 1));
        _columnsSearchPriviRaItem.put("org_country", new k7.p.a_2("org_country", "TEXT", true, 0, null, 1));
        _columnsSearchPriviRaItem.put("org_city", new k7.p.a_2("org_city", "TEXT", true, 0, null, 1));
        _columnsSearchPriviRaItem.put("org_iconUrl", new k7.p.a_2("org_iconUrl", "TEXT", false, 0, null, 1));
        // Every dst_ entry is nullable, matching the SQL, so a missing dropoff location passes the
        // comparison.
        _columnsSearchPriviRaItem.put("dst_slug", new k7.p.a_2("dst_slug", "TEXT", false, 0, null, 1));
        _columnsSearchPriviRaItem.put("dst_name", new k7.p.a_2("dst_name", "TEXT", false, 0, null, 1));
        _columnsSearchPriviRaItem.put("dst_isAirport", new k7.p.a_2("dst_isAirport", "INTEGER", false, 0, null, 1));
        _columnsSearchPriviRaItem.put("dst_country", new k7.p.a_2("dst_country", "TEXT", false, 0, null, 1));
        _columnsSearchPriviRaItem.put("dst_city", new k7.p.a_2("dst_city", "TEXT", false, 0, null, 1));
        _columnsSearchPriviRaItem.put("dst_iconUrl", new k7.p.a_2("dst_iconUrl", "TEXT", false, 0, null, 1));
        final HashSet<k7.p.c_2> _foreignKeysSearchPriviRaItem = new HashSet<k7.p.c_2>(0);
        final HashSet<k7.p.d_2> _indicesSearchPriviRaItem = new HashSet<k7.p.d_2>(0);
        final k7.p _infoSearchPriviRaItem = new k7.p("SearchPriviRaItem", _columnsSearchPriviRaItem, _foreignKeysSearchPriviRaItem, _indicesSearchPriviRaItem);
        final k7.p _existingSearchPriviRaItem = k7.p.a(_db, "SearchPriviRaItem");
        if (!_infoSearchPriviRaItem.equals(_existingSearchPriviRaItem)) {
          return new f0_2.a_2(false, "SearchPriviRaItem(com.dornenex.model.entity.car.SearchPriviRaItem).\n"
                  + " Expected:\n" + _infoSearchPriviRaItem + "\n"
                  + " Found:\n" + _existingSearchPriviRaItem);
        }
        // 6 columns, all NOT NULL, with placeId as the key.
        final HashMap<String, k7.p.a_2> _columnsTransferLocation = new HashMap<String, k7.p.a_2>(6);
        _columnsTransferLocation.put("placeId", new k7.p.a_2("placeId", "TEXT", true, 1, null, 1));
        _columnsTransferLocation.put("placeName", new k7.p.a_2("placeName", "TEXT", true, 0, null, 1));
        _columnsTransferLocation.put("address", new k7.p.a_2("address", "TEXT", true, 0, null, 1));
        _columnsTransferLocation.put("locationType", new k7.p.a_2("locationType", "INTEGER", true, 0, null, 1));
        _columnsTransferLocation.put("priority", new k7.p.a_2("priority", "INTEGER", true, 0, null, 1));
        _columnsTransferLocation.put("providerId", new k7.p.a_2("providerId", "INTEGER", true, 0, null, 1));
        final HashSet<k7.p.c_2> _foreignKeysTransferLocation = new HashSet<k7.p.c_2>(0);
        final HashSet<k7.p.d_2> _indicesTransferLocation = new HashSet<k7.p.d_2>(0);
        final k7.p _infoTransferLocation = new k7.p("TransferLocation", _columnsTransferLocation, _foreignKeysTransferLocation, _indicesTransferLocation);
        final k7.p _existingTransferLocation = k7.p.a(_db, "TransferLocation");
        if (!_infoTransferLocation.equals(_existingTransferLocation)) {
          return new f0_2.a_2(false, "TransferLocation(com.dornenex.model.entity.transfer.TransferLocation).\n"
                  + " Expected:\n" + _infoTransferLocation + "\n"
                  + " Found:\n" + _existingTransferLocation);
        }
        // 18 = 6 own columns + 6 org_ + 6 dst_. All 12 copied entries are nullable.
        final HashMap<String, k7.p.a_2> _columnsSearchTransferHistory = new HashMap<String, k7.p.a_2>(18);
        _columnsSearchTransferHistory.put("id", new k7.p.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsSearchTransferHistory.put("pickupDate", new k7.p.a_2("pickupDate", "INTEGER", true, 0, null, 1));
        _columnsSearchTransferHistory.put("dropoffDate", new k7.p.a_2("dropoffDate", "INTEGER", true, 0, null, 1));
        _columnsSearchTransferHistory.put("sortIndex", new k7.p.a_2("sortIndex", "INTEGER", true, 0, null, 1));
        _columnsSearchTransferHistory.put("switchDropoffLocationValue", new k7.p.a_2("switchDropoffLocationValue", "INTEGER", true, 0, null, 1));
        _columnsSearchTransferHistory.put("uniqueIdentifiers", new k7.p.a_2("uniqueIdentifiers", "TEXT", true, 0, null, 1));
        _columnsSearchTransferHistory.put("org_placeId", new k7.p.a_2("org_placeId", "TEXT", false, 0, null, 1));
        _columnsSearchTransferHistory.put("org_placeName", new k7.p.a_2("org_placeName", "TEXT", false, 0, null, 1));
        _columnsSearchTransferHistory.put("org_address", new k7.p.a_2("org_address", "TEXT", false, 0, null, 1));
        _columnsSearchTransferHistory.put("org_locationType", new k7.p.a_2("org_locationType", "INTEGER", false, 0, null, 1));
        _columnsSearchTransferHistory.put("org_priority", new k7.p.a_2("org_priority", "INTEGER", false, 0, null, 1));
        _columnsSearchTransferHistory.put("org_providerId", new k7.p.a_2("org_providerId", "INTEGER", false, 0, null, 1));
        _columnsSearchTransferHistory.put("dst_placeId", new k7.p.a_2("dst_placeId", "TEXT", false, 0, null, 1));
        _columnsSearchTransferHistory.put("dst_placeName", new k7.p.a_2("dst_placeName", "TEXT", false, 0, null, 1));
        _columnsSearchTransferHistory.put("dst_address", new k7.p.a_2("dst_address", "TEXT", false, 0, null, 1));
        _columnsSearchTransferHistory.put("dst_locationType", new k7.p.a_2("dst_locationType", "INTEGER", false, 0, null, 1));
        _columnsSearchTransferHistory.put("dst_priority", new k7.p.a_2("dst_priority", "INTEGER", false, 0, null, 1));
        _columnsSearchTransferHistory.put("dst_providerId", new k7.p.a_2("dst_providerId", "INTEGER", false, 0, null, 1));
        final HashSet<k7.p.c_2> _foreignKeysSearchTransferHistory = new HashSet<k7.p.c_2>(0);
        final HashSet<k7.p.d_2> _indicesSearchTransferHistory = new HashSet<k7.p.d_2>(0);
        final k7.p _infoSearchTransferHistory = new k7.p("SearchTransferHistory", _columnsSearchTransferHistory, _foreignKeysSearchTransferHistory, _indicesSearchTransferHistory);
        final k7.p _existingSearchTransferHistory = k7.p.a(_db, "SearchTransferHistory");
        if (!_infoSearchTransferHistory.equals(_existingSearchTransferHistory)) {
          return new f0_2.a_2(false, "SearchTransferHistory(com.dornenex.model.entity.transfer.SearchTransferHistory).\n"
                  + " Expected:\n" + _infoSearchTransferHistory + "\n"
                  + " Found:\n" + _existingSearchTransferHistory);
        }
        // 4 columns with a two-column key.
        final HashMap<String, k7.p.a_2> _columnsApiResponseCacheData = new HashMap<String, k7.p.a_2>(4);
        // First key column, position 1, because it is listed first in PRIMARY KEY(`requestid`,
        // `api`).
        _columnsApiResponseCacheData.put("requestid", new k7.p.a_2("requestid", "TEXT", true, 1, null, 1));
        _columnsApiResponseCacheData.put("domain", new k7.p.a_2("domain", "TEXT", true, 0, null, 1));
        _columnsApiResponseCacheData.put("json", new k7.p.a_2("json", "TEXT", false, 0, null, 1));
        // Second key column, position 2, even though api is the fourth column of the table.
        // Swapping the order in the PRIMARY KEY clause would swap these positions.
        _columnsApiResponseCacheData.put("api", new k7.p.a_2("api", "TEXT", true, 2, null, 1));
        final HashSet<k7.p.c_2> _foreignKeysApiResponseCacheData = new HashSet<k7.p.c_2>(0);
        final HashSet<k7.p.d_2> _indicesApiResponseCacheData = new HashSet<k7.p.d_2>(0);
        final k7.p _infoApiResponseCacheData = new k7.p("ApiResponseCacheData", _columnsApiResponseCacheData, _foreignKeysApiResponseCacheData, _indicesApiResponseCacheData);
        final k7.p _existingApiResponseCacheData = k7.p.a(_db, "ApiResponseCacheData");
        if (!_infoApiResponseCacheData.equals(_existingApiResponseCacheData)) {
          return new f0_2.a_2(false, "ApiResponseCacheData(com.dornenex.model.entity.ApiResponseCacheData).\n"
                  + " Expected:\n" + _infoApiResponseCacheData + "\n"
                  + " Found:\n" + _existingApiResponseCacheData);
        }
        // 49 = 19 own columns + 15 org_ + 15 dst_. tableSizeFor gives 64 with a threshold of 48,
        // so the 49th put grows the map to 128.
        final HashMap<String, k7.p.a_2> _columnsFavoriteFlightEntity = new HashMap<String, k7.p.a_2>(49);
        // TEXT key here, while FavoriteFlights uses a generated INTEGER id.
        _columnsFavoriteFlightEntity.put("id", new k7.p.a_2("id", "TEXT", true, 1, null, 1));
        _columnsFavoriteFlightEntity.put("numberOfTransfer", new k7.p.a_2("numberOfTransfer", "INTEGER", true, 0, null, 1));
        _columnsFavoriteFlightEntity.put("baggageInfo", new k7.p.a_2("baggageInfo", "TEXT", true, 0, null, 1));
        _columnsFavoriteFlightEntity.put("departureTime", new k7.p.a_2("departureTime", "TEXT", true, 0, null, 1));
        _columnsFavoriteFlightEntity.put("arrivalTime", new k7.p.a_2("arrivalTime", "TEXT", true, 0, null, 1));
        _columnsFavoriteFlightEntity.put("airportRoutes", new k7.p.a_2("airportRoutes", "TEXT", true, 0, null, 1));
        _columnsFavoriteFlightEntity.put("airlines", new k7.p.a_2("airlines", "TEXT", true, 0, null, 1));
        _columnsFavoriteFlightEntity.put("departureDate", new k7.p.a_2("departureDate", "TEXT", true, 0, null, 1));
        _columnsFavoriteFlightEntity.put("landingDate", new k7.p.a_2("landingDate", "TEXT", true, 0, null, 1));
        _columnsFavoriteFlightEntity.put("adult", new k7.p.a_2("adult", "INTEGER", true, 0, null, 1));
        _columnsFavoriteFlightEntity.put("child", new k7.p.a_2("child", "INTEGER", true, 0, null, 1));
        _columnsFavoriteFlightEntity.put("infant", new k7.p.a_2("infant", "INTEGER", true, 0, null, 1));
        _columnsFavoriteFlightEntity.put("senior", new k7.p.a_2("senior", "INTEGER", true, 0, null, 1));
        _columnsFavoriteFlightEntity.put("student", new k7.p.a_2("student", "INTEGER", true, 0, null, 1));
        _columnsFavoriteFlightEntity.put("flightClass", new k7.p.a_2("flightClass", "TEXT", true, 0, null, 1));
        _columnsFavoriteFlightEntity.put("isDirect", new k7.p.a_2("isDirect", "INTEGER", true, 0, null, 1));
        _columnsFavoriteFlightEntity.put("createdDate", new k7.p.a_2("createdDate", "INTEGER", true, 0, null, 1));
        _columnsFavoriteFlightEntity.put("isOneWay", new k7.p.a_2("isOneWay", "INTEGER", true, 0, null, 1));
        _columnsFavoriteFlightEntity.put("isSync", new k7.p.a_2("isSync", "INTEGER", true, 0, null, 1));
        _columnsFavoriteFlightEntity.put("org_label", new k7.p.a_2("org_label", "TEXT", true, 0, null, 1));
        _columnsFavoriteFlightEntity.put("org_id", new k7.p.a_2("org_id", "TEXT", true, 0, null, 1));
        _columnsFavoriteFlightEntity.put("org_country_code", new k7.p.a_2("org_country_code", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlightEntity.put("org_city_name", new k7.p.a_2("org_city_name", "TEXT", true, 0, null, 1));
        _columnsFavoriteFlightEntity.put("org_country_name", new k7.p.a_2("org_country_name", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlightEntity.put("org_airport_name", new k7.p.a_2("org_airport_name", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlightEntity.put("org_is_city", new k7.p.a_2("org_is_city", "INTEGER", false, 0, null, 1));
        _columnsFavoriteFlightEntity.put("org_slug", new k7.p.a_2("org_slug", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlightEntity.put("org_citySlug", new k7.p.a_2("org_citySlug", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlightEntity.put("org_alternativeLabel", new k7.p.a_2("org_alternativeLabel", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlightEntity.put("org_type", new k7.p.a_2("org_type", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlightEntity.put("org_latitude", new k7.p.a_2("org_latitude", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlightEntity.put("org_longitude", new k7.p.a_2("org_longitude", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlightEntity.put("org_time_zone", new k7.p.a_2("org_time_zone", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlightEntity.put("org_is_country", new k7.p.a_2("org_is_country", "INTEGER", false, 0, null, 1));
        _columnsFavoriteFlightEntity.put("dst_label", new k7.p.a_2("dst_label", "TEXT", true, 0, null, 1));
        _columnsFavoriteFlightEntity.put("dst_id", new k7.p.a_2("dst_id", "TEXT", true, 0, null, 1));
        _columnsFavoriteFlightEntity.put("dst_country_code", new k7.p.a_2("dst_country_code", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlightEntity.put("dst_city_name", new k7.p.a_2("dst_city_name", "TEXT", true, 0, null, 1));
        _columnsFavoriteFlightEntity.put("dst_country_name", new k7.p.a_2("dst_country_name", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlightEntity.put("dst_airport_name", new k7.p.a_2("dst_airport_name", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlightEntity.put("dst_is_city", new k7.p.a_2("dst_is_city", "INTEGER", false, 0, null, 1));
        _columnsFavoriteFlightEntity.put("dst_slug", new k7.p.a_2("dst_slug", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlightEntity.put("dst_citySlug", new k7.p.a_2("dst_citySlug", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlightEntity.put("dst_alternativeLabel", new k7.p.a_2("dst_alternativeLabel", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlightEntity.put("dst_type", new k7.p.a_2("dst_type", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlightEntity.put("dst_latitude", new k7.p.a_2("dst_latitude", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlightEntity.put("dst_longitude", new k7.p.a_2("dst_longitude", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlightEntity.put("dst_time_zone", new k7.p.a_2("dst_time_zone", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlightEntity.put("dst_is_country", new k7.p.a_2("dst_is_country", "INTEGER", false, 0, null, 1));
        final HashSet<k7.p.c_2> _foreignKeysFavoriteFlightEntity = new HashSet<k7.p.c_2>(0);
        final HashSet<k7.p.d_2> _indicesFavoriteFlightEntity = new HashSet<k7.p.d_2>(0);
        // This table is named favorite_flight_entities, not after its entity class. Both the
        // expected and the existing description use this exact string.
        final k7.p _infoFavoriteFlightEntity = new k7.p("favorite_flight_entities", _columnsFavoriteFlightEntity, _foreignKeysFavoriteFlightEntity, _indicesFavoriteFlightEntity);
        final k7.p _existingFavoriteFlightEntity = k7.p.a(_db, "favorite_flight_entities");
        if (!_infoFavoriteFlightEntity.equals(_existingFavoriteFlightEntity)) {
          return new f0_2.a_2(false, "favorite_flight_entities(com.dornenex.model.entity.FavoriteFlightEntity).\n"
                  + " Expected:\n" + _infoFavoriteFlightEntity + "\n"
                  + " Found:\n" + _existingFavoriteFlightEntity);
        }
        // 9 columns. review_score is a nullable REAL, and review_score_str keeps a TEXT form
        // beside it.
        final HashMap<String, k7.p.a_2> _columnsLastVisitedHotels = new HashMap<String, k7.p.a_2>(9);
        _columnsLastVisitedHotels.put("hotel_id", new k7.p.a_2("hotel_id", "INTEGER", true, 1, null, 1));
        _columnsLastVisitedHotels.put("image", new k7.p.a_2("image", "TEXT", false, 0, null, 1));
        _columnsLastVisitedHotels.put("name", new k7.p.a_2("name", "TEXT", false, 0, null, 1));
        _columnsLastVisitedHotels.put("address", new k7.p.a_2("address", "TEXT", false, 0, null, 1));
        _columnsLastVisitedHotels.put("review_score", new k7.p.a_2("review_score", "REAL", false, 0, null, 1));
        _columnsLastVisitedHotels.put("review_score_str", new k7.p.a_2("review_score_str", "TEXT", false, 0, null, 1));
        _columnsLastVisitedHotels.put("review_count", new k7.p.a_2("review_count", "INTEGER", true, 0, null, 1));
        _columnsLastVisitedHotels.put("visit_time", new k7.p.a_2("visit_time", "INTEGER", true, 0, null, 1));
        _columnsLastVisitedHotels.put("slug", new k7.p.a_2("slug", "TEXT", true, 0, null, 1));
        final HashSet<k7.p.c_2> _foreignKeysLastVisitedHotels = new HashSet<k7.p.c_2>(0);
        final HashSet<k7.p.d_2> _indicesLastVisitedHotels = new HashSet<k7.p.d_2>(0);
        final k7.p _infoLastVisitedHotels = new k7.p("LastVisitedHotels", _columnsLastVisitedHotels, _foreignKeysLastVisitedHotels, _indicesLastVisitedHotels);
        final k7.p _existingLastVisitedHotels = k7.p.a(_db, "LastVisitedHotels");
        if (!_infoLastVisitedHotels.equals(_existingLastVisitedHotels)) {
          return new f0_2.a_2(false, "LastVisitedHotels(com.dornenex.model.entity.hotel.detail.LastVisitedHotel).\n"
                  + " Expected:\n" + _infoLastVisitedHotels + "\n"
                  + " Found:\n" + _existingLastVisitedHotels);
        }
        // 12 columns, keyed by the TEXT id.
        final HashMap<String, k7.p.a_2> _columnsFavoriteAirport = new HashMap<String, k7.p.a_2>(12);
        _columnsFavoriteAirport.put("id", new k7.p.a_2("id", "TEXT", true, 1, null, 1));
        _columnsFavoriteAirport.put("label", new k7.p.a_2("label", "TEXT", true, 0, null, 1));
        _columnsFavoriteAirport.put("country_code", new k7.p.a_2("country_code", "TEXT", false, 0, null, 1));
        _columnsFavoriteAirport.put("city_name", new k7.p.a_2("city_name", "TEXT", true, 0, null, 1));
        _columnsFavoriteAirport.put("country_name", new k7.p.a_2("country_name", "TEXT", false, 0, null, 1));
        _columnsFavoriteAirport.put("airport_name", new k7.p.a_2("airport_name", "TEXT", true, 0, null, 1));
        _columnsFavoriteAirport.put("is_city", new k7.p.a_2("is_city", "INTEGER", false, 0, null, 1));
        _columnsFavoriteAirport.put("is_country", new k7.p.a_2("is_country", "INTEGER", false, 0, null, 1));
        _columnsFavoriteAirport.put("slug", new k7.p.a_2("slug", "TEXT", false, 0, null, 1));
        // Snake case spelling as in the FavoriteAirport SQL, unlike citySlug in SearchedAirport.
        _columnsFavoriteAirport.put("city_slug", new k7.p.a_2("city_slug", "TEXT", false, 0, null, 1));
        _columnsFavoriteAirport.put("alternative_label", new k7.p.a_2("alternative_label", "TEXT", false, 0, null, 1));
        _columnsFavoriteAirport.put("type", new k7.p.a_2("type", "TEXT", false, 0, null, 1));
        final HashSet<k7.p.c_2> _foreignKeysFavoriteAirport = new HashSet<k7.p.c_2>(0);
        final HashSet<k7.p.d_2> _indicesFavoriteAirport = new HashSet<k7.p.d_2>(0);
        final k7.p _infoFavoriteAirport = new k7.p("FavoriteAirport", _columnsFavoriteAirport, _foreignKeysFavoriteAirport, _indicesFavoriteAirport);
        final k7.p _existingFavoriteAirport = k7.p.a(_db, "FavoriteAirport");
        if (!_infoFavoriteAirport.equals(_existingFavoriteAirport)) {
          return new f0_2.a_2(false, "FavoriteAirport(com.dornenex.model.entity.FavoriteAirport).\n"
                  + " Expected:\n" + _infoFavoriteAirport + "\n"
                  + " Found:\n" + _existingFavoriteAirport);
        }
        // Two columns, both NOT NULL.
        final HashMap<String, k7.p.a_2> _columnsInsiderNotificationEntity = new HashMap<String, k7.p.a_2>(2);
        _columnsInsiderNotificationEntity.put("id", new k7.p.a_2("id", "TEXT", true, 1, null, 1));
        _columnsInsiderNotificationEntity.put("read", new k7.p.a_2("read", "INTEGER", true, 0, null, 1));
        final HashSet<k7.p.c_2> _foreignKeysInsiderNotificationEntity = new HashSet<k7.p.c_2>(0);
        final HashSet<k7.p.d_2> _indicesInsiderNotificationEntity = new HashSet<k7.p.d_2>(0);
        final k7.p _infoInsiderNotificationEntity = new k7.p("InsiderNotificationEntity", _columnsInsiderNotificationEntity, _foreignKeysInsiderNotificationEntity, _indicesInsiderNotificationEntity);
        final k7.p _existingInsiderNotificationEntity = k7.p.a(_db, "InsiderNotificationEntity");
        if (!_infoInsiderNotificationEntity.equals(_existingInsiderNotificationEntity)) {
          return new f0_2.a_2(false, "InsiderNotificationEntity(com.dornenex.model.entity.InsiderNotificationEntity).\n"
                  + " Expected:\n" + _infoInsiderNotificationEntity + "\n"
                  + " Found:\n" + _existingInsiderNotificationEntity);
        }
        // Reached only when all 26 tables matched.
        return new f0_2.a_2(true, null);
      }
    };
    return _openDelegate;
  }

  /**
   * Room's InvalidationTracker watches the tables named here. A table left out of the list raises
   * no change notifications for observers of that table.
   */
  @Override
  protected androidx.room.InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema in a declares no FTS tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names must be spelled exactly as in the CREATE statements, including the lowercase
    // favorite_flight_entities.
    return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "Country","User","SearchedAirport","SearchedMultiAirport","PassengerEntity","SearchHistory","NotificationEntity","LoyaltyCardEntity","HesCodeEntity","PassportEntity","SearchedBusStation","SearchBusHistory","StoryDbModel","HotelLocation","HotelSearchParameters","FavoriteOtels","FavoriteFlights","CarLocationItem","SearchPriviRaItem","TransferLocation","SearchTransferHistory","ApiResponseCacheData","favorite_flight_entities","LastVisitedHotels","FavoriteAirport","InsiderNotificationEntity");
  }

  /**
   * Maps each DAO interface to the converter classes reported by its implementation. A new map is
   * built on every call.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CountryDao.class, CountryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(FallbackDao.class, NoConverterRequirements.getRequiredConverters());
    _typeConvertersMap.put(PassengerDao.class, PassengerDaoImpl.getRequiredConverters());
    // AirportDao is backed by SearchedAirportDao, the same class airportDao() instantiates, so the
    // converter list and the instance come from one class.
    _typeConvertersMap.put(AirportDao.class, SearchedAirportDao.getRequiredConverters());
    _typeConvertersMap.put(PlaceholderDao.class, EmptyConvertersProvider.getRequiredConverters());
    _typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDaoImpl.getEmptyClassList());
    _typeConvertersMap.put(NotificationDao.class, NotificationDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LoyaltyCardDao.class, LoyaltyCardDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(HesCodeDao.class, HesCodeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PassportDao.class, PassportDaoImpl.getRequiredConverters());
    // BusStationDao is paired with SearchedBusStationDaoImpl, matching what busStationDao()
    // builds.
    _typeConvertersMap.put(BusStationDao.class, SearchedBusStationDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BusSearchHistoryDao.class, SearchBusHistoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(HotelSearchParamsDao.class, HotelSearchParametersDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(HotelLocationDao.class, HotelLocationDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(StoryDao.class, StoryDaoImpl.getRequiredConverters());
    // FavoriteHotelDao takes its list from FavoriteOtelsDao, the class favoriteHotelDao()
    // instantiates.
    _typeConvertersMap.put(FavoriteHotelDao.class, FavoriteOtelsDao.requiredConverters());
    _typeConvertersMap.put(FavoriteFlightsDao.class, FavoriteFlightsDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(FavoriteFlightDao.class, FavoriteFlightDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CarSearchHistoryDao.class, CarSearchHistoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CarLocationDao.class, CarLocationDaoImpl.getRequiredConverters());
    // TransferSearchHistoryDao is backed by TransferHistoryDaoImpl, the class its accessor builds.
    _typeConvertersMap.put(TransferSearchHistoryDao.class, TransferHistoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TransferLocationDao.class, TransferLocationDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ApiResponseCacheDao.class, ApiResponseCacheDaoImpl.getRequiredConverters());
    // CachedItemDao takes its list from LastVisitedHotelDao, the class cachedItemDao()
    // instantiates. Change both together.
    _typeConvertersMap.put(CachedItemDao.class, LastVisitedHotelDao.getRequiredConverters());
    // PendingItemDao takes its list from FavoriteAirportDao, the class pendingItemDao()
    // instantiates. Change both together.
    _typeConvertersMap.put(PendingItemDao.class, FavoriteAirportDao.requiredConverters());
    _typeConvertersMap.put(InsiderNotificationDao.class, InsiderNotificationDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Returns a new, empty set on every call, so this database requires no auto-migration specs.
   */
  @Override
  public Set<Class<? extends i7.a_2>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends i7.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends i7.a_2>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Ignores the spec map and returns a new, empty list, so no automatic migration is offered.
   */
  @Override
  public List<i7.b_2> getAutoMigrations(
      final Map<Class<? extends i7.a_2>, i7.a_2> autoMigrationSpecs) {
    final List<i7.b_2> _autoMigrations = new ArrayList<i7.b_2>();
    return _autoMigrations;
  }

  /**
   * Every accessor below follows the same double-checked pattern, so each DAO is built at most
   * once per database instance.
   */
  @Override
  public CountryDao countryDao() {
    // Fast path. Once the field is set, the method returns without taking the lock.
    if (_countryDao != null) {
      return _countryDao;
    } else {
      // Locks on the database object itself. All accessors share this one lock, along with any
      // other code that synchronizes on this instance.
      synchronized(this) {
        // Checked again under the lock because another thread may have built the DAO between the
        // first check and acquiring the lock.
        if(_countryDao == null) {
          // Assigned to the volatile field, so other threads that see the reference also see the
          // fully constructed DAO.
          _countryDao = new CountryDaoImpl(this);
        }
        // Returned from inside the lock, so the caller gets the instance that is stored in the
        // field.
        return _countryDao;
      }
    }
  }

  @Override
  public PassengerDao passengerDao() {
    if (_passengerDao != null) {
      return _passengerDao;
    } else {
      synchronized(this) {
        if(_passengerDao == null) {
          _passengerDao = new PassengerDaoImpl(this);
        }
        return _passengerDao;
      }
    }
  }

  @Override
  public SearchHistoryDao searchHistoryDao() {
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDaoImpl(this);
        }
        return _searchHistoryDao;
      }
    }
  }

  @Override
  public AirportDao airportDao() {
    if (_airportDao != null) {
      return _airportDao;
    } else {
      synchronized(this) {
        if(_airportDao == null) {
          // The AirportDao field holds a SearchedAirportDao. Its converter list is registered
          // under AirportDao in getRequiredTypeConverters.
          _airportDao = new SearchedAirportDao(this);
        }
        return _airportDao;
      }
    }
  }

  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDaoImpl(this);
        }
        return _notificationDao;
      }
    }
  }

  @Override
  public LoyaltyCardDao loyaltyCardDao() {
    if (_loyaltyCardDao != null) {
      return _loyaltyCardDao;
    } else {
      synchronized(this) {
        if(_loyaltyCardDao == null) {
          _loyaltyCardDao = new LoyaltyCardDaoImpl(this);
        }
        return _loyaltyCardDao;
      }
    }
  }

  @Override
  public HesCodeDao hesCodeDao() {
    if (_hesCodeDao != null) {
      return _hesCodeDao;
    } else {
      synchronized(this) {
        if(_hesCodeDao == null) {
          _hesCodeDao = new HesCodeDaoImpl(this);
        }
        return _hesCodeDao;
      }
    }
  }

  @Override
  public PassportDao passportDao() {
    if (_passportDao != null) {
      return _passportDao;
    } else {
      synchronized(this) {
        if(_passportDao == null) {
          _passportDao = new PassportDaoImpl(this);
        }
        return _passportDao;
      }
    }
  }

  @Override
  public BusStationDao busStationDao() {
    if (_busStationDao != null) {
      return _busStationDao;
    } else {
      synchronized(this) {
        if(_busStationDao == null) {
          // The BusStationDao field holds a SearchedBusStationDaoImpl.
          _busStationDao = new SearchedBusStationDaoImpl(this);
        }
        return _busStationDao;
      }
    }
  }

  @Override
  public BusSearchHistoryDao busSearchHistoryDao() {
    if (_busSearchHistoryDao != null) {
      return _busSearchHistoryDao;
    } else {
      synchronized(this) {
        if(_busSearchHistoryDao == null) {
          // The BusSearchHistoryDao field holds a SearchBusHistoryDaoImpl.
          _busSearchHistoryDao = new SearchBusHistoryDaoImpl(this);
        }
        return _busSearchHistoryDao;
      }
    }
  }

  @Override
  public HotelSearchParamsDao hotelSearchParamsDao() {
    if (_hotelSearchParamsDao != null) {
      return _hotelSearchParamsDao;
    } else {
      synchronized(this) {
        if(_hotelSearchParamsDao == null) {
          // The HotelSearchParamsDao field holds a HotelSearchParametersDaoImpl.
          _hotelSearchParamsDao = new HotelSearchParametersDaoImpl(this);
        }
        return _hotelSearchParamsDao;
      }
    }
  }

  @Override
  public HotelLocationDao hotelLocationDao() {
    if (_hotelLocationDao != null) {
      return _hotelLocationDao;
    } else {
      synchronized(this) {
        if(_hotelLocationDao == null) {
          _hotelLocationDao = new HotelLocationDaoImpl(this);
        }
        return _hotelLocationDao;
      }
    }
  }

  @Override
  public StoryDao storyDao() {
    if (_storyDao != null) {
      return _storyDao;
    } else {
      synchronized(this) {
        if(_storyDao == null) {
          _storyDao = new StoryDaoImpl(this);
        }
        return _storyDao;
      }
    }
  }

  @Override
  public FavoriteHotelDao favoriteHotelDao() {
    if (_favoriteHotelDao != null) {
      return _favoriteHotelDao;
    } else {
      synchronized(this) {
        if(_favoriteHotelDao == null) {
          // The FavoriteHotelDao field holds a FavoriteOtelsDao.
          _favoriteHotelDao = new FavoriteOtelsDao(this);
        }
        return _favoriteHotelDao;
      }
    }
  }

  @Override
  public FavoriteFlightsDao favoriteFlightsDao() {
    if (_favoriteFlightsDao != null) {
      return _favoriteFlightsDao;
    } else {
      synchronized(this) {
        if(_favoriteFlightsDao == null) {
          _favoriteFlightsDao = new FavoriteFlightsDaoImpl(this);
        }
        return _favoriteFlightsDao;
      }
    }
  }

  @Override
  public FavoriteFlightDao favoriteFlightDao() {
    if (_favoriteFlightDao != null) {
      return _favoriteFlightDao;
    } else {
      synchronized(this) {
        if(_favoriteFlightDao == null) {
          _favoriteFlightDao = new FavoriteFlightDaoImpl(this);
        }
        return _favoriteFlightDao;
      }
    }
  }

  @Override
  public CarSearchHistoryDao carSearchHistoryDao() {
    if (_carSearchHistoryDao != null) {
      return _carSearchHistoryDao;
    } else {
      synchronized(this) {
        if(_carSearchHistoryDao == null) {
          _carSearchHistoryDao = new CarSearchHistoryDaoImpl(this);
        }
        return _carSearchHistoryDao;
      }
    }
  }

  @Override
  public CarLocationDao carLocationDao() {
    if (_carLocationDao != null) {
      return _carLocationDao;
    } else {
      synchronized(this) {
        if(_carLocationDao == null) {
          _carLocationDao = new CarLocationDaoImpl(this);
        }
        return _carLocationDao;
      }
    }
  }

  @Override
  public TransferSearchHistoryDao transferSearchHistoryDao() {
    if (_transferSearchHistoryDao != null) {
      return _transferSearchHistoryDao;
    } else {
      synchronized(this) {
        if(_transferSearchHistoryDao == null) {
          // The TransferSearchHistoryDao field holds a TransferHistoryDaoImpl.
          _transferSearchHistoryDao = new TransferHistoryDaoImpl(this);
        }
        return _transferSearchHistoryDao;
      }
    }
  }

  @Override
  public TransferLocationDao transferLocationDao() {
    if (_transferLocationDao != null) {
      return _transferLocationDao;
    } else {
      synchronized(this) {
        if(_transferLocationDao == null) {
          _transferLocationDao = new TransferLocationDaoImpl(this);
        }
        return _transferLocationDao;
      }
    }
  }

  @Override
  public ApiResponseCacheDao apiResponseCacheDao() {
    if (_apiResponseCacheDao != null) {
      return _apiResponseCacheDao;
    } else {
      synchronized(this) {
        if(_apiResponseCacheDao == null) {
          _apiResponseCacheDao = new ApiResponseCacheDaoImpl(this);
        }
        return _apiResponseCacheDao;
      }
    }
  }

  @Override
  public CachedItemDao cachedItemDao() {
    if (_cachedItemDao != null) {
      return _cachedItemDao;
    } else {
      synchronized(this) {
        if(_cachedItemDao == null) {
          // The CachedItemDao field holds a LastVisitedHotelDao, the class whose converters are
          // registered for CachedItemDao.
          _cachedItemDao = new LastVisitedHotelDao(this);
        }
        return _cachedItemDao;
      }
    }
  }

  @Override
  public PendingItemDao pendingItemDao() {
    if (_pendingItemDao != null) {
      return _pendingItemDao;
    } else {
      synchronized(this) {
        if(_pendingItemDao == null) {
          // The PendingItemDao field holds a FavoriteAirportDao, the class whose converters are
          // registered for PendingItemDao.
          _pendingItemDao = new FavoriteAirportDao(this);
        }
        return _pendingItemDao;
      }
    }
  }

  @Override
  public InsiderNotificationDao insiderNotificationDao() {
    if (_insiderNotificationDao != null) {
      return _insiderNotificationDao;
    } else {
      synchronized(this) {
        if(_insiderNotificationDao == null) {
          _insiderNotificationDao = new InsiderNotificationDaoImpl(this);
        }
        return _insiderNotificationDao;
      }
    }
  }
}
