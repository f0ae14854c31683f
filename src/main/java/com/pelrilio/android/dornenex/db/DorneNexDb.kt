/*
 * Declares the app's Room database as an abstract RoomDatabase subclass with one abstract accessor
 * per DAO, covering caches, favorites, passengers, passports, notifications, search histories,
 * location lookups and stories. Callers obtain a database instance and then call the accessor for
 * the table group they need. The database holds no state of its own, so every query goes through
 * the returned DAOs.
 */
package com.pelrilio.android.dornenex.db

import androidx.room.RoomDatabase
import app.dao.ApiResponseCacheDao
import app.dao.AirportDao
import app.dao.BusSearchHistoryDao
import app.dao.BusStationDao
import app.dao.CachedItemDao
import app.dao.CarLocationDao
import app.dao.CarSearchHistoryDao
import app.dao.CountryDao
import app.dao.FavoriteFlightDao
import app.dao.FavoriteFlightsDao
import app.dao.FavoriteHotelDao
import app.dao.HesCodeDao
import app.dao.HotelLocationDao
import app.dao.HotelSearchParamsDao
import app.dao.InsiderNotificationDao
import app.dao.LoyaltyCardDao
import app.dao.NotificationDao
import app.dao.PassengerDao
import app.dao.PassportDao
import app.dao.PendingItemDao
import app.dao.SearchHistoryDao
import app.dao.StoryDao
import app.dao.TransferLocationDao
import app.dao.TransferSearchHistoryDao

/**
 * Each abstract function is implemented by the concrete database instance, so adding a DAO here
 * means declaring another abstract accessor of the same shape.
 */
abstract class DorneNexDb : RoomDatabase() {
    abstract fun apiResponseCacheDao(): ApiResponseCacheDao
    abstract fun countryDao(): CountryDao
    abstract fun pendingItemDao(): PendingItemDao
    abstract fun favoriteFlightDao(): FavoriteFlightDao
    abstract fun favoriteFlightsDao(): FavoriteFlightsDao
    abstract fun favoriteHotelDao(): FavoriteHotelDao
    abstract fun hesCodeDao(): HesCodeDao
    abstract fun insiderNotificationDao(): InsiderNotificationDao
    abstract fun cachedItemDao(): CachedItemDao
    abstract fun loyaltyCardDao(): LoyaltyCardDao
    abstract fun notificationDao(): NotificationDao
    abstract fun passengerDao(): PassengerDao
    abstract fun passportDao(): PassportDao
    abstract fun carSearchHistoryDao(): CarSearchHistoryDao
    abstract fun searchHistoryDao(): SearchHistoryDao
    abstract fun transferSearchHistoryDao(): TransferSearchHistoryDao
    abstract fun airportDao(): AirportDao
    abstract fun busSearchHistoryDao(): BusSearchHistoryDao
    abstract fun busStationDao(): BusStationDao
    abstract fun carLocationDao(): CarLocationDao
    abstract fun hotelSearchParamsDao(): HotelSearchParamsDao
    abstract fun hotelLocationDao(): HotelLocationDao
    abstract fun transferLocationDao(): TransferLocationDao

    abstract fun storyDao(): StoryDao
}
