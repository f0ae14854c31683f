package com.pelrilio.android.dornenex.features.hotel.detail

/** The hotel map screens' name for the position listener of [app.hotel.detail.OnPositionSelectedListener]. */
typealias TabSelectionListener = app.hotel.detail.OnPositionSelectedListener
