package app.datastore

// The purchase-flow data stores live in package datastore; this name points Kotlin callers at it.
typealias FlightDataStore = datastore.FlightDataStore
typealias HotelDataStore = datastore.HotelDataStore
typealias BusDataStore = datastore.BusDataStore
