/*
 * Defines the concrete Room database: it creates, drops and checks a fixed set of 26 SQLite tables
 * and hands out the DAO objects that work on them. Room gets the open delegate from
 * createOpenDelegate. For a new database the delegate creates every table and writes the
 * room_master_table row. For an existing database it compares each table's layout with the
 * expected columns before the database is used. The invalidation tracker and clearAllTables name
 * the same 26 tables, so a table added to createAllTables must also be added to dropAllTables,
 * onValidateSchema and both name lists. Each DAO accessor builds its implementation on the first
 * call, under a lock on this object, and caches it in a volatile field for later calls.
 */
package com.pelrilio.android.dornenex.db;

import androidx.room.RoomOpenDelegate;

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
import app.dao.CarSearchHistoryDao2;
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
import app.dao.HesCodeDao2;
import app.dao.HotelLocationDao;
import app.dao.HotelLocationDao2;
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
import app.dao.PassengerDao2;
import app.dao.PassportDao;
import app.dao.PassportDao2;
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
   * Holds the CountryDaoImpl built by countryDao(). It stays null until that first call and is
   * volatile, so a thread that reads it without the lock sees a fully constructed object.
   */
  private volatile CountryDao _countryDao;

  /**
   * Caches the PassengerDao2 that passengerDao() creates. It is written once under the lock on
   * this database and read without locking afterwards.
   */
  private volatile PassengerDao _passengerDao;

  /**
   * Lazily set to a SearchHistoryDaoImpl by searchHistoryDao(). It is volatile so the lock-free
   * read in that accessor sees the finished object.
   */
  private volatile SearchHistoryDao _searchHistoryDao;

  /**
   * Caches the SearchedAirportDao returned through the AirportDao type by airportDao(). It is null
   * until that accessor runs.
   */
  private volatile AirportDao _airportDao;

  /**
   * Set once by notificationDao() to a NotificationDaoImpl. The volatile modifier carries the
   * write to threads that read it without the lock.
   */
  private volatile NotificationDao _notificationDao;

  /**
   * Holds the LoyaltyCardDaoImpl that loyaltyCardDao() builds on first use. Later calls return
   * this same reference.
   */
  private volatile LoyaltyCardDao _loyaltyCardDao;

  /**
   * Caches the HesCodeDao2 that hesCodeDao() creates. It is null before the first call and fixed
   * afterwards.
   */
  private volatile HesCodeDao _hesCodeDao;

  /**
   * Lazily filled with a PassportDao2 by passportDao(), under the same lock every accessor here
   * uses.
   */
  private volatile PassportDao _passportDao;

  /**
   * Holds the SearchedBusStationDaoImpl that busStationDao() returns through the BusStationDao
   * type.
   */
  private volatile BusStationDao _busStationDao;

  /**
   * Caches the SearchBusHistoryDaoImpl created by busSearchHistoryDao() on its first call.
   */
  private volatile BusSearchHistoryDao _busSearchHistoryDao;

  /**
   * Set by hotelSearchParamsDao() to a HotelSearchParametersDaoImpl. It is volatile for the
   * unlocked fast-path read.
   */
  private volatile HotelSearchParamsDao _hotelSearchParamsDao;

  /**
   * Holds the HotelLocationDao2 that hotelLocationDao() builds lazily.
   */
  private volatile HotelLocationDao _hotelLocationDao;

  /**
   * Caches the StoryDaoImpl from storyDao(). It stays null until that method first runs.
   */
  private volatile StoryDao _storyDao;

  /**
   * Holds the FavoriteOtelsDao that favoriteHotelDao() returns through the FavoriteHotelDao type.
   */
  private volatile FavoriteHotelDao _favoriteHotelDao;

  /**
   * Caches a FavoriteFlightsDaoImpl built by favoriteFlightsDao(). This field is separate from
   * _favoriteFlightDao, which holds a different implementation.
   */
  private volatile FavoriteFlightsDao _favoriteFlightsDao;

  /**
   * Holds the FavoriteFlightDaoImpl from favoriteFlightDao(). Note the singular name, which sets
   * it apart from _favoriteFlightsDao.
   */
  private volatile FavoriteFlightDao _favoriteFlightDao;

  /**
   * Lazily set to a CarSearchHistoryDao2 by carSearchHistoryDao().
   */
  private volatile CarSearchHistoryDao _carSearchHistoryDao;

  /**
   * Caches the CarLocationDaoImpl that carLocationDao() creates on first use.
   */
  private volatile CarLocationDao _carLocationDao;

  /**
   * Holds the TransferHistoryDaoImpl returned through the TransferSearchHistoryDao type by
   * transferSearchHistoryDao().
   */
  private volatile TransferSearchHistoryDao _transferSearchHistoryDao;

  /**
   * Caches the TransferLocationDaoImpl built by transferLocationDao().
   */
  private volatile TransferLocationDao _transferLocationDao;

  /**
   * Set once by apiResponseCacheDao() to an ApiResponseCacheDaoImpl. It is read without locking
   * after that.
   */
  private volatile ApiResponseCacheDao _apiResponseCacheDao;

  /**
   * Holds the LastVisitedHotelDao instance that cachedItemDao() returns through the CachedItemDao
   * type.
   */
  private volatile CachedItemDao _cachedItemDao;

  /**
   * Holds the FavoriteAirportDao instance that pendingItemDao() returns through the PendingItemDao
   * type.
   */
  private volatile PendingItemDao _pendingItemDao;

  /**
   * Caches the InsiderNotificationDaoImpl created by insiderNotificationDao().
   */
  private volatile InsiderNotificationDao _insiderNotificationDao;

  /**
   * Builds the delegate Room uses while opening a connection. It bundles table creation, dropping,
   * the open hooks and the schema check into one anonymous RoomOpenDelegate. Per the Room
   * constructor, the first argument is the schema version (38 here) and the first string is the
   * identity hash that createAllTables writes into room_master_table.
   */
  @Override
  protected RoomOpenDelegate createOpenDelegate() {
    // The first string here and the hash in the INSERT at the end of createAllTables are the same
    // literal. If one is changed without the other, the stored hash no longer matches the one
    // passed here.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(38, "6f28bfa40249ecbdb40771b8bc18845d", "3b950627c109e60079d9daf8bd470f69") {
      // Runs one CREATE TABLE statement per entity on the given connection, then records the
      // identity hash. Every statement uses IF NOT EXISTS, so a table that already exists is
      // skipped rather than causing an error. A table left in an older layout stays as it is;
      // onValidateSchema then finds the difference.
      @Override
      public void createAllTables(androidx.sqlite.SQLiteConnection _db) {
        // Country is keyed by its text code, so a second row with the same code conflicts on the
        // primary key. All four columns are NOT NULL, including the integer phone prefix.
        androidx.sqlite.SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS `Country` (`code` TEXT NOT NULL, `name` TEXT NOT NULL, `phoneNumberPrefix` INTEGER NOT NULL, `countryImage` TEXT NOT NULL, PRIMARY KEY(`code`))");
        // User's id is declared PRIMARY KEY without AUTOINCREMENT. Apart from id, only email,
        // isActive, foreignNationals, gender and acceptEmails are NOT NULL; the remaining ten
        // columns accept null.
        androidx.sqlite.SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `email` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `birthDate` TEXT, `phoneNumber` TEXT, `phoneCountry` TEXT, `address` TEXT, `city` TEXT, `zip` TEXT, `country` TEXT, `publicId` TEXT, `foreignNationals` INTEGER NOT NULL, `gender` TEXT NOT NULL, `acceptEmails` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // SearchedAirport is keyed by the text id. label, id and city_name are required, while the
        // other twelve columns may be null, including latitude and longitude, which are stored as
        // TEXT rather than REAL.
        androidx.sqlite.SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS `SearchedAirport` (`label` TEXT NOT NULL, `id` TEXT NOT NULL, `country_code` TEXT, `city_name` TEXT NOT NULL, `country_name` TEXT, `airport_name` TEXT, `is_city` INTEGER, `slug` TEXT, `citySlug` TEXT, `alternativeLabel` TEXT, `type` TEXT, `latitude` TEXT, `longitude` TEXT, `time_zone` TEXT, `is_country` INTEGER, PRIMARY KEY(`id`))");
        // SearchedMultiAirport is close to SearchedAirport but differs in three ways: airport_name
        // is NOT NULL here, latitude, longitude and is_country are absent, and multiFlight and
        // multiDate are added. This gives fourteen columns keyed by id.
        androidx.sqlite.SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS `SearchedMultiAirport` (`label` TEXT NOT NULL, `id` TEXT NOT NULL, `country_code` TEXT, `city_name` TEXT NOT NULL, `country_name` TEXT, `airport_name` TEXT NOT NULL, `is_city` INTEGER, `slug` TEXT, `citySlug` TEXT, `alternativeLabel` TEXT, `type` TEXT, `multiFlight` INTEGER, `multiDate` TEXT, `time_zone` TEXT, PRIMARY KEY(`id`))");
        // With INTEGER PRIMARY KEY AUTOINCREMENT, SQLite assigns increasing ids and does not reuse
        // the ids of deleted rows. firstName, lastName, foreignNationals, gender and isMaster are
        // required.
        androidx.sqlite.SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS `PassengerEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `email` TEXT, `phoneNumber` TEXT, `phoneCountry` TEXT, `publicId` TEXT, `foreignNationals` INTEGER NOT NULL, `birthDate` TEXT, `gender` TEXT NOT NULL, `isMaster` INTEGER NOT NULL)");
        // Each row stores one flight search, with the origin and destination airports flattened
        // into columns prefixed org_ and dst_. Each prefix repeats the fifteen SearchedAirport
        // columns with the same nullability. So the table has 1 id + 14 search fields + 15 + 15 =
        // 45 columns.
        androidx.sqlite.SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS `SearchHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `departure_date` TEXT NOT NULL, `return_date` TEXT NOT NULL, `adult` INTEGER NOT NULL, `senior` INTEGER NOT NULL, `student` INTEGER NOT NULL, `child` INTEGER NOT NULL, `infant` INTEGER NOT NULL, `is_one_way` INTEGER NOT NULL, `is_domestic` INTEGER NOT NULL, `is_direct` INTEGER NOT NULL, `flight_class` TEXT NOT NULL, `created_at` TEXT NOT NULL, `sortIndex` INTEGER NOT NULL, `multiFlight` INTEGER, `org_label` TEXT NOT NULL, `org_id` TEXT NOT NULL, `org_country_code` TEXT, `org_city_name` TEXT NOT NULL, `org_country_name` TEXT, `org_airport_name` TEXT, `org_is_city` INTEGER, `org_slug` TEXT, `org_citySlug` TEXT, `org_alternativeLabel` TEXT, `org_type` TEXT, `org_latitude` TEXT, `org_longitude` TEXT, `org_time_zone` TEXT, `org_is_country` INTEGER, `dst_label` TEXT NOT NULL, `dst_id` TEXT NOT NULL, `dst_country_code` TEXT, `dst_city_name` TEXT NOT NULL, `dst_country_name` TEXT, `dst_airport_name` TEXT, `dst_is_city` INTEGER, `dst_slug` TEXT, `dst_citySlug` TEXT, `dst_alternativeLabel` TEXT, `dst_type` TEXT, `dst_latitude` TEXT, `dst_longitude` TEXT, `dst_time_zone` TEXT, `dst_is_country` INTEGER)");
        // All seven NotificationEntity columns are NOT NULL, with time stored as INTEGER. Ids come
        // from AUTOINCREMENT, so a new notification needs no id from the caller.
        androidx.sqlite.SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS `NotificationEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `title` TEXT NOT NULL, `text` TEXT NOT NULL, `data` TEXT NOT NULL, `time` INTEGER NOT NULL, `read` INTEGER NOT NULL)");
        // LoyaltyCardEntity refers to a passenger only through the passengerId number. There is no
        // FOREIGN KEY clause, so SQLite does not check that the passenger exists and does not
        // remove cards with it. airlineLogo is the only nullable column.
        androidx.sqlite.SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS `LoyaltyCardEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `airlineName` TEXT NOT NULL, `airlineCode` TEXT NOT NULL, `cardNumber` TEXT NOT NULL, `passengerId` INTEGER NOT NULL, `airlineLogo` TEXT)");
        // personId is INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL, so inserting a row with
        // a null personId lets SQLite assign the next id. hesCode may also be null.
        androidx.sqlite.SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS `HesCodeEntity` (`personId` INTEGER PRIMARY KEY AUTOINCREMENT, `hesCode` TEXT)");
        // Like LoyaltyCardEntity, PassportEntity points at a passenger through passengerId without
        // a foreign key. Every column is NOT NULL, and expirationDate is stored as TEXT.
        androidx.sqlite.SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS `PassportEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `country` TEXT NOT NULL, `expirationDate` TEXT NOT NULL, `countryImage` TEXT NOT NULL, `number` TEXT NOT NULL, `passengerId` INTEGER NOT NULL)");
        // SearchedBusStation is keyed by slug, not by code, which may be null. type, name, slug,
        // label and the REAL score are required; the other ten columns are nullable.
        androidx.sqlite.SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS `SearchedBusStation` (`type` TEXT NOT NULL, `code` TEXT, `name` TEXT NOT NULL, `slug` TEXT NOT NULL, `region_id` TEXT, `region_name` TEXT, `region_slug` TEXT, `city_name` TEXT, `city_slug` TEXT, `country_name` TEXT, `name_turkish` TEXT, `label` TEXT NOT NULL, `score` REAL NOT NULL, `terminals` TEXT, `location` TEXT, PRIMARY KEY(`slug`))");
        // Each row holds one bus search: the id, four search fields, then two flattened
        // SearchedBusStation values under org_ and dst_, fifteen columns each, for 35 in total.
        // org_slug and dst_slug are required but not unique, since neither is a key here.
        androidx.sqlite.SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS `SearchBusHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `departure_date` TEXT NOT NULL, `currency` TEXT NOT NULL, `sortIndex` INTEGER NOT NULL, `uniqueIdentifiers` TEXT NOT NULL, `org_type` TEXT NOT NULL, `org_code` TEXT, `org_name` TEXT NOT NULL, `org_slug` TEXT NOT NULL, `org_region_id` TEXT, `org_region_name` TEXT, `org_region_slug` TEXT, `org_city_name` TEXT, `org_city_slug` TEXT, `org_country_name` TEXT, `org_name_turkish` TEXT, `org_label` TEXT NOT NULL, `org_score` REAL NOT NULL, `org_terminals` TEXT, `org_location` TEXT, `dst_type` TEXT NOT NULL, `dst_code` TEXT, `dst_name` TEXT NOT NULL, `dst_slug` TEXT NOT NULL, `dst_region_id` TEXT, `dst_region_name` TEXT, `dst_region_slug` TEXT, `dst_city_name` TEXT, `dst_city_slug` TEXT, `dst_country_name` TEXT, `dst_name_turkish` TEXT, `dst_label` TEXT NOT NULL, `dst_score` REAL NOT NULL, `dst_terminals` TEXT, `dst_location` TEXT)");
        // StoryDbModel is keyed by a storyId the caller supplies, because there is no
        // AUTOINCREMENT. All five columns are NOT NULL INTEGER.
        androidx.sqlite.SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS `StoryDbModel` (`storyId` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `insertTime` INTEGER NOT NULL, `isWatched` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, PRIMARY KEY(`storyId`))");
        // HotelLocation is keyed by a text id. name, shortName and colors may be null, while slug,
        // countryCode, type, iconName and iconUrl are required.
        androidx.sqlite.SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS `HotelLocation` (`id` TEXT NOT NULL, `name` TEXT, `shortName` TEXT, `slug` TEXT NOT NULL, `countryCode` TEXT NOT NULL, `type` TEXT NOT NULL, `iconName` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `colors` TEXT, PRIMARY KEY(`id`))");
        // The hotel_ columns flatten a HotelLocation, but all nine are nullable here, even those
        // that are NOT NULL in HotelLocation itself. A search row can therefore be stored with no
        // hotel at all. latitude and longitude are nullable REAL values.
        androidx.sqlite.SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS `HotelSearchParameters` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `checkin_date` TEXT NOT NULL, `checkout_date` TEXT NOT NULL, `latitude` REAL, `longitude` REAL, `created_at` TEXT NOT NULL, `isSearched` INTEGER NOT NULL, `searchRoomParam` TEXT NOT NULL, `adult` INTEGER NOT NULL, `child_ages` TEXT NOT NULL, `child` INTEGER NOT NULL, `funnelId` TEXT, `hotel_id` TEXT, `hotel_name` TEXT, `hotel_shortName` TEXT, `hotel_slug` TEXT, `hotel_countryCode` TEXT, `hotel_type` TEXT, `hotel_iconName` TEXT, `hotel_iconUrl` TEXT, `hotel_colors` TEXT)");
        // Every FavoriteOtels column is NOT NULL. otelId is an INTEGER separate from the
        // AUTOINCREMENT id, and nothing makes it unique, so the same hotel can appear in more than
        // one row.
        androidx.sqlite.SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS `FavoriteOtels` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `otelName` TEXT NOT NULL, `otelId` INTEGER NOT NULL, `thumbnailImageUri` TEXT NOT NULL, `checkinDate` TEXT NOT NULL, `checkoutDate` TEXT NOT NULL, `searchRoomParam` TEXT NOT NULL, `createdDate` INTEGER NOT NULL, `adultCount` INTEGER NOT NULL, `childCount` INTEGER NOT NULL, `childAges` TEXT NOT NULL, `isSync` INTEGER NOT NULL)");
        // FavoriteFlights reuses the org_/dst_ airport layout of SearchHistory, but its own fields
        // are camel-case, createdDate is an INTEGER and isSync is added. That makes 13 own columns
        // plus 30 airport columns, 43 in all, with an AUTOINCREMENT id.
        androidx.sqlite.SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS `FavoriteFlights` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `departureDate` TEXT NOT NULL, `landingDate` TEXT NOT NULL, `adult` INTEGER NOT NULL, `child` INTEGER NOT NULL, `infant` INTEGER NOT NULL, `senior` INTEGER NOT NULL, `student` INTEGER NOT NULL, `flightClass` TEXT NOT NULL, `isDirect` INTEGER NOT NULL, `createdDate` INTEGER NOT NULL, `isOneWay` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `org_label` TEXT NOT NULL, `org_id` TEXT NOT NULL, `org_country_code` TEXT, `org_city_name` TEXT NOT NULL, `org_country_name` TEXT, `org_airport_name` TEXT, `org_is_city` INTEGER, `org_slug` TEXT, `org_citySlug` TEXT, `org_alternativeLabel` TEXT, `org_type` TEXT, `org_latitude` TEXT, `org_longitude` TEXT, `org_time_zone` TEXT, `org_is_country` INTEGER, `dst_label` TEXT NOT NULL, `dst_id` TEXT NOT NULL, `dst_country_code` TEXT, `dst_city_name` TEXT NOT NULL, `dst_country_name` TEXT, `dst_airport_name` TEXT, `dst_is_city` INTEGER, `dst_slug` TEXT, `dst_citySlug` TEXT, `dst_alternativeLabel` TEXT, `dst_type` TEXT, `dst_latitude` TEXT, `dst_longitude` TEXT, `dst_time_zone` TEXT, `dst_is_country` INTEGER)");
        // CarLocationItem is keyed by slug. iconUrl is the only column that may be null.
        androidx.sqlite.SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS `CarLocationItem` (`slug` TEXT NOT NULL, `name` TEXT NOT NULL, `isAirport` INTEGER NOT NULL, `country` TEXT NOT NULL, `city` TEXT NOT NULL, `iconUrl` TEXT, PRIMARY KEY(`slug`))");
        // The org_ columns keep CarLocationItem's nullability, so a pickup location is required,
        // but every dst_ column is nullable. A row can therefore be stored with no separate
        // drop-off place. Pickup and drop-off dates are INTEGER.
        androidx.sqlite.SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS `SearchPriviRaItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pickupDate` INTEGER NOT NULL, `dropoffDate` INTEGER NOT NULL, `sortIndex` INTEGER NOT NULL, `switchDropoffLocationValue` INTEGER NOT NULL, `driverAge` INTEGER NOT NULL, `org_slug` TEXT NOT NULL, `org_name` TEXT NOT NULL, `org_isAirport` INTEGER NOT NULL, `org_country` TEXT NOT NULL, `org_city` TEXT NOT NULL, `org_iconUrl` TEXT, `dst_slug` TEXT, `dst_name` TEXT, `dst_isAirport` INTEGER, `dst_country` TEXT, `dst_city` TEXT, `dst_iconUrl` TEXT)");
        // TransferLocation is keyed by the text placeId. All six columns are NOT NULL, with
        // locationType, priority and providerId as INTEGER.
        androidx.sqlite.SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS `TransferLocation` (`placeId` TEXT NOT NULL, `placeName` TEXT NOT NULL, `address` TEXT NOT NULL, `locationType` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `providerId` INTEGER NOT NULL, PRIMARY KEY(`placeId`))");
        // Unlike SearchPriviRaItem, both the org_ and the dst_ location columns are nullable here.
        // Either end can be missing, even though TransferLocation itself requires all six fields.
        androidx.sqlite.SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS `SearchTransferHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pickupDate` INTEGER NOT NULL, `dropoffDate` INTEGER NOT NULL, `sortIndex` INTEGER NOT NULL, `switchDropoffLocationValue` INTEGER NOT NULL, `uniqueIdentifiers` TEXT NOT NULL, `org_placeId` TEXT, `org_placeName` TEXT, `org_address` TEXT, `org_locationType` INTEGER, `org_priority` INTEGER, `org_providerId` INTEGER, `dst_placeId` TEXT, `dst_placeName` TEXT, `dst_address` TEXT, `dst_locationType` INTEGER, `dst_priority` INTEGER, `dst_providerId` INTEGER)");
        // The primary key is the pair (requestid, api), so one requestid may appear once per api
        // value. For example, rows ('r1','a') and ('r1','b') coexist, while a second ('r1','a')
        // conflicts. json is the only nullable column.
        androidx.sqlite.SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS `ApiResponseCacheData` (`requestid` TEXT NOT NULL, `domain` TEXT NOT NULL, `json` TEXT, `api` TEXT NOT NULL, PRIMARY KEY(`requestid`, `api`))");
        // This table has a snake_case name and a TEXT id supplied by the caller as its key. It
        // carries every FavoriteFlights column except the integer id, plus six NOT NULL route
        // fields such as baggageInfo and airlines: 49 columns.
        androidx.sqlite.SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS `favorite_flight_entities` (`id` TEXT NOT NULL, `numberOfTransfer` INTEGER NOT NULL, `baggageInfo` TEXT NOT NULL, `departureTime` TEXT NOT NULL, `arrivalTime` TEXT NOT NULL, `airportRoutes` TEXT NOT NULL, `airlines` TEXT NOT NULL, `departureDate` TEXT NOT NULL, `landingDate` TEXT NOT NULL, `adult` INTEGER NOT NULL, `child` INTEGER NOT NULL, `infant` INTEGER NOT NULL, `senior` INTEGER NOT NULL, `student` INTEGER NOT NULL, `flightClass` TEXT NOT NULL, `isDirect` INTEGER NOT NULL, `createdDate` INTEGER NOT NULL, `isOneWay` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `org_label` TEXT NOT NULL, `org_id` TEXT NOT NULL, `org_country_code` TEXT, `org_city_name` TEXT NOT NULL, `org_country_name` TEXT, `org_airport_name` TEXT, `org_is_city` INTEGER, `org_slug` TEXT, `org_citySlug` TEXT, `org_alternativeLabel` TEXT, `org_type` TEXT, `org_latitude` TEXT, `org_longitude` TEXT, `org_time_zone` TEXT, `org_is_country` INTEGER, `dst_label` TEXT NOT NULL, `dst_id` TEXT NOT NULL, `dst_country_code` TEXT, `dst_city_name` TEXT NOT NULL, `dst_country_name` TEXT, `dst_airport_name` TEXT, `dst_is_city` INTEGER, `dst_slug` TEXT, `dst_citySlug` TEXT, `dst_alternativeLabel` TEXT, `dst_type` TEXT, `dst_latitude` TEXT, `dst_longitude` TEXT, `dst_time_zone` TEXT, `dst_is_country` INTEGER, PRIMARY KEY(`id`))");
        // LastVisitedHotels keeps one row per integer hotel_id. review_score is a nullable REAL
        // stored next to the TEXT review_score_str, while review_count, visit_time and slug are
        // required.
        androidx.sqlite.SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS `LastVisitedHotels` (`hotel_id` INTEGER NOT NULL, `image` TEXT, `name` TEXT, `address` TEXT, `review_score` REAL, `review_score_str` TEXT, `review_count` INTEGER NOT NULL, `visit_time` INTEGER NOT NULL, `slug` TEXT NOT NULL, PRIMARY KEY(`hotel_id`))");
        // FavoriteAirport resembles SearchedAirport, but airport_name is NOT NULL, the names
        // city_slug and alternative_label are snake_case, and there are no coordinate or time_zone
        // columns.
        androidx.sqlite.SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS `FavoriteAirport` (`id` TEXT NOT NULL, `label` TEXT NOT NULL, `country_code` TEXT, `city_name` TEXT NOT NULL, `country_name` TEXT, `airport_name` TEXT NOT NULL, `is_city` INTEGER, `is_country` INTEGER, `slug` TEXT, `city_slug` TEXT, `alternative_label` TEXT, `type` TEXT, PRIMARY KEY(`id`))");
        // InsiderNotificationEntity stores just a text id and a NOT NULL read value.
        androidx.sqlite.SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS `InsiderNotificationEntity` (`id` TEXT NOT NULL, `read` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table holds the identity hash. It is not in dropAllTables, in the
        // invalidation tracker list or in clearAllTables.
        androidx.sqlite.SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // OR REPLACE overwrites any existing row with the same id, so repeated runs leave a single
        // row. The quoted hash must stay identical to the first string passed to the
        // RoomOpenDelegate constructor above.
        androidx.sqlite.SQLite.execSQL(_db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6f28bfa40249ecbdb40771b8bc18845d')");
      }

      // Drops the 26 entity tables, each with IF EXISTS, so a table that is already gone is
      // skipped without error. room_master_table is left in place. The list must name the same
      // tables as createAllTables, or a dropped-and-recreated database keeps stale tables.
      @Override
      public void dropAllTables(androidx.sqlite.SQLiteConnection _db) {
        // None of these tables declares a foreign key, so the order of the DROP statements does
        // not affect whether each one succeeds.
        androidx.sqlite.SQLite.execSQL(_db, "DROP TABLE IF EXISTS `Country`");
        androidx.sqlite.SQLite.execSQL(_db, "DROP TABLE IF EXISTS `User`");
        androidx.sqlite.SQLite.execSQL(_db, "DROP TABLE IF EXISTS `SearchedAirport`");
        androidx.sqlite.SQLite.execSQL(_db, "DROP TABLE IF EXISTS `SearchedMultiAirport`");
        androidx.sqlite.SQLite.execSQL(_db, "DROP TABLE IF EXISTS `PassengerEntity`");
        androidx.sqlite.SQLite.execSQL(_db, "DROP TABLE IF EXISTS `SearchHistory`");
        androidx.sqlite.SQLite.execSQL(_db, "DROP TABLE IF EXISTS `NotificationEntity`");
        androidx.sqlite.SQLite.execSQL(_db, "DROP TABLE IF EXISTS `LoyaltyCardEntity`");
        androidx.sqlite.SQLite.execSQL(_db, "DROP TABLE IF EXISTS `HesCodeEntity`");
        androidx.sqlite.SQLite.execSQL(_db, "DROP TABLE IF EXISTS `PassportEntity`");
        androidx.sqlite.SQLite.execSQL(_db, "DROP TABLE IF EXISTS `SearchedBusStation`");
        androidx.sqlite.SQLite.execSQL(_db, "DROP TABLE IF EXISTS `SearchBusHistory`");
        androidx.sqlite.SQLite.execSQL(_db, "DROP TABLE IF EXISTS `StoryDbModel`");
        androidx.sqlite.SQLite.execSQL(_db, "DROP TABLE IF EXISTS `HotelLocation`");
        androidx.sqlite.SQLite.execSQL(_db, "DROP TABLE IF EXISTS `HotelSearchParameters`");
        androidx.sqlite.SQLite.execSQL(_db, "DROP TABLE IF EXISTS `FavoriteOtels`");
        androidx.sqlite.SQLite.execSQL(_db, "DROP TABLE IF EXISTS `FavoriteFlights`");
        androidx.sqlite.SQLite.execSQL(_db, "DROP TABLE IF EXISTS `CarLocationItem`");
        androidx.sqlite.SQLite.execSQL(_db, "DROP TABLE IF EXISTS `SearchPriviRaItem`");
        androidx.sqlite.SQLite.execSQL(_db, "DROP TABLE IF EXISTS `TransferLocation`");
        androidx.sqlite.SQLite.execSQL(_db, "DROP TABLE IF EXISTS `SearchTransferHistory`");
        androidx.sqlite.SQLite.execSQL(_db, "DROP TABLE IF EXISTS `ApiResponseCacheData`");
        androidx.sqlite.SQLite.execSQL(_db, "DROP TABLE IF EXISTS `favorite_flight_entities`");
        androidx.sqlite.SQLite.execSQL(_db, "DROP TABLE IF EXISTS `LastVisitedHotels`");
        androidx.sqlite.SQLite.execSQL(_db, "DROP TABLE IF EXISTS `FavoriteAirport`");
        androidx.sqlite.SQLite.execSQL(_db, "DROP TABLE IF EXISTS `InsiderNotificationEntity`");
      }

      // No extra setup is needed after creation, because createAllTables has already written the
      // identity row.
      @Override
      public void onCreate(androidx.sqlite.SQLiteConnection _db) {
      }

      // Runs on every open and attaches the tracker from createInvalidationTracker to this
      // connection. Observers then learn when rows in any listed table change.
      @Override
      public void onOpen(androidx.sqlite.SQLiteConnection _db) {
        DorneNexDb_Impl.this.internalInitInvalidationTracker(_db);
      }

      // Nothing has to be rebuilt after a migration, so this hook is empty.
      @Override
      public void onPostMigrate(androidx.sqlite.SQLiteConnection _db) {
      }

      // Before migrations run, Room's helper removes the triggers it keeps for full-text-search
      // tables, so a migration can alter tables without those triggers firing.
      @Override
      public void onPreMigrate(androidx.sqlite.SQLiteConnection _db) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares every expected table layout with the one found in the database.
      @Override
      public RoomOpenDelegate.ValidationResult onValidateSchema(androidx.sqlite.SQLiteConnection _db) {
        // Tables are checked one at a time in creation order, and the method returns at the first
        // mismatch. The failure message therefore names only that table, and later tables are not
        // read at all. For each table, a map of expected columns is built with capacity equal to
        // its column count (four for Country).
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsCountry = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
        // The Column arguments are the name, declared type, NOT NULL flag, position in the primary
        // key (1 for a sole key column, 0 for non-key columns), and default value (none). The
        // final argument is the same for every column.
        _columnsCountry.put("code", new androidx.room.util.TableInfo.Column("code", "TEXT", true, 1, null, 1));
        _columnsCountry.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsCountry.put("phoneNumberPrefix", new androidx.room.util.TableInfo.Column("phoneNumberPrefix", "INTEGER", true, 0, null, 1));
        _columnsCountry.put("countryImage", new androidx.room.util.TableInfo.Column("countryImage", "TEXT", true, 0, null, 1));
        // No foreign keys or indices are expected for Country, and the same holds for every table
        // this method checks.
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysCountry = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesCountry = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoCountry = new androidx.room.util.TableInfo("Country", _columnsCountry, _foreignKeysCountry, _indicesCountry);
        // Reads the table's actual columns, foreign keys and indices from the open connection, so
        // the comparison reflects what is on disk rather than what createAllTables would produce.
        final androidx.room.util.TableInfo _existingCountry = androidx.room.util.TableInfo.read(_db, "Country");
        // On a mismatch, the result carries false and a message with the table name, the entity
        // class name, and both layouts printed, which shows exactly which column differs.
        if (!_infoCountry.equals(_existingCountry)) {
          return new RoomOpenDelegate.ValidationResult(false, "Country(com.dornenex.model.entity.Country).\n"
                  + " Expected:\n" + _infoCountry + "\n"
                  + " Found:\n" + _existingCountry);
        }
        // User expects sixteen columns, with id alone at key position 1. Each true/false flag
        // mirrors the NOT NULL marks in its CREATE statement; firstName, for example, is false
        // because that column was created without NOT NULL.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsUser = new HashMap<String, androidx.room.util.TableInfo.Column>(16);
        _columnsUser.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUser.put("firstName", new androidx.room.util.TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        _columnsUser.put("lastName", new androidx.room.util.TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        _columnsUser.put("email", new androidx.room.util.TableInfo.Column("email", "TEXT", true, 0, null, 1));
        _columnsUser.put("isActive", new androidx.room.util.TableInfo.Column("isActive", "INTEGER", true, 0, null, 1));
        _columnsUser.put("birthDate", new androidx.room.util.TableInfo.Column("birthDate", "TEXT", false, 0, null, 1));
        _columnsUser.put("phoneNumber", new androidx.room.util.TableInfo.Column("phoneNumber", "TEXT", false, 0, null, 1));
        _columnsUser.put("phoneCountry", new androidx.room.util.TableInfo.Column("phoneCountry", "TEXT", false, 0, null, 1));
        _columnsUser.put("address", new androidx.room.util.TableInfo.Column("address", "TEXT", false, 0, null, 1));
        _columnsUser.put("city", new androidx.room.util.TableInfo.Column("city", "TEXT", false, 0, null, 1));
        _columnsUser.put("zip", new androidx.room.util.TableInfo.Column("zip", "TEXT", false, 0, null, 1));
        _columnsUser.put("country", new androidx.room.util.TableInfo.Column("country", "TEXT", false, 0, null, 1));
        _columnsUser.put("publicId", new androidx.room.util.TableInfo.Column("publicId", "TEXT", false, 0, null, 1));
        _columnsUser.put("foreignNationals", new androidx.room.util.TableInfo.Column("foreignNationals", "INTEGER", true, 0, null, 1));
        _columnsUser.put("gender", new androidx.room.util.TableInfo.Column("gender", "TEXT", true, 0, null, 1));
        _columnsUser.put("acceptEmails", new androidx.room.util.TableInfo.Column("acceptEmails", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysUser = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesUser = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoUser = new androidx.room.util.TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final androidx.room.util.TableInfo _existingUser = androidx.room.util.TableInfo.read(_db, "User");
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenDelegate.ValidationResult(false, "User(com.dornenex.model.entity.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // id is the key although it is put second. Columns are stored in a HashMap keyed by name,
        // so the order of the put calls does not affect the comparison.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSearchedAirport = new HashMap<String, androidx.room.util.TableInfo.Column>(15);
        _columnsSearchedAirport.put("label", new androidx.room.util.TableInfo.Column("label", "TEXT", true, 0, null, 1));
        _columnsSearchedAirport.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsSearchedAirport.put("country_code", new androidx.room.util.TableInfo.Column("country_code", "TEXT", false, 0, null, 1));
        _columnsSearchedAirport.put("city_name", new androidx.room.util.TableInfo.Column("city_name", "TEXT", true, 0, null, 1));
        _columnsSearchedAirport.put("country_name", new androidx.room.util.TableInfo.Column("country_name", "TEXT", false, 0, null, 1));
        _columnsSearchedAirport.put("airport_name", new androidx.room.util.TableInfo.Column("airport_name", "TEXT", false, 0, null, 1));
        _columnsSearchedAirport.put("is_city", new androidx.room.util.TableInfo.Column("is_city", "INTEGER", false, 0, null, 1));
        _columnsSearchedAirport.put("slug", new androidx.room.util.TableInfo.Column("slug", "TEXT", false, 0, null, 1));
        _columnsSearchedAirport.put("citySlug", new androidx.room.util.TableInfo.Column("citySlug", "TEXT", false, 0, null, 1));
        _columnsSearchedAirport.put("alternativeLabel", new androidx.room.util.TableInfo.Column("alternativeLabel", "TEXT", false, 0, null, 1));
        _columnsSearchedAirport.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsSearchedAirport.put("latitude", new androidx.room.util.TableInfo.Column("latitude", "TEXT", false, 0, null, 1));
        _columnsSearchedAirport.put("longitude", new androidx.room.util.TableInfo.Column("longitude", "TEXT", false, 0, null, 1));
        _columnsSearchedAirport.put("time_zone", new androidx.room.util.TableInfo.Column("time_zone", "TEXT", false, 0, null, 1));
        _columnsSearchedAirport.put("is_country", new androidx.room.util.TableInfo.Column("is_country", "INTEGER", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysSearchedAirport = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesSearchedAirport = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoSearchedAirport = new androidx.room.util.TableInfo("SearchedAirport", _columnsSearchedAirport, _foreignKeysSearchedAirport, _indicesSearchedAirport);
        final androidx.room.util.TableInfo _existingSearchedAirport = androidx.room.util.TableInfo.read(_db, "SearchedAirport");
        if (!_infoSearchedAirport.equals(_existingSearchedAirport)) {
          return new RoomOpenDelegate.ValidationResult(false, "SearchedAirport(com.dornenex.model.entity.SearchedAirport).\n"
                  + " Expected:\n" + _infoSearchedAirport + "\n"
                  + " Found:\n" + _existingSearchedAirport);
        }
        // Fourteen columns. airport_name is expected with notNull true, unlike in SearchedAirport,
        // matching its CREATE statement.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSearchedMultiAirport = new HashMap<String, androidx.room.util.TableInfo.Column>(14);
        _columnsSearchedMultiAirport.put("label", new androidx.room.util.TableInfo.Column("label", "TEXT", true, 0, null, 1));
        _columnsSearchedMultiAirport.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsSearchedMultiAirport.put("country_code", new androidx.room.util.TableInfo.Column("country_code", "TEXT", false, 0, null, 1));
        _columnsSearchedMultiAirport.put("city_name", new androidx.room.util.TableInfo.Column("city_name", "TEXT", true, 0, null, 1));
        _columnsSearchedMultiAirport.put("country_name", new androidx.room.util.TableInfo.Column("country_name", "TEXT", false, 0, null, 1));
        _columnsSearchedMultiAirport.put("airport_name", new androidx.room.util.TableInfo.Column("airport_name", "TEXT", true, 0, null, 1));
        _columnsSearchedMultiAirport.put("is_city", new androidx.room.util.TableInfo.Column("is_city", "INTEGER", false, 0, null, 1));
        _columnsSearchedMultiAirport.put("slug", new androidx.room.util.TableInfo.Column("slug", "TEXT", false, 0, null, 1));
        _columnsSearchedMultiAirport.put("citySlug", new androidx.room.util.TableInfo.Column("citySlug", "TEXT", false, 0, null, 1));
        _columnsSearchedMultiAirport.put("alternativeLabel", new androidx.room.util.TableInfo.Column("alternativeLabel", "TEXT", false, 0, null, 1));
        _columnsSearchedMultiAirport.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsSearchedMultiAirport.put("multiFlight", new androidx.room.util.TableInfo.Column("multiFlight", "INTEGER", false, 0, null, 1));
        _columnsSearchedMultiAirport.put("multiDate", new androidx.room.util.TableInfo.Column("multiDate", "TEXT", false, 0, null, 1));
        _columnsSearchedMultiAirport.put("time_zone", new androidx.room.util.TableInfo.Column("time_zone", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysSearchedMultiAirport = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesSearchedMultiAirport = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoSearchedMultiAirport = new androidx.room.util.TableInfo("SearchedMultiAirport", _columnsSearchedMultiAirport, _foreignKeysSearchedMultiAirport, _indicesSearchedMultiAirport);
        final androidx.room.util.TableInfo _existingSearchedMultiAirport = androidx.room.util.TableInfo.read(_db, "SearchedMultiAirport");
        if (!_infoSearchedMultiAirport.equals(_existingSearchedMultiAirport)) {
          return new RoomOpenDelegate.ValidationResult(false, "SearchedMultiAirport(com.dornenex.model.entity.SearchedMultiAirport).\n"
                  + " Expected:\n" + _infoSearchedMultiAirport + "\n"
                  + " Found:\n" + _existingSearchedMultiAirport);
        }
        // PassengerEntity's id is checked as a NOT NULL INTEGER key. A Column carries only name,
        // type, nullability, key position and default, so AUTOINCREMENT itself is not part of what
        // is compared.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsPassengerEntity = new HashMap<String, androidx.room.util.TableInfo.Column>(11);
        _columnsPassengerEntity.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPassengerEntity.put("firstName", new androidx.room.util.TableInfo.Column("firstName", "TEXT", true, 0, null, 1));
        _columnsPassengerEntity.put("lastName", new androidx.room.util.TableInfo.Column("lastName", "TEXT", true, 0, null, 1));
        _columnsPassengerEntity.put("email", new androidx.room.util.TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsPassengerEntity.put("phoneNumber", new androidx.room.util.TableInfo.Column("phoneNumber", "TEXT", false, 0, null, 1));
        _columnsPassengerEntity.put("phoneCountry", new androidx.room.util.TableInfo.Column("phoneCountry", "TEXT", false, 0, null, 1));
        _columnsPassengerEntity.put("publicId", new androidx.room.util.TableInfo.Column("publicId", "TEXT", false, 0, null, 1));
        _columnsPassengerEntity.put("foreignNationals", new androidx.room.util.TableInfo.Column("foreignNationals", "INTEGER", true, 0, null, 1));
        _columnsPassengerEntity.put("birthDate", new androidx.room.util.TableInfo.Column("birthDate", "TEXT", false, 0, null, 1));
        _columnsPassengerEntity.put("gender", new androidx.room.util.TableInfo.Column("gender", "TEXT", true, 0, null, 1));
        _columnsPassengerEntity.put("isMaster", new androidx.room.util.TableInfo.Column("isMaster", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysPassengerEntity = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesPassengerEntity = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoPassengerEntity = new androidx.room.util.TableInfo("PassengerEntity", _columnsPassengerEntity, _foreignKeysPassengerEntity, _indicesPassengerEntity);
        final androidx.room.util.TableInfo _existingPassengerEntity = androidx.room.util.TableInfo.read(_db, "PassengerEntity");
        if (!_infoPassengerEntity.equals(_existingPassengerEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "PassengerEntity(com.dornenex.model.entity.PassengerEntity).\n"
                  + " Expected:\n" + _infoPassengerEntity + "\n"
                  + " Found:\n" + _existingPassengerEntity);
        }
        // The capacity of 45 is 1 id, 14 search fields, and 15 columns each for org_ and dst_. A
        // column added to the entity must appear both in the CREATE statement and here, or the
        // check fails for existing databases.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSearchHistory = new HashMap<String, androidx.room.util.TableInfo.Column>(45);
        _columnsSearchHistory.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSearchHistory.put("departure_date", new androidx.room.util.TableInfo.Column("departure_date", "TEXT", true, 0, null, 1));
        _columnsSearchHistory.put("return_date", new androidx.room.util.TableInfo.Column("return_date", "TEXT", true, 0, null, 1));
        _columnsSearchHistory.put("adult", new androidx.room.util.TableInfo.Column("adult", "INTEGER", true, 0, null, 1));
        _columnsSearchHistory.put("senior", new androidx.room.util.TableInfo.Column("senior", "INTEGER", true, 0, null, 1));
        _columnsSearchHistory.put("student", new androidx.room.util.TableInfo.Column("student", "INTEGER", true, 0, null, 1));
        _columnsSearchHistory.put("child", new androidx.room.util.TableInfo.Column("child", "INTEGER", true, 0, null, 1));
        _columnsSearchHistory.put("infant", new androidx.room.util.TableInfo.Column("infant", "INTEGER", true, 0, null, 1));
        _columnsSearchHistory.put("is_one_way", new androidx.room.util.TableInfo.Column("is_one_way", "INTEGER", true, 0, null, 1));
        _columnsSearchHistory.put("is_domestic", new androidx.room.util.TableInfo.Column("is_domestic", "INTEGER", true, 0, null, 1));
        _columnsSearchHistory.put("is_direct", new androidx.room.util.TableInfo.Column("is_direct", "INTEGER", true, 0, null, 1));
        _columnsSearchHistory.put("flight_class", new androidx.room.util.TableInfo.Column("flight_class", "TEXT", true, 0, null, 1));
        _columnsSearchHistory.put("created_at", new androidx.room.util.TableInfo.Column("created_at", "TEXT", true, 0, null, 1));
        _columnsSearchHistory.put("sortIndex", new androidx.room.util.TableInfo.Column("sortIndex", "INTEGER", true, 0, null, 1));
        _columnsSearchHistory.put("multiFlight", new androidx.room.util.TableInfo.Column("multiFlight", "INTEGER", false, 0, null, 1));
        _columnsSearchHistory.put("org_label", new androidx.room.util.TableInfo.Column("org_label", "TEXT", true, 0, null, 1));
        _columnsSearchHistory.put("org_id", new androidx.room.util.TableInfo.Column("org_id", "TEXT", true, 0, null, 1));
        _columnsSearchHistory.put("org_country_code", new androidx.room.util.TableInfo.Column("org_country_code", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("org_city_name", new androidx.room.util.TableInfo.Column("org_city_name", "TEXT", true, 0, null, 1));
        _columnsSearchHistory.put("org_country_name", new androidx.room.util.TableInfo.Column("org_country_name", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("org_airport_name", new androidx.room.util.TableInfo.Column("org_airport_name", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("org_is_city", new androidx.room.util.TableInfo.Column("org_is_city", "INTEGER", false, 0, null, 1));
        _columnsSearchHistory.put("org_slug", new androidx.room.util.TableInfo.Column("org_slug", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("org_citySlug", new androidx.room.util.TableInfo.Column("org_citySlug", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("org_alternativeLabel", new androidx.room.util.TableInfo.Column("org_alternativeLabel", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("org_type", new androidx.room.util.TableInfo.Column("org_type", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("org_latitude", new androidx.room.util.TableInfo.Column("org_latitude", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("org_longitude", new androidx.room.util.TableInfo.Column("org_longitude", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("org_time_zone", new androidx.room.util.TableInfo.Column("org_time_zone", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("org_is_country", new androidx.room.util.TableInfo.Column("org_is_country", "INTEGER", false, 0, null, 1));
        _columnsSearchHistory.put("dst_label", new androidx.room.util.TableInfo.Column("dst_label", "TEXT", true, 0, null, 1));
        _columnsSearchHistory.put("dst_id", new androidx.room.util.TableInfo.Column("dst_id", "TEXT", true, 0, null, 1));
        _columnsSearchHistory.put("dst_country_code", new androidx.room.util.TableInfo.Column("dst_country_code", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("dst_city_name", new androidx.room.util.TableInfo.Column("dst_city_name", "TEXT", true, 0, null, 1));
        _columnsSearchHistory.put("dst_country_name", new androidx.room.util.TableInfo.Column("dst_country_name", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("dst_airport_name", new androidx.room.util.TableInfo.Column("dst_airport_name", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("dst_is_city", new androidx.room.util.TableInfo.Column("dst_is_city", "INTEGER", false, 0, null, 1));
        _columnsSearchHistory.put("dst_slug", new androidx.room.util.TableInfo.Column("dst_slug", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("dst_citySlug", new androidx.room.util.TableInfo.Column("dst_citySlug", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("dst_alternativeLabel", new androidx.room.util.TableInfo.Column("dst_alternativeLabel", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("dst_type", new androidx.room.util.TableInfo.Column("dst_type", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("dst_latitude", new androidx.room.util.TableInfo.Column("dst_latitude", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("dst_longitude", new androidx.room.util.TableInfo.Column("dst_longitude", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("dst_time_zone", new androidx.room.util.TableInfo.Column("dst_time_zone", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("dst_is_country", new androidx.room.util.TableInfo.Column("dst_is_country", "INTEGER", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesSearchHistory = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoSearchHistory = new androidx.room.util.TableInfo("SearchHistory", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
        final androidx.room.util.TableInfo _existingSearchHistory = androidx.room.util.TableInfo.read(_db, "SearchHistory");
        if (!_infoSearchHistory.equals(_existingSearchHistory)) {
          return new RoomOpenDelegate.ValidationResult(false, "SearchHistory(com.dornenex.model.entity.SearchHistory).\n"
                  + " Expected:\n" + _infoSearchHistory + "\n"
                  + " Found:\n" + _existingSearchHistory);
        }
        // All seven columns are expected NOT NULL, and only id has key position 1.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsNotificationEntity = new HashMap<String, androidx.room.util.TableInfo.Column>(7);
        _columnsNotificationEntity.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsNotificationEntity.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsNotificationEntity.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsNotificationEntity.put("text", new androidx.room.util.TableInfo.Column("text", "TEXT", true, 0, null, 1));
        _columnsNotificationEntity.put("data", new androidx.room.util.TableInfo.Column("data", "TEXT", true, 0, null, 1));
        _columnsNotificationEntity.put("time", new androidx.room.util.TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsNotificationEntity.put("read", new androidx.room.util.TableInfo.Column("read", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysNotificationEntity = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesNotificationEntity = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoNotificationEntity = new androidx.room.util.TableInfo("NotificationEntity", _columnsNotificationEntity, _foreignKeysNotificationEntity, _indicesNotificationEntity);
        final androidx.room.util.TableInfo _existingNotificationEntity = androidx.room.util.TableInfo.read(_db, "NotificationEntity");
        if (!_infoNotificationEntity.equals(_existingNotificationEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "NotificationEntity(com.dornenex.model.entity.NotificationEntity).\n"
                  + " Expected:\n" + _infoNotificationEntity + "\n"
                  + " Found:\n" + _existingNotificationEntity);
        }
        // Only airlineLogo is expected nullable. passengerId is an ordinary INTEGER column with
        // key position 0.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsLoyaltyCardEntity = new HashMap<String, androidx.room.util.TableInfo.Column>(6);
        _columnsLoyaltyCardEntity.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsLoyaltyCardEntity.put("airlineName", new androidx.room.util.TableInfo.Column("airlineName", "TEXT", true, 0, null, 1));
        _columnsLoyaltyCardEntity.put("airlineCode", new androidx.room.util.TableInfo.Column("airlineCode", "TEXT", true, 0, null, 1));
        _columnsLoyaltyCardEntity.put("cardNumber", new androidx.room.util.TableInfo.Column("cardNumber", "TEXT", true, 0, null, 1));
        _columnsLoyaltyCardEntity.put("passengerId", new androidx.room.util.TableInfo.Column("passengerId", "INTEGER", true, 0, null, 1));
        _columnsLoyaltyCardEntity.put("airlineLogo", new androidx.room.util.TableInfo.Column("airlineLogo", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysLoyaltyCardEntity = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesLoyaltyCardEntity = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoLoyaltyCardEntity = new androidx.room.util.TableInfo("LoyaltyCardEntity", _columnsLoyaltyCardEntity, _foreignKeysLoyaltyCardEntity, _indicesLoyaltyCardEntity);
        final androidx.room.util.TableInfo _existingLoyaltyCardEntity = androidx.room.util.TableInfo.read(_db, "LoyaltyCardEntity");
        if (!_infoLoyaltyCardEntity.equals(_existingLoyaltyCardEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "LoyaltyCardEntity(com.dornenex.model.entity.LoyaltyCardEntity).\n"
                  + " Expected:\n" + _infoLoyaltyCardEntity + "\n"
                  + " Found:\n" + _existingLoyaltyCardEntity);
        }
        // personId is the one key column in this method expected with notNull false, matching its
        // CREATE statement, which omits NOT NULL.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsHesCodeEntity = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
        _columnsHesCodeEntity.put("personId", new androidx.room.util.TableInfo.Column("personId", "INTEGER", false, 1, null, 1));
        _columnsHesCodeEntity.put("hesCode", new androidx.room.util.TableInfo.Column("hesCode", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysHesCodeEntity = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesHesCodeEntity = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoHesCodeEntity = new androidx.room.util.TableInfo("HesCodeEntity", _columnsHesCodeEntity, _foreignKeysHesCodeEntity, _indicesHesCodeEntity);
        final androidx.room.util.TableInfo _existingHesCodeEntity = androidx.room.util.TableInfo.read(_db, "HesCodeEntity");
        if (!_infoHesCodeEntity.equals(_existingHesCodeEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "HesCodeEntity(com.dornenex.model.entity.HesCodeEntity).\n"
                  + " Expected:\n" + _infoHesCodeEntity + "\n"
                  + " Found:\n" + _existingHesCodeEntity);
        }
        // Six columns, all required. expirationDate and number are compared as TEXT.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsPassportEntity = new HashMap<String, androidx.room.util.TableInfo.Column>(6);
        _columnsPassportEntity.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPassportEntity.put("country", new androidx.room.util.TableInfo.Column("country", "TEXT", true, 0, null, 1));
        _columnsPassportEntity.put("expirationDate", new androidx.room.util.TableInfo.Column("expirationDate", "TEXT", true, 0, null, 1));
        _columnsPassportEntity.put("countryImage", new androidx.room.util.TableInfo.Column("countryImage", "TEXT", true, 0, null, 1));
        _columnsPassportEntity.put("number", new androidx.room.util.TableInfo.Column("number", "TEXT", true, 0, null, 1));
        _columnsPassportEntity.put("passengerId", new androidx.room.util.TableInfo.Column("passengerId", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysPassportEntity = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesPassportEntity = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoPassportEntity = new androidx.room.util.TableInfo("PassportEntity", _columnsPassportEntity, _foreignKeysPassportEntity, _indicesPassportEntity);
        final androidx.room.util.TableInfo _existingPassportEntity = androidx.room.util.TableInfo.read(_db, "PassportEntity");
        if (!_infoPassportEntity.equals(_existingPassportEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "PassportEntity(com.dornenex.model.entity.PassportEntity).\n"
                  + " Expected:\n" + _infoPassportEntity + "\n"
                  + " Found:\n" + _existingPassportEntity);
        }
        // slug, not code, has key position 1, and score is the only REAL column expected. If the
        // key is moved to another column, both this entry and the CREATE statement must change.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSearchedBusStation = new HashMap<String, androidx.room.util.TableInfo.Column>(15);
        _columnsSearchedBusStation.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsSearchedBusStation.put("code", new androidx.room.util.TableInfo.Column("code", "TEXT", false, 0, null, 1));
        _columnsSearchedBusStation.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsSearchedBusStation.put("slug", new androidx.room.util.TableInfo.Column("slug", "TEXT", true, 1, null, 1));
        _columnsSearchedBusStation.put("region_id", new androidx.room.util.TableInfo.Column("region_id", "TEXT", false, 0, null, 1));
        _columnsSearchedBusStation.put("region_name", new androidx.room.util.TableInfo.Column("region_name", "TEXT", false, 0, null, 1));
        _columnsSearchedBusStation.put("region_slug", new androidx.room.util.TableInfo.Column("region_slug", "TEXT", false, 0, null, 1));
        _columnsSearchedBusStation.put("city_name", new androidx.room.util.TableInfo.Column("city_name", "TEXT", false, 0, null, 1));
        _columnsSearchedBusStation.put("city_slug", new androidx.room.util.TableInfo.Column("city_slug", "TEXT", false, 0, null, 1));
        _columnsSearchedBusStation.put("country_name", new androidx.room.util.TableInfo.Column("country_name", "TEXT", false, 0, null, 1));
        _columnsSearchedBusStation.put("name_turkish", new androidx.room.util.TableInfo.Column("name_turkish", "TEXT", false, 0, null, 1));
        _columnsSearchedBusStation.put("label", new androidx.room.util.TableInfo.Column("label", "TEXT", true, 0, null, 1));
        _columnsSearchedBusStation.put("score", new androidx.room.util.TableInfo.Column("score", "REAL", true, 0, null, 1));
        _columnsSearchedBusStation.put("terminals", new androidx.room.util.TableInfo.Column("terminals", "TEXT", false, 0, null, 1));
        _columnsSearchedBusStation.put("location", new androidx.room.util.TableInfo.Column("location", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysSearchedBusStation = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesSearchedBusStation = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoSearchedBusStation = new androidx.room.util.TableInfo("SearchedBusStation", _columnsSearchedBusStation, _foreignKeysSearchedBusStation, _indicesSearchedBusStation);
        final androidx.room.util.TableInfo _existingSearchedBusStation = androidx.room.util.TableInfo.read(_db, "SearchedBusStation");
        if (!_infoSearchedBusStation.equals(_existingSearchedBusStation)) {
          return new RoomOpenDelegate.ValidationResult(false, "SearchedBusStation(com.dornenex.model.entity.SearchedBusStation).\n"
                  + " Expected:\n" + _infoSearchedBusStation + "\n"
                  + " Found:\n" + _existingSearchedBusStation);
        }
        // 35 columns: the id, four search fields, then fifteen each for org_ and dst_. org_score
        // and dst_score are REAL and required, mirroring SearchedBusStation's score.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSearchBusHistory = new HashMap<String, androidx.room.util.TableInfo.Column>(35);
        _columnsSearchBusHistory.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSearchBusHistory.put("departure_date", new androidx.room.util.TableInfo.Column("departure_date", "TEXT", true, 0, null, 1));
        _columnsSearchBusHistory.put("currency", new androidx.room.util.TableInfo.Column("currency", "TEXT", true, 0, null, 1));
        _columnsSearchBusHistory.put("sortIndex", new androidx.room.util.TableInfo.Column("sortIndex", "INTEGER", true, 0, null, 1));
        _columnsSearchBusHistory.put("uniqueIdentifiers", new androidx.room.util.TableInfo.Column("uniqueIdentifiers", "TEXT", true, 0, null, 1));
        _columnsSearchBusHistory.put("org_type", new androidx.room.util.TableInfo.Column("org_type", "TEXT", true, 0, null, 1));
        _columnsSearchBusHistory.put("org_code", new androidx.room.util.TableInfo.Column("org_code", "TEXT", false, 0, null, 1));
        _columnsSearchBusHistory.put("org_name", new androidx.room.util.TableInfo.Column("org_name", "TEXT", true, 0, null, 1));
        _columnsSearchBusHistory.put("org_slug", new androidx.room.util.TableInfo.Column("org_slug", "TEXT", true, 0, null, 1));
        _columnsSearchBusHistory.put("org_region_id", new androidx.room.util.TableInfo.Column("org_region_id", "TEXT", false, 0, null, 1));
        _columnsSearchBusHistory.put("org_region_name", new androidx.room.util.TableInfo.Column("org_region_name", "TEXT", false, 0, null, 1));
        _columnsSearchBusHistory.put("org_region_slug", new androidx.room.util.TableInfo.Column("org_region_slug", "TEXT", false, 0, null, 1));
        _columnsSearchBusHistory.put("org_city_name", new androidx.room.util.TableInfo.Column("org_city_name", "TEXT", false, 0, null, 1));
        _columnsSearchBusHistory.put("org_city_slug", new androidx.room.util.TableInfo.Column("org_city_slug", "TEXT", false, 0, null, 1));
        _columnsSearchBusHistory.put("org_country_name", new androidx.room.util.TableInfo.Column("org_country_name", "TEXT", false, 0, null, 1));
        _columnsSearchBusHistory.put("org_name_turkish", new androidx.room.util.TableInfo.Column("org_name_turkish", "TEXT", false, 0, null, 1));
        _columnsSearchBusHistory.put("org_label", new androidx.room.util.TableInfo.Column("org_label", "TEXT", true, 0, null, 1));
        _columnsSearchBusHistory.put("org_score", new androidx.room.util.TableInfo.Column("org_score", "REAL", true, 0, null, 1));
        _columnsSearchBusHistory.put("org_terminals", new androidx.room.util.TableInfo.Column("org_terminals", "TEXT", false, 0, null, 1));
        _columnsSearchBusHistory.put("org_location", new androidx.room.util.TableInfo.Column("org_location", "TEXT", false, 0, null, 1));
        _columnsSearchBusHistory.put("dst_type", new androidx.room.util.TableInfo.Column("dst_type", "TEXT", true, 0, null, 1));
        _columnsSearchBusHistory.put("dst_code", new androidx.room.util.TableInfo.Column("dst_code", "TEXT", false, 0, null, 1));
        _columnsSearchBusHistory.put("dst_name", new androidx.room.util.TableInfo.Column("dst_name", "TEXT", true, 0, null, 1));
        _columnsSearchBusHistory.put("dst_slug", new androidx.room.util.TableInfo.Column("dst_slug", "TEXT", true, 0, null, 1));
        _columnsSearchBusHistory.put("dst_region_id", new androidx.room.util.TableInfo.Column("dst_region_id", "TEXT", false, 0, null, 1));
        _columnsSearchBusHistory.put("dst_region_name", new androidx.room.util.TableInfo.Column("dst_region_name", "TEXT", false, 0, null, 1));
        _columnsSearchBusHistory.put("dst_region_slug", new androidx.room.util.TableInfo.Column("dst_region_slug", "TEXT", false, 0, null, 1));
        _columnsSearchBusHistory.put("dst_city_name", new androidx.room.util.TableInfo.Column("dst_city_name", "TEXT", false, 0, null, 1));
        _columnsSearchBusHistory.put("dst_city_slug", new androidx.room.util.TableInfo.Column("dst_city_slug", "TEXT", false, 0, null, 1));
        _columnsSearchBusHistory.put("dst_country_name", new androidx.room.util.TableInfo.Column("dst_country_name", "TEXT", false, 0, null, 1));
        _columnsSearchBusHistory.put("dst_name_turkish", new androidx.room.util.TableInfo.Column("dst_name_turkish", "TEXT", false, 0, null, 1));
        _columnsSearchBusHistory.put("dst_label", new androidx.room.util.TableInfo.Column("dst_label", "TEXT", true, 0, null, 1));
        _columnsSearchBusHistory.put("dst_score", new androidx.room.util.TableInfo.Column("dst_score", "REAL", true, 0, null, 1));
        _columnsSearchBusHistory.put("dst_terminals", new androidx.room.util.TableInfo.Column("dst_terminals", "TEXT", false, 0, null, 1));
        _columnsSearchBusHistory.put("dst_location", new androidx.room.util.TableInfo.Column("dst_location", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysSearchBusHistory = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesSearchBusHistory = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoSearchBusHistory = new androidx.room.util.TableInfo("SearchBusHistory", _columnsSearchBusHistory, _foreignKeysSearchBusHistory, _indicesSearchBusHistory);
        final androidx.room.util.TableInfo _existingSearchBusHistory = androidx.room.util.TableInfo.read(_db, "SearchBusHistory");
        if (!_infoSearchBusHistory.equals(_existingSearchBusHistory)) {
          return new RoomOpenDelegate.ValidationResult(false, "SearchBusHistory(com.dornenex.model.entity.SearchBusHistory).\n"
                  + " Expected:\n" + _infoSearchBusHistory + "\n"
                  + " Found:\n" + _existingSearchBusHistory);
        }
        // storyId has key position 1, and all five columns are expected as NOT NULL INTEGER.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsStoryDbModel = new HashMap<String, androidx.room.util.TableInfo.Column>(5);
        _columnsStoryDbModel.put("storyId", new androidx.room.util.TableInfo.Column("storyId", "INTEGER", true, 1, null, 1));
        _columnsStoryDbModel.put("updateTime", new androidx.room.util.TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1));
        _columnsStoryDbModel.put("insertTime", new androidx.room.util.TableInfo.Column("insertTime", "INTEGER", true, 0, null, 1));
        _columnsStoryDbModel.put("isWatched", new androidx.room.util.TableInfo.Column("isWatched", "INTEGER", true, 0, null, 1));
        _columnsStoryDbModel.put("isActive", new androidx.room.util.TableInfo.Column("isActive", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysStoryDbModel = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesStoryDbModel = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoStoryDbModel = new androidx.room.util.TableInfo("StoryDbModel", _columnsStoryDbModel, _foreignKeysStoryDbModel, _indicesStoryDbModel);
        final androidx.room.util.TableInfo _existingStoryDbModel = androidx.room.util.TableInfo.read(_db, "StoryDbModel");
        if (!_infoStoryDbModel.equals(_existingStoryDbModel)) {
          return new RoomOpenDelegate.ValidationResult(false, "StoryDbModel(com.dornenex.model.entity.StoryDbModel).\n"
                  + " Expected:\n" + _infoStoryDbModel + "\n"
                  + " Found:\n" + _existingStoryDbModel);
        }
        // Nine columns with a TEXT id key. name, shortName and colors are the only ones expected
        // nullable.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsHotelLocation = new HashMap<String, androidx.room.util.TableInfo.Column>(9);
        _columnsHotelLocation.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsHotelLocation.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsHotelLocation.put("shortName", new androidx.room.util.TableInfo.Column("shortName", "TEXT", false, 0, null, 1));
        _columnsHotelLocation.put("slug", new androidx.room.util.TableInfo.Column("slug", "TEXT", true, 0, null, 1));
        _columnsHotelLocation.put("countryCode", new androidx.room.util.TableInfo.Column("countryCode", "TEXT", true, 0, null, 1));
        _columnsHotelLocation.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsHotelLocation.put("iconName", new androidx.room.util.TableInfo.Column("iconName", "TEXT", true, 0, null, 1));
        _columnsHotelLocation.put("iconUrl", new androidx.room.util.TableInfo.Column("iconUrl", "TEXT", true, 0, null, 1));
        _columnsHotelLocation.put("colors", new androidx.room.util.TableInfo.Column("colors", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysHotelLocation = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesHotelLocation = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoHotelLocation = new androidx.room.util.TableInfo("HotelLocation", _columnsHotelLocation, _foreignKeysHotelLocation, _indicesHotelLocation);
        final androidx.room.util.TableInfo _existingHotelLocation = androidx.room.util.TableInfo.read(_db, "HotelLocation");
        if (!_infoHotelLocation.equals(_existingHotelLocation)) {
          return new RoomOpenDelegate.ValidationResult(false, "HotelLocation(com.dornenex.model.entity.hotel.location.HotelLocation).\n"
                  + " Expected:\n" + _infoHotelLocation + "\n"
                  + " Found:\n" + _existingHotelLocation);
        }
        // All nine hotel_ columns and funnelId are expected nullable. latitude and longitude are
        // compared as REAL, not the TEXT used for airport coordinates.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsHotelSearchParameters = new HashMap<String, androidx.room.util.TableInfo.Column>(21);
        _columnsHotelSearchParameters.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsHotelSearchParameters.put("checkin_date", new androidx.room.util.TableInfo.Column("checkin_date", "TEXT", true, 0, null, 1));
        _columnsHotelSearchParameters.put("checkout_date", new androidx.room.util.TableInfo.Column("checkout_date", "TEXT", true, 0, null, 1));
        _columnsHotelSearchParameters.put("latitude", new androidx.room.util.TableInfo.Column("latitude", "REAL", false, 0, null, 1));
        _columnsHotelSearchParameters.put("longitude", new androidx.room.util.TableInfo.Column("longitude", "REAL", false, 0, null, 1));
        _columnsHotelSearchParameters.put("created_at", new androidx.room.util.TableInfo.Column("created_at", "TEXT", true, 0, null, 1));
        _columnsHotelSearchParameters.put("isSearched", new androidx.room.util.TableInfo.Column("isSearched", "INTEGER", true, 0, null, 1));
        _columnsHotelSearchParameters.put("searchRoomParam", new androidx.room.util.TableInfo.Column("searchRoomParam", "TEXT", true, 0, null, 1));
        _columnsHotelSearchParameters.put("adult", new androidx.room.util.TableInfo.Column("adult", "INTEGER", true, 0, null, 1));
        _columnsHotelSearchParameters.put("child_ages", new androidx.room.util.TableInfo.Column("child_ages", "TEXT", true, 0, null, 1));
        _columnsHotelSearchParameters.put("child", new androidx.room.util.TableInfo.Column("child", "INTEGER", true, 0, null, 1));
        _columnsHotelSearchParameters.put("funnelId", new androidx.room.util.TableInfo.Column("funnelId", "TEXT", false, 0, null, 1));
        _columnsHotelSearchParameters.put("hotel_id", new androidx.room.util.TableInfo.Column("hotel_id", "TEXT", false, 0, null, 1));
        _columnsHotelSearchParameters.put("hotel_name", new androidx.room.util.TableInfo.Column("hotel_name", "TEXT", false, 0, null, 1));
        _columnsHotelSearchParameters.put("hotel_shortName", new androidx.room.util.TableInfo.Column("hotel_shortName", "TEXT", false, 0, null, 1));
        _columnsHotelSearchParameters.put("hotel_slug", new androidx.room.util.TableInfo.Column("hotel_slug", "TEXT", false, 0, null, 1));
        _columnsHotelSearchParameters.put("hotel_countryCode", new androidx.room.util.TableInfo.Column("hotel_countryCode", "TEXT", false, 0, null, 1));
        _columnsHotelSearchParameters.put("hotel_type", new androidx.room.util.TableInfo.Column("hotel_type", "TEXT", false, 0, null, 1));
        _columnsHotelSearchParameters.put("hotel_iconName", new androidx.room.util.TableInfo.Column("hotel_iconName", "TEXT", false, 0, null, 1));
        _columnsHotelSearchParameters.put("hotel_iconUrl", new androidx.room.util.TableInfo.Column("hotel_iconUrl", "TEXT", false, 0, null, 1));
        _columnsHotelSearchParameters.put("hotel_colors", new androidx.room.util.TableInfo.Column("hotel_colors", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysHotelSearchParameters = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesHotelSearchParameters = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoHotelSearchParameters = new androidx.room.util.TableInfo("HotelSearchParameters", _columnsHotelSearchParameters, _foreignKeysHotelSearchParameters, _indicesHotelSearchParameters);
        final androidx.room.util.TableInfo _existingHotelSearchParameters = androidx.room.util.TableInfo.read(_db, "HotelSearchParameters");
        if (!_infoHotelSearchParameters.equals(_existingHotelSearchParameters)) {
          return new RoomOpenDelegate.ValidationResult(false, "HotelSearchParameters(com.dornenex.model.entity.hotel.search.HotelSearchParameters).\n"
                  + " Expected:\n" + _infoHotelSearchParameters + "\n"
                  + " Found:\n" + _existingHotelSearchParameters);
        }
        // Twelve required columns. createdDate is INTEGER, while checkinDate, checkoutDate and
        // childAges are TEXT.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsFavoriteOtels = new HashMap<String, androidx.room.util.TableInfo.Column>(12);
        _columnsFavoriteOtels.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFavoriteOtels.put("otelName", new androidx.room.util.TableInfo.Column("otelName", "TEXT", true, 0, null, 1));
        _columnsFavoriteOtels.put("otelId", new androidx.room.util.TableInfo.Column("otelId", "INTEGER", true, 0, null, 1));
        _columnsFavoriteOtels.put("thumbnailImageUri", new androidx.room.util.TableInfo.Column("thumbnailImageUri", "TEXT", true, 0, null, 1));
        _columnsFavoriteOtels.put("checkinDate", new androidx.room.util.TableInfo.Column("checkinDate", "TEXT", true, 0, null, 1));
        _columnsFavoriteOtels.put("checkoutDate", new androidx.room.util.TableInfo.Column("checkoutDate", "TEXT", true, 0, null, 1));
        _columnsFavoriteOtels.put("searchRoomParam", new androidx.room.util.TableInfo.Column("searchRoomParam", "TEXT", true, 0, null, 1));
        _columnsFavoriteOtels.put("createdDate", new androidx.room.util.TableInfo.Column("createdDate", "INTEGER", true, 0, null, 1));
        _columnsFavoriteOtels.put("adultCount", new androidx.room.util.TableInfo.Column("adultCount", "INTEGER", true, 0, null, 1));
        _columnsFavoriteOtels.put("childCount", new androidx.room.util.TableInfo.Column("childCount", "INTEGER", true, 0, null, 1));
        _columnsFavoriteOtels.put("childAges", new androidx.room.util.TableInfo.Column("childAges", "TEXT", true, 0, null, 1));
        _columnsFavoriteOtels.put("isSync", new androidx.room.util.TableInfo.Column("isSync", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysFavoriteOtels = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesFavoriteOtels = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoFavoriteOtels = new androidx.room.util.TableInfo("FavoriteOtels", _columnsFavoriteOtels, _foreignKeysFavoriteOtels, _indicesFavoriteOtels);
        final androidx.room.util.TableInfo _existingFavoriteOtels = androidx.room.util.TableInfo.read(_db, "FavoriteOtels");
        if (!_infoFavoriteOtels.equals(_existingFavoriteOtels)) {
          return new RoomOpenDelegate.ValidationResult(false, "FavoriteOtels(com.dornenex.model.entity.FavoriteOtels).\n"
                  + " Expected:\n" + _infoFavoriteOtels + "\n"
                  + " Found:\n" + _existingFavoriteOtels);
        }
        // 43 columns: 13 of its own including id, then 15 per airport prefix, with the same
        // nullability as SearchHistory's airport columns.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsFavoriteFlights = new HashMap<String, androidx.room.util.TableInfo.Column>(43);
        _columnsFavoriteFlights.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFavoriteFlights.put("departureDate", new androidx.room.util.TableInfo.Column("departureDate", "TEXT", true, 0, null, 1));
        _columnsFavoriteFlights.put("landingDate", new androidx.room.util.TableInfo.Column("landingDate", "TEXT", true, 0, null, 1));
        _columnsFavoriteFlights.put("adult", new androidx.room.util.TableInfo.Column("adult", "INTEGER", true, 0, null, 1));
        _columnsFavoriteFlights.put("child", new androidx.room.util.TableInfo.Column("child", "INTEGER", true, 0, null, 1));
        _columnsFavoriteFlights.put("infant", new androidx.room.util.TableInfo.Column("infant", "INTEGER", true, 0, null, 1));
        _columnsFavoriteFlights.put("senior", new androidx.room.util.TableInfo.Column("senior", "INTEGER", true, 0, null, 1));
        _columnsFavoriteFlights.put("student", new androidx.room.util.TableInfo.Column("student", "INTEGER", true, 0, null, 1));
        _columnsFavoriteFlights.put("flightClass", new androidx.room.util.TableInfo.Column("flightClass", "TEXT", true, 0, null, 1));
        _columnsFavoriteFlights.put("isDirect", new androidx.room.util.TableInfo.Column("isDirect", "INTEGER", true, 0, null, 1));
        _columnsFavoriteFlights.put("createdDate", new androidx.room.util.TableInfo.Column("createdDate", "INTEGER", true, 0, null, 1));
        _columnsFavoriteFlights.put("isOneWay", new androidx.room.util.TableInfo.Column("isOneWay", "INTEGER", true, 0, null, 1));
        _columnsFavoriteFlights.put("isSync", new androidx.room.util.TableInfo.Column("isSync", "INTEGER", true, 0, null, 1));
        _columnsFavoriteFlights.put("org_label", new androidx.room.util.TableInfo.Column("org_label", "TEXT", true, 0, null, 1));
        _columnsFavoriteFlights.put("org_id", new androidx.room.util.TableInfo.Column("org_id", "TEXT", true, 0, null, 1));
        _columnsFavoriteFlights.put("org_country_code", new androidx.room.util.TableInfo.Column("org_country_code", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlights.put("org_city_name", new androidx.room.util.TableInfo.Column("org_city_name", "TEXT", true, 0, null, 1));
        _columnsFavoriteFlights.put("org_country_name", new androidx.room.util.TableInfo.Column("org_country_name", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlights.put("org_airport_name", new androidx.room.util.TableInfo.Column("org_airport_name", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlights.put("org_is_city", new androidx.room.util.TableInfo.Column("org_is_city", "INTEGER", false, 0, null, 1));
        _columnsFavoriteFlights.put("org_slug", new androidx.room.util.TableInfo.Column("org_slug", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlights.put("org_citySlug", new androidx.room.util.TableInfo.Column("org_citySlug", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlights.put("org_alternativeLabel", new androidx.room.util.TableInfo.Column("org_alternativeLabel", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlights.put("org_type", new androidx.room.util.TableInfo.Column("org_type", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlights.put("org_latitude", new androidx.room.util.TableInfo.Column("org_latitude", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlights.put("org_longitude", new androidx.room.util.TableInfo.Column("org_longitude", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlights.put("org_time_zone", new androidx.room.util.TableInfo.Column("org_time_zone", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlights.put("org_is_country", new androidx.room.util.TableInfo.Column("org_is_country", "INTEGER", false, 0, null, 1));
        _columnsFavoriteFlights.put("dst_label", new androidx.room.util.TableInfo.Column("dst_label", "TEXT", true, 0, null, 1));
        _columnsFavoriteFlights.put("dst_id", new androidx.room.util.TableInfo.Column("dst_id", "TEXT", true, 0, null, 1));
        _columnsFavoriteFlights.put("dst_country_code", new androidx.room.util.TableInfo.Column("dst_country_code", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlights.put("dst_city_name", new androidx.room.util.TableInfo.Column("dst_city_name", "TEXT", true, 0, null, 1));
        _columnsFavoriteFlights.put("dst_country_name", new androidx.room.util.TableInfo.Column("dst_country_name", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlights.put("dst_airport_name", new androidx.room.util.TableInfo.Column("dst_airport_name", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlights.put("dst_is_city", new androidx.room.util.TableInfo.Column("dst_is_city", "INTEGER", false, 0, null, 1));
        _columnsFavoriteFlights.put("dst_slug", new androidx.room.util.TableInfo.Column("dst_slug", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlights.put("dst_citySlug", new androidx.room.util.TableInfo.Column("dst_citySlug", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlights.put("dst_alternativeLabel", new androidx.room.util.TableInfo.Column("dst_alternativeLabel", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlights.put("dst_type", new androidx.room.util.TableInfo.Column("dst_type", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlights.put("dst_latitude", new androidx.room.util.TableInfo.Column("dst_latitude", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlights.put("dst_longitude", new androidx.room.util.TableInfo.Column("dst_longitude", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlights.put("dst_time_zone", new androidx.room.util.TableInfo.Column("dst_time_zone", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlights.put("dst_is_country", new androidx.room.util.TableInfo.Column("dst_is_country", "INTEGER", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysFavoriteFlights = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesFavoriteFlights = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoFavoriteFlights = new androidx.room.util.TableInfo("FavoriteFlights", _columnsFavoriteFlights, _foreignKeysFavoriteFlights, _indicesFavoriteFlights);
        final androidx.room.util.TableInfo _existingFavoriteFlights = androidx.room.util.TableInfo.read(_db, "FavoriteFlights");
        if (!_infoFavoriteFlights.equals(_existingFavoriteFlights)) {
          return new RoomOpenDelegate.ValidationResult(false, "FavoriteFlights(com.dornenex.model.entity.FavoriteFlights).\n"
                  + " Expected:\n" + _infoFavoriteFlights + "\n"
                  + " Found:\n" + _existingFavoriteFlights);
        }
        // slug has key position 1, and iconUrl is the only column expected nullable.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsCarLocationItem = new HashMap<String, androidx.room.util.TableInfo.Column>(6);
        _columnsCarLocationItem.put("slug", new androidx.room.util.TableInfo.Column("slug", "TEXT", true, 1, null, 1));
        _columnsCarLocationItem.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsCarLocationItem.put("isAirport", new androidx.room.util.TableInfo.Column("isAirport", "INTEGER", true, 0, null, 1));
        _columnsCarLocationItem.put("country", new androidx.room.util.TableInfo.Column("country", "TEXT", true, 0, null, 1));
        _columnsCarLocationItem.put("city", new androidx.room.util.TableInfo.Column("city", "TEXT", true, 0, null, 1));
        _columnsCarLocationItem.put("iconUrl", new androidx.room.util.TableInfo.Column("iconUrl", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysCarLocationItem = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesCarLocationItem = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoCarLocationItem = new androidx.room.util.TableInfo("CarLocationItem", _columnsCarLocationItem, _foreignKeysCarLocationItem, _indicesCarLocationItem);
        final androidx.room.util.TableInfo _existingCarLocationItem = androidx.room.util.TableInfo.read(_db, "CarLocationItem");
        if (!_infoCarLocationItem.equals(_existingCarLocationItem)) {
          return new RoomOpenDelegate.ValidationResult(false, "CarLocationItem(com.dornenex.model.entity.car.CarLocationItem).\n"
                  + " Expected:\n" + _infoCarLocationItem + "\n"
                  + " Found:\n" + _existingCarLocationItem);
        }
        // The six org_ columns expect CarLocationItem's nullability, while all six dst_ columns
        // expect notNull false. A change to either group must match the CREATE statement.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSearchPriviRaItem = new HashMap<String, androidx.room.util.TableInfo.Column>(18);
        _columnsSearchPriviRaItem.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSearchPriviRaItem.put("pickupDate", new androidx.room.util.TableInfo.Column("pickupDate", "INTEGER", true, 0, null, 1));
        _columnsSearchPriviRaItem.put("dropoffDate", new androidx.room.util.TableInfo.Column("dropoffDate", "INTEGER", true, 0, null, 1));
        _columnsSearchPriviRaItem.put("sortIndex", new androidx.room.util.TableInfo.Column("sortIndex", "INTEGER", true, 0, null, 1));
        _columnsSearchPriviRaItem.put("switchDropoffLocationValue", new androidx.room.util.TableInfo.Column("switchDropoffLocationValue", "INTEGER", true, 0, null, 1));
        _columnsSearchPriviRaItem.put("driverAge", new androidx.room.util.TableInfo.Column("driverAge", "INTEGER", true, 0, null, 1));
        _columnsSearchPriviRaItem.put("org_slug", new androidx.room.util.TableInfo.Column("org_slug", "TEXT", true, 0, null, 1));
        _columnsSearchPriviRaItem.put("org_name", new androidx.room.util.TableInfo.Column("org_name", "TEXT", true, 0, null, 1));
        _columnsSearchPriviRaItem.put("org_isAirport", new androidx.room.util.TableInfo.Column("org_isAirport", "INTEGER", true, 0, null, 1));
        _columnsSearchPriviRaItem.put("org_country", new androidx.room.util.TableInfo.Column("org_country", "TEXT", true, 0, null, 1));
        _columnsSearchPriviRaItem.put("org_city", new androidx.room.util.TableInfo.Column("org_city", "TEXT", true, 0, null, 1));
        _columnsSearchPriviRaItem.put("org_iconUrl", new androidx.room.util.TableInfo.Column("org_iconUrl", "TEXT", false, 0, null, 1));
        _columnsSearchPriviRaItem.put("dst_slug", new androidx.room.util.TableInfo.Column("dst_slug", "TEXT", false, 0, null, 1));
        _columnsSearchPriviRaItem.put("dst_name", new androidx.room.util.TableInfo.Column("dst_name", "TEXT", false, 0, null, 1));
        _columnsSearchPriviRaItem.put("dst_isAirport", new androidx.room.util.TableInfo.Column("dst_isAirport", "INTEGER", false, 0, null, 1));
        _columnsSearchPriviRaItem.put("dst_country", new androidx.room.util.TableInfo.Column("dst_country", "TEXT", false, 0, null, 1));
        _columnsSearchPriviRaItem.put("dst_city", new androidx.room.util.TableInfo.Column("dst_city", "TEXT", false, 0, null, 1));
        _columnsSearchPriviRaItem.put("dst_iconUrl", new androidx.room.util.TableInfo.Column("dst_iconUrl", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysSearchPriviRaItem = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesSearchPriviRaItem = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoSearchPriviRaItem = new androidx.room.util.TableInfo("SearchPriviRaItem", _columnsSearchPriviRaItem, _foreignKeysSearchPriviRaItem, _indicesSearchPriviRaItem);
        final androidx.room.util.TableInfo _existingSearchPriviRaItem = androidx.room.util.TableInfo.read(_db, "SearchPriviRaItem");
        if (!_infoSearchPriviRaItem.equals(_existingSearchPriviRaItem)) {
          return new RoomOpenDelegate.ValidationResult(false, "SearchPriviRaItem(com.dornenex.model.entity.car.SearchPriviRaItem).\n"
                  + " Expected:\n" + _infoSearchPriviRaItem + "\n"
                  + " Found:\n" + _existingSearchPriviRaItem);
        }
        // placeId is a TEXT key, and all six columns are expected NOT NULL.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsTransferLocation = new HashMap<String, androidx.room.util.TableInfo.Column>(6);
        _columnsTransferLocation.put("placeId", new androidx.room.util.TableInfo.Column("placeId", "TEXT", true, 1, null, 1));
        _columnsTransferLocation.put("placeName", new androidx.room.util.TableInfo.Column("placeName", "TEXT", true, 0, null, 1));
        _columnsTransferLocation.put("address", new androidx.room.util.TableInfo.Column("address", "TEXT", true, 0, null, 1));
        _columnsTransferLocation.put("locationType", new androidx.room.util.TableInfo.Column("locationType", "INTEGER", true, 0, null, 1));
        _columnsTransferLocation.put("priority", new androidx.room.util.TableInfo.Column("priority", "INTEGER", true, 0, null, 1));
        _columnsTransferLocation.put("providerId", new androidx.room.util.TableInfo.Column("providerId", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysTransferLocation = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesTransferLocation = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoTransferLocation = new androidx.room.util.TableInfo("TransferLocation", _columnsTransferLocation, _foreignKeysTransferLocation, _indicesTransferLocation);
        final androidx.room.util.TableInfo _existingTransferLocation = androidx.room.util.TableInfo.read(_db, "TransferLocation");
        if (!_infoTransferLocation.equals(_existingTransferLocation)) {
          return new RoomOpenDelegate.ValidationResult(false, "TransferLocation(com.dornenex.model.entity.transfer.TransferLocation).\n"
                  + " Expected:\n" + _infoTransferLocation + "\n"
                  + " Found:\n" + _existingTransferLocation);
        }
        // All twelve org_ and dst_ columns are expected nullable, including the INTEGER
        // locationType, priority and providerId values.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSearchTransferHistory = new HashMap<String, androidx.room.util.TableInfo.Column>(18);
        _columnsSearchTransferHistory.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSearchTransferHistory.put("pickupDate", new androidx.room.util.TableInfo.Column("pickupDate", "INTEGER", true, 0, null, 1));
        _columnsSearchTransferHistory.put("dropoffDate", new androidx.room.util.TableInfo.Column("dropoffDate", "INTEGER", true, 0, null, 1));
        _columnsSearchTransferHistory.put("sortIndex", new androidx.room.util.TableInfo.Column("sortIndex", "INTEGER", true, 0, null, 1));
        _columnsSearchTransferHistory.put("switchDropoffLocationValue", new androidx.room.util.TableInfo.Column("switchDropoffLocationValue", "INTEGER", true, 0, null, 1));
        _columnsSearchTransferHistory.put("uniqueIdentifiers", new androidx.room.util.TableInfo.Column("uniqueIdentifiers", "TEXT", true, 0, null, 1));
        _columnsSearchTransferHistory.put("org_placeId", new androidx.room.util.TableInfo.Column("org_placeId", "TEXT", false, 0, null, 1));
        _columnsSearchTransferHistory.put("org_placeName", new androidx.room.util.TableInfo.Column("org_placeName", "TEXT", false, 0, null, 1));
        _columnsSearchTransferHistory.put("org_address", new androidx.room.util.TableInfo.Column("org_address", "TEXT", false, 0, null, 1));
        _columnsSearchTransferHistory.put("org_locationType", new androidx.room.util.TableInfo.Column("org_locationType", "INTEGER", false, 0, null, 1));
        _columnsSearchTransferHistory.put("org_priority", new androidx.room.util.TableInfo.Column("org_priority", "INTEGER", false, 0, null, 1));
        _columnsSearchTransferHistory.put("org_providerId", new androidx.room.util.TableInfo.Column("org_providerId", "INTEGER", false, 0, null, 1));
        _columnsSearchTransferHistory.put("dst_placeId", new androidx.room.util.TableInfo.Column("dst_placeId", "TEXT", false, 0, null, 1));
        _columnsSearchTransferHistory.put("dst_placeName", new androidx.room.util.TableInfo.Column("dst_placeName", "TEXT", false, 0, null, 1));
        _columnsSearchTransferHistory.put("dst_address", new androidx.room.util.TableInfo.Column("dst_address", "TEXT", false, 0, null, 1));
        _columnsSearchTransferHistory.put("dst_locationType", new androidx.room.util.TableInfo.Column("dst_locationType", "INTEGER", false, 0, null, 1));
        _columnsSearchTransferHistory.put("dst_priority", new androidx.room.util.TableInfo.Column("dst_priority", "INTEGER", false, 0, null, 1));
        _columnsSearchTransferHistory.put("dst_providerId", new androidx.room.util.TableInfo.Column("dst_providerId", "INTEGER", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysSearchTransferHistory = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesSearchTransferHistory = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoSearchTransferHistory = new androidx.room.util.TableInfo("SearchTransferHistory", _columnsSearchTransferHistory, _foreignKeysSearchTransferHistory, _indicesSearchTransferHistory);
        final androidx.room.util.TableInfo _existingSearchTransferHistory = androidx.room.util.TableInfo.read(_db, "SearchTransferHistory");
        if (!_infoSearchTransferHistory.equals(_existingSearchTransferHistory)) {
          return new RoomOpenDelegate.ValidationResult(false, "SearchTransferHistory(com.dornenex.model.entity.transfer.SearchTransferHistory).\n"
                  + " Expected:\n" + _infoSearchTransferHistory + "\n"
                  + " Found:\n" + _existingSearchTransferHistory);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsApiResponseCacheData = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
        // requestid sits at key position 1 and api at position 2, matching PRIMARY KEY(requestid,
        // api). Swapping the two positions would make this check fail against the created table.
        _columnsApiResponseCacheData.put("requestid", new androidx.room.util.TableInfo.Column("requestid", "TEXT", true, 1, null, 1));
        _columnsApiResponseCacheData.put("domain", new androidx.room.util.TableInfo.Column("domain", "TEXT", true, 0, null, 1));
        _columnsApiResponseCacheData.put("json", new androidx.room.util.TableInfo.Column("json", "TEXT", false, 0, null, 1));
        _columnsApiResponseCacheData.put("api", new androidx.room.util.TableInfo.Column("api", "TEXT", true, 2, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysApiResponseCacheData = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesApiResponseCacheData = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoApiResponseCacheData = new androidx.room.util.TableInfo("ApiResponseCacheData", _columnsApiResponseCacheData, _foreignKeysApiResponseCacheData, _indicesApiResponseCacheData);
        final androidx.room.util.TableInfo _existingApiResponseCacheData = androidx.room.util.TableInfo.read(_db, "ApiResponseCacheData");
        if (!_infoApiResponseCacheData.equals(_existingApiResponseCacheData)) {
          return new RoomOpenDelegate.ValidationResult(false, "ApiResponseCacheData(com.dornenex.model.entity.ApiResponseCacheData).\n"
                  + " Expected:\n" + _infoApiResponseCacheData + "\n"
                  + " Found:\n" + _existingApiResponseCacheData);
        }
        // The map is named after FavoriteFlightEntity, but the table read and compared below is
        // favorite_flight_entities. It expects 49 columns with a TEXT key.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsFavoriteFlightEntity = new HashMap<String, androidx.room.util.TableInfo.Column>(49);
        _columnsFavoriteFlightEntity.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsFavoriteFlightEntity.put("numberOfTransfer", new androidx.room.util.TableInfo.Column("numberOfTransfer", "INTEGER", true, 0, null, 1));
        _columnsFavoriteFlightEntity.put("baggageInfo", new androidx.room.util.TableInfo.Column("baggageInfo", "TEXT", true, 0, null, 1));
        _columnsFavoriteFlightEntity.put("departureTime", new androidx.room.util.TableInfo.Column("departureTime", "TEXT", true, 0, null, 1));
        _columnsFavoriteFlightEntity.put("arrivalTime", new androidx.room.util.TableInfo.Column("arrivalTime", "TEXT", true, 0, null, 1));
        _columnsFavoriteFlightEntity.put("airportRoutes", new androidx.room.util.TableInfo.Column("airportRoutes", "TEXT", true, 0, null, 1));
        _columnsFavoriteFlightEntity.put("airlines", new androidx.room.util.TableInfo.Column("airlines", "TEXT", true, 0, null, 1));
        _columnsFavoriteFlightEntity.put("departureDate", new androidx.room.util.TableInfo.Column("departureDate", "TEXT", true, 0, null, 1));
        _columnsFavoriteFlightEntity.put("landingDate", new androidx.room.util.TableInfo.Column("landingDate", "TEXT", true, 0, null, 1));
        _columnsFavoriteFlightEntity.put("adult", new androidx.room.util.TableInfo.Column("adult", "INTEGER", true, 0, null, 1));
        _columnsFavoriteFlightEntity.put("child", new androidx.room.util.TableInfo.Column("child", "INTEGER", true, 0, null, 1));
        _columnsFavoriteFlightEntity.put("infant", new androidx.room.util.TableInfo.Column("infant", "INTEGER", true, 0, null, 1));
        _columnsFavoriteFlightEntity.put("senior", new androidx.room.util.TableInfo.Column("senior", "INTEGER", true, 0, null, 1));
        _columnsFavoriteFlightEntity.put("student", new androidx.room.util.TableInfo.Column("student", "INTEGER", true, 0, null, 1));
        _columnsFavoriteFlightEntity.put("flightClass", new androidx.room.util.TableInfo.Column("flightClass", "TEXT", true, 0, null, 1));
        _columnsFavoriteFlightEntity.put("isDirect", new androidx.room.util.TableInfo.Column("isDirect", "INTEGER", true, 0, null, 1));
        _columnsFavoriteFlightEntity.put("createdDate", new androidx.room.util.TableInfo.Column("createdDate", "INTEGER", true, 0, null, 1));
        _columnsFavoriteFlightEntity.put("isOneWay", new androidx.room.util.TableInfo.Column("isOneWay", "INTEGER", true, 0, null, 1));
        _columnsFavoriteFlightEntity.put("isSync", new androidx.room.util.TableInfo.Column("isSync", "INTEGER", true, 0, null, 1));
        _columnsFavoriteFlightEntity.put("org_label", new androidx.room.util.TableInfo.Column("org_label", "TEXT", true, 0, null, 1));
        _columnsFavoriteFlightEntity.put("org_id", new androidx.room.util.TableInfo.Column("org_id", "TEXT", true, 0, null, 1));
        _columnsFavoriteFlightEntity.put("org_country_code", new androidx.room.util.TableInfo.Column("org_country_code", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlightEntity.put("org_city_name", new androidx.room.util.TableInfo.Column("org_city_name", "TEXT", true, 0, null, 1));
        _columnsFavoriteFlightEntity.put("org_country_name", new androidx.room.util.TableInfo.Column("org_country_name", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlightEntity.put("org_airport_name", new androidx.room.util.TableInfo.Column("org_airport_name", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlightEntity.put("org_is_city", new androidx.room.util.TableInfo.Column("org_is_city", "INTEGER", false, 0, null, 1));
        _columnsFavoriteFlightEntity.put("org_slug", new androidx.room.util.TableInfo.Column("org_slug", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlightEntity.put("org_citySlug", new androidx.room.util.TableInfo.Column("org_citySlug", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlightEntity.put("org_alternativeLabel", new androidx.room.util.TableInfo.Column("org_alternativeLabel", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlightEntity.put("org_type", new androidx.room.util.TableInfo.Column("org_type", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlightEntity.put("org_latitude", new androidx.room.util.TableInfo.Column("org_latitude", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlightEntity.put("org_longitude", new androidx.room.util.TableInfo.Column("org_longitude", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlightEntity.put("org_time_zone", new androidx.room.util.TableInfo.Column("org_time_zone", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlightEntity.put("org_is_country", new androidx.room.util.TableInfo.Column("org_is_country", "INTEGER", false, 0, null, 1));
        _columnsFavoriteFlightEntity.put("dst_label", new androidx.room.util.TableInfo.Column("dst_label", "TEXT", true, 0, null, 1));
        _columnsFavoriteFlightEntity.put("dst_id", new androidx.room.util.TableInfo.Column("dst_id", "TEXT", true, 0, null, 1));
        _columnsFavoriteFlightEntity.put("dst_country_code", new androidx.room.util.TableInfo.Column("dst_country_code", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlightEntity.put("dst_city_name", new androidx.room.util.TableInfo.Column("dst_city_name", "TEXT", true, 0, null, 1));
        _columnsFavoriteFlightEntity.put("dst_country_name", new androidx.room.util.TableInfo.Column("dst_country_name", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlightEntity.put("dst_airport_name", new androidx.room.util.TableInfo.Column("dst_airport_name", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlightEntity.put("dst_is_city", new androidx.room.util.TableInfo.Column("dst_is_city", "INTEGER", false, 0, null, 1));
        _columnsFavoriteFlightEntity.put("dst_slug", new androidx.room.util.TableInfo.Column("dst_slug", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlightEntity.put("dst_citySlug", new androidx.room.util.TableInfo.Column("dst_citySlug", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlightEntity.put("dst_alternativeLabel", new androidx.room.util.TableInfo.Column("dst_alternativeLabel", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlightEntity.put("dst_type", new androidx.room.util.TableInfo.Column("dst_type", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlightEntity.put("dst_latitude", new androidx.room.util.TableInfo.Column("dst_latitude", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlightEntity.put("dst_longitude", new androidx.room.util.TableInfo.Column("dst_longitude", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlightEntity.put("dst_time_zone", new androidx.room.util.TableInfo.Column("dst_time_zone", "TEXT", false, 0, null, 1));
        _columnsFavoriteFlightEntity.put("dst_is_country", new androidx.room.util.TableInfo.Column("dst_is_country", "INTEGER", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysFavoriteFlightEntity = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesFavoriteFlightEntity = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoFavoriteFlightEntity = new androidx.room.util.TableInfo("favorite_flight_entities", _columnsFavoriteFlightEntity, _foreignKeysFavoriteFlightEntity, _indicesFavoriteFlightEntity);
        final androidx.room.util.TableInfo _existingFavoriteFlightEntity = androidx.room.util.TableInfo.read(_db, "favorite_flight_entities");
        if (!_infoFavoriteFlightEntity.equals(_existingFavoriteFlightEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "favorite_flight_entities(com.dornenex.model.entity.FavoriteFlightEntity).\n"
                  + " Expected:\n" + _infoFavoriteFlightEntity + "\n"
                  + " Found:\n" + _existingFavoriteFlightEntity);
        }
        // hotel_id is the INTEGER key. review_score and review_score_str are both expected
        // nullable, while slug is required.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsLastVisitedHotels = new HashMap<String, androidx.room.util.TableInfo.Column>(9);
        _columnsLastVisitedHotels.put("hotel_id", new androidx.room.util.TableInfo.Column("hotel_id", "INTEGER", true, 1, null, 1));
        _columnsLastVisitedHotels.put("image", new androidx.room.util.TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsLastVisitedHotels.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsLastVisitedHotels.put("address", new androidx.room.util.TableInfo.Column("address", "TEXT", false, 0, null, 1));
        _columnsLastVisitedHotels.put("review_score", new androidx.room.util.TableInfo.Column("review_score", "REAL", false, 0, null, 1));
        _columnsLastVisitedHotels.put("review_score_str", new androidx.room.util.TableInfo.Column("review_score_str", "TEXT", false, 0, null, 1));
        _columnsLastVisitedHotels.put("review_count", new androidx.room.util.TableInfo.Column("review_count", "INTEGER", true, 0, null, 1));
        _columnsLastVisitedHotels.put("visit_time", new androidx.room.util.TableInfo.Column("visit_time", "INTEGER", true, 0, null, 1));
        _columnsLastVisitedHotels.put("slug", new androidx.room.util.TableInfo.Column("slug", "TEXT", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysLastVisitedHotels = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesLastVisitedHotels = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoLastVisitedHotels = new androidx.room.util.TableInfo("LastVisitedHotels", _columnsLastVisitedHotels, _foreignKeysLastVisitedHotels, _indicesLastVisitedHotels);
        final androidx.room.util.TableInfo _existingLastVisitedHotels = androidx.room.util.TableInfo.read(_db, "LastVisitedHotels");
        if (!_infoLastVisitedHotels.equals(_existingLastVisitedHotels)) {
          return new RoomOpenDelegate.ValidationResult(false, "LastVisitedHotels(com.dornenex.model.entity.hotel.detail.LastVisitedHotel).\n"
                  + " Expected:\n" + _infoLastVisitedHotels + "\n"
                  + " Found:\n" + _existingLastVisitedHotels);
        }
        // Twelve columns. Because columns are matched by name, snake_case entries such as
        // city_slug must match the CREATE statement exactly.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsFavoriteAirport = new HashMap<String, androidx.room.util.TableInfo.Column>(12);
        _columnsFavoriteAirport.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsFavoriteAirport.put("label", new androidx.room.util.TableInfo.Column("label", "TEXT", true, 0, null, 1));
        _columnsFavoriteAirport.put("country_code", new androidx.room.util.TableInfo.Column("country_code", "TEXT", false, 0, null, 1));
        _columnsFavoriteAirport.put("city_name", new androidx.room.util.TableInfo.Column("city_name", "TEXT", true, 0, null, 1));
        _columnsFavoriteAirport.put("country_name", new androidx.room.util.TableInfo.Column("country_name", "TEXT", false, 0, null, 1));
        _columnsFavoriteAirport.put("airport_name", new androidx.room.util.TableInfo.Column("airport_name", "TEXT", true, 0, null, 1));
        _columnsFavoriteAirport.put("is_city", new androidx.room.util.TableInfo.Column("is_city", "INTEGER", false, 0, null, 1));
        _columnsFavoriteAirport.put("is_country", new androidx.room.util.TableInfo.Column("is_country", "INTEGER", false, 0, null, 1));
        _columnsFavoriteAirport.put("slug", new androidx.room.util.TableInfo.Column("slug", "TEXT", false, 0, null, 1));
        _columnsFavoriteAirport.put("city_slug", new androidx.room.util.TableInfo.Column("city_slug", "TEXT", false, 0, null, 1));
        _columnsFavoriteAirport.put("alternative_label", new androidx.room.util.TableInfo.Column("alternative_label", "TEXT", false, 0, null, 1));
        _columnsFavoriteAirport.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysFavoriteAirport = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesFavoriteAirport = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoFavoriteAirport = new androidx.room.util.TableInfo("FavoriteAirport", _columnsFavoriteAirport, _foreignKeysFavoriteAirport, _indicesFavoriteAirport);
        final androidx.room.util.TableInfo _existingFavoriteAirport = androidx.room.util.TableInfo.read(_db, "FavoriteAirport");
        if (!_infoFavoriteAirport.equals(_existingFavoriteAirport)) {
          return new RoomOpenDelegate.ValidationResult(false, "FavoriteAirport(com.dornenex.model.entity.FavoriteAirport).\n"
                  + " Expected:\n" + _infoFavoriteAirport + "\n"
                  + " Found:\n" + _existingFavoriteAirport);
        }
        // Two columns: a TEXT id key and a required INTEGER read value.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsInsiderNotificationEntity = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
        _columnsInsiderNotificationEntity.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsInsiderNotificationEntity.put("read", new androidx.room.util.TableInfo.Column("read", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysInsiderNotificationEntity = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesInsiderNotificationEntity = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoInsiderNotificationEntity = new androidx.room.util.TableInfo("InsiderNotificationEntity", _columnsInsiderNotificationEntity, _foreignKeysInsiderNotificationEntity, _indicesInsiderNotificationEntity);
        final androidx.room.util.TableInfo _existingInsiderNotificationEntity = androidx.room.util.TableInfo.read(_db, "InsiderNotificationEntity");
        if (!_infoInsiderNotificationEntity.equals(_existingInsiderNotificationEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "InsiderNotificationEntity(com.dornenex.model.entity.InsiderNotificationEntity).\n"
                  + " Expected:\n" + _infoInsiderNotificationEntity + "\n"
                  + " Found:\n" + _existingInsiderNotificationEntity);
        }
        // Reached only when all 26 tables matched. Success carries no message.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  /**
   * Builds the tracker that onOpen attaches to each connection. The two empty maps reflect that
   * this schema has no full-text-search shadow tables and no views.
   */
  @Override
  protected androidx.room.InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match createAllTables exactly, including the lower-case
    // favorite_flight_entities. A table missing here would not notify observers when it changes.
    return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "Country","User","SearchedAirport","SearchedMultiAirport","PassengerEntity","SearchHistory","NotificationEntity","LoyaltyCardEntity","HesCodeEntity","PassportEntity","SearchedBusStation","SearchBusHistory","StoryDbModel","HotelLocation","HotelSearchParameters","FavoriteOtels","FavoriteFlights","CarLocationItem","SearchPriviRaItem","TransferLocation","SearchTransferHistory","ApiResponseCacheData","favorite_flight_entities","LastVisitedHotels","FavoriteAirport","InsiderNotificationEntity");
  }

  /**
   * Deletes the rows of every entity table while keeping the tables themselves. The false argument
   * tells performClear there are no foreign keys to account for, consistent with the empty
   * foreign-key sets in onValidateSchema.
   */
  @Override
  public void clearAllTables() {
    super.performClear(false, "Country","User","SearchedAirport","SearchedMultiAirport","PassengerEntity","SearchHistory","NotificationEntity","LoyaltyCardEntity","HesCodeEntity","PassportEntity","SearchedBusStation","SearchBusHistory","StoryDbModel","HotelLocation","HotelSearchParameters","FavoriteOtels","FavoriteFlights","CarLocationItem","SearchPriviRaItem","TransferLocation","SearchTransferHistory","ApiResponseCacheData","favorite_flight_entities","LastVisitedHotels","FavoriteAirport","InsiderNotificationEntity");
  }

  /**
   * Maps each DAO type to the converter classes that its implementation reports through a static
   * getRequiredConverters. Room compares these with the converters supplied when the database is
   * built. A new map is created on every call.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The value comes from the same class that countryDao() instantiates. When an accessor's
    // implementation class is changed, this entry should name the new class as well.
    _typeConvertersMap.put(CountryDao.class, CountryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(FallbackDao.class, NoConverterRequirements.getRequiredConverters());
    _typeConvertersMap.put(PassengerDao.class, PassengerDao2.getRequiredConverters());
    // Keyed by the AirportDao interface, but the converter list comes from SearchedAirportDao,
    // which airportDao() builds.
    _typeConvertersMap.put(AirportDao.class, SearchedAirportDao.getRequiredConverters());
    _typeConvertersMap.put(PlaceholderDao.class, EmptyConvertersProvider.getRequiredConverters());
    _typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LoyaltyCardDao.class, LoyaltyCardDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(HesCodeDao.class, HesCodeDao2.getRequiredConverters());
    _typeConvertersMap.put(PassportDao.class, PassportDao2.getRequiredConverters());
    _typeConvertersMap.put(BusStationDao.class, SearchedBusStationDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BusSearchHistoryDao.class, SearchBusHistoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(HotelSearchParamsDao.class, HotelSearchParametersDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(HotelLocationDao.class, HotelLocationDao2.getRequiredConverters());
    _typeConvertersMap.put(StoryDao.class, StoryDaoImpl.getRequiredConverters());
    // FavoriteHotelDao takes its list from FavoriteOtelsDao, the class favoriteHotelDao()
    // constructs.
    _typeConvertersMap.put(FavoriteHotelDao.class, FavoriteOtelsDao.getRequiredConverters());
    _typeConvertersMap.put(FavoriteFlightsDao.class, FavoriteFlightsDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(FavoriteFlightDao.class, FavoriteFlightDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CarSearchHistoryDao.class, CarSearchHistoryDao2.getRequiredConverters());
    _typeConvertersMap.put(CarLocationDao.class, CarLocationDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TransferSearchHistoryDao.class, TransferHistoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TransferLocationDao.class, TransferLocationDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ApiResponseCacheDao.class, ApiResponseCacheDaoImpl.getRequiredConverters());
    // CachedItemDao's converters come from LastVisitedHotelDao, which cachedItemDao() constructs.
    // The next entry pairs PendingItemDao with FavoriteAirportDao in the same way.
    _typeConvertersMap.put(CachedItemDao.class, LastVisitedHotelDao.getRequiredConverters());
    _typeConvertersMap.put(PendingItemDao.class, FavoriteAirportDao.getRequiredConverters());
    _typeConvertersMap.put(InsiderNotificationDao.class, InsiderNotificationDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Returns a new empty set, since no auto-migration spec class is required by this schema.
   */
  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Returns a new empty list and does not read the spec map it is given, so no schema change is
   * migrated automatically through this method.
   */
  @Override
  public List<androidx.room.migration.Migration> getAutoMigrations(
      final Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
    final List<androidx.room.migration.Migration> _autoMigrations = new ArrayList<androidx.room.migration.Migration>();
    return _autoMigrations;
  }

  /**
   * Double-checked lazy creation. The unlocked read returns the cached CountryDaoImpl once it
   * exists; otherwise the lock on this object lets one thread construct it. The object is built
   * with this database, and later calls return the same instance.
   */
  @Override
  public CountryDao countryDao() {
    // This fast path takes no lock. It depends on the field being volatile, so a non-null value it
    // sees is a fully built object.
    if (_countryDao != null) {
      return _countryDao;
    } else {
      // Locks on the database object itself, the monitor every accessor here uses, so first-time
      // creation of two different DAOs on two threads is serialized.
      synchronized(this) {
        // Checks again because another thread may have set the field while this one was waiting
        // for the lock. Without this check, a second instance would replace the first.
        if(_countryDao == null) {
          _countryDao = new CountryDaoImpl(this);
        }
        // Returns from inside the lock, so the value seen is the one stored by this thread or by
        // the thread that won the race.
        return _countryDao;
      }
    }
  }

  /**
   * Returns the PassengerDao2 behind the PassengerDao type, creating it on the first call with the
   * same lock-and-recheck steps as countryDao().
   */
  @Override
  public PassengerDao passengerDao() {
    if (_passengerDao != null) {
      return _passengerDao;
    } else {
      synchronized(this) {
        if(_passengerDao == null) {
          _passengerDao = new PassengerDao2(this);
        }
        return _passengerDao;
      }
    }
  }

  /**
   * Lazily creates a SearchHistoryDaoImpl bound to this database. Concurrent first calls still
   * produce one instance, because the null check is repeated under the lock.
   */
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

  /**
   * Hands out a SearchedAirportDao as the AirportDao. The unlocked check serves every call after
   * the first without synchronization.
   */
  @Override
  public AirportDao airportDao() {
    if (_airportDao != null) {
      return _airportDao;
    } else {
      synchronized(this) {
        if(_airportDao == null) {
          _airportDao = new SearchedAirportDao(this);
        }
        return _airportDao;
      }
    }
  }

  /**
   * Creates the NotificationDaoImpl once, under the lock on this object, and returns the cached
   * reference afterwards.
   */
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

  /**
   * Builds the LoyaltyCardDaoImpl on demand. If two threads race, the second finds the field
   * already set inside the synchronized block and returns it.
   */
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

  /**
   * Returns the HesCodeDao2 implementation, constructed with this database on the first call and
   * reused after that.
   */
  @Override
  public HesCodeDao hesCodeDao() {
    if (_hesCodeDao != null) {
      return _hesCodeDao;
    } else {
      synchronized(this) {
        if(_hesCodeDao == null) {
          _hesCodeDao = new HesCodeDao2(this);
        }
        return _hesCodeDao;
      }
    }
  }

  /**
   * Lazily creates the PassportDao2. The volatile field lets later callers skip the lock entirely.
   */
  @Override
  public PassportDao passportDao() {
    if (_passportDao != null) {
      return _passportDao;
    } else {
      synchronized(this) {
        if(_passportDao == null) {
          _passportDao = new PassportDao2(this);
        }
        return _passportDao;
      }
    }
  }

  /**
   * Supplies a SearchedBusStationDaoImpl through the BusStationDao type, built once under this
   * object's monitor.
   */
  @Override
  public BusStationDao busStationDao() {
    if (_busStationDao != null) {
      return _busStationDao;
    } else {
      synchronized(this) {
        if(_busStationDao == null) {
          _busStationDao = new SearchedBusStationDaoImpl(this);
        }
        return _busStationDao;
      }
    }
  }

  /**
   * Creates the SearchBusHistoryDaoImpl on first demand. Every later call returns the instance
   * stored in _busSearchHistoryDao.
   */
  @Override
  public BusSearchHistoryDao busSearchHistoryDao() {
    if (_busSearchHistoryDao != null) {
      return _busSearchHistoryDao;
    } else {
      synchronized(this) {
        if(_busSearchHistoryDao == null) {
          _busSearchHistoryDao = new SearchBusHistoryDaoImpl(this);
        }
        return _busSearchHistoryDao;
      }
    }
  }

  /**
   * Returns the HotelSearchParametersDaoImpl behind HotelSearchParamsDao, building it under the
   * shared lock when the field is still null.
   */
  @Override
  public HotelSearchParamsDao hotelSearchParamsDao() {
    if (_hotelSearchParamsDao != null) {
      return _hotelSearchParamsDao;
    } else {
      synchronized(this) {
        if(_hotelSearchParamsDao == null) {
          _hotelSearchParamsDao = new HotelSearchParametersDaoImpl(this);
        }
        return _hotelSearchParamsDao;
      }
    }
  }

  /**
   * Lazily builds a HotelLocationDao2 bound to this database and caches it for all later callers.
   */
  @Override
  public HotelLocationDao hotelLocationDao() {
    if (_hotelLocationDao != null) {
      return _hotelLocationDao;
    } else {
      synchronized(this) {
        if(_hotelLocationDao == null) {
          _hotelLocationDao = new HotelLocationDao2(this);
        }
        return _hotelLocationDao;
      }
    }
  }

  /**
   * Creates the StoryDaoImpl once. The recheck inside the synchronized block guards against a
   * second construction when calls overlap.
   */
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

  /**
   * Hands out a FavoriteOtelsDao as the FavoriteHotelDao, built with this database on the first
   * call.
   */
  @Override
  public FavoriteHotelDao favoriteHotelDao() {
    if (_favoriteHotelDao != null) {
      return _favoriteHotelDao;
    } else {
      synchronized(this) {
        if(_favoriteHotelDao == null) {
          _favoriteHotelDao = new FavoriteOtelsDao(this);
        }
        return _favoriteHotelDao;
      }
    }
  }

  /**
   * Returns the FavoriteFlightsDaoImpl, which is cached separately from the FavoriteFlightDaoImpl
   * that the next accessor returns.
   */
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

  /**
   * Lazily builds the FavoriteFlightDaoImpl in its own field, so calling this does not create or
   * touch the FavoriteFlightsDao instance.
   */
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

  /**
   * Creates a CarSearchHistoryDao2 behind the CarSearchHistoryDao type on first use, under the
   * lock shared by all accessors.
   */
  @Override
  public CarSearchHistoryDao carSearchHistoryDao() {
    if (_carSearchHistoryDao != null) {
      return _carSearchHistoryDao;
    } else {
      synchronized(this) {
        if(_carSearchHistoryDao == null) {
          _carSearchHistoryDao = new CarSearchHistoryDao2(this);
        }
        return _carSearchHistoryDao;
      }
    }
  }

  /**
   * Returns the cached CarLocationDaoImpl, building it with this database when the field is still
   * null.
   */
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

  /**
   * Supplies a TransferHistoryDaoImpl as the TransferSearchHistoryDao, constructed at most once
   * per database object.
   */
  @Override
  public TransferSearchHistoryDao transferSearchHistoryDao() {
    if (_transferSearchHistoryDao != null) {
      return _transferSearchHistoryDao;
    } else {
      synchronized(this) {
        if(_transferSearchHistoryDao == null) {
          _transferSearchHistoryDao = new TransferHistoryDaoImpl(this);
        }
        return _transferSearchHistoryDao;
      }
    }
  }

  /**
   * Lazily creates the TransferLocationDaoImpl. The unlocked first read avoids synchronization
   * once it exists.
   */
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

  /**
   * Builds the ApiResponseCacheDaoImpl on the first call and returns the same instance from then
   * on.
   */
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

  /**
   * Returns a LastVisitedHotelDao through the CachedItemDao type. The lock and second null check
   * ensure one instance per database object.
   */
  @Override
  public CachedItemDao cachedItemDao() {
    if (_cachedItemDao != null) {
      return _cachedItemDao;
    } else {
      synchronized(this) {
        if(_cachedItemDao == null) {
          _cachedItemDao = new LastVisitedHotelDao(this);
        }
        return _cachedItemDao;
      }
    }
  }

  /**
   * Returns a FavoriteAirportDao through the PendingItemDao type, creating it lazily with the same
   * double-checked steps.
   */
  @Override
  public PendingItemDao pendingItemDao() {
    if (_pendingItemDao != null) {
      return _pendingItemDao;
    } else {
      synchronized(this) {
        if(_pendingItemDao == null) {
          _pendingItemDao = new FavoriteAirportDao(this);
        }
        return _pendingItemDao;
      }
    }
  }

  /**
   * Creates the InsiderNotificationDaoImpl once, under the lock on this database, and hands back
   * the cached reference on later calls.
   */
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
