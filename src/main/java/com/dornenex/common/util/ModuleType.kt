package com.dornenex.common.util

/** The app module (product tab) a screen belongs to: the same constants as ServiceType (Bus, Flight, Hotel, Car, with label), joined under this name. */
typealias ModuleType = ServiceType
