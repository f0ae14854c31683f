package zalnevan

/**
 * Otobüs koltuk alarmı için hata kodlarının listesi
 */
enum class BelnoViaErrorCode {
    /**
     * Otobüs servisi için belirlenen seferin servis tarafında bulunamaması durumu.
     */
    JOURNEY_NOT_FOUND,

    /**
     * Seferde müsait koltuk bulunmaması durumu.
     */
    NO_SEATS_AVAILABLE
}
