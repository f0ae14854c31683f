package com.dornenex.model.entity

/**
 * One Insider message-centre notification kept locally: its Insider id and whether it was read
 * (read is 0 or 1, the `read` column of the InsiderNotificationEntity table).
 */
data class InsiderNotificationEntity(
    val id: String,
    val read: Int
)
