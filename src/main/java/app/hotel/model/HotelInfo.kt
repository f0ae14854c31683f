package app.hotel.model

/**
 * The connected-trip timer state that ObserveConnectedTripTimerUseCase emits: the stored timer
 * text, whether the timer is enabled, and the campaign code it was observed for (shown as the
 * timer's description).
 */
data class HotelInfo(val timerText: String, val enabled: Boolean, val description: String? = null) {
    /** Hidden when disabled or when no timer is stored. */
    val isHidden: Boolean
        get() = !enabled || timerText.isEmpty()

    /** True while the timer is to be shown. */
    fun isDomestic(): Boolean = !isHidden
}
