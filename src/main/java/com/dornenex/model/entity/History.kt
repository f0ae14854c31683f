package com.dornenex.model.entity

/** Joined with the booking history class under com.pelrilio.android.dornenex.model.entity. */
typealias History = com.pelrilio.android.dornenex.model.entity.History
